/*
 * Map holder that starts as a copy of another MapBase's entries; a null source fails at the
 * getClass check.
 */
package com.evrimex.colors.oppo.engine;

public final class MapCopyFactor extends MapBase {
    public MapCopyFactor(final MapBase mapBase) {
        super();
        mapBase.getClass();
        this.map.putAll(mapBase.map);
    }
}
