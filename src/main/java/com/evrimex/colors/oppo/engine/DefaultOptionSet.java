/*
 * Option set created with bit 88 enabled, plus a raw HashMap cache.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class DefaultOptionSet extends OptionSet {
    public final HashMap cache = new HashMap();

    public DefaultOptionSet() {
        setBits(88, true);
    }
}
