/*
 * The single shared MarkerBase instance, with no state of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ModifierMarker extends MarkerBase {
    public static final ModifierMarker INSTANCE = new ModifierMarker();
}
