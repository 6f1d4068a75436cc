package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Composes an overlay picker. It builds a full-size background column holding a row, which
 * contains a padded confirm button and a weighted column with a horizontal overlay list and a line
 * of category labels. Three remembered values are derived from state's available overlays, in a
 * fixed slot order: the flat list grouped by category with null first; pairs of start index and
 * title for each label; and the set of category start indices. The list content receives the
 * selection callback, that set, state and the flat list. Each label builds an action from
 * listState and its index range. Afterwards a restart scope is registered so the function can be
 * recomposed alone.
 */
public abstract class OverlayRenderer {
    public static final void renderOverlays(Modifier modifier, OverlaysState state, ConfigHolder2 listState,
            UnaryFunction onOverlaySelected, Supplier2 onConfirmClick, Composer composer, int changedFlags) {
        // Each parameter owns a 3-bit slot in the flags: modifier 0-2, state 3-5, listState 6-8,
        // onOverlaySelected 9-11, onConfirmClick 12-14. A slot the caller left at 0 is filled
        // below, with 2/16/128/1024/8192 meaning unchanged and 4/32/256/2048/16384 meaning changed.
        Composer current = (Composer) composer;
        // The fixed group key must be matched by endRestartGroup after both branches below.
        current.startRestartGroup(1736382820);
        // The modifier is only compared when the caller left its slot bits clear; otherwise the
        // caller's bits are trusted as they are.
        int dirty = (changedFlags & 6) == 0 ? changedFlags | (current.changed(modifier) ? 4 : 2) : changedFlags;
        if ((changedFlags & 0x30) == 0) {
            // If the caller set 0x40, state is compared by identity with changedInstance;
            // otherwise it is compared with changed.
            dirty |= ((changedFlags & 0x40) == 0 ? current.changed(state) : current.changedInstance(state)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= current.changed(listState) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= current.changedInstance(onOverlaySelected) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= current.changedInstance(onConfirmClick) ? 16384 : 8192;
        }
        Modifier appliedModifier;
        // The mask 0x2493 keeps bit 0 and the unchanged bit of each of the five slots. A result of
        // 9362 means every slot reported unchanged, so the body may be skipped unless bit 0 forces
        // it.
        if (current.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // rememberedValue reads slots in call order, so these three remember blocks must keep
            // their order on every composition. This one is rebuilt only when the
            // availableOverlays object changes or on first composition.
            boolean overlaysChanged = current.changed(state.getAvailableOverlays());
            Object orderedOverlays = current.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (overlaysChanged || orderedOverlays == empty) {
                ArrayList ordered = new ArrayList<>();
                // Index 0 is the original image without an overlay
                ordered.add(null);
                Iterable availableOverlays = state.getAvailableOverlays();
                // A LinkedHashMap keeps categories in first-seen order until they are sorted
                // below.
                LinkedHashMap byCategory = new LinkedHashMap<>();
                for (Object overlay : availableOverlays) {
                    String category = ((OverlayAsset) overlay).getCategory();
                    if (category == null) {
                        // Overlays with no category join the same group as those tagged with this
                        // default category string.
                        category = "基础";
                    }
                    Object group = byCategory.get(category);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        byCategory.put(category, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(overlay);
                }
                Iterable categoryKeys = (Iterable) byCategory.keySet();
                CategoryKeySelector selector = new CategoryKeySelector((byte) 6);
                for (String category : (List<String>) CollectionOps.sortedWith(categoryKeys,
                        new SelectorComparator(selector, (byte) 1))) {
                    List group = (List) byCategory.get(category);
                    if (group == null) {
                        continue;
                    }
                    // For example, overlays A(rain), B(no category) and C(rain) group into
                    // default=[B] and rain=[A, C]. After the category sort, these groups are
                    // appended behind the leading null.
                    ordered.addAll(CollectionOps.sortedWith(group, new OverlayComparator((byte) 1)));
                }
                orderedOverlays = ordered;
                current.updateRememberedValue(orderedOverlays);
            }
            List overlays = (List) orderedOverlays;
            // The grouping is repeated here to compute the labels, keyed on the same
            // availableOverlays object as the flat list.
            boolean overlaysChanged2 = current.changed(state.getAvailableOverlays());
            Object categoryLabels = current.rememberedValue();
            if (overlaysChanged2 || categoryLabels == empty) {
                ValuePair[] firstEntries = new ValuePair[1];
                // The first label points at index 0, the null entry for the original image.
                firstEntries[0] = new ValuePair(Integer.valueOf(0), "原图");
                ArrayList labels = CollectionHelpers.arrayListOf(firstEntries);
                categoryLabels = labels;
                Iterable availableOverlays = state.getAvailableOverlays();
                LinkedHashMap byCategory = new LinkedHashMap<>();
                for (Object overlay : availableOverlays) {
                    String category = ((OverlayAsset) overlay).getCategory();
                    if (category == null) {
                        category = "基础";
                    }
                    Object group = byCategory.get(category);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        byCategory.put(category, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(overlay);
                }
                Iterable categoryKeys = (Iterable) byCategory.keySet();
                CategoryKeySelector selector = new CategoryKeySelector((byte) 7);
                // Each label carries the list index where its category starts
                int start = 1;
                for (String category : (List<String>) CollectionOps.sortedWith(categoryKeys,
                        new SelectorComparator(selector, (byte) 2))) {
                    Locale locale = Locale.ROOT;
                    // Matching is done on the Locale.ROOT lower-case form, so case does not
                    // matter. Both "base" and the default string give the same title. Unknown
                    // categories are upper-cased with Locale.ROOT, so the title does not depend on
                    // the device language.
                    String lowerCase = category.toLowerCase(locale);
                    String title;
                    switch (lowerCase) {
                        case "基础":
                            title = "基础";
                            break;
                        case "base":
                            title = "基础";
                            break;
                        case "rain":
                            title = "雨";
                            break;
                        case "snow":
                            title = "雪";
                            break;
                        default:
                            title = category.toUpperCase(locale);
                            break;
                    }
                    labels.add(new ValuePair(Integer.valueOf(start), title));
                    List group = (List) byCategory.get(category);
                    // Worked example: with a default group of 2 and a rain group of 3, the labels
                    // become (0, original), (1, default) and (3, rain), and start ends at 6. The
                    // null check adds 0 when a key has no group.
                    start += group != null ? group.size() : 0;
                }
                current.updateRememberedValue(categoryLabels);
            }
            List categories = (List) categoryLabels;
            // The start-index set is keyed on the labels list instance, so it is rebuilt whenever
            // the labels are.
            boolean categoriesChanged = current.changed(categories);
            Object startIndices = current.rememberedValue();
            if (categoriesChanged || startIndices == empty) {
                ArrayList positive = new ArrayList<>();
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // Only labels after index 0 are kept, so the original-image label is excluded.
                    // In the example above, the set becomes {1, 3}.
                    if (((Number) ((ValuePair) entry).first).intValue() > 0) {
                        positive.add(entry);
                    }
                }
                // collectionSizeOrDefault presizes the list to the filtered count.
                ArrayList indices = new ArrayList<>(IterableOps.collectionSizeOrDefault(positive, 10));
                for (ValuePair pair : (ArrayList<ValuePair>) positive) {
                    indices.add(Integer.valueOf(((Number) pair.first).intValue()));
                }
                startIndices = CollectionOps.toSet(indices);
                current.updateRememberedValue(startIndices);
            }
            Set set = (Set) startIndices;
            Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 1.0F);
            MaterialTheme themeForBackground = MaterialTheme.INSTANCE;
            Modifier background = FoundationModifiers.background(fullSize,
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(current, 6)),
                    ShapeHolder.defaultShape);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, current, 6);
            // Each layout node below repeats the same sequence: read the key hash and locals,
            // materialize the modifier, then start the node. The node is created only while
            // inserting and reused otherwise. The setters apply the measure policy, locals, key
            // hash and modifier in that order. The four endNode calls at the end close the open
            // nodes innermost first.
            int keyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(current, background);
            Supplier2 nodeConstructor = UiNodeSetters.constructor;
            current.startNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(current, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(current, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(current, setKeyHash, keyHashValue);
            NodeKeyAction applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.runKeyAction(current, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(current, setModifier, columnModifier);
            Modifier.Companion companion1 = Modifier.Companion;
            // This row holds both the confirm button box and the weighted content column, which
            // stay open until the end.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    current, 48);
            int rowKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = current.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(current, rowModifier);
            current.startNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            NodeUpdater.set(current, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(current, setLocalMap, rowLocalMap);
            LayoutHelpers.updateKeyHash(rowKeyHash, current, setKeyHash, current, applyKeyHash);
            NodeUpdater.set(current, setModifier, rowMaterialized);
            Modifier boxModifier = LayoutPaddings.padding(companion1, 16.0F, 0.0F,
                    0.0F, 0.0F, 14);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = current.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(current, boxModifier);
            current.startNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            NodeUpdater.set(current, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(current, setLocalMap, boxLocalMap);
            LayoutHelpers.updateKeyHash(boxKeyHash, current, setKeyHash, current, applyKeyHash);
            NodeUpdater.set(current, setModifier, boxMaterialized);
            // Shifting by 12 moves onConfirmClick's slot into bits 1-3. The mask 0xe keeps just
            // that slot for the button's flags.
            ToolButtons.render(onConfirmClick, current, dirty >> 12 & 0xe);
            // Only the button box is closed here; the row stays open for the content column.
            current.endNode();
            // A weight of 1 with fill true gives the column all the row width left after the
            // button.
            Modifier weighted = LayoutHelpers.weight(1.0F, true, companion1);
            ColumnMeasurePolicy contentPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.contentColumnArrangement,
                    horizontalAlignment, current, 0);
            int contentKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = current.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(current, weighted);
            current.startNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            NodeUpdater.set(current, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(current, setLocalMap, contentLocalMap);
            LayoutHelpers.updateKeyHash(contentKeyHash, current, setKeyHash, current, applyKeyHash);
            NodeUpdater.set(current, setModifier, contentMaterialized);
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F);
            androidx.compose.foundation.layout.PaddingValues contentPadding = LayoutPaddings.paddingValues(0.0F, 0.0F, 16.0F,
                    0.0F, 11);
            SpacedArrangement itemSpacing = new SpacedArrangement(6.0F, true, new DbCodecSelector((byte) 25));
            // The row content is rebuilt when onOverlaySelected's slot reports changed, when the
            // overlays list or index set instance changes, or when state changed. The bitwise |
            // makes the overlays and set checks run on every composition, which keeps their slots
            // aligned.
            boolean contentChanged = (dirty & 0x1c00) == 2048 | (current.changedInstance(overlays)
                    | current.changedInstance(set)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && current.changedInstance(state)));
            Object rowContent = current.rememberedValue();
            if (contentChanged || rowContent == empty) {
                // The remembered content captures onOverlaySelected, the start-index set, state
                // and the flat overlay list.
                OverlayRowContent content = new OverlayRowContent((byte) 20, onOverlaySelected, set, state, overlays);
                current.updateRememberedValue(content);
                rowContent = content;
            }
            UnaryFunction rowContentFunction = (UnaryFunction) rowContent;
            appliedModifier = modifier;
            // dirty >> 3 & 0x70 moves listState's slot from bits 7-8 into bits 4-5 of
            // HorizontalList's flags. These are combined with fixed flags for the other arguments.
            HorizontalList.render(listModifier, listState, contentPadding, itemSpacing, null, null, false, null, null,
                    rowContentFunction, current, dirty >> 3 & 0x70 | 0x6186, 0, 1000);
            Modifier tabsModifier = ModifierEffects.decorate(LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1,
                    1.0F), 20.0F), 0.0F, 4.0F, 16.0F, 0.0F, 9));
            MeasurePolicy tabsPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int tabsKeyHash = Long.hashCode(current.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocalMap = current.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(current, tabsModifier);
            current.startNode();
            if (current.getInserting()) {
                current.createNode(nodeConstructor);
            } else {
                current.useNode();
            }
            NodeUpdater.set(current, setMeasurePolicy, tabsPolicy);
            NodeUpdater.set(current, setLocalMap, tabsLocalMap);
            LayoutHelpers.updateKeyHash(tabsKeyHash, current, setKeyHash, current, applyKeyHash);
            // The helper applies the tab box modifier and returns the iterator used to walk the
            // labels.
            Iterator iterator = MergedHelpers.setModifierAndIterate(current, tabsMaterialized, setModifier, -1431448456,
                    categories);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative after wrapping past Integer.MAX_VALUE, which is
                // reported as an index overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ValuePair category = (ValuePair) next;
                int startIndex = ((Number) category.first).intValue();
                String title = (String) category.second;
                // A category ends where the next one starts, or at the end of the list
                ValuePair following = (ValuePair) CollectionOps.getOrNull(nextIndex, categories);
                int endIndex;
                if (following != null) {
                    endIndex = ((Number) following.first).intValue();
                } else {
                    // For example, with labels starting at 0, 1 and 3 and 6 overlays in the list,
                    // the ranges are 0-1, 1-3 and 3-6.
                    endIndex = overlays.size();
                }
                MaterialTheme themeForLabel = MaterialTheme.INSTANCE;
                ProvidableCompositionLocal localTheme = SelectionComposableKt.localTheme;
                TextStyle baseStyle = ((ThemeValues) current.consume(localTheme)).typography.labelStyle;
                // Only the font weight is replaced; the other arguments take their defaults.
                TextStyle labelStyle = TextStyleSpec.copy(baseStyle, 0L, 0L, FontWeights.accentWeight, null, 0L,
                        null, null, 0L, null, null, 16777211);
                long textColor = ((ThemeValues) current.consume(localTheme)).colors.textColor;
                Modifier.Companion companion2 = Modifier.Companion;
                // Each label remembers its own action. It is rebuilt when listState's slot reports
                // changed or its start or end index changes. The changed calls must run in the
                // same order for each label.
                boolean rangeChanged = (dirty & 0x380) == 256 | current.changed(startIndex)
                        | current.changed(endIndex);
                Object onClick = current.rememberedValue();
                if (rangeChanged || onClick == empty) {
                    // The remembered action receives listState and the label's range, and is
                    // applied as the label's graphicsLayer block.
                    onClick = new RangeClickAction(listState, startIndex, endIndex, (byte) 1);
                    current.updateRememberedValue(onClick);
                }
                TextLabel.render(title,
                        GraphicsLayerModifierKt.graphicsLayer(companion2, (UnaryFunction) onClick),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, current, 0, 0,
                        131064);
                index = nextIndex;
            }
            current.endReplaceGroup();
            current.endNode();
            current.endNode();
            current.endNode();
            current.endNode();
        } else {
            // When nothing changed, the previously composed output is kept as it is.
            current.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the restart object stores the
        // same arguments and the caller's original changedFlags, so that the recomposition repeats
        // this call.
        if (scope != null) {
            OverlayRendererRestart restart = new OverlayRendererRestart(appliedModifier, state, listState,
                    onOverlaySelected, onConfirmClick, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
