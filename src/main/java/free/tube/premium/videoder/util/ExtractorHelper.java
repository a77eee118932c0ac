/*
 * Wraps the extractor's loads for the home page, kiosks, search, streams, channels and playlists
 * as lazy Singles. A first load builds a fresh extractor, fetches its page, then copies its name
 * and initial list into an info through withInitialPage. The getMore methods build a new extractor
 * for the same url and ask it for the page token that an earlier info returned. Kiosk, stream,
 * channel and playlist loads go through checkCache, which shares the InfoCache singleton with
 * every caller. The two throwable helpers let callers sort failures by their cause.
 */
package free.tube.premium.videoder.util;

import free.tube.premium.videoder.fragments.home.HomeInfo;
import free.tube.premium.videoder.fragments.home.HomePageExtractor;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeBrowseExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * The extractor's jobs as Singles: nothing is fetched until one is subscribed to, and the work
 * runs on the subscribing thread. With forceLoad false, an info read before comes from InfoCache.
 */
public final class ExtractorHelper {
    /**
     * Passed as the link handler's second argument both for the first home load and for later home
     * pages, so both calls address the same feed.
     */
    private static final String HOME_BROWSE_ID = "FEwhat_to_watch";

    private ExtractorHelper() {
    }

    public static Single<HomeInfo> getHomeInfo(final int serviceId, final String url) {
        // The extractor is built inside the callable, so errors from getService and from the
        // network reach the subscriber as onError and are not thrown to the caller.
        return Single.fromCallable(() -> {
            final HomePageExtractor extractor = new HomePageExtractor(
                    NewPipe.getService(serviceId), new ListLinkHandler(url, HOME_BROWSE_ID));
            // fetchPage runs first, so that getName and getInitialPage read from a loaded page.
            extractor.fetchPage();
            return withInitialPage(new HomeInfo(extractor.getName()), extractor);
        });
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreHomeItems(final int serviceId,
                                                                       final String url,
                                                                       final Page nextPage) {
        // Home pages after the first are never cached. A new extractor receives the nextPage token
        // taken from an earlier HomeInfo or page.
        return Single.fromCallable(() -> new HomePageExtractor(NewPipe.getService(serviceId),
                new ListLinkHandler(url, HOME_BROWSE_ID)).getPage(nextPage));
    }

    public static Single<KioskInfo> getKioskInfo(final int serviceId, final String url,
                                                 final boolean forceLoad) {
        // The cache key includes KioskInfo, so a kiosk and a stream with the same url never share
        // an entry.
        return checkCache(forceLoad, serviceId, url, KioskInfo.class, () -> {
            final YoutubeBrowseExtractor extractor = service(serviceId).getKioskExtractor(url);
            extractor.fetchPage();
            return withInitialPage(new KioskInfo(extractor.getName()), extractor);
        });
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreKioskItems(final int serviceId,
                                                                        final String url,
                                                                        final Page nextPage) {
        // Later kiosk pages bypass InfoCache, so every call loads again.
        return Single.fromCallable(() ->
                service(serviceId).getKioskExtractor(url).getPage(nextPage));
    }

    /**
     * The service has no sort order to ask for, so sortFilter is not sent.
     */
    public static Single<SearchInfo> searchFor(final int serviceId, final String searchString,
                                               final List<String> contentFilter,
                                               final String sortFilter) {
        // Search results are never cached, so repeating a query always loads it again.
        return Single.fromCallable(() -> {
            final YoutubeSearchExtractor extractor = service(serviceId)
                    .getSearchExtractor(searchString, contentFilter);
            extractor.fetchPage();
            return withInitialPage(new SearchInfo(searchString),
                    extractor);
        });
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreSearchItems(
            final int serviceId, final String searchString, final List<String> contentFilter,
            final String sortFilter, final Page nextPage) {
        // As in searchFor, sortFilter is not passed on.
        return Single.fromCallable(() -> service(serviceId)
                .getSearchExtractor(searchString, contentFilter).getPage(nextPage));
    }

    public static Single<StreamInfo> getStreamInfo(final int serviceId, final String url,
                                                   final boolean forceLoad) {
        // Unlike the list loads, a stream info is filled field by field and gets no related items
        // or next page. Only the setters below fill it.
        return checkCache(forceLoad, serviceId, url, StreamInfo.class, () -> {
            final YoutubeStreamExtractor extractor = service(serviceId).getStreamExtractor(url);
            extractor.fetchPage();
            final StreamInfo info = new StreamInfo(extractor.getName());
            info.setThumbnailUrl(extractor.getThumbnailUrl());
            info.setUploaderName(extractor.getUploaderName());
            info.setViewCount(extractor.getViewCount());
            info.setDescription(extractor.getDescription());
            info.setDuration(extractor.getLength());
            info.setVideoStreams(extractor.getVideoStreams());
            return info;
        });
    }

    public static Single<ChannelInfo> getChannelInfo(final int serviceId, final String url,
                                                     final boolean forceLoad) {
        // Only the channel's name and its first list come from this load. Later list pages come
        // through getMoreChannelItems with the returned next page.
        return checkCache(forceLoad, serviceId, url, ChannelInfo.class, () -> {
            final YoutubeChannelExtractor extractor = service(serviceId).getChannelExtractor(url);
            extractor.fetchPage();
            final ChannelInfo info = new ChannelInfo(extractor.getName());
            return withInitialPage(info, extractor);
        });
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreChannelItems(final int serviceId,
                                                                          final String url,
                                                                          final Page nextPage) {
        return Single.fromCallable(() ->
                service(serviceId).getChannelExtractor(url).getPage(nextPage));
    }

    public static Single<PlaylistInfo> getPlaylistInfo(final int serviceId, final String url,
                                                       final boolean forceLoad) {
        return checkCache(forceLoad, serviceId, url, PlaylistInfo.class, () -> {
            final YoutubePlaylistExtractor extractor =
                    service(serviceId).getPlaylistExtractor(url);
            extractor.fetchPage();
            final PlaylistInfo info = new PlaylistInfo(extractor.getName());
            return withInitialPage(info, extractor);
        });
    }

    public static Single<ListExtractor.InfoItemsPage> getMorePlaylistItems(final int serviceId,
                                                                           final String url,
                                                                           final Page nextPage) {
        return Single.fromCallable(() ->
                service(serviceId).getPlaylistExtractor(url).getPage(nextPage));
    }

    /**
     * True when the throwable or one of its causes is an instance of one of the given classes.
     */
    public static boolean hasAssignableCauseThrowable(final Throwable throwable,
                                                      final Class<?>... causesToCheck) {
        // Walks down the getCause chain from throwable, testing each link against every class. For
        // example, a RuntimeException wrapping an IOException matches IOException.class on the
        // second link.
        Throwable current = throwable;
        while (current != null) {
            for (final Class<?> cause : causesToCheck) {
                if (cause.isInstance(current)) {
                    return true;
                }
            }
            // A throwable whose cause is itself ends the walk, so such a chain cannot loop
            // forever. A null cause ends it too.
            current = current.getCause() != current ? current.getCause() : null;
        }
        return false;
    }

    /**
     * True when an IOException is anywhere in the cause chain.
     */
    public static boolean isNetworkRelated(final Throwable throwable) {
        // Any IOException subclass counts, even when it is wrapped inside other exceptions.
        return hasAssignableCauseThrowable(throwable, IOException.class);
    }

    /**
     * The id is resolved on each call. An ExtractionException from getService fails the enclosing
     * Single.
     */
    private static StreamingService service(final int serviceId) throws ExtractionException {
        return NewPipe.getService(serviceId);
    }

    /**
     * Gives the info the extractor's first part of its list, its next page and its errors.
     */
    private static <T extends InfoItem, I extends ListInfo<T>> I withInitialPage(
            final I info, final ListExtractor<T> extractor)
            throws IOException, ExtractionException {
        // The extractor must already have fetched its page. Errors are added rather than replaced,
        // so any errors the info already held are kept.
        final ListExtractor.InfoItemsPage<T> page = extractor.getInitialPage();
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        info.addAllErrors(page.getErrors());
        return info;
    }

    /**
     * Loads the info and caches it; unless forceLoad, a cached info is returned instead.
     */
    private static <I extends Info> Single<I> checkCache(final boolean forceLoad,
                                                         final int serviceId, final String url,
                                                         final Class<I> type,
                                                         final Callable<I> loader) {
        return Single.fromCallable(() -> {
            // With forceLoad false, a cached, unexpired info of the same type is returned without
            // calling loader. With forceLoad true the cache is skipped for reading but is still
            // refreshed below.
            if (!forceLoad) {
                final I cached = InfoCache.getInstance().getFromKey(serviceId, url, type);
                if (cached != null) {
                    return cached;
                }
            }
            // A loader that throws leaves the cache unchanged and fails the Single. Only a
            // successful load is stored, and it replaces any older entry.
            final I info = loader.call();
            // putInfo keys the entry by info.getClass(), so it is found again only when the type
            // passed here equals the loader's runtime class. For example, StreamInfo.class matches
            // the StreamInfo built above.
            InfoCache.getInstance().putInfo(serviceId, url, info);
            return info;
        });
    }
}
