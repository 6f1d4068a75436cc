/*
 * Draws the hair color panel as a column that holds a slider for the current intensity, a centered
 * row of six round color swatches with the selected one outlined, and a switch row. New HairColor
 * values leave through onColorChanged. onColorPickerStateChanged and onColorChanged go into the
 * slider's change action, and onColorPickerStateChangedStop is handed to the slider too. A swatch
 * tap runs state-changed, then color-changed, then stop. The body follows the Compose
 * restart-group protocol: per-parameter change bits decide whether to skip, remembered callbacks
 * are rebuilt only when their inputs change, and a ColorPickerRestart is registered so the runtime
 * can rerun it with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.feature.image.basic.widget.SliderKt;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class HairColorPicker {

    /**
     * changedFlags carries the caller's per-parameter change bits. The three callbacks are
     * null-checked with getClass(), so a null callback throws before any group is opened.
     */
    public static final void drawColorPicker(final BeautyProcessType.HairColor currentValue, final UnaryFunction onColorChanged, final Supplier2 onColorPickerStateChanged, final Supplier2 onColorPickerStateChangedStop, Composer composer, int changedFlags) {

        onColorChanged.getClass();
        onColorPickerStateChanged.getClass();
        onColorPickerStateChangedStop.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-609873986);
        int $changed = changedFlags;
        // Each parameter owns a 3-bit slot (masks 6, 48, 384, 3072). A zero slot means the caller
        // did not know, so the composer compares with the stored value and records changed (4, 32,
        // 256, 2048) or same (2, 16, 128, 1024).
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(currentValue) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $changed |= $composer.changedInstance(onColorChanged) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed |= $composer.changedInstance(onColorPickerStateChanged) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $changed |= $composer.changedInstance(onColorPickerStateChangedStop) ? 2048 : 1024;
        }

        // 1170 is the four "same" codes together. If the bits under mask 1171 equal it, every
        // argument is unchanged and bit 0 is clear, so the body may be skipped: $changed = 1170
        // gives false, while any changed slot or bit 0 set gives true.
        if ($composer.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {

            boolean processPayloadKey = ComposerKt.isTraceInProgress();
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            final BiasAlignment.Horizontal cachedKey = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Measure policy, composite key hash, current locals and materialized modifier are
            // gathered before the column node opens so they can be written into its slots.
            final ColumnMeasurePolicy outputDeque = LayoutHolders.columnPolicy(Arrangement.INSTANCE.getTop(), cachedKey, $composer, 0);
            final int compositeHash = Long.hashCode($composer.getCompositeKeyHashCode());
            final CompositionLocalMap versionMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierPayload = ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeUiNode.Companion.getClass();
            final Supplier2 kernelPayload = NodeSetters.setNodeFactory;

            // createNode runs only on first insertion. On recomposition the existing node is
            // reused and the slot writes below update it in place.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(kernelPayload);
            } else {
                $composer.useNode();
            }

            final SlotHolder policyHolder = NodeSetters.policyKey;
            ComposeUtils.setSlot($composer, policyHolder, outputDeque);
            final SlotHolder keySource = NodeSetters.scopeKey;
            ComposeUtils.setSlot($composer, keySource, versionMap);
            final SlotHolder hashHolder = NodeSetters.hashKey;
            Integer hashValue = compositeHash;
            ComposeUtils.setSlot($composer, hashHolder, hashValue);

            final KeySetter hashSetter = NodeSetters.textStyleKey;
            ComposeUtils.setSlotValue($composer, hashSetter);

            final SlotHolder preProcessPayload = NodeSetters.modifierKey;
            ComposeUtils.setSlot($composer, preProcessPayload, modifierPayload);

            // Intensity is shown on a 0..100 scale, e.g. an intensity of 0.6 becomes slider value
            // 60.
            float sliderValue = currentValue.getIntensity() * 100.0F;
            ClosedFloatingPointRange pixelCount = RangesKt.rangeTo(0.0F, 100.0F);
            Modifier modifier2 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);

            // These isolate the slots of currentValue (4 = changed), onColorPickerStateChanged
            // (256 = changed) and onColorChanged (32 = changed), which key the remembered
            // callbacks.
            int $dirty = $changed & 14;
            int $dirty1 = $changed & 896;
            int $dirty2 = $changed & 0x70;

            int $changed$iv = $dirty2;
            // The slider callback is rebuilt when any of its three captured inputs changed or
            // nothing was stored yet. Otherwise the stored instance is reused so the slider
            // receives the same object.
            boolean invalid$iv = $dirty1 == 256 | $changed$iv == 32 | $dirty == 4;
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!invalid$iv) {
                Composer.Companion.getClass();
            }
            if (invalid$iv || it$iv == empty) {
                it$iv = new SliderChangeAction(onColorPickerStateChanged, onColorChanged, currentValue, (byte) 3);
                $composer.updateValue(it$iv);
            }

            // The shift moves onColorPickerStateChangedStop's slot (mask 7168) up twelve bits into
            // the slider's slot for its eighth argument, which is that same callback; the other
            // bits are fixed flags.
            SliderKt.Slider(sliderValue, (UnaryFunction) it$iv, modifier2, false, false, pixelCount, 0.0F, onColorPickerStateChangedStop, null, null, null, null, null, $composer, $changed << 12 & 0x1c00000 | 0x6180, 0, 16200);
            // Six fixed color ints give one swatch each, drawn in this order.
            List availableColors = CollectionsKt.listOf(new Integer[]{-7864320, -16777080, -16742400, -7829504, -7864184, -16777216});

            // Swatches are spaced 16 apart and centered horizontally inside a full-width row.
            SpacedArrangement effectDefinition = new SpacedArrangement(16.0F, true, new AlignmentLambda((BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), (byte) 1));
            Modifier modifier3 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            RowMeasurePolicy processChain = RowPolicyFactory.rowPolicy(effectDefinition, (BiasAlignment.Vertical) Alignment.Companion.getTop(), $composer, 6);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap versionMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer, modifier3);

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(kernelPayload);
            } else {
                $composer.useNode();
            }
            // The row node gets the same slot writes as the column, with its own policy, locals
            // and hash.
            ComposeUtils.setSlot($composer, policyHolder, processChain);
            ComposeUtils.setSlot($composer, keySource, versionMap1);
            HashUtils.setCompositeHash(rowHash, $composer, hashHolder, $composer, hashSetter);
            Iterator $this$forEach$iv = RowContent.beginItems($composer, modifier4, preProcessPayload, -1022274387, availableColors);
            while ($this$forEach$iv.hasNext()) {
                int colorValue = ((Number) $this$forEach$iv.next()).intValue();

                // A swatch counts as selected only when its int equals currentValue's color
                // exactly.
                boolean textLength = currentValue.getColor() == colorValue;
                Modifier elementModifier = LayoutSizes.size(Modifier.Companion, 32.0F);
                RoundedCornerShape trackColor = RoundedCornerShapeKt.getCircleShape();

                Modifier elementModifier1 = ClipUtils.clip(elementModifier, trackColor);
                // The int is placed in the upper 32 bits of the long passed as the background
                // color, e.g. 1 becomes 0x100000000.
                long fillAlpha = (long) colorValue << 32;

                Modifier elementModifier2 = FoundationModifiers.background(elementModifier1, fillAlpha, RectangleShapeKt.getRectangleShape());
                // Each swatch's click action is rebuilt when currentValue, any of the three
                // callbacks or this swatch's own color changed, so every swatch keeps its own
                // cached action.
                boolean resolved = $dirty1 == 256 | $changed$iv == 32 | $dirty == 4 | $composer.changed(colorValue) | ($changed & 7168) == 2048;
                Object stats = $composer.rememberedValue();
                if (!resolved) {
                    Composer.Companion.getClass();
                }
                if (resolved || stats == empty) {
                    stats = new PickerAction(onColorPickerStateChanged, onColorChanged, currentValue, colorValue, onColorPickerStateChangedStop);
                    $composer.updateValue(stats);
                }

                // A tap runs PickerAction kind 0, which emits this swatch's color between the
                // state-changed and stop callbacks.
                Modifier elementModifier3 = FoundationModifiers.clickable(elementModifier2, false, null, null, (Supplier2) stats, 15);

                // Distinct replace group keys keep the bordered and plain branches from reusing
                // each other's slots.
                if (textLength) {

                    $composer.startReplaceGroup(744003126);
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    // The selected swatch gets a 2-wide outline in the theme's accent color,
                    // shaped like its circle clip.
                    Modifier borderedModifier = AnimationSpecFactory.border(elementModifier3, 2.0F, ((ColorScheme) $composer.consume(ThemeKey.LOCAL)).palette.accent, trackColor);
                    elementModifier3 = borderedModifier;
                    $composer.endReplaceGroup();
                } else {

                    $composer.startReplaceGroup(744256985);
                    $composer.endReplaceGroup();
                }

                androidx.compose.foundation.layout.BoxKt.Box(elementModifier3, $composer, 0);
            }
            $composer.endReplaceGroup();
            // Closes the row node. The column node stays open until the switch is drawn.
            $composer.endNode();

            // The switch shows currentValue.changed(). Its callback captures only onColorChanged,
            // so it is rebuilt only when that slot reports a change.
            boolean colorIndexRef$iv2 = currentValue.changed();

            boolean textBlock = $changed$iv == 32;
            Object optimized = $composer.rememberedValue();
            if (!textBlock) {
                Composer.Companion.getClass();
            }
            if (textBlock || optimized == empty) {
                optimized = new CheckedChangeAction(onColorChanged, (byte) 10);
                $composer.updateValue(optimized);
            }
            SwitchRow.drawSwitch(colorIndexRef$iv2, (UnaryFunction) optimized, null, $composer, 0, 4);
            $composer.endNode();

        } else {
            // With all inputs unchanged, the composer keeps the previous output of the whole
            // group.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. ColorPickerRestart keeps the
        // four arguments and the original changedFlags so the runtime can call back in.
        ScopeUpdateScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            ColorPickerRestart inputs = new ColorPickerRestart(currentValue, onColorChanged, onColorPickerStateChanged, onColorPickerStateChangedStop, changedFlags, (byte) 2);
            ((RecomposeScopeImpl) $composer2).updateScope(inputs);
        }
    }
}
