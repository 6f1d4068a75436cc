/*
 * Immutable key that pairs a kind path with an arity, compared and hashed on both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class KindWithArity {
    public final int arity;
    public final IndexedNamePath kind;

    public KindWithArity(IndexedNamePath kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Calls equals on kind, so kind must be non-null. Objects are equal only when both kind
        // and arity match.
        return (other instanceof KindWithArity) && this.kind.equals(((KindWithArity) other).kind) && this.arity == ((KindWithArity) other).arity;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * kind hash + arity. For example, a kind hash of 2 and an arity of 3 give
        // 65.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatting.appendWithSuffix(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
