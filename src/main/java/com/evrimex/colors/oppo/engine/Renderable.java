/*
 * Marker interface that adds no members to MediaSource2.
 */
package com.evrimex.colors.oppo.engine;

public interface Renderable extends MediaSource2 {
}
