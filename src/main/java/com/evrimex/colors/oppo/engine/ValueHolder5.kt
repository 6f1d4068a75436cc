/*
 * Extends Transport4 with covariant T and adds an untyped value property.
 */
package com.evrimex.colors.oppo.engine

public interface ValueHolder5<out T> : Transport4<T> {
    public val value: Any?
}
