/*
 * Builds Compose layout by hand on a Composer: a full-size panel with a header row and a weighted
 * content area, a reset card, and a card for one sound id. Each method folds the caller's changed
 * flags into a dirty bitmask of three-bit parameter slots. It runs its body only when a slot
 * reports a change or the low force bit is set; otherwise it skips to the group end. Each Column,
 * Row and Box node is opened as a reusable node, then receives its measure policy, composition
 * locals, composite key hash and materialized modifier through shared setters. Click handlers,
 * layer blocks, content lambdas and icons sit in remembered slots whose order must not change
 * between compositions, and built sound icons are also kept in static fields. Before returning,
 * each method registers a restart lambda that captures its arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Holds only static methods; no code here creates an instance of the class.
 */
public abstract class bokehProcessor {

    /**
     * changed packs the caller's per-parameter bits into three-bit slots: ambientState under mask
     * 6, toggleCallback under 0x30, resetCallback under 0x180, selectCallback under 0xc00,
     * headerContent under 0x6000 and modifier under 0x30000. Inside the body a column fills the
     * available size and holds one row. The row contains a start-padded box that renders
     * headerContent, followed by a content area with weight 1 whose item content is a remembered
     * bokehPacket.
     */
    public static final void anamorphic(AmbientState ambientState, UnaryFunction toggleCallback, Supplier2 resetCallback,
            UnaryFunction selectCallback, Supplier2 headerContent, Modifier modifier, Composer composer,
            int changed) {
        // Calling getClass dereferences each of the five non-modifier arguments, so a null among
        // them throws NullPointerException before any group is opened.
        ambientState.getClass();
        toggleCallback.getClass();
        resetCallback.getClass();
        selectCallback.getClass();
        headerContent.getClass();
        Composer h = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup on both the executing path
        // and the skipping path, and its key must stay the same for the composer to match this
        // call site.
        h.startRestartGroup(-1470248686);
        int stateDirty;
        // If the caller left the ambientState slot at zero, the composer compares the value now.
        // Bit 8 selects identity comparison through changedInstance, and otherwise changed is
        // used. A difference writes 4 and equality writes 2. A nonzero slot means the caller
        // already decided, so its bits are kept unchanged.
        if ((changed & 6) == 0) {
            stateDirty = (((changed & 8) == 0 ? h.changed(ambientState) : h.changedInstance(ambientState)) ? 4 : 2)
                    | changed;
        } else {
            stateDirty = changed;
        }
        // toggleCallback uses the same rule one slot higher: 32 marks a new instance and 16 the
        // same one.
        if ((changed & 0x30) == 0) {
            stateDirty |= h.changedInstance(toggleCallback) ? 32 : 16;
        }
        // resetCallback slot: 256 for a new instance, 128 for the same one.
        if ((changed & 0x180) == 0) {
            stateDirty |= h.changedInstance(resetCallback) ? 256 : 128;
        }
        // selectCallback slot: 2048 for a new instance, 1024 for the same one.
        if ((changed & 0xc00) == 0) {
            stateDirty |= h.changedInstance(selectCallback) ? 2048 : 1024;
        }
        // headerContent gets 16384 or 8192 in the same way. OR-ing 0x30000 sets both bits of the
        // modifier slot, so the modifier never counts as changed in the skip test below.
        int dirty = ((changed & 0x6000) == 0
                ? stateDirty | (h.changedInstance(headerContent) ? 16384 : 8192)
                : stateDirty) | 0x30000;
        Modifier resultModifier;
        // Masking with 0x12493 keeps bit 0 and the low bit of each slot; 74898 is 0x12492, which
        // is every slot's low bit without bit 0. For example, if all five arguments compare equal,
        // dirty is 2|16|128|1024|8192|0x30000, the masked value is 0x12492, and the body may be
        // skipped. If toggleCallback is new, its slot holds 32 without 16, bit 4 drops out, and
        // the body runs.
        if (h.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Every modifier chain below starts from this empty modifier, and the same value is
            // what the restart lambda receives when the body has run.
            resultModifier = Modifier.Companion;
            ProcessorToken token = refractionProcessor.anamorphic;
            // The outer column fills the full width and then the full height, both with fraction
            // 1.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F), 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column policy combines an arrangement value with the start alignment; it is
            // written into the node by the measure-policy setter below.
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                    horizontal, h, 6);
            // The key hash, the composition-local map and the materialized modifier are taken
            // before the node is opened and are written into it by the setters below.
            // materializeModifier resolves composed modifier elements against this composer.
            int hash = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap = h.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(h, columnModifier);
            refractionKernel.Companion.getClass();
            // The same node factory serves the column, the row and the box in this method.
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            // While the composer is inserting new content, a node is created from nodeFactory;
            // otherwise the node already in the slot table is reused. This method opens three
            // nodes (column, row, box) and closes them with three endNode calls, innermost first.
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            // These four setters are fetched once and reused for the row and box nodes, so every
            // node receives measure policy, locals, key and modifier in the same order.
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, columnPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap);
            Integer compositeKey = hash;
            refractionHolder setCompositeKey = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(h, setCompositeKey, compositeKey);
            // The first node sets its composite key and then calls anamorphicHolder with keyRange.
            // The nested nodes pass the hash, the key setter and keyRange together to
            // fourierCell.anamorphicModifier instead.
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(h, keyRange);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(h, setModifier, materializedColumn);

            // The row fills only the width. Its vertical centre alignment is also handed to the
            // content call further down.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The row policy is built from an arrangement value and the centred vertical
            // alignment.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(demodulateTracker.anamorphic, vertical, h, 48);
            int hash2 = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = h.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(h, rowModifier);
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, rowPolicy);
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap2);
            // The row's composite key goes through the combined helper, using the same setter and
            // range as the column.
            fourierCell.anamorphicModifier(hash2, h, setCompositeKey, h, keyRange);
            ComposeUtils.anamorphicKernel(h, setModifier, materializedRow);

            // Only the first padding value is nonzero (16); the other three are zero.
            Modifier boxModifier = LayoutPaddings.padding(resultModifier, 16.0F,
                    0.0F, 0.0F, 0.0F, 14);
            // The box places its children at top-start, and false is passed for the second
            // argument.
            vectorEngine boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hash3 = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = h.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(h, boxModifier);
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, boxPolicy);
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap3);
            fourierCell.anamorphicModifier(hash3, h, setCompositeKey, h, keyRange);
            ComposeUtils.anamorphicKernel(h, setModifier, materializedBox);
            // Renders headerContent inside the box. The shift moves headerContent's slot down to
            // bits 1–2. For example, a new headerContent sets 16384, which becomes 4 after the
            // shift by 12 and still 4 after masking with 0xe.
            TaskTemp.anamorphic(headerContent, h, dirty >> 12 & 0xe);
            // This closes the box, so the content area below is emitted into the row, after the
            // header.
            h.endNode();

            // LayoutWeightElement(1.0F, true) gives the content area the row's remaining width,
            // and fillMaxHeight stretches it to the row's height.
            Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                    resultModifier.then(new LayoutWeightElement(1.0F, true)), 1.0F);
            // Four padding values (16, 12, 16, 12) are passed into the content call as its padding
            // argument.
            EdgePadding contentPadding = new EdgePadding(16.0F, 12.0F, 16.0F, 12.0F);
            // The spacing object holds 10.0F, true and a selector built from the byte 25, and is
            // passed next to the padding.
            demodulateTarget spacing = new demodulateTarget(10.0F, true, new DbCodecSelector((byte) 25));
            // The result is 1 when any input captured by bokehPacket differs: ambientState (slot
            // equal to 4, or rechecked with changedInstance when bit 8 is set), toggleCallback
            // (32), resetCallback (256) or selectCallback (2048). For example, a new
            // selectCallback alone gives dirty & 0x1c00 == 2048, so the packet is rebuilt.
            // headerContent takes no part in this test.
            int inputsChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !h.changedInstance(ambientState)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            // Each rememberedValue call reads the next remembered slot of this group. Adding,
            // removing or reordering remember blocks would hand a cached object to the wrong
            // consumer.
            Object gridContent = h.rememberedValue();
            // Breaking out of the labelled block keeps the cached content. Falling through
            // rebuilds it, which happens when an input changed or when the slot still holds the
            // empty marker, as on first composition.
            cacheGridContent: {
                if (inputsChanged == 0) {
                    Composer.Companion.getClass();
                    if (gridContent != refractionNode.anamorphicArray) {
                        break cacheGridContent;
                    }
                }
                // The constructor receives the callbacks in the order toggle, select, reset, which
                // differs from this method's parameter order of toggle, reset, select. Any edit
                // must keep them matched.
                bokehPacket packet = new bokehPacket(ambientState, toggleCallback, selectCallback, resetCallback,
                        (byte) 0);
                // Storing the packet makes later compositions with unchanged inputs return this
                // same instance, so the content call sees a stable lambda.
                h.updateRememberedValue(packet);
                gridContent = packet;
            }
            // The remembered packet is passed as the item content, together with the weighted
            // modifier, the padding, the spacing and the row's vertical alignment.
            contentLayout.anamorphicArray(gridModifier, null, contentPadding, spacing, vertical, null, false, null,
                    null, (UnaryFunction) gridContent, h, 221568, 0, 970);
            // Closes the row; the endNode after it closes the outer column, balancing the three
            // nodes opened above.
            h.endNode();
            h.endNode();
        } else {
            // When skipping, the nodes emitted earlier stay as they are, and the caller's modifier
            // is what the restart lambda captures.
            h.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When a scope comes back, the lambda registered on it re-invokes this method with the
        // same arguments and the original changed value, not dirty.
        ScopeUpdateScope scope = h.endRestartGroup();
        if (scope != null) {
            bokehPatch patch = new bokehPatch(ambientState, toggleCallback, resetCallback, selectCallback,
                    headerContent, resultModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(patch);
        }
    }

    /**
     * Emits a clickable, rounded column containing a 32-unit box that holds an icon, followed by a
     * label. Both the icon and the label use the same literal string. Only onClick (mask 6) is
     * compared; the modifier slot (0x30) is filled unconditionally.
     */
    public static final void anamorphicArray(Supplier2 onClick, Modifier modifier, Composer composer,
            int changed) {
        Composer h = (Composer) composer;
        h.startRestartGroup(-287556771);
        // Unlike the panel method, onClick is compared on every call without checking whether the
        // caller already filled its slot. The caller's bits are OR-ed in on top.
        int dirty = (h.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        // Mask 0x13 keeps bit 0 and the low bits of the two slots. With an unchanged onClick and
        // changed equal to 0, dirty is 0x32, the masked value is 0x12 (18), and the body may be
        // skipped. With a new onClick, dirty is 0x34, the masked value is 0x10, and the body runs.
        if (h.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ProcessorToken token = refractionProcessor.anamorphic;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The rounded clip of radius 12 comes first in the chain. Clickable and then padding
            // are added on top of it, so the padding of 12 and 8 lies inside the clickable area.
            Modifier clippedModifier = transmittanceNode.anamorphicCell(companion,
                    RoundedShapes.rounded(12.0F));
            // Set only when onClick's slot reads 4, meaning a new instance.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickHandler = h.rememberedValue();
            cacheClickHandler: {
                if (clickChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != refractionNode.anamorphicArray) {
                        break cacheClickHandler;
                    }
                }
                // Wraps onClick with the byte 1. It is rebuilt only when onClick changed or the
                // slot is empty, so clickable receives the same handler across unchanged
                // compositions.
                clickHandler = new bokehModifier(onClick, (byte) 1);
                h.updateRememberedValue(clickHandler);
            }
            Modifier columnModifier = LayoutPaddings.padding(
                    FoundationModifiers.clickable(clippedModifier, false, null, null,
                            (Supplier2) clickHandler, 15),
                    12.0F, 8.0F);
            // The column centres its children horizontally and uses a different arrangement value
            // from the panel column.
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    horizontal, h, 48);
            int hash = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap = h.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(h, columnModifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, columnPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap);
            Integer compositeKey = hash;
            refractionHolder setCompositeKey = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(h, setCompositeKey, compositeKey);
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(h, keyRange);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(h, setModifier, materializedColumn);

            // A fixed 32-unit box with centre alignment holds the 26-unit icon.
            Modifier boxModifier = LayoutSizes.size(companion, 32.0F);
            vectorEngine boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int hash2 = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = h.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(h, boxModifier);
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, boxPolicy);
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap2);
            fourierCell.anamorphicModifier(hash2, h, setCompositeKey, h, keyRange);
            ComposeUtils.anamorphicKernel(h, setModifier, materializedBox);

            // This is the same icon the sound card falls back to for an id it does not recognise.
            EffectSettings icon = BlockIcons.anamorphicArray();
            StringKey themeKey = SelectionComposableKt.anamorphic;
            // The icon colour takes 0.4 together with a theme colour; the label below uses 0.6
            // with the same theme field.
            long iconColor = parabolicSynthesizer.anamorphicBinder(0.4F,
                    ((ThemeValues) h.consume(themeKey)).anamorphic.anamorphicKernel);
            // The literal string goes to ButtonRow as its second argument and to LabelText as its
            // text. Flag value 432 sets both of its first two argument slots to 0x180-style fixed
            // values.
            ButtonRow.anamorphic(icon, "重置",
                    LayoutSizes.size(companion, 26.0F),
                    iconColor, h, 432, 0);
            // Placed between the icon box and the label. It receives the composer twice, true, the
            // base modifier and 6.0F, the same call the sound card makes before its label.
            CanvasPathHelpers.anamorphicMapper(h, true, companion, 6.0F, h);
            TextStyle baseStyle = ((ThemeValues) h.consume(themeKey)).anamorphicArray.anamorphicFrame;
            FontWeight.Companion.getClass();
            // The base theme text style is copied with the weight TextWeights.attenuateFilter and
            // a value built from 0.5. The sound card builds its label style the same way when it
            // is not selected.
            TextStyle labelStyle = TextStyleSpec.anamorphic(baseStyle, 0L, 0L, TextWeights.attenuateFilter, null,
                    Codec.anamorphicEngine(0.5), null, null, 0L, null, null, 16777083);
            LabelText.anamorphicBinder("重置", null,
                    parabolicSynthesizer.anamorphicBinder(0.6F,
                            ((ThemeValues) h.consume(themeKey)).anamorphic.anamorphicKernel),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, h, 6, 24576, 114682);
            // Closes an open node after the label; the reset card has no further children.
            h.endNode();
            resultModifier = companion;
        } else {
            h.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = h.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures onClick, the resulting modifier and the caller's
            // original changed value.
            bokehOperator restart = new bokehOperator(onClick, resultModifier, changed, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Emits one card for a sound id. Its icon and text colours depend on the selected and active
     * flags, its icon box receives a scale-driven layer block, a small dot appears while active,
     * and a label follows. Slots: soundId (6), label (0x30), active (0x180), selected (0xc00),
     * onClick (0x6000), modifier (0x30000).
     */
    public static final void anamorphicBinder(String soundId, String label, boolean active, boolean selected,
            Supplier2 onClick, Modifier modifier, Composer composer, int changed) {
        Composer h = (Composer) composer;
        h.startRestartGroup(118162293);
        // All five arguments are compared on every call, and the caller's bits are OR-ed in.
        // changed is used for the strings and booleans, changedInstance for onClick.
        int dirty = changed | (h.changed(soundId) ? 4 : 2) | (h.changed(label) ? 32 : 16)
                | (h.changed(active) ? 256 : 128) | (h.changed(selected) ? 2048 : 1024)
                | (h.changedInstance(onClick) ? 16384 : 8192) | 0x30000;
        Modifier resultModifier;
        // Same skip test as the panel method. For example, with unchanged arguments the masked
        // dirty equals 0x12492 and the body may be skipped.
        if (h.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ProcessorToken token = refractionProcessor.anamorphic;
            long iconTarget;
            // selected takes precedence over active. With active true and selected true, the first
            // branch runs and the theme's .anamorphic.anamorphic colour is used. Only active alone
            // leads to the fixed value.
            if (selected) {
                // Each branch opens a replace group with its own key. Switching between selected,
                // active and idle therefore swaps whole groups instead of reusing another branch's
                // slots.
                h.startReplaceGroup(1884822908);
                iconTarget = ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic;
                h.endReplaceGroup();
            } else if (active) {
                // In the active branch the group is closed before the value is computed, because
                // the computation takes no composer.
                h.startReplaceGroup(1884824392);
                h.endReplaceGroup();
                parabolicSynthesizer.Companion.getClass();
                // The active colour comes from a fixed constant combined with 0.85, not from the
                // theme. The text colour below repeats this choice.
                iconTarget = parabolicSynthesizer.anamorphicBinder(0.85F, -4294967296L);
            } else {
                h.startReplaceGroup(1884826277);
                iconTarget = ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicKernel;
                h.endReplaceGroup();
            }
            // The chosen target is handed over with the label "AmbientSoundCardIconColor". The
            // returned holder is read through getValue only when the icon is drawn.
            convoluteBinder iconColor = PanelBackground.anamorphic(iconTarget, null, "AmbientSoundCardIconColor", h,
                    384, 10);
            long textTarget;
            // The text colour follows the same three-way choice as the icon colour, but under
            // different group keys, so the two choices keep separate slots.
            if (selected) {
                h.startReplaceGroup(1884831804);
                textTarget = ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic;
                h.endReplaceGroup();
            } else if (active) {
                h.startReplaceGroup(1884833288);
                h.endReplaceGroup();
                parabolicSynthesizer.Companion.getClass();
                textTarget = parabolicSynthesizer.anamorphicBinder(0.85F, -4294967296L);
            } else {
                h.startReplaceGroup(1884835173);
                textTarget = ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphicKernel;
                h.endReplaceGroup();
            }
            convoluteBinder textColor = PanelBackground.anamorphic(textTarget, null, "AmbientSoundCardTextColor", h,
                    384, 10);
            // The scale target is 1.1F when selected and 1.0F otherwise. The holder feeds the
            // layer block remembered below.
            convoluteBinder scale = convoluteBuffer.anamorphicArray(selected ? 1.1F : 1.0F, null,
                    "AmbientSoundCardScale", null, h, 3072, 22);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier clippedModifier = transmittanceNode.anamorphicCell(companion,
                    RoundedShapes.rounded(12.0F));
            // onClick's slot reads 16384 only when a new instance arrived, which forces the click
            // handler to be rebuilt.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickHandler = h.rememberedValue();
            // The empty marker is read once and shared by all three remember checks in this body:
            // click handler, scale layer and icon, in that order.
            EmptyMarker empty = refractionNode.anamorphicArray;
            cacheClickHandler: {
                if (clickChanged == 0) {
                    Composer.Companion.getClass();
                    if (clickHandler != empty) {
                        break cacheClickHandler;
                    }
                }
                // Same wrapper class as the reset card, but with the byte 0 instead of 1.
                clickHandler = new bokehModifier(onClick, (byte) 0);
                h.updateRememberedValue(clickHandler);
            }
            // As in the reset card, a rounded clip of radius 12 is followed by clickable and then
            // inner padding of 12 and 8.
            Modifier columnModifier = LayoutPaddings.padding(
                    FoundationModifiers.clickable(clippedModifier, false, null, null,
                            (Supplier2) clickHandler, 15),
                    12.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    horizontal, h, 48);
            int hash = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap = h.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(h, columnModifier);
            refractionKernel.Companion.getClass();
            Supplier2 nodeFactory = refractionIndex.anamorphicArray;
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, columnPolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap);
            Integer compositeKey = hash;
            refractionHolder setCompositeKey = refractionIndex.anamorphicChannel;
            ComposeUtils.anamorphicKernel(h, setCompositeKey, compositeKey);
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            ComposeUtils.anamorphicHolder(h, keyRange);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            ComposeUtils.anamorphicKernel(h, setModifier, materializedColumn);

            Modifier boxModifier = LayoutSizes.size(companion, 32.0F);
            // Compares the scale holder itself. The layer block is rebuilt only when a different
            // holder comes back; otherwise the same block keeps reaching graphicsLayer.
            boolean scaleChanged = h.changed(scale);
            Object scaleLayer = h.rememberedValue();
            cacheScaleLayer: {
                if (!scaleChanged) {
                    Composer.Companion.getClass();
                    if (scaleLayer != empty) {
                        break cacheScaleLayer;
                    }
                }
                scaleLayer = new anamorphicDetector(scale, (byte) 1);
                h.updateRememberedValue(scaleLayer);
            }
            // The layer block is attached to the 32-unit box, so it covers the icon and the active
            // dot emitted inside that box.
            Modifier scaledBoxModifier = GraphicsLayerModifierKt.graphicsLayer(boxModifier,
                    (UnaryFunction) scaleLayer);
            vectorEngine boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int hash2 = Long.hashCode(h.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = h.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(h, scaledBoxModifier);
            h.startReusableNode();
            if (h.getInserting()) {
                h.createNode(nodeFactory);
            } else {
                h.useNode();
            }
            ComposeUtils.anamorphicKernel(h, setMeasurePolicy, boxPolicy);
            ComposeUtils.anamorphicKernel(h, setLocalMap, localMap2);
            // The box's composite key is set through the same combined helper the panel's nested
            // nodes use.
            fourierCell.anamorphicModifier(hash2, h, setCompositeKey, h, keyRange);
            ComposeUtils.anamorphicKernel(h, setModifier, materializedBox);

            // Set only when soundId's slot reads 4. The icon is then looked up again for the new
            // id; an unchanged id reuses the remembered icon without entering the switch.
            int soundChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedIcon = h.rememberedValue();
            cacheIcon: {
                if (soundChanged == 0) {
                    Composer.Companion.getClass();
                    if (cachedIcon != empty) {
                        break cacheIcon;
                    }
                }
                // Vector icons are built on first use and kept in static fields afterwards.
                EffectSettings built;
                // A switch on a String calls hashCode, so soundId must not be null whenever this
                // block runs. Any id not listed falls to the default branch.
                switch (soundId) {
                    case "coffee_shop":
                        cachedIcon = CoffeeShopIcons.anamorphicArray();
                        break;
                    case "thunder":
                        cachedIcon = ThunderIcons.anamorphicArray();
                        break;
                    case "forest":
                        cachedIcon = ThemePresets.anamorphic();
                        break;
                    case "street":
                        {
                            // If the static field already holds an icon, the break skips building.
                            // A card created later with the same id then gets the stored icon even
                            // though its own remembered slot starts empty.
                            cachedIcon = PacketDefaults.anamorphicBinder;
                            if (cachedIcon != null) {
                                break;
                            }
                            // Every path coordinate for this icon lies between 4 and 20, inside
                            // the 24-unit values passed here. The same call shape is used for
                            // every built icon, with only the name changed.
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_street", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            // The brush reuses the same fixed constant that the active colour is
                            // derived from.
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            // Five coordinate pairs alternate between the two methods:
                            // (4,20)-(10,4), (20,20)-(14,4), and then three pairs along x=12
                            // covering y 5–8, 11–14 and 17–20.
                            path.anamorphicEstimator(4.0F, 20.0F);
                            path.anamorphicDetector(10.0F, 4.0F);
                            path.anamorphicEstimator(20.0F, 20.0F);
                            path.anamorphicDetector(14.0F, 4.0F);
                            path.anamorphicEstimator(12.0F, 5.0F);
                            path.anamorphicDetector(12.0F, 8.0F);
                            path.anamorphicEstimator(12.0F, 11.0F);
                            path.anamorphicDetector(12.0F, 14.0F);
                            path.anamorphicEstimator(12.0F, 17.0F);
                            path.anamorphicDetector(12.0F, 20.0F);
                            // Every built icon passes the same brush, 1.5F, 1, 1 and 4.0F.
                            // Changing the stroke appearance therefore means editing each icon's
                            // call separately.
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            // The built result is kept both as the card's remembered value and in
                            // the icon's static field.
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            PacketDefaults.anamorphicBinder = built;
                            break;
                        }
                    case "water_stream":
                        {
                            cachedIcon = WaterStreamIcons.anamorphicBlock;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_water_stream", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // Draws two identical cubic waves, the second 8 units lower. The first
                            // runs from (2,8) down to (12,12) and back up to (22,8); the second
                            // runs from (2,16) through (12,20) to (22,16).
                            nodes.add(new PathNode.MoveTo(2.0F, 8.0F));
                            nodes.add(new PathNode.CurveTo(6.0F, 8.0F, 8.0F, 12.0F, 12.0F, 12.0F));
                            nodes.add(new PathNode.CurveTo(16.0F, 12.0F, 18.0F, 8.0F, 22.0F, 8.0F));
                            nodes.add(new PathNode.MoveTo(2.0F, 16.0F));
                            nodes.add(new PathNode.CurveTo(6.0F, 16.0F, 8.0F, 20.0F, 12.0F, 20.0F));
                            nodes.add(new PathNode.CurveTo(16.0F, 20.0F, 18.0F, 16.0F, 22.0F, 16.0F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            WaterStreamIcons.anamorphicBlock = built;
                            break;
                        }
                    case "white_noise":
                        {
                            cachedIcon = InvertIcon.anamorphicArray;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_white_noise", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            // The first point is (2,12). Then x steps by 2 up to 22 while y
                            // alternates 17 and 7, ending at (22,12): eleven points in all.
                            path.anamorphicEstimator(2.0F, 12.0F);
                            path.anamorphicDetector(4.0F, 17.0F);
                            path.anamorphicDetector(6.0F, 7.0F);
                            path.anamorphicDetector(8.0F, 17.0F);
                            path.anamorphicDetector(10.0F, 7.0F);
                            path.anamorphicDetector(12.0F, 17.0F);
                            path.anamorphicDetector(14.0F, 7.0F);
                            path.anamorphicDetector(16.0F, 17.0F);
                            path.anamorphicDetector(18.0F, 7.0F);
                            path.anamorphicDetector(20.0F, 17.0F);
                            path.anamorphicDetector(22.0F, 12.0F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            InvertIcon.anamorphicArray = built;
                            break;
                        }
                    case "fireworks":
                        {
                            cachedIcon = ThemeDefaults.anamorphicArray;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_fireworks", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            // The points form pairs around (12,12). The four axis pairs span
                            // distances 4 to 8 from the centre, for example (12,4)-(12,8). The
                            // diagonal pair (6.3,6.3)-(9.1,9.1) lies about 8.06 and 4.10 away (5.7
                            // and 2.9 times √2), matching that span.
                            path.anamorphicEstimator(12.0F, 4.0F);
                            path.anamorphicDetector(12.0F, 8.0F);
                            path.anamorphicEstimator(12.0F, 16.0F);
                            path.anamorphicDetector(12.0F, 20.0F);
                            path.anamorphicEstimator(4.0F, 12.0F);
                            path.anamorphicDetector(8.0F, 12.0F);
                            path.anamorphicEstimator(16.0F, 12.0F);
                            path.anamorphicDetector(20.0F, 12.0F);
                            path.anamorphicEstimator(6.3F, 6.3F);
                            path.anamorphicDetector(9.1F, 9.1F);
                            path.anamorphicEstimator(14.9F, 14.9F);
                            path.anamorphicDetector(17.7F, 17.7F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            ThemeDefaults.anamorphicArray = built;
                            break;
                        }
                    case "waterfall":
                        {
                            cachedIcon = WaterfallIcons.anamorphicArray;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_waterfall", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // A top line runs along y=5 from x=3 to x=21, and two verticals at x=7
                            // and x=12 run from y=5 down to y=19. The helper then receives (17,5)
                            // and (17,19), which continue the x step of 5.
                            nodes.add(new PathNode.MoveTo(3.0F, 5.0F));
                            nodes.add(new PathNode.LineTo(21.0F, 5.0F));
                            nodes.add(new PathNode.MoveTo(7.0F, 5.0F));
                            nodes.add(new PathNode.LineTo(7.0F, 19.0F));
                            nodes.add(new PathNode.MoveTo(12.0F, 5.0F));
                            nodes.add(new PathNode.LineTo(12.0F, 19.0F));
                            CanvasPathHelpers.anamorphicHolder(17.0F, 5.0F, nodes, 17.0F, 19.0F);
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            WaterfallIcons.anamorphicArray = built;
                            break;
                        }
                    case "electric":
                        {
                            cachedIcon = RadianceConstants2.anamorphicBinder;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_electric", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // One polyline: down from (12,2) to (12,8), left to (9,8), diagonally
                            // to (15,16), left to (12,16), and down to (12,22).
                            nodes.add(new PathNode.MoveTo(12.0F, 2.0F));
                            nodes.add(new PathNode.LineTo(12.0F, 8.0F));
                            nodes.add(new PathNode.LineTo(9.0F, 8.0F));
                            nodes.add(new PathNode.LineTo(15.0F, 16.0F));
                            nodes.add(new PathNode.LineTo(12.0F, 16.0F));
                            nodes.add(new PathNode.LineTo(12.0F, 22.0F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            RadianceConstants2.anamorphicBinder = built;
                            break;
                        }
                    case "cave":
                        {
                            cachedIcon = CaveIcons.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_cave", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // Two nested arches. The outer one rises from (4,20) to the peak
                            // (12,4) and comes back down to (20,20); the inner one goes from
                            // (7,20) to (12,9) to (17,20).
                            nodes.add(new PathNode.MoveTo(4.0F, 20.0F));
                            nodes.add(new PathNode.CurveTo(4.0F, 10.0F, 7.5F, 4.0F, 12.0F, 4.0F));
                            nodes.add(new PathNode.CurveTo(16.5F, 4.0F, 20.0F, 10.0F, 20.0F, 20.0F));
                            nodes.add(new PathNode.MoveTo(7.0F, 20.0F));
                            nodes.add(new PathNode.CurveTo(7.0F, 13.0F, 9.0F, 9.0F, 12.0F, 9.0F));
                            nodes.add(new PathNode.CurveTo(15.0F, 9.0F, 17.0F, 13.0F, 17.0F, 20.0F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            CaveIcons.anamorphic = built;
                            break;
                        }
                    case "fire":
                        {
                            cachedIcon = UnitConstants.anamorphicBlock;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_fire", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            path.anamorphicEstimator(12.0F, 3.0F);
                            // Starting at (12,3), the four six-value calls end at (16,11),
                            // (12,16), (8,11) and back at (12,3). Three point pairs follow:
                            // (5,20)-(19,20), (8,21)-(16,17) and (16,21)-(8,17).
                            path.anamorphicBuffer(12.0F, 3.0F, 16.0F, 7.0F, 16.0F, 11.0F);
                            path.anamorphicBuffer(16.0F, 14.0F, 14.0F, 16.0F, 12.0F, 16.0F);
                            path.anamorphicBuffer(10.0F, 16.0F, 8.0F, 14.0F, 8.0F, 11.0F);
                            path.anamorphicBuffer(8.0F, 7.0F, 12.0F, 3.0F, 12.0F, 3.0F);
                            path.anamorphicEstimator(5.0F, 20.0F);
                            path.anamorphicDetector(19.0F, 20.0F);
                            path.anamorphicEstimator(8.0F, 21.0F);
                            path.anamorphicDetector(16.0F, 17.0F);
                            path.anamorphicEstimator(16.0F, 21.0F);
                            path.anamorphicDetector(8.0F, 17.0F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            UnitConstants.anamorphicBlock = built;
                            break;
                        }
                    case "holy":
                        {
                            cachedIcon = ImageSignatures.anamorphicArray;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_holy", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            nodes.add(new PathNode.MoveTo(12.0F, 4.0F));
                            // Three quadratic curves share the control point (12,12) and move from
                            // the top (12,4) to the left (4,12), the bottom (12,20) and the right
                            // (20,12). The helper receives (12,12) and (12,4) as the closing pair.
                            nodes.add(new PathNode.QuadTo(12.0F, 12.0F, 4.0F, 12.0F));
                            nodes.add(new PathNode.QuadTo(12.0F, 12.0F, 12.0F, 20.0F));
                            nodes.add(new PathNode.QuadTo(12.0F, 12.0F, 20.0F, 12.0F));
                            CanvasPathHelpers.anamorphicGrid(12.0F, 12.0F, 12.0F, 4.0F, nodes);
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            ImageSignatures.anamorphicArray = built;
                            break;
                        }
                    case "rain":
                        {
                            cachedIcon = CornerShapeConverter.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_rain", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            path.anamorphicEstimator(17.0F, 12.0F);
                            // Six six-value calls run from the start (17,12) to the end (7,12).
                            // Each of the three pairs after them moves 1 unit left over 3 units
                            // down, starting at x 9, 13 and 17.
                            path.anamorphicBuffer(18.6F, 12.0F, 20.0F, 10.6F, 20.0F, 9.0F);
                            path.anamorphicBuffer(20.0F, 7.3F, 18.6F, 6.0F, 17.0F, 6.0F);
                            path.anamorphicBuffer(17.0F, 3.8F, 14.8F, 2.0F, 12.0F, 2.0F);
                            path.anamorphicBuffer(9.6F, 2.0F, 7.7F, 3.4F, 7.2F, 5.3F);
                            path.anamorphicBuffer(5.4F, 5.7F, 4.0F, 7.2F, 4.0F, 9.0F);
                            path.anamorphicBuffer(4.0F, 10.6F, 5.4F, 12.0F, 7.0F, 12.0F);
                            path.anamorphicEstimator(9.0F, 15.0F);
                            path.anamorphicDetector(8.0F, 18.0F);
                            path.anamorphicEstimator(13.0F, 15.0F);
                            path.anamorphicDetector(12.0F, 18.0F);
                            path.anamorphicEstimator(17.0F, 15.0F);
                            path.anamorphicDetector(16.0F, 18.0F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            CornerShapeConverter.anamorphic = built;
                            break;
                        }
                    case "birds":
                        {
                            cachedIcon = BirdsIcons.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_birds", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            nodes.add(new PathNode.MoveTo(3.0F, 8.0F));
                            // Each quadratic curve puts its control point 2.5 units above the
                            // midpoint of its endpoints. The upper pair is 5 units wide, for
                            // example (3,8) to (8,8) with control (5.5,5.5); the lower pair, from
                            // (13,14), is 4 units wide, and its last curve goes through the
                            // helper.
                            nodes.add(new PathNode.QuadTo(5.5F, 5.5F, 8.0F, 8.0F));
                            nodes.add(new PathNode.QuadTo(10.5F, 5.5F, 13.0F, 8.0F));
                            nodes.add(new PathNode.MoveTo(13.0F, 14.0F));
                            nodes.add(new PathNode.QuadTo(15.0F, 11.5F, 17.0F, 14.0F));
                            CanvasPathHelpers.anamorphicGrid(19.0F, 11.5F, 21.0F, 14.0F, nodes);
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            BirdsIcons.anamorphic = built;
                            break;
                        }
                    case "smoke":
                        {
                            cachedIcon = DragEventUtils.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_smoke", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            nodes.add(new PathNode.MoveTo(9.0F, 20.0F));
                            // One stroke rises from (9,20) through (12,8) to (14,2). The second
                            // curve's last control point coincides with its end point.
                            nodes.add(new PathNode.CurveTo(9.0F, 15.0F, 15.0F, 13.0F, 12.0F, 8.0F));
                            nodes.add(new PathNode.CurveTo(10.0F, 4.0F, 14.0F, 2.0F, 14.0F, 2.0F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            DragEventUtils.anamorphic = built;
                            break;
                        }
                    case "waves":
                        {
                            cachedIcon = WavesIcons.anamorphicBuffer;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_waves", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            path.anamorphicEstimator(2.0F, 9.0F);
                            // Each row starts with a pair and then takes four four-value calls.
                            // The second row repeats the first with every y value raised by 6, so
                            // 9 becomes 15, 6 becomes 12, 12 becomes 18 and 11 becomes 17.
                            path.anamorphicFactor(5.0F, 6.0F, 8.0F, 9.0F);
                            path.anamorphicFactor(11.0F, 12.0F, 14.0F, 9.0F);
                            path.anamorphicFactor(17.0F, 6.0F, 20.0F, 9.0F);
                            path.anamorphicFactor(22.0F, 11.0F, 22.0F, 11.0F);
                            path.anamorphicEstimator(2.0F, 15.0F);
                            path.anamorphicFactor(5.0F, 12.0F, 8.0F, 15.0F);
                            path.anamorphicFactor(11.0F, 18.0F, 14.0F, 15.0F);
                            path.anamorphicFactor(17.0F, 12.0F, 20.0F, 15.0F);
                            path.anamorphicFactor(22.0F, 17.0F, 22.0F, 17.0F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            WavesIcons.anamorphicBuffer = built;
                            break;
                        }
                    case "wind_summer":
                        {
                            cachedIcon = ErrorThrower.anamorphicArray;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_wind_summer", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // Two horizontal strokes, each ending in two cubic curves. The first
                            // runs along y=8 from x=2 to x=15 and ends at (15.5,11); the second
                            // runs along y=13 from x=4 to x=19 and ends at (19.5,16.5).
                            nodes.add(new PathNode.MoveTo(2.0F, 8.0F));
                            nodes.add(new PathNode.LineTo(15.0F, 8.0F));
                            nodes.add(new PathNode.CurveTo(16.5F, 8.0F, 17.5F, 9.0F, 17.5F, 10.0F));
                            nodes.add(new PathNode.CurveTo(17.5F, 11.0F, 16.5F, 11.0F, 15.5F, 11.0F));
                            nodes.add(new PathNode.MoveTo(4.0F, 13.0F));
                            nodes.add(new PathNode.LineTo(19.0F, 13.0F));
                            nodes.add(new PathNode.CurveTo(20.5F, 13.0F, 21.5F, 14.0F, 21.5F, 15.0F));
                            nodes.add(new PathNode.CurveTo(21.5F, 16.0F, 20.5F, 16.5F, 19.5F, 16.5F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            ErrorThrower.anamorphicArray = built;
                            break;
                        }
                    case "singing_bowl":
                        {
                            cachedIcon = SingingBowlIcons.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_singing_bowl", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            ArrayList nodes = CanvasPathHelpers.anamorphicFrame(StrokeJoin.Companion, 32);
                            // A rim along y=9 from x=3 to x=21. A second move back to (3,9) starts
                            // a bowl curve that reaches down to (12,19) and comes back up to
                            // (21,9), 10 units deep.
                            nodes.add(new PathNode.MoveTo(3.0F, 9.0F));
                            nodes.add(new PathNode.LineTo(21.0F, 9.0F));
                            nodes.add(new PathNode.MoveTo(3.0F, 9.0F));
                            nodes.add(new PathNode.CurveTo(3.0F, 17.0F, 7.0F, 19.0F, 12.0F, 19.0F));
                            nodes.add(new PathNode.CurveTo(17.0F, 19.0F, 21.0F, 17.0F, 21.0F, 9.0F));
                            VectorIconBuilder.anamorphic(builder, nodes, 0, null, color, 1.5F, 1, 1, 4.0F, 14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            SingingBowlIcons.anamorphic = built;
                            break;
                        }
                    case "crickets":
                        {
                            cachedIcon = CricketsIcons.anamorphic;
                            if (cachedIcon != null) {
                                break;
                            }
                            ImageVector.Builder builder = VectorIconBuilder.create("ambient_crickets", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 224);
                            parabolicSynthesizer.Companion.getClass();
                            SolidColor color = new SolidColor(-4294967296L, null);
                            StrokeCap.Companion.getClass();
                            StrokeJoin.Companion.getClass();
                            PathBuilderSetup.anamorphicBinder();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            // A vertical pair at x=12 from y=5 to y=19 is flanked by four curves
                            // mirrored about x=12: starts at x 8 and 16 (4 units off) and at x 5
                            // and 19 (7 units off), with control x values 6.5/17.5 and 2.5/21.5.
                            path.anamorphicEstimator(12.0F, 5.0F);
                            path.anamorphicDetector(12.0F, 19.0F);
                            path.anamorphicEstimator(8.0F, 9.0F);
                            path.anamorphicBuffer(6.5F, 10.5F, 6.5F, 13.5F, 8.0F, 15.0F);
                            path.anamorphicEstimator(5.0F, 7.0F);
                            path.anamorphicBuffer(2.5F, 9.5F, 2.5F, 14.5F, 5.0F, 17.0F);
                            path.anamorphicEstimator(16.0F, 9.0F);
                            path.anamorphicBuffer(17.5F, 10.5F, 17.5F, 13.5F, 16.0F, 15.0F);
                            path.anamorphicEstimator(19.0F, 7.0F);
                            path.anamorphicBuffer(21.5F, 9.5F, 21.5F, 14.5F, 19.0F, 17.0F);
                            VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, null, color, 1.5F, 1, 1, 4.0F,
                                    14336);
                            built = builder.anamorphicArray();
                            cachedIcon = built;
                            CricketsIcons.anamorphic = built;
                            break;
                        }
                    default:
                        // Unlisted ids get the same icon the reset card shows. It is not written
                        // to any per-sound static field.
                        cachedIcon = BlockIcons.anamorphicArray();
                        break;
                }
                // Stores the icon, so later compositions with an unchanged soundId return it
                // without running the switch.
                h.updateRememberedValue(cachedIcon);
            }
            // The cast expects every switch branch, including the static-field reads, to leave an
            // EffectSettings in cachedIcon.
            EffectSettings icon = (EffectSettings) cachedIcon;
            // The animated icon colour is read here, at draw setup, and becomes the tint passed to
            // ButtonRow.
            long iconTint = ((parabolicSynthesizer) iconColor.getValue()).anamorphic;
            // dirty & 0x70 passes the label's slot through as ButtonRow's second argument slot,
            // and 0x180 marks the fixed size modifier in the third slot.
            ButtonRow.anamorphic(icon, label,
                    LayoutSizes.size(companion, 26.0F),
                    iconTint, h, dirty & 0x70 | 0x180, 0);
            // While active, a 6-unit circle with the theme's .anamorphic.anamorphic background is
            // emitted and aligned to top-centre through BoxScopeInstance.
            if (active) {
                h.startReplaceGroup(508031745);
                Modifier dotModifier = FoundationModifiers.background(
                        transmittanceNode.anamorphicCell(
                                LayoutSizes.size(companion, 6.0F),
                                RoundedCornerShapeKt.getCircleShape()),
                        ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphic.anamorphic,
                        ShapeHolder.anamorphic);
                BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopCenter();
                androidx.compose.foundation.layout.BoxKt.Box(
                        androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(dotModifier,
                                alignment),
                        h, 0);
                h.endReplaceGroup();
            } else {
                // The empty group under a different key keeps the group structure distinct from
                // the dot branch when active flips.
                h.startReplaceGroup(508316201);
                h.endReplaceGroup();
            }
            CanvasPathHelpers.anamorphicMapper(h, true, companion, 6.0F, h);
            // The label style starts from the same theme text style as the reset card.
            TextStyle baseStyle = ((ThemeValues) h.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFrame;
            FontWeight.Companion.getClass();
            // The font weight switches to TextWeights.attenuateFrame only when selected; the other
            // copied values match the reset card.
            TextStyle labelStyle = TextStyleSpec.anamorphic(baseStyle, 0L, 0L,
                    selected ? TextWeights.attenuateFrame : TextWeights.attenuateFilter, null,
                    Codec.anamorphicEngine(0.5), null, null, 0L, null, null, 16777083);
            long labelTint = ((parabolicSynthesizer) textColor.getValue()).anamorphic;
            TextStyle.Companion.getClass();
            // The shift moves the label's slot (bits 4–5) to bits 1–2 for LabelText's first
            // argument. For example, a new label sets 32, which becomes 4 after the shift by 3 and
            // stays 4 after masking with 0xe. The value 2 sits where the reset card passes 0.
            LabelText.anamorphicBinder(label, null, labelTint, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, labelStyle, h, dirty >> 3 & 0xe, 24960, 110586);
            // Closes an open node after the label, ending this card's children.
            h.endNode();
            resultModifier = companion;
        } else {
            h.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = h.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all six arguments and the caller's original changed
            // value.
            bokehNode restart = new bokehNode(soundId, label, active, selected, onClick, resultModifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
