/*
 * Callback that receives each value through onNext and a failure through onError.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultObserver<T> {
    void onError(Throwable th);

    void onNext(Object obj);
}
