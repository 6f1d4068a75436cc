/*
 * Composable that shows an image frame inside a Surface fixed to a 2:3 aspect ratio. It tracks
 * whether the state and the callback changed, and skips the body when they did not and the caller
 * allows skipping. The body reads the local density and passes it, with the state and callback, to
 * a ContentLambda used as the surface content. The restart scope is given a lambda holding the
 * same arguments so the composable can be run again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class ContentLayoutKt {
    public static final void ContentLayout(ImageFrameUiState imageFrameUiState, UnaryFunction unaryFunction, Modifier modifier, Composer composer, int i) {
        imageFrameUiState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1412569845);
        // Change bits: 4 if the state changed, else 2, and 32 if the callback instance changed,
        // else 16, ORed with the incoming i.
        int hashCode = (composerImpl.changed(imageFrameUiState) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        // The body is skipped only when hashCode & 147 equals 146: both arguments unchanged (bits
        // 2 and 16), bit 128 of i set and bit 1 clear. Example: i = 128 with both unchanged gives
        // 146, so the group is skipped.
        if (composerImpl.shouldExecute((hashCode & 147) != 146, hashCode & 1)) {
            boolean compositionLocal = ComposerKt.isTraceInProgress();
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            // 0.6666667f is width over height, so a 300-pixel-wide surface is 450 tall.
            SurfaceKt.Surface(ComposedModifierKt.materialize(ModifierNode.wrap(LayoutPaddings.aspectRatio(0.6666667f, androidx.compose.foundation.layout.anamorphicGrid.anamorphicMatrix(modifier, null, 3), false)), composerImpl), null, false, ComposableLambdaKt.rememberComposableLambda(2066027105, true, new ContentLambda(density, unaryFunction, imageFrameUiState, (byte) 10, false), composerImpl, 54), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing was read that could force a rerun; only then
        // is no lambda registered.
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ToolPanelLambda(imageFrameUiState, unaryFunction, modifier, i, (byte) 23));
        }
    }
}
