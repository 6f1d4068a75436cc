/*
 * Renders one section of an image adjustment panel with Jetpack Compose, and invoke is the
 * composable body that the caller runs with a scope, the Composer and packed change flags. The
 * codec byte picks the state type that the stored state object is cast to, and so which rows are
 * emitted. Each section starts with a header that carries a reset callback, then a series of
 * slider rows, each wired to a change handler and a finish or commit handler built from the shared
 * callback fields. Every callback is cached in the composer's slot table and rebuilt only when one
 * of its key inputs changes, so the order of remember and changed calls within a branch must stay
 * the same on every pass. The selection holder decides which rows count as active; when it holds
 * nothing, all rows do.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorUiState;
import renrevik.ui.image.colors.core.model.state.EffectsUiState;
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState;
import renrevik.ui.image.colors.core.model.state.LensBlurUiState;
import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Content of one adjustment section; {@code codec} selects color (0), effects (1), film optics (2),
 * lens blur (3) or lightness (any other value).
 */
public final class AdjustmentSectionContent implements Function3 {
    /**
     * Fixed at construction, so one instance always draws the same section. The state object must
     * match the type its branch casts to, or invoke throws ClassCastException on the first cast.
     */
    public final byte codec;
    /**
     * collector and detector are passed unchanged as two boolean arguments to the header render in
     * every branch. This class reads them nowhere else.
     */
    public final boolean collector;
    public final boolean detector;
    /**
     * engine, estimator and factor are forwarded, in that order, to the header render of every
     * branch. They are never invoked here, so their meaning lies entirely with the header.
     */
    public final Supplier2 engine;
    public final Supplier2 estimator;
    public final Supplier2 factor;
    /**
     * filter is given to the header reset handler and to every slider change handler. It is also a
     * key for rebuilding those cached callbacks, so passing a new filter instance recreates all of
     * them on the next pass.
     */
    public final UnaryFunction filter;
    /**
     * frame goes to the header reset handler and to each slider finish or commit handler, and it
     * is a key for both. A change to frame therefore rebuilds both kinds of callback, but not the
     * change handlers.
     */
    public final Supplier2 frame;
    /**
     * grid and holder always go together into each slider change handler. holder is also passed to
     * every finish or commit handler, so replacing holder rebuilds both callbacks of every slider.
     */
    public final UnaryFunction grid;
    public final UnaryFunction holder;
    /**
     * Read as a Number and converted to float separately at each row rather than once per invoke,
     * so every header, slider, label and shape option gets the value that holds at the moment it
     * is emitted.
     */
    public final ValueHolder4 index;
    /**
     * Its current value is compared by identity against a per-row enum constant to decide whether
     * the row is active. A null value means nothing is selected, and then every row in the section
     * counts as active.
     */
    public final ValueSetter selection;
    /**
     * Typed as Object and cast per branch. The same object is compared with its type's DEFAULT to
     * decide whether the header shows the section as modified, and it is a key for most cached
     * callbacks.
     */
    public final Object state;

    /**
     * The parameter order does not follow the field order. The byte selector comes last and the
     * AnimatedState fills index, so callers must pass arguments in exactly the positions declared
     * here.
     */
    public AdjustmentSectionContent(boolean z, boolean z2, Object obj, Supplier2 supplier2, Supplier2 supplier22, Supplier2 supplier23, UnaryFunction unaryFunction, Supplier2 supplier24, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, AnimatedState animatedState, ValueSetter valueSetter, byte b) {
        this.codec = b;
        this.collector = z;
        this.detector = z2;
        this.state = obj;
        this.engine = supplier2;
        this.estimator = supplier22;
        this.factor = supplier23;
        this.filter = unaryFunction;
        this.frame = supplier24;
        this.grid = unaryFunction2;
        this.holder = unaryFunction3;
        this.index = animatedState;
        this.selection = valueSetter;
    }

    /**
     * Composable body that takes the scope, the Composer and the change flags. It returns the
     * shared unit value on every path, including the early returns taken when the composer skips
     * the group.
     */
    @Override
    public final Object invoke(Object state, Object engine, Object flags) {
        byte b = this.codec;
        // Every branch returns this one instance, so callers never receive any other result from
        // invoke.
        UnitValue unit = UnitValue.INSTANCE;
        // The composer's empty sentinel marks a slot that has never stored a value. Each cache
        // check below compares against it, so the first composition always builds its callback
        // even when no key reports a change.
        Object emptyMarker = Composer.Companion.getEmpty();
        ValueHolder4 index = this.index;
        Supplier2 frame = this.frame;
        Object stateValue = this.state;
        switch (b) {
            case 0:
                // Throws ClassCastException if codec 0 is paired with a state that is not a
                // ColorUiState, before anything is emitted.
                ColorUiState state2 = (ColorUiState) stateValue;
                // Calling getClass on the scope throws NullPointerException if the scope is null,
                // again before the composer is touched.
                state.getClass();
                // The flags are Compose change bits. Masking with 17 keeps bits 0 and 4, and only
                // the result 16 means the parameters are known to be unchanged. For flags 16 this
                // gives false with bit 0 clear, which allows a skip. For flags 17 the masked value
                // is 17, not 16, so the body runs.
                boolean hasChanges = (((Number) flags).intValue() & 17) != 16;
                int i2 = ((Number) flags).intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) engine;
                // When the composer reports nothing to do, skipToGroupEnd keeps the rows emitted
                // last time, and the method returns without reading or writing any slot.
                if (!composerImpl.shouldExecute(hasChanges, i2)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                boolean stringKey = ComposerKt.isTraceInProgress();
                float floatValue = ((Number) index.getValue()).floatValue();
                // The header is marked modified whenever the state is not equal to the type's
                // DEFAULT. For example, a state that equals DEFAULT in every field except
                // temperature still counts as modified.
                boolean isModified = !Intrinsics.areEqual(state2, ColorUiState.Companion.getDEFAULT());
                // The reset callback's keys are the state, filter and frame. The bitwise | makes
                // every changed call run, so each key is recorded on every pass. A short-circuit
                // || would stop recording the later keys once an earlier one reported a change.
                boolean changed = composerImpl.changed(state2);
                UnaryFunction unaryFunction = this.filter;
                boolean next = changed | composerImpl.changed(unaryFunction);
                Supplier2 supplier2 = this.frame;
                boolean editKeyframe = next | composerImpl.changed(supplier2);
                // This is the remember pattern: reuse the cached handler unless a key changed or
                // the slot still holds the empty sentinel. In either of those cases, build a new
                // handler and store it in the same slot.
                Object updateHdrConfig = composerImpl.rememberedValue();
                if (editKeyframe || updateHdrConfig == emptyMarker) {
                    updateHdrConfig = new SectionResetHandler(state2, unaryFunction, supplier2, (byte) 13);
                    composerImpl.updateRememberedValue(updateHdrConfig);
                }
                // The header receives the title, the float from index, the two booleans, the three
                // supplier fields and, last, the cached reset handler. The trailing integers are
                // Compose flags and are passed through as given.
                SectionHeader.render(null, "颜色", floatValue, this.collector, this.detector, isModified, this.engine, this.estimator, this.factor, (Supplier2) updateHdrConfig, composerImpl, 48, 1025);
                // The temperature slider spans -100 to 100. Its label text is formatIntParam of
                // the same value that positions the slider, so the text and the knob always agree.
                ClosedFloatingPointRange range = RangesKt.rangeTo(-100.0f, 100.0f);
                float temperature = state2.getTemperature();
                String p = UtilsKt.formatIntParam(state2.getTemperature());
                float floatValue2 = ((Number) index.getValue()).floatValue();
                ValueSetter valueSetter = this.selection;
                // The row is active when no control is selected or when temperature is. For
                // example, while the tint control is selected this is false, and the tint row's
                // flag below is true.
                boolean z = valueSetter.getValue() == null || valueSetter.getValue() == ColorControl.TEMPERATURE;
                UnaryFunction unaryFunction2 = this.grid;
                // The change handler's keys are grid, holder, filter and state. Because each
                // slider move produces a new state, the next pass reports the state as changed and
                // rebuilds every change handler that captured the old state.
                boolean editKeyframe2 = composerImpl.changed(unaryFunction2) | composerImpl.changed(this.holder);
                UnaryFunction unaryFunction3 = this.filter;
                boolean editKeyframe3 = editKeyframe2 | composerImpl.changed(unaryFunction3) | composerImpl.changed(state2);
                Object updateHdrConfig2 = composerImpl.rememberedValue();
                if (editKeyframe3 || updateHdrConfig2 == emptyMarker) {
                    // Assigning through valueSetter2 and back leaves valueSetter holding the same
                    // selection holder, so this row and all later rows pass the same holder.
                    ValueSetter valueSetter2 = valueSetter;
                    updateHdrConfig2 = new ColorSliderHandler(unaryFunction2, this.holder, unaryFunction3, state2, valueSetter2, (byte) 0);
                    composerImpl.updateRememberedValue(updateHdrConfig2);
                    valueSetter = valueSetter2;
                }
                ValueSetter valueSetter3 = valueSetter;
                // The cached slot content is cast to UnaryFunction, so this slot must only ever
                // hold a change handler. Reordering the remember calls would hand one slot's old
                // value to the wrong cast.
                UnaryFunction unaryFunction4 = (UnaryFunction) updateHdrConfig2;
                // The finish handler is keyed only on holder and frame, so it survives state
                // changes. Selection is passed in but is not a key, so a new selection holder
                // alone does not rebuild this handler.
                boolean editKeyframe4 = composerImpl.changed(this.holder) | composerImpl.changed(this.frame);
                Object updateHdrConfig3 = composerImpl.rememberedValue();
                if (editKeyframe4 || updateHdrConfig3 == emptyMarker) {
                    updateHdrConfig3 = new SliderFinishHandler(this.holder, this.frame, valueSetter3, (byte) 7);
                    composerImpl.updateRememberedValue(updateHdrConfig3);
                }
                // Each slider row gets its label, range, value, formatted text, the index float,
                // its active flag, the change handler and the finish handler. The two false
                // values, the null and the trailing integers are passed through unchanged.
                SliderRow.render("色温", range, temperature, p, floatValue2, z, unaryFunction4, (Supplier2) updateHdrConfig3, false, false, null, composerImpl, 6, 32512);
                Modifier.Companion companion = Modifier.Companion;
                // FieldFormatter.separator is called between consecutive rows with the same 1 and
                // 4 arguments, and never after the last row of a section.
                FieldFormatter.separator(companion, 1.0f, 4.0f, composerImpl);
                // The tint row repeats the temperature steps with ColorControl.TINT. It has its
                // own change and finish handlers, each in its own slot, which keeps the same
                // position on every pass.
                ClosedFloatingPointRange range2 = RangesKt.rangeTo(-100.0f, 100.0f);
                float tint = state2.getTint();
                String p2 = UtilsKt.formatIntParam(state2.getTint());
                float floatValue3 = ((Number) index.getValue()).floatValue();
                boolean z2 = valueSetter3.getValue() == null || valueSetter3.getValue() == ColorControl.TINT;
                boolean next2 = composerImpl.changed(unaryFunction2) | composerImpl.changed(this.holder);
                boolean editKeyframe5 = next2 | composerImpl.changed(unaryFunction3) | composerImpl.changed(state2);
                Object updateHdrConfig4 = composerImpl.rememberedValue();
                if (editKeyframe5 || updateHdrConfig4 == emptyMarker) {
                    // This is the same constructor call as for the temperature handler, differing
                    // only in the trailing byte, which is what tells the rows' handlers apart.
                    updateHdrConfig4 = new ColorSliderHandler(unaryFunction2, this.holder, unaryFunction3, state2, valueSetter3, (byte) 1);
                    composerImpl.updateRememberedValue(updateHdrConfig4);
                }
                UnaryFunction unaryFunction5 = (UnaryFunction) updateHdrConfig4;
                boolean editKeyframe6 = composerImpl.changed(this.holder) | composerImpl.changed(supplier2);
                Object updateHdrConfig5 = composerImpl.rememberedValue();
                if (editKeyframe6 || updateHdrConfig5 == emptyMarker) {
                    // supplier2 is the frame field read at the top of the branch, so this key
                    // check is equivalent to the temperature finish handler's check on this.frame.
                    updateHdrConfig5 = new SliderFinishHandler(this.holder, supplier2, valueSetter3, (byte) 8);
                    composerImpl.updateRememberedValue(updateHdrConfig5);
                }
                SliderRow.render("色调", range2, tint, p2, floatValue3, z2, unaryFunction5, (Supplier2) updateHdrConfig5, false, false, null, composerImpl, 6, 32512);
                FieldFormatter.separator(companion, 1.0f, 4.0f, composerImpl);
                // The vibrance row follows the same pattern with ColorControl.VIBRANCE and its own
                // pair of cached handlers.
                ClosedFloatingPointRange range3 = RangesKt.rangeTo(-100.0f, 100.0f);
                float vibrance = state2.getVibrance();
                String p3 = UtilsKt.formatIntParam(state2.getVibrance());
                float floatValue4 = ((Number) index.getValue()).floatValue();
                boolean z3 = valueSetter3.getValue() == null || valueSetter3.getValue() == ColorControl.VIBRANCE;
                boolean editKeyframe7 = composerImpl.changed(unaryFunction2) | composerImpl.changed(this.holder);
                boolean editKeyframe8 = editKeyframe7 | composerImpl.changed(unaryFunction3) | composerImpl.changed(state2);
                Object updateHdrConfig6 = composerImpl.rememberedValue();
                if (editKeyframe8 || updateHdrConfig6 == emptyMarker) {
                    updateHdrConfig6 = new ColorSliderHandler(unaryFunction2, this.holder, unaryFunction3, state2, valueSetter3, (byte) 2);
                    composerImpl.updateRememberedValue(updateHdrConfig6);
                }
                UnaryFunction unaryFunction6 = (UnaryFunction) updateHdrConfig6;
                boolean next3 = composerImpl.changed(this.holder) | composerImpl.changed(supplier2);
                Object updateHdrConfig7 = composerImpl.rememberedValue();
                if (next3 || updateHdrConfig7 == emptyMarker) {
                    updateHdrConfig7 = new SliderFinishHandler(this.holder, supplier2, valueSetter3, (byte) 9);
                    composerImpl.updateRememberedValue(updateHdrConfig7);
                }
                SliderRow.render("自然饱和度", range3, vibrance, p3, floatValue4, z3, unaryFunction6, (Supplier2) updateHdrConfig7, false, false, null, composerImpl, 6, 32512);
                FieldFormatter.separator(companion, 1.0f, 4.0f, composerImpl);
                // Saturation is the last color row. No separator follows it, and the branch
                // returns as soon as the row is rendered.
                ClosedFloatingPointRange range4 = RangesKt.rangeTo(-100.0f, 100.0f);
                float saturation = state2.getSaturation();
                String p4 = UtilsKt.formatIntParam(state2.getSaturation());
                float floatValue5 = ((Number) index.getValue()).floatValue();
                boolean z4 = valueSetter3.getValue() == null || valueSetter3.getValue() == ColorControl.SATURATION;
                boolean next4 = composerImpl.changed(unaryFunction2) | composerImpl.changed(this.holder);
                boolean editKeyframe9 = next4 | composerImpl.changed(unaryFunction3) | composerImpl.changed(state2);
                Object updateHdrConfig8 = composerImpl.rememberedValue();
                if (editKeyframe9 || updateHdrConfig8 == emptyMarker) {
                    updateHdrConfig8 = new ColorSliderHandler(unaryFunction2, this.holder, unaryFunction3, state2, valueSetter3, (byte) 3);
                    composerImpl.updateRememberedValue(updateHdrConfig8);
                }
                UnaryFunction unaryFunction7 = (UnaryFunction) updateHdrConfig8;
                boolean next5 = composerImpl.changed(this.holder) | composerImpl.changed(supplier2);
                Object updateHdrConfig9 = composerImpl.rememberedValue();
                if (next5 || updateHdrConfig9 == emptyMarker) {
                    updateHdrConfig9 = new SliderFinishHandler(this.holder, supplier2, valueSetter3, (byte) 6);
                    composerImpl.updateRememberedValue(updateHdrConfig9);
                }
                SliderRow.render("饱和度", range4, saturation, p4, floatValue5, z4, unaryFunction7, (Supplier2) updateHdrConfig9, false, false, null, composerImpl, 6, 32512);
                return unit;
            case 1:
                // The effects branch has the same layout as the color branch, with texture,
                // clarity and dehaze rows. It uses EffectType constants for the active checks and
                // EffectsSliderListener as the change handler.
                EffectsUiState state3 = (EffectsUiState) stateValue;
                state.getClass();
                boolean hasChanges3 = (((Number) flags).intValue() & 17) != 16;
                int i4 = ((Number) flags).intValue() & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) engine;
                if (!composerImpl2.shouldExecute(hasChanges3, i4)) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                boolean stringKey2 = ComposerKt.isTraceInProgress();
                float floatValue6 = ((Number) index.getValue()).floatValue();
                boolean isModified2 = !Intrinsics.areEqual(state3, EffectsUiState.Companion.getDEFAULT());
                boolean changed2 = composerImpl2.changed(state3);
                UnaryFunction unaryFunction8 = this.filter;
                boolean next6 = changed2 | composerImpl2.changed(unaryFunction8);
                Supplier2 supplier22 = this.frame;
                boolean editKeyframe10 = next6 | composerImpl2.changed(supplier22);
                Object updateHdrConfig10 = composerImpl2.rememberedValue();
                if (editKeyframe10 || updateHdrConfig10 == emptyMarker) {
                    // The reset handler is the same class as in the color branch but is built with
                    // a different trailing byte, together with this branch's state.
                    updateHdrConfig10 = new SectionResetHandler(state3, unaryFunction8, supplier22, (byte) 21);
                    composerImpl2.updateRememberedValue(updateHdrConfig10);
                }
                SectionHeader.render(null, "效果", floatValue6, this.collector, this.detector, isModified2, this.engine, this.estimator, this.factor, (Supplier2) updateHdrConfig10, composerImpl2, 48, 1025);
                ClosedFloatingPointRange range5 = RangesKt.rangeTo(-100.0f, 100.0f);
                float texture = state3.getTexture();
                String p5 = UtilsKt.formatIntParam(state3.getTexture());
                float floatValue7 = ((Number) index.getValue()).floatValue();
                ValueSetter valueSetter4 = this.selection;
                boolean z5 = valueSetter4.getValue() == null || valueSetter4.getValue() == EffectType.TEXTURE;
                UnaryFunction unaryFunction9 = this.grid;
                // This uses the same four keys as the color branch, but holder is checked before
                // grid. The order of changed calls fixes their slot positions, so it must stay the
                // same on every pass through this branch.
                boolean editKeyframe11 = composerImpl2.changed(this.holder) | composerImpl2.changed(unaryFunction9);
                UnaryFunction unaryFunction10 = this.filter;
                boolean editKeyframe12 = editKeyframe11 | composerImpl2.changed(unaryFunction10) | composerImpl2.changed(state3);
                Object updateHdrConfig11 = composerImpl2.rememberedValue();
                if (editKeyframe12 || updateHdrConfig11 == emptyMarker) {
                    updateHdrConfig11 = new EffectsSliderListener(unaryFunction9, this.holder, unaryFunction10, state3, valueSetter4, (byte) 0);
                    composerImpl2.updateRememberedValue(updateHdrConfig11);
                }
                UnaryFunction unaryFunction11 = (UnaryFunction) updateHdrConfig11;
                boolean editKeyframe13 = composerImpl2.changed(this.holder) | composerImpl2.changed(this.frame);
                Object updateHdrConfig12 = composerImpl2.rememberedValue();
                if (editKeyframe13 || updateHdrConfig12 == emptyMarker) {
                    // The finish handlers in this branch get consecutive trailing bytes across the
                    // texture, clarity and dehaze rows, and all share holder, frame and the
                    // selection holder.
                    updateHdrConfig12 = new SliderFinishHandler(this.holder, this.frame, valueSetter4, (byte) 21);
                    composerImpl2.updateRememberedValue(updateHdrConfig12);
                }
                SliderRow.render("纹理", range5, texture, p5, floatValue7, z5, unaryFunction11, (Supplier2) updateHdrConfig12, false, false, null, composerImpl2, 6, 32512);
                Modifier.Companion companion3 = Modifier.Companion;
                FieldFormatter.separator(companion3, 1.0f, 4.0f, composerImpl2);
                // The clarity row repeats the texture steps with EffectType.CLARITY, and its range
                // is again -100 to 100.
                ClosedFloatingPointRange range6 = RangesKt.rangeTo(-100.0f, 100.0f);
                float clarity = state3.getClarity();
                String p6 = UtilsKt.formatIntParam(state3.getClarity());
                float floatValue8 = ((Number) index.getValue()).floatValue();
                boolean z6 = valueSetter4.getValue() == null || valueSetter4.getValue() == EffectType.CLARITY;
                boolean next7 = composerImpl2.changed(unaryFunction9) | composerImpl2.changed(this.holder);
                boolean editKeyframe14 = next7 | composerImpl2.changed(unaryFunction10) | composerImpl2.changed(state3);
                Object updateHdrConfig13 = composerImpl2.rememberedValue();
                if (editKeyframe14 || updateHdrConfig13 == emptyMarker) {
                    updateHdrConfig13 = new EffectsSliderListener(unaryFunction9, this.holder, unaryFunction10, state3, valueSetter4, (byte) 1);
                    composerImpl2.updateRememberedValue(updateHdrConfig13);
                }
                UnaryFunction unaryFunction12 = (UnaryFunction) updateHdrConfig13;
                boolean editKeyframe15 = composerImpl2.changed(this.holder) | composerImpl2.changed(this.frame);
                Object updateHdrConfig14 = composerImpl2.rememberedValue();
                if (editKeyframe15 || updateHdrConfig14 == emptyMarker) {
                    updateHdrConfig14 = new SliderFinishHandler(this.holder, this.frame, valueSetter4, (byte) 22);
                    composerImpl2.updateRememberedValue(updateHdrConfig14);
                }
                SliderRow.render("清晰度", range6, clarity, p6, floatValue8, z6, unaryFunction12, (Supplier2) updateHdrConfig14, false, false, null, composerImpl2, 6, 32512);
                FieldFormatter.separator(companion3, 1.0f, 4.0f, composerImpl2);
                // Dehaze is the last effects row, so no separator follows it.
                ClosedFloatingPointRange range7 = RangesKt.rangeTo(-100.0f, 100.0f);
                float dehaze = state3.getDehaze();
                String p7 = UtilsKt.formatIntParam(state3.getDehaze());
                float floatValue9 = ((Number) index.getValue()).floatValue();
                boolean z7 = valueSetter4.getValue() == null || valueSetter4.getValue() == EffectType.DEHAZE;
                boolean editKeyframe16 = composerImpl2.changed(unaryFunction9) | composerImpl2.changed(this.holder);
                boolean editKeyframe17 = editKeyframe16 | composerImpl2.changed(unaryFunction10) | composerImpl2.changed(state3);
                Object updateHdrConfig15 = composerImpl2.rememberedValue();
                if (editKeyframe17 || updateHdrConfig15 == emptyMarker) {
                    updateHdrConfig15 = new EffectsSliderListener(unaryFunction9, this.holder, unaryFunction10, state3, valueSetter4, (byte) 2);
                    composerImpl2.updateRememberedValue(updateHdrConfig15);
                }
                UnaryFunction unaryFunction13 = (UnaryFunction) updateHdrConfig15;
                boolean next8 = composerImpl2.changed(this.holder) | composerImpl2.changed(this.frame);
                Object updateHdrConfig16 = composerImpl2.rememberedValue();
                if (next8 || updateHdrConfig16 == emptyMarker) {
                    updateHdrConfig16 = new SliderFinishHandler(this.holder, this.frame, valueSetter4, (byte) 23);
                    composerImpl2.updateRememberedValue(updateHdrConfig16);
                }
                SliderRow.render("去朦胧", range7, dehaze, p7, floatValue9, z7, unaryFunction13, (Supplier2) updateHdrConfig16, false, false, null, composerImpl2, 6, 32512);
                return unit;
            case 2:
                // The film optics branch renders color shift, light leaks and chromatic aberration
                // rows, using VisualEffectType for the active checks and FilmOpticsCallbacks as
                // the change handler.
                FilmOpticsUiState state4 = (FilmOpticsUiState) stateValue;
                state.getClass();
                boolean hasChanges4 = (((Number) flags).intValue() & 17) != 16;
                int i6 = ((Number) flags).intValue() & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) engine;
                if (!composerImpl3.shouldExecute(hasChanges4, i6)) {
                    composerImpl3.skipToGroupEnd();
                    return unit;
                }
                boolean stringKey3 = ComposerKt.isTraceInProgress();
                float floatValue10 = ((Number) index.getValue()).floatValue();
                boolean isModified3 = !Intrinsics.areEqual(state4, FilmOpticsUiState.Companion.getDEFAULT());
                boolean changed3 = composerImpl3.changed(state4);
                UnaryFunction unaryFunction14 = this.filter;
                boolean next9 = changed3 | composerImpl3.changed(unaryFunction14);
                Supplier2 supplier23 = this.frame;
                boolean editKeyframe18 = next9 | composerImpl3.changed(supplier23);
                Object updateHdrConfig17 = composerImpl3.rememberedValue();
                if (editKeyframe18 || updateHdrConfig17 == emptyMarker) {
                    updateHdrConfig17 = new SectionResetHandler(state4, unaryFunction14, supplier23, (byte) 24);
                    composerImpl3.updateRememberedValue(updateHdrConfig17);
                }
                SectionHeader.render(null, "胶片光学", floatValue10, this.collector, this.detector, isModified3, this.engine, this.estimator, this.factor, (Supplier2) updateHdrConfig17, composerImpl3, 48, 1025);
                // Color shift is the only signed row in this branch, with a range of -100 to 100.
                ClosedFloatingPointRange range8 = RangesKt.rangeTo(-100.0f, 100.0f);
                float colorShift = state4.getColorShift();
                String p8 = UtilsKt.formatIntParam(state4.getColorShift());
                float floatValue11 = ((Number) index.getValue()).floatValue();
                ValueSetter valueSetter5 = this.selection;
                boolean z8 = valueSetter5.getValue() == null || valueSetter5.getValue() == VisualEffectType.COLOR_SHIFT;
                UnaryFunction unaryFunction15 = this.grid;
                boolean editKeyframe19 = composerImpl3.changed(unaryFunction15) | composerImpl3.changed(this.holder);
                UnaryFunction unaryFunction16 = this.filter;
                boolean editKeyframe20 = editKeyframe19 | composerImpl3.changed(unaryFunction16) | composerImpl3.changed(state4);
                Object updateHdrConfig18 = composerImpl3.rememberedValue();
                if (editKeyframe20 || updateHdrConfig18 == emptyMarker) {
                    updateHdrConfig18 = new FilmOpticsCallbacks(unaryFunction15, this.holder, unaryFunction16, state4, valueSetter5, (byte) 0);
                    composerImpl3.updateRememberedValue(updateHdrConfig18);
                }
                UnaryFunction unaryFunction17 = (UnaryFunction) updateHdrConfig18;
                boolean editKeyframe21 = composerImpl3.changed(this.holder) | composerImpl3.changed(this.frame);
                Object updateHdrConfig19 = composerImpl3.rememberedValue();
                if (editKeyframe21 || updateHdrConfig19 == emptyMarker) {
                    updateHdrConfig19 = new SliderFinishHandler(this.holder, this.frame, valueSetter5, (byte) 24);
                    composerImpl3.updateRememberedValue(updateHdrConfig19);
                }
                SliderRow.render("色偏", range8, colorShift, p8, floatValue11, z8, unaryFunction17, (Supplier2) updateHdrConfig19, false, false, null, composerImpl3, 6, 32512);
                Modifier.Companion companion4 = Modifier.Companion;
                FieldFormatter.separator(companion4, 1.0f, 4.0f, composerImpl3);
                // The light leaks range starts at 0 rather than -100, so this slider cannot go
                // negative. Its render call also passes different trailing flag values from the
                // signed rows.
                ClosedFloatingPointRange range9 = RangesKt.rangeTo(0.0f, 100.0f);
                float lightLeaks = state4.getLightLeaks();
                String p9 = UtilsKt.formatIntParam(state4.getLightLeaks());
                float floatValue12 = ((Number) index.getValue()).floatValue();
                boolean z9 = valueSetter5.getValue() == null || valueSetter5.getValue() == VisualEffectType.LIGHT_LEAKS;
                boolean next10 = composerImpl3.changed(unaryFunction15) | composerImpl3.changed(this.holder);
                boolean editKeyframe22 = next10 | composerImpl3.changed(unaryFunction16) | composerImpl3.changed(state4);
                Object updateHdrConfig20 = composerImpl3.rememberedValue();
                if (editKeyframe22 || updateHdrConfig20 == emptyMarker) {
                    updateHdrConfig20 = new FilmOpticsCallbacks(unaryFunction15, this.holder, unaryFunction16, state4, valueSetter5, (byte) 1);
                    composerImpl3.updateRememberedValue(updateHdrConfig20);
                }
                UnaryFunction unaryFunction18 = (UnaryFunction) updateHdrConfig20;
                boolean editKeyframe23 = composerImpl3.changed(this.holder) | composerImpl3.changed(this.frame);
                Object updateHdrConfig21 = composerImpl3.rememberedValue();
                if (editKeyframe23 || updateHdrConfig21 == emptyMarker) {
                    updateHdrConfig21 = new SliderFinishHandler(this.holder, this.frame, valueSetter5, (byte) 25);
                    composerImpl3.updateRememberedValue(updateHdrConfig21);
                }
                SliderRow.render("漏光", range9, lightLeaks, p9, floatValue12, z9, unaryFunction18, (Supplier2) updateHdrConfig21, false, false, null, composerImpl3, 100663302, 32256);
                FieldFormatter.separator(companion4, 1.0f, 4.0f, composerImpl3);
                // Chromatic aberration uses the same 0 to 100 range and the same trailing flag
                // values as light leaks.
                ClosedFloatingPointRange range10 = RangesKt.rangeTo(0.0f, 100.0f);
                float chromaticAberration = state4.getChromaticAberration();
                String p10 = UtilsKt.formatIntParam(state4.getChromaticAberration());
                float floatValue13 = ((Number) index.getValue()).floatValue();
                boolean z10 = valueSetter5.getValue() == null || valueSetter5.getValue() == VisualEffectType.CHROMATIC_ABERRATION;
                boolean editKeyframe24 = composerImpl3.changed(unaryFunction15) | composerImpl3.changed(this.holder);
                boolean editKeyframe25 = editKeyframe24 | composerImpl3.changed(unaryFunction16) | composerImpl3.changed(state4);
                Object updateHdrConfig22 = composerImpl3.rememberedValue();
                if (editKeyframe25 || updateHdrConfig22 == emptyMarker) {
                    updateHdrConfig22 = new FilmOpticsCallbacks(unaryFunction15, this.holder, unaryFunction16, state4, valueSetter5, (byte) 2);
                    composerImpl3.updateRememberedValue(updateHdrConfig22);
                }
                UnaryFunction unaryFunction19 = (UnaryFunction) updateHdrConfig22;
                boolean editKeyframe26 = composerImpl3.changed(this.holder) | composerImpl3.changed(this.frame);
                Object updateHdrConfig23 = composerImpl3.rememberedValue();
                if (editKeyframe26 || updateHdrConfig23 == emptyMarker) {
                    updateHdrConfig23 = new SliderFinishHandler(this.holder, this.frame, valueSetter5, (byte) 26);
                    composerImpl3.updateRememberedValue(updateHdrConfig23);
                }
                SliderRow.render("色散", range10, chromaticAberration, p10, floatValue13, z10, unaryFunction19, (Supplier2) updateHdrConfig23, false, false, null, composerImpl3, 100663302, 32256);
                return unit;
            case 3:
                // Unlike the other branches, this one casts the first argument to SectionScope.
                // The state is read from the field and cast to LensBlurUiState at each use rather
                // than once.
                SectionScope state5 = (SectionScope) state;
                ComposerImpl engine2 = (ComposerImpl) engine;
                int intValue = ((Number) flags).intValue();
                state5.getClass();
                // The same flag test as in the other branches, written inline. The skip path is
                // the else branch at the end of this case.
                if (engine2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    boolean stringKey4 = ComposerKt.isTraceInProgress();
                    float floatValue14 = ((Number) index.getValue()).floatValue();
                    // The raw field is compared with DEFAULT before any cast, so this check does
                    // not depend on the state's type.
                    boolean isModified4 = !Intrinsics.areEqual(this.state, LensBlurUiState.Companion.getDEFAULT());
                    boolean editKeyframe27 = engine2.changed(this.state) | engine2.changed(this.filter) | engine2.changed(this.frame);
                    Object updateHdrConfig24 = engine2.rememberedValue();
                    if (editKeyframe27 || updateHdrConfig24 == emptyMarker) {
                        LensBlurUiState lensBlurUiState = (LensBlurUiState) this.state;
                        // The reset callback here is ActionDispatchLambda with byte 0. The
                        // lightness branch uses the same class with byte 1.
                        updateHdrConfig24 = new ActionDispatchLambda(lensBlurUiState, this.filter, this.frame, (byte) 0);
                        engine2.updateRememberedValue(updateHdrConfig24);
                    }
                    SectionHeader.render(null, "镜头模糊", floatValue14, this.collector, this.detector, isModified4, this.engine, this.estimator, this.factor, (Supplier2) updateHdrConfig24, engine2, 48, 1025);
                    // The amount slider runs from 0 to 100, like the unsigned film optics rows.
                    ClosedFloatingPointRange range11 = RangesKt.rangeTo(0.0f, 100.0f);
                    float amount = ((LensBlurUiState) this.state).getAmount();
                    String p11 = UtilsKt.formatIntParam(((LensBlurUiState) this.state).getAmount());
                    float floatValue15 = ((Number) index.getValue()).floatValue();
                    // The change handler's keys are grid, holder, filter and the state field,
                    // which matches the four keys used for the sliders in the other branches.
                    boolean editKeyframe28 = engine2.changed(this.grid) | engine2.changed(this.holder) | engine2.changed(this.filter) | engine2.changed(this.state);
                    Object updateHdrConfig25 = engine2.rememberedValue();
                    if (editKeyframe28 || updateHdrConfig25 == emptyMarker) {
                        updateHdrConfig25 = new LensBlurSliderHandler(this.grid, this.holder, this.filter, (LensBlurUiState) this.state, this.selection, (byte) 9);
                        engine2.updateRememberedValue(updateHdrConfig25);
                    }
                    UnaryFunction unaryFunction20 = (UnaryFunction) updateHdrConfig25;
                    boolean editKeyframe29 = engine2.changed(this.holder) | engine2.changed(this.frame);
                    Object updateHdrConfig26 = engine2.rememberedValue();
                    if (editKeyframe29 || updateHdrConfig26 == emptyMarker) {
                        updateHdrConfig26 = new SliderCommitHandler(this.holder, this.frame, this.selection, (byte) 4);
                        engine2.updateRememberedValue(updateHdrConfig26);
                    }
                    // The active flag is the literal true, so the amount slider is shown as active
                    // whatever the selection holds. The selection holder still reaches both of its
                    // handlers.
                    SliderRow.render("数量", range11, amount, p11, floatValue15, true, unaryFunction20, (Supplier2) updateHdrConfig26, false, false, null, engine2, 100859910, 32256);
                    Alignment.Companion.getClass();
                    // The shape options are spaced by 8 and centered horizontally through the
                    // AlignmentAdapter, inside a full-width row.
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    SpacedArrangement start = new SpacedArrangement(8.0f, true, new AlignmentAdapter(horizontal, (byte) 1));
                    // rememberScrollState takes its own slot, so the horizontal scroll position
                    // survives recomposition as long as the call order above stays fixed.
                    Modifier background = FoundationModifiers.scroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, engine2, 0, 1), false);
                    // The row's measure policy combines the spaced arrangement with top vertical
                    // alignment.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, (BiasAlignment.Vertical) Alignment.Companion.getTop(), engine2, 6);
                    // The key hash, the current locals and the materialized modifier are gathered
                    // before the node is started, because the setters below apply them to it.
                    int hashValue = Long.hashCode(engine2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = engine2.getCurrentCompositionLocalMap();
                    Modifier renameModifier = ComposedModifierKt.materializeModifier(engine2, background);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 supplier24 = UiNodeSetters.CONSTRUCTOR;
                    // Row node holding one option per lens blur shape
                    engine2.startReusableNode();
                    // On the first composition a new node is created from the constructor
                    // supplier. On later passes the existing node is reused, and the setters then
                    // write the policy, locals, key hash and modifier onto it.
                    if (engine2.getInserting()) {
                        engine2.createNode(supplier24);
                    } else {
                        engine2.useNode();
                    }
                    // The setters run between startReusableNode and endNode. INIT_NODE is applied
                    // after the key hash is set and before the modifier.
                    ComposeUtils.set(engine2, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeUtils.set(engine2, UiNodeSetters.SET_LOCALS, localMap);
                    ComposeUtils.set(engine2, UiNodeSetters.SET_KEY_HASH, Integer.valueOf(hashValue));
                    ComposeUtils.apply(engine2, UiNodeSetters.INIT_NODE);
                    ComposeUtils.set(engine2, UiNodeSetters.SET_MODIFIER, renameModifier);
                    // A replace group wraps the loop so that the number of slots used by the loop
                    // can vary with the list size without shifting the slots that come after it.
                    engine2.startReplaceGroup(1207983025);
                    // There is one option per entry of SHAPES. An option is selected when its
                    // shape is == to the state's current shape. For example, if the state holds
                    // the second entry's shape, only that option gets true.
                    for (LensBlurItem lensBlurItem : (List<LensBlurItem>) LensBlurComposables.SHAPES) {
                        float floatValue16 = ((Number) index.getValue()).floatValue();
                        boolean z11 = lensBlurItem.shape == ((LensBlurUiState) this.state).getShape();
                        // Each iteration has its own cached handler, keyed on filter, state and
                        // frame. The item is not passed to the handler's constructor and reaches
                        // only the option render call.
                        boolean editKeyframe30 = engine2.changed(this.filter) | engine2.changed(this.state) | engine2.changed(this.frame);
                        Object updateHdrConfig27 = engine2.rememberedValue();
                        if (editKeyframe30 || updateHdrConfig27 == emptyMarker) {
                            updateHdrConfig27 = new ShapeSelectHandler(this.filter, (LensBlurUiState) this.state, this.frame, (byte) 26);
                            engine2.updateRememberedValue(updateHdrConfig27);
                        }
                        LensBlurComposables.shapeOption(lensBlurItem, floatValue16, z11, (UnaryFunction) updateHdrConfig27, engine2, 0);
                    }
                    // The group and the node are closed in the reverse order of opening. Swapping
                    // these two calls would leave the composer's groups unbalanced.
                    engine2.endReplaceGroup();
                    engine2.endNode();
                } else {
                    // When skipped, no node calls run, so the row and its options keep the content
                    // emitted on the last pass.
                    engine2.skipToGroupEnd();
                }
                return unit;
            default:
                // The lightness branch handles any codec other than 0 to 3. Each row is a value
                // label plus a ToneSlider instead of SliderRow, and the active state is an
                // animated float that moves toward 1 or 0 instead of a boolean.
                LightnessUiState state6 = (LightnessUiState) stateValue;
                state.getClass();
                boolean hasChanges5 = (((Number) flags).intValue() & 17) != 16;
                int i9 = ((Number) flags).intValue() & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) engine;
                if (!composerImpl4.shouldExecute(hasChanges5, i9)) {
                    composerImpl4.skipToGroupEnd();
                    return unit;
                }
                boolean stringKey5 = ComposerKt.isTraceInProgress();
                float floatValue17 = ((Number) index.getValue()).floatValue();
                boolean isModified5 = !Intrinsics.areEqual(state6, LightnessUiState.Companion.getDEFAULT());
                boolean changed4 = composerImpl4.changed(state6);
                UnaryFunction unaryFunction21 = this.filter;
                boolean next11 = changed4 | composerImpl4.changed(unaryFunction21);
                Supplier2 supplier25 = this.frame;
                boolean editKeyframe31 = next11 | composerImpl4.changed(supplier25);
                Object updateHdrConfig28 = composerImpl4.rememberedValue();
                if (editKeyframe31 || updateHdrConfig28 == emptyMarker) {
                    // The reset callback is ActionDispatchLambda with byte 1, keyed on state,
                    // filter and frame like the headers of the other branches.
                    updateHdrConfig28 = new ActionDispatchLambda(state6, unaryFunction21, supplier25, (byte) 1);
                    composerImpl4.updateRememberedValue(updateHdrConfig28);
                }
                SectionHeader.render(null, "亮度", floatValue17, this.collector, this.detector, isModified5, this.engine, this.estimator, this.factor, (Supplier2) updateHdrConfig28, composerImpl4, 48, 1025);
                // Exposure is formatted with formatParam, while every other row in this branch
                // uses formatIntParam.
                String formatParam = UtilsKt.formatParam(state6.getExposure());
                Modifier.Companion companion2 = Modifier.Companion;
                // The label is padded horizontally and receives the index float through the same
                // modifier call that the slider uses for its animated value.
                ImageWidgets.valueLabel("曝光度", formatParam, ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                ValueSetter valueSetter6 = this.selection;
                // The animation targets 1 when exposure or nothing is selected and 0 otherwise.
                // When another control is selected, the value animates toward 0 over frames
                // instead of jumping, and each pass reads the current value into the slider
                // modifier.
                State animateFloat = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.EXPOSURE) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float exposure = state6.getExposure();
                // Exposure is the only lightness row with a range of -5 to 5. The other rows use
                // -100 to 100.
                ClosedFloatingPointRange exposureRange = RangesKt.rangeTo(-5.0f, 5.0f);
                Modifier sliderModifier = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat.getValue()).floatValue());
                UnaryFunction unaryFunction22 = this.grid;
                boolean editKeyframe32 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder);
                UnaryFunction unaryFunction23 = this.filter;
                boolean editKeyframe33 = editKeyframe32 | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig29 = composerImpl4.rememberedValue();
                if (editKeyframe33 || updateHdrConfig29 == emptyMarker) {
                    updateHdrConfig29 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 5);
                    composerImpl4.updateRememberedValue(updateHdrConfig29);
                }
                UnaryFunction unaryFunction24 = (UnaryFunction) updateHdrConfig29;
                boolean editKeyframe34 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig30 = composerImpl4.rememberedValue();
                if (editKeyframe34 || updateHdrConfig30 == emptyMarker) {
                    updateHdrConfig30 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 10);
                    composerImpl4.updateRememberedValue(updateHdrConfig30);
                }
                Supplier2 supplier26 = (Supplier2) updateHdrConfig30;
                // Only the exposure slider gets 0.15 and a remembered SizeFilter, passed in
                // ToneSlider parameters that the other rows leave null.
                Float valueOf = Float.valueOf(0.15f);
                // This slot has no keys, so the SizeFilter is built once, on the first
                // composition, and reused afterwards for as long as the slot exists.
                Object n = composerImpl4.rememberedValue();
                Composer.Companion.getClass();
                if (n == emptyMarker) {
                    n = new SizeFilter((byte) 7);
                    composerImpl4.updateRememberedValue(n);
                }
                // The trailing integers differ from the other ToneSlider calls because this call
                // supplies the extra 0.15 and filter arguments.
                renrevik.feature.image.basic.widget.ToneSlider.render(exposure, unaryFunction24, sliderModifier, false, false, exposureRange, 0.0f, supplier26, null, null, null, valueOf, (UnaryFunction) n, composerImpl4, 0, 432, 10072);
                FieldFormatter.separator(companion2, 1.0f, 4.0f, composerImpl4);
                // Contrast, highlights, shadows, whites and blacks follow the same steps with
                // their ToneControl constants. Their change handler bytes run 0 to 4 and their
                // commit handler bytes run 5 to 9, while exposure uses 5 and 10.
                ImageWidgets.valueLabel("对比度", UtilsKt.formatIntParam(state6.getContrast()), ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                State animateFloat2 = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.CONTRAST) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float contrast = state6.getContrast();
                ClosedFloatingPointRange range12 = RangesKt.rangeTo(-100.0f, 100.0f);
                Modifier sliderModifier2 = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat2.getValue()).floatValue());
                // All four keys are combined in one expression, which is equivalent to the
                // two-step form used for exposure. The keys are still checked in the order grid,
                // holder, filter, state.
                boolean editKeyframe35 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder) | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig31 = composerImpl4.rememberedValue();
                if (editKeyframe35 || updateHdrConfig31 == emptyMarker) {
                    updateHdrConfig31 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 0);
                    composerImpl4.updateRememberedValue(updateHdrConfig31);
                }
                UnaryFunction unaryFunction25 = (UnaryFunction) updateHdrConfig31;
                boolean editKeyframe36 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig32 = composerImpl4.rememberedValue();
                if (editKeyframe36 || updateHdrConfig32 == emptyMarker) {
                    updateHdrConfig32 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 5);
                    composerImpl4.updateRememberedValue(updateHdrConfig32);
                }
                renrevik.feature.image.basic.widget.ToneSlider.render(contrast, unaryFunction25, sliderModifier2, false, false, range12, 0.0f, (Supplier2) updateHdrConfig32, null, null, null, null, null, composerImpl4, 0, 0, 16216);
                FieldFormatter.separator(companion2, 1.0f, 4.0f, composerImpl4);
                // The highlights row mirrors contrast with ToneControl.HIGHLIGHTS and its own trio
                // of slots: the animation, the change handler and the commit handler.
                ImageWidgets.valueLabel("高光", UtilsKt.formatIntParam(state6.getHighlights()), ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                State animateFloat3 = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.HIGHLIGHTS) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float highlights = state6.getHighlights();
                ClosedFloatingPointRange range13 = RangesKt.rangeTo(-100.0f, 100.0f);
                Modifier sliderModifier3 = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat3.getValue()).floatValue());
                boolean editKeyframe37 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder) | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig33 = composerImpl4.rememberedValue();
                if (editKeyframe37 || updateHdrConfig33 == emptyMarker) {
                    updateHdrConfig33 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 1);
                    composerImpl4.updateRememberedValue(updateHdrConfig33);
                }
                UnaryFunction unaryFunction26 = (UnaryFunction) updateHdrConfig33;
                boolean editKeyframe38 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig34 = composerImpl4.rememberedValue();
                if (editKeyframe38 || updateHdrConfig34 == emptyMarker) {
                    updateHdrConfig34 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 6);
                    composerImpl4.updateRememberedValue(updateHdrConfig34);
                }
                renrevik.feature.image.basic.widget.ToneSlider.render(highlights, unaryFunction26, sliderModifier3, false, false, range13, 0.0f, (Supplier2) updateHdrConfig34, null, null, null, null, null, composerImpl4, 0, 0, 16216);
                FieldFormatter.separator(companion2, 1.0f, 4.0f, composerImpl4);
                // The shadows row follows the same steps with ToneControl.SHADOWS.
                ImageWidgets.valueLabel("阴影", UtilsKt.formatIntParam(state6.getShadows()), ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                State animateFloat4 = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.SHADOWS) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float shadows = state6.getShadows();
                ClosedFloatingPointRange range14 = RangesKt.rangeTo(-100.0f, 100.0f);
                Modifier sliderModifier4 = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat4.getValue()).floatValue());
                boolean editKeyframe39 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder) | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig35 = composerImpl4.rememberedValue();
                if (editKeyframe39 || updateHdrConfig35 == emptyMarker) {
                    updateHdrConfig35 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 2);
                    composerImpl4.updateRememberedValue(updateHdrConfig35);
                }
                UnaryFunction unaryFunction27 = (UnaryFunction) updateHdrConfig35;
                boolean editKeyframe40 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig36 = composerImpl4.rememberedValue();
                if (editKeyframe40 || updateHdrConfig36 == emptyMarker) {
                    updateHdrConfig36 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 7);
                    composerImpl4.updateRememberedValue(updateHdrConfig36);
                }
                renrevik.feature.image.basic.widget.ToneSlider.render(shadows, unaryFunction27, sliderModifier4, false, false, range14, 0.0f, (Supplier2) updateHdrConfig36, null, null, null, null, null, composerImpl4, 0, 0, 16216);
                FieldFormatter.separator(companion2, 1.0f, 4.0f, composerImpl4);
                // The whites row follows the same steps with ToneControl.WHITES.
                ImageWidgets.valueLabel("白色色阶", UtilsKt.formatIntParam(state6.getWhites()), ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                State animateFloat5 = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.WHITES) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float whites = state6.getWhites();
                ClosedFloatingPointRange range15 = RangesKt.rangeTo(-100.0f, 100.0f);
                Modifier sliderModifier5 = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat5.getValue()).floatValue());
                boolean editKeyframe41 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder) | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig37 = composerImpl4.rememberedValue();
                if (editKeyframe41 || updateHdrConfig37 == emptyMarker) {
                    updateHdrConfig37 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 3);
                    composerImpl4.updateRememberedValue(updateHdrConfig37);
                }
                UnaryFunction unaryFunction28 = (UnaryFunction) updateHdrConfig37;
                boolean editKeyframe42 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig38 = composerImpl4.rememberedValue();
                if (editKeyframe42 || updateHdrConfig38 == emptyMarker) {
                    updateHdrConfig38 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 8);
                    composerImpl4.updateRememberedValue(updateHdrConfig38);
                }
                renrevik.feature.image.basic.widget.ToneSlider.render(whites, unaryFunction28, sliderModifier5, false, false, range15, 0.0f, (Supplier2) updateHdrConfig38, null, null, null, null, null, composerImpl4, 0, 0, 16216);
                FieldFormatter.separator(companion2, 1.0f, 4.0f, composerImpl4);
                // Blacks is the last lightness row, so no separator follows before the branch
                // returns.
                ImageWidgets.valueLabel("黑色色阶", UtilsKt.formatIntParam(state6.getBlacks()), ThrowableFormatter.alpha(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 16.0f, 0.0f, 2), ((Number) index.getValue()).floatValue()), composerImpl4, 6);
                State animateFloat6 = StateAnimations.animateFloat((valueSetter6.getValue() == null || valueSetter6.getValue() == ToneControl.BLACKS) ? 1.0f : 0.0f, null, null, null, composerImpl4, 0, 30);
                float blacks = state6.getBlacks();
                ClosedFloatingPointRange range16 = RangesKt.rangeTo(-100.0f, 100.0f);
                Modifier sliderModifier6 = ThrowableFormatter.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), ((Number) animateFloat6.getValue()).floatValue());
                boolean editKeyframe43 = composerImpl4.changed(unaryFunction22) | composerImpl4.changed(this.holder) | composerImpl4.changed(unaryFunction23) | composerImpl4.changed(state6);
                Object updateHdrConfig39 = composerImpl4.rememberedValue();
                if (editKeyframe43 || updateHdrConfig39 == emptyMarker) {
                    updateHdrConfig39 = new LightnessSliderHandler(unaryFunction22, this.holder, unaryFunction23, state6, valueSetter6, (byte) 4);
                    composerImpl4.updateRememberedValue(updateHdrConfig39);
                }
                UnaryFunction unaryFunction29 = (UnaryFunction) updateHdrConfig39;
                boolean editKeyframe44 = composerImpl4.changed(this.holder) | composerImpl4.changed(supplier25);
                Object updateHdrConfig40 = composerImpl4.rememberedValue();
                if (editKeyframe44 || updateHdrConfig40 == emptyMarker) {
                    updateHdrConfig40 = new SliderCommitHandler(this.holder, supplier25, valueSetter6, (byte) 9);
                    composerImpl4.updateRememberedValue(updateHdrConfig40);
                }
                renrevik.feature.image.basic.widget.ToneSlider.render(blacks, unaryFunction29, sliderModifier6, false, false, range16, 0.0f, (Supplier2) updateHdrConfig40, null, null, null, null, null, composerImpl4, 0, 0, 16216);
                return unit;
        }
    }
}
