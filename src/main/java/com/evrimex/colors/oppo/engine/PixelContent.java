package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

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
    public final CodepointTransformation synthesizer;
    public final dt7 $state;
    public final TextStyle $textStyle;
    public final CellPainter $cellPainter;

    public PixelContent(FocusHideController channelHandle, dt7 textFieldState, Modifier modifier, boolean z, TextStyle textStyleSpec, va2 keyboardOptions, EraseActionHandler eraseActionHandler, SolidColor solidColor, CodepointTransformation intBinaryFunction, CellPainter cellPainter, ContentMeasurer contentMeasurer) {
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
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the two low bits of the flags are exactly 2, the tracker may skip. The else branch
        // then skips to the group end.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            FocusHideController focusHideController = this.controller;
            UninitializedMarker uninitializedMarker = UninitializedMarker.INSTANCE;
            // The controller's transformation is passed, not a fresh one, so the field shares the
            // visible-index state that ChannelFunction reads. The trailing ints are packed flags
            // for the callee.
            androidx.compose.foundation.text.anamorphicBlock.anamorphic(this.$state, this.$modifier, this.$enabled, focusHideController.transformation, this.$textStyle, this.$keyboardOptions, null, uninitializedMarker, this.$eraseAction, this.$color, this.synthesizer, this.$cellPainter, this.$contentMeasurer, true, composerImpl, 100663296, 1572864, 8192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
