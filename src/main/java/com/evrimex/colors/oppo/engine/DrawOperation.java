/*
 * A three-variant Function3 whose byte, fixed at construction, picks its behaviour: variant 0
 * returns the unit value, variant 1 returns null, and any other variant passes its arguments to
 * DrawHelper.draw and then returns the unit value. The three shared constants cover variants 0, 1
 * and 2.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function3;

public final class DrawOperation implements Function3 {
    public static final DrawOperation UNIT_RESULT = new DrawOperation((byte) 0);
    public static final DrawOperation NULL_RESULT = new DrawOperation((byte) 1);
    public static final DrawOperation DRAW = new DrawOperation((byte) 2);
    public final byte variant;

    public DrawOperation(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return unit;
            case 1:
                return null;
            // Any byte other than 0 or 1 lands here, so variant 5 draws just as variant 2 does.
            // The arguments must be a DrawScope, a PackedOffset and a PackedSize, or the casts
            // throw ClassCastException.
            default:
                DrawScope drawScope = (DrawScope) obj;
                PackedOffset offset = (PackedOffset) obj2;
                PackedSize size = (PackedSize) obj3;
                DrawHelper drawHelper = DrawHelper.INSTANCE;
                DrawHelper.draw(drawScope, offset.packedValue, size.packedValue);
                return unit;
        }
    }
}
