/*
 * ImageEvent carrying a string and a list, compared and hashed by value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class UseImage extends ImageEvent {
    public final String basic;
    public final List values;

    public UseImage(String basic, List values) {
        this.basic = basic;
        this.values = values;
    }

    /**
     * basic must be non-null, because equals and hashCode call methods on it. values is compared
     * with List.equals, so element order matters.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseImage)) {
            return false;
        }
        UseImage other = (UseImage) obj;

        return this.basic.equals(other.basic) && this.values.equals(other.values);
    }

    public int hashCode() {
        // For basic "a" and an empty list this gives 97 * 31 + 1 = 3008.
        return (basic.hashCode() * 31) + this.values.hashCode();
    }

    public String toString() {
        StringBuilder string = new StringBuilder("UseImage(basic=");
        string.append(this.basic);
        string.append(", values=");
        string.append(this.values);
        string.append(')');
        return string.toString();
    }
}
