// Stand-in for the extractor library's ListLinkHandlerFactory: makes a list's link from its id.
package org.schabi.newpipe.extractor.linkhandler;

public abstract class ListLinkHandlerFactory {

    public abstract String getUrl(String id);

    public ListLinkHandler fromId(final String id) {
        return new ListLinkHandler(getUrl(id), id);
    }
}
