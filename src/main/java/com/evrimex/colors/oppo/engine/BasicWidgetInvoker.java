/*
 * Holds the arguments of one composable draw call so it can be replayed later as a two-argument
 * lambda that receives a Composer. The type byte picks the target, and it is set by the
 * constructor used. The constructor that takes the style second sets 1, which routes to
 * ColorTuningScreen.draw. The one that takes the handler second sets 0, which routes to
 * BasicWidget.draw. All fields are final, so each replay passes the same value, style, modifier,
 * supplier and both handlers.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.widget.BasicWidget;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BasicWidgetInvoker implements BinaryLambda {
    public final float value;
    public final WidgetStyle style;
    public final Supplier2 supplier;
    public final UnaryFunction handler;
    public final UnaryFunction secondHandler;
    public final Modifier modifier;
    public final int changedFlags;
    public final byte type;
    public final byte defaultFlags;

    public BasicWidgetInvoker(float value, WidgetStyle widgetStyle, UnaryFunction handler, Modifier modifier, UnaryFunction secondHandler, Supplier2 supplier, int changedFlags, int defaultFlags) {
        this.type = 1;
        this.value = value;
        this.style = widgetStyle;
        this.handler = handler;
        this.modifier = modifier;
        this.secondHandler = secondHandler;
        this.supplier = supplier;
        this.changedFlags = changedFlags;
        // The cast keeps only the low 8 bits, so an input of 200 is stored as -56; values outside
        // -128..127 do not survive.
        this.defaultFlags = (byte) defaultFlags;
    }

    public BasicWidgetInvoker(float value, UnaryFunction handler, Modifier modifier, WidgetStyle widgetStyle, Supplier2 supplier, UnaryFunction secondHandler, int changedFlags, int defaultFlags) {
        this.type = 0;
        this.value = value;
        this.handler = handler;
        this.modifier = modifier;
        this.style = widgetStyle;
        this.supplier = supplier;
        this.secondHandler = secondHandler;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        // Bit 0 is ORed into a copy of the stored flags before updateChangedFlags, and the field
        // itself never changes.
        int changedFlags = this.changedFlags;
        switch (b) {
            case 0:
                // The second argument must be a non-null Integer; it is only cast and checked, and
                // its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicWidget.draw(this.value, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultFlags, this.modifier, this.style, composer, this.supplier, this.handler, this.secondHandler);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorTuningScreen.draw(this.value, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultFlags, this.modifier, this.style, composer2, this.supplier, this.handler, this.secondHandler);
                break;
        }
        return unit;
    }
}
