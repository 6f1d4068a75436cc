/*
 * Implements EditorMarker5 with no members or state.
 */
package com.evrimex.colors.oppo.engine;

public final class NoopImpl implements EditorMarker5 {
}
