// Stand-in for the OneSignal push SDK: it sends nothing.
package com.onesignal;

/**
 * Receives the result of an asynchronous call.
 */
public interface Continue<R> {

    void resume(R result);

    static <R> Continue<R> none() {
        return result -> {
        };
    }
}
