/*
 * Declares the app's remote calls for Retrofit, each returned as an RxJava 1 Observable that sends
 * its request when subscribed. Three GET calls read site lists and a popular-video chart. The
 * others POST a JSON request body to youtubei v1 endpoints and pass the key in the query string.
 * Several methods share one path and differ only in their request and response types, so the body
 * tells the server what to do. Methods returning ResponseBody leave parsing to the caller. Typed
 * ones need the Retrofit instance to carry a converter able to build those types.
 */
package free.tube.premium.videoder.retrofit;

import free.tube.premium.videoder.data.HomeSiteModel;
import free.tube.premium.videoder.data.SiteCategory;
import free.tube.premium.videoder.data.SiteModel;
import free.tube.premium.videoder.fragments.discover.model.VideoListResponse;
import free.tube.premium.videoder.models.request.account.AccountInfoRequest;
import free.tube.premium.videoder.models.request.account.AccountRequest;
import free.tube.premium.videoder.models.request.channel.ChannelInfoRequest;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.models.request.channel.UnsubscribeRequest;
import free.tube.premium.videoder.models.request.explore.ExploreRequest;
import free.tube.premium.videoder.models.request.history.WatchHistoryRequest;
import free.tube.premium.videoder.models.request.playlists.AddToPlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.CreateNewPlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.DeletePlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.GetAddToPlaylistsRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistInfoRequest;
import free.tube.premium.videoder.models.request.playlists.PlaylistRequest;
import free.tube.premium.videoder.models.request.playlists.PrivatePlaylistRequest;
import free.tube.premium.videoder.models.request.subscriptions.SubscriptionsRequest;
import free.tube.premium.videoder.models.request.watch.WatchRequest;
import free.tube.premium.videoder.models.request.watchlater.AddWatchLaterRequest;
import free.tube.premium.videoder.models.request.watchlater.WatchLaterRequest;
import free.tube.premium.videoder.models.response.account.AccountResponse;
import free.tube.premium.videoder.models.response.account2.AccountInfoResponse;
import free.tube.premium.videoder.models.response.explore.ExResponse;
import free.tube.premium.videoder.models.response.playlists.addplaylist.AddToPlaylistResponse;
import free.tube.premium.videoder.models.response.playlists.createplaylist.CreateNewPlaylistResponse;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PrivatePlaylistsResponse;
import free.tube.premium.videoder.models.response.subscriptions.SubscriptionsResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RestApi {

    /**
     * The response is decoded as one HomeSiteModel object, not a list.
     */
    @GET("vmdata/home_sites.php")
    Observable<HomeSiteModel> getHomeSites();

    /**
     * getSites and newgetSites fetch the same path, and the converter maps the returned JSON array
     * onto whichever element type the caller picks, SiteModel or SiteCategory.
     */
    @GET("vmdata/new_sites.php")
    Observable<List<SiteModel>> getSites();

    @GET("vmdata/new_sites.php")
    Observable<List<SiteCategory>> newgetSites();

    @GET("videos?part=snippet,contentDetails,statistics&chart=mostPopular")
    Observable<VideoListResponse> getVideosByCategory(
            @Query("key") String apiKey,
            @Query("regionCode") String regionCode,
            @Query("hl") String language,
            @Query("videoCategoryId") int categoryId,
            @Query("maxResults") int maxResults
    );

    /**
     * These header values are constant strings, so every watch call sends exactly the same ones.
     * They apply to this method only, and no other method here declares headers.
     */
    @Headers({
        "Authorization: SAPISIDHASH YOUR_SAPISIDHASH",
        "Content-Type: application/json",
        "Cookie: YOUR_COOKIE",
        "Origin: https://www.youtube.com",
        "Referer: https://www.youtube.com/watch?v=6dJBEHP8ESg",
        "User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36",
        "X-Client-Data: CIe2yQEIpbbJAQipncoBCM6FywEIlaHLAQiFk80BCKaczQEIhqDNAQi2ss0BCMOzzQEI2rTNAQi6ts0BCJ25zQEI8bnNAQi,u80BCNy9zQE=",
        "X-Goog-Authuser: 0",
        "X-Goog-Visitor-Id: YOUR_VISITOR_ID",
        "X-Origin: https://www.youtube.com",
        "X-Youtube-Bootstrap-Logged-In: true",
        "X-Youtube-Client-Name: 1",
        "X-Youtube-Client-Version: 2.20230622.06.00"
    })
    @POST("youtubei/v1/player?key=YOUR_API_KEY")
    Observable<ResponseBody> watch(@Body WatchRequest watchRequest);

    /**
     * The browse path is shared by getPlaylistInfo, getAccountOverview, explore and
     * getChannelInfo, so only the request body decides which page comes back.
     */
    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> getPlaylistInfo(@Body PlaylistInfoRequest request);

    /**
     * Unlike most playlist calls, this one is decoded straight into PrivatePlaylistsResponse.
     */
    @POST("youtubei/v1/playlist/get_add_to_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<PrivatePlaylistsResponse> getAddToPlaylists(@Body GetAddToPlaylistsRequest request);

    /**
     * Four methods post to edit_playlist: two removals, one add to watch later and one add to a
     * chosen playlist. Each passes its own request type, and the serialized body carries the edit
     * to perform.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removeVideoFromPrivatePlaylist(@Body PrivatePlaylistRequest request);

    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removeVideoFromWatchLater(@Body WatchLaterRequest request);

    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> addVideoToWatchLater(@Body AddWatchLaterRequest request);

    /**
     * This is the only edit_playlist call whose reply is decoded into a typed response.
     */
    @POST("youtubei/v1/browse/edit_playlist?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AddToPlaylistResponse> addToPlaylist(@Body AddToPlaylistRequest request);

    /**
     * The created playlist's details come back decoded as CreateNewPlaylistResponse.
     */
    @POST("youtubei/v1/playlist/create?key=YOUR_API_KEY&prettyPrint=false")
    Observable<CreateNewPlaylistResponse> createNewPlaylist(@Body CreateNewPlaylistRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AccountInfoResponse> getAccountOverview(@Body AccountInfoRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ExResponse> explore(@Body ExploreRequest request);

    @POST("youtubei/v1/browse?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> getChannelInfo(@Body ChannelInfoRequest channelInfoRequest);

    /**
     * Despite its name, this method posts to the guide endpoint and decodes the reply as
     * SubscriptionsResponse.
     */
    @POST("youtubei/v1/guide?key=YOUR_API_KEY&prettyPrint=false")
    Observable<SubscriptionsResponse> subscriptions(@Body SubscriptionsRequest request);

    /**
     * The account_menu reply is decoded into AccountResponse, a different type from the
     * AccountInfoResponse that getAccountOverview gets from browse.
     */
    @POST("youtubei/v1/account/account_menu?key=YOUR_API_KEY&prettyPrint=false")
    Observable<AccountResponse> getAccount(@Body AccountRequest accountRequest);

    /**
     * removePlaylist and savePlaylist send the same PlaylistRequest type, so only the
     * like/removelike or like/like path tells them apart.
     */
    @POST("youtubei/v1/like/removelike?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> removePlaylist(@Body PlaylistRequest playlistRequest);

    @POST("youtubei/v1/like/like?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> savePlaylist(@Body PlaylistRequest playlistRequest);

    /**
     * Subscribe and unsubscribe use separate request classes and paths, and both return the raw
     * body for the caller to check.
     */
    @POST("youtubei/v1/subscription/unsubscribe?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> unsubscribe(@Body UnsubscribeRequest unsubscribeRequest);

    /**
     * The delete path takes a DeletePlaylistRequest. Like removePlaylist, the outcome is visible
     * only in the raw body.
     */
    @POST("youtubei/v1/playlist/delete?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> deleteOwnPlaylist(@Body DeletePlaylistRequest request);

    @POST("youtubei/v1/subscription/subscribe?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> subscribe(@Body SubscribeRequest subscribeRequest);

    /**
     * Clearing history posts a WatchHistoryRequest to the feedback endpoint rather than a history
     * path, and the reply stays unparsed.
     */
    @POST("youtubei/v1/feedback?key=YOUR_API_KEY&prettyPrint=false")
    Observable<ResponseBody> clearWatchHistory(@Body WatchHistoryRequest watchHistoryRequest);

}
