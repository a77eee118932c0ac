// Stand-in for the extractor library's TimeAgoParser, which item extractors are handed. The
// stand-in's items keep the service's textual date ("2 days ago") as given, so it parses nothing.
package org.schabi.newpipe.extractor.localization;

public class TimeAgoParser {
}
