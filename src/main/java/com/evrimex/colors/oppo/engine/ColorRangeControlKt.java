/*
 * Two Compose UI functions are written directly against the Composer: one draws a single
 * selectable tile, and the other draws a column holding an item list above a header row. Both
 * follow the same protocol. Each opens a restart group and folds the caller's change flags and the
 * composer's own comparisons into a dirty mask. It then either emits nodes or skips to the group
 * end, and finally registers a restart lambda that replays the call with the same arguments. Each
 * node is emitted by startReusableNode, then by creating or reusing a node, then by setting the
 * measure policy, composition locals, key hash and modifier in that order. The theme read through
 * SelectionComposableKt.localTheme supplies the accent and content colours and the title
 * typography.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;

public abstract class ColorRangeControlKt {
    /**
     * Draws an icon box above a text label, and the tile scales up and gains a border when
     * selected. A resource id takes precedence over a vector. In defaultMask, bit 2 marks imageRes
     * as defaulted and bit 4 marks imageVector, and a defaulted argument is treated as null once
     * the body runs.
     */
    public static final void ColorRangeControl(String name, Integer imageRes, gm1 imageVector, boolean selected,
            zc0 onClick, Composer composer, int changed, int defaultMask) {
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-1223611128);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1. A zero slot means
        // the caller passed no knowledge, so the composer compares name itself and writes 4 for
        // different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (ug.changed(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int imageResDefault = defaultMask & 2;
        int dirtyWithRes;
        Integer resolvedRes;
        // A defaulted imageRes gets 0x30 in its slot, which sets the slot's low bit so that the
        // skip test below treats it as unchanged.
        if (imageResDefault != 0) {
            dirtyWithRes = dirty | 0x30;
            resolvedRes = imageRes;
        } else {
            resolvedRes = imageRes;
            dirtyWithRes = dirty | (ug.changed(imageRes) ? 32 : 16);
        }
        int imageVectorDefault = defaultMask & 4;
        int dirtyWithVector;
        gm1 resolvedVector;
        if (imageVectorDefault != 0) {
            dirtyWithVector = dirtyWithRes | 0x180;
            resolvedVector = imageVector;
        } else {
            resolvedVector = imageVector;
            dirtyWithVector = dirtyWithRes | (ug.changed(imageVector) ? 256 : 128);
        }
        // The slots for selected and onClick are always filled by the composer, whatever the
        // caller passed. onClick is compared by instance identity, giving 16384 for different and
        // 8192 for same.
        int flags = dirtyWithVector | (ug.changed(selected) ? 2048 : 1024)
                | (ug.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the low bit of each of the five slots. The masked value equals
        // 9362 only when all five report same (2, 16, 128, 1024, 8192) and bit 0 is clear, which
        // is the one case in which shouldExecute may skip. Example: if only selected changed, bit
        // 10 is clear, the masked value is 8338, and the body runs.
        if (ug.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // Defaults are turned into null only here, inside the executing branch, so the restart
            // lambda below carries null for defaulted images after a run.
            resolvedRes = imageResDefault != 0 ? null : resolvedRes;
            if (imageVectorDefault != 0) {
                resolvedVector = null;
            }
            yc4 ignored = refractionProcessor.anamorphic;
            // The target is 1.05 when selected and 1.0 otherwise, under the label "scale". The
            // current value is read below and passed as both the horizontal and the vertical
            // factor.
            ColorAnimation scale = convoluteBuffer.anamorphicArray(selected ? 1.05F : 1.0F,
                    ld3.anamorphicScalar(0.5F, 200.0F, null, 4), "scale", null, ug, 3120, 20);
            long borderTarget;
            // Each branch opens a replace group with its own key, so only the selected branch
            // consumes the theme local and flipping selection swaps groups without misaligning
            // slots. The unselected target is 0L.
            if (selected) {
                ug.startReplaceGroup(930762961);
                borderTarget = ((ThemeValues) ug.consume(SelectionComposableKt.localTheme)).colors.accent;
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(930763635);
                ug.endReplaceGroup();
                borderTarget = 0L;
            }
            ColorAnimation border = PanelBackground.anamorphic(borderTarget, null, "border", ug, 384, 10);
            Modifier.Companion companion = Modifier.Companion;
            float floatValue = ((Number) scale.getValue()).floatValue();
            Modifier scaled = c90.anamorphicTexture(companion, floatValue, floatValue);
            // If the slot still holds the composer's empty sentinel, the value returned by
            // fourierCell.anamorphicCodec is used instead; otherwise the remembered object is
            // passed to the clickable.
            Object interaction = ug.rememberedValue();
            Modifier clickable = FoundationModifiers.clickable(scaled,
                    (sx3) (interaction == refractionNode.anamorphicArray ? fourierCell.anamorphicCodec(ug) : interaction),
                    null, false, null, onClick, 28);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    centerHorizontally, ug, 48);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts. They are then written to the node through the
            // refractionIndex setters in the order shown.
            int hashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap localMap = ug.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(ug, clickable);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            // While inserting, a new node is built from nodeFactory; on recomposition, the
            // existing node at this position is reused.
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(ug, setMeasurePolicy, columnPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(ug, setLocalMap, localMap);
            Integer keyHash = hashCode;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(ug, setKeyHash, keyHash);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(ug, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(ug, setModifier, columnModifier);
            // The icon box chain is built from a size argument of 64, a rounded shape with 12.0,
            // and the colour scheme's background. It ends with a border whose width is 1.5 when
            // selected and 0 otherwise, coloured by the animated border value.
            Modifier clipped = transmittanceNode.anamorphicCell(LayoutSizes.size(companion,
                    64.0F), RoundedShapes.rounded(12.0F));
            oc themeLocal = SelectionComposableKt.localTheme;
            Modifier boxModifier = ld3.anamorphicBinder(FoundationModifiers.background(clipped,
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(ug, 6)), ro5.anamorphic),
                    selected ? 1.5F : 0.0F, ((parabolicSynthesizer) border.getValue()).anamorphic,
                    RoundedShapes.rounded(12.0F));
            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxHashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = ug.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(ug, boxModifier);
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            gq6.anamorphicKernel(ug, setMeasurePolicy, boxPolicy);
            gq6.anamorphicKernel(ug, setLocalMap, boxLocalMap);
            // This one call covers the key-hash set and apply steps, which the column performs
            // with two separate calls.
            fourierCell.anamorphicModifier(boxHashCode, ug, setKeyHash, ug, applyKeyHash);
            gq6.anamorphicKernel(ug, setModifier, boxNodeModifier);
            // A resource id wins over a vector. With neither, an empty replace group with its own
            // key still keeps the group structure distinct, and the box gets no child.
            if (resolvedRes != null) {
                ug.startReplaceGroup(-1297006775);
                // flags >> 3 & 0xe moves imageRes's slot (bits 4–6) into the first slot of the
                // painter call. Below, flags << 3 & 0x70 moves name's bits 1–3 into the second
                // slot, which matches name's position as the content description.
                gl4 painter = n50.anamorphicStage(resolvedRes, flags >> 3 & 0xe, ug);
                ContentScale fillBounds = sharpenPatch.anamorphicCodec;
                ImageKt.Image(painter, name,
                        companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null,
                        fillBounds, 0.0F, null, ug, gl4.$stable | 0x6180 | flags << 3 & 0x70, 104);
                ug.endReplaceGroup();
            } else if (resolvedVector != null) {
                ug.startReplaceGroup(-1296727031);
                // flags >> 6 & 0xe moves imageVector's slot (bits 7–9) into the first slot, and
                // flags << 3 & 0x70 moves name into the second. The tint is the theme content
                // colour.
                m11.anamorphic(resolvedVector, name, null, ((ThemeValues) ug.consume(themeLocal)).colors.content,
                        ug, flags >> 6 & 0xe | flags << 3 & 0x70, 4);
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(-1296522338);
                ug.endReplaceGroup();
            }
            // This call runs after the box contents and before the label, with a 6.0 size
            // argument; the column's own endNode follows the label.
            CanvasPathHelpers.endNodeWithSpacer(ug, true, companion, 6.0F, ug);
            long fontSize = rl6.anamorphicEstimator(11);
            // The weight and the colour both follow selection: accent colour when selected and
            // content colour otherwise, each read inside its own keyed replace group.
            pa0 fontWeight = selected ? pa0.attenuateFrame : pa0.attenuateFactor;
            long textColor;
            if (selected) {
                ug.startReplaceGroup(712892857);
                textColor = ((ThemeValues) ug.consume(themeLocal)).colors.accent;
                ug.endReplaceGroup();
            } else {
                ug.startReplaceGroup(712973426);
                textColor = ((ThemeValues) ug.consume(themeLocal)).colors.content;
                ug.endReplaceGroup();
            }
            // flags & 0xe forwards name's change bits as the text call's first slot.
            du7.anamorphicBinder(name, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, ug, flags & 0xe | 0x6000, 24960, 241578);
            ug.endNode();
        } else {
            ug.skipToGroupEnd();
        }
        // A null scope means no restart can be requested. Otherwise, the lambda replays the call
        // with the resolved images and the original changed and defaultMask values.
        ScopeUpdateScope scope = ug.endRestartGroup();
        if (scope != null) {
            FilterDispatchLambda restart = new FilterDispatchLambda(name, resolvedRes, resolvedVector, selected, onClick,
                    changed, defaultMask, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Builds a full-width column containing a list made from list, selectedIndex and onSelect.
     * Below the list sits a row with a centred title between two 36-size icon buttons, which
     * receive the two click callbacks unchanged.
     */
    public static final void ColorRangeControlList(Modifier modifier, List list, int selectedIndex, UnaryFunction onSelect,
            zc0 onFirstButtonClick, zc0 onSecondButtonClick, Composer composer, int changed) {
        ComposerImpl ug = (ComposerImpl) composer;
        ug.startRestartGroup(-431063154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (ug.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // When the caller sets bit 64, the list is compared by identity through
            // changedInstance; otherwise it is compared with changed.
            dirty |= ((changed & 64) == 0 ? ug.changed(list) : ug.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= (ug.changed(selectedIndex) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (ug.changedInstance(onSelect) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (ug.changedInstance(onFirstButtonClick) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (ug.changedInstance(onSecondButtonClick) ? 131072 : 65536);
        }
        // 74899 (0x12493) covers bit 0 and the low bit of all six slots. The masked value equals
        // 74898 only when every argument reports same, and only then may the body be skipped.
        if (ug.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            yc4 ignored = refractionProcessor.anamorphic;
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 0.0F, 4.0F, 1);
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    startAlignment, ug, 0);
            int hashCode = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap localMap = ug.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(ug, paddedModifier);
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(ug, setMeasurePolicy, columnPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(ug, setLocalMap, localMap);
            Integer keyHash = hashCode;
            refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(ug, setKeyHash, keyHash);
            fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(ug, applyKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(ug, setModifier, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            qj4 paddingValues = LayoutPaddings.paddingValues(2, 16.0F);
            demodulateTarget arrangement = new demodulateTarget(8.0F, true, new ze3((byte) 25));
            BiasAlignment.Vertical verticalCenter = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            int listChanged = 0;
            // The item-content lambda depends on list, selectedIndex and onSelect only. onSelect
            // counts as changed when its slot reads 2048, and selectedIndex when its slot reads
            // 256. Example: a new selectedIndex alone sets otherChanged to 1 and rebuilds the
            // lambda.
            int otherChanged = ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            int listBits = dirty & 112;
            // The list counts as changed when its slot reads 32. It also counts as changed when
            // bit 64 is set and the identity comparison reports a change, and that comparison runs
            // only if the slot is not 32.
            if ((listBits == 32) || ((dirty & 64) != 0 && ug.changedInstance(list))) {
                listChanged = 1;
            }
            int invalid = listChanged | otherChanged;
            Object content = ug.rememberedValue();
            // The lambda is rebuilt and stored when any dependency changed or the slot still holds
            // the empty sentinel on first composition; otherwise the remembered instance is
            // reused.
            if (invalid != 0 || content == refractionNode.anamorphicArray) {
                content = new SelectableItemsLambda(list, selectedIndex, onSelect, (byte) 2);
                ug.updateRememberedValue(content);
            }
            ContentLayout.anamorphicArray(listModifier, null, paddingValues, arrangement, verticalCenter, null, false, null, null, (UnaryFunction) content, ug, 221574, 0, 970);
            // The header row sits below the list, with padding arguments 8, 2, 8 and 4, and its
            // children are vertically centred.
            Modifier rowModifier = LayoutPaddings.padding(CanvasPathHelpers.spacerThenFillWidth(companion,
                    4.0f, ug, companion, 1.0f), 8.0f, 2.0f, 8.0f, 4.0f);
            RowMeasurePolicy rowPolicy = RowPolicyFactory.anamorphic(demodulateTracker.anamorphic, verticalCenter, ug, 48);
            int hashCode2 = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = ug.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(ug, rowModifier);
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            gq6.anamorphicKernel(ug, setMeasurePolicy, rowPolicy);
            gq6.anamorphicKernel(ug, setLocalMap, localMap2);
            fourierCell.anamorphicModifier(hashCode2, ug, setKeyHash, ug, applyKeyHash);
            gq6.anamorphicKernel(ug, setModifier, rowNodeModifier);
            // dirty >> 12 & 0xe moves onFirstButtonClick's slot (bits 13–15) into the button's
            // first slot. The second button uses >> 15 to reach bits 16–18.
            IconButtonKt.IconButton(onFirstButtonClick, LayoutSizes.size(companion, 36.0f), false, null, null, null, Action.firstButtonIcon, ug, dirty >> 12 & 0xe | 0x180030, 60);
            Modifier titleModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicModifier(fourierCell.anamorphicBlock(1.0f,
                    true, companion), (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), 2);
            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashCode3 = Long.hashCode(ug.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = ug.getCurrentCompositionLocalMap();
            Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(ug, titleModifier);
            ug.startReusableNode();
            if (ug.getInserting()) {
                ug.createNode(nodeFactory);
            } else {
                ug.useNode();
            }
            gq6.anamorphicKernel(ug, setMeasurePolicy, boxPolicy);
            gq6.anamorphicKernel(ug, setLocalMap, localMap3);
            fourierCell.anamorphicModifier(hashCode3, ug, setKeyHash, ug, applyKeyHash);
            gq6.anamorphicKernel(ug, setModifier, titleNodeModifier);
            // The title reads both its colour and its typography from the theme local, and shows
            // the fixed string as it stands.
            oc themeLocal = SelectionComposableKt.localTheme;
            long textColor = ((ThemeValues) ug.consume(themeLocal)).colors.content;
            BindingToken titleStyle = ((ThemeValues) ug.consume(themeLocal)).typography.title;
            du7.anamorphicBinder("风格", null, textColor, 0L, null, pa0.attenuateGrid, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, ug, 1572870, 0, 131002);
            // These three calls close the title box, then the row, then the outer column, in the
            // reverse order of opening.
            ug.endNode();
            IconButtonKt.IconButton(onSecondButtonClick, LayoutSizes.size(companion, 36.0f), false, null, null, null, Action.secondButtonIcon, ug, dirty >> 15 & 0xe | 0x180030, 60);
            ug.endNode();
            ug.endNode();
        } else {
            ug.skipToGroupEnd();
        }
        // The restart replays the call with the caller's original changed value, not with dirty.
        ScopeUpdateScope scope = ug.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new ColorRangeControlListRestart(modifier, list, selectedIndex, onSelect,
                    onFirstButtonClick, onSecondButtonClick, changed));
        }
    }
}
