/*
 * A CompletedExceptionally that carries a cause and a handled flag, plus a volatile int field
 * whose memory offset is looked up once through UnsafeAccess, so code can reach that field
 * directly by offset.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CompletedExceptionally;

public final class RasterFailure extends CompletedExceptionally {
    public static final long resumedOffset;
    private volatile int _resumed$volatile;

    static {
        // The lookup runs at class load; a checked failure such as NoSuchFieldException is
        // rethrown unchecked, so class initialization fails instead of leaving the offset unset.
        try {
            resumedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(RasterFailure.class
                    .getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RasterFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
