package free.tube.premium.videoder.models.request.account;

import free.tube.premium.videoder.models.request.RequestContext;

public class AccountInfoRequest {
    public RequestContext context = RequestContext.create();
}
