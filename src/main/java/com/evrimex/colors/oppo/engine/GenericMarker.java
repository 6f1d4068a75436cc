/*
 * An empty generic interface, so implementing it adds a type but no methods.
 */
package com.evrimex.colors.oppo.engine;

public interface GenericMarker<T> {
    // 这是一个标记接口,不需要方法
}
