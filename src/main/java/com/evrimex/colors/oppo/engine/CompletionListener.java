/*
 * Callback type that receives a PendingTask once it completes.
 */
package com.evrimex.colors.oppo.engine;

public interface CompletionListener<TResult> {
    void onComplete(PendingTask task);
}
