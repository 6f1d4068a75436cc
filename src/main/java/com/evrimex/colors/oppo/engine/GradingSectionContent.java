/*
 * Renders, as a Compose column-content lambda, one of two editing sections chosen by kind: for
 * kind 0, a color-grading section with a header, tab selector, color wheel, animated per-range
 * sliders and a balance slider; for any other kind, a grain section with an amount slider and,
 * when the kernel flag is true, size, roughness and chroma sliders. The constructor captures the
 * shared state holders and callbacks, and invoke casts them to the types each branch needs on
 * every composition. Each change and finish callback is cached in a remembered slot and rebuilt
 * only when the objects it captures report a change, so remembered-slot calls must keep the same
 * order from one composition to the next.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.GradingParams;
import renrevik.ui.image.colors.core.model.state.GrainUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import renrevik.ui.image.colors.professional.components.widgets.ColorWheelKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument function taking a column scope, a composer and change flags, and always
 * returning the unit value; one instance serves either section, with fields whose runtime types
 * depend on kind.
 */
public final class GradingSectionContent implements Function3 {

    /**
     * Branch selector for invoke: 0 picks the color-grading section and every other value picks
     * the grain section.
     */
    public final byte kind;
    /**
     * Passed unchanged to the section header in both branches, together with detectorEnabled.
     */
    public final boolean collectorEnabled;
    public final boolean detectorEnabled;
    /**
     * Current UI state, cast to ColorGradingUiState when kind is 0 and to GrainUiState otherwise;
     * comparing it with the type's DEFAULT decides the header's modified flag.
     */
    public final Object lookup;
    /**
     * engine, estimator and factor are forwarded as-is to the section header in both branches.
     */
    public final Supplier2 engine;
    public final Supplier2 estimator;
    public final Supplier2 factor;
    /**
     * filter, frame, grid and holder are only captured into the remembered callbacks, and each is
     * checked with changed() so that a new instance rebuilds the callbacks that hold it.
     */
    public final UnaryFunction filter;
    public final Supplier2 frame;
    public final UnaryFunction grid;
    public final UnaryFunction holder;
    /**
     * Holds a Number whose float value becomes the alpha of the header and of every slider, read
     * again for each widget.
     */
    public final ValueHolder4 index;
    /**
     * Holds a String in the grading branch, where null or a name such as "Wheel" or "Balance"
     * decides which controls show or are active, and a Boolean in the grain branch, where true
     * reveals the extra sliders.
     */
    public final ValueSetter kernel;
    /**
     * In the grading branch this is a MutableIntState with the selected tab; in the grain branch
     * it holds a GrainParam or null that decides which slider is active.
     */
    public final ValueSetter mapper;
    /**
     * A List of tab entries in the grading branch, handed to the tab items and the wheel callback;
     * a ValueSetter in the grain branch, captured by the amount callbacks.
     */
    public final Object matrix;

    /**
     * Only stores its arguments; kind is the last parameter but is assigned first, and the
     * FloatValueHolder argument is stored in the ValueHolder4 field index.
     */
    public GradingSectionContent(boolean collectorEnabled, boolean detectorEnabled, Object lookup, Supplier2 engine, Supplier2 estimator, Supplier2 factor, UnaryFunction filter, Supplier2 frame, UnaryFunction grid, UnaryFunction holder, FloatValueHolder index, ValueSetter kernel, ValueSetter mapper, Object matrix, byte kind) {
        this.kind = kind;
        this.collectorEnabled = collectorEnabled;
        this.detectorEnabled = detectorEnabled;
        this.lookup = lookup;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
        this.mapper = mapper;
        this.matrix = matrix;
    }

    /**
     * Both branches follow the composable-lambda protocol: the flags tell whether inputs changed,
     * the body runs or calls skipToGroupEnd, and each remembered value is compared with the empty
     * sentinel so that the first composition always creates it.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        // Sentinel returned by rememberedValue for a slot that has never been written; every
        // cached callback below is created when the slot equals it.
        EmptySentinel empty = CompositionConstants.empty;
        Object matrix = this.matrix;
        Object lookup = this.lookup;
        switch (kind) {
            case 0: {
                ColorGradingUiState state = (ColorGradingUiState) lookup;
                IntegerValueSource mapper = (IntegerValueSource) this.mapper;
                List list = (List) matrix;
                ColumnContentScope scope = (ColumnContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When bits 1 to 2 are clear, the caller did not report whether the scope changed,
                // so the composer is asked and 4 (changed) or 2 (same) is added; only this branch
                // reads the scope, for AnimatedVisibility.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when the masked flags equal 18, meaning the scope is
                // unchanged and no force bit is set; for example flags 20 (scope changed) give 20
                // & 0x13 = 16, so the section is drawn again.
                if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    boolean compositionKey = ComposerKt.isTraceInProgress();
                    ValueHolder4 index = this.index;
                    float alpha = ((Number) index.getValue()).floatValue();
                    // The header counts as modified whenever the grading state differs from
                    // ColorGradingUiState's DEFAULT, even by a single field.
                    boolean modified = !Intrinsics.areEqual(state, ColorGradingUiState.Companion.getDEFAULT());
                    UnaryFunction filter = this.filter;
                    boolean filterChanged = composerImpl.changed(filter);
                    Supplier2 frame = this.frame;
                    // The reset callback captures filter and frame, so a change to either replaces
                    // the cached instance instead of keeping one that holds stale references.
                    boolean resetInputsChanged = filterChanged | composerImpl.changed(frame);
                    Object resetCallback = composerImpl.rememberedValue();
                    if (resetInputsChanged || resetCallback == empty) {
                        resetCallback = new ResetCallback(filter, frame, (byte) 1);
                        composerImpl.updateRememberedValue(resetCallback);
                    }
                    // Header titled "色彩分级"; the trailing 48 and 1025 are the composer's change and
                    // default masks passed to SectionHeader.show.
                    SectionHeader.show(null, "色彩分级", alpha, this.collectorEnabled, this.detectorEnabled, modified, this.engine, this.estimator, this.factor, (Supplier2) resetCallback, composerImpl, 48, 1025);
                    ValueSetter kernel = this.kernel;
                    // With no named control in kernel the tab selector is shown; otherwise a
                    // 48-unit spacer takes its place, and the two distinct replace-group keys keep
                    // the slot tables of the branches apart.
                    if (((String) kernel.getValue()) == null) {
                        composerImpl.startReplaceGroup(-1927169492);
                        // The selected tab index is read from the mapper state, and the same state
                        // goes to the indicator and tab-item lambdas, which therefore share the
                        // selection.
                        int selectedTab = ((MutableIntState) mapper).getIntValue();
                        long accentColor = ((ThemeValues) composerImpl.consume(ThemeKey.LOCAL)).palette.accentColor;
                        // Remembered composable lambdas keep the same instance across
                        // compositions, so SelectorRow is not recomposed just because a new lambda
                        // object was created.
                        ComposableBlock indicator = ComposableLambdaKt.rememberComposableLambda(-553014748, true, new TabIndicatorContent(mapper, (byte) 0), composerImpl, 54);
                        ComposableBlock tabs = ComposableLambdaKt.rememberComposableLambda(-405636274, true, new TabItemsContent(list, mapper, (byte) 0), composerImpl, 54);
                        SelectorRow.show(selectedTab, null, 0L, accentColor, indicator, SelectorDefaults.divider, tabs, composerImpl, 1794432, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1925888882);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 48.0f), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0f), composerImpl, 0);
                    MutableIntState tabState = (MutableIntState) mapper;
                    int tab = tabState.getIntValue();
                    // The tab picks the parameters shown on the wheel and sliders: 0 gives
                    // shadows, 1 midtones, 2 highlights, and any other value builds GradingParams
                    // from the global hue and saturation with 0 as its third value; for example
                    // tab 3 yields the global pair.
                    GradingParams params = tab != 0 ? tab != 1 ? tab != 2 ? new GradingParams(state.getGlobalHue(), state.getGlobalSaturation(), 0.0f) : state.getHighlights() : state.getMidtones() : state.getShadows();
                    String value = (String) kernel.getValue();
                    UnaryFunction grid = this.grid;
                    UnaryFunction holder = this.holder;
                    // The wheel row is composed when kernel is null or holds "Wheel"; otherwise an
                    // empty replace group with its own key keeps the group structure the same for
                    // later slots.
                    if (value == null || Intrinsics.areEqual((String) kernel.getValue(), "Wheel")) {
                        composerImpl.startReplaceGroup(-1925316653);
                        // The row fills the width and has 24 units of horizontal padding; the
                        // trailing 2 is the default mask handed to the padding helper.
                        Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 24.0f, 0.0f, 2);
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
                        // The composite key hash, the current locals and the materialized modifier
                        // are all taken before the node is opened, because they are written onto
                        // that node below.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        Supplier2 constructor = UiNodeSetters.constructor;
                        // Opens the row's layout node: a new one is created while inserting, and
                        // the existing one is reused during recomposition; endNode below must
                        // close it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
                        ComposeUtils.set(composerImpl, UiNodeSetters.setLocals, localMap);
                        ComposeUtils.set(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(keyHash));
                        // The key hash is applied through a deferred setter after being set, and
                        // the modifier is set last, once the node's locals and key hash are in
                        // place.
                        ComposeUtils.applyDeferred(composerImpl, UiNodeSetters.applyKeyHash);
                        ComposeUtils.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);
                        float hue = params.getHue();
                        float saturation = params.getSaturation();
                        // The wheel is a fixed 160-unit square, fed with the hue and saturation of
                        // the params chosen for the current tab.
                        Modifier wheelModifier = LayoutSizes.size(companion, 160.0f);
                        // Each term uses a non-short-circuit OR so that changed() is called for
                        // all four inputs every time; skipping a call would shift the composer's
                        // change tracking.
                        boolean wheelInputsChanged = composerImpl.changed(grid) | composerImpl.changed(holder) | composerImpl.changed(state) | composerImpl.changed(filter);
                        Object wheelChange = composerImpl.rememberedValue();
                        if (wheelInputsChanged || wheelChange == empty) {
                            // The wheel callback also captures mapper, kernel and list, but only
                            // grid, holder, state and filter are checked; those three are captured
                            // as they stand and not re-checked.
                            wheelChange = new WheelChangeCallback(grid, holder, filter, mapper, kernel, list, state);
                            composerImpl.updateRememberedValue(wheelChange);
                        }
                        Function2 onWheelChange = (Function2) wheelChange;
                        boolean finishInputsChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                        Object wheelFinished = composerImpl.rememberedValue();
                        if (finishInputsChanged || wheelFinished == empty) {
                            // The finish callback is keyed only on holder and frame; the byte
                            // argument picks its variant, here 4 for the wheel and 5 for the
                            // balance slider.
                            wheelFinished = new ChangeFinishedCallback(holder, frame, kernel, (byte) 4);
                            composerImpl.updateRememberedValue(wheelFinished);
                        }
                        ColorWheelKt.ColorWheel(hue, saturation, onWheelChange, wheelModifier, (Supplier2) wheelFinished, composerImpl, 3072);
                        // Closes the row node opened by startReusableNode before its replace group
                        // ends; reversing these two calls would unbalance the composer's groups.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1923273257);
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0f), composerImpl, 0);
                    // The per-range sliders fade in and out, visible only while the tab index is
                    // below 3; the scope's change bits (flags & 0xe) are passed on so
                    // AnimatedVisibility can skip when the scope is the same.
                    AnimatedVisibilityKt.AnimatedVisibility(scope, tabState.getIntValue() < 3, null, EnterExitTransitions.fadeIn(null, 0.0f, 3).anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, null, 15)), EnterExitTransitions.fadeOut(null, 0.0f, 3).anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, null, 15)), null, ComposableLambdaKt.rememberComposableLambda(471735651, true, new GradingSlidersContent(params, grid, holder, state, filter, frame, index, kernel, list, mapper), composerImpl, 54), composerImpl, flags & 0xe | 0x186c00, 18);
                    // Balance ranges from -100 to 100, unlike the 0 to 100 grain sliders, and its
                    // label is the state's balance run through formatIntParam.
                    ClosedFloatingPointRange balanceRange = RangesKt.rangeTo(-100.0f, 100.0f);
                    float balance = state.getBalance();
                    String balanceText = UtilsKt.formatIntParam(state.getBalance());
                    float balanceAlpha = ((Number) index.getValue()).floatValue();
                    // The balance slider is active when kernel is null or names "Balance", which
                    // matches the null-or-name test used for the wheel.
                    boolean balanceActive = ((String) kernel.getValue()) == null || Intrinsics.areEqual((String) kernel.getValue(), "Balance");
                    boolean balanceInputsChanged = composerImpl.changed(grid) | composerImpl.changed(holder) | composerImpl.changed(filter) | composerImpl.changed(state);
                    Object balanceChange = composerImpl.rememberedValue();
                    if (balanceInputsChanged || balanceChange == empty) {
                        // The balance callback captures state and kernel, but only grid, holder,
                        // filter and state are checked before it is rebuilt.
                        balanceChange = new BalanceChangeCallback(grid, holder, filter, state, kernel, (byte) 3);
                        composerImpl.updateRememberedValue(balanceChange);
                    }
                    UnaryFunction onBalanceChange = (UnaryFunction) balanceChange;
                    boolean balanceFinishChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                    Object balanceFinished = composerImpl.rememberedValue();
                    if (balanceFinishChanged || balanceFinished == empty) {
                        balanceFinished = new ChangeFinishedCallback(holder, frame, kernel, (byte) 5);
                        composerImpl.updateRememberedValue(balanceFinished);
                    }
                    // The slider gets the range, current value, label, alpha and active flag, then
                    // its change and finish callbacks; 6 and 32512 are the composer's change and
                    // default masks.
                    ImageWidgets.paramSlider("平衡", balanceRange, balance, balanceText, balanceAlpha, balanceActive, onBalanceChange, (Supplier2) balanceFinished, false, false, null, composerImpl, 6, 32512);
                } else {
                    // Reached when the flags show no change and no forced run; the composer keeps
                    // the previous output of the whole section.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // From here every kind other than 0 builds the grain section, with lookup as
                // GrainUiState and matrix as a ValueSetter.
                GrainUiState state = (GrainUiState) lookup;
                ValueSetter matrixState = (ValueSetter) matrix;
                ColumnContentScope scope = (ColumnContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The scope is never read here, so no changed(scope) query is made; the body is
                // skipped only when flags & 0x11 equals 16 and nothing forces it, while for
                // example flags 17 run it.
                if (composerImpl.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean compositionKey = ComposerKt.isTraceInProgress();
                    ValueHolder4 index = this.index;
                    float alpha = ((Number) index.getValue()).floatValue();
                    // As in the grading branch, any difference from GrainUiState's DEFAULT marks
                    // the header as modified.
                    boolean modified = !Intrinsics.areEqual(state, GrainUiState.Companion.getDEFAULT());
                    boolean stateChanged = composerImpl.changed(state);
                    UnaryFunction filter = this.filter;
                    // Unlike the grading reset callback, this one also captures the state, so
                    // changed(state) is part of its key; kernel is captured but not checked.
                    boolean filterChanged = stateChanged | composerImpl.changed(filter);
                    Supplier2 frame = this.frame;
                    boolean resetInputsChanged = filterChanged | composerImpl.changed(frame);
                    Object resetCallback = composerImpl.rememberedValue();
                    ValueHolder4 kernel = this.kernel;
                    if (resetInputsChanged || resetCallback == empty) {
                        resetCallback = new GrainSection(state, filter, frame, kernel, (byte) 8);
                        composerImpl.updateRememberedValue(resetCallback);
                    }
                    // Header titled "颗粒", with the same enabled flags and handlers as the grading
                    // header.
                    SectionHeader.show(null, "颗粒", alpha, this.collectorEnabled, this.detectorEnabled, modified, this.engine, this.estimator, this.factor, (Supplier2) resetCallback, composerImpl, 48, 1025);
                    ClosedFloatingPointRange amountRange = RangesKt.rangeTo(0.0f, 100.0f);
                    float amount = state.getAmount();
                    String amountText = UtilsKt.formatIntParam(state.getAmount());
                    float amountAlpha = ((Number) index.getValue()).floatValue();
                    ValueSetter mapper = this.mapper;
                    // The amount slider is active when no GrainParam is selected or when AMOUNT
                    // is; the other sliders repeat this with SIZE, ROUGHNESS and CHROMA.
                    boolean amountActive = ((GrainParam) mapper.getValue()) == null || ((GrainParam) mapper.getValue()) == GrainParam.AMOUNT;
                    UnaryFunction grid = this.grid;
                    boolean gridChanged = composerImpl.changed(grid);
                    UnaryFunction holder = this.holder;
                    boolean amountInputsChanged = composerImpl.changed(holder) | gridChanged | composerImpl.changed(filter) | composerImpl.changed(state);
                    Object amountChange = composerImpl.rememberedValue();
                    if (amountInputsChanged || amountChange == empty) {
                        // The amount callbacks also capture matrixState and mapper, which no
                        // changed() check covers.
                        amountChange = new AmountChangeCallback(grid, holder, filter, state, matrixState, mapper, (byte) 4);
                        composerImpl.updateRememberedValue(amountChange);
                    }
                    UnaryFunction onAmountChange = (UnaryFunction) amountChange;
                    boolean amountFinishChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                    Object amountFinished = composerImpl.rememberedValue();
                    if (amountFinishChanged || amountFinished == empty) {
                        amountFinished = new AmountChangeFinishedCallback(holder, frame, matrixState, mapper, (byte) 3);
                        composerImpl.updateRememberedValue(amountFinished);
                    }
                    // Amount runs from 0 to 100; the mask 100663302 differs from the balance
                    // slider's, matching its different default mask 32256.
                    ImageWidgets.paramSlider("数量", amountRange, amount, amountText, amountAlpha, amountActive, onAmountChange, (Supplier2) amountFinished, false, false, null, composerImpl, 100663302, 32256);
                    // Unboxes the Boolean in kernel, so a null value there would throw; true
                    // reveals the three extra sliders, each preceded by a 4-unit gap.
                    if ((Boolean) kernel.getValue()) {
                        composerImpl.startReplaceGroup(1781101432);
                        Modifier.Companion companion = Modifier.Companion;
                        FieldFormatter.gap(companion, 1.0f, 4.0f, composerImpl);
                        ClosedFloatingPointRange sizeRange = RangesKt.rangeTo(0.0f, 100.0f);
                        float size = state.getSize();
                        String sizeText = UtilsKt.formatIntParam(state.getSize());
                        float sizeAlpha = ((Number) index.getValue()).floatValue();
                        boolean sizeActive = ((GrainParam) mapper.getValue()) == null || ((GrainParam) mapper.getValue()) == GrainParam.SIZE;
                        boolean sizeInputsChanged = composerImpl.changed(grid) | composerImpl.changed(holder) | composerImpl.changed(filter) | composerImpl.changed(state);
                        Object sizeChange = composerImpl.rememberedValue();
                        if (sizeInputsChanged || sizeChange == empty) {
                            // All three extra sliders share GrainParamChangeCallback, and the byte
                            // chooses the parameter: 0 for size, 1 for roughness, 2 for chroma.
                            sizeChange = new GrainParamChangeCallback(grid, holder, filter, state, mapper, (byte) 0);
                            composerImpl.updateRememberedValue(sizeChange);
                        }
                        UnaryFunction onSizeChange = (UnaryFunction) sizeChange;
                        boolean sizeFinishChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                        Object sizeFinished = composerImpl.rememberedValue();
                        if (sizeFinishChanged || sizeFinished == empty) {
                            // The finish callbacks differ only by their byte, here 28 for size, 29
                            // for roughness and 27 for chroma, and each captures mapper in place
                            // of kernel.
                            sizeFinished = new ChangeFinishedCallback(holder, frame, mapper, (byte) 28);
                            composerImpl.updateRememberedValue(sizeFinished);
                        }
                        // Size, labelled "大小", runs from 0 to 100 with the same masks as the
                        // amount slider.
                        ImageWidgets.paramSlider("大小", sizeRange, size, sizeText, sizeAlpha, sizeActive, onSizeChange, (Supplier2) sizeFinished, false, false, null, composerImpl, 100663302, 32256);
                        FieldFormatter.gap(companion, 1.0f, 4.0f, composerImpl);
                        ClosedFloatingPointRange roughnessRange = RangesKt.rangeTo(0.0f, 100.0f);
                        float roughness = state.getRoughness();
                        String roughnessText = UtilsKt.formatIntParam(state.getRoughness());
                        float roughnessAlpha = ((Number) index.getValue()).floatValue();
                        boolean roughnessActive = ((GrainParam) mapper.getValue()) == null || ((GrainParam) mapper.getValue()) == GrainParam.ROUGHNESS;
                        boolean roughnessInputsChanged = composerImpl.changed(grid) | composerImpl.changed(holder) | composerImpl.changed(filter) | composerImpl.changed(state);
                        Object roughnessChange = composerImpl.rememberedValue();
                        if (roughnessInputsChanged || roughnessChange == empty) {
                            roughnessChange = new GrainParamChangeCallback(grid, holder, filter, state, mapper, (byte) 1);
                            composerImpl.updateRememberedValue(roughnessChange);
                        }
                        UnaryFunction onRoughnessChange = (UnaryFunction) roughnessChange;
                        boolean roughnessFinishChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                        Object roughnessFinished = composerImpl.rememberedValue();
                        if (roughnessFinishChanged || roughnessFinished == empty) {
                            roughnessFinished = new ChangeFinishedCallback(holder, frame, mapper, (byte) 29);
                            composerImpl.updateRememberedValue(roughnessFinished);
                        }
                        // Roughness, labelled "粗糙度", uses the same 0 to 100 range and masks as the
                        // other grain sliders.
                        ImageWidgets.paramSlider("粗糙度", roughnessRange, roughness, roughnessText, roughnessAlpha, roughnessActive, onRoughnessChange, (Supplier2) roughnessFinished, false, false, null, composerImpl, 100663302, 32256);
                        FieldFormatter.gap(companion, 1.0f, 4.0f, composerImpl);
                        ClosedFloatingPointRange chromaRange = RangesKt.rangeTo(0.0f, 100.0f);
                        float chroma = state.getChroma();
                        String chromaText = UtilsKt.formatIntParam(state.getChroma());
                        float chromaAlpha = ((Number) index.getValue()).floatValue();
                        boolean chromaActive = ((GrainParam) mapper.getValue()) == null || ((GrainParam) mapper.getValue()) == GrainParam.CHROMA;
                        boolean chromaInputsChanged = composerImpl.changed(grid) | composerImpl.changed(holder) | composerImpl.changed(filter) | composerImpl.changed(state);
                        Object chromaChange = composerImpl.rememberedValue();
                        if (chromaInputsChanged || chromaChange == empty) {
                            chromaChange = new GrainParamChangeCallback(grid, holder, filter, state, mapper, (byte) 2);
                            composerImpl.updateRememberedValue(chromaChange);
                        }
                        UnaryFunction onChromaChange = (UnaryFunction) chromaChange;
                        boolean chromaFinishChanged = composerImpl.changed(holder) | composerImpl.changed(frame);
                        Object chromaFinished = composerImpl.rememberedValue();
                        if (chromaFinishChanged || chromaFinished == empty) {
                            chromaFinished = new ChangeFinishedCallback(holder, frame, mapper, (byte) 27);
                            composerImpl.updateRememberedValue(chromaFinished);
                        }
                        // Chroma, labelled "彩色", is the last of the extra sliders; the replace
                        // group closes right after it.
                        ImageWidgets.paramSlider("彩色", chromaRange, chroma, chromaText, chromaAlpha, chromaActive, onChromaChange, (Supplier2) chromaFinished, false, false, null, composerImpl, 100663302, 32256);
                        composerImpl.endReplaceGroup();
                    } else {
                        // When the flag is false an empty group with a distinct key is written, so
                        // slots after the sliders keep their positions.
                        composerImpl.startReplaceGroup(1784177593);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return the unit value whether the body ran or was skipped;
                // composition output is their only effect.
                return result;
            }
        }
    }
}
