/*
 * Box tag set named "UUID" whose shared tag-name map starts from the common names and adds codes
 * 901 and 902.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class UuidBoxType extends BoxTagSet {
    public static final HashMap NAMES;

    static {
        Integer num = 901;
        Integer num2 = 902;
        HashMap map = new HashMap();
        NAMES = map;
        BoxTagSet.addCommonNames(map);
        HashMap map2 = NAMES;
        // put replaces any common entry already stored under 901 or 902.
        map2.put(num, "UUID");
        map2.put(num2, "Data");
    }

    @Override
    public final String getName() {
        return "UUID";
    }

    @Override
    public final HashMap getTagNames() {
        return NAMES;
    }
}
