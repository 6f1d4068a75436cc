/*
 * Renders one color swatch for a lazy list item. The item index picks a packed color from
 * colorValues, which is compared against currentColor to choose the border and against 0 to detect
 * the "no color" entry. The swatch is a 40-unit circle filled with its own color, or with the
 * theme's primary color for the zero entry. Clicking it runs a remembered action built from
 * onColorChange and that color. The three fields are fixed per instance, so a change to the list,
 * the selection or the callback needs a new instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ColorItemContent implements ColorLambda {
    /**
     * Boxed colors, indexed by the item position passed to invoke; an index outside the list makes
     * get throw IndexOutOfBoundsException.
     */
    public final List colorValues;
    /**
     * Packed value of the selected color; the swatch whose value equals it gets the thick
     * secondary-colored border.
     */
    public final long currentColor;
    public final UnaryFunction onColorChange;

    public ColorItemContent(List colorValues, long currentColor, UnaryFunction onColorChange) {
        this.colorValues = colorValues;
        this.currentColor = currentColor;
        this.onColorChange = onColorChange;
    }

    /**
     * Arguments arrive untyped as item scope, index, composer and changed-flag bits; the result is
     * always UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the caller left the item-scope bits (mask 6) empty, they are filled from the
        // composer: 4 if the scope changed, 2 if not. The next check does the same for the index,
        // using 32 and 16.
        if ((intValue2 & 6) == 0) {
            i = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 exactly, that is 2|16|128 with
        // bit 1 clear; a changed bit such as 4 replaces its "same" bit 2, so the mask no longer
        // matches and the item recomposes.
        boolean z = (i & 0x93) != 146;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i2)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // This one value drives the selection test, the zero test, the fill and the click
            // action.
            long packedValue = ColorValue.unbox(this.colorValues.get(intValue));
            composerImpl.startReplaceGroup(954805712);
            boolean isSelected = Floats.valuesEqual(packedValue, this.currentColor);
            ColorValue.Companion.getClass();
            // Zero marks the "no color" entry, such as the one colorModeSection appends to the
            // background row.
            boolean isNone = Floats.valuesEqual(packedValue, 0L);
            Modifier sized = LayoutSizes.size(Modifier.Companion, 40.0f);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = Clipping.clip(sized, circleShape);
            long backgroundColor;
            // Each branch opens its own replace group with a distinct key, even when the group is
            // empty, so the composer keeps the two forms of this item apart when isNone flips.
            if (isNone) {
                composerImpl.startReplaceGroup(-1216116635);
                backgroundColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1216116004);
                composerImpl.endReplaceGroup();
                backgroundColor = packedValue;
            }
            Modifier withBackground = FoundationModifiers.background(clipped, backgroundColor, BasicShapes.rectangle);
            // Border width is 3 for the selected swatch and 1 otherwise; the border color likewise
            // switches from secondary to tertiary.
            float f = isSelected ? 3.0f : 1.0f;
            ProvidableCompositionLocal themeLocal;
            long borderColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(-1216110434);
                themeLocal = ThemeKey.local;
                borderColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            } else {
                composerImpl.startReplaceGroup(-1216109179);
                themeLocal = ThemeKey.local;
                borderColor = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            }
            composerImpl.endReplaceGroup();
            Modifier bordered = Borders.border(withBackground, f, borderColor, circleShape);
            UnaryFunction onColorChange = this.onColorChange;
            // The non-short-circuit | makes both comparisons run on every pass. The action is
            // rebuilt when the callback or the swatch value differs, or on first composition.
            boolean changed = composerImpl.changed(onColorChange) | composerImpl.changed(packedValue);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AlphaAction(onColorChange, packedValue, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = FoundationModifiers.clickable(bordered, false, null, null, (Action) rememberedValue, 15);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap composerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Action constructor = UiNodeSetters.constructor;
            // A fresh node is created while inserting and the existing one is reused otherwise;
            // the measure policy, locals, key hash and modifier are then pushed into it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setAlignment, boxPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setArrangement, composerLocalMap);
            NodeUpdater.set(composerImpl, UiNodeSetters.setHash, Integer.valueOf(hash));
            NodeUpdater.setNoValue(composerImpl, UiNodeSetters.applyKey);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            // Only the zero entry gets a text label, styled with smallText from the theme local;
            // other swatches show only their fill.
            if (isNone) {
                composerImpl.startReplaceGroup(-210863705);
                TextLabel.text("无", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composerImpl.consume(themeLocal)).typography.smallText, composerImpl, 6, 0, 131070);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-210773371);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Skipping leaves this item's previous output in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
