/*
 * Draws three composables that picture a popout layout type: a selectable tile, a padded
 * full-width bar, and a 3x3 dot grid whose filled cells come from the type. Each one drives the
 * Compose runtime directly. It opens a restart group, merges the caller's change bits with its own
 * parameter comparisons, and skips the body when nothing changed. On exit it registers a lambda
 * that reruns it with the same arguments. The grid emits its box, column and row layout nodes by
 * hand, while the tile and bar pass content built from the type to helper layouts.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import renrevik.ui.image.popoutgrid.model.PopoutGridSlot;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class PopoutLayouts {
    /**
     * Draws one 108-wide clickable tile. selected decides the border, the fill and the 2.0 value
     * passed to ShapedBoxes.shape, and content is the value handed to the clickable modifier.
     */
    public static final void item(PopoutLayoutType type, boolean selected, Supplier2 content, Modifier modifier, Composer composer, int changed) {
        // These calls throw NullPointerException for a null type or content before any group is
        // opened.
        type.getClass();
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-250759456);
        // Bits per parameter: 4 or 2 for type, 32 or 16 for selected, 256 or 128 for content, with
        // the higher value meaning changed. 0xc00 is always ORed into the modifier's slot.
        int realChanged = changed | (impl.changed(type.ordinal()) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changed(content) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // The masked value equals 0x492 only when the unchanged bits 2, 16, 128 and 0x400 are set
        // and bit 0 (forced recomposition) is clear. Example: caller 0 with all unchanged gives
        // 0xC92, masked to 0x492, so the body is skipped. A changed content gives 0xC12, masked to
        // 0x412, so the body runs.
        if (impl.shouldExecute((realChanged & 0x493) != 1170, realChanged & 1)) {
            Modifier.Companion companionCompanion1 = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            MaterialTheme key1 = MaterialTheme.INSTANCE;
            long primary = ColorSchemeRoles.primary(key1.getColorScheme(impl, 6));
            long alphaColor = ColorUtils.withAlpha(0.4f, ColorSchemeRoles.outline(key1.getColorScheme(impl, 6)));
            // Border color is primary when selected and outline at 40% alpha otherwise.
            long selectedAlphaColor = selected ? primary : alphaColor;
            // The clickable is applied to the same modifier later given to ShapedBoxes.shape, so
            // the click target covers the whole tile.
            Modifier sizeIn = FoundationModifiers.clickable(LayoutSizes.width(companionCompanion1,
                    108.0f), false, null, null, content, 15);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0f);
            float f = 2.0f;
            // Border width is 2 when selected and 1 otherwise.
            GraphicsChannel border = ComposeGraphicsUtils.channel(selected ? 2.0f : 1.0f, selectedAlphaColor);
            long background;
            // Each branch reads the color scheme inside its own replace group with a distinct key.
            // Flipping selected then swaps one group for the other instead of reading the other
            // branch's slots.
            if (selected) {
                impl.startReplaceGroup(-1426134836);
                background = ColorUtils.withAlpha(0.45f, ColorSchemeRoles.secondary(key1.getColorScheme(impl, 6)));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1426044099);
                background = ColorSchemeRoles.background(key1.getColorScheme(impl, 6));
                impl.endReplaceGroup();
            }
            // Inner content depends only on type and selected. rememberComposableLambda keeps one
            // lambda instance under key -79598875 and updates it with this SelectionLambda.
            SelectionLambda clickableLambda = new SelectionLambda((byte) 5, type, selected);
            ShapedBoxes.shape(sizeIn, shape, background, 0L, !selected ? 0.0f : f, 0.0f, border,
                    ComposableLambdaKt.rememberComposableLambda(-79598875, true, clickableLambda, impl, 54), impl, 0xc00000, 40);
            // When the body runs, the restart lambda gets Modifier.Companion; when it is skipped,
            // the caller's modifier is kept.
            usedModifier = companionCompanion1;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the captured lambda reruns item with the original changed value, not
        // realChanged.
        ScopeUpdateScope endScope = impl.endRestartGroup();
        if (endScope != null) {
            PopoutSlotLambda capture = new PopoutSlotLambda(type, selected, content, usedModifier, changed, (byte) 3);
            ((RecomposeScopeImpl) endScope).updateScope(capture);
        }
    }

    /**
     * Lays out a bar that fills the width of modifier, with 16 horizontal and 8 vertical padding.
     * Its content is built from type and callback.
     */
    public static final void toolbar(PopoutLayoutType type, UnaryFunction callback, Modifier modifier, Composer composer, int changed) {
        type.getClass();
        callback.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-782874198);
        // Only type (4 or 2) and callback (32 or 16) are compared here. The modifier slot's bits
        // come only from the caller's changed value.
        int realChanged = changed | (impl.changed(type.ordinal()) ? 4 : 2) | (impl.changed(callback) ? 32 : 16);
        // The body runs unless type and callback report unchanged, the caller set 128, and bit 0
        // is clear. Example: 0|2|16 masks to 0x12, not 0x92, so the body runs.
        if (impl.shouldExecute((realChanged & 0x93) != 146, realChanged & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier base = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            PaddingValues padding = new PaddingValues(16.0f, 8.0f, 16.0f, 8.0f);
            SizeSpec sizeSpec = new SizeSpec(10.0f, true, new ErrorReporter4((byte) 25));

            // (realChanged & 0xe) == 4 holds only when type's bits say changed; (realChanged &
            // 0x70) == 32 does the same for callback.
            boolean keyChanged = (realChanged & 0xe) == 4;
            keyChanged |= (realChanged & 0x70) == 32;
            Object rememberedValue = impl.rememberedValue();

            Object obj = rememberedValue;
            // Rebuild the remembered lambda when a key changed or nothing is stored yet
            boolean create = keyChanged;
            if (!create) {
                Composer.Companion.getClass();
                create = obj == Composer.Companion.getEmpty();
            }
            if (create) {
                obj = new ActionDispatcher6(type, callback, (byte) 19);
                // updateValue stores the new lambda in the slot rememberedValue just read, so
                // later compositions get it back until a key changes.
                impl.updateValue(obj);
            }
            // The remembered lambda goes in as the layout's content.
            ContentLayout.layout(base, null, padding, sizeSpec, null, null, false, null, null, (UnaryFunction) obj, impl, 24960, 0, 1002);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = impl.endRestartGroup();
        if (endScope != null) {
            // The restart lambda captures the caller's modifier and the original changed value.
            PageLambda capture = new PageLambda(type, callback, modifier, changed, (byte) 17);
            ((RecomposeScopeImpl) endScope).updateScope(capture);
        }
    }

    /**
     * Draws a 3x3 grid of 8-unit dots on a padded, rounded background. Dots whose index is in the
     * type's selected set use the main color, and the others use a faded outline.
     */
    public static final void grid(PopoutLayoutType type, boolean selected, Modifier modifier, Composer composer, int changed) {
        type.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1110894530);
        int realChanged = changed | (impl.changed(type.ordinal()) ? 4 : 2) | (impl.changed(selected) ? 32 : 16);
        if (impl.shouldExecute((realChanged & 0x93) != 146, realChanged & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            long mainColor;
            // The main color is full primary when selected and primary at 70% alpha otherwise,
            // each in its own keyed replace group.
            if (selected) {
                impl.startReplaceGroup(1936090767);
                mainColor = ChannelSenderKt.scheme(impl).primary;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1936145916);
                mainColor = ColorUtils.withAlpha(0.7f, ChannelSenderKt.scheme(impl).primary);
                impl.endReplaceGroup();
            }
            long emptyColor = ColorUtils.withAlpha(0.4f, ChannelSenderKt.scheme(impl).outline);
            // Cells are indexed 0 to 8 in row-major order. selectedSet marks the filled cells and
            // orderList gives each cell's click order.
            Set selectedSet = LayoutIndices.selectedSet(type);
            List orderList = LayoutIndices.orderList(type);
            // gridSlots is rebuilt on every run of the body and is not remembered.
            ArrayList gridSlots = new ArrayList(9);
            int index = 0;
            while (index < 9) {
                // Example: index 5 gives row 1, column 2.
                int row = index / 3;
                int column = index % 3;
                RectF cellRect = PopoutGridMath.cellRect(row, column, 10, 2);
                boolean isOccupiedByMain = selectedSet.contains(index);
                // indexOf returns -1 for cells missing from orderList, and those get a null
                // clickOrder. Example: orderList [4, 0] gives cell 4 order 0 and cell 0 order 1.
                int positionInOrder = orderList.indexOf(index);
                Integer clickOrder = positionInOrder >= 0 ? Integer.valueOf(positionInOrder) : null;
                PopoutGridSlot slot = new PopoutGridSlot(index, row, column, cellRect, isOccupiedByMain, clickOrder);
                gridSlots.add(slot);
                index++;
            }
            boolean key2 = ComposerKt.isTraceInProgress();
            // Outer box: the theme grid color behind a 4-rounded shape, then 3 of padding inside
            // it.
            Modifier container = LayoutPaddings.padding(FoundationModifiers.background(modifier,
                    ((ThemeValues) impl.consume(ThemeLocals.KEY)).scheme.grid,
                    RoundedShapes.rounded(4.0f)), 3.0f);
            Alignment.Companion.getClass();
            // Center-aligned box policy; false means minimum constraints are not passed on to
            // children.
            MeasurePolicy gridPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hash1 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap hashKey1 = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier1 = ComposedModifierKt.materializeModifier(impl, container);
            ComposeUiNode.Companion.getClass();
            Function0 factory1 = ComposeUiNode.Companion.getConstructor();
            // Layout node emission: open a reusable node, create it on first insert or reuse the
            // existing one, then push measure policy, composition locals, composite key hash and
            // modifier into it. The column and each row repeat this sequence.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory1);
            } else {
                impl.useNode();
            }
            Function2 measureKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(impl, measureKey, gridPolicy);
            Function2 hashKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(impl, hashKey, hashKey1);
            Integer boxedHash = hash1;
            Function2 channelKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(impl, channelKey, boxedHash);
            Function1 codecKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.setDefault(impl, codecKey);
            Function2 blockKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(impl, blockKey, composedModifier1);
            // The column stacks the three rows with 2 spacing, start-aligned.
            SizeSpec rowSpec = new SizeSpec(2.0f, true, new ErrorReporter4((byte) 25));
            Modifier.Companion companionCompanion2 = Modifier.Companion;
            ColumnMeasurePolicy rowVertPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(rowSpec,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), impl, 6);
            int hash2 = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap hashKey2 = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(impl, companionCompanion2);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory1);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, measureKey, rowVertPolicy);
            ComposeUtils.set(impl, hashKey, hashKey2);
            // Passes hash2 with the same hash and assertion keys used for the box.
            ComposeHelpers.setHash(hash2, impl, channelKey, impl, codecKey);
            ComposeUtils.set(impl, blockKey, composedModifier2);
            // The row loop has its own replace group so the emitted rows keep stable slots.
            impl.startReplaceGroup(-826536261);
            int rowIdx = 0;
            while (rowIdx < 3) {
                int rowInner = 0;
                // Each row places three dots with 2 spacing, top-aligned.
                SizeSpec colSpec = new SizeSpec(2.0f, true, new ErrorReporter4((byte) 25));
                Modifier.Companion companionCompanion3 = Modifier.Companion;
                Alignment.Companion.getClass();
                RowMeasurePolicy colHorzPolicy = RowKt.rowMeasurePolicy(colSpec, (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                        impl, 6);
                boolean key3 = ComposerKt.isTraceInProgress();
                int hash3 = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap hashKey3 = impl.getCurrentCompositionLocalMap();
                Modifier composedModifier4 = ComposedModifierKt.materializeModifier(impl, companionCompanion3);
                ComposeUiNode.Companion.getClass();
                Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory2);
                } else {
                    impl.useNode();
                }
                ComposeUtils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), colHorzPolicy);
                ComposeUtils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashKey3);
                Integer boxedHash2 = hash3;
                ComposeUtils.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash2);
                ComposeUtils.setDefault(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.set(impl, ComposeUiNode.Companion.getSetModifier(), composedModifier4);
                impl.startReplaceGroup(1358982859);
                while (rowInner < 3) {
                    // slotIdx is the row-major index used when gridSlots was built; for example,
                    // row 2, inner position 1 is slot 7.
                    int slotIdx = rowIdx * 3 + rowInner;
                    // gridSlots holds nine slots and slotIdx stays within 0 to 8, so a slot is
                    // found here. A null slot would be drawn as empty.
                    PopoutGridSlot slot = (PopoutGridSlot) ListUtils.getOrNull(slotIdx, gridSlots);
                    boolean occupied = slot != null ? slot.isOccupiedByMain() ? true : false : false;
                    // Each dot is an 8-unit square with a 1.5-rounded shape applied before its
                    // background color.
                    Modifier shapedModifier = LayoutSizes.size(Modifier.Companion, 8.0f);
                    RoundedCornerShape corner = RoundedShapes.rounded(1.5f);
                    Modifier placed = SpacerNodes.spacer(shapedModifier, corner);
                    long dotColor = occupied ? mainColor : emptyColor;
                    Modifier dotModifier2 = FoundationModifiers.background(placed, dotColor, RectangleShapeKt.getRectangleShape());
                    androidx.compose.foundation.layout.BoxKt.Box(dotModifier2, impl, 0);

                    rowInner = rowInner + 1;
                }
                impl.endReplaceGroup();
                // endNode closes this row's layout node after its replace group has ended.
                impl.endNode();
                rowIdx = rowIdx + 1;
            }
            ComposeHelpers.endRow(impl, false, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = impl.endRestartGroup();
        if (endScope != null) {
            // The restart lambda reruns grid with the caller's modifier and the original changed
            // value.
            SlotWriterLambda capture = new SlotWriterLambda(type, selected, modifier, changed, (byte) 10);
            ((RecomposeScopeImpl) endScope).updateScope(capture);
        }
    }
}
