/*
 * Marker interface that declares no members of its own and only extends EmptyMarker54.
 */
package com.evrimex.colors.oppo.engine;

public interface CapabilityMarker extends EmptyMarker54 {
}
