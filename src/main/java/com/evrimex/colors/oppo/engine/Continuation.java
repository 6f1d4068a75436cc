/*
 * Declares one callback that takes a result object and returns the next Task.
 */
package com.evrimex.colors.oppo.engine;

public interface Continuation<TResult, TContinuationResult> {
    Task then(Object result);
}
