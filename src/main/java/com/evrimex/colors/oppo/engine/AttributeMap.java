/*
 * Keeps an insertion-ordered key/value map, starting empty or from the parent's values as returned
 * by MapUtils.copy. Setting a key to null removes it rather than storing null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeMap {
    public final LinkedHashMap values;

    public AttributeMap(Extras parentAttributes) {
        this.values = MapUtils.copy(parentAttributes.values);
    }

    public final void set(ValueHolder3 attributeKey, Object obj) {
        Map map = this.values;
        if (obj != null) {
            map.put(attributeKey, obj);
        } else {
            map.remove(attributeKey);
        }
    }

    public AttributeMap() {
        this.values = new LinkedHashMap();
    }
}
