package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Restart block attached by renderPixel so the runtime can re-run it with the same arguments. The
 * second invoke argument is ignored.
 */
public final class PointContent implements BinaryLambda {
    public final char $ch;
    public final ContentMeasurer $contentMeasurer;
    public final SolidColor $color;
    public final EraseActionHandler $eraseAction;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final va2 $keyboardOptions;
    public final dt7 $state;
    public final TextStyle $textStyle;
    public final CellPainter $cellPainter;
    public final byte $mode;

    public PointContent(dt7 textFieldState, Modifier modifier, boolean z, TextStyle textStyleSpec, va2 keyboardOptions, EraseActionHandler eraseActionHandler, SolidColor solidColor, CellPainter cellPainter, int i, char c, ContentMeasurer contentMeasurer, int i2) {
        this.$state = textFieldState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$textStyle = textStyleSpec;
        this.$keyboardOptions = keyboardOptions;
        this.$eraseAction = eraseActionHandler;
        this.$color = solidColor;
        this.$cellPainter = cellPainter;
        this.$mode = (byte) i;
        this.$ch = c;
        this.$contentMeasurer = contentMeasurer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Re-runs always pass ChangedFlags.update(1), not the flags given at the first call.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
        Quantizer.renderPixel(this.$state, this.$modifier, this.$enabled, this.$textStyle, this.$keyboardOptions, this.$eraseAction, this.$color, this.$cellPainter, this.$mode, this.$ch, this.$contentMeasurer, composer, intValue);
        return UnitValue.INSTANCE;
    }
}
