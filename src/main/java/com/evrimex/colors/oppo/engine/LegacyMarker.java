/*
 * Deprecated interface with no members, serving only as a type marker.
 */
package com.evrimex.colors.oppo.engine;

@Deprecated
public interface LegacyMarker {
}
