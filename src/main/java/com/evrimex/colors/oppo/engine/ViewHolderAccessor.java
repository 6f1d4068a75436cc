/*
 * Defers a call to one of four static ViewFactoryHolder accessors, chosen by the kind byte given
 * at construction, and returns that accessor's result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewHolderAccessor implements Supplier2 {
    public final byte immutable;
    public final ViewFactoryHolder microCause;

    public ViewHolderAccessor(ViewFactoryHolder viewFactoryHolder, byte kind) {
        this.immutable = kind;
        this.microCause = viewFactoryHolder;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        ViewFactoryHolder viewFactoryHolder = this.microCause;
        // Kinds 0, 1 and 2 select the first three accessors; any other value, including a negative
        // one, falls through to anamorphicKernel. Each invoke makes a fresh call.
        switch (this.immutable) {
            case 0:
                return ViewFactoryHolder.anamorphicHolder(viewFactoryHolder);
            case 1:
                return ViewFactoryHolder.anamorphicLookup(viewFactoryHolder);
            case 2:
                return ViewFactoryHolder.anamorphicIndex(viewFactoryHolder);
            default:
                return ViewFactoryHolder.anamorphicKernel(viewFactoryHolder);
        }
    }
}
