package free.tube.premium.videoder.models.request.history;

import free.tube.premium.videoder.models.request.RequestContext;

public class WatchHistoryRequest {
    public RequestContext context = RequestContext.create();
}
