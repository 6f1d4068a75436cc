/*
 * Pairs a type parameter with a TypeAttr as a value key: equals compares both fields with
 * null-safe areEqual, and hashCode mixes them so equal keys hash alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TypeBoundKey {
    public final TypeVariable2 typeParameter;
    public final TypeAttr typeAttr;

    public TypeBoundKey(TypeVariable2 typeParameter, TypeAttr typeAttr) {
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeBoundKey)) {
            return false;
        }
        TypeBoundKey o = (TypeBoundKey) obj;
        return Intrinsics.areEqual(o.typeParameter, this.typeParameter) &&
                Intrinsics.areEqual(o.typeAttr, this.typeAttr);
    }

    @Override
    public final int hashCode() {
        // hashCode * 31 + hashCode is 32 times the first hash, plus the second; e.g. hashes 1 and
        // 2 give 34.
        int hashCode = this.typeParameter.hashCode();
        return this.typeAttr.hashCode() + hashCode * 31 + hashCode;
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
    }
}
