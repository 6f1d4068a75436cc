/*
 * Column-scope body that lays out one full-width, start-aligned column holding a single lightness
 * slider. It reads the lightness from params for both the value and its formatted text, and takes
 * a second float from lightnessValue. The slider is enabled only while no field is focused or the
 * focused field is "Lightness". Change and finish handlers are built as SliderChangeAction and
 * SliderFinishAction objects and cached in the composer's remembered slots, so they are rebuilt
 * only when the callbacks they are keyed on change. When the changed bits show nothing to redraw,
 * the whole column is skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.GradingParams;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class LightnessSliderContent implements Function3 {
    public final GradingParams params;
    public final UnaryFunction onStart;
    public final UnaryFunction onStop;
    public final ColorGradingUiState uiState;
    public final UnaryFunction onReset;
    public final Supplier2 callback;
    /**
     * Holder whose current number goes to the slider as its float value, separately from
     * params.getLightness.
     */
    public final ValueHolder4 lightnessValue;
    /**
     * Holds the focused field's name or null; it is read for the enabled flag and handed to both
     * slider actions.
     */
    public final ValueSetter focusedField;
    /**
     * Passed only into SliderChangeAction and not among that action's remember keys.
     */
    public final List sliderNames;
    public final IntegerValueSource selection;

    public LightnessSliderContent(
            GradingParams params,
            UnaryFunction unaryFunction,
            UnaryFunction unaryFunction2,
            ColorGradingUiState colorGradingUiState,
            UnaryFunction unaryFunction3,
            Supplier2 resetCallback,
            ValueHolder4 valueHolder,
            ValueSetter valueSetter,
            List list,
            IntegerValueSource counterState) {
        this.params = params;
        this.onStart = unaryFunction;
        this.onStop = unaryFunction2;
        this.uiState = colorGradingUiState;
        this.onReset = unaryFunction3;
        this.callback = resetCallback;
        this.lightnessValue = valueHolder;
        this.focusedField = valueSetter;
        this.sliderNames = list;
        this.selection = counterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        boolean enabled = false;
        // Skips only when bit 16 is set and bit 1 is clear, for example changed = 16; any other
        // pattern executes.
        boolean dirty = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty, flag)) {
            boolean groupKey = ComposerKt.isTraceInProgress();
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ColumnArrangements.Top, horizontal, impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap arrangement = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillWidth);
            ReplaceGroupKeys.Companion.getClass();
            Supplier2 nodeFactory = ComposeSlotKeys.NODE_FACTORY;
            // open the column node, creating it on first composition
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The five slot writes keep this order on every composition because the composer
            // matches slots by position. The endNode call after the slider closes this node, so
            // the slider is emitted inside the column.
            ComposeUtils.set(impl, ComposeSlotKeys.policySlot, policy);
            ComposeUtils.set(impl, ComposeSlotKeys.arrangementSlot, arrangement);
            ComposeUtils.set(impl, ComposeSlotKeys.hashSlot, Integer.valueOf(hash));
            ComposeUtils.setEmpty(impl, ComposeSlotKeys.emptySlot);
            ComposeUtils.set(impl, ComposeSlotKeys.modifierSlot, materialized);
            // Fixed slider range from -100 to 100. The value from params is passed unchanged, with
            // no clamping to this range here.
            LightnessRange range = new LightnessRange(-100.0F, 100.0F);
            GradingParams params = this.params;
            float lightness = params.getLightness();
            String lightnessText = UtilsKt.formatIntParam(params.getLightness());
            float floatValue = ((Number) this.lightnessValue.getValue()).floatValue();
            ValueSetter focusedField = this.focusedField;
            // enabled when no field is focused or this slider is the focused one
            if ((String) focusedField.getValue() == null || Intrinsics.areEqual((String) focusedField.getValue(), "Lightness")) {
                enabled = true;
            }
            UnaryFunction onStart = this.onStart;
            boolean startChanged = impl.changedInstance(onStart);
            UnaryFunction onStop = this.onStop;
            boolean changedInstance = startChanged | impl.changedInstance(onStop);
            ColorGradingUiState uiState = this.uiState;
            changedInstance = changedInstance | impl.changedInstance(uiState);
            UnaryFunction onReset = this.onReset;
            changedInstance = changedInstance | impl.changedInstance(onReset);
            // The remembered handler is rebuilt when onStart, onStop, uiState or onReset is a
            // different instance, or on first composition when the slot holds the empty marker.
            // Selection, focusedField and sliderNames are captured at build time but not compared,
            // so a new instance of any of those keeps the old handler.
            Object rememberedValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberChange: {
                if (!changedInstance) {
                    Composer.Companion.getClass();
                    if (rememberedValue != empty) {
                        break rememberChange;
                    }
                }
                SliderChangeAction changeAction = new SliderChangeAction(onStart, onStop, onReset, this.selection, focusedField, this.sliderNames, uiState);
                impl.updateRememberedValue(changeAction);
                rememberedValue = changeAction;
            }
            UnaryFunction onChange = (UnaryFunction) rememberedValue;
            boolean stopChanged = impl.changedInstance(onStop);
            Supplier2 callback = this.callback;
            boolean finishChanged = stopChanged | impl.changedInstance(callback);
            // Second remembered slot, read right after the first. The two reads must stay in this
            // order so each one finds its own cached action across compositions.
            Object selected = impl.rememberedValue();
            rememberFinish: {
                if (!finishChanged) {
                    Composer.Companion.getClass();
                    if (selected != empty) {
                        break rememberFinish;
                    }
                }
                // Rebuilt only when onStop or callback changes; focusedField is captured without
                // being compared.
                selected = new SliderFinishAction(onStop, callback, focusedField, (byte) 3);
                impl.updateRememberedValue(selected);
            }
            // Passes the lightness, its formatted text and the holder's float as separate
            // arguments, together with the enabled flag computed above and the two remembered
            // actions.
            ImageWidgets.Slider("亮度", range, lightness, lightnessText, floatValue, enabled, onChange, (Supplier2) selected, false, false, null, impl, 6, 32512);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
