/*
 * Provides three composable functions: a message that animates in and out, a dialog that shows a
 * count while it is above zero, and an image that shrinks, fades and drifts as a progress value
 * rises from 0 to 1. Each function opens a restart group and builds a dirty-bit word from changed
 * checks and the caller's flags. It skips the body when nothing changed. On exit it registers a
 * callback that calls the function again with the same arguments. Per-call state lives in
 * remembered snapshot states, and effect lambdas are launched keyed on the input they depend on.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import coil3.compose.AsyncImagePainter;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.ContentScale;

public abstract class BufferHelper {
    public static final void animatedMessage(int flags, Modifier modifier, Composer composer, String message) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(485862655);
        // Bits 1 and 2 record whether modifier changed (4) or not (2). Bits 4 and 5 do the same
        // for message (32 or 16). flags adds the caller's own bits.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags | (composerImpl.changed(message) ? 32 : 16);
        boolean fallback = false;
        // Mask 0x13 keeps the force bit and the low bit of each parameter's pair. 18 is 2 | 16,
        // meaning both parameters are unchanged and the call is not forced, and only that case may
        // skip.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Created once per call site and then reused. It starts empty, so no text exists
                // before the first message.
                rememberedValue = MutableStates.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter state = (ValueSetter) rememberedValue;
            // Keep the last message so it stays visible while animating out
            if (message != null) {
                state.setValue(message);
            }
            // Visible only while message is non-null. Entering scales and fades in, and leaving
            // scales and fades out. Shifting dirty left by 3 and masking with 0x70 moves the
            // modifier's change bits into the slot of AnimatedVisibility's second parameter, which
            // is where modifier is passed.
            AnimatedVisibilityKt.AnimatedVisibility(message != null ? true : fallback, modifier,
                    EnterExitTransitions.scaleIn(null, 0.0f, 0L, 7)
                    .anamorphic(EnterExitTransitions.fadeIn(null, 0.0f, 3)),
                    EnterExitTransitions.scaleOut(null, 0.0f, 0L, 7)
                    .anamorphic(EnterExitTransitions.fadeOut(null, 0.0f, 3)), null,
                    ComposableLambdaKt.rememberComposableLambda(-1759423017, true, new MessageLambda(state, (byte) 1), composerImpl, 54), composerImpl,
                    dirty << 3 & 0x70 | 0x30d80, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing asked for a restart. Otherwise the callback calls
        // animatedMessage again with the same modifier, message and flags.
        ComposeScopeLike endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            MessageRestartLambda collector = new MessageRestartLambda(modifier, message, flags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(collector);
        }
    }

    public static final void countPopup(int count, int flags, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(967431480);
        // Only count is tracked: 4 when it changed and 2 when it did not.
        int dirty = (composerImpl.changed(count) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Starts at 1, so a newly composed popup draws its number at full scale until this
                // state changes.
                rememberedValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FloatState weight = (FloatState) rememberedValue;
            Integer key = count;
            // The effect lambda is rebuilt only when the remembered weight state is a different
            // instance, which keeps one stable lambda across recompositions.
            boolean changed = composerImpl.changedInstance(weight);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new WeightEffectLambda(weight, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Passes count as the effect key, which ties the effect to the current count value.
            Effects.launchedEffect(composerImpl, (BinaryLambda) rememberedValue2, key);
            // For example, a count of 3 opens a dialog showing "3", while a count of 0 or below
            // emits only an empty group.
            if (count > 0) {
                composerImpl.startReplaceableGroup(1520873524);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (rememberedValue3 == empty) {
                    // The dismiss action is created once, so Dialog receives the same instance on
                    // every pass.
                    rememberedValue3 = new ActionLambda((byte) 27);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The dialog content is ArrayLambda kind 0, which draws count scaled by the weight
                // state.
                AndroidDialog_androidKt.Dialog((Supplier2) rememberedValue3, null, ComposableLambdaKt.rememberComposableLambda(1501815274, true, new ArrayLambda(weight, count, (byte) 0), composerImpl, 54), composerImpl, 390, 2);
                composerImpl.endReplaceableGroup();
            } else {
                // An empty group with its own key keeps the slot layout separate from the dialog
                // branch.
                composerImpl.startReplaceableGroup(1521232938);
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeLike endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // BinderLambda kind 0 calls countPopup again with the same count.
            BinderLambda binder = new BinderLambda(count, flags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(binder);
        }
    }

    public static final void flyingImage(Uri uri, Supplier2 action, Composer composer, int flags) {
        // Throws NullPointerException at once if action is null, before any group is opened.
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1352147097);
        // Only uri is compared, by instance. The bits for action come solely from flags.
        int dirty = (composerImpl.changedInstance(uri) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Progress starts at 0, so the image first appears centered at full size and
                // opacity.
                rememberedValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FloatState weight = (FloatState) rememberedValue;
            boolean changed = composerImpl.changedInstance(weight);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Rebuilt only when the weight state instance changes. The effect receives both
                // the state and the action.
                rememberedValue2 = new ImageEffectLambda(weight, action, null, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Keyed on uri, so each new image ties a fresh run of the effect.
            Effects.launchedEffect(composerImpl, (BinaryLambda) rememberedValue2, uri);
            Modifier modifier = Modifier.Companion;
            Modifier modifier2 = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            androidx.compose.ui.Alignment.Companion.getClass();
            // A box that fills the available space and aligns top-start hosts the moving image.
            Alignment boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int cellPosition = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap expression = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Supplier2 factory = UiNodeSetters.NODE_CREATOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, boxPolicy);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_LOCAL_SCOPE, expression);
            Integer valid = cellPosition;
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_COMPOSITE_KEY_HASH, valid);
            ComposeUtils.apply(composerImpl, UiNodeSetters.UPDATE_KEY_HASH);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MODIFIER, nodeModifier);
            // Progress drives shrinking, fading near the end and moving toward the top end
            float floatValue = ((Number) weight.getValue()).floatValue();
            // Worked values for progress p: at 0.5, scale is 0.55 and alpha is 1. At 0.9, scale is
            // 0.19 and alpha is 0.5. At 1, scale is 0.1 and alpha is 0.
            float scale = 1.0f - (0.9f * floatValue);
            // Alpha stays at 1 until p passes 0.8, then falls linearly to 0 at p = 1.
            float alpha = floatValue > 0.8f ? (1.0f - floatValue) * 5.0f : 1.0f;
            // The bias runs from (0, 0) at p = 0 to (-1, 1) at p = 1.
            float biasX = (-1.0f) * floatValue;
            float biasY = 1.0f * floatValue;
            BiasAlignment center = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Starting from the centered spot, the image is offset by (-200p, 300p) and aligned to
            // the moving bias. It is then sized to 200, scaled and faded. For example, at p = 0.5
            // the offset is (-100, 150).
            Modifier movedModifier = SizeMarker.alpha(ScaleKt.scale(LayoutSizes.size(boxScope.anamorphic(LayoutPaddings.offset(boxScope.anamorphic(modifier,
                    center), -(200.0f * floatValue + 0.0f) + 0.0f, 300.0f * floatValue + 0.0f),
                    new BiasAlignment(biasX, biasY)), 200.0f), scale, scale), alpha);
            ColorValues.Companion.getClass();
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // A border of width 2 is drawn on a circle shape, and the image is then clipped to the
            // same circle.
            Modifier imageModifier = ClipKt.clip(StreamCloser.border(movedModifier, 2.0f, -4294967296L, shape), shape);
            // The painter comes from coil's async painter for uri.
            AsyncImagePainter painter = coil3.compose.anamorphicFactor.anamorphic(uri, composerImpl);
            ContentScale.Companion.getClass();
            // Uses fill scaling and no content description.
            ImageKt.Image(painter, null, imageModifier, null, ImageScales.FILL, 0.0f, null, composerImpl, 24624, 104);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeLike endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback calls flyingImage again with the same uri, action and flags.
            ActionDispatcher dispatcher = new ActionDispatcher(uri, action, flags, (byte) 10);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(dispatcher);
        }
    }
}
