/*
 * The single method receives the cancellation cause and returns nothing, so an implementation can
 * act on the cause but cannot report a result.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The engine coroutine copy's cancel handler: what a cancellable continuation runs with the cause
 * when it is cancelled (CancelAction runs a user function or disposes a handle, FutureCanceller
 * cancels a scheduled future). CompletedContinuation keeps the one a resumed continuation had.
 */
public interface CancellationHandler {
    void onCancel(Throwable cause);
}
