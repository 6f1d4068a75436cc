/*
 * Builds the whitening controls as a compiled Compose function: a full-width, top-aligned column
 * holding a slider over 0 to 100 bound to the whitening value, then an action button. Each of the
 * four parameters has a three-bit slot in changed and dirty, and the body is skipped when all are
 * known unchanged. Both callbacks are kept in the composer's remembered slots and rebuilt only
 * when a value they capture changes. At the end the restart scope gets a lambda holding the same
 * arguments, so the panel can be recomposed on its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.widget.ValueSliderKt;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class WhiteningPanelKt {
    public static final void WhiteningPanel(BeautyProcessType.Whitening whitening, final UnaryFunction onValueChange, final Action onValueChangeFinished, final Action onApply, Composer $composer, int changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1859059466);
        // Bits of dirty mark which parameters changed since the last composition.
        int dirty;
        // A zero slot means the caller gave no change information, so the composer compares
        // itself: 4, 32, 256 and 2048 mark a changed parameter, and 2, 16, 128 and 1024 an
        // unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(whitening) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changedInstance(onValueChange)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(onValueChangeFinished)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= (composer.changedInstance(onApply)) ? 2048 : 1024;
        }
        // 0x493 selects each unchanged bit plus bit 0, and 1170 is 0x492, so the test is false
        // only when all four parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Action nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Column node: created on first composition, reused afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.init(composer, NodeSetters.NODE_INIT);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            float value = whitening.getValue();
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 100.0f);
            Modifier modifier2 = LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2);
            int onValueChangeBits = dirty & 0x70;
            // The slider callback captures onValueChangeFinished, onValueChange and whitening, so
            // it is rebuilt when any of them is marked changed (256, 32, 4) or no value has been
            // remembered yet.
            boolean sliderInvalid = (dirty & 0x380) == 256 | onValueChangeBits == 32 | (dirty & 0xE) == 4;
            Object sliderCallback = composer.rememberedValue();
            EmptyAnchor empty = EmptyAnchors.EMPTY;
            if (sliderInvalid || sliderCallback == empty) {
                sliderCallback = new ValueChangeLambda(onValueChangeFinished, onValueChange, whitening, (byte) 6);
                composer.updateRememberedValue(sliderCallback);
            }
            // Shifting dirty left by 12 moves onApply's slot from 0x1C00 to 0x1C00000, the slot of
            // the slider's eighth parameter, where onApply is passed.
            ValueSliderKt.ValueSlider(value, (UnaryFunction) sliderCallback, modifier2, false, false, range, 0.0f, onApply, null, null, null, null, null, composer, dirty << 12 & 0x1C00000 | 0x6180, 0, 16200);
            boolean whiteningChanged = whitening.changed();
            // The button callback captures only onValueChange, so only that parameter's changed
            // bit (32) invalidates it.
            boolean actionInvalid = onValueChangeBits == 32;
            Object actionCallback = composer.rememberedValue();
            if (actionInvalid || actionCallback == empty) {
                actionCallback = new ActionLambda(onValueChange, (byte) 15);
                composer.updateRememberedValue(actionCallback);
            }
            ActionButtonKt.ActionButton(whiteningChanged, (UnaryFunction) actionCallback, null, composer, 0, 4);
            // Closes the column opened by startReusableNode, so the slider and the button are its
            // children.
            composer.endNode();
        } else {
            // Skipping keeps the output this group produced in the previous composition.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The lambda gets the caller's original changed value rather than dirty.
        if (endRestartGroup != null) {
            RecomposeLambda recompose = new RecomposeLambda(whitening, onValueChange, onValueChangeFinished, onApply, changed, (byte) 5);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(recompose);
        }
    }
}
