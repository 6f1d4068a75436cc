package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Content lambda that carries the arguments of renderPixel into the field call. A new instance is
 * built on each pass through renderPixel that does not skip.
 */
public final class PixelContent implements BinaryLambda {
    public final ContentMeasurer $contentMeasurer;
    public final FocusHideController controller;
    public final SolidColor $color;
    public final EraseActionHandler $eraseAction;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final va2 $keyboardOptions;
    public final IntBinaryFunction synthesizer;
    public final dt7 $state;
    public final TextStyleSpec $textStyle;
    public final CellPainter $cellPainter;

    public PixelContent(FocusHideController channelHandle, dt7 textFieldState, Modifier modifier, boolean z, TextStyleSpec textStyleSpec, va2 keyboardOptions, EraseActionHandler eraseActionHandler, SolidColor solidColor, IntBinaryFunction intBinaryFunction, CellPainter cellPainter, ContentMeasurer contentMeasurer) {
        this.controller = channelHandle;
        this.$state = textFieldState;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$textStyle = textStyleSpec;
        this.$keyboardOptions = keyboardOptions;
        this.$eraseAction = eraseActionHandler;
        this.$color = solidColor;
        this.synthesizer = intBinaryFunction;
        this.$cellPainter = cellPainter;
        this.$contentMeasurer = contentMeasurer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        refractionOperator composer = (refractionOperator) obj;
        int intValue = (Integer) obj2;
        ug0 composerImpl = (ug0) composer;
        // When the two low bits of the flags are exactly 2, the tracker may skip. The else branch
        // then skips to the group end.
        if (composerImpl.anamorphicTracker(intValue & 1, (intValue & 3) != 2)) {
            ProcessorKey2 processorKey2 = RuntimeKeys.KEY;
            FocusHideController focusHideController = this.controller;
            UninitializedMarker uninitializedMarker = UninitializedMarker.INSTANCE;
            // The controller's transformation is passed, not a fresh one, so the field shares the
            // visible-index state that ChannelFunction reads. The trailing ints are packed flags
            // for the callee.
            androidx.compose.foundation.text.anamorphicBlock.anamorphic(this.$state, this.$modifier, this.$enabled, focusHideController.transformation, this.$textStyle, this.$keyboardOptions, null, uninitializedMarker, this.$eraseAction, this.$color, this.synthesizer, this.$cellPainter, this.$contentMeasurer, true, composerImpl, 100663296, 1572864, 8192);
        } else {
            composerImpl.anamorphicVector();
        }
        return UnitValue.INSTANCE;
    }
}
