package com.evrimex.colors.oppo.engine;

/**
 * Adds nothing over ScreenStateAdapter; both constructors just forward.
 */
public final class WrappedThrowable extends ScreenStateAdapter {
    public WrappedThrowable() {
    }

    public WrappedThrowable(ContextData contextData) {
        super(contextData);
    }
}
