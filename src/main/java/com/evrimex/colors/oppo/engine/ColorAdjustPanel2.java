/*
 * Draws a rounded pill showing three adjustment values as whole percentages, each beside its
 * label, followed by a reset button that calls onReset. show follows the Compose restart-group
 * protocol: it folds which inputs changed into a flags word and skips drawing when nothing
 * changed. Otherwise it remembers the rounded percentages and emits one outer row holding three
 * label-value rows and the button. It then registers a restarter that re-enters show with the
 * original arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ColorAdjustPanel2 {
    /**
     * The three fractional inputs are displayed multiplied by 100; i carries the caller's changed
     * flags, with bit 0 forcing a run and each later three-bit slot describing one parameter.
     */
    public static final void show(final float brightness, float saturation, final float contrast, final kotlin.jvm.functions.Function0 onReset, final Modifier modifier, Composer context, final int i) {
        int i2;
        // Throws NullPointerException for a null onReset before any group is opened, so the
        // composer is never left with an unclosed group.
        onReset.getClass();
        Composer composer = (Composer) context;
        // Opens the restart group that endRestartGroup closes at the end; both the drawing and the
        // skipping branch must reach that call.
        composer.startRestartGroup(-677584047);
        // Each parameter adds to its own three-bit slot: 4 or 2 for brightness, 32 or 16 for
        // saturation, 256 or 128 for contrast, 2048 or 1024 for onReset, 16384 or 8192 for
        // modifier, the larger meaning changed. Example: if only saturation moved, the added bits
        // are 2+32+128+1024+8192 = 9378.
        int updateChangedFlags = i | (composer.changed(brightness) ? 4 : 2) | (composer.changed(saturation) ? 32 : 16) | (composer.changed(contrast) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // 9363 keeps bit 0 and the lower bit of each slot; the masked value equals 9362, the sum
        // of the five unchanged values, only when every input reported unchanged and no run is
        // forced, and only then may the body be skipped. With 9378 the masked value is 9346, so
        // the body runs.
        if (composer.shouldExecute((updateChangedFlags & 9363) != 9362, updateChangedFlags & 1)) {
            StringKey localProvider = CompositionLocals.LOCAL_KEY;

            // Each percentage is remembered and only recomputed when its input changed.
            if ((updateChangedFlags & 14) == 4) {
                // The flag is 1 only when brightness's slot holds exactly the changed value 4; any
                // other slot value keeps what was remembered.
                i2 = 1;
            } else {
                i2 = 0;
            }
            // rememberedValue reads the next remember slot, so these three reads must keep the
            // same order on every composition or a percentage would come from the wrong slot.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            int i11 = 0;
            if (i2 == 0) {
                Composer.Companion.getClass();
                // On the first composition the slot holds the empty marker, so the percentage is
                // computed and stored; for example, brightness 0.456 gives roundToInt(45.6) = 46.
                if (rememberedValue == empty) {
                    rememberedValue = MathKt.roundToInt(brightness * 100.0f);
                    composer.updateRememberedValue(rememberedValue);
                }
            } else {
                // A changed brightness always overwrites the slot, even when it rounds to the same
                // percentage.
                rememberedValue = MathKt.roundToInt(brightness * 100.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            int brightnessValue = ((Number) rememberedValue).intValue();
            float f3 = 100.0f;

            // Saturation's slot is masked with 112 and counts as changed only at 32, by the same
            // rule as brightness.
            if ((updateChangedFlags & 112) == 32) {
                i11 = 1;
            } else {
                i11 = 0;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (i11 == 0) {
                Composer.Companion.getClass();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = MathKt.roundToInt(saturation * f3);
                    composer.updateRememberedValue(rememberedValue2);
                }
            } else {
                rememberedValue2 = MathKt.roundToInt(saturation * f3);
                composer.updateRememberedValue(rememberedValue2);
            }
            int saturationValue = ((Number) rememberedValue2).intValue();
            float f4 = 100.0f;
            int i13 = 0;
            // Contrast uses mask 896 and changed value 256.
            if ((updateChangedFlags & 896) == 256) {
                i13 = 1;
            }
            Object rememberedValue3 = composer.rememberedValue();
            if (i13 == 0) {
                Composer.Companion.getClass();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = MathKt.roundToInt(contrast * f4);
                    composer.updateRememberedValue(rememberedValue3);
                }
            } else {
                rememberedValue3 = MathKt.roundToInt(contrast * f4);
                composer.updateRememberedValue(rememberedValue3);
            }
            int contrastValue = ((Number) rememberedValue3).intValue();
            ColorValue.Companion.getClass();
            // The background is drawn in the circle shape, then the content is clipped to it and
            // inset by padding 16 and 6, so the values sit inside the pill; the background color
            // comes from withAlpha at 0.55.
            long backgroundColor = ColorValue.withAlpha(0.55f, -72057594037927936L);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier panelModifier = LayoutPaddings.padding(ClipKt.clip(FoundationModifiers.background(modifier, backgroundColor, shape), shape), 16.0f, 6.0f);
            // The outer row spaces its children 14 apart and centers them vertically.
            SpacedArrangement rowArrangement = new SpacedArrangement(14.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();

            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            // On the first composition a new layout node is created; on later ones the existing
            // node is reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            ComposeUtils.set(composer, setLocalMap, localMap);
            Integer num = Integer.valueOf(hashCode);
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposeUtils.set(composer, setKeyHash, num);
            Function1 keyHashUpdate = UiNodeSetters.KEY_HASH_UPDATE;
            ComposeUtils.applyUpdate(composer, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            ComposeUtils.set(composer, setModifier, materialized);
            // Each label-value pair gets its own row with spacing 4, top alignment and a plain
            // Modifier, built with the same node steps as the outer row.
            SpacedArrangement itemArrangement = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            BiasAlignment.Vertical rowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();

            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(itemArrangement, rowAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy2);
            ComposeUtils.set(composer, setLocalMap, localMap2);
            NodeHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized2);

            // The label uses the base color at 0.7 alpha and 12 sp; the value beside it uses the
            // full color, the same size and the VALUE weight.
            Labels.text(StringResources_androidKt.stringResource(R.string.image_styles_tone, composer, 0), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Shows the remembered whole percentage, such as 46, not the raw fraction.
            String valueOf = String.valueOf(brightnessValue);
            long fontSize = Codec.sp(12);
            FontWeight.Companion.getClass();
            TextWeight valueWeight = TextWeight.VALUE;
            Labels.text(valueOf, null, -4294967296L, fontSize, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // Closes the first inner row so the next row becomes its sibling inside the outer row.
            composer.endNode();
            SpacedArrangement itemArrangement2 = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));

            RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(itemArrangement2, rowAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy3);
            ComposeUtils.set(composer, setLocalMap, localMap3);
            NodeHelpers.updateKeyHash(hashCode3, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized3);

            // The image_styles_color label is paired with the saturation value.
            Labels.text(StringResources_androidKt.stringResource(R.string.image_styles_color, composer, 0), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            String valueOf3 = String.valueOf(saturationValue);
            Labels.text(valueOf3, null, -4294967296L, Codec.sp(12), null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            SpacedArrangement itemArrangement3 = new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25));

            RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(itemArrangement3, rowAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowMeasurePolicy4);
            ComposeUtils.set(composer, setLocalMap, localMap4);
            NodeHelpers.updateKeyHash(hashCode4, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUtils.set(composer, setModifier, materialized4);

            // The image_styles_intensity label is paired with the contrast value.
            Labels.text(StringResources_androidKt.stringResource(R.string.image_styles_intensity, composer, 0), null, ColorValue.withAlpha(0.7f, -4294967296L), Codec.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            Labels.text(String.valueOf(contrastValue), null, -4294967296L, Codec.sp(12), null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            // The reset button has an icon and a string label drawn at 0.85 alpha, and a clickable
            // area of size 16 that calls onReset.
            EffectSettings resetIcon = CornerTreatment.icon();
            String reset = StringResources_androidKt.stringResource(R.string.image_styles_reset, composer, 0);
            long resetColor = ColorValue.withAlpha(0.85f, -4294967296L);
            ButtonRow.render(resetIcon, reset, FoundationModifiers.clickable(LayoutSizes.size(companion, 16.0f), false, null, null, onReset, 15), resetColor, composer, 3072, 0);
            // Closes the outer row; four nodes were started and four are ended.
            composer.endNode();
        } else {
            // Nothing changed, so the nodes and remembered values from the last run are kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original i, not the updated flags, so a later recomposition
            // of this scope re-enters show with the same arguments.
            ColorAdjustPanelRestarter restarter = new ColorAdjustPanelRestarter(brightness, saturation, contrast, onReset, modifier, i);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
