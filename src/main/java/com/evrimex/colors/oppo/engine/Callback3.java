/*
 * Declares a one-method callback that receives a single untyped data argument.
 */
package com.evrimex.colors.oppo.engine;

public interface Callback3<T> {
    void invoke(Object data);
}
