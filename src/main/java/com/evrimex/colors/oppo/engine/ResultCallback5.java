/*
 * Single-method callback that receives an untyped value and a Key4 source.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback5<T> {
    void onResult(Object value, Key4 source);
}
