/*
 * Draws a 48-unit square thumbnail for an adjustment layer as a Compose box. The layer's mask
 * image fills the box, the border shows whether the layer is selected, a small badge marks an
 * inverted layer, and a dimming overlay with an icon marks a hidden one. Every node is emitted by
 * hand through the Composer: each box starts a reusable node, creates or reuses it, writes its
 * measure policy, composition locals, key hash and modifier, then emits its children before
 * endNode. The whole body sits in a restart group, so Compose can skip it when its inputs are
 * unchanged and re-invoke it later through the registered update block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public abstract class AdjustmentLayerRendererKt {
    public static final void AdjustmentLayerThumbnail(AdjustmentLayer adjustmentLayer, boolean z, Modifier modifier, float f, Composer composeContext, int i) {
        adjustmentLayer.getClass();
        Composer startRestartGroup = (Composer) composeContext;
        startRestartGroup.startRestartGroup(-727657383);
        // Builds the change mask: 4 or 2 records whether the layer instance changed, 32 or 16
        // whether the selection flag changed, and 3456 is always added, which sets the bits 128
        // and 1024 tested below.
        int i2 = i | (startRestartGroup.changedInstance(adjustmentLayer) ? 4 : 2) | (startRestartGroup.changed(z) ? 32 : 16) | 3456;
        Modifier modifier2;
        // The body runs unless every tested bit reads "unchanged". For example, with i = 0 and
        // both inputs unchanged, i2 = 3474 and 3474 & 1171 = 1170, so the first argument is false
        // and the group may be skipped. A changed layer gives 3476 & 1171 = 1168, which forces
        // execution.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            modifier2 = Modifier.Companion;
            ScopedValue scopedValue = ScopedValues.current;
            ProvidableCompositionLocal localTheme = SelectionComposableKt.LocalTheme;
            // The card shape from the theme local is reused for the clip, the border and the
            // hidden overlay, so all three share one outline.
            CornerBasedShape shape = ((ThemeValues) startRestartGroup.consume(localTheme)).shapes.cardShape;
            long colorContent;
            // Each branch opens its own replace group with a distinct key, so toggling selection
            // swaps that slot-table group rather than misreading the other branch's slots.
            if (z) {
                startRestartGroup.startReplaceGroup(-940937256);
                colorContent = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-940881890);
                colorContent = ColorValue.withAlpha(0.5F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6)));
                startRestartGroup.endReplaceGroup();
            }
            // Selected thumbnails get a 2-unit border in the primary color; others get a 1-unit
            // border in the outline color at 50% alpha.
            float borderWidth = z ? 2.0F : 1.0F;
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Modifier order matters: the size is fixed first, the clip limits the background to
            // the card shape, and the border is drawn last, on top, with the same shape.
            Modifier boxModifier = StreamCloser.border(FoundationModifiers.background(surfaceTokens.clip(LayoutSizes.size(modifier2, 48.0F), shape), -66406018371813376L, ShapeDefaults.RECTANGLE), borderWidth, colorContent, shape);
            // Center alignment places the mask image and the hidden icon in the middle of the box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierFor = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            LayoutNodeContract.Companion.getClass();
            Supplier2 supplier2 = SlotIndex.constructor;
            // Opens the outer box node, which stays open until the final endNode so the image,
            // badge and overlay become its children.
            startRestartGroup.startReusableNode();
            // While inserting, a new layout node is created from the constructor supplier; on
            // recomposition the existing node is reused instead.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(supplier2);
            } else {
                startRestartGroup.useNode();
            }
            // The four setters write the measure policy, local map, key hash and materialized
            // modifier onto the current node. The same setter keys and updater are reused for the
            // nested boxes below.
            Function2 slotKey = SlotIndex.measurePolicySetter;
            ComposeUtils.setValue(startRestartGroup, slotKey, measurePolicy);
            Function2 slotKey2 = SlotIndex.localMapSetter;
            ComposeUtils.setValue(startRestartGroup, slotKey2, localMap);
            Function2 slotKey3 = SlotIndex.keyHashSetter;
            ComposeUtils.setValue(startRestartGroup, slotKey3, Integer.valueOf(hashCode));
            ModifierSlot modifierSlot = SlotIndex.keyHashUpdater;
            ComposeUtils.runUpdater(startRestartGroup, modifierSlot);
            Function2 slotKey4 = SlotIndex.modifierSetter;
            ComposeUtils.setValue(startRestartGroup, slotKey4, modifierFor);
            // The matrix holder is built only when the slot still holds the empty marker. It is
            // then stored in the slot and reused on every later recomposition.
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == EmptyMarker.VALUE) {
                ColorMatrixHolder colorMatrixHolder = new ColorMatrixHolder(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, -1.0f, 255.0f});
                startRestartGroup.updateRememberedValue(colorMatrixHolder);
                remembered = colorMatrixHolder;
            }
            float[] fArr = ((ColorMatrixHolder) remembered).values;
            String maskCacheKey = adjustmentLayer.getMaskCacheKey();
            FilterHolder.Companion.getClass();
            ContentScale$Companion$Fit$1 fit = ScaleHolder.FIT;
            // fillMaxSize(1.0f) makes the image cover the whole 48-unit box.
            Modifier then = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ColorMatrixColorFilter filter = null;
            // The color filter is built only for an inverted layer; otherwise null is passed and
            // the image is drawn without a filter.
            if (adjustmentLayer.isInverted()) {
                ColorFilterFactory.Companion.getClass();
                filter = new ColorMatrixColorFilter(fArr, null);
            }
            // Loads the image keyed by the layer's mask cache key, scaled with Fit inside the box
            // and passed the optional filter.
            coil3.compose.anamorphicEstimator.anamorphic(maskCacheKey, null, then, null, fit, filter, startRestartGroup, 1573296, 1720);
            boolean inverted = adjustmentLayer.isInverted();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inverted badge sits in the box's bottom-end corner. It has 2 units of outer
            // padding, a 0.7-alpha background in the theme badge shape, and 1 unit of inner
            // padding around a 10-unit primary-colored icon.
            if (inverted) {
                startRestartGroup.startReplaceGroup(-1110499998);
                Modifier badgeModifier = LayoutPaddings.padding(boxScope.anamorphic(modifier2, (BiasAlignment) Alignment.Companion.getBottomEnd()), 2.0f);
                Color.Companion.getClass();
                Modifier badgeBackground = LayoutPaddings.padding(FoundationModifiers.background(badgeModifier, ColorValue.withAlpha(0.7f, -72057594037927936L), ((ThemeValues) startRestartGroup.consume(localTheme)).shapes.badgeShape), 1.0f);
                MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int hashCode2 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierFor2 = ComposedModifierKt.materializeModifier(startRestartGroup, badgeBackground);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(supplier2);
                } else {
                    startRestartGroup.useNode();
                }
                ComposeUtils.setValue(startRestartGroup, slotKey, measurePolicy2);
                ComposeUtils.setValue(startRestartGroup, slotKey2, localMap2);
                // Writes the composite key hash and runs the key-hash updater in one call,
                // matching the two separate steps used for the outer box.
                ModifierRegistry.setCompositeKeyHash(hashCode2, startRestartGroup, slotKey3, startRestartGroup, modifierSlot);
                ComposeUtils.setValue(startRestartGroup, slotKey4, modifierFor2);
                EffectSettings invertIcon = InvertIcon.getIcon();
                long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, 6));
                ButtonRow.drawIcon(invertIcon, "Inverted", LayoutSizes.size(modifier2, 10.0f), primaryColor, startRestartGroup, 432, 0);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group in the else branch keeps the group structure stable, so
                // switching between inverted and not inverted replaces a single group.
                startRestartGroup.startReplaceGroup(-1109945501);
                startRestartGroup.endReplaceGroup();
            }
            // A hidden layer gets an overlay box, with a 0.65-alpha background in the card shape
            // and a centered 20-unit icon labeled "Hidden".
            if (!adjustmentLayer.isVisible()) {
                startRestartGroup.startReplaceGroup(-1109858856);
                Modifier overlayModifier = boxScope.anamorphicArray(modifier2);
                Color.Companion.getClass();
                Modifier overlayBackground = FoundationModifiers.background(overlayModifier, ColorValue.withAlpha(0.65f, -72057594037927936L), shape);
                MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCode3 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifierFor3 = ComposedModifierKt.materializeModifier(startRestartGroup, overlayBackground);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(supplier2);
                } else {
                    startRestartGroup.useNode();
                }
                ComposeUtils.setValue(startRestartGroup, slotKey, measurePolicy3);
                ComposeUtils.setValue(startRestartGroup, slotKey2, localMap3);
                ModifierRegistry.setCompositeKeyHash(hashCode3, startRestartGroup, slotKey3, startRestartGroup, modifierSlot);
                ComposeUtils.setValue(startRestartGroup, slotKey4, modifierFor3);
                EffectSettings hiddenIcon = VisibilityOffIcons.getIcon();
                long iconColor = ColorValue.withAlpha(0.85f, -4294967296L);
                ButtonRow.drawIcon(hiddenIcon, "Hidden", LayoutSizes.size(modifier2, 20.0f), iconColor, startRestartGroup, 3504, 0);
                // Closes only the overlay node; the outer node stays open until the endNode after
                // this check.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1109356253);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the outer box node opened before the image.
            startRestartGroup.endNode();
            // On the executed path, the restart block receives Modifier.Companion and 48 in place
            // of the incoming modifier and size.
            f = 48.0F;
        } else {
            // On the skipped path nothing is emitted, and the caller's modifier is passed on to
            // the restart block unchanged.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the update block
        // re-invokes this function with the same layer, selection flag, modifier, size and mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdate block = new ScopeUpdate(adjustmentLayer, z, modifier2, f, i);
            ScopeUpdateScope restartScope = (ScopeUpdateScope) endRestartGroup;
            restartScope.updateScope(block);
        }
    }
}
