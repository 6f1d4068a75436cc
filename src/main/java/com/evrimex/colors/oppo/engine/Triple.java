/*
 * Serializable holder of three values of any type, nulls allowed. Equality, hashing and the text
 * form all go by the three values.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object object, Object object2, Object object3) {
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Triple)) {
            return false;
        }
        object = (Triple)object;
        // Intrinsics.areEqual treats two nulls as equal, so nulls in matching slots compare equal.
        if (!Intrinsics.areEqual(this.first, ((Triple)object).first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, ((Triple)object).second)) {
            return false;
        }
        return Intrinsics.areEqual(this.third, ((Triple)object).third);
    }

    @Override
    public final int hashCode() {
        // A null slot hashes to 0, and the result is (h1*31 + h2)*31 + h3. So hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        Object object = this.first;
        int n = 0;
        int n2 = object == null ? 0 : object.hashCode();
        object = this.second;
        int n3 = object == null ? 0 : object.hashCode();
        object = this.third;
        if (object != null) {
            n = object.hashCode();
        }
        return (n2 * 31 + n3) * 31 + n;
    }

    @Override
    public final String toString() {
        // Gives text such as (1, x, null), with a null slot printed as the word null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('(');
        stringBuilder.append(this.first);
        stringBuilder.append(", ");
        stringBuilder.append(this.second);
        stringBuilder.append(", ");
        stringBuilder.append(this.third);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
