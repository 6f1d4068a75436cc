/*
 * Two-string key with value equality, a hash of 31*first.hashCode()+second.hashCode(), and plain
 * concatenation as its text.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair3 extends AbstractKey {
    public final String first;
    public final String second;

    public StringPair3(String str, String str2) {
        // Both calls throw NullPointerException on null, so neither field is ever null.
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair3)) {
            return false;
        }
        StringPair3 other = (StringPair3) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.second.hashCode() + this.first.hashCode() * 31;
    }

    public final String toString() {
        // There is no separator, so ("ab","c") and ("a","bc") print the same text even though
        // equals tells them apart.
        return this.first + this.second;
    }
}
