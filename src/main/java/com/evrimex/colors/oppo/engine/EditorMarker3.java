/*
 * Declares an empty marker interface that asks implementers for no methods.
 */
package com.evrimex.colors.oppo.engine;

public interface EditorMarker3 {
}
