/*
 * Declares a source that reports a size for a bitmap callback, hands out a process session per
 * client key and attaches to a Looper. Its bind and release methods do nothing by default.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

public interface PlaybackSource2 {

    interface Releasable {
        TaggedAction estimator = new TaggedAction((byte) 21);

        void release();
    }

    static AvailabilityChecker checker = new AvailabilityChecker();

    int size(BitmapCallback callback);

    ProcessSession acquire(ClientKey clientKey, BitmapCallback callback);

    default void bind() {
    }

    default void release() {
    }

    void attach(Looper looper, SessionIdHolder callback);
}
