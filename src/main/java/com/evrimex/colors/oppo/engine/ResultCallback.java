/*
 * Callback pair: onFailure gets a Throwable, onSuccess an untyped result.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback<V> {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
