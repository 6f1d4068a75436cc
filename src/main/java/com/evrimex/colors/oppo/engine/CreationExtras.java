/*
 * Base type whose identity is the contents of its insertion-ordered extras map: equals, hashCode
 * and toString all delegate to that map, so instances of different subclasses with equal maps
 * compare equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public static final ExtrasCompanion Companion = new ExtrasCompanion();
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof CreationExtras) && this.extras.equals(((CreationExtras) obj).extras);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
