package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;

public abstract class RenderComponents {

    /**
     * Draws a spinning arc. The color j is replaced by the theme primary unless bit 0 of i is set
     * and anamorphicPatch returns false.
     */
    public static final void renderSpinner(int i, long j, Modifier modifier, refractionOperator composer) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-139216025);
        int i2 = i | 16;
        if (!composerImpl.anamorphicTracker(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.anamorphicVector();
        } else {
            composerImpl.anamorphicViewer();
            // renderStatus calls this with i = 6, which has bit 0 clear, so its spinner always
            // uses the theme primary and the 0L it passes is ignored.
            if ((i & 1) == 0 || composerImpl.anamorphicPatch()) {
                StringKey composition = refractionProcessor.anamorphic;
                j = ((ThemeValues) composerImpl.anamorphicDetector(SelectionComposableKt.themeKey)).colors.primary;
            } else {
                composerImpl.anamorphicVector();
            }
            composerImpl.anamorphicIndex();
            StringKey composition = refractionProcessor.anamorphic;
            // One full turn from 0 to 360 every 1000 ms with linear easing, restarting from 0 each
            // cycle.
            AnimatedFloat animateFloat = MathUtils.animateFloat(MathUtils.createTransition("NeutralGlowSpinner", composerImpl, 0), 0.0f, 360.0f, StreamCloser.repeatable(StreamCloser.tween(1000, 0, EasingPresets.Linear, 2), fx5.Restart, 0L, 4), "rotation", composerImpl, 29112, 0);
            // The non-short-circuit | keeps both change checks running on every pass.
            boolean changed = composerImpl.anamorphicBuffer(j) | composerImpl.anamorphicCell(animateFloat);
            Object value = composerImpl.anamorphicSynthesizer();
            // Rebuild the draw callback when its inputs changed or nothing is remembered yet.
            if (changed || value == NodeHolder.Empty) {
                value = new ArcIndicatorDraw(j, animateFloat);
                composerImpl.attenuateFactor(value);
            }
            ComposeGraphicsUtils.emit(6, modifier, composerImpl, (UnaryFunction) value);
        }
        // The restart lambda receives j after any theme override above.
        LaplaceMarker endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            RenderFrame frame = new RenderFrame(modifier, j, i);
            pn5 impl = (pn5) endRestartGroup;
            impl.anamorphicBlock = frame;
        }
    }

    /**
     * ActiveMessage shows its text, BaseHolder2 shows a fixed export message plus an extra
     * section, and Idle shows only the spinner.
     */
    public static final void renderStatus(Tag6 status, Modifier modifier, refractionOperator composer, int i) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(908390757);
        int i2 = i | (composerImpl.anamorphicCell(status) ? 4 : 2) | 48;
        Modifier contentModifier;
        if (composerImpl.anamorphicTracker(i2 & 1, (i2 & 19) != 18)) {
            contentModifier = Modifier.Companion;
            StringKey composition = refractionProcessor.anamorphic;
            String message;
            if (status instanceof ActiveMessage) {
                message = ((ActiveMessage) status).text;
            } else if (status instanceof BaseHolder2) {
                message = "渲染导出中...";
            } else if (status.equals(LoadingStatus.Idle)) {
                message = null;
            } else {
                // Any other status type skips and returns early, before a restart lambda is
                // registered.
                GradientUtils.skip();
                return;
            }
            // The same 20-unit corner shape is passed to the shadow and to
            // TransmittanceNode.build. The color is surfaceVariant combined with 0.92f.
            Modifier padding = androidx.compose.animation.anamorphicChannel.anamorphic(androidx.compose.foundation.anamorphicArray.anamorphicArray(TransmittanceNode.build(ShadowUtils.addShadow(androidx.compose.foundation.layout.anamorphicGrid.anamorphicIndex(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(contentModifier, 40.0f), 80.0f, 260.0f), 6.0f, androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(20.0f), 0L, 0L, 24), androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(20.0f)), ParabolicSynthesizer.bind(0.92f, ((ThemeValues) composerImpl.anamorphicDetector(SelectionComposableKt.themeKey)).colors.surfaceVariant), PanelColors.Standard), StreamCloser.tween(200, 0, EasingPresets.Smooth, 2), 2);
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int hashCode = Long.hashCode(composerImpl.anamorphicTexture);
            ArrangementState compositionLocalMap = composerImpl.anamorphicEstimator();
            Modifier modifier2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(padding, composerImpl);
            // Node emission order: open with attenuateCell, create or reuse the node depending on
            // anamorphicTensor, then set the policy, locals, hash, init and modifier. The row
            // below repeats this order.
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(SlotIndex.setNode);
            } else {
                composerImpl.attenuateGrid();
            }
            ComposeUtils.set(composerImpl, SlotIndex.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, SlotIndex.setArrangement, compositionLocalMap);
            Integer boxedHash = hashCode;
            ComposeUtils.set(composerImpl, SlotIndex.setHash, boxedHash);
            ComposeUtils.init(composerImpl, SlotIndex.setInit);
            ComposeUtils.set(composerImpl, SlotIndex.setModifier, modifier2);
            RowMeasurePolicy rowPolicy = RowPolicyHolder.create(DemodulateTracker.buffer, androidx.compose.ui.anamorphicArray.anamorphicEstimator, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.anamorphicTexture);
            ArrangementState compositionLocalMap2 = composerImpl.anamorphicEstimator();
            Modifier modifier3 = androidx.compose.ui.anamorphicCell.anamorphicBinder(androidx.compose.foundation.layout.anamorphic.anamorphicHolder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder(contentModifier, 1.0f), 14.0f, 0.0f, 2), composerImpl);
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(SlotIndex.setNode);
            } else {
                composerImpl.attenuateGrid();
            }
            ComposeUtils.set(composerImpl, SlotIndex.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, SlotIndex.setArrangement, compositionLocalMap2);
            // FourierCell.modifier performs here the hash and init steps that the outer box does
            // with separate calls.
            FourierCell.modifier(hashCode2, composerImpl, SlotIndex.setHash, composerImpl, SlotIndex.setInit);
            ComposeUtils.set(composerImpl, SlotIndex.setModifier, modifier3);
            renderSpinner(6, 0L, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(contentModifier, 20.0f), composerImpl);
            // A null or empty message still opens and closes a group, so both branches keep the
            // same group structure.
            if (message == null || message.length() == 0) {
                composerImpl.attenuateArray(-699524921);
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(-700906839);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(contentModifier, 8.0f), composerImpl);
                Object rememberedValue = composerImpl.anamorphicSynthesizer();
                if (rememberedValue == NodeHolder.Empty) {
                    rememberedValue = new NodeActionHandler((byte) 8);
                    composerImpl.attenuateFactor(rememberedValue);
                }
                androidx.compose.animation.anamorphicArray.anamorphicArray(message, null, (UnaryFunction) rememberedValue, null, "MessageTransition", null, ReflectanceChannel.Default, composerImpl, 1597824, 42);
                composerImpl.anamorphicHolder(false);
            }
            // The extra section appears only while status is BaseHolder2. Otherwise an empty group
            // keeps the structure aligned.
            if (status instanceof BaseHolder2) {
                composerImpl.attenuateArray(-699420048);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(contentModifier, 8.0f), composerImpl);
                qj4 insets = new qj4(0.0f, 0.0f, 0.0f, 0.0f);
                GuidedEstimator.render(null, androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(contentModifier, 24.0f), false, null, null, insets, StateFlowFactory.composableLambda(513310220, new DemodulateModifier(status, (byte) 15), composerImpl), composerImpl, 817889328, 380);
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(-698844409);
                composerImpl.anamorphicHolder(false);
            }
            // These two calls close the row and the outer box opened with attenuateCell above.
            composerImpl.anamorphicHolder(true);
            composerImpl.anamorphicHolder(true);
        } else {
            composerImpl.anamorphicVector();
            // On skip, the caller's modifier is kept so the restart lambda reruns with it.
            contentModifier = modifier;
        }
        LaplaceMarker endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            BloomShader renderer = new BloomShader(status, contentModifier, i, (byte) 21);
            pn5 impl = (pn5) endRestartGroup;
            impl.anamorphicBlock = renderer;
        }
    }

    /**
     * Shows the content while status is not Idle, with 300 ms enter and exit transitions.
     */
    static public final void renderTransition(Tag6 status, Modifier modifier, long j, refractionOperator composer, int i, int i2) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(1038047832);
        boolean changed = composerImpl.anamorphicCell(status);
        int i3 = 16;
        int i4 = i | (changed ? 4 : 2);
        // Bit 2 of i2 means no modifier was supplied, so the 48 bits are set and
        // Modifier.Companion is used. Otherwise, unless i already carries those bits, 32 marks a
        // changed modifier and 16 an unchanged one.
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            if (composerImpl.anamorphicCell(modifier)) {
                i3 = 32;
            }
            i4 |= i3;
        }
        i4 |= 384;
        Modifier contentModifier;
        if (composerImpl.anamorphicTracker(i4 & 1, (i4 & 147) != 146)) {
            if ((i2 & 2) != 0) {
                contentModifier = Modifier.Companion;
            } else {
                contentModifier = modifier;
            }
            // In the drawing branch the passed j is replaced by a fixed color at 0.22f, and that
            // value is what the restart lambda receives.
            j = ParabolicSynthesizer.bind(0.22f, -72057594037927936L);
            StringKey composition = refractionProcessor.anamorphic;
            androidx.compose.animation.anamorphicCell.anamorphicBlock(!status.equals(LoadingStatus.Idle), null, androidx.compose.animation.anamorphicEngine.anamorphicBuffer(StreamCloser.tween(300, 0, null, 6), 0.0f, 2), androidx.compose.animation.anamorphicEngine.anamorphicCell(StreamCloser.tween(300, 0, null, 6), 0.0f, 2), null, StateFlowFactory.composableLambda(-542725840, new renrevik.core.basic.widget.anamorphic(contentModifier, j, status), composerImpl), composerImpl, 200064, 18);
        } else {
            composerImpl.anamorphicVector();
            contentModifier = modifier;
        }
        LaplaceMarker endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            TransitionState renderer = new TransitionState(status, contentModifier, j, i, i2);
            pn5 impl = (pn5) endRestartGroup;
            impl.anamorphicBlock = renderer;
        }
    }
}
