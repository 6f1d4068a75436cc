/*
 * Compose content lambda for the vignette panel: it draws a header through BloomMapper.build and
 * an amount slider that is always shown. Only while detailExpanded is true it adds midpoint,
 * feather and roundness sliders, with a highlights slider nested under highlightsExpanded as well.
 * Every slider reads its value and label from uiState and its progress from the shared progress
 * holder. Each slider's change and finish handlers live in the composer's remembered slots and are
 * rebuilt only when their keyed state objects change, so the order of changed and rememberedValue
 * calls must stay fixed between compositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.VignetteUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class VignetteControls implements Function3 {

    /**
     * Passed straight to the header builder together with showGlow; neither flag affects the
     * sliders.
     */
    public final boolean showBloom;

    public final boolean showGlow;

    /**
     * Source of each slider's value and text, and compared with VignetteUiState's DEFAULT to give
     * the header its modified flag.
     */
    public final VignetteUiState uiState;

    public final Supplier2 amountLabel;

    public final Supplier2 amountSuffix;

    public final Supplier2 amountPrefix;

    /**
     * Captured by the header action and by every slider's change handler, and one of the keys that
     * rebuilds them.
     */
    public final UnaryFunction filterState;

    /**
     * Captured by the header action and every finish handler; a change to it rebuilds the header
     * action and all finish handlers.
     */
    public final Supplier2 frameContent;

    /**
     * Captured only by change handlers, so a change to it rebuilds those but leaves finish
     * handlers cached.
     */
    public final UnaryFunction gridState;

    public final UnaryFunction holderState;

    /**
     * Read afresh for the header and for each slider rather than once per call.
     */
    public final ValueHolder4 progress;

    /**
     * When its value is true the midpoint, feather and roundness sliders are drawn; the value is
     * cast to Boolean, so it must hold one.
     */
    public final ValueSetter detailExpanded;

    /**
     * Consulted only inside the detailExpanded branch, so the highlights slider needs both flags
     * true.
     */
    public final ValueSetter highlightsExpanded;

    /**
     * Holds the selected VignetteParam or null; null marks every slider active, otherwise only the
     * matching one.
     */
    public final ValueSetter selectedParam;

    /**
     * Captured by the amount handlers but not by the midpoint, feather, roundness or highlights
     * handlers, and never used as a key.
     */
    public final ValueSetter paramState;

    /**
     * Only stores the captured values; nothing is read from them until invoke runs.
     */
    public VignetteControls(boolean showBloom, boolean showGlow, VignetteUiState uiState, Supplier2 amountLabel, Supplier2 amountSuffix, Supplier2 amountPrefix, UnaryFunction filterState, Supplier2 frameContent, UnaryFunction gridState, UnaryFunction holderState, FloatValueHolder progress, ValueSetter detailExpanded, ValueSetter highlightsExpanded, ValueSetter selectedParam, ValueSetter paramState) {
        this.showBloom = showBloom;
        this.showGlow = showGlow;
        this.uiState = uiState;
        this.amountLabel = amountLabel;
        this.amountSuffix = amountSuffix;
        this.amountPrefix = amountPrefix;
        this.filterState = filterState;
        this.frameContent = frameContent;
        this.gridState = gridState;
        this.holderState = holderState;
        this.progress = progress;
        this.detailExpanded = detailExpanded;
        this.highlightsExpanded = highlightsExpanded;
        this.selectedParam = selectedParam;
        this.paramState = paramState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        QuantizePatch innerPadding = (QuantizePatch) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Compose skipping: the body runs only when the inputs may have changed
        boolean mayHaveChanged = (changedFlags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Example: flags 16 give 16 & 17 = 16, so mayHaveChanged is false and, if the composer
        // agrees, the previous output is kept through skipToGroupEnd; flags 17 give 17, which
        // forces the body to run.
        if (composerImpl.shouldExecute(mayHaveChanged, changedFlags & 1)) {
            StringKey keyRefractionProcessor = RefractionProcessor.KEY;
            float progressValue = ((Number) this.progress.getValue()).floatValue();
            // Uses equals rather than identity, through Intrinsics.areEqual, which also tolerates
            // a null uiState.
            boolean isModified = !Intrinsics.areEqual(this.uiState, VignetteUiState.Companion.getDEFAULT());
            VignetteUiState vignetteUiState = this.uiState;
            Supplier2 amountLabel = this.amountLabel;
            Supplier2 amountSuffix = this.amountSuffix;
            Supplier2 amountPrefix = this.amountPrefix;
            UnaryFunction filterState = this.filterState;
            Supplier2 frameContent = this.frameContent;
            // The non-short-circuit | makes every changed call run, since each call reads and
            // records its value in the composer's slot table; with || a true first result would
            // skip later slots and shift every slot read after it.
            boolean headerChanged = composerImpl.changed(vignetteUiState) | composerImpl.changed(filterState) | composerImpl.changed(frameContent);
            Object headerAction = composerImpl.rememberedValue();
            ValueSetter detailExpanded = this.detailExpanded;
            ValueSetter highlightsExpanded = this.highlightsExpanded;
            ConfigOptions empty = RefractionNode.EMPTY;
            // RefractionNode.EMPTY marks a slot that holds no value yet, so the first composition
            // always builds the handler; later ones reuse it unless a keyed input changed.
            if (headerChanged || headerAction == empty) {
                headerAction = new ExposureSynthesizer(vignetteUiState, filterState, frameContent, detailExpanded, highlightsExpanded);
                composerImpl.updateRememberedValue(headerAction);
            }
            // The header gets the cached action typed as Supplier2; that action captures
            // detailExpanded and highlightsExpanded but is keyed only on uiState, filterState and
            // frameContent.
            BloomMapper.build(null, "影晕", progressValue, this.showBloom, this.showGlow, isModified, amountLabel, amountSuffix, amountPrefix, (Supplier2) headerAction, composerImpl, 48, 1025);
            // Amount and roundness span -100 to 100, while midpoint, feather and highlights span 0
            // to 100.
            StyleControls amountRange = new StyleControls(-100.0f, 100.0f);
            float amount = this.uiState.getAmount();
            // Text and value both come from getAmount, so the label is derived from the slider's
            // current value.
            String amountText = UtilsKt.formatIntParam(this.uiState.getAmount());
            float amountProgress = ((Number) this.progress.getValue()).floatValue();
            ValueSetter selectedParam = this.selectedParam;
            // Example: with selectedParam null every slider is active; with MIDPOINT selected only
            // the midpoint slider is, and amount turns inactive.
            boolean amountActive = selectedParam.getValue() == null || selectedParam.getValue() == VignetteParam.AMOUNT;
            UnaryFunction gridState = this.gridState;
            UnaryFunction holderState = this.holderState;
            ValueSetter paramState = this.paramState;
            // Rebuilt when gridState, holderState, filterState or uiState changes; paramState and
            // selectedParam are captured but never keyed, so swapping them alone keeps the old
            // handler.
            boolean amountChanged = composerImpl.changed(gridState) | composerImpl.changed(holderState) | composerImpl.changed(filterState) | composerImpl.changed(vignetteUiState);
            Object amountChange = composerImpl.rememberedValue();
            if (amountChanged || amountChange == empty) {
                amountChange = new ClarityMapper(gridState, holderState, filterState, vignetteUiState, paramState, selectedParam, (byte) 6);
                composerImpl.updateRememberedValue(amountChange);
            }
            UnaryFunction onAmountChange = (UnaryFunction) amountChange;
            // Finish handlers are keyed on holderState and frameContent only, so a new uiState
            // reuses the cached one.
            boolean amountFinishChanged = composerImpl.changed(holderState) | composerImpl.changed(frameContent);
            Object amountFinish = composerImpl.rememberedValue();
            // Alias of selectedParam that every later slider reads for its active flag and
            // captures in its handlers.
            ValueSetter activeParam = selectedParam;
            if (amountFinishChanged || amountFinish == empty) {
                amountFinish = new AttenuationTask(holderState, frameContent, paramState, selectedParam, (byte) 4);
                composerImpl.updateRememberedValue(amountFinish);
            }
            ImageWidgets.slider("数量", amountRange, amount, amountText, amountProgress, amountActive, onAmountChange, (Supplier2) amountFinish, false, false, null, composerImpl, 6, 32512);
            if (((Boolean) detailExpanded.getValue()).booleanValue()) {
                // Each branch opens its own replaceable group with a distinct key, and the else
                // side opens an empty one, so the composer can tell which branch's slots it holds
                // when the flag flips.
                composerImpl.startReplaceableGroup(-1716084312);
                ParamLabelFormatter.spacer(Modifier.Companion, 1.0f, 4.0f, composerImpl);
                StyleControls midpointRange = new StyleControls(0.0f, 100.0f);
                float midpoint = this.uiState.getMidpoint();
                String midpointText = UtilsKt.formatIntParam(this.uiState.getMidpoint());
                float midpointProgress = ((Number) this.progress.getValue()).floatValue();
                boolean midpointActive = activeParam.getValue() == null || activeParam.getValue() == VignetteParam.MIDPOINT;
                boolean midpointChanged = composerImpl.changed(gridState) | composerImpl.changed(holderState) | composerImpl.changed(filterState) | composerImpl.changed(vignetteUiState);
                Object midpointChange = composerImpl.rememberedValue();
                if (midpointChanged || midpointChange == empty) {
                    // Midpoint, feather, roundness and highlights share VignetteSliderHandler and
                    // NormalizeStage2 and differ only by the byte argument (2/18, 3/19, 0/16,
                    // 1/17); each pair must stay with its slider.
                    midpointChange = new VignetteSliderHandler(gridState, holderState, filterState, vignetteUiState, activeParam, (byte) 2);
                    composerImpl.updateRememberedValue(midpointChange);
                }
                UnaryFunction onMidpointChange = (UnaryFunction) midpointChange;
                boolean midpointFinishChanged = composerImpl.changed(holderState) | composerImpl.changed(frameContent);
                Object midpointFinish = composerImpl.rememberedValue();
                if (midpointFinishChanged || midpointFinish == empty) {
                    midpointFinish = new NormalizeStage2(holderState, frameContent, activeParam, (byte) 18);
                    composerImpl.updateRememberedValue(midpointFinish);
                }
                ImageWidgets.slider("中点", midpointRange, midpoint, midpointText, midpointProgress, midpointActive, onMidpointChange, (Supplier2) midpointFinish, false, false, null, composerImpl, 6, 32512);
                ParamLabelFormatter.spacer(Modifier.Companion, 1.0f, 4.0f, composerImpl);
                StyleControls featherRange = new StyleControls(0.0f, 100.0f);
                float feather = this.uiState.getFeather();
                String featherText = UtilsKt.formatIntParam(this.uiState.getFeather());
                float featherProgress = ((Number) this.progress.getValue()).floatValue();
                boolean featherActive = activeParam.getValue() == null || activeParam.getValue() == VignetteParam.FEATHER;
                boolean featherChanged = composerImpl.changed(gridState) | composerImpl.changed(holderState) | composerImpl.changed(filterState) | composerImpl.changed(vignetteUiState);
                Object featherChange = composerImpl.rememberedValue();
                if (featherChanged || featherChange == empty) {
                    featherChange = new VignetteSliderHandler(gridState, holderState, filterState, vignetteUiState, activeParam, (byte) 3);
                    composerImpl.updateRememberedValue(featherChange);
                }
                UnaryFunction onFeatherChange = (UnaryFunction) featherChange;
                boolean featherFinishChanged = composerImpl.changed(holderState) | composerImpl.changed(frameContent);
                Object featherFinish = composerImpl.rememberedValue();
                if (featherFinishChanged || featherFinish == empty) {
                    featherFinish = new NormalizeStage2(holderState, frameContent, activeParam, (byte) 19);
                    composerImpl.updateRememberedValue(featherFinish);
                }
                ImageWidgets.slider("羽化", featherRange, feather, featherText, featherProgress, featherActive, onFeatherChange, (Supplier2) featherFinish, false, false, null, composerImpl, 6, 32512);
                ParamLabelFormatter.spacer(Modifier.Companion, 1.0f, 4.0f, composerImpl);
                StyleControls roundnessRange = new StyleControls(-100.0f, 100.0f);
                float roundness = this.uiState.getRoundness();
                String roundnessText = UtilsKt.formatIntParam(this.uiState.getRoundness());
                float roundnessProgress = ((Number) this.progress.getValue()).floatValue();
                boolean roundnessActive = activeParam.getValue() == null || activeParam.getValue() == VignetteParam.ROUNDNESS;
                boolean roundnessChanged = composerImpl.changed(gridState) | composerImpl.changed(holderState) | composerImpl.changed(filterState) | composerImpl.changed(vignetteUiState);
                Object roundnessChange = composerImpl.rememberedValue();
                if (roundnessChanged || roundnessChange == empty) {
                    roundnessChange = new VignetteSliderHandler(gridState, holderState, filterState, vignetteUiState, activeParam, (byte) 0);
                    composerImpl.updateRememberedValue(roundnessChange);
                }
                UnaryFunction onRoundnessChange = (UnaryFunction) roundnessChange;
                boolean roundnessFinishChanged = composerImpl.changed(holderState) | composerImpl.changed(frameContent);
                Object roundnessFinish = composerImpl.rememberedValue();
                if (roundnessFinishChanged || roundnessFinish == empty) {
                    roundnessFinish = new NormalizeStage2(holderState, frameContent, activeParam, (byte) 16);
                    composerImpl.updateRememberedValue(roundnessFinish);
                }
                ImageWidgets.slider("圆度", roundnessRange, roundness, roundnessText, roundnessProgress, roundnessActive, onRoundnessChange, (Supplier2) roundnessFinish, false, false, null, composerImpl, 6, 32512);
                if (((Boolean) highlightsExpanded.getValue()).booleanValue()) {
                    composerImpl.startReplaceableGroup(-1712976748);
                    // The highlights spacer is built inline as full width and height 4 rather than
                    // through ParamLabelFormatter.spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 4.0f), composerImpl, 0);
                    StyleControls highlightsRange = new StyleControls(0.0f, 100.0f);
                    float highlights = this.uiState.getHighlights();
                    String highlightsText = UtilsKt.formatIntParam(this.uiState.getHighlights());
                    float highlightsProgress = ((Number) this.progress.getValue()).floatValue();
                    boolean highlightsActive = activeParam.getValue() == null || activeParam.getValue() == VignetteParam.HIGHLIGHTS;
                    boolean highlightsChanged = composerImpl.changed(gridState) | composerImpl.changed(holderState) | composerImpl.changed(filterState) | composerImpl.changed(vignetteUiState);
                    Object highlightsChange = composerImpl.rememberedValue();
                    if (highlightsChanged || highlightsChange == empty) {
                        highlightsChange = new VignetteSliderHandler(gridState, holderState, filterState, vignetteUiState, activeParam, (byte) 1);
                        composerImpl.updateRememberedValue(highlightsChange);
                    }
                    UnaryFunction onHighlightsChange = (UnaryFunction) highlightsChange;
                    boolean highlightsFinishChanged = composerImpl.changed(holderState) | composerImpl.changed(frameContent);
                    Object highlightsFinish = composerImpl.rememberedValue();
                    if (highlightsFinishChanged || highlightsFinish == empty) {
                        highlightsFinish = new NormalizeStage2(holderState, frameContent, activeParam, (byte) 17);
                        composerImpl.updateRememberedValue(highlightsFinish);
                    }
                    ImageWidgets.slider("高光", highlightsRange, highlights, highlightsText, highlightsProgress, highlightsActive, onHighlightsChange, (Supplier2) highlightsFinish, false, false, null, composerImpl, 100663302, 32256);
                    // Closes the highlights group; every start must be matched by one end on each
                    // path or the group structure breaks.
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1711796640);
                    composerImpl.endReplaceableGroup();
                }
                // Closes the detail group opened with key -1716084312.
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1711786720);
                composerImpl.endReplaceableGroup();
            }
        } else {
            // Skipping leaves the previous output of this group in place without calling any
            // slider.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
