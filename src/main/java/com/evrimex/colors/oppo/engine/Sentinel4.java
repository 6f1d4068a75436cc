/*
 * A menu entry singleton whose key is a new plain Object, identical to no other key.
 */
package com.evrimex.colors.oppo.engine;

public final class Sentinel4 extends MenuEntry {
    public static final Sentinel4 EMPTY = new Sentinel4(new Object());

    public Sentinel4(Object indexKey) {
        super(indexKey);
    }
}
