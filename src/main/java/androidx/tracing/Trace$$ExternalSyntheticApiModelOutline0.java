/*
 * Two static factories, each returning a new, empty platform builder: one for network events, one
 * for web tracing settings.
 */
package androidx.tracing;

import android.media.metrics.NetworkEvent;
import android.webkit.TracingConfig;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ NetworkEvent.Builder m() {
        return new NetworkEvent.Builder();
    }

    public static /* synthetic */ TracingConfig.Builder m_2() {
        return new TracingConfig.Builder();
    }
}
