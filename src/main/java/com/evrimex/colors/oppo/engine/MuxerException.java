/*
 * Checked exception for muxer failures that carries a message and a cause.
 */
package com.evrimex.colors.oppo.engine;

public final class MuxerException extends Exception {

    static {
        // Runs once at class load, so the module name is registered the first time the exception
        // class is used.
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.muxer");
    }

    public MuxerException(String message, Throwable inner) {
        super(message, inner);
    }
}
