/*
 * Wraps the Backend held by a ValueSource as a key whose equality and hash depend on that backend
 * alone. The three null slots in equals and hashCode are the same constant for every key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class CacheKey4{
    public final Backend backend;

    public CacheKey4(ValueSource context) {
        this.backend = (Backend) context.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey4)) {
            return false;
        }
        CacheKey4 other = (CacheKey4)obj;
        Backend t = this.backend;
        Backend t2 = other.backend;
        return ObjectsUtil.equal(t, t2) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.backend, null, null, null});
    }
}
