/*
 * Value wrapper around a signature string. Two MemberSignature objects are equal when their
 * strings are equal, and the hash comes from the same string, so equals and hashCode stay
 * consistent.
 */
package com.evrimex.colors.oppo.engine;

public final class MemberSignature {

    public static final CacheKeys Companion = new CacheKeys();

    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true. Otherwise, null or any other type fails the instanceof
        // test and gives false, and a null signature makes this line and hashCode throw.
        if (this != obj) {
            return (obj instanceof MemberSignature) && this.signature.equals(((MemberSignature) obj).signature);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelper.appendLast(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
