package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.List;

public abstract class FilterComposables {
    /**
     * Draws one filter tile: a column holding a clipped, bordered preview image, a spacer and the
     * display name. Selection drives scale, border and text style.
     */
    public static final void filterImage(final Modifier modifier, final Bitmap preview, final String displayName, final boolean isSelected, final Supplier2 content, final Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2140844230);
        // Each argument owns a 3-bit field in dirty, starting at bit 1; bit 0 forces execution.
        // 2/16/128/1024/8192 read "same" and double those read "changed". The modifier field is
        // forced to 6, so it never reads as changed.
        int dirty = changed | 6 | (composer2.changedInstance(preview) ? 32 : 16) | (composer2.changed(displayName) ? 256 : 128)
                | (composer2.changed(isSelected) ? 2048 : 1024) | (composer2.changedInstance(content) ? 16384 : 8192);
        Modifier modifier2;
        // 9362 = 2+16+128+1024+8192: bit 0 is clear and every field reads "same", so the body is
        // skipped and the previous output kept.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            modifier2 = Modifier.Companion;
            StringKey stringKey = KeyProvider.stringKey;
            // A selected tile springs up to 1.05x; an unselected one springs back to 1.0.
            AnimatedState scale = Animations.animateFloat(isSelected ? 1.05f : 1.0f,
                    AnimationSpecFactory.spring(0.5f, 200.0f, null, 4), "FilterScale", null, composer2, 3120, 20);
            long targetBorderColor;
            // Each branch opens its own replace group, so toggling isSelected swaps groups instead
            // of reading slots written by the other branch.
            if (isSelected) {
                composer2.startReplaceGroup(-61951261);
                targetBorderColor = ((ThemeValues) composer2.consume(ThemeKey.colorKey)).colors.primary;
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-61950587);
                composer2.end(false);
                ColorValue.Companion.getClass();
                targetBorderColor = 0L;
            }
            AnimatedState borderColor = ColorAnimations.animateColor(targetBorderColor, null, "FilterBorder", composer2, 384, 10);
            // Reading the animated value during composition makes each animation frame recompose
            // this tile.
            float f = ((Number) scale.getValue()).floatValue();
            Modifier scaledModifier = EngineUtils.scaleTexture(modifier2, f, f);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            Modifier clickableModifier = androidx.compose.foundation.anamorphicCell.anamorphic(scaledModifier,
                    (AnimationEngine) (remembered == ComposerSlots.EMPTY ? Remember.create(composer2) : remembered), null, false,
                    null, content, 28);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal horizontal = androidx.compose.ui.anamorphicArray.anamorphicFrame;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalArrangement,
                    horizontal, composer2, 48);
            int compositeKeyHashCode = Long.hashCode(composer2.compositeKeyHashCode);
            ArrangementState localMap = composer2.currentCompositionScope();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(clickableModifier, composer2);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = SlotKeys.nodeFactory;
            // The node is created only while inserting; on recomposition the existing node is
            // reused and only the properties below are rewritten.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Policy, scope, key hash and modifier are written while the node is open, before any
            // child is emitted.
            SlotKey policyKey = SlotKeys.policyKey;
            SlotWriter.set(composer2, policyKey, columnMeasurePolicy);
            SlotKey scopeKey = SlotKeys.scopeKey;
            SlotWriter.set(composer2, scopeKey, localMap);
            Integer hashValue = compositeKeyHashCode;
            SlotKey hashKey = SlotKeys.hashKey;
            SlotWriter.set(composer2, hashKey, hashValue);
            SlotAction stateKey = SlotKeys.stateKey;
            SlotWriter.apply(composer2, stateKey);
            SlotKey modifierKey = SlotKeys.modifierKey;
            SlotWriter.set(composer2, modifierKey, materializedModifier);
            Modifier frameModifier = ModifierNodes.clipTo(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(modifier2,
                    64.0f), androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(12.0f));
            LocalKey colorKey = ThemeKey.colorKey;
            Modifier borderedModifier = AnimationSpecFactory.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(frameModifier,
                    ((ThemeValues) composer2.consume(colorKey)).colors.background, Shapes.rectangle),
                    isSelected ? 1.5f : 0.0f, ((ColorValue) borderColor.getValue()).value,
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(12.0f));
            BoxLayoutPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray,
                    false);
            // The inner node takes its own hash and scope at this nesting level, not the column's.
            int boxHashCode = Long.hashCode(composer2.compositeKeyHashCode);
            ArrangementState boxLocalMap = composer2.currentCompositionScope();
            Modifier boxModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(borderedModifier, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            SlotWriter.set(composer2, policyKey, boxPolicy);
            SlotWriter.set(composer2, scopeKey, boxLocalMap);
            Remember.updateCached(boxHashCode, composer2, hashKey, composer2, stateKey);
            SlotWriter.set(composer2, modifierKey, boxModifier);
            composer2.startReplaceGroup(953150651);
            Modifier imageModifier = modifier2.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder);
            AndroidImageBitmap image = new AndroidImageBitmap(preview);
            ContentScaling.Companion.getClass();
            // dirty >> 3 & 0x70 moves displayName's field (bits 7-9) into the image call's
            // second-argument field (bits 4-6): 256 >> 3 = 32, still "changed".
            androidx.compose.foundation.anamorphicLookup.anamorphicArray(image, displayName, imageModifier, null,
                    ScaleModes.crop, null, composer2, dirty >> 3 & 0x70 | 0x6180, 232);
            // Closes the replace group, then the inner node; the column stays open for the spacer
            // and the text.
            composer2.end(false);
            composer2.end(true);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier2,
                    6.0f), composer2);
            long fontSize = TextUnits.sp(11);
            TextWeight.Companion.getClass();
            TextWeight weight = isSelected ? TextWeight.selected : TextWeight.regular;
            long textColor;
            if (isSelected) {
                composer2.startReplaceGroup(1950822355);
                textColor = ((ThemeValues) composer2.consume(colorKey)).colors.primary;
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1950902924);
                textColor = ((ThemeValues) composer2.consume(colorKey)).colors.secondary;
                composer2.end(false);
            }
            TextOverflowMode.Companion.getClass();
            // dirty >> 6 & 0xe moves displayName's field into the text call's first-argument
            // field: 256 >> 6 = 4.
            TextComposables.text(displayName, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer2, dirty >> 6 & 0xe | 0x6000, 24960, 241578);
            // Closes the outer column node.
            composer2.end(true);
        } else {
            // When skipped, the caller's modifier is kept so the restart block receives it.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // endRestartGroup is null when nothing inside can trigger recomposition on its own.
        // Otherwise the block reruns this call with the original changed flags.
        if (endRestartGroup != null) {
            FilterImageRecomposer block = new FilterImageRecomposer(modifier2, preview, displayName, isSelected, content, changed);
            ((RecomposeScopeImpl) endRestartGroup).block = block;
        }
    }

    /**
     * Shows the selected category's filters in a list, with a row beneath that holds the leading
     * icon, a list built from all categories and the trailing icon.
     */
    public static final void filterSegments(final Modifier modifier, final List categories, final int selectedCategory, final String vendorLabel, final float maxSegmentWidth, final BinaryLambda onFilterSelected, final UnaryFunction bitmapProvider, final UnaryFunction coordinateCalculator, final Supplier2 leadingIcon, final Supplier2 trailingIcon, final Composer composer, final int changed) {
        // A null categories, onFilterSelected, bitmapProvider or coordinateCalculator throws
        // NullPointerException here, before any group is started.
        categories.getClass();
        onFilterSelected.getClass();
        bitmapProvider.getClass();
        coordinateCalculator.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1637727028);
        int dirty;
        // A field the caller already set is kept as given; only zero fields are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With bit 6 set, categories is compared by instance; otherwise it is compared by
        // equality.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.changed(categories) : composer2.changedInstance(categories)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(selectedCategory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(vendorLabel) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onFilterSelected) ? 131072 : 65536;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer2.changedInstance(coordinateCalculator) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer2.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // 306250898 = 0x12410492: bit 0 is clear and all eight compared fields read "same".
        // maxSegmentWidth and bitmapProvider have no field checked, so a change to only those does
        // not force the body to run.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x12410493) != 306250898)) {
            StringKey stringKey = KeyProvider.stringKey;
            HapticView hapticFeedback = (HapticView) composer2.consume(HapticLocals.hapticKey);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            EmptySlot empty = ComposerSlots.EMPTY;
            // The effect scope is created once for this slot and reused on every pass; both the
            // list content and the row content capture it.
            if (remembered == empty) {
                remembered = Effects.createPacket(composer2);
                composer2.updateRememberedValue(remembered);
            }
            EffectScope scope = (EffectScope) remembered;
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal horizontal = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalArrangement,
                    horizontal, composer2, 0);
            int compositeKeyHashCode = Long.hashCode(composer2.compositeKeyHashCode);
            ArrangementState localMap = composer2.currentCompositionScope();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier, composer2);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = SlotKeys.nodeFactory;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            SlotKey policyKey = SlotKeys.policyKey;
            SlotWriter.set(composer2, policyKey, columnMeasurePolicy);
            SlotKey scopeKey = SlotKeys.scopeKey;
            SlotWriter.set(composer2, scopeKey, localMap);
            Integer hashValue = compositeKeyHashCode;
            SlotKey hashKey = SlotKeys.hashKey;
            SlotWriter.set(composer2, hashKey, hashValue);
            SlotAction stateKey = SlotKeys.stateKey;
            SlotWriter.apply(composer2, stateKey);
            SlotKey modifierKey = SlotKeys.modifierKey;
            SlotWriter.set(composer2, modifierKey, materializedModifier);
            // An unknown selectedCategory yields an empty filter list, never null.
            FilterCategory category = (FilterCategory) FilterCategories.findCategory(selectedCategory, categories);
            List filters = category != null ? category.items : Lists.EMPTY;
            // The filter list and the category row each get their own holder, created at 405 and
            // 448.
            ConfigHolder2 availabilityTracker = GroupFactory.create(0, 3, composer2);
            Integer selectedKey = selectedCategory;
            boolean trackerChanged = composer2.changed(availabilityTracker);
            Object effect = composer2.rememberedValue();
            // The effect is rebuilt only when the list holder changes, and it is launched with
            // selectedCategory passed as its key.
            if (trackerChanged || effect == empty) {
                effect = new ProbeSuspend(availabilityTracker, null, (byte) 0);
                composer2.updateRememberedValue(effect);
            }
            Effects.launch(composer2, (BinaryLambda) effect, selectedKey);
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion,
                    1.0f), 0.0f, 8.0f, 0.0f, 4.0f, 5);
            SpacedArrangement listArrangement = new SpacedArrangement(10.0f, true, new DbCodecSelector((byte) 25));
            ContentPadding contentPadding = androidx.compose.foundation.layout.anamorphic.anamorphic(2, 16.0f);
            // Non-short-circuit | runs every changed() call on each pass, so remembered slots are
            // read in the same order. 2048 and 131072 mark vendorLabel and onFilterSelected as
            // changed.
            boolean listChanged = (dirty & 0x1c00) == 2048 | composer2.changedInstance(filters) | composer2.changedInstance(hapticFeedback)
                    | (0x70000 & dirty) == 131072 | composer2.changedInstance(scope) | composer2.changed(availabilityTracker);
            Object listContent = composer2.rememberedValue();
            // List content is rebuilt only when something it captures differs, so the list is not
            // handed a new lambda on every recomposition.
            if (listChanged || listContent == empty) {
                listContent = new FilterListContent(filters, vendorLabel, hapticFeedback, onFilterSelected, scope, availabilityTracker, (byte) 3);
                composer2.updateRememberedValue(listContent);
            }
            ContentLayout.render(listModifier, availabilityTracker, contentPadding, listArrangement, null, null, false, null, null,
                    (UnaryFunction) listContent, composer2, 24966, 0, 1000);
            Modifier rowModifier = androidx.compose.foundation.layout.anamorphic.anamorphicIndex(CanvasPathHelpers.padded(companion,
                    4.0f, composer2, companion, 1.0f), 8.0f, 2.0f, 8.0f, 4.0f);
            BiasAlignment.Vertical vertical = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            RowMeasurePolicy rowMeasurePolicy = RowPolicyHolder.rowMeasurePolicy(Arrangements.horizontalArrangement, vertical, composer2, 48);
            int rowHashCode = Long.hashCode(composer2.compositeKeyHashCode);
            ArrangementState rowLocalMap = composer2.currentCompositionScope();
            Modifier rowMaterializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(rowModifier, composer2);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            SlotWriter.set(composer2, policyKey, rowMeasurePolicy);
            SlotWriter.set(composer2, scopeKey, rowLocalMap);
            Remember.updateCached(rowHashCode, composer2, hashKey, composer2, stateKey);
            SlotWriter.set(composer2, modifierKey, rowMaterializedModifier);
            // dirty >> 24 & 0xe moves leadingIcon's field (bits 25-27) into bits 1-3: 67108864 >>
            // 24 = 4.
            IconButtons.iconButton(leadingIcon,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 36.0f), false,
                    null, null, null, IconSlots.leadingIcon, composer2, dirty >> 24 & 0xe | 0x180030, 60);
            ConfigHolder2 holder = GroupFactory.create(0, 3, composer2);
            Modifier tail = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(Remember.weight(1.0f,
                    true, companion), 4.0f, 0.0f, 2);
            SpacedArrangement strategy = new SpacedArrangement(6.0f, true, new DbCodecSelector((byte) 25));
            // Row content is rebuilt when categories, selectedCategory (256) or
            // coordinateCalculator (8388608) read as changed, or when haptics, scope or the row
            // holder differ.
            boolean visibility = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer2.changedInstance(categories)) | (dirty & 0x380) == 256
                    | composer2.changedInstance(hapticFeedback) | (0x1c00000 & dirty) == 8388608 | composer2.changedInstance(scope)
                    | composer2.changed(holder);
            Object sub = composer2.rememberedValue();
            if (visibility || sub == empty) {
                FilterRowContent filter = new FilterRowContent(categories, selectedCategory, hapticFeedback, coordinateCalculator, scope, holder);
                composer2.updateRememberedValue(filter);
                sub = filter;
            }
            ContentLayout.render(tail, holder, null, strategy, vertical, null, false, null, null, (UnaryFunction) sub,
                    composer2, 221184, 0, 972);
            // dirty >> 27 & 0xe moves trailingIcon's field (bits 28-30) into bits 1-3: 536870912
            // >> 27 = 4.
            IconButtons.iconButton(trailingIcon,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 36.0f), false,
                    null, null, null, IconSlots.trailingIcon, composer2, dirty >> 27 & 0xe | 0x180030, 60);
            // Closes the row node, then the outer column, mirroring the two startNode calls.
            composer2.end(true);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart block receives every original argument, including maxSegmentWidth and
        // bitmapProvider, together with the incoming changed flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            BlockIconLambda block = new BlockIconLambda(modifier, categories, selectedCategory, vendorLabel, maxSegmentWidth, onFilterSelected, bitmapProvider, coordinateCalculator, leadingIcon, trailingIcon, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).block = block;
        }
    }
}
