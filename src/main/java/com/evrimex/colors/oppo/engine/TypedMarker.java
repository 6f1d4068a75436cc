/*
 * Empty generic marker interface that declares no members for any T.
 */
package com.evrimex.colors.oppo.engine;

public interface TypedMarker<T> {
}
