// Stand-in for the OneSignal push SDK: it sends nothing.
package com.onesignal.debug;

public enum LogLevel {
    /**
     * Only VERBOSE exists here. The real enum has more levels.
     */
    VERBOSE
}
