/*
 * Compose pieces for a progress display: a themed spinning arc, a rounded status bar that pairs
 * that spinner with an optional animated message and extra export content, and a fade wrapper that
 * hands the status to a content lambda while the status is not Idle. Each function follows the
 * Compose runtime protocol by hand. It opens a restart group, uses the changed bits to run or skip
 * the body, emits nodes or child composables, then closes the group. Finally it registers an
 * object that re-invokes the function with the same arguments. renderStatus calls renderSpinner
 * for its leading icon.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.State;

public abstract class RenderComponents {

    /**
     * Draws a rotating arc in color j; i carries the caller's changed and default bits, and when
     * bit 1 of i is clear the theme's primary color replaces j.
     */
    public static final void renderSpinner(int i, long j, Modifier modifier, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-139216025);
        // With bit 16 forced, the skip test below depends on the low two bits of i: renderStatus
        // passes 6, giving 22, and 22 & 19 = 18, so the body is skipped whenever the composer
        // permits skipping.
        int i2 = i | 16;
        if (!composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Defaults are resolved only when bit 1 is clear or the composer has invalidated them,
            // and that is where j becomes the primary color, so the 0L passed by renderStatus is
            // never drawn.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                StringKey composition = refractionProcessor.anamorphic;
                j = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            StringKey composition = refractionProcessor.anamorphic;
            // The angle runs from 0 to 360 in a 1000 ms linear tween, repeated in Restart mode so
            // each turn jumps back to 0 instead of reversing.
            State animateFloat = MathUtils.animateFloat(MathUtils.createTransition("NeutralGlowSpinner", composerImpl, 0), 0.0f, 360.0f, StreamCloser.repeatable(StreamCloser.tween(1000, 0, EasingPresets.Linear, 2), fx5.Restart, 0L, 4), "rotation", composerImpl, 29112, 0);
            // The State object is compared, not its current float, so the angle moving each frame
            // does not by itself create a new ArcIndicatorDraw.
            boolean changed = composerImpl.changed(j) | composerImpl.changed(animateFloat);
            Object value = composerImpl.rememberedValue();
            // Rebuild the draw callback when its inputs changed or nothing is remembered yet.
            if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value = new ArcIndicatorDraw(j, animateFloat);
                composerImpl.updateRememberedValue(value);
            }
            ComposeGraphicsUtils.emit(6, modifier, composerImpl, (UnaryFunction) value);
        }
        // A non-null scope means this call can be restarted on its own; RenderFrame keeps the
        // modifier, the resolved color j and the original flags i so a restart replays the same
        // call.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RenderFrame frame = new RenderFrame(modifier, j, i);
            RecomposeScopeImpl impl = (RecomposeScopeImpl) endRestartGroup;
            impl.updateScope(frame);
        }
    }

    /**
     * Builds the status bar as a Box holding a vertically centred Row; flag 4 or 2 records whether
     * status changed, and 48 is always added.
     */
    public static final void renderStatus(Tag6 status, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(908390757);
        // Example with i = 0: an unchanged status gives 2 | 48 = 50, and 50 & 19 = 18, so the bar
        // may be skipped; a changed status gives 52, and 52 & 19 = 16, so it runs.
        int i2 = i | (composerImpl.changed(status) ? 4 : 2) | 48;
        Modifier contentModifier;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // In the running path the layout is built on Modifier.Companion, and this is also the
            // modifier handed to the restart object.
            contentModifier = Modifier.Companion;
            StringKey composition = refractionProcessor.anamorphic;
            String message;
            // ActiveMessage shows its own text, BaseHolder2 shows a fixed export-in-progress
            // label, and Idle shows no text; any other status calls GradientUtils.skip and returns
            // before any node or restart scope is set up.
            if (status instanceof ActiveMessage) {
                message = ((ActiveMessage) status).text;
            } else if (status instanceof BaseHolder2) {
                message = "渲染导出中...";
            } else if (status.equals(LoadingStatus.Idle)) {
                message = null;
            } else {
                GradientUtils.skip();
                return;
            }
            // Outer box: 40 high with 80 and 260 given to anamorphicIndex, a 6-unit shadow and a
            // clip with 20-unit rounded corners, and a surfaceVariant background weighted by 0.92.
            // Size changes are animated by a 200 ms tween with Smooth easing.
            Modifier padding = EnterExitTransitions.animateContentSize(FoundationModifiers.background(TransmittanceNode.build(ShadowUtils.addShadow(androidx.compose.foundation.layout.anamorphicGrid.anamorphicIndex(LayoutSizes.height(contentModifier, 40.0f), 80.0f, 260.0f), 6.0f, RoundedShapes.rounded(20.0f), 0L, 0L, 24), RoundedShapes.rounded(20.0f)), ParabolicSynthesizer.bind(0.92f, ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), RectangleShapeKt.getRectangleShape()), StreamCloser.tween(200, 0, EasingPresets.Smooth, 2), 2);
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            // Reusable node protocol: a node is created only while slots are being inserted,
            // otherwise the existing one is reused. Measure policy, composition locals, key hash
            // and modifier are then written into it, and each start is closed by one endNode
            // further down.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(SlotIndex.setNode);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, SlotIndex.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, SlotIndex.setArrangement, compositionLocalMap);
            Integer boxedHash = hashCode;
            ComposeUtils.set(composerImpl, SlotIndex.setHash, boxedHash);
            ComposeUtils.init(composerImpl, SlotIndex.setInit);
            ComposeUtils.set(composerImpl, SlotIndex.setModifier, modifier2);
            // The inner row centres its children vertically and fills the box's height, with
            // padding of 14 and 0.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(DemodulateTracker.buffer, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(contentModifier, 1.0f), 14.0f, 0.0f, 2));
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(SlotIndex.setNode);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, SlotIndex.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, SlotIndex.setArrangement, compositionLocalMap2);
            FourierCell.modifier(hashCode2, composerImpl, SlotIndex.setHash, composerImpl, SlotIndex.setInit);
            ComposeUtils.set(composerImpl, SlotIndex.setModifier, modifier3);
            // The spinner is 20 square; the flags 6 have bit 1 clear, so it takes the theme's
            // primary color.
            renderSpinner(6, 0L, LayoutSizes.size(contentModifier, 20.0f), composerImpl);
            // Null and empty messages both take an empty replace group, and each branch has its
            // own group key, so switching branches does not misalign remembered slots.
            if (message == null || message.length() == 0) {
                composerImpl.startReplaceGroup(-699524921);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-700906839);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(contentModifier, 8.0f), composerImpl, 0);
                // The transition spec is remembered only once, with no key, so it survives message
                // changes while AnimatedContent animates between successive strings.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NodeActionHandler((byte) 8);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                AnimatedContentKt.AnimatedContent(message, null, (UnaryFunction) rememberedValue, null, "MessageTransition", null, ReflectanceChannel.Default, composerImpl, 1597824, 42);
                composerImpl.endReplaceGroup();
            }
            // Only the export status appends an 8-wide spacer and a 24-high GuidedEstimator block
            // with zero insets, whose content lambda captures the status.
            if (status instanceof BaseHolder2) {
                composerImpl.startReplaceGroup(-699420048);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(contentModifier, 8.0f), composerImpl, 0);
                qj4 insets = new qj4(0.0f, 0.0f, 0.0f, 0.0f);
                GuidedEstimator.render(null, LayoutSizes.height(contentModifier, 24.0f), false, null, null, insets, ComposableLambdaKt.rememberComposableLambda(513310220, true, new DemodulateModifier(status, (byte) 15), composerImpl, 54), composerImpl, 817889328, 380);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-698844409);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the row and the second closes the outer box, undoing the
            // two startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            contentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            BloomShader renderer = new BloomShader(status, contentModifier, i, (byte) 21);
            RecomposeScopeImpl impl = (RecomposeScopeImpl) endRestartGroup;
            impl.updateScope(renderer);
        }
    }

    /**
     * Fades content in and out over 300 ms, visible whenever status is not Idle; i holds the
     * caller's changed bits, and bit 2 of i2 marks the modifier as omitted, in which case
     * Modifier.Companion is used.
     */
    static public final void renderTransition(Tag6 status, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1038047832);
        boolean changed = composerImpl.changed(status);
        int i3 = 16;
        int i4 = i | (changed ? 4 : 2);
        // An omitted modifier gets 48. Otherwise, unless the caller already set bits in 48, they
        // are worked out here: 32 if the modifier changed, 16 if it did not.
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            if (composerImpl.changed(modifier)) {
                i3 = 32;
            }
            i4 |= i3;
        }
        // 384 is always added for j. Example: i = 0, i2 = 2 and an unchanged status give 2 | 48 |
        // 384 = 434, and 434 & 147 = 146, so the body may be skipped.
        i4 |= 384;
        Modifier contentModifier;
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            if ((i2 & 2) != 0) {
                contentModifier = Modifier.Companion;
            } else {
                contentModifier = modifier;
            }
            // j is overwritten with a fixed value bound at 0.22, so the j argument never reaches
            // the rendered output; the content lambda and the restart object both receive this
            // value.
            j = ParabolicSynthesizer.bind(0.22f, -72057594037927936L);
            StringKey composition = refractionProcessor.anamorphic;
            // Visibility depends only on status differing from Idle, so a switch between two
            // non-Idle statuses keeps the content shown without a fade.
            AnimatedVisibilityKt.AnimatedVisibility(!status.equals(LoadingStatus.Idle), null, EnterExitTransitions.fadeIn(StreamCloser.tween(300, 0, null, 6), 0.0f, 2), EnterExitTransitions.fadeOut(StreamCloser.tween(300, 0, null, 6), 0.0f, 2), null, ComposableLambdaKt.rememberComposableLambda(-542725840, true, new renrevik.core.basic.widget.anamorphic(contentModifier, j, status), composerImpl, 54), composerImpl, 200064, 18);
        } else {
            composerImpl.skipToGroupEnd();
            contentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps both flag words, so on replay the modifier default is
            // resolved the same way.
            TransitionState renderer = new TransitionState(status, contentModifier, j, i, i2);
            RecomposeScopeImpl impl = (RecomposeScopeImpl) endRestartGroup;
            impl.updateScope(renderer);
        }
    }
}
