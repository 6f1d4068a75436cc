/*
 * Value type around an int id, with equality, hashing and toString all based only on that id; id 3
 * prints as TypeParameter(id=3).
 */
package com.evrimex.colors.oppo.engine;

public final class TypeParameterId extends IvGenerator {
    public final int id;

    public TypeParameterId(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type compares unequal; two instances with the same id are equal.
        return (obj instanceof TypeParameterId) && this.id == ((TypeParameterId) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TypeParameter(id=").append(this.id).append(')').toString();
    }
}
