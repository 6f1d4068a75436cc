/*
 * The kind byte picks one of four behaviours when the function is invoked. Kinds 0 to 2 take a
 * placement scope as the argument. They pass the start index, the Placeable payload and the end
 * index, with that scope, to a Compose modifier-node placement helper and return its result. Any
 * other kind takes the argument as a paragraph value and appends the outline of the text range to
 * the AndroidPath payload.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.Placeable;

public final class PlacementLambda2 implements UnaryFunction {
    public final byte kind;
    public final Object payload;
    public final int startIndex;
    public final int endIndex;

    /**
     * Shortcut constructor that fixes kind to 1, the MinimumInteractiveModifierNode branch.
     */
    public PlacementLambda2(int i, int i2, Placeable placeable) {
        this.kind = (byte) 1;
        this.startIndex = i;
        this.payload = placeable;
        this.endIndex = i2;
    }

    public PlacementLambda2(byte b, int i, int i2, Object obj) {
        this.kind = b;
        this.payload = obj;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = this.endIndex;
        int i2 = this.startIndex;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                return InsetsPaddingModifierNode.anamorphicBuffer(i2, (Placeable) obj2, i, (Placeable.PlacementScope) obj);
            case 1:
                return MinimumInteractiveModifierNode.anamorphicBinder(i2, (Placeable) obj2, i, (Placeable.PlacementScope) obj);
            case 2:
                return ScrollNode.anamorphicBuffer(i2, (Placeable) obj2, i, (Placeable.PlacementScope) obj);
            default:
                AndroidPath androidPath = (AndroidPath) obj2;
                nm4 paragraphInfo = (nm4) obj;
                // Both indices pass through localOffset before the path is fetched. The translate
                // below packs x = 0 into the high 32 bits and offsetTop into the low 32 bits. The
                // mask stops a negative offsetTop's sign-extended bits from spilling into x.
                DrawablePath pathForRange = paragraphInfo.textBlock.getPathForRange(paragraphInfo.localOffset(i2), paragraphInfo.localOffset(i));
                // shift the range's path down by the paragraph's top offset
                pathForRange.translate_k_4lQ0M((Float.floatToRawIntBits(paragraphInfo.offsetTop) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32));
                DrawablePath.appendTo(androidPath, pathForRange);
                return UnitValue.INSTANCE;
        }
    }
}
