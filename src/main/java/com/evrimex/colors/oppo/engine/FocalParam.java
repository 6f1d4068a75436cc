/*
 * An immutable pair of non-null strings, a value and its default, that is equal to another pair
 * only when both strings match.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class FocalParam extends EngineBase {
    public final String defaultValue;
    public final String value;

    public FocalParam(String str, String str2) {
        // The getClass calls throw NullPointerException on a null argument before any field is
        // set. The first argument becomes value and the second becomes defaultValue.
        str.getClass();
        str2.getClass();
        this.value = str;
        this.defaultValue = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocalParam)) {
            return false;
        }
        FocalParam focalParam = (FocalParam) obj;
        if (!Intrinsics.areEqual(this.value, focalParam.value) || !Intrinsics.areEqual(this.defaultValue, focalParam.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * value.hashCode() + defaultValue.hashCode(). It uses the same two fields as
        // equals, so pairs that are equal also hash alike.
        return this.defaultValue.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat("Focal(value=", this.value, ", default=", this.defaultValue, ")");
    }
}
