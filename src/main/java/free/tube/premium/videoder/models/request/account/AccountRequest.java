/*
 * Request body that holds only a context, which RequestContext.create builds when the object is
 * made.
 */
package free.tube.premium.videoder.models.request.account;

import free.tube.premium.videoder.models.request.RequestContext;

public class AccountRequest {
    public RequestContext context = RequestContext.create();
}
