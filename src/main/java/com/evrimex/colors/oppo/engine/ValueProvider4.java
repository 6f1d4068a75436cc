/*
 * Extends Supplier2 with the same type parameter and declares nothing further.
 */
package com.evrimex.colors.oppo.engine;

public interface ValueProvider4<T> extends Supplier2<T> {}
