package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.RequestContext;

public class PrivatePlaylistRequest {
    public RequestContext context = RequestContext.create();
}
