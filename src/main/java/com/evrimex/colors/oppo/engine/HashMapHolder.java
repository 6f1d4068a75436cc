/*
 * Owns one mutable HashMap, created empty with the holder and never replaced.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map = new HashMap<>();
}
