/*
 * Declares a generic supplier with one get method that returns Object.
 */
package com.evrimex.colors.oppo.engine;

public interface ValueSupplier2<T> {
    Object get();
}
