/*
 * Pairs a value with an action; identity comes from the value alone.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueHolder7 {
    public final Action action;
    public final Object value;

    public ValueHolder7(Object obj, Action action) {
        this.value = obj;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (obj == null || ValueHolder7.class != obj.getClass()) {
            return false;
        }
        // The action is ignored here, and a null value throws NullPointerException in equals and
        // in hashCode.
        return this.value.equals(((ValueHolder7) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
