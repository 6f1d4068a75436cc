/*
 * Callback that receives a target and a value and returns nothing.
 */
package com.evrimex.colors.oppo.engine;

public interface Consumer2<T> {
    void accept(Object target, Object value);
}
