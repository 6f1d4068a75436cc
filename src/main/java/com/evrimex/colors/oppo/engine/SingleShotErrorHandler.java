/*
 * Acts as a fatal error sink whose callback fires at most once, even when several threads report
 * errors at the same time. A volatile int flag is flipped from 0 to 1 by a compare-and-swap at its
 * raw field offset.
 */
package com.evrimex.colors.oppo.engine;

// Forwards only the first reported error to the handler.
public final class SingleShotErrorHandler extends ErrorSink {
    public final UnaryFunction errorHandler;
    private volatile int _invoked$volatile;
    public static final long INVOKED_OFFSET;

    static {
        // The offset is looked up once when the class loads. A reflection failure is rethrown
        // unchecked, so the class fails to initialise.
        try { INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SingleShotErrorHandler.class.getDeclaredField("_invoked$volatile")); } catch (Throwable e) { throw rethrow(e); }
    }

    public SingleShotErrorHandler(UnaryFunction errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final boolean isFatal() { return true; }

    @Override
    public final void onError(Throwable error) {
        // Only the one caller that wins the swap from 0 to 1 invokes the handler. Every later
        // error is dropped.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            errorHandler.invoke(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is erased, checked exceptions pass through unchanged without being
        // wrapped.
        throw (T) thrown;
    }
}
