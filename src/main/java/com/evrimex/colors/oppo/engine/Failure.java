package com.evrimex.colors.oppo.engine;

public class Failure {
    // Memory offset of the handled flag, for atomic access through Unsafe
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    public Failure(Throwable th, boolean z) {
        this.cause = th;
        // The flag is stored as an int, 1 or 0, so it can be read and changed atomically through
        // its offset.
        this._handled$volatile = z ? 1 : 0;
    }

    static {
        // If the field cannot be found, class initialisation fails and Failure cannot be used.
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(Failure.class
                    .getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Uses the runtime class name, so subclasses print as themselves.
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
