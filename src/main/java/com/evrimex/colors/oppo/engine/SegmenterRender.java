/*
 * Draws the segmenter editing screen as a full-size box. processImages paints the picture, lines
 * and previews from SegmenterModeState, and three fading overlays sit on top of it: a width
 * preview at top center and two bottom panels for manual editing and background choice. render
 * follows the Compose restart-group protocol: it records which arguments changed, may skip its
 * body, and registers a SegmenterRenderRestart so the composer can call it again. Callbacks
 * wrapping unaryFunction are remembered and rebuilt only when unaryFunction itself is reported
 * changed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.SegmenterModeState;
import renrevik.ui.image.editor.core.widget.processimages.ProcessImagesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.ComposerKt;

public abstract class SegmenterRender {
    /**
     * i carries the caller's change flags, three bits per parameter in declaration order; a zero
     * slot means the composer must compare that argument itself.
     */
    public static final void render(Modifier modifier, SegmenterModeState state, long j, long j2, Bitmap srcImage, UnaryFunction unaryFunction, Composer composer, int i) {
        int i3;
        ScopeUpdateScope endRestartGroup;
        SegmenterRenderRestart restart;
        Modifier modifier1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1868895220);
        // The modifier slot is always treated as the default value.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            // Example: state uses slot 1 (bits 3-5); a changed state adds 32 and an unchanged one
            // adds 16, so after this check the slot is never zero.
            i2 |= composer2.changed(state) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(j2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changedInstance(srcImage) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer2.changedInstance(unaryFunction) ? 131072 : 65536;
        }
        // The first argument is false only when the masked flags equal the all-unchanged pattern;
        // the composer may then skip the whole body and keep the caller's modifier.
        if (composer2.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            // The modifier parameter is ignored and the empty Modifier is used instead, which
            // matches the default-value flag set above.
            modifier1 = Modifier.Companion;
            boolean function3 = ComposerKt.isTraceInProgress();
            // With no state nothing is emitted: the group is closed early and a restart marked
            // with kind 1 is registered, so a later recomposition calls render again with the same
            // arguments.
            if (state == null) {
                endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    restart = new SegmenterRenderRestart(modifier1, state, j, j2, srcImage, unaryFunction, i, (byte) 1);
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
                    return;
                }
                return;
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier m2 = modifier1.then(fillMaxSize);
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int i5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, m2);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Starts the box node, which stays open until endNode below; every child emitted in
            // between becomes its content. A new node is created only while inserting, otherwise
            // the existing one is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written to the node on each pass.
            Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Integer valueOf = Integer.valueOf(i5);
            Updater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            Updater.apply(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier m3 = modifier1.then(fillMaxSize);
            Bitmap originalImage = state.getSegmenterBitmap();
            // Falls back to the source image when the state holds no segmenter bitmap.
            if (originalImage == null) {
                originalImage = srcImage;
            }
            ShaderHolder2 shaderHolder = state.getSegmenterBackgroundValue();
            boolean segmenterOpenManual = state.getSegmenterOpenManual();
            int segmenterLineIndex = state.getSegmenterLineIndex();
            List<SegmenterLine> segmenterLineList = state.getSegmenterLineList();
            SegmenterLine currentSegmenterLine = state.getCurrentSegmenterLine();
            StageStyle segmenterTranslation = state.getSegmenterTranslation();
            boolean segmenterOpenScalePreview = state.getSegmenterOpenScalePreview();
            long segmenterPreviewOffset_F1C5BW0 = state.getSegmenterPreviewOffset_F1C5BW0();
            boolean segmenterOpenWidthPreview = state.getSegmenterOpenWidthPreview();
            float segmenterStoreWidth = state.getSegmenterStoreWidth();
            // Slot 5 of i2 holds the flags for unaryFunction and equals 131072 only when
            // changedInstance reported a new instance; that sets i3 and forces each adapter below
            // to be rebuilt. Example: a new lambda gives 131072 and fresh adapters, while the same
            // lambda gives 65536 and the remembered ones are reused.
            if ((i2 & 458752) != 131072) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            // The four remember calls read consecutive slots, so their order must stay fixed
            // between compositions; a slot that still holds the empty marker is filled on the
            // first run.
            Object rememberedValue = composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (i3 != 0 || rememberedValue == emptyMarker) {
                rememberedValue = new BinaryCallbackAdapter(unaryFunction, (byte) 16);
                composer2.updateRememberedValue(rememberedValue);
            }
            BinaryLambda binaryLambda = (BinaryLambda) rememberedValue;
            if ((i2 & 458752) != 131072) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            Object rememberedValue2 = composer2.rememberedValue();
            if (i3 != 0 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new BinaryCallbackAdapter(unaryFunction, (byte) 17);
                composer2.updateRememberedValue(rememberedValue2);
            }
            BinaryLambda binaryLambda2 = (BinaryLambda) rememberedValue2;
            if ((i2 & 458752) != 131072) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            Object rememberedValue3 = composer2.rememberedValue();
            if (i3 != 0 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new RecomposeScopeFactory(unaryFunction, (byte) 9);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Action action = (Action) rememberedValue3;
            if ((i2 & 458752) != 131072) {
                i3 = 0;
            } else {
                i3 = 1;
            }
            Object rememberedValue4 = composer2.rememberedValue();
            if (i3 != 0 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new ColorStream(unaryFunction, (byte) 5);
                composer2.updateRememberedValue(rememberedValue4);
            }
            // Shifting right by three lines up the flags for j, srcImage and j2 with their
            // parameter slots in the two flag words of processImages; e.g. the srcImage slot moves
            // from mask 57344 to 7168.
            int i6 = i2 >> 3;
            ProcessImagesKt.processImages(m3, j, originalImage, srcImage, shaderHolder, segmenterOpenManual, segmenterLineIndex, segmenterLineList, currentSegmenterLine, segmenterTranslation, segmenterOpenScalePreview, segmenterPreviewOffset_F1C5BW0, j2, segmenterOpenWidthPreview, segmenterStoreWidth, binaryLambda, binaryLambda2, action, (Function3) rememberedValue4, composer2, (i6 & 112) | 6 | (i6 & 7168) | 32768, i6 & 896);
            // The overlays are emitted after processImages so they draw above the picture; each
            // one fades in and out with its own state flag.
            boolean segmenterOpenWidthPreview2 = state.getSegmenterOpenWidthPreview();
            EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            BiasAlignment widthPreviewAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The width preview sits at top center, 12 units below the top edge, and its content
            // is built from state alone.
            AnimatedVisibilityKt.AnimatedVisibility(segmenterOpenWidthPreview2,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier1,
                    widthPreviewAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0F, 12.0F,
                    0.0F, 0.0F, 13), enter, exit, null,
                    ComposableLambdaKt.rememberComposableLambda(-244146070, true, new StateContentLambda(state, (byte) 29), composer2, 54), composer2, 200064, 16);
            boolean segmenterOpenManual2 = state.getSegmenterOpenManual();
            EnterTransition enter2 = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit2 = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            BiasAlignment panelAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The manual panel sits at bottom center with 16 units of padding on the left, right
            // and bottom; its content gets unaryFunction so panel actions reach the caller.
            AnimatedVisibilityKt.AnimatedVisibility(segmenterOpenManual2,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier1,
                    panelAlignment), 16.0F, 0.0F, 16.0F, 16.0F, 2), enter2, exit2, null,
                    ComposableLambdaKt.rememberComposableLambda(496036641, true, new SegmenterPanelContent(state, unaryFunction, (byte) 0), composer2, 54), composer2, 200064, 16);
            boolean segmenterOpenBackground = state.getSegmenterOpenBackground();
            EnterTransition enter3 = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            ExitTransition exit3 = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // The background panel shares the manual panel's position and padding and differs only
            // by content kind 1; when both flags are set, the two panels overlap.
            AnimatedVisibilityKt.AnimatedVisibility(segmenterOpenBackground,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier1,
                    panelAlignment), 16.0F, 0.0F, 16.0F, 16.0F, 2), enter3, exit3, null,
                    ComposableLambdaKt.rememberComposableLambda(1714316258, true, new SegmenterPanelContent(state, unaryFunction, (byte) 1), composer2, 54), composer2, 200064, 16);
            // Closes the box opened by startReusableNode; it must pair with that call on every
            // path that started the node.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            modifier1 = modifier;
        }
        // Both the executed and the skipped paths register a kind 0 restart, so the composer can
        // run render again with the original flags i when its inputs are invalidated.
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restart = new SegmenterRenderRestart(modifier1, state, j, j2, srcImage, unaryFunction, i, (byte) 0);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
    }
}
