/*
 * Draws two sky-editing panels and keeps them in step with the recomposition runtime. build lays
 * out a close button beside a weighted row of value buttons showing horizon feather, sky opacity
 * and relight intensity as percentages, plus wind speed when the selected sky's type matches
 * "static". buildSkyList derives a remembered sky list, category headers and their start indexes
 * from state.getAvailableSkies(). It then lays out a close button above a list driven by
 * listState, with a header strip drawn over it. Both methods turn n into per-parameter change bits
 * and skip their body when nothing changed; otherwise they emit nodes and remembered values in a
 * fixed order, and each ends by registering a ComposableRestart that holds the original arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * Holds only static composable functions; nothing here creates an instance or keeps state outside
 * the composer's slot table.
 */
public abstract class SkyPanelBuilder {
    /**
     * Emits the adjustment toolbar; panel picks which of the value buttons is flagged as the
     * current one, and onSelect and onDismiss are wrapped into the button callbacks.
     */
    public static final void build(final SkyState state, final SkyAdjustment panel, final bd0 onSelect, final zc0 onDismiss, Composer composer, int n) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        // The group key must stay constant across calls, because the runtime matches this group's
        // stored slots by it on every recomposition.
        composer2.startRestartGroup(-1405460059);
        int n2;
        // In n each parameter owns three bits starting at bit 1; zero bits mean the caller knows
        // nothing, so the composer is asked, with bit 3 choosing an instance comparison over
        // equals.
        if ((n & 6) == 0) {
            // 4 marks state as different and 2 as the same; for example an unchanged state with n
            // = 0 gives n2 = 2.
            n2 = (((n & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            // The enum is compared by ordinal, so only a change of panel value sets 32; an equal
            // one sets 16.
            n2 |= (composer2.changed(panel.ordinal()) ? 32 : 16);
        }
        if ((n & 0x180) == 0) {
            n2 |= (composer2.changedInstance(onSelect) ? 256 : 128);
        }
        if ((n & 0xC00) == 0) {
            n2 |= (composer2.changedInstance(onDismiss) ? 2048 : 1024);
        }
        // 0x493 masks the four "same" bits and bit 0; only when all four parameters report same (2
        // + 16 + 128 + 1024 = 1170) and bit 0 is clear is the body skipped.
        if (composer2.shouldExecute((n2 & 0x493) != 1170, n2 & 1)) {
            final yc4 marker = refractionProcessor.anamorphic;
            final Modifier modifier = Modifier.Companion;
            // Outer container fills the available width and height, is painted with the theme's
            // background colour and gets 16 horizontal and 12 vertical padding.
            final Modifier panelModifier = LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), ro5.anamorphic), 16.0f, 12.0f);
            Alignment.Companion.getClass();
            final BiasAlignment.Vertical top = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            final RowMeasurePolicy rowMeasurePolicy = z46.anamorphic(demodulateTracker.anamorphic, top, composer2, 48);
            // Each node records the current composite key hash and composition locals so state
            // restoration and local lookups work for its children.
            final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, panelModifier);
            refractionKernel.Companion.getClass();
            final zc0 nodeFactory = refractionIndex.anamorphicArray;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and its properties are re-applied below.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            // The four slot writes must happen in this order (measure policy, locals, key hash,
            // modifier) and must be repeated for every nested node.
            final refractionHolder measurePolicySlot = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composer2, measurePolicySlot, rowMeasurePolicy);
            final refractionHolder localMapSlot = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composer2, localMapSlot, localMap);
            final refractionHolder keyHashSlot = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composer2, keyHashSlot, Integer.valueOf(keyHash));
            final fluorescenceRange keyHashInit = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composer2, keyHashInit);
            final refractionHolder modifierSlot = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composer2, modifierSlot, modifier2);
            // Shifting n2 right by 9 and masking 0xE moves onDismiss's change bits into the
            // first-parameter position that CloseButton expects.
            ToolButtons.CloseButton(onDismiss, composer2, n2 >> 9 & 0xE);
            // The weight of 1 with fill set lets the inner row take all width left over after the
            // close button.
            final Modifier weighted = modifier.then(new LayoutWeightElement(1.0f, true));
            final RowMeasurePolicy rowMeasurePolicy2 = z46.anamorphic(demodulateTracker.anamorphicCell, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer2, 6);
            final int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap2 = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, weighted);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            gq6.anamorphicKernel(composer2, measurePolicySlot, rowMeasurePolicy2);
            gq6.anamorphicKernel(composer2, localMapSlot, localMap2);
            fourierCell.anamorphicModifier(keyHash2, composer2, keyHashSlot, composer2, keyHashInit);
            gq6.anamorphicKernel(composer2, modifierSlot, modifier3);
            // This sentinel is what rememberedValue returns for a slot never written, so comparing
            // to it detects the first composition.
            final oz0 empty = refractionNode.anamorphicArray;
            // Fractions become whole percentages by truncation, e.g. a horizon feather of 0.456
            // gives 45.6, then 45, shown as "45".
            final String string = String.valueOf((int)(state.getHorizonFeather() * 100.0f));
            // Each button is given whether the current panel is its own adjustment, so at most one
            // button carries true at a time.
            final boolean equal = panel == SkyAdjustment.SKY_HORIZON;
            // 0x380 isolates onSelect's bits and 0x100 means it changed; the callback is rebuilt
            // then, and otherwise the remembered instance is reused.
            final boolean b = (n2 & 0x380) == 0x100;
            final Object rememberedValue = composer2.rememberedValue();
            Object value;
            if (b || rememberedValue == empty) {
                // Each button's callback wraps onSelect with its own byte tag (13 to 16), so the
                // tags must stay distinct for the buttons to report different choices.
                value = new RecomposeScopeFactory(onSelect, (byte) 13);
                composer2.updateRememberedValue(value);
            }
            else {
                value = rememberedValue;
            }
            ToolButtons.ValueButton(string, "\u5929\u9645\u7ebf", equal, (zc0) value, composer2, 48);
            // Opacity is shown the same way as the horizon value, e.g. 1.0 becomes "100".
            final String string2 = String.valueOf((int)(state.getSkyOpacity() * 100.0f));
            final boolean equal2 = panel == SkyAdjustment.SKY_OPACITY;
            final boolean b2 = (n2 & 0x380) == 0x100;
            final Object rememberedValue2 = composer2.rememberedValue();
            Object value2;
            if (b2 || rememberedValue2 == empty) {
                value2 = new RecomposeScopeFactory(onSelect, (byte) 14);
                composer2.updateRememberedValue(value2);
            }
            else {
                value2 = rememberedValue2;
            }
            ToolButtons.ValueButton(string2, "\u900f\u660e\u5ea6", equal2, (zc0) value2, composer2, 48);
            // Relight intensity is also scaled by 100 and truncated, e.g. 0.75 gives "75".
            final String string3 = String.valueOf((int)(state.getRelightIntensity() * 100.0f));
            final boolean equal3 = panel == SkyAdjustment.SKY_AMBIENT;
            final boolean b3 = (n2 & 0x380) == 0x100;
            final Object rememberedValue3 = composer2.rememberedValue();
            Object value3;
            if (b3 || rememberedValue3 == empty) {
                value3 = new RecomposeScopeFactory(onSelect, (byte) 15);
                composer2.updateRememberedValue(value3);
            }
            else {
                value3 = rememberedValue3;
            }
            ToolButtons.ValueButton(string3, "\u73af\u5883", equal3, (zc0) value3, composer2, 48);
            final SkyOption selectedSky = state.getSelectedSky();
            // The wind control is only offered for static skies.
            if (fw1.anamorphicEstimator(selectedSky != null ? selectedSky.getType() : null, "static")) {
                // The two branches use different replace-group keys so that adding or removing the
                // wind button swaps groups cleanly instead of misreading remembered slots.
                composer2.startReplaceGroup(-1611782490);
                // Unlike the other values, wind speed is only truncated and not scaled, e.g. 3.7
                // shows as "3".
                final String string4 = String.valueOf((int)state.getWindSpeed());
                final boolean equal4 = panel == SkyAdjustment.SKY_WIND;
                final boolean b4 = (n2 & 0x380) == 0x100;
                final Object rememberedValue4 = composer2.rememberedValue();
                Object value4;
                if (b4 || rememberedValue4 == empty) {
                    value4 = new RecomposeScopeFactory(onSelect, (byte) 16);
                    composer2.updateRememberedValue(value4);
                }
                else {
                    value4 = rememberedValue4;
                }
                ToolButtons.ValueButton(string4, "\u98ce\u901f", equal4, (zc0) value4, composer2, 48);
                composer2.endReplaceGroup();
            }
            else {
                // An empty group keeps the slot layout consistent when the wind button is absent.
                composer2.startReplaceGroup(-1611491307);
                composer2.endReplaceGroup();
            }
            // Two endNode calls close the inner row first and then the outer row, matching the two
            // startReusableNode calls.
            composer2.endNode();
            composer2.endNode();
        }
        else {
            // When nothing changed, the whole group is skipped and the children keep what they
            // last emitted.
            composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart holds the original n rather than n2, so a later restart recomputes
            // change bits from the caller's flags; tag 21 keeps it apart from the list panel's
            // restart.
            final ComposableRestart restart = new ComposableRestart(state, panel, onSelect, onDismiss, n, (byte) 21);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }
    
    /**
     * Emits the sky picker: a close button row on top and, beneath it in a weighted column, the
     * sky list with its category header strip.
     */
    public static final void buildSkyList(final SkyState state, final ip2 listState, final bd0 onSelect, final zc0 onDismiss, Composer composer, int n) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1756007533);
        int n2;
        if ((n & 6) == 0) {
            n2 = (((n & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            // listState's "different" value is 32; the header layer blocks later test for exactly
            // this value.
            n2 |= (composer2.changed(listState) ? 32 : 16);
        }
        if ((n & 0x180) == 0) {
            n2 |= (composer2.changedInstance(onSelect) ? 256 : 128);
        }
        if ((n & 0xC00) == 0) {
            n2 |= (composer2.changedInstance(onDismiss) ? 2048 : 1024);
        }
        if (composer2.shouldExecute((n2 & 0x493) != 1170, n2 & 1)) {
            final yc4 marker = refractionProcessor.anamorphic;
            // The displayed list is recomputed only when changed() reports a different
            // availableSkies or on first composition, so sorting is not redone on every
            // recomposition.
            final boolean skiesChanged = composer2.changed(state.getAvailableSkies());
            Object value = composer2.rememberedValue();
            final oz0 empty = refractionNode.anamorphicArray;
            if (skiesChanged || value == empty) {
                final List sortOrder = equalizeCollector.anamorphicSampler(null);
                // The remembered value is cast to List on the next line, so this call must yield a
                // List.
                value = parabolicRaster.attenuateShader(state.getAvailableSkies(), sortOrder);
                composer2.updateRememberedValue(value);
            }
            final List list = (List) value;
            // Headers: the original image at index 0, then each sky category at the index of its first sky.
            final boolean skiesChanged2 = composer2.changed(state.getAvailableSkies());
            Object value2 = composer2.rememberedValue();
            if (skiesChanged2 || value2 == empty) {
                // Headers start with one fixed entry at index 0.
                final ArrayList stage = equalizeCollector.anamorphicStage(new jl4[] { new jl4(0, "\u539f\u56fe") });
                final Iterable availableSkies = state.getAvailableSkies();
                // A LinkedHashMap keeps categories in the order their first sky appears, which
                // decides the header order.
                final LinkedHashMap<String, List<SkyOption>> destination = new LinkedHashMap<>();
                for (final Object next : availableSkies) {
                    final String category = ((SkyOption) next).getCategory();
                    List<SkyOption> group = destination.get(category);
                    if (group == null) {
                        group = new ArrayList<>();
                        destination.put(category, group);
                    }
                    group.add((SkyOption) next);
                }
                // Counting starts at 1 because index 0 belongs to the fixed first entry; with
                // skies A and B in category X and C in Y, headers become 0, X at 1, Y at 3.
                int n3 = 1;
                for (final Map.Entry<String, List<SkyOption>> entry : destination.entrySet()) {
                    final String key = entry.getKey();
                    final List<SkyOption> group = entry.getValue();
                    // Each header pairs a start index with a title; n3 then advances by the group
                    // size so the next category starts after this one's skies.
                    stage.add(new jl4(n3, key));
                    n3 += group.size();
                }
                value2 = stage;
                composer2.updateRememberedValue(value2);
            }
            final List list2 = (List) value2;
            // Start indexes of the category headers, without the original image entry.
            final boolean headersChanged = composer2.changed(list2);
            Object value4 = composer2.rememberedValue();
            if (headersChanged || value4 == empty) {
                final ArrayList destination2 = new ArrayList();
                final Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    // Only positive indexes are kept, so the fixed entry at 0 is excluded; in the
                    // example above the result holds 1 and 3.
                    if (((Number) ((jl4) next).attenuateCodec).intValue() > 0) {
                        destination2.add(next);
                    }
                }
                final ArrayList destination3 = new ArrayList(parabolicSampler.attenuateCollector(destination2, 10));
                for (final Object next : destination2) {
                    destination3.add(Integer.valueOf(((Number) ((jl4) next).attenuateCodec).intValue()));
                }
                value4 = parabolicRaster.bayerBuffer(destination3);
                composer2.updateRememberedValue(value4);
            }
            // The set is passed to the list content so items at a category's start index can be
            // told apart from the rest.
            final Set set = (Set) value4;
            final Modifier.Companion modifier = Modifier.Companion;
            final Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 1.0f);
            final yc4 marker2 = refractionProcessor.anamorphic;
            final Modifier background = FoundationModifiers.background(modifier2, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer2, 6)), ro5.anamorphic);
            Alignment.Companion.getClass();
            final BiasAlignment.Horizontal start = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Outer column fills the available width and height over the theme background and
            // aligns its children to the start.
            final ColumnMeasurePolicy columnMeasurePolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer, start, composer2, 6);
            final int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, background);
            refractionKernel.Companion.getClass();
            final zc0 nodeFactory = refractionIndex.anamorphicArray;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            final refractionHolder measurePolicySlot = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composer2, measurePolicySlot, columnMeasurePolicy);
            final refractionHolder localMapSlot = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composer2, localMapSlot, localMap);
            final refractionHolder keyHashSlot = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composer2, keyHashSlot, Integer.valueOf(keyHash));
            final fluorescenceRange keyHashInit = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composer2, keyHashInit);
            final refractionHolder modifierSlot = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composer2, modifierSlot, modifier3);
            // Top row fills the width and centres the close button vertically.
            Modifier modifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            final BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            final RowMeasurePolicy rowMeasurePolicy = z46.anamorphic(demodulateTracker.anamorphic, vertical, composer2, 48);
            final int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap2 = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, modifier4);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            gq6.anamorphicKernel(composer2, measurePolicySlot, rowMeasurePolicy);
            gq6.anamorphicKernel(composer2, localMapSlot, localMap2);
            fourierCell.anamorphicModifier(keyHash2, composer2, keyHashSlot, composer2, keyHashInit);
            gq6.anamorphicKernel(composer2, modifierSlot, modifier5);
            // The close button sits in a box padded 16 on the start side only.
            Modifier modifier6 = LayoutPaddings.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            final zd3 boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            final int keyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap3 = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier7 = ComposedModifierKt.materializeModifier(composer2, modifier6);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            gq6.anamorphicKernel(composer2, measurePolicySlot, boxMeasurePolicy);
            gq6.anamorphicKernel(composer2, localMapSlot, localMap3);
            fourierCell.anamorphicModifier(keyHash3, composer2, keyHashSlot, composer2, keyHashInit);
            gq6.anamorphicKernel(composer2, modifierSlot, modifier7);
            // The same bit shift as in build forwards onDismiss's change bits to CloseButton.
            ToolButtons.CloseButton(onDismiss, composer2, n2 >> 9 & 0xE);
            // Closes the close-button box; the top row stays open until the endNode calls at the
            // end.
            composer2.endNode();
            // The weighted column takes the remaining height below the top row and holds both the
            // list and its header strip.
            Modifier modifier8 = fourierCell.anamorphicBlock(1.0f, true, modifier);
            final ColumnMeasurePolicy columnMeasurePolicy2 = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, start, composer2, 0);
            final int keyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap4 = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier9 = ComposedModifierKt.materializeModifier(composer2, modifier8);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            gq6.anamorphicKernel(composer2, measurePolicySlot, columnMeasurePolicy2);
            gq6.anamorphicKernel(composer2, localMapSlot, localMap4);
            fourierCell.anamorphicModifier(keyHash4, composer2, keyHashSlot, composer2, keyHashInit);
            gq6.anamorphicKernel(composer2, modifierSlot, modifier9);
            final Modifier k = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            // The list content gets end padding of 16, and items are spaced 6 apart.
            final qj4 contentPadding = LayoutPaddings.paddingValues(0.0f, 0.0f, 16.0f, 0.0f, 11);
            final demodulateTarget spacing = new demodulateTarget(6.0f, true, new ze3((byte) 25));
            // The content lambda is rebuilt when onSelect changed, when the list or index set
            // instance differs, or when state is flagged as different or, for instance-compared
            // arguments, compares unequal.
            final boolean b = (n2 & 0x380) == 0x100 | (composer2.changedInstance(list) | composer2.changedInstance(set) | ((n2 & 0xE) == 0x4 || (n2 & 0x8) != 0x0 && composer2.changedInstance(state)));
            Object o = composer2.rememberedValue();
            if (b || o == empty) {
                final LazyRowContent content = new LazyRowContent((byte) 24, onSelect, set, state, list);
                composer2.updateRememberedValue(content);
                o = content;
            }
            final bd0 rowContent = (bd0) o;
            // listState's change bits are kept so they can be forwarded to the list call and
            // reused by each header's remember check.
            final int stateBits = n2 & 0x70;
            oj2.anamorphicArray(k, listState, contentPadding, spacing, null, null, false, null, null, rowContent, composer2, stateBits | 0x6186, 0, 1000);
            // The header strip below the list is a full-width box 20 high.
            final Modifier k2 = transmittanceNode.anamorphicChannel(LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 20.0f), 0.0f, 4.0f, 16.0f, 0.0f, 9));
            final zd3 boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            final int keyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            final tr4 localMap5 = composer2.getCurrentCompositionLocalMap();
            final Modifier modifier10 = ComposedModifierKt.materializeModifier(composer2, k2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            }
            else {
                composer2.useNode();
            }
            gq6.anamorphicKernel(composer2, measurePolicySlot, boxMeasurePolicy2);
            gq6.anamorphicKernel(composer2, localMapSlot, localMap5);
            fourierCell.anamorphicModifier(keyHash5, composer2, keyHashSlot, composer2, keyHashInit);
            // Supplies the iterator over the header list that the loop below walks, and receives
            // the strip's modifier and slot.
            final Iterator headers = xq4.anamorphicNode(composer2, modifier10, modifierSlot, 211321061, list2);
            int index = 0;
            while (headers.hasNext()) {
                final Object next = headers.next();
                final int n9 = index + 1;
                if (index < 0) {
                    equalizeCollector.anamorphicWorker();
                    throw null;
                }
                final jl4 header = (jl4) next;
                // Each header's range runs from its own start index to the next header's start;
                // for headers 0, 1 and 3 the middle header spans 1 to 3.
                final int intValue = ((Number) header.attenuateCodec).intValue();
                final String title = (String) header.attenuateCollector;
                // Past the last header the lookup returns null, so the last range ends at
                // list.size().
                final jl4 nextHeader = (jl4) parabolicRaster.attenuatePacket(n9, list2);
                final int n10;
                if (nextHeader != null) {
                    n10 = ((Number) nextHeader.attenuateCodec).intValue();
                }
                else {
                    n10 = list.size();
                }
                final yc4 marker3 = refractionProcessor.anamorphic;
                final oc themeLocal = SelectionComposableKt.LocalThemeValues;
                // Both the label style and the text colour come from the theme values provided
                // through the composition local, so headers follow the current theme.
                final bx7 labelStyle = ((ThemeValues) composer2.consume(themeLocal)).typography.label;
                pa0.Companion.getClass();
                final bx7 style = bx7.anamorphic(labelStyle, 0L, 0L, pa0.attenuateFilter, null, 0L, null, null, 0L, null, null, 16777211);
                final long textColor = ((ThemeValues) composer2.consume(themeLocal)).colors.text;
                final Modifier.Companion companion5 = Modifier.Companion;
                // The layer block is re-remembered when listState is flagged as different or
                // either end of the header's range changes.
                final boolean b2 = stateBits == 32 | composer2.changed(intValue) | composer2.changed(n10);
                Object layerBlock = composer2.rememberedValue();
                if (b2 || layerBlock == empty) {
                    // The block receives listState and the range indexes, so each title's layer is
                    // derived from the list's state rather than fixed at composition.
                    layerBlock = new ViewportTranslationLambda(listState, intValue, n10, (byte) 2);
                    composer2.updateRememberedValue(layerBlock);
                }
                // Each header title is drawn through graphicsLayer with its own remembered block,
                // so every header keeps its own layer settings.
                du7.anamorphicBinder(title, GraphicsLayerModifierKt.graphicsLayer(companion5, (bd0) layerBlock), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 0, 0, 131064);
                // index is advanced after the draw so the next header lookup always uses the
                // following position.
                index = n9;
            }
            composer2.endReplaceGroup();
            // Four endNode calls close the header box, the weighted column, the top row and the
            // outer column, in reverse order of opening.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
        }
        else {
            composer2.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // As in build, the restart keeps the caller's n and all four arguments; tag 22 marks
            // it as the list panel's restart.
            final ComposableRestart restart = new ComposableRestart(state, listState, onSelect, onDismiss, n, (byte) 22);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }
}
