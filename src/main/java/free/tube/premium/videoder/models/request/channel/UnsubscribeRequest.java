/*
 * Request body for unsubscribing: a new context plus the list of channel ids, which callers fill
 * in.
 */
package free.tube.premium.videoder.models.request.channel;

import free.tube.premium.videoder.models.request.RequestContext;

import java.util.List;

public class UnsubscribeRequest {
    public RequestContext context = RequestContext.create();

    public List<String> channelIds;
}
