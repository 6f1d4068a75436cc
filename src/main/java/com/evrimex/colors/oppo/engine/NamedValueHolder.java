/*
 * A mutable name/value holder whose PropertyIndex is created per instance and never replaced.
 */
package com.evrimex.colors.oppo.engine;

public final class NamedValueHolder {
    public String name;
    public final PropertyIndex index = new PropertyIndex();
    public Object value;

    public final String getName() {
        return this.name;
    }

    public final PropertyIndex getIndex() {
        return this.index;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
