/*
 * Stateless key: every ConstantKey equals every other, and all share the hash of 0.1f, so equals
 * and hashCode stay consistent.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantKey implements Placeholder18 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ConstantKey))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(0.1f);
        return hash;
    }
}
