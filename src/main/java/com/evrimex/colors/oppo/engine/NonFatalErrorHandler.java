/*
 * Adapts a one-argument function into an error sink that reports itself as non-fatal and passes
 * each throwable it receives to that function.
 */
package com.evrimex.colors.oppo.engine;

public final class NonFatalErrorHandler extends ErrorSink {
    public final UnaryFunction handler;

    public NonFatalErrorHandler(UnaryFunction unaryFunction) {
        this.handler = unaryFunction;
    }

    @Override // com.evrimex.colors.oppo.engine.ErrorSink
    public final boolean isFatal() {
        return false;
    }

    @Override // com.evrimex.colors.oppo.engine.ErrorSink
    public final void onError(Throwable th) {
        this.handler.invoke(th);
    }
}
