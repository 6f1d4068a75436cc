/*
 * Declares no members beyond those inherited from EmptyMarker54.
 */
package com.evrimex.colors.oppo.engine;

public interface OverlayContract extends EmptyMarker54 {
}
