/*
 * Holds a single TypedHolder, created with variant 8 in the constructor and never replaced.
 */
package com.evrimex.colors.oppo.engine;

public final class LookupHolder {
    public final TypedHolder holder;

    public LookupHolder() {
        TypedHolder created = new TypedHolder((byte) 8);
        holder = created;
    }
}
