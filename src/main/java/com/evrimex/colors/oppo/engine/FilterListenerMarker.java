/*
 * Marker interface: extends MediaSource2 and adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface FilterListenerMarker extends MediaSource2 {}
