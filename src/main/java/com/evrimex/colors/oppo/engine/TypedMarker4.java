/*
 * Generic interface with type parameter T and no members.
 */
package com.evrimex.colors.oppo.engine;

public interface TypedMarker4<T> {
}
