/*
 * Request body for a channel: a new context plus the browseId, which callers must set.
 */
package free.tube.premium.videoder.models.request.channel;

import free.tube.premium.videoder.models.request.RequestContext;

public class ChannelInfoRequest {
    public RequestContext context = RequestContext.create();

    public String browseId;
}
