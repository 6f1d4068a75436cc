package com.evrimex.colors.oppo.engine;

/**
 * Root of the marker interfaces Renderable, ReadableMarker and FilterListenerMarker;
 * declares no members.
 */
public interface MediaSource2 {
}
