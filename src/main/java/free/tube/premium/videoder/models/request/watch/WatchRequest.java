package free.tube.premium.videoder.models.request.watch;

import free.tube.premium.videoder.models.request.RequestContext;

public class WatchRequest {
    public RequestContext context = RequestContext.create();
}
