/*
 * Builds two Jetpack Compose panels for an effects editor by calling the ComposerImpl API
 * directly: a row of adjustable parameters for the selected effect, and an effect picker grouped
 * by category with a strip of group titles. Both methods follow the same skeleton. Each
 * null-checks its arguments, opens a restart group and merges the caller's changed flags into a
 * dirty mask. The body runs only when some argument changed or execution is forced, and a
 * RecomposeAction is then attached to the restart scope. Each UI node is opened and configured by
 * hand and must be closed with endNode in reverse order. The picker builds its id list, headers
 * and header-start set once and keeps them in remembered slots.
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

import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * 特效面板构建器：参数调节栏与按分类分组的特效选择器。
 */
public abstract class EffectsPanelBuilder {

    /**
     * 参数调节栏：返回按钮 + 当前特效（闪光 / 烟雾 / 扩散）的参数项。
     */
    public static final void buildParameterPanel(EffectsState state, EffectParameter activeParameter,
            SingleArgCallback onParameterClick, NoArgCallback onBack, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument, before
        // startRestartGroup runs, so a null argument fails without leaving any group open.
        state.getClass();
        activeParameter.getClass();
        onParameterClick.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom; every path between
        // the two calls must leave groups and nodes balanced.
        composerImpl.startRestartGroup(908543522);
        int dirty;
        // Each parameter owns a 3-bit slot of changed: state bits 1-3, activeParameter bits 4-6,
        // onParameterClick bits 7-9, onBack bits 10-12, and bit 0 forces execution. A zero slot
        // means the caller did not know, so the composer compares and writes the slot's changed
        // bit (4, 32, 256, 2048) or same bit (2, 16, 128, 1024). For state, the value 8 in changed
        // selects an identity check with changedInstance instead of the equals-based changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // activeParameter is compared through its ordinal, so the slot only reports a change
            // when a different enum constant is passed.
            dirty |= composerImpl.changed(activeParameter.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onParameterClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the same bit of every slot, and 1170 is 2 | 16 | 128 | 1024.
        // With all four arguments the same, dirty is 1170 and the body is skipped. If state
        // changed, dirty becomes 4 | 16 | 128 | 1024 = 1172, which masks to 1168, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MaterialTheme themeObject = MaterialTheme.INSTANCE;
            Modifier modifier = Modifier.Companion;
            // The modifier chain is built inside out: fill width, fill height, the background role
            // of the current color scheme on Shapes.defaultShape, then padding of 16 and 12.
            // Because padding is chained after background, the background also covers the padded
            // margin.
            Modifier panelModifier = LayoutPaddings.padding(FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 1.0F), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    Shapes.defaultShape), 16.0F, 12.0F);
            Alignment.Companion.getClass();
            // Children of the outer row start at the left edge and are centered vertically.
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            UiNodeApi.Companion.getClass();
            NoArgCallback nodeFactory = UiNodeSetters.constructor;
            // Opens the outer row node: createNode builds it only while the composer is inserting,
            // otherwise useNode reuses the existing node. The four setters then apply the measure
            // policy, composition locals, key hash and materialized modifier, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            NodeUpdater.set(composerImpl, setLocalValues, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            NodeUpdater.apply(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            // dirty >> 9 & 0xe moves onBack's slot from bits 10-12 down to bits 1-3, the slot
            // backButton reads for its first argument. For example, a changed onBack (2048)
            // arrives as 4.
            PanelWidgets.backButton(onBack, composerImpl, dirty >> 9 & 0xe);
            // A weight of 1 with fill true makes the inner row take all the width the back button
            // leaves.
            Modifier weightedModifier = modifier.then(new LayoutWeightElement(1.0F, true));
            RowMeasurePolicy itemsPolicy = RowKt.rowMeasurePolicy(Arrangements.weightedRowArrangement,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int itemsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap itemsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier itemsModifier = ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
            // The parameter row is a child of the outer row because it opens before the outer node
            // is closed; the first endNode at the bottom closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, itemsPolicy);
            NodeUpdater.set(composerImpl, setLocalValues, itemsLocalMap);
            ComposeSupport.updateKeyHash(itemsKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, itemsModifier);
            String selectedEffectId = state.getSelectedEffectId();
            // Computed before the branch because only the non-sparkle branch reads it, to decide
            // on the hue item; a null selected id gives 0.
            int isSmoke = selectedEffectId != null && StringChecks.startsWith(selectedEffectId, "smoke_", false) ? 1 : 0;
            String currentEffectId = state.getSelectedEffectId();
            // Sentinel that rememberedValue returns for a slot that has never been written.
            Object empty = Composer.Companion.getEmpty();
            // Ids starting with sparkle_ show density, size and frequency. Every other id, null
            // included, shows dispersion speed, size and density, plus hue when isSmoke is 1. The
            // two branches use different replace-group keys, so switching branches drops the other
            // branch's slots instead of misreading them.
            if (currentEffectId != null && StringChecks.startsWith(currentEffectId, "sparkle_", false)) {
                composerImpl.startReplaceGroup(444654871);
                // The (int) cast drops any fraction for display, so 7.9 would show as 7.
                String densityText = String.valueOf((int) state.getSparkleDensity());
                boolean densityActive = activeParameter == EffectParameter.SPARKLE_DENSITY;
                // Isolates onParameterClick's slot. It equals 256 only when the callback was found
                // changed, and then every remembered action below is rebuilt around the new
                // callback.
                int callbackChanged = dirty & 0x380;
                int densityInvalid = callbackChanged == 256 ? 1 : 0;
                // The action is reused from its slot unless the callback changed or the slot is
                // still empty on first composition. Each item reads the next slot in turn, so the
                // order of these rememberedValue calls must stay fixed.
                Object densityAction = composerImpl.rememberedValue();
                rememberSparkleDensity: {
                    if (densityInvalid == 0) {
                        Composer.Companion.getClass();
                        if (densityAction != empty) {
                            break rememberSparkleDensity;
                        }
                    }
                    // Each ParameterSelectAction wraps the same onParameterClick with its own byte
                    // tag; no two items in this method share a tag.
                    densityAction = new ParameterSelectAction(onParameterClick, (byte) 6);
                    composerImpl.updateRememberedValue(densityAction);
                }
                // The item gets the display text, the highlight flag for the active parameter and
                // the remembered action as its NoArgCallback.
                PanelWidgets.parameterItem(densityText, "\u5bc6\u5ea6", densityActive, (NoArgCallback) densityAction,
                        composerImpl, 48);
                String sizeText = String.valueOf((int) state.getSparkleSize());
                boolean sizeActive = activeParameter == EffectParameter.SPARKLE_SIZE;
                int sizeInvalid = callbackChanged == 256 ? 1 : 0;
                Object sizeAction = composerImpl.rememberedValue();
                rememberSparkleSize: {
                    if (sizeInvalid == 0) {
                        Composer.Companion.getClass();
                        if (sizeAction != empty) {
                            break rememberSparkleSize;
                        }
                    }
                    sizeAction = new ParameterSelectAction(onParameterClick, (byte) 7);
                    composerImpl.updateRememberedValue(sizeAction);
                }
                PanelWidgets.parameterItem(sizeText, "\u5c3a\u5bf8", sizeActive, (NoArgCallback) sizeAction,
                        composerImpl, 48);
                String frequencyText = String.valueOf((int) state.getSparkleFrequency());
                boolean frequencyActive = activeParameter == EffectParameter.SPARKLE_FREQUENCY;
                int frequencyInvalid = callbackChanged == 256 ? 1 : 0;
                Object frequencyAction = composerImpl.rememberedValue();
                rememberSparkleFrequency: {
                    if (frequencyInvalid == 0) {
                        Composer.Companion.getClass();
                        if (frequencyAction != empty) {
                            break rememberSparkleFrequency;
                        }
                    }
                    frequencyAction = new ParameterSelectAction(onParameterClick, (byte) 8);
                    composerImpl.updateRememberedValue(frequencyAction);
                }
                PanelWidgets.parameterItem(frequencyText, "\u9891\u7387", frequencyActive,
                        (NoArgCallback) frequencyAction, composerImpl, 48);
                // Closes the sparkle group so the composer's group stack matches the else branch's
                // single group.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(445610074);
                String speedText = String.valueOf((int) state.getDispersionSpeed());
                boolean speedActive = activeParameter == EffectParameter.DISPERSION_SPEED;
                // Same slot isolation as in the sparkle branch; every action in this branch is
                // rebuilt when the value is 256.
                int callbackChanged = dirty & 0x380;
                int speedInvalid = callbackChanged == 256 ? 1 : 0;
                Object speedAction = composerImpl.rememberedValue();
                rememberDispersionSpeed: {
                    if (speedInvalid == 0) {
                        Composer.Companion.getClass();
                        if (speedAction != empty) {
                            break rememberDispersionSpeed;
                        }
                    }
                    speedAction = new ParameterSelectAction(onParameterClick, (byte) 9);
                    composerImpl.updateRememberedValue(speedAction);
                }
                PanelWidgets.parameterItem(speedText, "\u901f\u5ea6", speedActive, (NoArgCallback) speedAction,
                        composerImpl, 48);
                String sizeText = String.valueOf((int) state.getDispersionSize());
                boolean sizeActive = activeParameter == EffectParameter.DISPERSION_SIZE;
                int sizeInvalid = callbackChanged == 256 ? 1 : 0;
                Object sizeAction = composerImpl.rememberedValue();
                rememberDispersionSize: {
                    if (sizeInvalid == 0) {
                        Composer.Companion.getClass();
                        if (sizeAction != empty) {
                            break rememberDispersionSize;
                        }
                    }
                    sizeAction = new ParameterSelectAction(onParameterClick, (byte) 10);
                    composerImpl.updateRememberedValue(sizeAction);
                }
                PanelWidgets.parameterItem(sizeText, "\u5c3a\u5bf8", sizeActive, (NoArgCallback) sizeAction,
                        composerImpl, 48);
                String densityText = String.valueOf((int) state.getDispersionDensity());
                boolean densityActive = activeParameter == EffectParameter.DISPERSION_DENSITY;
                int densityInvalid = callbackChanged == 256 ? 1 : 0;
                Object densityAction = composerImpl.rememberedValue();
                rememberDispersionDensity: {
                    if (densityInvalid == 0) {
                        Composer.Companion.getClass();
                        if (densityAction != empty) {
                            break rememberDispersionDensity;
                        }
                    }
                    densityAction = new ParameterSelectAction(onParameterClick, (byte) 4);
                    composerImpl.updateRememberedValue(densityAction);
                }
                PanelWidgets.parameterItem(densityText, "\u5bc6\u5ea6", densityActive, (NoArgCallback) densityAction,
                        composerImpl, 48);
                // The hue item sits in its own nested group, so it can appear or disappear without
                // shifting the slots of the three items before it.
                if (isSmoke != 0) {
                    composerImpl.startReplaceGroup(446547576);
                    String hueText = String.valueOf((int) state.getSmokeHue());
                    boolean hueActive = activeParameter == EffectParameter.SMOKE_HUE;
                    int hueInvalid = callbackChanged == 256 ? 1 : 0;
                    Object hueAction = composerImpl.rememberedValue();
                    rememberSmokeHue: {
                        if (hueInvalid == 0) {
                            Composer.Companion.getClass();
                            if (hueAction != empty) {
                                break rememberSmokeHue;
                            }
                        }
                        hueAction = new ParameterSelectAction(onParameterClick, (byte) 5);
                        composerImpl.updateRememberedValue(hueAction);
                    }
                    PanelWidgets.parameterItem(hueText, "\u8272\u8c03", hueActive, (NoArgCallback) hueAction,
                            composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group with a separate key gives the non-smoke case its own slot
                    // layout, so toggling isSmoke replaces a group instead of reading the hue slot
                    // as something else.
                    composerImpl.startReplaceGroup(446870472);
                    composerImpl.endReplaceGroup();
                }
                // Closes the dispersion group opened with key 445610074.
                composerImpl.endReplaceGroup();
            }
            // Closes the parameter row first and then the outer row, the reverse of the order they
            // were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // With every argument unchanged, the whole body is skipped and existing nodes and
            // remembered values stay as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope keeps
        // a RecomposeAction with the same arguments and the caller's original changed flags, not
        // dirty.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            RecomposeAction action = new RecomposeAction(state, activeParameter, onParameterClick, onBack, changed,
                    (byte) 8);
            ((RecomposeScopeImpl) restartScope).updateScope(action);
        }
    }

    /**
     * 特效选择器：按分类分组的特效列表，右侧为可点击跳转的分组索引栏。
     */
    public static final void buildEffectSelector(EffectsState state, EffectListState listState,
            SingleArgCallback onEffectSelected, NoArgCallback onBack, Composer composer, int changed) {
        // Same null checks as in the parameter panel, again done before any group is opened.
        state.getClass();
        listState.getClass();
        onEffectSelected.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1809330284);
        int dirty;
        // Same slot layout as above, with listState in bits 4-6 compared through changed and
        // onEffectSelected in bits 7-9.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onEffectSelected) ? 256 : 128;
        }
        // onBack's slot is merged inline: it is left as passed when the caller already set it,
        // otherwise it gets 2048 or 1024.
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onBack) ? 2048 : 1024) : dirty;
        // Same skip rule as the parameter panel: 0x493 against 1170.
        if (composerImpl.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            MaterialTheme themeObject = MaterialTheme.INSTANCE;
            // The id list depends on no argument and is built only while its slot is empty, so
            // later compositions reuse the same list instance.
            Object idsValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (idsValue == empty) {
                // 列表项：首项为占位 null，其后为按分类排序的特效
                ArrayList idList = new ArrayList<>();
                idsValue = idList;
                // The leading null takes position 0 of the lazy list, so the first category starts
                // at index 1.
                idList.add(null);
                Iterable effects = EffectCatalog.effects;
                // LinkedHashMap keeps categories in the order they first appear in
                // EffectCatalog.effects, and each bucket keeps catalog order until it is sorted
                // below.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : effects) {
                    Object element;
                    Object current = element = item;
                    String category = ((EffectDefinition) element).getCategory();
                    Object bucket = groups.get(category);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        groups.put(category, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(current);
                }
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    // Each bucket is sorted with EffectOrdering and reduced to its ids before
                    // being appended, so each category adds exactly its bucket size to idList.
                    Iterable sorted = CollectionHelpers.sortedWith((List) entry.getValue(),
                            new EffectOrdering((byte) 18));
                    ArrayList groupIds = new ArrayList<>(IterableSizes.collectionSizeOrDefault(sorted, 10));
                    for (EffectDefinition definition : (Iterable<EffectDefinition>) sorted) {
                        groupIds.add(definition.id);
                    }
                    idList.addAll(groupIds);
                }
                composerImpl.updateRememberedValue(idsValue);
            }
            List itemIds = (List) idsValue;
            // Headers regroup the same catalog the same way, so each header's start matches where
            // that category's ids begin. Categories A with 3 effects and B with 2 give ids [null,
            // a1, a2, a3, b1, b2] and headers (1, A), (4, B).
            Object headersValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (headersValue == empty) {
                // 分组标题：(起始位置, 分类名)
                ArrayList headerList = new ArrayList<>();
                headersValue = headerList;
                Iterable effects = EffectCatalog.effects;
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : effects) {
                    Object element;
                    Object current = element = item;
                    String category = ((EffectDefinition) element).getCategory();
                    Object bucket = groups.get(category);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        groups.put(category, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(current);
                }
                // Starts at 1 to skip the null at index 0 of itemIds; each group then advances by
                // its size, e.g. 1, then 1 + 3 = 4.
                int startIndex = 1;
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Integer integer = startIndex;
                    headerList.add(new ValuePair(integer, key));
                    startIndex += value.size();
                }
                composerImpl.updateRememberedValue(headersValue);
            }
            List headers = (List) headersValue;
            // Collects the first element of every header into a set, {1, 4} in the example, which
            // is handed to EffectListContent.
            Object startsValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (startsValue == empty) {
                ArrayList starts = new ArrayList<>(IterableSizes.collectionSizeOrDefault(headers, 10));
                Iterator headerIterator = headers.iterator();
                while (headerIterator.hasNext()) {
                    starts.add(Integer.valueOf(((Number) ((ValuePair) headerIterator.next()).first).intValue()));
                }
                startsValue = CollectionHelpers.toSet(starts);
                composerImpl.updateRememberedValue(startsValue);
            }
            Set headerIndices = (Set) startsValue;
            Modifier.Companion companion = Modifier.Companion;
            // The root modifier fills width and height and draws the color scheme's background on
            // Shapes.defaultShape, with no padding.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 1.0F);
            MaterialTheme backgroundTheme = MaterialTheme.INSTANCE;
            Modifier rootModifier = FoundationModifiers.background(fillModifier,
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    Shapes.defaultShape);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The root column stacks its children from the top and aligns them to the start edge;
            // horizontalAlignment is reused for the list-area column.
            ColumnMeasurePolicy rootPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 6);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rootLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            UiNodeApi.Companion.getClass();
            NoArgCallback nodeFactory = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocalValues = UiNodeSetters.setLocalValues;
            NodeUpdater.set(composerImpl, setLocalValues, rootLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, rootKeyHashValue);
            Function1 keyHashUpdate = UiNodeSetters.keyHashUpdate;
            NodeUpdater.apply(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, rootMaterialized);
            // The top-bar row spans the full width. It stays open until the final endNode calls,
            // so the list area and index bar below are nested inside it after the back box.
            Modifier topBarModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, composerImpl, 48);
            int topBarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap topBarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    topBarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, topBarPolicy);
            NodeUpdater.set(composerImpl, setLocalValues, topBarLocalMap);
            ComposeSupport.updateKeyHash(topBarKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, topBarMaterialized);
            // The back button sits in a Box at the top-start corner with 16 of padding on its
            // leading side.
            Modifier backBoxModifier = LayoutPaddings.padding(companion, 16.0F,
                    0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy backBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int backBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap backBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier backBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    backBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, backBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalValues, backBoxLocalMap);
            ComposeSupport.updateKeyHash(backBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, backBoxMaterialized);
            // dirtyFlags >> 9 & 0xe moves onBack's slot into backButton's first-argument slot, as
            // in the parameter panel.
            PanelWidgets.backButton(onBack, composerImpl, dirtyFlags >> 9 & 0xe);
            // Closes only the back-button box; the top-bar row stays open.
            composerImpl.endNode();
            // A weight of 1 with fill true lets the list area take the row's remaining width next
            // to the back button.
            Modifier listAreaModifier = ComposeSupport.weight(1.0F, true, companion);
            ColumnMeasurePolicy listAreaPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                    Arrangements.listColumnArrangement, horizontalAlignment, composerImpl, 0);
            int listAreaKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap listAreaLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier listAreaMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    listAreaModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, listAreaPolicy);
            NodeUpdater.set(composerImpl, setLocalValues, listAreaLocalMap);
            ComposeSupport.updateKeyHash(listAreaKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, listAreaMaterialized);
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            PaddingValues listPadding = LayoutPaddings.paddingValues(0.0F, 0.0F, 16.0F,
                    0.0F, 11);
            // List items are spaced 6 apart.
            SpacedArrangement listArrangement = new SpacedArrangement(6.0F, true, new AlignmentResolver((byte) 25));
            // The list content is rebuilt when onEffectSelected changed (slot value 256), when
            // itemIds or headerIndices is a different instance, or when state changed: either its
            // slot reads 4, or the value 8 calls for an identity check that changedInstance
            // confirms. The non-short-circuit | makes sure both instance checks run on every pass.
            boolean contentInvalid = (dirtyFlags & 0x380) == 256 | (composerImpl.changedInstance(itemIds)
                    | composerImpl.changedInstance(headerIndices)
                    | ((dirtyFlags & 0xe) == 4 || (dirtyFlags & 8) != 0 && composerImpl.changedInstance(state)));
            Object contentValue = composerImpl.rememberedValue();
            rememberContent: {
                if (!contentInvalid) {
                    Composer.Companion.getClass();
                    if (contentValue != empty) {
                        break rememberContent;
                    }
                }
                List idsCopy;
                // The content captures the selection callback, the header-start set, state and the
                // id list; it is stored so later passes reuse it while contentInvalid stays false.
                EffectListContent content = new EffectListContent((byte) 8, onEffectSelected, headerIndices, state,
                        idsCopy = itemIds);
                itemIds = idsCopy;
                composerImpl.updateRememberedValue(content);
                contentValue = content;
            }
            SingleArgCallback listContent = (SingleArgCallback) contentValue;
            // Isolates listState's slot. It is forwarded in lazyColumn's flags and equals 32 only
            // when listState changed.
            int listStateChanged = dirtyFlags & 0x70;
            LazyLists.lazyColumn(listModifier, listState, listPadding, listArrangement, null, null, false, null, null,
                    listContent, composerImpl, listStateChanged | 0x6186, 0, 1000);
            // The index bar is a full-width strip 20 high, padded 4 and 16 on two sides, with its
            // children centered.
            Modifier indexBarModifier = ModifierHelpers.decorate(LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 20.0F), 0.0F, 4.0F, 16.0F, 0.0F, 9));
            MeasurePolicy indexBarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int indexBarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap indexBarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier indexBarMaterialized = ComposedModifierKt.materializeModifier(composerImpl,
                    indexBarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, indexBarPolicy);
            NodeUpdater.set(composerImpl, setLocalValues, indexBarLocalMap);
            ComposeSupport.updateKeyHash(indexBarKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Iterator groupIterator = ItemIteration.begin(composerImpl, indexBarMaterialized, setModifier, 1284116390,
                    headers);
            // index counts headers so the next header can be looked up; nextIndex is the position
            // right after the current one.
            int index = 0;
            while (groupIterator.hasNext()) {
                Object item = groupIterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow, which the guard reports as an index
                // overflow.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ValuePair header = (ValuePair) item;
                int startIndex = ((Number) header.first).intValue();
                String title = (String) header.second;
                // A group ends where the next one starts, and the last group ends at
                // itemIds.size(). In the example, A covers 1 to 4 and B covers 4 to 6, both
                // half-open.
                ValuePair nextHeader = (ValuePair) CollectionHelpers.getOrNull(nextIndex, headers);
                int endIndex;
                if (nextHeader != null) {
                    endIndex = ((Number) nextHeader.first).intValue();
                } else {
                    endIndex = itemIds.size();
                }
                MaterialTheme itemTheme = MaterialTheme.INSTANCE;
                ThemeLocal themeLocal = ThemeLocals.localTheme;
                // The title uses the theme's label style with the weight replaced by
                // FontWeightSpec.emphasized, in the theme's text color.
                TextStyle baseStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
                FontWeight.Companion.getClass();
                TextStyle titleStyle = TextStyleSpec.copy(baseStyle, 0L, 0L, FontWeightSpec.emphasized, null, 0L,
                        null, null, 0L, null, null, 16777211);
                long textColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textColor;
                Modifier.Companion itemBase = Modifier.Companion;
                // The action is rebuilt when listState changed or either bound differs from the
                // last pass. The | operator makes both changed calls run every time.
                boolean scrollInvalid = listStateChanged == 32 | composerImpl.changed(startIndex)
                        | composerImpl.changed(endIndex);
                Object scrollAction = composerImpl.rememberedValue();
                rememberScroll: {
                    if (!scrollInvalid) {
                        Composer.Companion.getClass();
                        if (scrollAction != empty) {
                            break rememberScroll;
                        }
                    }
                    // The action captures listState and the group's half-open range, and the title
                    // uses it as its graphicsLayer block.
                    scrollAction = new ScrollToGroupAction(listState, startIndex, endIndex, (byte) 0);
                    composerImpl.updateRememberedValue(scrollAction);
                }
                TextWidgets.text(title,
                        GraphicsLayerModifierKt.graphicsLayer(itemBase,
                                (SingleArgCallback) scrollAction),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                        0, 0, 131064);
                index = nextIndex;
            }
            // Ends the replace group for the header loop, whose key 1284116390 was handed to
            // ItemIteration.begin together with the index bar's modifier.
            composerImpl.endReplaceGroup();
            // Closes the index bar, the list-area column, the top-bar row and the root column, in
            // that order.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the body is skipped and the remembered lists and nodes stay as
            // they are.
            composerImpl.skipToGroupEnd();
        }
        // As in the parameter panel, a non-null restart scope gets a RecomposeAction with the same
        // four arguments and the caller's original changed flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            RecomposeAction action = new RecomposeAction(state, listState, onEffectSelected, onBack, changed,
                    (byte) 9);
            ((RecomposeScopeImpl) restartScope).updateScope(action);
        }
    }
}
