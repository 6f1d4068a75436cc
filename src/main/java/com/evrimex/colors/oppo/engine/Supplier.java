/*
 * Generic supplier interface whose get returns Object instead of T.
 */
package com.evrimex.colors.oppo.engine;

public interface Supplier<T> {

    Object get();
}
