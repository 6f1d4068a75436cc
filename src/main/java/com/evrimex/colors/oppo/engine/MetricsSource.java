/*
 * Contract for sources that take listeners, expose a TransferObserver, and bind listeners to
 * handlers.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

public interface MetricsSource {
    void addListener(Listener listener);

    TransferObserver metrics();

    void attach(Handler handler, Listener listener);

    interface Listener {
    }
}
