// Stand-in for the extractor library's ExtractionException: the service's answer could not be
// read, or told of an error.
package org.schabi.newpipe.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(final String message) {
        super(message);
    }

    public ExtractionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
