/*
 * Provider whose kind byte chooses what get returns; only kind 0 creates a new object, a
 * ContextComponent built from the stored Context on each call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class ProviderSwitch2 implements ValueProvider5 {
    public ProviderSwitch2(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ContextComponent((Context) this.value, new ComponentDefaults());
            case 1:
                return (Marker38) this.value;
            case 2:
                return (ValueMapper) this.value;
            case 3:
                return (LayoutHost.Delegate) this.value;
            // Any other kind, negative bytes included, casts the value to RendererFactory.
            default:
                return (RendererFactory) this.value;
        }
    }

    public final byte kind;
    public final Object value;
}
