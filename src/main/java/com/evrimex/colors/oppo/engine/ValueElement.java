/*
 * Immutable name/value pair with value-based equality: two elements are equal when their names and
 * their values match by equals, and null values are allowed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ValueElement {
    public final String name;
    public final Object value;

    public ValueElement(String name, Object value) {
        super();
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof ValueElement)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((ValueElement)object).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.value, ((ValueElement)object).value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The name is read without a null check, so a null name makes hashCode throw
        // NullPointerException, while equals still handles it.
        int nameHash = this.name.hashCode();
        Object value = this.value;
        // For example, name "a" (hash 97) with a null value gives 0 + 97 * 31 = 3007.
        return (value == null ? 0 : value.hashCode()) + nameHash * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ValueElement(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        // Produces text such as ValueElement(name=a, value=null).
        return builder.toString();
    }
}
