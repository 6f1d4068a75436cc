/*
 * Keyed source that exposes its contents through asMap as a raw Map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public interface MapProvider<K, V> {
    Map asMap();
}
