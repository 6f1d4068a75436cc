/*
 * Wraps another Supplier2 and picks its behaviour from a kind byte fixed at construction. Kind 2
 * returns the source's result as a List, or an empty list when the source throws
 * SSLPeerUnverifiedException. Every other kind, including values outside 0 to 6, invokes the
 * source, drops its result and returns UnitValue.INSTANCE. PixelRenderer uses kind 0 for the back
 * click and kind 1 for the export click.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.collections.EmptyList;

public final class PatchSupplier implements Supplier2 {
    public final byte kind;
    public final Supplier2 source;

    public PatchSupplier(Supplier2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.source.invoke();
                return UnitValue.INSTANCE;
            case 2:
                List httpFactor;
                try {
                    // The source may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast throws ClassCastException if the source returns a non-null value
                    // that is not a List.
                    httpFactor = (List) this.source.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    httpFactor = EmptyList.INSTANCE;
                }
                return httpFactor;
            case 3:
                this.source.invoke();
                return UnitValue.INSTANCE;
            case 4:
                this.source.invoke();
                return UnitValue.INSTANCE;
            case 5:
                this.source.invoke();
                return UnitValue.INSTANCE;
            case 6:
                this.source.invoke();
                return UnitValue.INSTANCE;
        }
        this.source.invoke();
        return UnitValue.INSTANCE;
    }
}
