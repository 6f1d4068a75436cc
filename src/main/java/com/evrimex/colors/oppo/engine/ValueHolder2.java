/*
 * Serializable mutable box for one value; toString prints it, or "null" when unset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
