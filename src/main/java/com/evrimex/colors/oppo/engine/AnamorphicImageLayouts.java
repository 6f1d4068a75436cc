/*
 * Builds three Jetpack Compose layouts that draw a border of images taken from an ImageSources
 * value, writing straight to the ComposerImpl instead of calling the Column and Row composables.
 * anamorphicImage and anamorphicFrame both emit an outer column of three rows: a top band of
 * height edge, a middle row weighted to take the remaining height with images on its left and
 * right, and a bottom band of height edge. anamorphicImage repeats tiles along the top and bottom
 * bands, while anamorphicFrame places a corner, one stretched edge and a corner in each band.
 * anamorphicBitmap instead hands a remembered lambda over a BitmapHolder to BitmapLayout.box.
 * Every function opens a restart group, folds parameter change bits into a flags word, either
 * emits its nodes or skips to the group end, and then registers a block carrying its arguments;
 * the only state shared between steps is the Composer, whose group and node calls must nest
 * exactly.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static composable functions; being abstract, it is not instantiated directly.
 */
public abstract class AnamorphicImageLayouts {
    /**
     * Draws a frame whose band thickness is ratioY times ratioX and whose top and bottom bands
     * hold a number of image0 and image7 tiles derived from size, with the sides built from image1
     * to image6. i carries the caller's change bits, and these are the only bits for modifier,
     * since modifier is never checked here.
     */
    public static final void anamorphicImage(Modifier modifier, float ratioX, float ratioY, float size, ImageSources images,
            Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(603952762);
        // Each watched parameter owns a two-bit slot: the higher value (32, 256, 2048, 16384)
        // marks changed and the lower one (16, 128, 1024, 8192) marks unchanged; these are ORed
        // onto the caller bits in i without checking whether the caller already filled the slot.
        int flags = i | (impl.changed(ratioX) ? 32 : 16) | (impl.changed(ratioY) ? 256 : 128)
                | (impl.changed(size) ? 2048 : 1024) | (impl.changed(images) ? 16384 : 8192);
        // The mask keeps bit 0 and the unchanged bit of each slot, modifier's bit 2 included; the
        // result equals 9362 only when every parameter reported unchanged and bit 0 is clear, and
        // only then may shouldExecute skip the body. For example, a new ratioY sets 256 instead of
        // 128, the masked value drops to 9234, and the body runs.
        if (impl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Band thickness: ratioX 2 and ratioY 10 give an edge of 20, used as the height of
            // both bands, the width of the side strips and the side length of the corner squares.
            float edge = ratioY * ratioX + 0.0F;
            // tileLength is about 0.797 of edge, so it is shorter than a band's thickness; it only
            // decides how many tiles are made, not how wide they are drawn. With edge 20,
            // tileLength is about 15.94.
            float tileLength = 0.79719186F * edge + 0.0F;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical vertical = PolicyFactories.defaultVertical;
            // The outer column stacks its three rows from the start edge using
            // PolicyFactories.defaultVertical; the side columns later reuse the same vertical
            // arrangement.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical, horizontal, impl, 0);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode so they describe this position in the composition; they are then
            // written into the node below.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap state = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            SpacingHelper.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the node for the outer column: while the composer is inserting, a new node is
            // built from the ComposeUiNode constructor, otherwise the node already at this slot is
            // reused, and in both cases the setters below refresh its measure policy, locals, key
            // hash and modifier. The same open, create-or-reuse, update sequence repeats for every
            // row and column below, and each one must be matched by an endNode.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The setter functions fetched here are kept in locals and reused for the top row, so
            // every node is updated in the same order: measure policy, locals, key hash, modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.update(impl, setMeasurePolicy, columnPolicy);
            Function2 setState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.update(impl, setState, state);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.update(impl, setKeyHash, boxedHash);
            Function1 applyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.record(impl, applyHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.update(impl, setModifier, columnModifier);
            // Top row: edge tiles repeated along the width
            Modifier topRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), edge);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            Arrangement.Horizontal horizontalArrangement = PolicyFactories.defaultHorizontal;
            // Top band: a row filling the full width and exactly edge tall, arranged by
            // PolicyFactories.defaultHorizontal and aligned to the top.
            RowMeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, impl, 0);
            int topRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap topRowState = impl.getCurrentCompositionLocalMap();
            Modifier topRowMaterialized = ComposedModifierKt.materializeModifier(impl, topRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy, topRowPolicy);
            ComposeUtils.update(impl, setState, topRowState);
            // ModifierHelper.applyKeyHash receives the key hash and the same setter and hook used
            // for the outer column, in place of the separate update and record calls made there.
            ModifierHelper.applyKeyHash(topRowHash, impl, setKeyHash, impl, applyHook);
            ComposeUtils.update(impl, setModifier, topRowMaterialized);
            // The tiles sit inside their own group, opened before the loop and closed right after
            // it, so the tile count can differ from one composition to the next without moving the
            // slots of the nodes that follow.
            impl.startReusableGroup(485975611);
            // Continuing the example, size 100 over tileLength 15.94 gives a ratio of about 6.27,
            // which MathUtils.toInt turns into the tile count; the same ratio is reused for the
            // bottom band. If toInt yields zero or less, the loop does not run and the band stays
            // empty.
            float ratio = size / tileLength;
            int tileCount = MathUtils.toInt(ratio);
            for (int index = 0; index < tileCount; index++) {
                // Every tile gets weight 1 with fill enabled, so the tiles split the row width
                // equally whatever tileLength was; each is edge tall and its image0 painter is
                // stretched to its bounds by fillBounds.
                Modifier tileModifier = WeightModifiers.weight(1.0F,
                        LayoutSizes.height(Modifier.Companion, edge),
                        true);
                ContentScale.Companion.getClass();
                ContentScale fillBounds = ScaleModeValues.fillBounds;
                ImageKt.Image(ChannelSenderKt.loadPainter(images.image0, 0, impl),
                        "Image", tileModifier, null, fillBounds, 0.0F, null, impl, ImageResource.$stable | 0x6030, 104);
            }
            // Closes the tile group and then the top row node, returning to the outer column
            // before the middle row starts.
            impl.endReplaceGroup();
            impl.endNode();
            // Middle row: left and right edge columns
            Modifier.Companion companion = Modifier.Companion;
            // Middle row: weight 1 in the outer column makes it take the height left after the two
            // bands of edge height, and it fills the full width.
            Modifier middleRowModifier = WeightModifiers.weight(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), true);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment2 = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            // Unlike the bands, this row is arranged with PolicyFactories.alternateHorizontal,
            // which decides how the left and right columns are spread across the width.
            RowMeasurePolicy middleRowPolicy = RowKt.rowMeasurePolicy(PolicyFactories.alternateHorizontal, verticalAlignment2, impl, 6);
            boolean key2 = ComposerKt.isTraceInProgress();
            int middleRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap middleRowState = impl.getCurrentCompositionLocalMap();
            Modifier middleRowMaterialized = ComposedModifierKt.materializeModifier(impl, middleRowModifier);
            SpacingHelper.Companion.getClass();
            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory2);
            } else {
                impl.useNode();
            }
            // The setters are fetched again into fresh locals; every node from here on, the bottom
            // band included, is updated through these second copies.
            Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.update(impl, setMeasurePolicy2, middleRowPolicy);
            Function2 setState2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.update(impl, setState2, middleRowState);
            Integer boxedHash2 = middleRowHash;
            Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.update(impl, setKeyHash2, boxedHash2);
            Function1 applyHook2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.record(impl, applyHook2);
            Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.update(impl, setModifier2, middleRowMaterialized);
            // Left column: fills the row's height and stacks image1 as an edge-sized square,
            // image2 as a strip edge wide that fills the height, and image3 as another square.
            Modifier leftColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F);
            BiasAlignment.Horizontal horizontal2 = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy leftColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical, horizontal2, impl, 0);
            int leftColumnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap leftColumnState = impl.getCurrentCompositionLocalMap();
            Modifier leftColumnMaterialized = ComposedModifierKt.materializeModifier(impl, leftColumnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory2);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy2, leftColumnPolicy);
            ComposeUtils.update(impl, setState2, leftColumnState);
            ModifierHelper.applyKeyHash(leftColumnHash, impl, setKeyHash2, impl, applyHook2);
            ComposeUtils.update(impl, setModifier2, leftColumnMaterialized);
            // LayoutSizes.size gives the corner a square of edge by edge.
            Modifier topLeftModifier = LayoutSizes.size(companion, edge);
            ContentScale.Companion.getClass();
            ContentScale fillBounds2 = ScaleModeValues.fillBounds;
            ImageResource topLeftPainter = ChannelSenderKt.loadPainter(images.image1, 0, impl);
            int imageFlags = ImageResource.$stable | 0x6030;
            ImageKt.Image(topLeftPainter, "Image", topLeftModifier, null, fillBounds2,
                    0.0F, null, impl, imageFlags, 104);
            // Side strip: fixed width edge, with fillMaxHeight applied after the width so it takes
            // the column's full height.
            Modifier leftModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion,
                    edge), 1.0F);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image2, 0, impl),
                    "Image", leftModifier, null, fillBounds2, 0.0F, null, impl, imageFlags, 104);
            Modifier bottomLeftModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image3, 0, impl),
                    "Image", bottomLeftModifier, null, fillBounds2, 0.0F, null, impl, imageFlags, 104);
            // Closes the left column; the middle row node is still open and receives the right
            // column next.
            impl.endNode();
            // Right column: same shape as the left one, built from image4, image5 and image6, top
            // to bottom.
            Modifier rightColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F);
            ColumnMeasurePolicy rightColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical, horizontal2, impl, 0);
            int rightColumnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rightColumnState = impl.getCurrentCompositionLocalMap();
            Modifier rightColumnMaterialized = ComposedModifierKt.materializeModifier(impl, rightColumnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory2);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy2, rightColumnPolicy);
            ComposeUtils.update(impl, setState2, rightColumnState);
            ModifierHelper.applyKeyHash(rightColumnHash, impl, setKeyHash2, impl, applyHook2);
            ComposeUtils.update(impl, setModifier2, rightColumnMaterialized);
            Modifier topRightModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image4, 0, impl),
                    "Image", topRightModifier, null, fillBounds2, 0.0F, null, impl, imageFlags, 104);
            Modifier rightModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion,
                    edge), 1.0F);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image5, 0, impl),
                    "Image", rightModifier, null, fillBounds2, 0.0F, null, impl, imageFlags, 104);
            Modifier bottomRightModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image6, 0, impl),
                    "Image", bottomRightModifier, null, fillBounds2, 0.0F, null, impl, imageFlags, 104);
            // The first endNode closes the right column and the second closes the middle row,
            // leaving only the outer column open for the bottom band.
            impl.endNode();
            impl.endNode();
            // Bottom row: edge tiles repeated along the width
            Modifier bottomRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), edge);
            // Bottom band: same full-width, edge-tall row and arrangement as the top band, but
            // with the top alignment fetched for the middle row.
            RowMeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment2, impl, 0);
            int bottomRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap bottomRowState = impl.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(impl, bottomRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory2);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy2, bottomRowPolicy);
            ComposeUtils.update(impl, setState2, bottomRowState);
            ModifierHelper.applyKeyHash(bottomRowHash, impl, setKeyHash2, impl, applyHook2);
            ComposeUtils.update(impl, setModifier2, bottomRowMaterialized);
            // The bottom tiles get their own group key, distinct from the top band's, and use
            // image7 with the same equal weights and a count from the same ratio as the top band.
            impl.startReusableGroup(-1086697802);
            int bottomTileCount = MathUtils.toInt(ratio);
            for (int index = 0; index < bottomTileCount; index++) {
                Modifier tileModifier = WeightModifiers.weight(1.0F,
                        LayoutSizes.height(Modifier.Companion, edge),
                        true);
                ContentScale.Companion.getClass();
                ContentScale fillBounds3 = ScaleModeValues.fillBounds;
                ImageKt.Image(ChannelSenderKt.loadPainter(images.image7, 0, impl),
                        "Image", tileModifier, null, fillBounds3, 0.0F, null, impl, ImageResource.$stable | 0x6030, 104);
            }
            // At this point the tile group, the bottom band node and the outer column node are
            // still open; this call has to close all of them so that endRestartGroup below pairs
            // with the restart group opened at the start.
            ModifierHelper.closeGroups(impl, false, true, true);
        } else {
            // When nothing changed and skipping is allowed, the composer jumps past everything
            // this group emitted last time, keeping those nodes as they are.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update; otherwise a block holding
        // the same arguments and the raw caller bits i, not the computed flags, is attached so the
        // scope has its inputs for a rerun.
        ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            AnamorphicBlock block = new AnamorphicBlock(modifier, ratioX, ratioY, size, images, i);
            ((RecomposeScopeImpl) updater).updateScope(block);
        }
    }

    /**
     * Draws a frame with the same three-band column as anamorphicImage, but each band is corner,
     * one stretched edge, corner instead of a row of tiles, so there is no size parameter. Its
     * edge is ratioX times ratioY, the same value anamorphicImage computes for equal ratios.
     */
    public static final void anamorphicFrame(Modifier modifier, float ratioX, float ratioY, ImageSources images,
            Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2016041007);
        // Three watched parameters here, with change bits 32/16, 256/128 and 2048/1024; modifier
        // again relies only on the caller's bits in i.
        int flags = i | (impl.changed(ratioX) ? 32 : 16) | (impl.changed(ratioY) ? 256 : 128)
                | (impl.changed(images) ? 2048 : 1024);
        // 1170 is the sum of bit 2 and the three unchanged bits (16, 128, 1024); any changed
        // parameter or a set bit 0 makes the masked value differ and the body runs.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // With ratioX 3 and ratioY 4, edge is 12 for the band heights, the corner squares and
            // the side strip widths.
            float edge = ratioX * ratioY + 0.0F;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(PolicyFactories.defaultVertical,
                    horizontal, impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap state = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            SpacingHelper.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.update(impl, setMeasurePolicy, columnPolicy);
            Function2 setState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.update(impl, setState, state);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.update(impl, setKeyHash, boxedHash);
            Function1 applyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.record(impl, applyHook);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.update(impl, setModifier, columnModifier);
            // Top row: corner, stretched edge, corner
            Modifier.Companion companion = Modifier.Companion;
            Modifier topRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), edge);
            // This top alignment is shared by all three rows of the frame.
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            Arrangement.Horizontal horizontalArrangement = PolicyFactories.defaultHorizontal;
            RowMeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, impl, 0);
            int topRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap topRowState = impl.getCurrentCompositionLocalMap();
            Modifier topRowMaterialized = ComposedModifierKt.materializeModifier(impl, topRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy, topRowPolicy);
            ComposeUtils.update(impl, setState, topRowState);
            ModifierHelper.applyKeyHash(topRowHash, impl, setKeyHash, impl, applyHook);
            ComposeUtils.update(impl, setModifier, topRowMaterialized);
            // Top band, left to right: image1 as an edge square, image0 stretched across the
            // remaining width, image4 as an edge square.
            Modifier topLeftModifier = LayoutSizes.size(companion, edge);
            ContentScale.Companion.getClass();
            ContentScale fillBounds = ScaleModeValues.fillBounds;
            ImageResource topLeftPainter = ChannelSenderKt.loadPainter(images.image1, 0, impl);
            int imageFlags = ImageResource.$stable | 0x6030;
            ImageKt.Image(topLeftPainter, "Image", topLeftModifier, null, fillBounds,
                    0.0F, null, impl, imageFlags, 104);
            Modifier topEdgeModifier = LayoutSizes.height(companion, edge);
            // The weight is the constant 1.0, so this check passes and the Float.MAX_VALUE cap
            // below leaves it at 1; the resulting element gives the top edge weight 1 with fill,
            // so it takes all the width the two corners leave.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier topEdgeWeighted = topEdgeModifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                    true));
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image0, 0, impl),
                    "Image", topEdgeWeighted, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            Modifier topRightModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image4, 0, impl),
                    "Image", topRightModifier, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            // Closes the top band; the next node becomes the outer column's second child.
            impl.endNode();
            // Middle row: left and right edges
            Modifier middleRowModifier = WeightModifiers.weight(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), true);
            // The middle row again uses weight 1 to take the height between the two bands and
            // PolicyFactories.alternateHorizontal to place its two strips.
            RowMeasurePolicy middleRowPolicy = RowKt.rowMeasurePolicy(PolicyFactories.alternateHorizontal, verticalAlignment, impl, 6);
            int middleRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap middleRowState = impl.getCurrentCompositionLocalMap();
            Modifier middleRowMaterialized = ComposedModifierKt.materializeModifier(impl, middleRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy, middleRowPolicy);
            ComposeUtils.update(impl, setState, middleRowState);
            ModifierHelper.applyKeyHash(middleRowHash, impl, setKeyHash, impl, applyHook);
            ComposeUtils.update(impl, setModifier, middleRowMaterialized);
            // Only side strips here, no corners: image2 on the left and image5 on the right, each
            // edge wide and as tall as the row.
            Modifier leftModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion,
                    edge), 1.0F);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image2, 0, impl),
                    "Image", leftModifier, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            Modifier rightModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(LayoutSizes.width(companion,
                    edge), 1.0F);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image5, 0, impl),
                    "Image", rightModifier, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            // Closes the middle row.
            impl.endNode();
            // Bottom row: corner, stretched edge, corner
            Modifier bottomRowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), edge);
            RowMeasurePolicy bottomRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, impl, 0);
            int bottomRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap bottomRowState = impl.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(impl, bottomRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.update(impl, setMeasurePolicy, bottomRowPolicy);
            ComposeUtils.update(impl, setState, bottomRowState);
            ModifierHelper.applyKeyHash(bottomRowHash, impl, setKeyHash, impl, applyHook);
            ComposeUtils.update(impl, setModifier, bottomRowMaterialized);
            // The bottom band mirrors the top: image3 square, image7 weighted edge, image6 square.
            Modifier bottomLeftModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image3, 0, impl),
                    "Image", bottomLeftModifier, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            Modifier bottomEdgeModifier = LayoutSizes.height(companion, edge);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Same fixed weight of 1 as the top edge, so the bottom edge stretches the same way.
            Modifier bottomEdgeWeighted = bottomEdgeModifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                    : 1.0F, true));
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image7, 0, impl),
                    "Image", bottomEdgeWeighted, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            Modifier bottomRightModifier = LayoutSizes.size(companion, edge);
            ImageKt.Image(ChannelSenderKt.loadPainter(images.image6, 0, impl),
                    "Image", bottomRightModifier, null, fillBounds, 0.0F, null, impl, imageFlags, 104);
            // Closes the bottom band, then the outer column, which must happen before
            // endRestartGroup.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The CinemagraphAction built here captures modifier, both ratios, images and the raw
        // caller bits for a rerun of this scope.
        ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            CinemagraphAction action = new CinemagraphAction(modifier, ratioX, ratioY, images, i);
            ((RecomposeScopeImpl) updater).updateScope(action);
        }
    }

    /**
     * Wraps a bitmap and the image sources in a box from BitmapLayout; the box content is a
     * composable lambda whose captured state is a BitmapHolder of bitmap, images and size.
     */
    public static final void anamorphicBitmap(Modifier modifier, Bitmap bitmap, ImageSources images, float size,
            Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1956577470);
        int flags;
        // Unlike the other two functions, each slot is filled only if the caller left it empty:
        // when bits 1 and 2 of i are both clear, the composer is asked whether modifier changed,
        // giving 4 or 2; otherwise the caller's bits are taken as they are.
        if ((i & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // The bitmap is compared by instance identity through changedInstance rather than by
        // equality.
        if ((i & 0x30) == 0) {
            flags |= impl.changedInstance(bitmap) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 0x200 in i picks the comparison for images: clear means changed, which compares
            // by equality, and set means changedInstance.
            flags |= ((i & 0x200) == 0 ? impl.changed(images) : impl.changedInstance(images)) ? 256 : 128;
        }
        // size is a float compared with changed; 2048 marks a new value and 1024 an unchanged one.
        if ((i & 0xc00) == 0) {
            flags |= impl.changed(size) ? 2048 : 1024;
        }
        // Skips only when all four slots report unchanged (2 + 16 + 128 + 1024 = 1170) and bit 0
        // is clear.
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // rememberComposableLambda keeps one lambda for its key across recompositions and
            // updates what it holds to the new BitmapHolder; the flags passed to box forward the
            // modifier slot (flags & 0xe) together with the fixed bits 0xc00.
            BitmapLayout.box(modifier, null, false,
                    ComposableLambdaKt.rememberComposableLambda(2120002988, true, new BitmapHolder(bitmap, images, size), impl, 54), impl,
                    flags & 0xe | 0xc00, 6);
        } else {
            impl.skipToGroupEnd();
        }
        // As in the other functions, the scope, when there is one, gets a block with the same
        // arguments and the raw bits i.
        ScopeUpdateScope updater = impl.endRestartGroup();
        if (updater != null) {
            AnamorphicBitmapBlock block = new AnamorphicBitmapBlock(modifier, bitmap, images, size, i);
            ((RecomposeScopeImpl) updater).updateScope(block);
        }
    }
}
