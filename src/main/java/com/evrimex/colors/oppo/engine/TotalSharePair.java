/*
 * Immutable pair of longs, total and share, compared by value on both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class TotalSharePair {

    public final long total;

    public final long share;

    /**
     * Nothing here ties share to total; either may be negative, or share may exceed total.
     */
    public TotalSharePair(long total, long share) {
        this.total = total;
        this.share = share;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so this instanceof test accepts only exact TotalSharePair objects
        // and keeps equals symmetric.
        if (!(object instanceof TotalSharePair)) {
            return false;
        }
        TotalSharePair longPair = (TotalSharePair) object;
        return this.total == longPair.total && this.share == longPair.share;
    }

    @Override
    public final int hashCode() {
        // The casts keep only the low 32 bits of each long, so values that differ only above bit
        // 31 share a hash.
        return ((int) this.total) * 31 + ((int) this.share);
    }
}
