/*
 * Generic callback whose one method receives a result as Object.
 */
package com.evrimex.colors.oppo.engine;

public interface Callback4<T> {
    void onResult(Object result);
}
