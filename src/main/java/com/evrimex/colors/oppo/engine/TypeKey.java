/*
 * Map key pairing a class with a boolean flag; two keys are equal only when both parts match.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeKey {
    public final Class<?> type;
    public final boolean flag;

    public TypeKey(Class<?> cls, boolean z) {
        this.type = cls;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeKey)) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        if (typeKey.type.equals(this.type) && typeKey.flag == this.flag) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with 1000003 and XORs in Boolean's hash, 1231 for true or 1237 for
        // false, so keys differing only in flag hash differently.
        return (((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode());
    }
}
