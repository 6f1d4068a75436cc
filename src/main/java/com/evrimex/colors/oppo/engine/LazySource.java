package com.evrimex.colors.oppo.engine;

/**
 * Returns either a fixed value (mode 1) or the value of a delegate that may be set only once (mode 0).
 */
public final class LazySource implements TypedValue4 {
    /**
     * 1 means a fixed value was given to the constructor, and 0 means the value comes from a
     * delegate set later.
     */
    public final byte mode;
    public Object value;

    public LazySource(Object value) {
        mode = 1;
        this.value = value;
    }

    @Override
    public final Object get() {
        // In mode 0 the delegate is read again on every call, so the result can change between
        // calls; the value is not cached.
        switch (mode) {
            case 0:
                {
                    TypedValue4 factory = (TypedValue4) value;
                    if (factory != null) return factory.get();
                    // Reached when get is called in mode 0 before set has supplied a delegate.
                    Preconditions2.fail();
                    return null;
                }
            default:
                return value;
        }
    }

    /**
     * The delegate can be set once; a second call fails instead of replacing the first one.
     */
    public static void set(LazySource source, TypedValue4 delegate) {
        if (((TypedValue4) source.value) == null) {
            source.value = delegate;
        } else {
            Preconditions2.fail();
        }
    }

    public LazySource() {
        mode = 0;
    }
}
