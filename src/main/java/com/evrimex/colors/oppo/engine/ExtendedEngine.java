/*
 * Marker interface that adds nothing to OffsetSource.
 */
package com.evrimex.colors.oppo.engine;

public interface ExtendedEngine extends OffsetSource {
}
