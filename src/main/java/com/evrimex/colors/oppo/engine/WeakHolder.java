/*
 * Weak reference to a CallExecutor that also holds a strong reference to an extra value, which
 * stays reachable after the referent is cleared.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public final Object value;

    public WeakHolder(CallExecutor referent, Object data) {
        super(referent);
        this.value = data;
    }
}
