/*
 * Turns a two-argument lambda call into one of two composable render calls. It passes along the
 * three stored suppliers, the modifier, and the renderer that arrives as the first argument. The
 * byte id set at construction picks which call runs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BufferLambda implements BinaryLambda {

    public final byte $id;
    public final Supplier2 firstSupplier;
    public final Supplier2 secondSupplier;
    public final Supplier2 thirdSupplier;
    public final Modifier modifier;

    public BufferLambda(Supplier2 supplier2, Supplier2 supplier22, Supplier2 supplier23, Modifier modifier, int i, byte b) {
        this.$id = b;
        this.firstSupplier = supplier2;
        this.secondSupplier = supplier22;
        this.thirdSupplier = supplier23;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 selects the cell renderer, and any other id selects the crop renderer; each call
        // passes its own fixed changed-flags value.
        byte b = this.$id;
        UnitValue unitValue = UnitValue.unit;
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                CellContent.renderTriple(this.firstSupplier, this.secondSupplier, this.thirdSupplier, this.modifier, (Renderer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                renrevik.ui.motion.editor.template.crop.CropContent.render(this.firstSupplier, this.secondSupplier, this.thirdSupplier, this.modifier, (Renderer) obj, RecomposeScopeImplKt.updateChangedFlags(439));
                break;
        }
        return unitValue;
    }
}
