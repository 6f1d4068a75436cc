/*
 * Draws one option label whose styling depends on a selected flag, in one of three layouts picked
 * by the mode byte. Mode 0 draws the text at a size from Codec.encodeId(12): bold and in the
 * primary color when selected, normal and in onSurface otherwise. Mode 1 wraps the label in a
 * center-aligned box node with padding, uses a size from Codec.encodeId(13), and draws the text
 * semi-bold in the surface color when selected. Every other mode applies padding of 16 and 10,
 * uses the body text style from the theme consumed through LocalColors, and is semi-bold when
 * selected. RadioGroupContent constructs it with mode 0.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;

public final class ToggleItemContent implements BinaryLambda {
    public final byte mode;
    public final boolean selected;
    public final String label;

    /**
     * Parameter order is label, mode, selected, which differs from the field order, so callers
     * pass (label, mode, flag).
     */
    public ToggleItemContent(String str, byte mode, boolean z) {
        this.mode = mode;
        this.selected = z;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = false;
        boolean selected = this.selected;
        // Case order in the source does not matter: modes 0 and 1 go to their own cases, and every
        // other value falls to default.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips only when bit 2 is set and bit 1 is clear, for example changed = 2;
                // changed = 0 or 3 executes.
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    long fontSize = Codec.encodeId(12);
                    FontWeight.Companion.getClass();
                    FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                    long textColor;
                    // Each color branch gets its own replace group with a distinct key. Toggling
                    // selected then swaps the group instead of reusing the other branch's
                    // theme-read slots.
                    if (selected) {
                        impl.startReplaceGroup(1724025579);
                        textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(1724027922);
                        textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                        impl.endReplaceGroup();
                    }
                    TextWidgets.Label(this.label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean dirty = (changed & 3) != 2 ? true : z;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    // Reads the body text style from the theme provided through LocalColors; the
                    // cast requires the provided value to be a ThemeValues.
                    TextStyle bodyStyle = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).typography.bodyStyle;
                    FontWeight.Companion.getClass();
                    FontWeight weight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                    Modifier padded = LayoutPaddings.padding(Modifier.Companion, 16.0F, 10.0F);
                    // Only the padding modifier, the weight and the body style are set; color and
                    // size are passed as 0L.
                    TextWidgets.Label(this.label, padded, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 48, 0, 131004);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier padded = LayoutPaddings.padding(Modifier.Companion, 0.0F, 10.0F, 1);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int hash = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
                    ReplaceGroupKeys.Companion.getClass();
                    Supplier2 nodeFactory = ComposeSlotKeys.NODE_FACTORY;
                    // open the layout node, creating it on first composition
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.set(impl, ComposeSlotKeys.policySlot, boxPolicy);
                    ComposeUtils.set(impl, ComposeSlotKeys.arrangementSlot, localScope);
                    ComposeUtils.set(impl, ComposeSlotKeys.hashSlot, Integer.valueOf(hash));
                    ComposeUtils.setEmpty(impl, ComposeSlotKeys.emptySlot);
                    ComposeUtils.set(impl, ComposeSlotKeys.modifierSlot, materialized);
                    long fontSize = Codec.encodeId(13);
                    FontWeight.Companion.getClass();
                    FontWeight weight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                    long textColor;
                    // Unlike mode 0, selected labels here use the surface color rather than
                    // primary. Each color branch again sits in its own replace group.
                    if (selected) {
                        impl.startReplaceGroup(-797241962);
                        textColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-797163315);
                        textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
                        impl.endReplaceGroup();
                    }
                    TextWidgets.Label(this.label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
