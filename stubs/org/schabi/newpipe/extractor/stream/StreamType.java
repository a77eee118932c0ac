// Stand-in for the extractor library's StreamType: the stand-in's service serves video streams
// only.
package org.schabi.newpipe.extractor.stream;

public enum StreamType { VIDEO_STREAM }
