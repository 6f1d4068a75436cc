/*
 * Coroutine exception handler that first reports each throwable through ErrorHandling.report, then
 * hands it to whichever ExceptionHandler the HandlerStore holds under HandlerKey.INSTANCE. If no
 * handler is registered, the throwable is rethrown.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorDispatcher extends ContextElementBase implements ExceptionHandler {
    public final ErrorTarget arrays;
    public final HandlerStore store;

    public ErrorDispatcher(ErrorTarget target, HandlerStore handlerStore) {
        super(HandlerKey.INSTANCE);
        this.arrays = target;
        this.store = handlerStore;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        try {
            HandlerStore store;
            // Reporting happens before the lookup, so a throwable is reported even when no handler
            // is registered to take it.
            ErrorHandling.report(th, new ErrorLogLambda(this.arrays, store = this.store, (byte) 14));
            HandlerKey key = HandlerKey.INSTANCE;
            ExceptionHandler handler = (ExceptionHandler) store.handlers.get(key);
            // With no registered handler, the original throwable propagates to the caller
            // unchanged.
            if (handler == null) {
                throw th;
            }
            handler.handleException(context, th);
        } catch (Throwable undeclared) {
            // The catch also receives anything the delegate handler throws, and rethrow passes it
            // on unwrapped, checked throwables included.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
