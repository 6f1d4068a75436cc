/*
 * Marker interface that adds no members to ExtractionMarker and only tags implementing types.
 */
package com.evrimex.colors.oppo.engine;

public interface ByteSourceMarker extends ExtractionMarker {
}
