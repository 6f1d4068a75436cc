/*
 * Draws five bottom-panel composables: a full-width surface that hosts a mode selector, a circular
 * button that reports presses through pointer input, a gradient card with a slider between two
 * labels, a circular bar with two toggle buttons, and a clickable icon-over-label column. Every
 * function follows the same flow: open a restart group, fold per-argument change checks into a
 * dirty bitmask, skip the body when the mask shows nothing changed, then register a restart block
 * holding the original arguments. Callbacks are cached in composer slots and rebuilt only when the
 * arguments they capture change. Layout nodes opened with startReusableNode must be closed by
 * matching endNode calls in reverse order.
 */
package renrevik.ui.image.body.reshape.presentation.components;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ActionDispatcher;
import com.evrimex.colors.oppo.engine.ToolPanelLambda;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.bloomPacket;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.clarityMapper;
import com.evrimex.colors.oppo.engine.demodulateTarget;
import com.evrimex.colors.oppo.engine.demodulateTracker;
import com.evrimex.colors.oppo.engine.denoiseHolder;
import com.evrimex.colors.oppo.engine.ButtonDefaults;
import com.evrimex.colors.oppo.engine.SliderLabels;
import com.evrimex.colors.oppo.engine.equalizeCollector;
import com.evrimex.colors.oppo.engine.exposurePatch;
import com.evrimex.colors.oppo.engine.fluorescenceRange;
import com.evrimex.colors.oppo.engine.fluorescenceScalar;
import com.evrimex.colors.oppo.engine.fluorescenceScope;
import com.evrimex.colors.oppo.engine.fluorescenceShader;
import com.evrimex.colors.oppo.engine.fourierCell;
import com.evrimex.colors.oppo.engine.gammaPoint;
import com.evrimex.colors.oppo.engine.gammaProcessor;
import com.evrimex.colors.oppo.engine.EffectSettings;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.ButtonRow;
import com.evrimex.colors.oppo.engine.normalizeKernel;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ColorScheme;
import com.evrimex.colors.oppo.engine.parabolicSynthesizer;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.polarizeUnit;
import com.evrimex.colors.oppo.engine.quantizeOperator;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.rasterizeBuffer;
import com.evrimex.colors.oppo.engine.refractionHolder;
import com.evrimex.colors.oppo.engine.refractionIndex;
import com.evrimex.colors.oppo.engine.refractionKernel;
import com.evrimex.colors.oppo.engine.refractionNode;
import com.evrimex.colors.oppo.engine.refractionProcessor;
import com.evrimex.colors.oppo.engine.Codec;
import com.evrimex.colors.oppo.engine.EraseActionHandler;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.StringKey;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.DbCodecSelector;
import com.evrimex.colors.oppo.engine.ShapedBoxes;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

/**
 * Holds only static composables; each one takes the Composer and the caller's changed bitmask, and
 * none keeps state outside the composer's slot table.
 */
public abstract class BodyReshapeBottomPanelKt {
    /**
     * Draws a full-width themed surface whose content lambda receives the current mode and
     * onSelect; the modifier argument is not applied to that surface.
     */
    public static final void ToolModePanel(BodyToolMode mode, UnaryFunction onSelect, Modifier modifier,
            Composer composer, int changed) {
        // getClass throws NullPointerException on a null callback, so a missing onSelect fails
        // before any group is opened.
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(534537014);
        // Each argument gets a 3-bit slot: 4 marks the value as different, 2 as the same; mode is
        // compared by ordinal, and 0x180 forces the modifier slot to a fixed state so it never
        // triggers a rerun.
        int dirty = changed | (composerImpl.changed(mode.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(onSelect) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // Example: mode same (2), onSelect same (16), plus 0x180 gives 402; 402 & 0x93 is 146, so
        // the body is skipped and the stored output stays.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            StringKey theme = refractionProcessor.anamorphic;
            polarizeUnit colors = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and swaps in the new captured mode and onSelect, so the surface
            // content can recompose without rebuilding the surface.
            ShapedBoxes.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), null, colors.anamorphicSampler, 0L,
                    0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-874473007, true, new ActionDispatcher((byte) 7, onSelect, mode),
                            composerImpl, 54),
                    composerImpl, 12582912, 122);
            // After a full run the restart block is given Modifier.Companion rather than the
            // caller's modifier; after a skip it keeps the caller's value.
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read inside the group can request a rerun, so
        // a restart block is only needed in the non-null case.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block passes the original changed value, not dirty, so a rerun recomputes the
            // change bits from scratch.
            ToolPanelLambda block = new ToolPanelLambda(mode, onSelect, resolvedModifier, changed, (byte) 6);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Circular floating button whose colours depend on enhanced and whose touch handling is a
     * remembered pointer-input handler that wraps onCompare.
     */
    public static final void EnhancedCompareFloatingButton(int changed, Modifier modifier, Composer composer,
            UnaryFunction onCompare, boolean enhanced) {
        onCompare.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1827459188);
        // Slots: enhanced (4/2), onCompare (32/16) and modifier (256/128), each comparing against
        // the value stored from the last composition.
        int dirty = changed | (composerImpl.changed(enhanced) ? 4 : 2)
                | (composerImpl.changedInstance(onCompare) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        int unchanged = 0;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            StringKey theme = refractionProcessor.anamorphic;
            polarizeUnit colors = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            // Enhanced uses the theme colour directly; otherwise the container is derived from
            // another theme colour with factor 0.85, and the content colour switches in step.
            long containerColor = enhanced ? colors.anamorphic
                    : parabolicSynthesizer.anamorphicBinder(0.85F, colors.anamorphicQuantizer);
            long contentColor = enhanced ? colors.anamorphicArray : colors.anamorphicHolder;
            // 32 in the onCompare slot means the callback instance differs, which forces a new
            // handler; unchanged is 0 here, so any other slot value counts as unchanged.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object remembered = composerImpl.rememberedValue();
            rememberHandler: {
                if (callbackChanged == 0) {
                    Composer.Companion.getClass();
                    // The stored slot still holding this sentinel means no handler exists yet, so
                    // the first composition always falls through to create one.
                    if (remembered != refractionNode.anamorphicArray) {
                        break rememberHandler;
                    }
                }
                // The new handler is written back to the slot, so later compositions with the same
                // onCompare reuse this exact instance.
                remembered = new BodyReshapeBottomPanelKt$EnhancedCompareFloatingButton$1$1(onCompare);
                composerImpl.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            // The pointerInput key is a constant, so the handler instance is the only input that
            // varies, and it stays the same while onCompare is unchanged; shape is a circle and
            // the elevation-like argument is 4.
            ShapedBoxes.anamorphic(SuspendingPointerInputFilterKt.pointerInput(modifier, UnitValue.anamorphic, handler), shape,
                    containerColor, contentColor, 0.0F, 4.0F, null, rasterizeBuffer.anamorphicBinder, composerImpl,
                    12779520, 80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures enhanced, onCompare, modifier and the original changed
            // bits so the button can be recomposed alone.
            fluorescenceScalar block = new fluorescenceScalar(enhanced, onCompare, modifier, changed, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Slider card for three adjustable values; mode decides which value is shown and which change
     * callback receives edits, while onCommit is wired to both value edits and the finish event.
     */
    public static final void BodyAdjustSlider(BodyToolMode mode, float stretchValue, float slimValue, float bloatValue,
            UnaryFunction onStretchChange, UnaryFunction onSlimChange, UnaryFunction onBloatChange,
            BinaryLambda onCommit, Modifier modifier, Composer composer, int changed) {
        onStretchChange.getClass();
        onSlimChange.getClass();
        onBloatChange.getClass();
        onCommit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(430408160);
        // Nine slots from bit 1 up: mode, three floats, four callbacks and modifier; each slot
        // uses the same 4-different / 2-same pattern shifted by three bits per argument.
        int dirty = changed | (composerImpl.changed(mode.ordinal()) ? 4 : 2)
                | (composerImpl.changed(stretchValue) ? 32 : 16)
                | (composerImpl.changed(slimValue) ? 256 : 128)
                | (composerImpl.changed(bloatValue) ? 2048 : 1024)
                | (composerImpl.changedInstance(onStretchChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSlimChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onBloatChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onCommit) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // The mask keeps the force bit plus the low bit of all nine slots; 38347922 is the value
        // when force is clear and every slot reports "same", which is the only case that skips.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            StringKey theme = refractionProcessor.anamorphic;
            polarizeUnit colors = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
            // Slider value and labels of the selected tool
            SliderLabels labels;
            // Each case pairs the current value with a start label, an end label and a title; any
            // mode outside the three listed cases falls back to the stretch value and its labels.
            switch (mode) {
                case STRETCH:
                    labels = new SliderLabels(stretchValue, "\u7f29\u77ed", "\u589e\u9ad8", "\u589e\u9ad8");
                    break;
                case SLIM_BOX:
                    labels = new SliderLabels(slimValue, "\u62c9\u5bbd", "\u7626\u8eab", "\u7626\u8eab\u7626\u817f");
                    break;
                case BLOAT_PINCH:
                    labels = new SliderLabels(bloatValue, "\u7f29\u5c0f", "\u653e\u5927", "\u653e\u5927\u7f29\u5c0f");
                    break;
                default:
                    labels = new SliderLabels(stretchValue, "\u7f29\u77ed", "\u589e\u9ad8", "\u589e\u9ad8");
                    break;
            }
            // Values are scaled by 100 for display, so a stored 0.35 appears as 35 on the track.
            float sliderValue = labels.anamorphic.floatValue() * 100.0F;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            gammaPoint brushCompanion = gammaProcessor.Companion;
            // Three colour stops: one built from the companion with 0L, then the accent at factor
            // 0.45, then at 0.85, combined into the card's background brush.
            parabolicSynthesizer[] gradientColors = new parabolicSynthesizer[3];
            gradientColors[0] = EngineHelpers.anamorphicCodec(parabolicSynthesizer.Companion, 0L);
            long accentColor = colors.anamorphicPipeline;
            long labelColor = colors.anamorphicHolder;
            long fadedAccent = parabolicSynthesizer.anamorphicBinder(0.45F, accentColor);
            gradientColors[1] = new parabolicSynthesizer(fadedAccent);
            long strongAccent = parabolicSynthesizer.anamorphicBinder(0.85F, colors.anamorphicPipeline);
            gradientColors[2] = new parabolicSynthesizer(strongAccent);
            // Background is applied before padding, so the gradient fills the whole card including
            // the padded area of 20 and 6.
            Modifier cardModifier = LayoutPaddings.padding(FoundationModifiers.background(fillModifier,
                    gammaPoint.anamorphicCodec(brushCompanion, equalizeCollector.anamorphicScalar(gradientColors), 0.0F, 0.0F, 14),
                    null, 6), 20.0F, 6.0F);
            Alignment.Companion.getClass();
            // Outer box aligns children top-start and does not propagate minimum constraints (the
            // false argument).
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            // When the composer is inserting, a new layout node is created from the factory;
            // otherwise the existing node at this position is reused and only its properties are
            // updated below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The same four setters (measure policy, locals, key hash, modifier) are fetched once
            // here and reused for the row and the inner box, with the deferred-apply block run
            // before the modifier is set.
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            ComposeUtils.anamorphicKernel(composerImpl, setMeasurePolicy, boxPolicy);
            refractionHolder setLocals = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(composerImpl, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(composerImpl, setKeyHash, boxKeyHashValue);
            fluorescenceRange applyDeferred = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(composerImpl, applyDeferred);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(composerImpl, setModifier, boxModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Row children are spaced 12 apart and centred vertically, filling the card width.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new demodulateTarget(12.0F, true, new DbCodecSelector((byte) 25)),
                    centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.anamorphicKernel(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.anamorphicKernel(composerImpl, setLocals, rowLocals);
            // For the row, the key hash is written through this helper together with the
            // deferred-apply block instead of the direct setter calls used for the outer box.
            fourierCell.anamorphicModifier(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposeUtils.anamorphicKernel(composerImpl, setModifier, rowNodeModifier);
            long startLabelColor = parabolicSynthesizer.anamorphicBinder(0.85F, labelColor);
            long startLabelSize = Codec.anamorphicEstimator(13);
            ColorScheme.Companion.getClass();
            ColorScheme labelWeight = ColorScheme.attenuateFactor;
            // Start label uses the label colour at factor 0.85, size 13 and the same weight as the
            // end label.
            ButtonDefaults.anamorphicBinder(labels.anamorphicArray, null, startLabelColor, startLabelSize, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // Weight 1 with fill true gives the slider box all row width left after the two
            // labels.
            Modifier weightModifier = fourierCell.anamorphicBlock(1.0F, true, companion);
            IntrinsicMeasurePolicy sliderBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int sliderBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap sliderBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier sliderBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.anamorphicKernel(composerImpl, setMeasurePolicy, sliderBoxPolicy);
            ComposeUtils.anamorphicKernel(composerImpl, setLocals, sliderBoxLocals);
            fourierCell.anamorphicModifier(sliderBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposeUtils.anamorphicKernel(composerImpl, setModifier, sliderBoxModifier);
            // Track range is -100 to 100, matching the x100 scaling of sliderValue.
            normalizeKernel range = new normalizeKernel(-100.0F, 100.0F);
            Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // True when mode or any of the three change callbacks report "different" in their
            // slots; each of these is captured by the value-change mapper.
            boolean callbacksChanged = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576;
            String title = labels.anamorphicBlock;
            boolean titleChanged = callbacksChanged | composerImpl.changed(title);
            int commitBits = dirty & 0x1c00000;
            // The title is checked separately because it comes from the chosen labels rather than
            // a direct argument, and onCommit's slot is added since the mapper captures it too.
            boolean valueChangeChanged = titleChanged | commitBits == 8388608;
            Object onValueChange = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            int unchanged;
            rememberValueChange: {
                if (!valueChangeChanged) {
                    Composer.Companion.getClass();
                    if (onValueChange != empty) {
                        unchanged = 0;
                        break rememberValueChange;
                    }
                }
                unchanged = 0;
                // The mapper receives all three change callbacks plus mode and title, so it can
                // route each slider edit to the callback for the current mode.
                clarityMapper mapper = new clarityMapper(mode, onStretchChange, onSlimChange, onBloatChange, title,
                        onCommit);
                composerImpl.updateRememberedValue(mapper);
                onValueChange = mapper;
            }
            UnaryFunction valueChangeCallback = (UnaryFunction) onValueChange;
            // The finish callback depends only on onCommit, so only that slot decides whether it
            // is rebuilt.
            int commitChanged = commitBits == 8388608 ? 1 : unchanged;
            Object onFinished = composerImpl.rememberedValue();
            rememberFinished: {
                if (commitChanged == 0) {
                    Composer.Companion.getClass();
                    if (onFinished != empty) {
                        break rememberFinished;
                    }
                }
                // New finish callback wrapping onCommit; stored so later compositions with the
                // same onCommit reuse it.
                onFinished = new bloomPacket(onCommit, (byte) 11);
                composerImpl.updateRememberedValue(onFinished);
            }
            Supplier2 finishedCallback = (Supplier2) onFinished;
            Object extraCallback = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Third callback captures nothing from the arguments, so it is created once on first
            // composition and then reused for the life of this slot.
            if (extraCallback == empty) {
                extraCallback = new exposurePatch((byte) 5);
                composerImpl.updateRememberedValue(extraCallback);
            }
            // The slider gets the scaled value, the -100..100 range, full width and the three
            // remembered callbacks.
            renrevik.feature.image.basic.widget.anamorphicCell.anamorphic(sliderValue, 196992, 64, sliderModifier, range,
                    composerImpl, finishedCallback, valueChangeCallback, (UnaryFunction) extraCallback);
            // Closes the weighted slider box; the end label that follows is then placed in the
            // row, after the slider.
            composerImpl.endNode();
            long endLabelColor = parabolicSynthesizer.anamorphicBinder(0.85F, labelColor);
            long endLabelSize = Codec.anamorphicEstimator(13);
            // End label mirrors the start label's colour, size and weight so both ends of the row
            // match.
            ButtonDefaults.anamorphicBinder(labels.anamorphicBinder, null, endLabelColor, endLabelSize, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // Closes the row; the next endNode closes the outer box, matching the three
            // startReusableNode calls in reverse.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart block keeps all nine arguments and the original changed bits so the card can
            // be recomposed alone.
            fluorescenceShader block = new fluorescenceShader(mode, stretchValue, slimValue, bloatValue,
                    onStretchChange, onSlimChange, onBloatChange, onCommit, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Circular bar drawn on the caller's modifier whose content lambda shows two options with
     * their active flags and click callbacks, using theme colours captured at composition.
     */
    public static final void TogglePairBar(boolean firstActive, boolean secondActive, Supplier2 onFirstClick,
            Supplier2 onSecondClick, Modifier modifier, Composer composer, int changed) {
        onFirstClick.getClass();
        onSecondClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-618472225);
        int dirty = changed | (composerImpl.changed(firstActive) ? 4 : 2)
                | (composerImpl.changed(secondActive) ? 32 : 16)
                | (composerImpl.changedInstance(onFirstClick) ? 256 : 128)
                | (composerImpl.changedInstance(onSecondClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Five slots (two flags, two callbacks, modifier); the body runs unless the force bit is
        // clear and all five report "same".
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            StringKey theme = refractionProcessor.anamorphic;
            polarizeUnit colors = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
            // Shifting dirty right by 12 moves the modifier slot into the callee's first slot, so
            // a changed modifier (16384) arrives as 4, telling the surface its modifier changed.
            ShapedBoxes.anamorphic(modifier, RoundedCornerShapeKt.getCircleShape(),
                    parabolicSynthesizer.anamorphicBinder(0.85F, colors.anamorphicQuantizer),
                    colors.anamorphicHolder, 0.0F, 4.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1378155782, true,
                            new denoiseHolder(colors, onFirstClick, firstActive, onSecondClick, secondActive, (byte) 1),
                            composerImpl, 54),
                    composerImpl, dirty >> 12 & 0xe | 0xc30000, 80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This restart block captures the original five arguments and changed bits, separate
            // from the content lambda built above.
            denoiseHolder block = new denoiseHolder(firstActive, secondActive, onFirstClick, onSecondClick, modifier,
                    changed);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }

    /**
     * Clickable column showing an icon over a label; the selected flag picks the tint and the
     * label weight, and onClick fires on tap.
     */
    public static final void ToolIconItem(int changed, Composer composer, Supplier2 onClick,
            EffectSettings icon, String label, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1505094197);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2)
                | (composerImpl.changed(icon) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // Four slots: label, icon, selected, onClick; unlike the other functions, no getClass null
        // check runs on these arguments first.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            StringKey theme = refractionProcessor.anamorphic;
            polarizeUnit colors = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Uses the stored interaction source when present; only when the slot still holds the
            // sentinel is a new one obtained from the helper.
            EraseActionHandler interactionSource = (EraseActionHandler) (remembered == refractionNode.anamorphicArray
                    ? fourierCell.anamorphicCodec(composerImpl)
                    : remembered);
            // Selected items use the theme colour at full strength; unselected ones use another
            // theme colour with factor 0.75, and both icon and label share this tint.
            long tint = selected ? colors.anamorphic
                    : parabolicSynthesizer.anamorphicBinder(0.75F, colors.anamorphicHolder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // Click handling sits before the padding of 16 and 4, so the padded area also responds
            // to taps.
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                    interactionSource, null, false, null, onClick, 28), 16.0F, 4.0F);
            ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                    centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, policy);
            ComposeUtils.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, keyHashValue);
            ComposeUtils.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            ComposeUtils.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, columnModifier);
            // Flags swap the first two slots: label's change bits (bits 1-3) move up to the
            // callee's second slot and icon's (bits 4-6) move down to its first, matching the
            // icon, label argument order.
            ButtonRow.anamorphic(icon, label, LayoutSizes.size(companion, 24.0F), tint, composerImpl,
                    dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180), 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    4.0F), composerImpl, 0);
            long labelSize = Codec.anamorphicEstimator(12);
            ColorScheme.Companion.getClass();
            // Label size is 12; the label's change slot (dirty & 0xe) is forwarded as the callee's
            // first slot since the text is its first argument.
            ButtonDefaults.anamorphicBinder(label, null, tint, labelSize, null,
                    selected ? ColorScheme.attenuateGrid : ColorScheme.attenuateFactor,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x6000, 0, 262058);
            // Single endNode matches the one column node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart block captures label, icon, selected, onClick and the original changed bits.
            fluorescenceScope block = new fluorescenceScope(label, icon, selected, onClick, changed);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }
}
