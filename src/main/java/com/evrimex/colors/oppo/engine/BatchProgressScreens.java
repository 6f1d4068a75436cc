/*
 * Draws the dialog screens for a batch video export with Jetpack Compose: an animated progress
 * ring with a pulsing glow, a success summary, an error summary, and a dialog wrapper that picks
 * its content from the export state. Each composable opens a restart group and builds per-argument
 * change bits. It then either emits its layout or skips to the group end, and finally registers a
 * restart block that holds its arguments so the runtime can rerun just that function. Layout nodes
 * are emitted by hand: start a reusable node, create or reuse it, set the measure policy,
 * composition locals, key hash and modifier, emit the children, then call endNode. Every start
 * needs a matching end, in order, or the composer's slot table goes out of step.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds only static composable functions and is never instantiated; the screens share no state
 * except what the composer passes through.
 */
public abstract class BatchProgressScreens {
    /**
     * Success screen showing how many items finished out of the total, with a button that calls
     * onDone; changed carries the caller's change bits for these arguments.
     */
    public static final void ResultScreen(int completed, int total, Supplier2 onDone, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1477022028);
        // Each argument gets a three-bit slot: completed uses bits 1-3, total bits 4-6, onDone
        // bits 7-9. 4, 32 and 256 mark a changed value; 2, 16 and 128 mark an unchanged one. 0xc00
        // fixes the modifier slot so it never reports a change.
        int dirty = changed | (composerImpl.changed(completed) ? 4 : 2) | (composerImpl.changed(total) ? 32 : 16)
                | (composerImpl.changedInstance(onDone) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // The mask 0x493 keeps the force bit and the low bit of each of the four slots. If nothing
        // changed, dirty is 2|16|128|0xc00 = 3218, which masks to 1170 and lets the body be
        // skipped. A set force bit (dirty & 1) still makes it run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ArrangementSpec arrangement = ArrangementHolder.instance;
            // The outer column fills the width and is padded by 24 and 26.
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 24.0F, 26.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Children of the outer column are spaced 22 apart and centered horizontally; the same
            // centering is reused for the inner text column.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(22.0F, true,
                    new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 54);
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they describe this position in the composition.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            // A new layout node is created only while the composer is inserting (first composition
            // of this spot); on recomposition the existing node is reused and only its properties
            // are reapplied.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.measurePolicySetter;
            ComposeUtils.set(composerImpl, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = UiNodeSetters.localMapSetter;
            ComposeUtils.set(composerImpl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = UiNodeSetters.keyHashSetter;
            ComposeUtils.set(composerImpl, keyHashSetter, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            // After the key hash is set, the update hook runs against the node so the node sees
            // the new hash.
            ComposeUtils.update(composerImpl, keyHashUpdate);
            Function2 modifierSetter = UiNodeSetters.modifierSetter;
            ComposeUtils.set(composerImpl, modifierSetter, materializedModifier);
            // The three text lines sit in their own column, spaced 6 apart, with a top padding of
            // 4.
            SpacedArrangement textSpacing = new SpacedArrangement(6.0F, true, new DbCodecSelector((byte) 25));
            Modifier textModifier = LayoutPaddings.padding(companion, 0.0F, 4.0F,
                    0.0F, 0.0F, 13);
            ColumnMeasurePolicy textPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(textSpacing, centerHorizontally, composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTextModifier = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, textPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, textLocalMap);
            // This helper does the same set-and-update of the key hash as the two separate calls
            // above, for the inner node.
            NodeKeys.writeKeyHash(textKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedTextModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_batch_title_success, composerImpl, 0);
            TextStyle headline = ChannelSenderKt.typography(composerImpl).headline;
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            // The title is bold, in the headline style and the primary text color.
            TextViews.text(title, null, ChannelSenderKt.colors(composerImpl).textPrimary, 0L, null, bold, null, 0L,
                    null, FieldFormatter.textAlign(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, headline, composerImpl, 1572864, 0,
                    129978);
            // The summary resource is filled with completed then total, e.g. 3 and 5 become the
            // first and second format arguments.
            String summary = StringResolver.getFormattedString(R.string.image_colors_video_batch_summary_success, new Object[]{completed, total}, composerImpl);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyLarge();
            TextViews.text(summary, null, ChannelSenderKt.colors(composerImpl).textSecondary, 0L, null, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, bodyLarge, composerImpl, 0, 0, 130042);
            String subtitle = StringResources_androidKt.stringResource(R.string.image_colors_video_batch_subtitle_success, composerImpl, 0);
            TextStyle body = ChannelSenderKt.typography(composerImpl).body;
            // The subtitle uses the body style and the secondary text color at 80 percent alpha,
            // so it reads fainter than the summary.
            TextViews.text(subtitle, null,
                    BinaryLambdaHelper.withAlpha(0.8F, ChannelSenderKt.colors(composerImpl).textSecondary), 0L, null,
                    null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, body, composerImpl, 0, 0, 130042);
            // Closes the text column; the button that follows becomes a sibling of it inside the
            // outer column.
            composerImpl.endNode();
            // The full-width button is 46 high with corners of 16. Shifting dirty right by 6 and
            // masking with 0xe moves onDone's bits 7-9 down to bits 1-3, the slot of the button's
            // first argument.
            EngineHelpers.button(onDone,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 46.0F), false, RoundedShapes.rounded(16.0F),
                    null, null, null, null, RadianceUnitRegistry.successButtonContent, composerImpl, dirty >> 6 & 0xe | 0x30000030, 500);
            // Closes the outer column opened first, balancing the two startReusableNode calls.
            composerImpl.endNode();
            // After a full run the restart block gets Modifier.Companion, matching what the body
            // actually used. After a skip it keeps the caller's modifier.
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // Register the restart block so the screen can recompose on its own
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart block receives the original changed bits, not dirty, because the rerun
            // recomputes dirty itself.
            ResultScreenBlock restartBlock = new ResultScreenBlock(completed, total, onDone, resolvedModifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(restartBlock);
        }
    }

    /**
     * Error screen: a circular error icon, a title, the optional error text, and a button that
     * calls onDone.
     */
    public static final void FailureScreen(int changed, Modifier modifier, Composer composer, Supplier2 onDone, String errorMessage) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-356864261);
        // Slots here follow argument order: errorMessage in bits 1-3 and onDone in bits 4-6. 0x180
        // pins the modifier slot as unchanging.
        int dirty = changed | (composerImpl.changed(errorMessage) ? 4 : 2) | (composerImpl.changedInstance(onDone) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // 0x93 keeps the force bit and the low bits of three slots; when unchanged, dirty masks to
        // 2|16|128 = 146 and the body can be skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ArrangementSpec arrangement = ArrangementHolder.instance;
            // Padding here is 24 and 28, and the children below are spaced 16 apart.
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 24.0F, 28.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true,
                    new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.measurePolicySetter;
            ComposeUtils.set(composerImpl, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = UiNodeSetters.localMapSetter;
            ComposeUtils.set(composerImpl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = UiNodeSetters.keyHashSetter;
            ComposeUtils.set(composerImpl, keyHashSetter, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            ComposeUtils.update(composerImpl, keyHashUpdate);
            Function2 modifierSetter = UiNodeSetters.modifierSetter;
            ComposeUtils.set(composerImpl, modifierSetter, materializedModifier);
            // The icon badge is a 60 circle filled with the theme's error background color.
            Modifier iconBackground = FoundationModifiers.background(AnyMeasureScope.cornerFacet(LayoutSizes.size(companion,
                    60.0F), RoundedCornerShapeKt.getCircleShape()),
                    ChannelSenderKt.colors(composerImpl).errorBackground, ShapeHolder.rectangle);
            // A box measure policy that centers its single child, the icon, inside the circle.
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, boxPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, boxLocalMap);
            NodeKeys.writeKeyHash(boxKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedBoxModifier);
            ImageVector failureIcon = IconCatalog2.failureIcon();
            long iconTint = ChannelSenderKt.colors(composerImpl).errorIcon;
            // A 32 icon tinted with the error icon color and with no content description.
            ButtonRow.icon(failureIcon, null,
                    LayoutSizes.size(companion, 32.0F),
                    iconTint, composerImpl, 432, 0);
            // Closes the icon box, so the text column below is a sibling of it.
            composerImpl.endNode();
            // The title and error text sit in a column spaced 6 apart, with no extra modifier.
            ColumnMeasurePolicy textPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true,
                    new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTextModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, textPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, textLocalMap);
            NodeKeys.writeKeyHash(textKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedTextModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_batch_title_failed, composerImpl, 0);
            TextStyle headline = ChannelSenderKt.typography(composerImpl).headline;
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TextViews.text(title, null, ChannelSenderKt.colors(composerImpl).textPrimary, 0L, null, bold, null, 0L,
                    null, FieldFormatter.textAlign(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, headline, composerImpl, 1572864, 0,
                    129978);
            // The error detail is only shown when there is one
            if (errorMessage.length() > 0) {
                // Each branch uses its own replace group key, even the empty one. This keeps the
                // slot table aligned when the message switches between empty and non-empty.
                composerImpl.startReplaceGroup(1447101994);
                TextStyle body = ChannelSenderKt.typography(composerImpl).body;
                long secondaryColor = ChannelSenderKt.colors(composerImpl).textSecondary;
                TextOverflow.Companion.getClass();
                // dirty & 0xe passes errorMessage's change bits on as the text call's first
                // argument.
                TextViews.text(errorMessage, null, secondaryColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2,
                        false, 3, 0, body, composerImpl, dirty & 0xe, 24960, 109562);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1447439739);
                composerImpl.endReplaceGroup();
            }
            // Only one endNode follows for the three nodes opened, so this helper closes the text
            // column and adds a space of 4 before the button.
            CanvasPathHelpers.endWithSpacer(composerImpl, true, companion, 4.0F, composerImpl);
            // Shifting dirty right by 3 moves onDone's bits 4-6 into bits 1-3 for the button.
            EngineHelpers.button(onDone,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 46.0F), false, RoundedShapes.rounded(16.0F),
                    null, null, null, null, RadianceUnitRegistry.failureButtonContent, composerImpl, dirty >> 3 & 0xe | 0x30000030, 500);
            // Closes the outer column.
            composerImpl.endNode();
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart block holds the message, callback and modifier so the failure screen can
            // rerun with the same inputs.
            ModeDispatcher restartBlock = new ModeDispatcher(errorMessage, onDone, resolvedModifier, changed, (byte) 0);
            ((RecomposeScopeImpl) updateScope).updateScope(restartBlock);
        }
    }

    /**
     * Shows a dialog for the current export state and nothing while idle. The dialog content is
     * built by a remembered composable lambda from the state, the view local and onDismiss.
     */
    public static final void TensorContent(BatchExportState state, Supplier2 onDismiss, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(128402462);
        // state uses bits 1-3 and onDismiss bits 4-6; 0x180 pins the modifier slot as unchanging.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ArrangementSpec arrangement = ArrangementHolder.instance;
            // Nothing is shown while idle
            if (state instanceof BatchExportIdle) {
                // The idle path returns early, but it must still close the restart group and
                // register a restart block. Without that, the composer stays unbalanced and a
                // later state change could not rerun this function.
                ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
                if (updateScope != null) {
                    ContentBinder restartBlock = new ContentBinder(state, onDismiss, companion, changed, (byte) 1);
                    ((RecomposeScopeImpl) updateScope).updateScope(restartBlock);
                    return;
                }
                return;
            }
            resolvedModifier = companion;
            boolean running = state instanceof BatchExportRunning;
            // Reads a composition local through the composer and casts it to HapticFeedback; the
            // content lambda receives it.
            HapticFeedback view = (HapticFeedback) composerImpl.consume(LocalProviders.localView);
            // The remembered dismiss lambda is out of date when onDismiss's slot reports a change
            // ((dirty & 0x70) == 32) or when running has changed since the last composition.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changed(running);
            Object dismissRequest = composerImpl.rememberedValue();
            // Leaving this labeled block early keeps the cached lambda. Falling through builds a
            // new one, which happens when it is invalid or nothing was stored yet.
            remembered: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (dismissRequest != UiComposerSlots.empty) {
                        break remembered;
                    }
                }
                // The new lambda holds onDismiss and the current running flag, so a dismiss
                // request can be checked against the state at the time it was built.
                dismissRequest = new DismissRequestLambda((byte) 3, onDismiss, running);
                composerImpl.updateRememberedValue(dismissRequest);
            }
            // The dialog can only be dismissed when the export is not running
            boolean dismissable;
            // Both of the first two dialog options are set to !running, so they switch together
            // with the export state. The content lambda is remembered under a fixed key and gets
            // the modifier, state, view and onDismiss.
            AndroidDialog_androidKt.Dialog((Supplier2) dismissRequest, new TransformOptions(dismissable = !running, dismissable, false),
                    ComposableLambdaKt.rememberComposableLambda(-1375978507, true, new DispatchLambda(resolvedModifier, state, view, onDismiss), composerImpl, 54), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // The skipped path keeps the caller's modifier for the restart block.
            resolvedModifier = modifier;
        }
        // Reached only when the state was not idle or the body was skipped; the idle path
        // registered its own restart block and returned.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            ContentBinder restartBlock = new ContentBinder(state, onDismiss, resolvedModifier, changed, (byte) 0);
            ((RecomposeScopeImpl) updateScope).updateScope(restartBlock);
        }
    }

    /**
     * Progress screen: a ring that fills as current approaches total, a pulsing glow behind it,
     * the count in the middle, and a title with a status line below.
     */
    public static final void ProgressScreen(int current, int total, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1990998327);
        int dirty = changed | (composerImpl.changed(current) ? 4 : 2) | (composerImpl.changed(total) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ArrangementSpec arrangement = ArrangementHolder.instance;
            // A fraction clamped to 0..1, with a total of 0 forcing 0 so no division by zero
            // happens. For example, 3 of 4 gives 0.75; 6 of 4 gives 1.5, clamped to 1.
            float progress = total > 0 ? RangesKt.coerceIn((float) current / total, 0.0F, 1.0F) : 0.0F;
            Easing easing = EasingPresets.standard;
            // The ring does not jump; it eases toward each new fraction with a 280 tween, so a
            // step from 0.5 to 0.75 animates smoothly.
            State animatedProgress = FloatAnimations.animateFloatAsState(progress, StreamCloser.tween(280, 0, easing, 2),
                    "BatchProgressAnimation", null, composerImpl, 3072, 20);
            // One infinite transition drives both pulse values. Each uses a 1400 tween that
            // reverses, so scale (0.96 to 1.04) and alpha (0.45 to 0.9) rise and fall in step.
            PulseState pulse = MathUtils.infiniteTransition("BatchPulseAnimation", composerImpl, 0);
            IndexedKey pulseTween = StreamCloser.tween(1400, 0, easing, 2);
            PulseRepeatMode reverse = PulseRepeatMode.Reverse;
            State pulseScale = MathUtils.animateFloat(pulse, 0.96F, 1.04F, StreamCloser.repeatInfinitely(pulseTween, reverse, 0L, 4), "BatchPulseScale", composerImpl,
                    29112, 0);
            State pulseAlpha = MathUtils.animateFloat(pulse, 0.45F, 0.9F,
                    StreamCloser.repeatInfinitely(StreamCloser.tween(1400, 0, easing, 2), reverse, 0L, 4), "BatchPulseAlpha",
                    composerImpl, 29112, 0);
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 28.0F, 34.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(22.0F, true,
                    new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.measurePolicySetter;
            ComposeUtils.set(composerImpl, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = UiNodeSetters.localMapSetter;
            ComposeUtils.set(composerImpl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            Function2 keyHashSetter = UiNodeSetters.keyHashSetter;
            ComposeUtils.set(composerImpl, keyHashSetter, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            ComposeUtils.update(composerImpl, keyHashUpdate);
            Function2 modifierSetter = UiNodeSetters.modifierSetter;
            ComposeUtils.set(composerImpl, modifierSetter, materializedModifier);
            // A 136 box stacks its children in the center: the glow, the track ring, the progress
            // ring and the counter. Later children draw on top.
            Modifier ringModifier = LayoutSizes.size(companion,
                    136.0F);
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, ringModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, boxPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, boxLocalMap);
            NodeKeys.writeKeyHash(boxKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedBoxModifier);
            Modifier glowSize = LayoutSizes.size(companion,
                    126.0F);
            // Reading the animated scale here ties this composition to the pulse, so it reruns as
            // the value moves.
            float scale = ((Number) pulseScale.animatedValue.getValue()).floatValue();
            Modifier glowModifier = AnyMeasureScope.cornerFacet(ScaleKt.scale(glowSize, scale,
                    scale), RoundedCornerShapeKt.getCircleShape());
            BrushFactory brushFactory = Brush.Companion;
            // Pulsing glow fading out from the accent color to transparent
            BinaryLambdaHelper[] glowColors = new BinaryLambdaHelper[3];
            long accent = ChannelSenderKt.colors(composerImpl).accent;
            float alpha = ((Number) pulseAlpha.animatedValue.getValue()).floatValue();
            State alphaState = pulseAlpha.animatedValue;
            // The inner stop uses 22 percent of the pulsing alpha and the outer stop 4 percent. At
            // alpha 0.9 that is 0.198 and 0.036, and the last stop is a fully transparent color.
            long innerColor = BinaryLambdaHelper.withAlpha(alpha * 0.22F, accent);
            glowColors[0] = new BinaryLambdaHelper(innerColor);
            long outerAccent = ChannelSenderKt.colors(composerImpl).accent;
            long outerColor = BinaryLambdaHelper.withAlpha(((Number) alphaState.getValue())
                    .floatValue() * 0.04F, outerAccent);
            glowColors[1] = new BinaryLambdaHelper(outerColor);
            glowColors[2] = ColorFactory.fromValue(BinaryLambdaHelper.Companion, 0L);
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(glowModifier,
                    BrushFactory.radialGradient(brushFactory, ListHelpers.listOf(glowColors), 0L, 0.0F, 14),
                    null, 6), composerImpl, 0);
            // The track's progress supplier is remembered once, with no keys, because the track
            // never changes.
            Object fullProgress = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (fullProgress == empty) {
                fullProgress = new ResourceSupplier((byte) 26);
                composerImpl.updateRememberedValue(fullProgress);
            }
            Supplier2 trackProgress = (Supplier2) fullProgress;
            Modifier trackModifier = LayoutSizes.size(companion,
                    108.0F);
            long trackColor = BinaryLambdaHelper.withAlpha(0.45F,
                    ChannelSenderKt.colors(composerImpl).track);
            EffectDefaults.Companion.getClass();
            // The full track ring is drawn first at 108 with a stroke of 7, in the track color at
            // 45 percent alpha; the accent ring of the same size is drawn over it.
            ProgressIndicators.circular(trackProgress, trackModifier, trackColor, 7.0F, 0L, 1, 0.0F, composerImpl, 3126, 80);
            // The progress supplier is rebuilt only when the animated State object itself changes,
            // not on every frame of the animation.
            boolean progressChanged = composerImpl.changed(animatedProgress);
            Object progressLambda = composerImpl.rememberedValue();
            if (progressChanged || progressLambda == empty) {
                progressLambda = new ProgressLambda(animatedProgress, (byte) 11);
                composerImpl.updateRememberedValue(progressLambda);
            }
            ProgressIndicators.circular((Supplier2) progressLambda,
                    LayoutSizes.size(companion, 108.0F),
                    ChannelSenderKt.colors(composerImpl).accent, 7.0F, 0L, 1, 0.0F, composerImpl, 3120, 80);
            // The counter column uses the default spacing and is centered inside the ring box.
            ColumnMeasurePolicy counterPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ArrangementPresets.defaultSpacing,
                    centerHorizontally, composerImpl, 54);
            int counterKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap counterLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedCounterModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, counterPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, counterLocalMap);
            NodeKeys.writeKeyHash(counterKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedCounterModifier);
            // Shows plain counts, e.g. current 3 and total 5 give "3 / 5", regardless of the
            // clamped fraction.
            String counter = current + " / " + total;
            TextStyle headline = ChannelSenderKt.typography(composerImpl).headline;
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TextViews.text(counter, null, ChannelSenderKt.colors(composerImpl).textPrimary, 0L, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, headline, composerImpl, 1572864, 0, 131002);
            // The first endNode closes the counter column and the second closes the ring box, so
            // the text column below is a sibling of the ring.
            composerImpl.endNode();
            composerImpl.endNode();
            ColumnMeasurePolicy textPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true,
                    new DbCodecSelector((byte) 25)), centerHorizontally, composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedTextModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicySetter, textPolicy);
            ComposeUtils.set(composerImpl, localMapSetter, textLocalMap);
            NodeKeys.writeKeyHash(textKeyHash, composerImpl, keyHashSetter, composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, modifierSetter, materializedTextModifier);
            String title = StringResources_androidKt.stringResource(R.string.image_colors_video_batch_title_exporting, composerImpl, 0);
            TextStyle titleStyle = ChannelSenderKt.typography(composerImpl).title;
            // Reuses the bold weight fetched for the counter, together with the title style.
            TextViews.text(title, null, ChannelSenderKt.colors(composerImpl).textPrimary, 0L, null, bold, null, 0L,
                    null, FieldFormatter.textAlign(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                    129978);
            String status = StringResolver.getFormattedString(R.string.image_colors_video_batch_status_encoding, new Object[]{current, total}, composerImpl);
            TextStyle body = ChannelSenderKt.typography(composerImpl).body;
            long secondaryColor = ChannelSenderKt.colors(composerImpl).textSecondary;
            // The status line's alpha follows pulseAlpha, so it fades between 0.45 and 0.9 in sync
            // with the glow.
            TextViews.text(status, null,
                    BinaryLambdaHelper.withAlpha(((Number) alphaState.getValue()).floatValue(),
                    secondaryColor), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                    body, composerImpl, 0, 0, 130042);
            // Closes the text column, then the outer column opened at the start of the body.
            composerImpl.endNode();
            composerImpl.endNode();
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart block holds current, total and the modifier so the progress screen can
            // rerun alone when its scope is invalidated.
            ModifierAction restartBlock = new ModifierAction(current, total, resolvedModifier, changed);
            ((RecomposeScopeImpl) updateScope).updateScope(restartBlock);
        }
    }
}
