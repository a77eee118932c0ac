// Stand-in for the extractor library's StreamInfoItemExtractor: reads one stream entry of a list.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

/**
 * The library's interface also declares getStreamType.
 */
public interface StreamInfoItemExtractor extends InfoItemExtractor {
    String getUploaderName() throws ParsingException;

    String getUploaderUrl() throws ParsingException;

    long getDuration() throws ParsingException;

    long getViewCount() throws ParsingException;

    String getTextualUploadDate() throws ParsingException;
}
