/*
 * Wraps a non-null TensorSet with value equality: two holders are equal when their sets are equal,
 * and the hash is the set's hash.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TensorSetHolder {
    public final TensorSet set;

    public TensorSetHolder(TensorSet set) {
        // getClass throws NullPointerException on null, so a holder can never carry a null set.
        set.getClass();
        this.set = set;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TensorSetHolder)) {
            return false;
        }
        TensorSetHolder other = (TensorSetHolder) o;
        TensorSet otherSet = other.set;
        TensorSet set = this.set;
        return Intrinsics.areEqual(otherSet, set);
    }

    @Override
    public final int hashCode() {
        return set.hashCode();
    }
}
