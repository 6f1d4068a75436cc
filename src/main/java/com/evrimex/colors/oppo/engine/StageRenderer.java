/*
 * Renders a pressable stage card inside a restartable composable group. Change flags decide
 * whether to rebuild or skip, a default rounded shape is resolved, and a remembered interaction
 * source drives a slight shrink while pressed. The card's content is a StageScope lambda. After
 * the group closes, a StageShader holding every argument becomes the scope's update block, so
 * recomposition can rerun this function with the same inputs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ScaleKt;

/**
 * Draws a clickable stage card that shrinks slightly while pressed.
 */
public abstract class StageRenderer {

    public static final void renderStage(
            String stageNameArg,
            String stageValueArg,
            EffectSettings settings,
            LinearGradient fillGradient,
            Supplier2 stageCallback,
            Modifier stageModifier,
            Shape stageShape,
            Composer composer,
            int changedFlags) {
        // getClass throws a NullPointerException up front when the callback is null.
        stageCallback.getClass();
        ComposerImpl stageComposer = (ComposerImpl) composer;
        // Must pair with the endRestartGroup below, which both the run path and the skip path
        // reach.
        stageComposer.startRestartGroup(83695283);
        // Adds a changed or unchanged bit for settings (256 or 128) and for the callback (16384 or
        // 8192), plus 524288 always. Example: changedFlags 66578 with both unchanged gives 599186,
        // which masked with 599187 equals 599186, so the body runs only if the composer insists.
        // With settings changed, 128 becomes 256, the masked value is 599058 and the body runs.
        int requestedFlags = changedFlags
                | (stageComposer.changed(settings) ? 256 : 128)
                | (stageComposer.changedInstance(stageCallback)
                ? 16384 : 8192)
                | 524288;
        Shape requestedShape;
        if (stageComposer.shouldExecute(
                    (requestedFlags & 599187) != 599186,
                    requestedFlags & 1)) {
            // Defaults block: when bit 0 of the caller's flags is clear, or the defaults are
            // invalid, the shape is rounded(24f) and stageShape is ignored. Otherwise the defaults
            // group is skipped and the passed shape kept.
            stageComposer.startDefaults();
            boolean useDefaultShape =
                    ((changedFlags & 1) == 0
                            || stageComposer.getDefaultsInvalid());
            if (!useDefaultShape) {
                stageComposer.skipToGroupEnd();
                requestedShape = stageShape;
            } else {
                requestedShape =
                        RoundedShapes.rounded(24f);
            }
            stageComposer.endDefaults();

            boolean sourceKey =
                    ComposerKt.isTraceInProgress();
            Object remembered = stageComposer.rememberedValue();
            Composer.Companion.getClass();
            // Reuse the remembered interaction source, or create one on first composition.
            EraseActionHandler interactions = (EraseActionHandler) (remembered == Composer.Companion.getEmpty()
                    ? InteractionSources.rememberNew(stageComposer)
                    : remembered);
            // The pressed state collected from the same interactions sets the scale: 0.98 while
            // pressed, 1 otherwise.
            float scale;
            if ((Boolean) AttenuateUtil.collectPressed(
                    interactions,
                    stageComposer,
                    6
            ).getValue()) {
                scale = 0.98f;
            } else {
                scale = 1f;
            }

            // Modifier order from the inside out: scale on the caller's modifier, a fixed height
            // of 160, a clip to the resolved shape, then clickable. The clickable shares the
            // interactions, so presses feed the scale above and run stageCallback.
            Modifier stageExecutor =
                    FoundationModifiers.clickable(
                            ClipKt.clip(
                                    androidx.compose.foundation.layout
                                            .LayoutSizes.height(
                                            ScaleKt.scale(
                                                    stageModifier,
                                                    scale,
                                                    scale),
                                            160f
                                    ),
                                    requestedShape
                            ),
                            interactions,
                            null,
                            false,
                            null,
                            stageCallback,
                            28);
            ColorDefaults.Companion.getClass();
            // The card uses the same shape as the clip. Its content is a remembered composable
            // lambda over a StageScope built from the gradient, settings, name and value with kind
            // 0.
            CardLayout.card(
                    stageExecutor,
                    requestedShape,
                    CardDefaults.colors(
                            0L, 0L,
                            stageComposer, 24582, 14),
                    CardDefaults.elevation(0f),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -801081087, true,
                            new StageScope(
                                    fillGradient,
                                    settings,
                                    stageNameArg,
                                    stageValueArg,
                                    (byte) 0),
                            stageComposer
                    , 54),
                    stageComposer,
                    196608,
                    16
            );
        } else {
            stageComposer.skipToGroupEnd();
            // On skip, the caller's shape takes the place of the resolved one, so the restart
            // block still receives a shape.
            requestedShape = stageShape;
        }
        // A null scope means nothing can restart this group, so no update block is set.
        ScopeUpdateScope stageScope = stageComposer.endRestartGroup();
        if (stageScope != null) {
            // The block stores requestedShape, not stageShape, along with the original
            // changedFlags, so a rerun reuses whatever shape this pass settled on.
            StageShader nextShader =
                    new StageShader(
                            stageNameArg,
                            stageValueArg,
                            settings,
                            fillGradient,
                            stageCallback,
                            stageModifier,
                            requestedShape, changedFlags, (byte) 0);
            ((RecomposeScopeImpl) stageScope)
                    .updateBlock = nextShader;
        }
    }
}
