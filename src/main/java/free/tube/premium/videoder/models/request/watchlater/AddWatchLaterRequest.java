package free.tube.premium.videoder.models.request.watchlater;

import free.tube.premium.videoder.models.request.RequestContext;

public class AddWatchLaterRequest {
    public RequestContext context = RequestContext.create();
}
