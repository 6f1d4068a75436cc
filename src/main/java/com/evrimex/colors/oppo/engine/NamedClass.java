/*
 * Holds a class name with value semantics: equality and hashCode use only the name, and toString
 * wraps it as "Class(name=…)".
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class NamedClass extends IvGenerator {
    public final String name;

    public NamedClass(String name) {

        // Throws NullPointerException on a null name, so the name field is never null.
        name.getClass();

        this.name = name;
    }

    public final String name() {
        return this.name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NamedClass)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((NamedClass) object).name)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelper.appendLast(new StringBuilder("Class(name="), this.name, ')');
    }
}
