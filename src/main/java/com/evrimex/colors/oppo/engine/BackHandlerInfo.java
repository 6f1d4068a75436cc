/*
 * Value key pairing an owner object with a long composite key, used as a map-style key. Two
 * instances are equal only when their owners are equal by equals and their keys match, and the
 * hash mixes both parts so equal keys hash alike.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Key identifying a back handler by its owner and composite key.
 */
public final class BackHandlerInfo extends AbstractPlaceholder {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo keyInfo = (BackHandlerInfo) obj;
        // owner is dereferenced without a null check here and in hashCode, so a null owner gives a
        // NullPointerException.
        return this.owner.equals(keyInfo.owner) && this.compositeKey == keyInfo.compositeKey;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a key of 5 (Long.hashCode 5) and an owner hash of 2 give 5 + 2 * 31 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
