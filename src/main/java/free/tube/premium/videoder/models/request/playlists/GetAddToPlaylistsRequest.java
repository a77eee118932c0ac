package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.RequestContext;

public class GetAddToPlaylistsRequest {
    public RequestContext context = RequestContext.create();
}
