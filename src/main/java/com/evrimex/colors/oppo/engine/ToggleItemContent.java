package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * Draws one option's label. Mode 0 and mode 1 have their own cases; every other mode value falls
 * to default, whatever the order the cases are written in.
 */
public final class ToggleItemContent implements BinaryLambda {
    public final byte mode;
    public final boolean selected;
    public final String label;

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
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The body runs only when shouldExecute agrees; otherwise skipToGroupEnd keeps the
                // earlier output, which happens when the low two change bits equal 2.
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, dirty)) {
                    StringKey groupKey = ComposeRuntime.GROUP_KEY;
                    long fontSize = Codec.encodeId(12);
                    TextWeight.Companion.getClass();
                    // Selected labels are bold in the primary color and unselected ones regular in
                    // onSurface, both at size 12.
                    TextWeight weight = selected ? TextWeight.BOLD : TextWeight.REGULAR;
                    long textColor;
                    if (selected) {
                        // Each branch reads the theme inside its own replace group with a distinct
                        // key, so flipping selected swaps groups instead of reusing the other
                        // branch's slots.
                        impl.startReplaceGroup(1724025579);
                        textColor = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).colors.primary;
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(1724027922);
                        textColor = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).colors.onSurface;
                        impl.endGroup(false);
                    }
                    TextWidgets.Label(this.label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                boolean dirty = (changed & 3) != 2 ? true : z;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, dirty)) {
                    StringKey groupKey = ComposeRuntime.GROUP_KEY;
                    TextStyleSpec bodyStyle = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).typography.bodyStyle;
                    TextWeight.Companion.getClass();
                    // Here selection changes only the weight; the body style comes from the theme
                    // and the label gets padding of 16 and 10.
                    TextWeight weight = selected ? TextWeight.SEMI_BOLD : TextWeight.NORMAL;
                    Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion, 16.0F, 10.0F);
                    TextWidgets.Label(this.label, padded, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 48, 0, 131004);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(flag, dirty)) {
                    StringKey groupKey = ComposeRuntime.GROUP_KEY;
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment center = androidx.compose.ui.anamorphicArray.anamorphicCell;
                    // Mode 1 wraps the label in a box node, so the node opened below must be
                    // closed by endGroup(true) once the label is composed.
                    Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(Modifier.Companion, 0.0F, 10.0F, 1);
                    BoxLayoutPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(center, false);
                    int hash = Long.hashCode(impl.compositeKeyHash);
                    ChannelResampler localScope = impl.currentCompositionLocalScope();
                    Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(padded, impl);
                    ReplaceGroupKeys.Companion.getClass();
                    Supplier2 nodeFactory = ComposeSlotKeys.NODE_FACTORY;
                    // open the layout node, creating it on first composition
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Node slots are written while the box node is current and before the label is
                    // composed into it.
                    ComposeUtils.set(impl, ComposeSlotKeys.policySlot, boxPolicy);
                    ComposeUtils.set(impl, ComposeSlotKeys.arrangementSlot, localScope);
                    ComposeUtils.set(impl, ComposeSlotKeys.hashSlot, Integer.valueOf(hash));
                    ComposeUtils.setEmpty(impl, ComposeSlotKeys.emptySlot);
                    ComposeUtils.set(impl, ComposeSlotKeys.modifierSlot, materialized);
                    long fontSize = Codec.encodeId(13);
                    TextWeight.Companion.getClass();
                    TextWeight weight = selected ? TextWeight.SEMI_BOLD : TextWeight.NORMAL;
                    long textColor;
                    // Selected text takes surface and unselected onSurface at size 13, each read
                    // inside its own keyed group as in mode 0.
                    if (selected) {
                        impl.startReplaceGroup(-797241962);
                        textColor = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).colors.surface;
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-797163315);
                        textColor = ((ThemeValues) impl.consume(SelectionComposableKt.LocalColors)).colors.onSurface;
                        impl.endGroup(false);
                    }
                    TextWidgets.Label(this.label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
                    // Closes the box node opened by startNode; without it the node group stays
                    // open.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
