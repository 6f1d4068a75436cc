/*
 * Declares a single completion callback that receives a CallAdapterFactory.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback2<TResult> {
    void onComplete(CallAdapterFactory callAdapterFactory);
}
