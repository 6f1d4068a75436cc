/*
 * Supplies a value through get(), which returns Object whatever T is.
 */
package com.evrimex.colors.oppo.engine;

public interface ValueProvider5<T> {
	Object get();
}
