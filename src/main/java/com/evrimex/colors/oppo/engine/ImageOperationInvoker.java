/*
 * Adapts a stored call to FrameListScreens.process into a two-argument lambda taking a Composer
 * and an int. The name, label, flag, supplier and flags are captured at construction. On each
 * invoke they are passed on together with the Composer, and the second argument is ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ImageOperationInvoker implements BinaryLambda {

    public final String name;
    public final String label;
    public final boolean flag;
    public final Supplier2 supplier;
    public final byte flags;

    public ImageOperationInvoker(String name, String label, boolean flag, Supplier2 supplier, int flags) {
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.supplier = supplier;
        // Narrowed to a byte, so only the low eight bits of the given flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags and normalises them through updateChangedFlags
        // before the call, as Compose restart lambdas do.
        FrameListScreens.process(this.name, this.label, this.flag, this.supplier, operator, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
