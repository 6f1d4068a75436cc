/*
 * Holds one static, raw-typed HashMap reachable from any class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap();
}
