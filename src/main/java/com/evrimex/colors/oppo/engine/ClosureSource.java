/*
 * Groups a nested Source contract that opens and closes CodecHandles for an AudioCodecState and
 * LogSessionId, and reports open or closed.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.LogSessionId;

public interface ClosureSource {

    interface Source {
        CodecHandle open(AudioCodecState state, LogSessionId logSessionId) throws ExportException;

        CodecHandle close(AudioCodecState state, LogSessionId logSessionId) throws ExportException;

        boolean isOpen();

        boolean isClosed();
    }
}
