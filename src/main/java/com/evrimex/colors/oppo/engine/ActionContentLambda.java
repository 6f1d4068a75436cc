/*
 * Supplies composable content whose behavior is picked by the kind byte given at construction, and
 * hands the stored action to every branch. Kinds 1 and 2 pass the route scope, composer and
 * changed flags to the entry providers for the LUT coloring and photo colors routes, and return
 * their result. Kind 0 and every other kind first let the composer skip the group. Kind 0 then
 * passes the action to BufferOps.apply, while the default branch emits a clickable circular row
 * holding a button row and a fixed text label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.navigation.ImageLutEntries;
import renrevik.ui.image.colors.lut.navigation.ImageLutEntryProviderKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsEntries;
import renrevik.ui.image.photocolors.ImagePhotoColorsEntryProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

public final class ActionContentLambda implements Function3 {
    /**
     * Values 0, 1 and 2 each select their own branch; any other value falls through to the row
     * layout.
     */
    public final byte kind;
    public final Supplier2 action;

    public ActionContentLambda(Supplier2 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte b = this.kind;
        UnitValue unit = UnitValue.value;
        Supplier2 action = this.action;
        switch (b) {
            case 0:
                Composer contentComposer = (Composer) composer;
                // With flags 16 the first argument to shouldExecute is false, so the composer may
                // skip; with 0 or 17 it is true and the body runs.
                int contentFlags = (Integer) changed;
                // The body runs unless the composer can skip this group
                if (contentComposer.shouldExecute((contentFlags & 17) != 16, contentFlags & 1)) {
                    StringKey staticMap = Processors.key;
                    BufferOps.apply(action, null, contentComposer, 0);
                    return unit;
                }
                // Even when the body is skipped, the composer still has to move past this group's
                // slots.
                contentComposer.skipToGroupEnd();
                return unit;
            case 1:
                return ImageLutEntryProviderKt.lutColoringEntry(action, (ImageLutEntries.LutColoringRoute) scope, (Composer) composer, (Integer) changed);
            case 2:
                return ImagePhotoColorsEntryProviderKt.photoColorsEntry(action, (ImagePhotoColorsEntries.PhotoColors) scope, (Composer) composer, (Integer) changed);
            default:
                Composer composerImpl = (Composer) composer;
                int rowFlags = (Integer) changed;
                if (composerImpl.shouldExecute((rowFlags & 17) != 16, rowFlags & 1)) {
                    StringKey staticMap2 = Processors.key;
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new DbCodecSelector((byte) 25));
                    BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // Clipping to a circle comes first, so the click area and the 80%-alpha
                    // grid-color background follow that shape; the 16 by 16 padding comes last and
                    // sits inside the background.
                    Modifier modifier = LayoutPaddings.padding(FoundationModifiers.background(FoundationModifiers.clickable(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), false, null, null, this.action, 15), ColorMath.withAlpha(0.8F, ((ThemeValues) composerImpl.consume(SelectionComposableKt.key)).colorScheme.gridColor), ShapeHolder.shape), 16.0F, 16.0F);
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, vertical, composerImpl, 54);
                    // The key hash and composition locals are read before startNode so they can be
                    // written onto the node below.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap channelResampler = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    Supplier2 nodeFactory = Indexes.arrayAction;
                    composerImpl.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.update(composerImpl, Indexes.cellKey, policy);
                    ComposeUtils.update(composerImpl, Indexes.bufferKey, channelResampler);
                    ComposeUtils.update(composerImpl, Indexes.channelKey, Integer.valueOf(keyHash));
                    ComposeUtils.updateHolder(composerImpl, Indexes.codecKey);
                    ComposeUtils.update(composerImpl, Indexes.blockKey, materialized);
                    // Children emitted between startNode and endNode become the row's content, so
                    // the button row comes first and the label second.
                    ButtonRow.draw(EngineUtils.defaultOperator(), null, null, 0L, composerImpl, 48, 12);
                    TextComposables.text("蒙版", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    composerImpl.endNode();
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
        }
    }
}
