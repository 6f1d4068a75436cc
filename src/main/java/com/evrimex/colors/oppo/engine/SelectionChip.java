/*
 * Renders a selectable chip as a Compose content lambda that receives the Composer and change
 * flags. It emits one full-size, padded row with vertically centred children. The first child is a
 * text label in color, styled from the theme's body style, using the primary colour scheme when
 * selected and the secondary one otherwise. When selected, a spacer and a small icon tinted with
 * selectedColor follow the label. All inputs are fixed at construction, so a changed label or
 * selection state needs a new instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class SelectionChip implements BinaryLambda {
    public final boolean selected;
    public final String label;
    public final long color;
    public final long selectedColor;

    public SelectionChip(boolean selected, String label, long color, long selectedColor) {
        this.selected = selected;
        this.label = label;
        this.color = color;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = (Integer) o1;
        // shouldRun is false only when the two low flag bits equal 2, for example with flags 6. In
        // that case shouldExecute may let the composer skip the body and jump to the group end.
        boolean shouldRun = (flags & 3) != 2;
        int group = flags & 1;

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, group)) {
            boolean stringKey = ComposerKt.isTraceInProgress();

            Modifier.Companion companion = Modifier.Companion;
            Modifier base = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier padded = LayoutPaddings.padding(base, 12.0F, 0.0F, 2);

            Alignment.Companion.getClass();

            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(AlignmentKeys.verticalSecondary, vertical, impl, 54);

            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap channelState = impl.getCurrentCompositionLocalMap();
            Modifier modifierWithKey = ComposedModifierKt.materializeModifier(impl, padded);

            NodeKeys.Companion.getClass();

            Supplier2 createNode = SetterKeys.createNode;
            // The row node is created on first insertion and reused after that. The setters that
            // follow must run between startReusableNode and endNode so that they apply to this
            // node.
            impl.startReusableNode();

            if (impl.getInserting()) {
                impl.createNode(createNode);
            } else {
                impl.useNode();
            }

            ComposeUtils.set(impl, SetterKeys.policyKey, policy);
            ComposeUtils.set(impl, SetterKeys.channelStateKey, channelState);

            Integer integer = (Integer) hash;
            ComposeUtils.set(impl, SetterKeys.hashKey, integer);

            ComposeUtils.setDefaults(impl, SetterKeys.flagKey);

            ComposeUtils.set(impl, SetterKeys.modifierKey, modifierWithKey);

            TextStyle textStyle = ((ThemeValues) impl.consume(SelectionComposableKt.themeKey)).typography.bodyStyle;

            TextAlignment.Companion.getClass();

            boolean selected = this.selected;
            ColorScheme.Companion.getClass();

            ColorScheme colorScheme = selected ? ColorScheme.primary : ColorScheme.secondary;

            long fontSize = Codec.dp(14);
            long lineHeight = Codec.dp(10);
            TextAlignment alignment = new TextAlignment(3);

            ButtonDefaults.button(label, null, color, lineHeight, null, colorScheme, null, 0L, null, alignment, fontSize, 0, false, 0, 0, textStyle, impl, 24576, 48, 127914);

            // Each branch opens a replaceable group with its own key, so toggling selected swaps
            // the spacer and icon in or out as one unit. The empty group in the unselected branch
            // keeps the group structure balanced.
            if (selected) {
                impl.startReplaceableGroup(-1533347918);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 8.0F), impl, 0);
                ButtonRow.row(BitmapConverter.backIcon(), "Selected", LayoutSizes.size(companion, 16.0F), selectedColor, impl, 432, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-1533043281);
                impl.endReplaceGroup();
            }

            // Closes the row node once the children of either branch have been emitted.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        return UnitValue.value;
    }
}
