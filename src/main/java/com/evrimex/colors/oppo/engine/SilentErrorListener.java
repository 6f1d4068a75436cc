/*
 * Provides an ErrorListener whose onError ignores every error, while the handle given to the
 * constructor is passed on to BaseErrorHolder.
 */
package com.evrimex.colors.oppo.engine;

public final class SilentErrorListener extends BaseErrorHolder implements ErrorListener {
    public SilentErrorListener(ErrorContext.Handle filterName) {
        super(filterName);
    }

    @Override
    public final void onError(ErrorContext id, Throwable error) {
    }
}
