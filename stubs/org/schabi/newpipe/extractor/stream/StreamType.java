// Stand-in for the extractor library's StreamType.
package org.schabi.newpipe.extractor.stream;

public enum StreamType { NONE, VIDEO_STREAM, AUDIO_STREAM, LIVE_STREAM }
