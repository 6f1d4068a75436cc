/*
 * A restart lambda that holds every argument of one anamorphicArray call. When Compose invokes it
 * with a Composer and an int, it calls anamorphicArray again with the same captured values and
 * returns the unit value. The int argument is unboxed but has no effect on the call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableTensorBlock implements BinaryLambda {

    public final Modifier modifier;
    public final UnaryFunction content;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final BrushHolder brushOne;
    public final BrushHolder brushTwo;
    public final long filterValue;
    public final long frameValue;
    public final long gridValue;
    public final long holderValue;
    public final int indexValue;
    public final int kernelValue;

    public ComposableTensorBlock(Modifier modifier, UnaryFunction content, boolean flagOne, boolean flagTwo, BrushHolder brushOne, BrushHolder brushTwo, long filterValue, long frameValue, long gridValue, long holderValue, int indexValue, int kernelValue) {
        this.modifier = modifier;
        this.content = content;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.brushOne = brushOne;
        this.brushTwo = brushTwo;
        this.filterValue = filterValue;
        this.frameValue = frameValue;
        this.gridValue = gridValue;
        this.holderValue = holderValue;
        this.indexValue = indexValue;
        this.kernelValue = kernelValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before the flags are passed through updateChangedFlags, which is how
        // Compose restart lambdas mark a recomposition. The second flag word is passed through
        // unchanged.
        int updatedIndex = RecomposeScopeImplKt.updateChangedFlags(this.indexValue | 1);
        int updatedKernel = RecomposeScopeImplKt.updateChangedFlags(this.kernelValue);
        androidx.compose.material3.anamorphicTensor.anamorphicArray(this.modifier, this.content, this.flagOne, this.flagTwo, this.brushOne, this.brushTwo, this.filterValue, this.frameValue, this.gridValue, this.holderValue, composer, updatedIndex, updatedKernel);
        return UnitValue.INSTANCE;
    }
}
