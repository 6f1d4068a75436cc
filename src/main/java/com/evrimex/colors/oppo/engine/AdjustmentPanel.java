/*
 * Builds one of three photo-adjustment panels in Jetpack Compose: channel calibration, detail
 * (sharpening and noise reduction) or per-channel HSL, chosen by the kind byte that each
 * constructor fixes. The instance is a three-argument function called with a composer and change
 * flags; invoke switches on kind and hands the detail case to renderDetail. Every panel draws a
 * PanelHeader, then labelled sliders whose change and finish handlers are built from the stored
 * callbacks and cached in the composer's slot table. The calibration and HSL panels add a row of
 * channel swatches. The kernel setter is the shared state: it holds the selected channel or the
 * active detail parameter, and both slider enablement and swatch selection read it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.colors.core.model.state.CalibrationUiState;
import renrevik.ui.image.colors.core.model.state.DetailType;
import renrevik.ui.image.colors.core.model.state.DetailUiState;
import renrevik.ui.image.colors.core.model.state.HslChannel;
import renrevik.ui.image.colors.core.model.state.HslParams;
import renrevik.ui.image.colors.core.model.state.HslUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function3;
import kotlin.enums.EnumEntries;

/**
 * One class serves all three panels, so several fields are typed Object or a general function type
 * and are cast back in the branch that kind selects.
 */
public final class AdjustmentPanel implements Function3 {
    /**
     * 0 selects calibration, 1 selects detail and any other value falls to the HSL default branch;
     * only the constructors write it.
     */
    public final byte kind;
    /**
     * Holds a CalibrationUiState, DetailUiState or HslUiState matching kind; each branch casts it
     * unchecked, so a mismatched pair would fail with ClassCastException.
     */
    public final Object state;
    /**
     * Passed unchanged to PanelHeader.render by every panel, together with detector.
     */
    public final boolean collector;
    public final boolean detector;
    /**
     * engine, estimator and factor are only forwarded to PanelHeader.render, in that order, and
     * are never called here.
     */
    public final Supplier2 engine;
    public final Supplier2 estimator;
    /**
     * The header's reset action and each slider's finish handler capture filter, and the composer
     * compares it to decide when to rebuild them.
     */
    public final Supplier2 factor;
    public final Supplier2 filter;
    /**
     * A ValueSetter holding the current slider target in the calibration and HSL panels, but a
     * Supplier2 in the detail panel, where renderDetail reads it as amountFn.
     */
    public final Object mapper;
    /**
     * frame, grid and holder are captured by the slider change handlers and listed as their
     * remember keys; holder also feeds the finish handlers and the detail tab content.
     */
    public final UnaryFunction frame;
    public final UnaryFunction grid;
    public final UnaryFunction holder;
    /**
     * Read on each use as a Number converted to float; that value goes to the header and every
     * slider, and sets the alpha of the swatch rows.
     */
    public final ValueHolder index;
    /**
     * Holds the selected CalibrationChannel or HslChannel, or in the detail panel the EngineBase2
     * parameter being adjusted (null when none), and is shared by every handler that receives it.
     */
    public final ValueSetter kernel;

    // HSL 构造函数
    public AdjustmentPanel(boolean collector, boolean detector, HslUiState state,
                        Supplier2 engine, Supplier2 estimator, Supplier2 factor,
                        UnaryFunction frame, Supplier2 filter,
                        ProgressState index,
                        ValueSetter kernel,
                        UnaryFunction grid,
                        UnaryFunction holder,
                        ValueSetter mapper)
    {
        super();
        // Marks the HSL variant; mapper is kept as a ValueSetter that invoke casts back before
        // reading slider targets.
        this.kind = (byte)2;
        this.collector = collector;
        this.detector = detector;
        this.state = state;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.frame = frame;
        this.filter = filter;
        this.index = index;
        this.kernel = kernel;
        this.grid = grid;
        this.holder = holder;
        // Stored in the Object field because the detail constructor puts a Supplier2 in the same
        // slot.
        this.mapper = mapper;
    }

    // CalibrationUiState 构造函数
    public AdjustmentPanel(boolean collector, boolean detector, CalibrationUiState state,
                        Supplier2 engine, Supplier2 estimator, Supplier2 factor,
                        UnaryFunction frame, Supplier2 filter,
                        UnaryFunction grid,
                        UnaryFunction holder,
                        ProgressState index,
                        ValueSetter kernel,
                        ValueSetter mapper)
    {
        super();
        // Marks the calibration variant, handled by case 0 of invoke.
        this.kind = (byte)0;
        this.collector = collector;
        this.detector = detector;
        this.state = state;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.frame = frame;
        this.filter = filter;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
        this.mapper = mapper;
    }

    // DetailUiState 构造函数
    public AdjustmentPanel(
        DetailUiState state,
        boolean collector,
        boolean detector,
        Supplier2 engine,
        Supplier2 estimator,
        Supplier2 factor,
        Supplier2 filter,
        Supplier2 mapper,
        UnaryFunction frame,
        UnaryFunction grid,
        UnaryFunction holder,
        ProgressState index,
        ValueSetter kernel
    ) {
        super();
        // Marks the detail variant; this constructor alone takes mapper as a Supplier2, which
        // renderDetail uses as amountFn.
        this.kind = 1;

        this.state = state;
        this.collector = collector;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.mapper = mapper;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
    }

    /**
     * Called by Compose with an unused first argument, the composer and an Integer of change
     * flags; returns the unit value when it draws or skips, and null only when the calibration
     * channel ordinal matches no branch.
     */
    @Override
    public final Object invoke(Object patch, Object composer, Object flags) {
        UnitValue unit = UnitValue.INSTANCE;
        // The sentinel that rememberedValue returns for a slot that has never been written; every
        // cache below compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();

        switch (kind) {
            case 0: { // Calibration
                CalibrationUiState s = (CalibrationUiState) state;
                ValueSetter targetHolder = (ValueSetter) mapper;
                Composer c = (Composer) composer;
                int changed = ((Integer) flags).intValue();

                // The first argument to shouldExecute is true unless the masked flag bits equal
                // 16; when shouldExecute returns false the body is bypassed and skipToGroupEnd
                // keeps the slot table aligned.
                boolean skip = (changed & 17) != 16;
                ComposerImpl ci = (ComposerImpl) c;

                if (ci.shouldExecute(skip, changed & 1)) {
                    StringKey currentKey = KeyRegistry.currentKey;
                    // The same progress value is read again for each slider and the swatch row, so
                    // each one sees the holder's current value.
                    float progress = ((Number) index.getValue()).floatValue();
                    // Passed to the header as whether anything differs from DEFAULT, for example
                    // after one red hue change away from the defaults.
                    boolean isActive = !Intrinsics.areEqual(s, CalibrationUiState.Companion.getDEFAULT());

                    // Plain | rather than || makes every changed call run: each one reads the next
                    // slot, so short-circuiting would shift all later slots between compositions.
                    boolean res = ci.changed(s) | ci.changed(frame) | ci.changed(filter);
                    Object nextBinder = ci.rememberedValue();

                    // The reset action is rebuilt only when the state, frame or filter changed or
                    // on first composition; otherwise the cached instance is reused so the header
                    // sees a stable callback.
                    if (res || nextBinder == empty) {
                        nextBinder = new CalibrationResetAction(s, frame, filter, (byte)11);
                        ci.updateRememberedValue(nextBinder);
                    }

                    // Draws the title bar with the reset action built above; the header gets its
                    // own progress read, taken before the sliders' reads.
                    PanelHeader.render(null, "校准", progress, collector, detector, isActive, engine, estimator, factor, (Supplier2) nextBinder, ci, 48, 1025);

                    channelBlock:
                    {
                        // Picks the hue of the selected channel: for example ordinal 1 reads
                        // getGreenHue; an ordinal outside 0..2 calls WhenBranches.noMatch and
                        // leaves the block, so invoke returns null.
                        int ordinal = ((CalibrationChannel) kernel.getValue()).ordinal();
                        float channelHue;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenBranches.noMatch();
                                    break channelBlock;
                                }
                                channelHue = s.getBlueHue();
                            } else {
                                channelHue = s.getGreenHue();
                            }
                        } else {
                            channelHue = s.getRedHue();
                        }

                        // Calibration hue and saturation both run from -100 to 100, and
                        // formatIntParam gives the label as an integer string.
                        ClosedFloatingPointRange hueRange = RangesKt.rangeTo(-100.0f, 100.0f);
                        String hueLabel = UtilsKt.formatIntParam(channelHue);
                        float hueProgress = ((Number) index.getValue()).floatValue();
                        // The hue slider is marked active when no target is set or the current
                        // target is HUE; while saturation is the target this flag is false.
                        boolean isSelected = (CalibrationTarget) targetHolder.getValue() == null
                                || (CalibrationTarget) targetHolder.getValue() == CalibrationTarget.HUE;

                        // The change handler captures targetHolder and kernel as well, but is
                        // rebuilt only when grid, holder, the state or frame changes; byte 0 marks
                        // it as the hue variant.
                        boolean hueChanged = ci.changed(grid) | ci.changed(holder) | ci.changed(s) | ci.changed(frame);
                        Object hueCallback = ci.rememberedValue();
                        if (hueChanged || hueCallback == empty) {
                            hueCallback = new CalibrationChangeHandler(grid, holder, s, frame, targetHolder, kernel, (byte)0);
                            ci.updateRememberedValue(hueCallback);
                        }

                        // The finish handler depends on holder and filter alone, so edits to the
                        // state never rebuild it.
                        boolean hueFinishChanged = ci.changed(holder) | ci.changed(filter);
                        Object hueFinished = ci.rememberedValue();
                        if (hueFinishChanged || hueFinished == empty) {
                            hueFinished = new ChangeFinishedHandler(holder, filter, targetHolder, (byte)1);
                            ci.updateRememberedValue(hueFinished);
                        }

                        // Draws the hue slider; the final two numbers are passed through as given.
                        SliderRow.render("色相", hueRange, channelHue, hueLabel, hueProgress, isSelected, (UnaryFunction) hueCallback, (Supplier2) hueFinished, false, false, null, ci, 6, 32512);

                        Modifier.Companion companion = Modifier.Companion;
                        // A full-width 4-unit gap separates the hue and saturation sliders.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f), ci, 0);

                        // The selected channel is read again instead of reusing ordinal, so both
                        // sliders stay consistent with kernel and an unmatched value also exits
                        // the block.
                        int ordinal2 = ((CalibrationChannel) kernel.getValue()).ordinal();
                        float channelSat;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    WhenBranches.noMatch();
                                    break channelBlock;
                                }
                                channelSat = s.getBlueSat();
                            } else {
                                channelSat = s.getGreenSat();
                            }
                        } else {
                            channelSat = s.getRedSat();
                        }

                        // Same -100 to 100 range as hue; for ordinal 2 the value shown is
                        // getBlueSat.
                        ClosedFloatingPointRange satRange = RangesKt.rangeTo(-100.0f, 100.0f);
                        String satLabel = UtilsKt.formatIntParam(channelSat);
                        float satProgress = ((Number) index.getValue()).floatValue();
                        // Active when no target is set or SATURATION is the target, the mirror of
                        // the hue test.
                        boolean isSatSelected = (CalibrationTarget) targetHolder.getValue() == null
                                || (CalibrationTarget) targetHolder.getValue() == CalibrationTarget.SATURATION;

                        boolean satChanged = ci.changed(grid) | ci.changed(holder) | ci.changed(s) | ci.changed(frame);
                        Object saturationChip = ci.rememberedValue();
                        if (satChanged || saturationChip == empty) {
                            // Same construction and keys as the hue handler, with byte 1 selecting
                            // the saturation variant.
                            saturationChip = new CalibrationChangeHandler(grid, holder, s, frame, targetHolder, kernel, (byte)1);
                            ci.updateRememberedValue(saturationChip);
                        }

                        boolean satFinishChanged = ci.changed(holder) | ci.changed(filter);
                        Object satFinished = ci.rememberedValue();
                        if (satFinishChanged || satFinished == empty) {
                            // Byte 2 marks the saturation finish handler; the hue one uses 1.
                            satFinished = new ChangeFinishedHandler(holder, filter, targetHolder, (byte)2);
                            ci.updateRememberedValue(satFinished);
                        }

                        SliderRow.render("饱和度", satRange, channelSat, satLabel, satProgress, isSatSelected, (UnaryFunction) saturationChip, (Supplier2) satFinished, false, false, null, ci, 6, 32512);

                        // Draws a full-width divider with the values 1 and 24 between the sliders
                        // and the channel row.
                        DividerLine.render(companion, 1.0f, 24.0f, ci);

                        // 通道选择行
                        Modifier rowModifier = AlphaModifier.withAlpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ((Number) index.getValue()).floatValue());
                        // Children of the swatch row are aligned to the top and spread with equal
                        // space around them across the full width.
                        BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
                        RowMeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), alignment, ci, 6);
                        // The composite key hash is folded from long to int and written into the
                        // node so the layout node is tied to this point in the composition.
                        int sourceId = Long.hashCode(ci.getCompositeKeyHashCode());
                        CompositionLocalMap locals = ci.getCurrentCompositionLocalMap();
                        // Resolves any composed modifier elements against this composer before the
                        // modifier is written to the node.
                        Modifier chainedMf = ComposedModifierKt.materializeModifier(ci, rowModifier);

                        Supplier2 nodeFactory = UiNodeSetters.constructor;
                        // startNode must come before the writes below: createNode builds a new
                        // layout node on first insertion, useNode reuses the existing one on
                        // recomposition.
                        ci.startNode();
                        if (ci.getInserting()) {
                            ci.createNode(nodeFactory);
                        } else {
                            ci.useNode();
                        }

                        // 写入所有参数
                        SlotWriter.set(ci, UiNodeSetters.setMeasurePolicy, layoutPolicy);
                        // Each SlotWriter.set call hands the value to the node through the
                        // matching setter in UiNodeSetters.
                        SlotWriter.set(ci, UiNodeSetters.setLocalMap, locals);
                        SlotWriter.set(ci, UiNodeSetters.setCompositeKeyHash, Integer.valueOf(sourceId));
                        // Runs the hash update setter after the hash is written, before the
                        // modifier is set.
                        SlotWriter.update(ci, UiNodeSetters.hashUpdate);
                        SlotWriter.set(ci, UiNodeSetters.setModifier, chainedMf);

                        // Wrapping the loop in one replace group keeps the per-channel slots under
                        // a fixed key regardless of what the loop emits.
                        ci.startReplaceGroup(-181334918);
                        // Iterates every CalibrationChannel entry in declaration order, drawing
                        // one swatch per channel.
                        for (CalibrationChannel channel : (Iterable<CalibrationChannel>) CalibrationChannel.ENTRIES) {
                            long channelColor = channel.color;
                            boolean isCurrent = (CalibrationChannel) kernel.getValue() == channel;
                            // Keyed on the channel ordinal so each iteration's select action stays
                            // bound to its own channel if iteration order ever changes.
                            boolean channelChanged = ci.changed(channel.ordinal());
                            Object onSelect = ci.rememberedValue();
                            if (channelChanged || onSelect == empty) {
                                // The select action captures the channel and kernel; byte 12 picks
                                // its variant.
                                onSelect = new ChannelSelectAction(channel, kernel, (byte)12);
                                ci.updateRememberedValue(onSelect);
                            }
                            // The swatch shows channel.color and is marked current when kernel
                            // holds this channel.
                            ChannelSwatch.render(channelColor, isCurrent, (Supplier2) onSelect, ci, 0);
                            // 蓝色通道之后不加间隔
                            if (channel != CalibrationChannel.BLUE) {
                                // Channels other than BLUE get a 64-unit spacer after their swatch
                                // inside their own replace group; continue skips the empty group
                                // below.
                                ci.startReplaceGroup(1492081874);
                                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 64.0f), ci, 0);
                                ci.endReplaceGroup();
                                continue;
                            }
                            // BLUE still opens and closes an empty group with a different key, so
                            // both outcomes leave a group behind and the slot layout stays
                            // predictable.
                            ci.startReplaceGroup(1492158754);
                            ci.endReplaceGroup();
                        }
                        ci.endReplaceGroup();

                        // 结束颜色校准
                        ci.endNode();
                        // A 16-unit gap closes the calibration panel below the swatch row.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 16.0f), ci, 0);
                        // Normal exit; reaching the end of the labelled block means both channel
                        // lookups matched.
                        return unit;
                    }
                    // 通道未匹配任何分支时返回 null
                    return null;
                }

                // Reached when shouldExecute returns false: the group's slots are skipped
                // unchanged and nothing is drawn.
                ci.skipToGroupEnd();
                return unit;
            }

            case 1:
                // The detail panel needs its own remembered state and nested switch, so it is
                // drawn by renderDetail with the same arguments.
                return renderDetail(patch, composer, flags);

            default: { // HSL
                // Any kind other than 0 or 1 lands here and is treated as HSL, with mapper cast to
                // a ValueSetter of ColorChannel targets.
                HslUiState s = (HslUiState) state;
                ValueSetter targetHolder = (ValueSetter) mapper;
                Composer c = (Composer) composer;
                int changed = ((Integer) flags).intValue();

                // Same skip test as the calibration branch: shouldExecute decides from the masked
                // flags whether the body runs.
                boolean skip = (changed & 17) != 16;
                ComposerImpl ci = (ComposerImpl) c;

                if (ci.shouldExecute(skip, changed & 1)) {
                    StringKey monetKey = KeyRegistry.currentKey;
                    float progress = ((Number) index.getValue()).floatValue();
                    // Tells the header whether the HSL state differs from its DEFAULT.
                    boolean isChanged = !Intrinsics.areEqual(s, HslUiState.Companion.getDEFAULT());

                    // The header action captures kernel too, but is rebuilt only when frame or
                    // filter changes; byte 1 picks its variant.
                    boolean stateChanged = ci.changed(frame) | ci.changed(filter);
                    Object stateObj = ci.rememberedValue();

                    if (stateChanged || stateObj == empty) {
                        stateObj = new HslAction(frame, filter, kernel, (byte)1);
                        ci.updateRememberedValue(stateObj);
                    }

                    // Uses the same header layout as calibration, with the HSL title and this
                    // branch's reset action.
                    PanelHeader.render(null, "HSL", progress, collector, detector, isChanged, engine, estimator, factor, (Supplier2) stateObj, ci, 48, 1025);

                    Object found = null;
                    // Linear search for the first HslParams whose channel equals the selected one;
                    // later duplicates for that channel are ignored.
                    Iterator<HslParams> iterator = s.getHslList().iterator();
                    while (iterator.hasNext()) {
                        HslParams candidate = iterator.next();
                        if (candidate.getChannel() == (HslChannel) kernel.getValue()) {
                            found = candidate;
                            break;
                        }
                    }

                    HslParams params = (HslParams) found;
                    // With no params for the selected channel, an empty group takes the place of
                    // the sliders while the header and swatch row still draw.
                    if (params == null) {
                        ci.startReplaceGroup(-2125864705);
                        ci.endReplaceGroup();
                    } else {
                        // The three HSL sliders share this group, so their slots are dropped
                        // together if the selected channel stops having params.
                        ci.startReplaceGroup(-2125864704);

                        // 色相
                        Object hueValObj = ci.rememberedValue();
                        // The derived holder is created once for this slot and never rebuilt,
                        // since no key is checked; its value is read on each composition instead.
                        if (hueValObj == empty) {
                            // Byte 15 marks the hue variant of ChannelGradient; saturation uses 16
                            // and lightness 14, each built with kernel.
                            hueValObj = StateFactory2.derive(new ChannelGradient(kernel, (byte)15));
                            ci.updateRememberedValue(hueValObj);
                        }
                        ValueHolder currentVal = (ValueHolder) hueValObj;

                        // HSL sliders also span -100 to 100; a hue of 12.0 for the selected
                        // channel is labelled by formatIntParam.
                        ClosedFloatingPointRange hueRange = RangesKt.rangeTo(-100.0f, 100.0f);
                        float hue = params.getHue();
                        String hueStr = UtilsKt.formatIntParam(params.getHue());
                        float hueProgress = ((Number) index.getValue()).floatValue();
                        // Active when no target is set or HUE is the current ColorChannel target.
                        boolean hueBool = (ColorChannel) targetHolder.getValue() == null
                                || (ColorChannel) targetHolder.getValue() == ColorChannel.HUE;

                        // The list from the derived holder goes to the slider as its extra list
                        // argument; the calibration sliders pass null here.
                        List hueList = (List) currentVal.getValue();
                        // Including params in the keys rebuilds the handler when another channel
                        // is selected, since the handler captures that channel's params.
                        boolean currentChanged = ci.changed(grid) | ci.changed(holder) | ci.changed(frame) | ci.changed(params);
                        Object callback = ci.rememberedValue();

                        if (currentChanged || callback == empty) {
                            // Byte 1 marks the hue change handler; saturation uses 2 and lightness
                            // 0.
                            callback = new HslChangeHandler(grid, holder, frame, params, targetHolder, (byte)1);
                            ci.updateRememberedValue(callback);
                        }

                        boolean hueFinishChanged = ci.changed(holder) | ci.changed(filter);
                        Object hueFinished = ci.rememberedValue();
                        if (hueFinishChanged || hueFinished == empty) {
                            // The hue finish action is an HslAction built from holder, filter and
                            // targetHolder, distinct from the header action even though both are
                            // HslAction instances.
                            hueFinished = new HslAction(holder, filter, targetHolder, (byte)2);
                            ci.updateRememberedValue(hueFinished);
                        }

                        // Draws the hue slider with its list; the last two numbers differ from the
                        // calibration sliders' values.
                        SliderRow.render("色相", hueRange, hue, hueStr, hueProgress, hueBool, (UnaryFunction) callback, (Supplier2) hueFinished, false, false, hueList, ci, 6, 31488);

                        Modifier.Companion companion = Modifier.Companion;
                        // 4-unit full-width gap before the saturation slider.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f), ci, 0);

                        // 饱和度
                        Object satVal = ci.rememberedValue();
                        // Like the hue holder, this one is remembered without keys and reused on
                        // every later composition.
                        if (satVal == empty) {
                            satVal = StateFactory2.derive(new ChannelGradient(kernel, (byte)16));
                            ci.updateRememberedValue(satVal);
                        }
                        ValueHolder currentVal2 = (ValueHolder) satVal;

                        ClosedFloatingPointRange satKernel = RangesKt.rangeTo(-100.0f, 100.0f);
                        // Saturation is read twice from params, once as the slider value and once
                        // for its integer label.
                        float saturation = params.getSaturation();
                        String satStr = UtilsKt.formatIntParam(params.getSaturation());
                        float satProgress = ((Number) index.getValue()).floatValue();
                        // Active when no target is set or SATURATION is the target.
                        boolean isSatCalibrated = (ColorChannel) targetHolder.getValue() == null
                                || (ColorChannel) targetHolder.getValue() == ColorChannel.SATURATION;

                        List satList = (List) currentVal2.getValue();
                        // Same four keys as the hue handler, so selecting another channel rebuilds
                        // it too.
                        boolean satChanged = ci.changed(grid) | ci.changed(holder) | ci.changed(frame) | ci.changed(params);
                        Object satCallback = ci.rememberedValue();
                        if (satChanged || satCallback == empty) {
                            satCallback = new HslChangeHandler(grid, holder, frame, params, targetHolder, (byte)2);
                            ci.updateRememberedValue(satCallback);
                        }

                        boolean satFinishChanged = ci.changed(holder) | ci.changed(filter);
                        Object satFinished = ci.rememberedValue();
                        if (satFinishChanged || satFinished == empty) {
                            // Byte 3 marks the saturation finish action.
                            satFinished = new HslAction(holder, filter, targetHolder, (byte)3);
                            ci.updateRememberedValue(satFinished);
                        }

                        // Draws the saturation slider with the list from its own derived holder.
                        SliderRow.render("饱和度", satKernel, saturation, satStr, satProgress, isSatCalibrated, (UnaryFunction) satCallback, (Supplier2) satFinished, false, false, satList, ci, 6, 31488);

                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f), ci, 0);

                        // 明亮度
                        Object val3 = ci.rememberedValue();
                        // Third derived holder, built once with ChannelGradient variant 14 for
                        // lightness.
                        if (val3 == empty) {
                            val3 = StateFactory2.derive(new ChannelGradient(kernel, (byte)14));
                            ci.updateRememberedValue(val3);
                        }
                        ValueHolder currentVal3 = (ValueHolder) val3;

                        ClosedFloatingPointRange lightKernel = RangesKt.rangeTo(-100.0f, 100.0f);
                        float lightness = params.getLightness();
                        String lightStr = UtilsKt.formatIntParam(params.getLightness());
                        float lightProgress = ((Number) index.getValue()).floatValue();
                        // Active when no target is set or LIGHTNESS is the target, so at most one
                        // of the three HSL sliders is active while a target is set.
                        boolean isLightCalibrated = (ColorChannel) targetHolder.getValue() == null
                                || (ColorChannel) targetHolder.getValue() == ColorChannel.LIGHTNESS;

                        List lightList = (List) currentVal3.getValue();
                        boolean lightChanged = ci.changed(grid) | ci.changed(holder) | ci.changed(frame) | ci.changed(params);
                        Object lightCallback = ci.rememberedValue();
                        if (lightChanged || lightCallback == empty) {
                            // Lightness uses handler variant 0 with the same captured values as
                            // the other two.
                            lightCallback = new HslChangeHandler(grid, holder, frame, params, targetHolder, (byte)0);
                            ci.updateRememberedValue(lightCallback);
                        }

                        boolean lightFinishChanged = ci.changed(holder) | ci.changed(filter);
                        Object lightFinished = ci.rememberedValue();
                        if (lightFinishChanged || lightFinished == empty) {
                            // Lightness finish action variant 0, rebuilt only when holder or
                            // filter changes.
                            lightFinished = new HslAction(holder, filter, targetHolder, (byte)0);
                            ci.updateRememberedValue(lightFinished);
                        }

                        // Last of the three HSL sliders; its argument layout matches the hue and
                        // saturation calls.
                        SliderRow.render(
                            "明亮度",
                            lightKernel,
                            lightness,
                            lightStr,
                            lightProgress,
                            isLightCalibrated,
                            (UnaryFunction) lightCallback,
                            (Supplier2) lightFinished,
                            false,
                            false,
                            lightList,
                            ci,
                            6,
                            31488
                        );

                        // Closes the group holding the three sliders; the empty branch closes its
                        // own.
                        ci.endReplaceGroup();
                    }

                    Modifier.Companion companion = Modifier.Companion;
                    // This gap is drawn whether or not params were found, so the swatch row keeps
                    // its place.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 4.0f), ci, 0);

                    // Puts 32 units between swatches; the ErrorReporter4 instance is passed as the
                    // arrangement's third argument.
                    SpacedArrangement d = new SpacedArrangement(32.0f, true, new ErrorReporter4((byte)25));
                    BiasAlignment.Vertical align = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Full-width row with padding values 0 and 16, a remembered scroll state
                    // starting at 0 and alpha from index, so swatches can scroll when they
                    // overflow the width.
                    Modifier rowModifier = AlphaModifier.withAlpha(FoundationModifiers.scroll(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 1),
                            ScrollKt.rememberScrollState(0, ci, 0, 1), false),
                            ((Number) index.getValue()).floatValue());
                    // Row policy with the spaced arrangement and vertical centring.
                    RowMeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(d, align, ci, 54);
                    StringKey idKey = KeyRegistry.currentKey;
                    // As in the calibration row, the node receives the composite key hash folded
                    // to int.
                    int sourceId = Long.hashCode(ci.getCompositeKeyHashCode());
                    CompositionLocalMap updateCount = ci.getCurrentCompositionLocalMap();
                    Modifier chainedMf = ComposedModifierKt.materializeModifier(ci, rowModifier);

                    Supplier2 refractionData = UiNodeSetters.constructor;
                    // Start the layout node; on first insertion it is created from
                    // UiNodeSetters.constructor, otherwise the existing node is reused.
                    ci.startNode();

                    if (ci.getInserting()) {
                        ci.createNode(refractionData);
                    } else {
                        ci.useNode();
                    }

                    // 写入所有参数
                    SlotWriter.set(ci, UiNodeSetters.setMeasurePolicy, layoutPolicy);
                    // Writes the current composition locals, then the hash and modifier, into the
                    // node.
                    SlotWriter.set(ci, UiNodeSetters.setLocalMap, updateCount);
                    SlotWriter.set(ci, UiNodeSetters.setCompositeKeyHash, Integer.valueOf(sourceId));
                    SlotWriter.update(ci, UiNodeSetters.hashUpdate);
                    SlotWriter.set(ci, UiNodeSetters.setModifier, chainedMf);

                    // 24-unit leading spacer so the first swatch is inset from the scrolling edge.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 24.0f), ci, 0);

                    // One replace group holds all swatch iterations; no spacers are drawn between
                    // swatches because the arrangement supplies the gaps.
                    ci.startReplaceGroup(1823061684);
                    // Draws one swatch for every HslChannel entry, using each channel's color
                    // value.
                    for (HslChannel hslCh : HslChannel.getEntries()) { // HSL 通道循环
                        long channelColor = hslCh.getColor_0d7_KjU();
                        boolean isCurrentCalibrated = (HslChannel) kernel.getValue() == hslCh;
                        // The remembered select action is keyed by ordinal and rebuilt only if
                        // that changes at the same position.
                        boolean tapHelper = ci.changed(hslCh.ordinal());
                        Object currentChannel = ci.rememberedValue();

                        if (tapHelper || currentChannel == empty) {
                            // Selecting a swatch runs a ChannelSelectAction with variant 26 on
                            // kernel, the same class calibration uses with variant 12.
                            currentChannel = new ChannelSelectAction(hslCh, kernel, (byte)26);
                            ci.updateRememberedValue(currentChannel);
                        }

                        // The swatch is marked current when kernel holds this channel.
                        ChannelSwatch.render(channelColor, isCurrentCalibrated, (Supplier2) currentChannel, ci, 0);
                    }
                    ci.endReplaceGroup();
                    // Trailing 24-unit spacer mirrors the leading one.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 24.0f), ci, 0);

                    // Closes the row node opened by startNode; every path that opens it must reach
                    // this call.
                    ci.endNode();

                    return unit;
                }
                // Skip path of the HSL branch, keeping the slot table aligned when nothing is
                // drawn.
                ci.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Draws the detail panel: header, a tab strip of DetailType entries (hidden while a parameter
     * is active), then the slider set of the active type, with extra sliders behind a per-type
     * remembered flag.
     */
    private final Object renderDetail(Object patch3, Object composer, Object flags) {
        DetailUiState detailState = (DetailUiState) this.state;
        // In this variant mapper holds a Supplier2; it keys and is captured by the header action
        // and each finish handler.
        Supplier2 amountFn = (Supplier2) this.mapper;
        Composer c = (Composer) composer;
        int f = ((Integer) flags).intValue();

        // Same flag test as invoke; a false result from shouldExecute leads to skipToGroupEnd.
        boolean skip = (f & 17) != 16;
        ComposerImpl ci = (ComposerImpl) c;

        if (ci.shouldExecute(skip, f & 1)) {
            StringKey monet = KeyRegistry.currentKey;

            // Three remembered false-valued holders, one each for sharpen, luma denoise and colour
            // denoise, sit outside the type switch, so they keep their values when the active tab
            // changes.
            Object sharpenObj = ci.rememberedValue();
            Object empty2 = Composer.Companion.getEmpty();

            // Created only on first composition, with no key, so nothing here resets them.
            if (sharpenObj == empty2) {
                sharpenObj = StateFactory.create(Boolean.FALSE);
                ci.updateRememberedValue(sharpenObj);
            }
            ValueSetter sharpenValue = (ValueSetter) sharpenObj;

            Object denoiseObj = ci.rememberedValue();
            if (denoiseObj == empty2) {
                denoiseObj = StateFactory.create(Boolean.FALSE);
                ci.updateRememberedValue(denoiseObj);
            }
            // Read later to decide whether the luma noise branch shows its detail and contrast
            // sliders.
            ValueSetter denoiseValue = (ValueSetter) denoiseObj;

            Object deColorObj = ci.rememberedValue();
            if (deColorObj == empty2) {
                deColorObj = StateFactory.create(Boolean.FALSE);
                ci.updateRememberedValue(deColorObj);
            }
            // Read later to decide whether the colour noise branch shows its detail and smoothness
            // sliders.
            ValueSetter deColorValue = (ValueSetter) deColorObj;

            float pVal = ((Number) index.getValue()).floatValue();
            // Tells the header whether the detail state differs from its DEFAULT.
            boolean canReset = !Intrinsics.areEqual(detailState, DetailUiState.Companion.getDEFAULT());
            // The header's ChainedAction variant 1 combines filter and amountFn and is rebuilt
            // when either changes.
            boolean paramsChanged = ci.changed(filter) | ci.changed(amountFn);
            Object logic = ci.rememberedValue();

            if (paramsChanged || logic == empty2) {
                logic = new ChainedAction(filter, amountFn, (byte)1);
                ci.updateRememberedValue(logic);
            }

            // Same header call as the other panels, titled for detail, with this action.
            PanelHeader.render(null, "细节", pVal, this.collector, this.detector, canReset, engine, estimator, factor, (Supplier2) logic, ci, 48, 1025);

            // 多选 Tab
            EnumEntries<DetailType> entries = DetailType.getEntries();
            DetailType currentType = detailState.getActiveType();
            // Tab index is the active type's position in DetailType entries, for example the
            // second entry gives 1.
            int selectedTabIndex = ((EnumListImpl) entries).indexOf(currentType);

            // A non-null value means a parameter is being adjusted; the tabs are hidden then.
            EngineBase2 activeConfig = (EngineBase2) kernel.getValue();

            // 无正在调节的参数时显示 Tab，否则显示占位
            if (activeConfig == null) {
                // Each of the two branches opens a group with its own key, so switching between
                // tabs and placeholder replaces the slots cleanly.
                ci.startReplaceGroup(1126255147);
                // The strip background is the surface colour of the current MaterialTheme scheme.
                long themeColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(ci, 6));

                // Both lambdas are remembered with the composer; the indicator captures the
                // selected index and the content captures holder and the state.
                ComposableBlock shade = ComposableLambdaKt.rememberComposableLambda(-1963741576, true, new TabIndicator(selectedTabIndex, (byte)2), ci, 54);
                ComposableBlock tabContent = ComposableLambdaKt.rememberComposableLambda(978143650, true, new ActionDispatcher((byte)21, holder, detailState), ci, 54);

                // Draws the tab strip for the selected index, passing CryptoUtils.DEFAULT in the
                // slot between the indicator and the content.
                TabStrip.render(selectedTabIndex, null, 0L, themeColor, shade, CryptoUtils.DEFAULT, tabContent, ci, 1794432, 2);

                ci.endReplaceGroup();
            } else {
                ci.startReplaceGroup(1127639266);
                // Draws a 48-unit tall spacer where the tabs would be.
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 48.0f), ci, 0);
                ci.endReplaceGroup(); // 占位
            }

            Modifier.Companion fillW = Modifier.Companion;

            // Fixed 16-unit gap between the tab area and the sliders.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(fillW, 16.0f), ci, 0); // 间距

            // 根据 Type 分发到具体的内容
            int typeIdx = detailState.getActiveType().ordinal();
            // Dispatch on the active type's ordinal: 0 sharpen, 1 luma noise, 2 colour noise; each
            // case runs inside its own replace group, whose keys all differ.
            switch (typeIdx) {
                case 0: { // Sharpen 编辑界面
                    // Remembered values inside this group are discarded when another tab is shown,
                    // so the switch below starts false again on return.
                    ci.startReplaceGroup(1128038670);
                    Object sharpenSwitchObj = ci.rememberedValue();
                    if (sharpenSwitchObj == empty2) {
                        sharpenSwitchObj = StateFactory.create(Boolean.FALSE);
                        ci.updateRememberedValue(sharpenSwitchObj);
                    }
                    ValueSetter sharpenSwitch = (ValueSetter) sharpenSwitchObj;

                    // The switch value and the sharpen amount are passed to EffectLauncher
                    // alongside the action.
                    Boolean isSharpenOn = (Boolean) sharpenSwitch.getValue();
                    Float sharpeAmt = detailState.getSharpenAmount();

                    // The action is keyed only on the state; it captures the local switch and the
                    // outer sharpenValue, so it can affect whether the extra sliders show.
                    boolean sharpenChanged = ci.changed(detailState);
                    Object sharpenAction = ci.rememberedValue();
                    if (sharpenChanged || sharpenAction == empty2) {
                        sharpenAction = new ImageFrameBox(detailState, sharpenSwitch, sharpenValue, null, (byte)2);
                        ci.updateRememberedValue(sharpenAction);
                    }
                    // Launches the action with the switch value and the amount as the launch
                    // arguments.
                    EffectLauncher.launch(isSharpenOn, sharpeAmt, (Function2) sharpenAction, ci);

                    // 锐化数量
                    ClosedFloatingPointRange qKernel = RangesKt.rangeTo(0.0f, 100.0f);
                    // Detail sliders span 0 to 100; an amount of 40.0 is shown as an integer
                    // label.
                    float qVal = detailState.getSharpenAmount();
                    String qLabel = UtilsKt.formatIntParam(detailState.getSharpenAmount());
                    float qProg = ((Number) index.getValue()).floatValue();
                    // Enabled when no parameter is active or the active one equals
                    // SharpenAmountParam.INSTANCE; while the radius is active this is false.
                    boolean qOn = (EngineBase2) kernel.getValue() == null
                            || Intrinsics.areEqual((EngineBase2) kernel.getValue(), SharpenAmountParam.INSTANCE);

                    // Same four keys as the HSL handlers; this handler also captures the sharpen
                    // switch and kernel.
                    boolean qRes = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                    Object linkCallback = ci.rememberedValue();
                    if (qRes || linkCallback == empty2) {
                        // Only the amount slider of each type uses AmountChangeHandler, which also
                        // receives the local switch; variant 1 is sharpen.
                        linkCallback = new AmountChangeHandler(frame, grid, holder, detailState, sharpenSwitch, kernel, (byte)1);
                        ci.updateRememberedValue(linkCallback);
                    }

                    boolean trackRes = ci.changed(grid) | ci.changed(amountFn);
                    Object trackMapper = ci.rememberedValue();
                    if (trackRes || trackMapper == empty2) {
                        // The amount finish handler likewise receives the switch; it is keyed on
                        // grid and amountFn only.
                        trackMapper = new AmountChangeFinished(grid, amountFn, sharpenSwitch, kernel, (byte)1);
                        ci.updateRememberedValue(trackMapper);
                    }
                    // Draws the amount slider; the trailing numbers are the same for every detail
                    // slider.
                    SliderRow.render("数量", qKernel, qVal, qLabel, qProg, qOn, (UnaryFunction) linkCallback, (Supplier2) trackMapper, false, false, null, ci, 100663296, 32256);

                    // The radius, detail and masking sliders appear only while the outer sharpen
                    // flag is true.
                    if (((Boolean) sharpenValue.getValue()).booleanValue()) {
                        ci.startReplaceGroup(1129489346);

                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fillW, 1.0f), 4.0f), ci, 0);

                        // Radius runs from 0.5 to 3.0 and uses formatParam instead of
                        // formatIntParam, so fractional values like 1.5 keep their decimals.
                        ClosedFloatingPointRange selRadius = RangesKt.rangeTo(0.5f, 3.0f);
                        float rValue = detailState.getSharpenRadius();
                        String rLabel = UtilsKt.formatParam(detailState.getSharpenRadius());
                        float rProgress = ((Number) index.getValue()).floatValue();
                        // Enabled when no parameter is active or the radius parameter is.
                        boolean rOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), SharpenRadiusParam.INSTANCE);

                        boolean rLogicMatch = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object rContent = ci.rememberedValue();
                        if (rLogicMatch || rContent == empty2) {
                            // Non-amount sliders use DetailChangeHandler without the switch;
                            // variant 2 is radius.
                            rContent = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)2);
                            ci.updateRememberedValue(rContent);
                        }

                        boolean rRes = ci.changed(grid) | ci.changed(amountFn);
                        Object rSlider = ci.rememberedValue();
                        if (rRes || rSlider == empty2) {
                            // Radius finish handler, variant 16 of ChangeFinishedHandler, built
                            // from grid, amountFn and kernel.
                            rSlider = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)16);
                            ci.updateRememberedValue(rSlider);
                        }

                        SliderRow.render("半径", selRadius, rValue, rLabel, rProgress, rOn, (UnaryFunction) rContent, (Supplier2) rSlider, false, false, null, ci, 100663296, 32256);

                        // Thin divider drawn with the values 1 and 4 between the extra sliders.
                        DividerLine.render(fillW, 1.0f, 4.0f, ci);

                        // 细节锐化调节
                        ClosedFloatingPointRange selDrop = RangesKt.rangeTo(0.0f, 100.0f);
                        // Sharpen detail value on 0..100, enabled when the sharpen detail
                        // parameter is active or none is.
                        float dropVal = detailState.getSharpenDetail();
                        String dropLabel = UtilsKt.formatIntParam(detailState.getSharpenDetail());
                        float dropProg = ((Number) index.getValue()).floatValue();
                        boolean dropOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), SharpenDetailParam.INSTANCE);

                        boolean dropMatch = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object dropCallback = ci.rememberedValue();
                        if (dropMatch || dropCallback == empty2) {
                            // Variant 3 of DetailChangeHandler, rebuilt with the same four keys as
                            // radius.
                            dropCallback = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)3);
                            ci.updateRememberedValue(dropCallback);
                        }

                        boolean dropRes = ci.changed(grid) | ci.changed(amountFn);
                        Object dropSlider = ci.rememberedValue();
                        if (dropRes || dropSlider == empty2) {
                            // Variant 17 finish handler for sharpen detail.
                            dropSlider = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)17);
                            ci.updateRememberedValue(dropSlider);
                        }
                        SliderRow.render("细节", selDrop, dropVal, dropLabel, dropProg, dropOn, (UnaryFunction) dropCallback, (Supplier2) dropSlider, false, false, null, ci, 100663296, 32256);

                        DividerLine.render(fillW, 1.0f, 4.0f, ci);

                        // 蒙版锐化调节
                        ClosedFloatingPointRange selMask = RangesKt.rangeTo(0.0f, 100.0f);
                        // Masking value on 0..100, enabled when no parameter or the masking
                        // parameter is active.
                        float maskVal = detailState.getSharpenMasking();
                        String maskLabel = UtilsKt.formatIntParam(detailState.getSharpenMasking());
                        float maskProg = ((Number) index.getValue()).floatValue();
                        boolean maskOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), SharpenMaskingParam.INSTANCE);

                        boolean maskMatch = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object maskCallback = ci.rememberedValue();
                        if (maskMatch || maskCallback == empty2) {
                            // Variant 4 handler for masking.
                            maskCallback = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)4);
                            ci.updateRememberedValue(maskCallback);
                        }

                        boolean maskRes = ci.changed(grid) | ci.changed(amountFn);
                        Object maskSlider = ci.rememberedValue();
                        if (maskRes || maskSlider == empty2) {
                            // Variant 18 finish handler for masking.
                            maskSlider = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)18);
                            ci.updateRememberedValue(maskSlider);
                        }
                        SliderRow.render("蒙版", selMask, maskVal, maskLabel, maskProg, maskOn, (UnaryFunction) maskCallback, (Supplier2) maskSlider, false, false, null, ci, 100663296, 32256);

                        // Closes the extra-slider group; the other branch closes an empty group
                        // under a different key.
                        ci.endReplaceGroup(); // 结束内部分支
                    } else {
                        ci.startReplaceGroup(1133334307);
                        ci.endReplaceGroup(); // 结束内部分支
                    }
                    // Closes the sharpen tab group before leaving the switch.
                    ci.endReplaceGroup(); // 结束 Sharpen 块
                    break;
                }

                case 1: { // Noise Reduction - 灰度噪点降低
                    // Luma noise tab: same structure as sharpen, with its own switch, remembered
                    // afresh whenever this tab's group is re-entered.
                    ci.startReplaceGroup(1133518912);
                    Object lumaNSwitchObj = ci.rememberedValue();
                    if (lumaNSwitchObj == empty2) {
                        lumaNSwitchObj = StateFactory.create(Boolean.FALSE);
                        ci.updateRememberedValue(lumaNSwitchObj);
                    }
                    ValueSetter lumaNSwitch = (ValueSetter) lumaNSwitchObj;

                    Boolean isLumaOn = (Boolean) lumaNSwitch.getValue();
                    // The luma amount is the second launch argument, so a new amount is passed on
                    // the next composition.
                    Float lumaAmt = detailState.getLumaNoiseAmount();

                    boolean lumaChanged = ci.changed(detailState);
                    Object lumaAction = ci.rememberedValue();
                    if (lumaChanged || lumaAction == empty2) {
                        // Variant 0 of ImageFrameBox, tied to the outer denoiseValue flag.
                        lumaAction = new ImageFrameBox(detailState, lumaNSwitch, denoiseValue, null, (byte)0);
                        ci.updateRememberedValue(lumaAction);
                    }
                    EffectLauncher.launch(isLumaOn, lumaAmt, (Function2) lumaAction, ci);

                    // 降噪数量
                    ClosedFloatingPointRange lkQ = RangesKt.rangeTo(0.0f, 100.0f);
                    float lumaQ = detailState.getLumaNoiseAmount();
                    String lumaLabel = UtilsKt.formatIntParam(detailState.getLumaNoiseAmount());
                    float lkProg = ((Number) index.getValue()).floatValue();
                    // Enabled when no parameter is active or LumaNoiseAmountParam is.
                    boolean lkOn = (EngineBase2) kernel.getValue() == null
                            || Intrinsics.areEqual((EngineBase2) kernel.getValue(), LumaNoiseAmountParam.INSTANCE);

                    boolean lkCheck = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                    Object lkCallback = ci.rememberedValue();
                    if (lkCheck || lkCallback == empty2) {
                        // Amount handler variant 2 for luma noise, capturing the luma switch.
                        lkCallback = new AmountChangeHandler(frame, grid, holder, detailState, lumaNSwitch, kernel, (byte)2);
                        ci.updateRememberedValue(lkCallback);
                    }

                    boolean lkMapperCheck = ci.changed(grid) | ci.changed(amountFn);
                    Object lkMapper = ci.rememberedValue();
                    if (lkMapperCheck || lkMapper == empty2) {
                        // Finish handler variant 2, also given the luma switch.
                        lkMapper = new AmountChangeFinished(grid, amountFn, lumaNSwitch, kernel, (byte)2);
                        ci.updateRememberedValue(lkMapper);
                    }
                    SliderRow.render("降噪", lkQ, lumaQ, lumaLabel, lkProg, lkOn, (UnaryFunction) lkCallback, (Supplier2) lkMapper, false, false, null, ci, 100663296, 32256);

                    // The luma detail and contrast sliders show only while denoiseValue is true.
                    if (((Boolean) denoiseValue.getValue()).booleanValue()) {
                        ci.startReplaceGroup(1134990730);

                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fillW, 1.0f), 4.0f), ci, 0);

                        // 细节降噪
                        ClosedFloatingPointRange lkDetailKern = RangesKt.rangeTo(0.0f, 100.0f);
                        // Luma detail on 0..100, integer label.
                        float lumaDetail = detailState.getLumaNoiseDetail();
                        String lumaDetLabel = UtilsKt.formatIntParam(detailState.getLumaNoiseDetail());
                        float lkDetProg = ((Number) index.getValue()).floatValue();
                        boolean lkDetOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), LumaNoiseDetailParam.INSTANCE);

                        boolean lkDetCheck = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object lkDetCallback = ci.rememberedValue();
                        if (lkDetCheck || lkDetCallback == empty2) {
                            // Variant 5 change handler for luma detail.
                            lkDetCallback = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)5);
                            ci.updateRememberedValue(lkDetCallback);
                        }

                        boolean lkDetMapperCheck = ci.changed(grid) | ci.changed(amountFn);
                        Object lkDetMapper = ci.rememberedValue();
                        if (lkDetMapperCheck || lkDetMapper == empty2) {
                            // Variant 19 finish handler for luma detail.
                            lkDetMapper = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)19);
                            ci.updateRememberedValue(lkDetMapper);
                        }
                        SliderRow.render("细节", lkDetailKern, lumaDetail, lumaDetLabel, lkDetProg, lkDetOn, (UnaryFunction) lkDetCallback, (Supplier2) lkDetMapper, false, false, null, ci, 100663296, 32256);

                        DividerLine.render(fillW, 1.0f, 4.0f, ci);

                        // 对比度
                        ClosedFloatingPointRange lkContrastKern = RangesKt.rangeTo(0.0f, 100.0f);
                        // Luma contrast on 0..100, enabled when no parameter or the contrast
                        // parameter is active.
                        float lumaContrast = detailState.getLumaNoiseContrast();
                        String lumaContrastLabel = UtilsKt.formatIntParam(detailState.getLumaNoiseContrast());
                        float lkContrastProg = ((Number) index.getValue()).floatValue();
                        boolean lkContrastOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), LumaNoiseContrastParam.INSTANCE);

                        boolean lkContrastCheck = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object lkContrastCallback = ci.rememberedValue();
                        if (lkContrastCheck || lkContrastCallback == empty2) {
                            // Variant 6 change handler for luma contrast.
                            lkContrastCallback = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)6);
                            ci.updateRememberedValue(lkContrastCallback);
                        }

                        boolean lkContrastMapperCheck = ci.changed(grid) | ci.changed(amountFn);
                        Object lkContrastMapper = ci.rememberedValue();
                        if (lkContrastMapperCheck || lkContrastMapper == empty2) {
                            // Variant 20 finish handler for luma contrast.
                            lkContrastMapper = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)20);
                            ci.updateRememberedValue(lkContrastMapper);
                        }
                        SliderRow.render("对比度", lkContrastKern, lumaContrast, lumaContrastLabel, lkContrastProg, lkContrastOn, (UnaryFunction) lkContrastCallback, (Supplier2) lkContrastMapper, false, false, null, ci, 100663296, 32256);

                        // Ends the extra luma sliders; the else branch keeps a placeholder group.
                        ci.endReplaceGroup(); // 结束内部分支
                    } else {
                        ci.startReplaceGroup(1137597923);
                        ci.endReplaceGroup(); // 结束内部分支
                    }
                    // Closes the luma tab group.
                    ci.endReplaceGroup(); // 结束 Luma 块
                    break;
                }

                case 2: { // Color Reduction - 减少杂色
                    // Colour noise tab, structured like the other two, with its own switch.
                    ci.startReplaceGroup(1137784760);
                    Object colourSSwitchObj = ci.rememberedValue();
                    if (colourSSwitchObj == empty2) {
                        colourSSwitchObj = StateFactory.create(Boolean.FALSE);
                        ci.updateRememberedValue(colourSSwitchObj);
                    }
                    ValueSetter colourSSwitch = (ValueSetter) colourSSwitchObj;

                    Boolean isColourOn = (Boolean) colourSSwitch.getValue();
                    Float colorDenoisingAmt = detailState.getColorNoiseAmount();

                    boolean colordenoisingChnaged = ci.changed(detailState);
                    Object colordenoisingAction = ci.rememberedValue();
                    if (colordenoisingChnaged || colordenoisingAction == empty2) {
                        // Variant 1 of ImageFrameBox, tied to the outer deColorValue flag.
                        colordenoisingAction = new ImageFrameBox(detailState, colourSSwitch, deColorValue, null, (byte)1);
                        ci.updateRememberedValue(colordenoisingAction);
                    }
                    EffectLauncher.launch(isColourOn, colorDenoisingAmt, (Function2) colordenoisingAction, ci);

                    // 杂色降噪数量
                    ClosedFloatingPointRange colorDenoisingQKernel = RangesKt.rangeTo(0.0f, 100.0f);
                    float colorDenoisingQVal = detailState.getColorNoiseAmount();
                    String colorDenoisingQLabel = UtilsKt.formatIntParam(detailState.getColorNoiseAmount());
                    float colorDenoisingQProg = ((Number) index.getValue()).floatValue();
                    // Enabled when no parameter is active or ColorNoiseAmountParam is.
                    boolean colorDenoisingQOn = (EngineBase2) kernel.getValue() == null
                            || Intrinsics.areEqual((EngineBase2) kernel.getValue(), ColorNoiseAmountParam.INSTANCE);

                    boolean colorDenoisingQCheck = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                    Object colorDenoisingQCallback = ci.rememberedValue();
                    if (colorDenoisingQCheck || colorDenoisingQCallback == empty2) {
                        // Amount handler variant 0 for colour noise, capturing the colour switch.
                        colorDenoisingQCallback = new AmountChangeHandler(frame, grid, holder, detailState, colourSSwitch, kernel, (byte)0);
                        ci.updateRememberedValue(colorDenoisingQCallback);
                    }

                    boolean colorDenoisingQMapperCheck = ci.changed(grid) | ci.changed(amountFn);
                    Object colorDenoisingQMapper = ci.rememberedValue();
                    if (colorDenoisingQMapperCheck || colorDenoisingQMapper == empty2) {
                        // Finish handler variant 0 for colour noise.
                        colorDenoisingQMapper = new AmountChangeFinished(grid, amountFn, colourSSwitch, kernel, (byte)0);
                        ci.updateRememberedValue(colorDenoisingQMapper);
                    }
                    SliderRow.render("减少杂色", colorDenoisingQKernel, colorDenoisingQVal, colorDenoisingQLabel, colorDenoisingQProg, colorDenoisingQOn, (UnaryFunction) colorDenoisingQCallback, (Supplier2) colorDenoisingQMapper, false, false, null, ci, 100663296, 32256);

                    // Colour detail and smoothness sliders show only while deColorValue is true.
                    if (((Boolean) deColorValue.getValue()).booleanValue()) {
                        ci.startReplaceGroup(1139267149);

                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(fillW, 1.0f), 4.0f), ci, 0);

                        // 细节降噪
                        ClosedFloatingPointRange colorDenoisingDetailKern = RangesKt.rangeTo(0.0f, 100.0f);
                        // Colour noise detail on 0..100 with an integer label.
                        float colorDenoisingDetail = detailState.getColorNoiseDetail();
                        String colorDenoisingDetailLabel = UtilsKt.formatIntParam(detailState.getColorNoiseDetail());
                        float colorDenoisingDetailProg = ((Number) index.getValue()).floatValue();
                        boolean colorDenoisingDetailOn = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), ColorNoiseDetailParam.INSTANCE);

                        boolean colorDenoisingDetailCheck = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object colorDenoisingDetailCallback = ci.rememberedValue();
                        if (colorDenoisingDetailCheck || colorDenoisingDetailCallback == empty2) {
                            // Variant 0 detail handler for colour detail.
                            colorDenoisingDetailCallback = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)0);
                            ci.updateRememberedValue(colorDenoisingDetailCallback);
                        }

                        boolean colorDenoisingDetailMapperCheck = ci.changed(grid) | ci.changed(amountFn);
                        Object colorDenoisingDetailMapper = ci.rememberedValue();
                        if (colorDenoisingDetailMapperCheck || colorDenoisingDetailMapper == empty2) {
                            // Variant 14 finish handler for colour detail.
                            colorDenoisingDetailMapper = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)14);
                            ci.updateRememberedValue(colorDenoisingDetailMapper);
                        }
                        SliderRow.render("细节", colorDenoisingDetailKern, colorDenoisingDetail, colorDenoisingDetailLabel, colorDenoisingDetailProg, colorDenoisingDetailOn, (UnaryFunction) colorDenoisingDetailCallback, (Supplier2) colorDenoisingDetailMapper, false, false, null, ci, 100663296, 32256);

                        DividerLine.render(fillW, 1.0f, 4.0f, ci);

                        // 平滑度
                        ClosedFloatingPointRange kernColorSmooth = RangesKt.rangeTo(0.0f, 100.0f);
                        // Smoothness on 0..100, enabled when no parameter or the smoothness
                        // parameter is active.
                        float kerColorSmooth = detailState.getColorNoiseSmoothness();
                        String labelColorSmooth = UtilsKt.formatIntParam(detailState.getColorNoiseSmoothness());

                        float progColorSmooth = ((Number) index.getValue()).floatValue();
                        boolean enabledColorSmooth = (EngineBase2) kernel.getValue() == null
                                || Intrinsics.areEqual((EngineBase2) kernel.getValue(), ColorNoiseSmoothnessParam.INSTANCE);

                        boolean cond_A_colorSmooth = ci.changed(frame) | ci.changed(grid) | ci.changed(holder) | ci.changed(detailState);
                        Object linkerColorSmooth = ci.rememberedValue();
                        if (cond_A_colorSmooth || linkerColorSmooth == empty2) {
                            // Variant 1 detail handler for smoothness.
                            linkerColorSmooth = new DetailChangeHandler(frame, grid, holder, detailState, kernel, (byte)1);
                            ci.updateRememberedValue(linkerColorSmooth);
                        }

                        boolean cond_B_colorSmooth = ci.changed(grid) | ci.changed(amountFn);
                        Object supplier_B_colorSmooth = ci.rememberedValue();
                        if (cond_B_colorSmooth || supplier_B_colorSmooth == empty2) {
                            // Variant 15 finish handler for smoothness.
                            supplier_B_colorSmooth = new ChangeFinishedHandler(grid, amountFn, kernel, (byte)15);
                            ci.updateRememberedValue(supplier_B_colorSmooth);
                        }

                        SliderRow.render("平滑度", kernColorSmooth, kerColorSmooth, labelColorSmooth, progColorSmooth, enabledColorSmooth, (UnaryFunction) linkerColorSmooth, (Supplier2) supplier_B_colorSmooth, false, false, null, ci, 100663296, 32256);

                        // Ends the extra colour sliders; the else branch opens and closes an empty
                        // group.
                        ci.endReplaceGroup(); // 结束内部分支
                    } else {
                        ci.startReplaceGroup(1141902211);
                        ci.endReplaceGroup(); // 结束内部分支
                    }
                    // Closes the colour noise tab group.
                    ci.endReplaceGroup(); // 结束 Color Denoising 块
                    break;
                }

                default:
                    // An ordinal above 2 raises the error built by ComposeErrors.invalidBranch
                    // instead of drawing.
                    throw ComposeErrors.invalidBranch(ci, -102152046, false);
            }
        } else {
            // Skip path: nothing is drawn and the group's slots are left untouched.
            ci.skipToGroupEnd();
        }
        // Both the drawing and the skip path return the unit value.
        return UnitValue.INSTANCE;
    }
}
