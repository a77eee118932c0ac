/*
 * Request body whose only field is a context built by RequestContext.create() for each new
 * instance.
 */
package free.tube.premium.videoder.models.request.subscriptions;

import free.tube.premium.videoder.models.request.RequestContext;

public class SubscriptionsRequest {
    public RequestContext context = RequestContext.create();
}
