/*
 * Value type wrapping a success code string; equality, hash and text form all come from that code.
 */
package com.evrimex.colors.oppo.engine;

public final class SuccessResult3 implements PluginMarker {
    public final String code;

    public SuccessResult3(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult3)) {
            return false;
        }
        // code is dereferenced, so a null code makes equals and hashCode throw
        // NullPointerException.
        return this.code.equals(((SuccessResult3) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Success(code=", this.code, ")");
    }
}
