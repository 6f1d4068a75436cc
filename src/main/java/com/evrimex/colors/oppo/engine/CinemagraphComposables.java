/*
 * Draws the cinemagraph editor's animated overlays by calling the Composer API directly: a picker
 * and a bottom panel that slide and fade in through AnimatedVisibility, an export dialog, and a
 * play/stop badge that fades with playback. Each function follows the same order: open a restart
 * group, fold each argument's change into dirty bits, then either run the body or skip to the
 * group end, and finally close the group and register a lambda that calls the function again with
 * the same arguments. Values are read with rememberedValue in a fixed order, because the composer
 * hands out remembered slots by position.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.State;

/**
 * Holds only static composables; the instance constructor does nothing.
 */
public abstract class CinemagraphComposables {
    public CinemagraphComposables() {
    }

    /**
     * Shows the beatloops picker while BeatloopsState reports it open, sliding and fading it in
     * and out around a CinemagraphBinder body that gets the state, the view model and the current
     * Android Context.
     */
    public static final void content(CinemagraphUiState state, CinemagraphViewModel model, Modifier modifier,
            Composer composer, int changed) {
        // getClass() is called only for its side effect: a null state throws NullPointerException
        // before any group is opened.
        state.getClass();
        Composer session = (Composer) composer;
        session.startRestartGroup(-1090837053);
        // Merge the "changed" bits for state and model into the dirty flags.
        int dirty;
        // Each parameter has a three-bit slot in the flags, starting at bit 1: 2 means unchanged
        // and 4 means changed. Bit 8 in the caller's flags picks changedInstance over changed, and
        // a slot the caller already filled (changed & 6) is kept as it is.
        if ((changed & 6) == 0) {
            dirty = changed
                    | (((changed & 8) == 0 ? session.changed(state) : session.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // model takes the second slot (16 or 32), and 0x180 sets both bits of the modifier slot,
        // so the modifier always counts as static.
        int flags = ((changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? session.changed(model) : session.changedInstance(model)) ? 32 : 16)
                : dirty) | 0x180;
        Modifier resultModifier;
        // The body is skipped only when the force bit is clear and every slot reads unchanged:
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128, which means state unchanged,
        // model unchanged and the static modifier.
        if (session.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean stringKey = ComposerKt.isTraceInProgress();
            Context context = (Context) session.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            BeatloopsState beatloopsState = state.getBeatloopsState();
            boolean pickerOpen = beatloopsState.isPickerOpen();
            // The first remembered slot holds the enter offset function; Empty marks a first
            // composition, and only then is a new function created and stored.
            Object enterOffset = session.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetFunction((byte) 5);
                session.updateRememberedValue(enterOffset);
            }

            // Enter combines the slide built from the remembered offset with a fade-in; the
            // trailing 3 is passed through to fadeIn unchanged.
            EnterTransitionSpec enter = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) enterOffset)
                    .plus(EnterExitTransitions.fadeIn(null, 0.0F, 3));
            // This read returns the next slot, not the one read above, so these two reads must
            // keep their order on every composition.
            Object exitOffset = session.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetFunction((byte) 5);
                session.updateRememberedValue(exitOffset);
            }

            // The flag argument forwards the modifier's static bits into AnimatedVisibility's
            // modifier slot (0x180 >> 3 = 0x30), and 0x30d80 also marks the enter, exit and
            // content-lambda slots static. visible's slot stays 0, so pickerOpen is always
            // compared.
            AnimatedVisibilityKt.AnimatedVisibility(pickerOpen, companion, enter,
                    androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) exitOffset)
                            .plus(EnterExitTransitions.fadeOut(null, 0.0F, 3)),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1107344539, true, new CinemagraphBinder(beatloopsState, model, context, (byte) 0), session, 54),
                    session, flags >> 3 & 0x70 | 0x30d80, 16);
            // After the body runs, resultModifier is set to Modifier.Companion, and that is what
            // the restart lambda captures.
            resultModifier = companion;
        } else {
            session.skipToGroupEnd();
            resultModifier = modifier;
        }

        // endRestartGroup returns null when nothing read inside the group can trigger a
        // recomposition; otherwise ComposableBlock case 0 becomes the block that re-calls content.
        ScopeUpdateScope scope = session.endRestartGroup();
        if (scope != null) {
            ComposableBlock block = new ComposableBlock(state, model, resultModifier, changed, (byte) 0);
            ((UpdateScopeImpl) scope).updateBlock = block;
        }
    }

    /**
     * Builds a full-size Box with content aligned to the bottom center, and shows a
     * CinemagraphQuantizer body inside it through AnimatedVisibility while visible is true.
     */
    public static final void cinemagraphPanel(boolean visible, float fraction, UnaryFunction content, int key, UnaryFunction overlay, Supplier2 provider, Supplier2 supplier, UnaryFunction body, Composer operator, int flags) {
        // These calls reject null lambdas with a NullPointerException before the restart group
        // opens.
        content.getClass();
        overlay.getClass();
        provider.getClass();
        supplier.getClass();
        body.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(1261288262);
        // Each argument contributes bits telling whether it changed since the last composition
        int dirty = flags | (composer.changed(visible) ? 4 : 2) | (composer.changed(fraction) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128) | (composer.changed(key) ? 2048 : 1024) | (composer.changedInstance(overlay) ? 16384 : 8192) | (composer.changedInstance(provider) ? 131072 : 65536) | (composer.changedInstance(supplier) ? 1048576 : 524288);
        // 4793491 is 0x492493 and 4793490 is 0x492492, which is the unchanged bit of eight slots.
        // body's slot (bit 22) is never compared here, so the body can be skipped only when the
        // caller's flags already mark body as unchanged.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // fillMaxSize(1.0f) makes the box take the whole available space.
            Modifier filled = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getBottomCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Supplier2 factory = LayoutKeys.alignmentKey;
            // This opens the Box's layout node: it is created only while the composer is inserting
            // and reused otherwise, and the following sets write the measure policy, the local
            // map, the composite key hash and the materialized modifier into it. endNode below
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, LayoutKeys.sizeKey, measurePolicy);
            ComposeUtils.set(composer, LayoutKeys.modifierKey, localMap);
            Integer valueOf = keyHash;
            ComposeUtils.set(composer, LayoutKeys.compositeHashKey, valueOf);
            ComposeUtils.setInstance(composer, LayoutKeys.painterKey);
            ComposeUtils.set(composer, LayoutKeys.elementKey, materialized);
            // Enter is driven by a spring built with 0.85 and 350, and exit by a tween of 250.
            // Both use SlideOffsetLambda offsets, each remembered in its own slot.
            SpringConfig spring = StreamCloser.springSpec(0.85f, 350.0f, null, 4);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new SlideOffsetLambda((byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            DelegatingWrapper enter = androidx.compose.animation.anamorphicEngine.anamorphicFilter(spring, (UnaryFunction) rememberedValue);
            IndexedKey tween = StreamCloser.tweenSpec(250, 0, null, 6);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SlideOffsetLambda((byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            // (dirty & 14) passes visible's change bits into AnimatedVisibility's first slot, and
            // 196608 (0x30000) marks its content-lambda slot static.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter, androidx.compose.animation.anamorphicEngine.anamorphicIndex(tween, (UnaryFunction) rememberedValue2), null, ComposableLambdaKt.rememberComposableLambda(2115435304, true, new CinemagraphQuantizer(body, fraction, content, key, overlay, provider, supplier), composer, 54), composer, (dirty & 14) | 196608, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original flags, not dirty, so the next run compares each
            // argument again.
            CinemagraphPanelUpdate update = new CinemagraphPanelUpdate(visible, fraction, content, key, overlay, provider, supplier, body, flags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scope;
            recomposeScopeImpl.updateScope(update);
        }
    }

    /**
     * Shows a dialog for the export state, with a CinemagraphProcessor body that gets the state
     * and the cancel callback.
     */
    public static final void cinemagraphDialog(CinemagraphExportState value, Supplier2 cancel, Composer operator, int flags) {
        value.getClass();
        cancel.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(873496377);
        int dirty = flags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(cancel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            // The dialog is only shown while exporting or after a successful export
            if (value.isExporting || value.isSuccess) {
                composer.startReplaceableGroup(-875888252);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion.getClass();
                // The DialogStateFactory is stored once and passed to Dialog as its first
                // argument. Here the check for the empty slot uses EmptyMarkers.anchor.
                if (rememberedValue == EmptyMarkers.anchor) {
                    rememberedValue = new DialogStateFactory((byte) 18);
                    composer.updateRememberedValue(rememberedValue);
                }
                TransformOptions TransformOptions = new TransformOptions(false, false, false);
                // 438 is 0b110110110, which marks all three of Dialog's argument slots as static.
                AndroidDialog_androidKt.Dialog((Supplier2) rememberedValue, TransformOptions, ComposableLambdaKt.rememberComposableLambda(325839211, true, new CinemagraphProcessor(value, cancel), composer, 54), composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-868779735);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The three-argument constructor, which also takes flags, builds the restart lambda,
            // unlike the two-argument one used as the dialog body.
            CinemagraphProcessor processor = new CinemagraphProcessor(value, cancel, flags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scope;
            recomposeScopeImpl.updateScope(processor);
        }
    }

    /**
     * Draws a 64-unit circular badge holding a play icon when paused or a stop icon when playing.
     * Its alpha animates toward 0 or 1 based on playback and a remembered flag that a
     * PlaybackSampler effect can update.
     */
    public static final void playbackOverlay(boolean isPlaying, Composer operator, int flags) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(417022438);
        int dirty = flags | (composer.changed(isPlaying) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The mutable flag starts false and lives for as long as this call site stays in
                // the composition.
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            Boolean valueOf = isPlaying;
            Object rememberedValue2 = composer.rememberedValue();
            boolean changed = (dirty & 14) == 4;
            // (dirty & 14) == 4 means isPlaying differs from the last composition, so a new
            // PlaybackSampler with the new value replaces the remembered one.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new PlaybackSampler(null, valueSetter, isPlaying);
                composer.updateRememberedValue(rememberedValue2);
            }
            Effects.effect(composer, (BinaryLambda) rememberedValue2, valueOf);
            // Hidden while playing unless the remembered flag is set; always visible when paused
            float targetAlpha = isPlaying && !((Boolean) valueSetter.getValue()).booleanValue() ? 0.0f : 1.0f;
            IndexedKey tween = StreamCloser.tweenSpec(isPlaying ? 500 : 200, 0, null, 6);
            State alpha = FloatAnimator.animateFloat(targetAlpha, tween, "playbackOverlayAlpha", null, composer, 3072, 20);
            // The node tree is emitted only while the animated alpha is above 0, so a fully faded
            // badge takes no layout space. The empty group in the else branch keeps the group
            // structure matched.
            if (((Number) alpha.getValue()).floatValue() > 0.0f) {
                composer.startReplaceableGroup(-1824331500);
                Modifier companion = Modifier.Companion;
                Modifier fillSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier then = companion.then(fillSize);
                Alignment.Companion.getClass();
                BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                IntrinsicMeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, then);
                ComposeUiNode.Companion.getClass();
                Supplier2 factory = LayoutKeys.alignmentKey;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                KeyHolder keyHolder = LayoutKeys.sizeKey;
                ComposeUtils.set(composer, keyHolder, outerPolicy);
                KeyHolder keyHolder2 = LayoutKeys.modifierKey;
                ComposeUtils.set(composer, keyHolder2, outerLocalMap);
                Integer valueOf2 = outerKeyHash;
                KeyHolder keyHolder3 = LayoutKeys.compositeHashKey;
                ComposeUtils.set(composer, keyHolder3, valueOf2);
                PainterState painterState = LayoutKeys.painterKey;
                ComposeUtils.setInstance(composer, painterState);
                KeyHolder keyHolder4 = LayoutKeys.elementKey;
                ComposeUtils.set(composer, keyHolder4, outerModifier);
                // An outer full-size Box centers an inner Box of 64 units. The inner Box gets its
                // alpha from a graphics layer, a circle clip and a half-alpha background.
                Modifier sized = LayoutSizes.size(companion, 64.0f);
                boolean changed2 = composer.changed(alpha);
                Object rememberedValue3 = composer.rememberedValue();
                // The layer lambda is rebuilt when the alpha State object changes or on first
                // composition.
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new AlphaLayerLambda(alpha, (byte) 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Modifier clipped = ShapeModifiers.clip(GraphicsLayerModifierKt.graphicsLayer(sized, (UnaryFunction) rememberedValue3), RoundedCornerShapeKt.getCircleShape());
                Color.Companion.getClass();
                Modifier background = FoundationModifiers.background(clipped, Color.withAlpha(0.5f, -72057594037927936L), DefaultShapes.shape);
                IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, keyHolder, innerPolicy);
                ComposeUtils.set(composer, keyHolder2, innerLocalMap);
                ComposeNodeHelper.applyModifier(innerKeyHash, composer, keyHolder3, composer, painterState);
                ComposeUtils.set(composer, keyHolder4, innerModifier);
                // The 32-unit icon shows a play arrow while paused and a stop icon while playing.
                IconRenderer.icon(!isPlaying ? PlayArrowIconHolder.playArrowIcon() : ScalarUtils.stopIcon(), null, LayoutSizes.size(companion, 32.0f), -4294967296L, composer, 3504, 0);
                ComposeNodeHelper.closeNodes(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(-1823616516);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            PlaybackOverlayProcessor processor = new PlaybackOverlayProcessor(isPlaying, flags);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scope;
            recomposeScopeImpl.updateScope(processor);
        }
    }
}
