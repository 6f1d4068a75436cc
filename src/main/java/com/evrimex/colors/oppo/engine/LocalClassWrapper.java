/*
 * Value wrapper around one AbstractKotlinType whose equality, hash and text all come from that
 * type.
 */
package com.evrimex.colors.oppo.engine;

public final class LocalClassWrapper extends StubTypeE {
    public final AbstractKotlinType type;

    public LocalClassWrapper(AbstractKotlinType abstractKotlinType) {
        this.type = abstractKotlinType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they are the same object or their types are equal, which
        // matches hashCode below.
        if (this != obj) {
            return (obj instanceof LocalClassWrapper) && this.type.equals(((LocalClassWrapper) obj).type);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
