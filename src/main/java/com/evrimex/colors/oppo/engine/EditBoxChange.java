/*
 * Adapts an EditBoxState edit to a four-argument function. Each invoke unpacks an offset, a float,
 * a target offset and a float, then calls applyChanges on the state with the first and second
 * values fixed at construction and the state's current content size. The mode chosen at
 * construction decides whether the target offset or a zero offset is passed, and invoke returns
 * UnitValue.INSTANCE either way.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.EditBoxState;
import kotlin.jvm.functions.Function4;

public final class EditBoxChange implements Function4 {
    public final int first;
    public final EditBoxState state;
    public final int second;
    public final byte mode;

    public EditBoxChange(EditBoxState editBoxState, int i, int i2, byte b) {
        this.mode = b;
        this.state = editBoxState;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Offset offset = (Offset) obj;
        // The casts assume this argument order, and a null Float argument fails on unboxing with a
        // NullPointerException.
        float firstValue = (Float) obj2;
        Offset targetOffset = (Offset) obj3;
        float secondValue = (Float) obj4;
        // Mode 0 applies the target offset; any other mode applies a zero offset.
        switch (b) {
            case 0: {
                EditBoxState editBoxState = this.state;
                long contentSize = editBoxState.getContentSize_YbymL2g();
                long packedValue = targetOffset.packedValue;
                editBoxState.applyChanges_NuNnjD0$image_editor(this.first, this.second, contentSize, firstValue, packedValue, secondValue);
                return unitValue;
            }
            default: {
                EditBoxState editBoxState2 = this.state;
                long contentSize2 = editBoxState2.getContentSize_YbymL2g();
                Offset.Companion.getClass();
                editBoxState2.applyChanges_NuNnjD0$image_editor(this.first, this.second, contentSize2, firstValue, 0L, secondValue);
                return unitValue;
            }
        }
    }
}
