/*
 * Keeps the first non-null value given to set and ignores later calls; setting null while empty
 * leaves it open.
 */
package com.evrimex.colors.oppo.engine;

public final class WriteOnceHolder {
    public Object value;

    public final void set(Object value) {
        if (this.value != null) {
            return;
        }
        this.value = value;
    }

    public WriteOnceHolder() {
    }

}
