/*
 * Request body for the explore lists: a new context, a browseId that defaults to FEtrending, and
 * an optional params value that picks the tab.
 */
package free.tube.premium.videoder.models.request.explore;

import free.tube.premium.videoder.models.request.RequestContext;

public class ExploreRequest {
    public RequestContext context = RequestContext.create();

    public String browseId = "FEtrending";

    /** Picks the explore tab; null asks for the trending list itself. */
    public String params;
}
