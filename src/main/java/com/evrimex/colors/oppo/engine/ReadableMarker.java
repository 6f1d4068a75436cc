/*
 * Declares a marker interface that adds nothing to MediaSource2.
 */
package com.evrimex.colors.oppo.engine;

public interface ReadableMarker extends MediaSource2 {
}
