/*
 * Exposes a vr4 map either as its set of entries or as its set of keys, chosen by kind. Size,
 * membership and iteration each read the map at call time, so the view reflects later changes to
 * it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends bayerRaster implements vn1 {

    // 0 for the entry view, any other value for the key view.
    public final byte kind;
    public final vr4 map;

    public MapSetView(vr4 map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int anamorphic() {
        switch (this.kind) {
            case 0:
                return this.map.attenuateCollector;
            default:
                return this.map.attenuateCollector;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object stored = this.map.get(entry.getKey());
                    // get returns null both for a missing key and for a key mapped to null, so
                    // only a null stored value needs the containsKey check. For example, entry (k,
                    // null) with k mapped to null yields true, while (k, 1) with k absent yields
                    // false.
                    if (stored != null) return stored.equals(entry.getValue());
                    if (entry.getValue() == null && this.map.containsKey(entry.getKey()))
                        return true;
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                k78 root = this.map.attenuateCodec;
                // Both kinds build es4 over the map's attenuateCodec with eight m78 instances, and
                // only the byte given to m78 differs: 0 here and 1 for keys.
                ReadOnlyArrayIterator[] readOnlyArrayIterators = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    readOnlyArrayIterators[i] = new m78((byte) 0);
                }
                return new es4(root, readOnlyArrayIterators);
            default:
                k78 root2 = this.map.attenuateCodec;
                ReadOnlyArrayIterator[] readOnlyArrayIterators2 = new ReadOnlyArrayIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    readOnlyArrayIterators2[i2] = new m78((byte) 1);
                }
                return new es4(root2, readOnlyArrayIterators2);
        }
    }
}
