package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

public abstract class ColorAdjustPanel2 {
    /**
     * Renders a row of tone, color and intensity labels that show brightness, saturation and
     * contrast as whole percentages, followed by a reset button.
     */
    public static final void show(final float brightness, float saturation, final float contrast, final NullaryLambda onReset, final Modifier modifier, ComposeContext context, final int i) {
        int i2;
        onReset.getClass();
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(-677584047);
        // Each parameter has its own bits: brightness sets 4 when changed or 2 when unchanged,
        // saturation 32 or 16, contrast 256 or 128, onReset 2048 or 1024, and modifier 16384 or
        // 8192.
        int updateChangedFlags = i | (composer.changedFloat(brightness) ? 4 : 2) | (composer.changedFloat(saturation) ? 32 : 16) | (composer.changedFloat(contrast) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024) | (composer.changedObject(modifier) ? 16384 : 8192);
        // 9363 is bit 0 plus every unchanged bit. 9362 means all five parameters are unchanged and
        // bit 0 is clear, which is the case where the body may be skipped.
        if (composer.shouldExecute(updateChangedFlags & 1, (updateChangedFlags & 9363) != 9362)) {
            StringKey localProvider = CompositionLocals.LOCAL_KEY;

            // Each percentage is remembered and only recomputed when its input changed.
            if ((updateChangedFlags & 14) == 4) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            // rememberedValue() reads the next slot in sequence. The brightness, saturation and
            // contrast reads must keep this order, or the cached values would swap. An empty slot
            // is filled once even when the input is reported as unchanged.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            int i11 = 0;
            if (i2 == 0) {
                ComposeContext.Companion.getClass();
                if (rememberedValue == empty) {
                    // A fraction of 0.5 is shown as 50.
                    rememberedValue = ThrowableFormatter.roundToInt(brightness * 100.0f);
                    composer.updateRememberedValue(rememberedValue);
                }
            } else {
                rememberedValue = ThrowableFormatter.roundToInt(brightness * 100.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            int brightnessValue = ((Number) rememberedValue).intValue();
            float f3 = 100.0f;

            // Mask 112 isolates the saturation bits, and a value of 32 means saturation changed.
            if ((updateChangedFlags & 112) == 32) {
                i11 = 1;
            } else {
                i11 = 0;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (i11 == 0) {
                ComposeContext.Companion.getClass();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = ThrowableFormatter.roundToInt(saturation * f3);
                    composer.updateRememberedValue(rememberedValue2);
                }
            } else {
                rememberedValue2 = ThrowableFormatter.roundToInt(saturation * f3);
                composer.updateRememberedValue(rememberedValue2);
            }
            int saturationValue = ((Number) rememberedValue2).intValue();
            float f4 = 100.0f;
            int i13 = 0;
            // Mask 896 isolates the contrast bits, and a value of 256 means contrast changed.
            if ((updateChangedFlags & 896) == 256) {
                i13 = 1;
            }
            Object rememberedValue3 = composer.rememberedValue();
            if (i13 == 0) {
                ComposeContext.Companion.getClass();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = ThrowableFormatter.roundToInt(contrast * f4);
                    composer.updateRememberedValue(rememberedValue3);
                }
            } else {
                rememberedValue3 = ThrowableFormatter.roundToInt(contrast * f4);
                composer.updateRememberedValue(rememberedValue3);
            }
            int contrastValue = ((Number) rememberedValue3).intValue();
            ColorValue.Companion.getClass();
            // The panel fill is the given color at 0.55 alpha.
            long backgroundColor = ColorValue.withAlpha(0.55f, -72057594037927936L);
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2;
            // The background and the clip use the same shape, so the fill and the clipped content
            // have the same corners.
            Modifier panelModifier = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(ClipModifiers.clip(androidx.compose.foundation.anamorphicArray.anamorphicArray(modifier, backgroundColor, shape), shape), 16.0f, 6.0f);
            SpacedArrangement rowArrangement = new SpacedArrangement(14.0f, true, new DbCodecSelector((byte) 25));
            androidx.compose.ui.anamorphicBinder.Companion.getClass();

            RowMeasurePolicy rowMeasurePolicy = RowPolicyHolder.rowMeasurePolicy(rowArrangement, androidx.compose.ui.anamorphicArray.anamorphicEstimator, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ChannelResampler localMap = composer.currentLocalMap();
            Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(panelModifier, composer);
            UiNode.Companion.getClass();
            NullaryLambda nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            // The row node is created on first composition and reused after that. The setters
            // below must follow this call and come before the matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            ComposeUtils.set(composer, setLocalMap, localMap);
            Integer num = Integer.valueOf(hashCode);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposeUtils.set(composer, setKeyHash, num);
            NodeUpdate keyHashUpdate = UiNodeSetters.KEY_HASH_UPDATE;
            ComposeUtils.applyUpdate(composer, keyHashUpdate);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposeUtils.set(composer, setModifier, materialized);
            // Each label and value pair is its own row with 4 spacing, nested inside the outer row
            // with 14 spacing.
            SpacedArrangement itemArrangement = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));
            Modifier.Companion companion = Modifier.Companion_2;
            BiasAlignment.Vertical rowAlignment = androidx.compose.ui.anamorphicArray.anamorphicEngine;

            RowMeasurePolicy rowMeasurePolicy2 = RowPolicyHolder.rowMeasurePolicy(itemArrangement, rowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ChannelResampler localMap2 = composer.currentLocalMap();
            Modifier materialized2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy2);
            ComposeUtils.set(composer, setLocalMap, localMap2);
            NodeHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized2);

            // Labels use the text color at 0.7 alpha, while values use full alpha and VALUE
            // weight.
            Labels.text(StringResolver.resolve(composer, R.string.image_styles_tone), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            String valueOf = String.valueOf(brightnessValue);
            long fontSize = Codec.sp(12);
            TextWeight.Companion.getClass();
            TextWeight valueWeight = TextWeight.VALUE;
            Labels.text(valueOf, null, -4294967296L, fontSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the tone row.
            composer.end(true);
            SpacedArrangement itemArrangement2 = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));

            RowMeasurePolicy rowMeasurePolicy3 = RowPolicyHolder.rowMeasurePolicy(itemArrangement2, rowAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ChannelResampler localMap3 = composer.currentLocalMap();
            Modifier materialized3 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy3);
            ComposeUtils.set(composer, setLocalMap, localMap3);
            NodeHelpers.updateKeyHash(hashCode3, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized3);

            Labels.text(StringResolver.resolve(composer, R.string.image_styles_color), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            String valueOf3 = String.valueOf(saturationValue);
            Labels.text(valueOf3, null, -4294967296L, Codec.sp(12), null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the color row.
            composer.end(true);
            SpacedArrangement itemArrangement3 = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));

            RowMeasurePolicy rowMeasurePolicy4 = RowPolicyHolder.rowMeasurePolicy(itemArrangement3, rowAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            ChannelResampler localMap4 = composer.currentLocalMap();
            Modifier materialized4 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy4);
            ComposeUtils.set(composer, setLocalMap, localMap4);
            NodeHelpers.updateKeyHash(hashCode4, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized4);

            Labels.text(StringResolver.resolve(composer, R.string.image_styles_intensity), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            Labels.text(String.valueOf(contrastValue), null, -4294967296L, Codec.sp(12), null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the intensity row.
            composer.end(true);
            EffectSettings resetIcon = CornerTreatment.icon();
            String reset = StringResolver.resolve(composer, R.string.image_styles_reset);
            long resetColor = ColorValue.withAlpha(0.85f, -4294967296L);
            // Clicking the button runs onReset.
            ButtonRow.render(resetIcon, reset, androidx.compose.foundation.anamorphicCell.anamorphicArray(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 16.0f), false, null, null, onReset, 15), resetColor, composer, 3072, 0);
            // Closes the outer row, so every inner end(true) must come before this one.
            composer.end(true);
        } else {
            // Nothing relevant changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition replays this call with the original arguments and the caller's flags
            // i, not the merged flags.
            ColorAdjustPanelRestarter restarter = new ColorAdjustPanelRestarter(brightness, saturation, contrast, onReset, modifier, i);
            ((RestartScopeImpl) scope).block = restarter;
        }
    }
}
