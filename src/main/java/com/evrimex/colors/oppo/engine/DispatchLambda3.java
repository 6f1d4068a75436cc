/*
 * Composable callback that takes the composer as its first argument and renders content for a
 * stored Uri and supplier. Mode 0 calls the cleaner content and any other mode calls the
 * remove-background content. The second argument is ignored, and Unit is returned.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchLambda3 implements BinaryLambda {
    public final byte mode;
    public final Uri uri;
    public final Supplier2 supplier;
    public final int flags;

    public DispatchLambda3(Uri uri, Supplier2 supplier, int flags, byte mode) {
        this.mode = mode;
        this.uri = uri;
        this.supplier = supplier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UnitValue value = UnitValue.INSTANCE;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Supplier2 supplier = this.supplier;
        Uri uri = this.uri;
        switch (mode) {
            case 0:
                // Both branches pass the stored flags with bit 0 set through updateChangedFlags as
                // the changed argument.
                CleanerScreenKt.cleanerContent(uri, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return value;
            default:
                RemoveBackgroundScreen.removeBackgroundContent(uri, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return value;
        }
    }
}
