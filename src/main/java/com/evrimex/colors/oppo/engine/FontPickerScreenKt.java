/*
 * Builds a font-picker bottom sheet with Jetpack Compose. FontPickerScreen reads font names,
 * remote fonts, download states and preview assets from a view model. It turns them into
 * remembered groups, a group order, a flat entry list, group start offsets, an asset lookup and a
 * starting index, then passes all of them to a modal sheet's content lambda. FontPickerContent
 * stacks a horizontal group strip (FontSection) above a two-column grid (FontList), and CardItem
 * draws one animated, clickable font card. All four composables open a restart group and pack
 * per-parameter change bits. They skip their body when every checked slot reads unchanged, and
 * they register a restart lambda that carries their arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.text.font.SystemFontFamily;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.resource.text.FontPickerViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the composables as static methods; the class declares no instance members and, being
 * abstract, cannot be instantiated directly.
 */
public abstract class FontPickerScreenKt {
    /**
     * Shows the picker sheet while visible is true and composes an empty group otherwise.
     * changedFlags carries what the caller already knows about each argument's change state, three
     * bits per parameter starting at bit 1; bit 0 feeds the skip decision. The modifier and
     * viewModel arguments are treated as defaulted parameters.
     */
    public static final void FontPickerScreen(boolean visible, UnaryFunction onDismiss, String currentFont, UnaryFunction onFontSelected, Modifier modifier, FontPickerViewModel viewModel, Composer composer, int changedFlags) {
        // Calling getClass on each required argument dereferences it, so a null onDismiss,
        // currentFont or onFontSelected throws NullPointerException before any group is started.
        onDismiss.getClass();
        currentFont.getClass();
        onFontSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path that reaches the end closes this group with endRestartGroup, which returns
        // the scope used for re-invocation.
        composerImpl.startRestartGroup(-660008155);
        int dirty;
        // When the caller left visible's slot (mask 6) at zero, the composer is asked directly: 4
        // marks the value as changed, 2 as unchanged. Otherwise the caller's bits are kept.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(visible) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // onDismiss is compared only when its slot (0x30) is empty, giving 32 or 16. currentFont
        // (256/128) and onFontSelected (2048/1024) are compared on every call. The constant
        // 0x16000 sets bits 13 and 16, which the skip mask reads as the unchanged pattern for the
        // last two slots, so those slots never force execution by themselves.
        int dirtyAll = ((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 32 : 16) : dirty) | (composerImpl.changed(currentFont) ? 256 : 128) | (composerImpl.changedInstance(onFontSelected) ? 2048 : 1024) | 0x16000;
        int changedMarker = 1;
        Modifier modifierToUse;
        FontPickerViewModel viewModelToUse;
        // 74898 is 0x12492, the unchanged bit of each of the six slots, and mask 0x12493 adds bit
        // 0. Example: if only currentFont changed, its slot holds 256 rather than 128, the masked
        // value differs from 74898, and the body runs. When all slots read unchanged and bit 0 is
        // clear, the first argument is false and the else branch may skip to the group end.
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // startDefaults and endDefaults bracket the evaluation of the defaulted modifier and
            // viewModel, so the composer can skip that evaluation when the defaults are still
            // valid.
            composerImpl.startDefaults();
            int flags;
            // Bit 0 of changedFlags, together with defaults that are still valid, means the
            // caller's modifier and view model are reused and the defaults group is skipped. In
            // both branches the viewModel slot (0x70000) is cleared from flags.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipCurrentGroup();
                flags = dirtyAll & ~0x70000;
                modifierToUse = modifier;
                viewModelToUse = viewModel;
            } else {
                // In this branch the passed modifier is replaced by Modifier.Companion.
                modifierToUse = Modifier.Companion;
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                // Without a ViewModelStoreOwner in scope, no view model can be built, so the
                // method calls ErrorUtils.fail and returns at this point.
                if (owner == null) {
                    ErrorUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is resolved from the owner's default factory, and the extras come
                // from the owner. The view model is then fetched by its class with a null key, so
                // the same owner yields the instance it already stores for that class.
                ViewModelProvider.Factory factory = ViewModelFactories.resolve(ViewModelOwners.defaultFactory(owner), composerImpl);
                CreationExtras extras = ViewModelOwners.defaultExtras(owner);
                viewModelToUse = (FontPickerViewModel) ViewModelResolver.getViewModel(ClassReflection.factory.classOf(FontPickerViewModel.class), owner, null, factory, extras, composerImpl);
                flags = dirtyAll & ~0x70000;
            }
            composerImpl.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // The invisible branch still opens and closes its own replaceable group. This keeps
            // the slot table shaped consistently when visibility flips.
            if (visible) {
                composerImpl.startReplaceableGroup(57822185);
                // The slot is filled once through EffectHelpers.createState and then read back on
                // every later recomposition. This gives one PreviewPacket per composition of this
                // group.
                Object scopeSlot = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (scopeSlot == empty) {
                    scopeSlot = EffectHelpers.createState(composerImpl);
                    composerImpl.updateRememberedValue(scopeSlot);
                }
                PreviewPacket previewPacket = (PreviewPacket) scopeSlot;
                // The sheet state is remembered with Hidden and Expanded as its listed values.
                ColorState sheetState = LayerBuilder2.rememberState(ArrayCollections.of(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), composerImpl, 54, 4);
                // Each of the four view-model streams is wrapped in a state holder. getValue on
                // these holders supplies the lists and maps read below.
                ValueHolder4 displayNamesState = BitmapConverter.collectAsState(viewModelToUse.getDisplayFontNames(), composerImpl, 0);
                ValueHolder4 remoteFontsState = BitmapConverter.collectAsState(viewModelToUse.getRemoteFonts(), composerImpl, 0);
                BitmapState downloadStates = BitmapConverter.collectAsState(viewModelToUse.getDownloadStates(), composerImpl, 0);
                ValueHolder4 previewMapState = BitmapConverter.collectAsState(viewModelToUse.getPreviewMap(), composerImpl, 0);
                // The frame action is rebuilt when the view model instance or the sheet state
                // changes. It is also rebuilt when onFontSelected's slot reads 2048 or onDismiss's
                // slot reads 32, because the frame captures all four.
                boolean frameChanged = composerImpl.changedInstance(viewModelToUse) | composerImpl.changed(sheetState) | (flags & 0x1c00) == 2048;
                int dismissFlags = flags & 0x70;
                boolean frameInvalid = frameChanged | dismissFlags == 32;
                Object frameSlot = composerImpl.rememberedValue();
                if (frameInvalid || frameSlot == empty) {
                    FontPickerFrame frame = new FontPickerFrame(viewModelToUse, sheetState, onFontSelected, onDismiss, null, (byte) 9);
                    composerImpl.updateRememberedValue(frame);
                    frameSlot = frame;
                }
                // The launched effect is keyed on the view model only. A rebuilt frame alone does
                // not restart a running effect; a different view model instance does.
                EffectsKt.LaunchedEffect(viewModelToUse, (BinaryLambda) frameSlot, composerImpl, 0);
                List displayNames = (List) displayNamesState.getValue();
                Map previewMap = (Map) previewMapState.getValue();
                List remoteFonts = (List) remoteFontsState.getValue();
                // The grouping below is recomputed only when the name list, the preview map or the
                // remote list compares as changed, or when the slot is still empty on first
                // composition.
                boolean groupsChanged = composerImpl.changed(displayNames) | composerImpl.changed(previewMap) | composerImpl.changed(remoteFonts);
                Object groupsSlot = composerImpl.rememberedValue();
                // Initialised to the escaped default-font name. The value is replaced only at the
                // resolve step when currentFont is non-blank and matches none of the three
                // reserved names.
                String selectedName = "\u57fa\u7840/\u7cfb\u7edf\u9ed8\u8ba4";
                if (groupsChanged || groupsSlot == empty) {
                    Iterable names = (List) displayNamesState.getValue();
                    // Presizes the list to the name count, or to 10 when the names are not a
                    // Collection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(names, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    for (String rawName : (Iterable<String>) names) {
                        // The normalized name is tried first as the preview key and the raw name
                        // is the fallback. The entry stores the normalized name, so entries whose
                        // raw names normalize the same way end up with equal names.
                        String normalized = FontNameUtils.normalize(rawName);
                        RemoteAsset asset = (RemoteAsset) ((Map) previewMapState.getValue()).get(normalized);
                        if (asset == null) {
                            asset = (RemoteAsset) ((Map) previewMapState.getValue()).get(rawName);
                        }
                        FontFamily fontFamily = viewModelToUse.getFontProvider().getFontFamily(normalized);
                        // A name the font provider cannot resolve still gets an entry, drawn with
                        // FontFamily.Default.
                        if (fontFamily == null) {
                            FontFamily.Companion.getClass();
                            fontFamily = FontFamily.Default;
                        }
                        entries.add(new FontEntry(normalized, fontFamily, asset));
                    }
                    FontFamily.Companion.getClass();
                    SystemFontFamily defaultFamily = FontFamily.Default;
                    // The default entry is appended after all provider entries. Because the dedupe
                    // loop keeps the first occurrence of each name, a provider entry with the same
                    // name as the default wins. Example: names normalizing to [a, a] become
                    // entries [a, a, default], then [a, default].
                    ArrayList withDefault = ListUtils.plus(entries, CollectionsKt.listOf(new FontEntry("\u57fa\u7840/\u7cfb\u7edf\u9ed8\u8ba4", defaultFamily, null)));
                    HashSet seen = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    for (Object item : withDefault) {
                        if (seen.add(((FontEntry) item).name)) {
                            distinct.add(item);
                        }
                    }
                    // Groups entries by the prefix before "/", ungrouped ones go to the basic group
                    LinkedHashMap grouped = new LinkedHashMap<>();
                    // LinkedHashMap keeps groups in the order their first entry appears. The
                    // default entry's name begins with the same escaped text as the basic group
                    // key followed by a slash, so its group key is that text.
                    for (Object item : distinct) {
                        FontEntry entry = (FontEntry) item;
                        String group;
                        if (StringsKt.contains(entry.name, "/", false)) {
                            group = TextUtils2.substringBefore(entry.name, "/");
                        } else {
                            group = "\u57fa\u7840";
                        }
                        Object groupList = grouped.get(group);
                        if (groupList == null) {
                            groupList = new ArrayList<>();
                            grouped.put(group, groupList);
                        }
                        ((List) groupList).add(item);
                    }
                    // The map instance itself is remembered. Later steps detect regrouping through
                    // changed(groups) on this instance.
                    composerImpl.updateRememberedValue(grouped);
                    groupsSlot = grouped;
                }
                Map groups = (Map) groupsSlot;
                boolean groupsKeyChanged = composerImpl.changed(groups);
                Object orderSlot = composerImpl.rememberedValue();
                computeOrder: {
                    if (!groupsKeyChanged) {
                        Composer.Companion.getClass();
                        if (orderSlot != empty) {
                            break computeOrder;
                        }
                    }
                    // The group order starts as the key order of the grouped map, and the basic
                    // group is moved to the end. Example: keys [basic, Serif, Mono] become [Serif,
                    // Mono, basic]; without a basic key the order is left as is.
                    List order = ListUtils.toList((Iterable) groups.keySet());
                    if (order.contains("\u57fa\u7840")) {
                        List basic = CollectionsKt.listOf("\u57fa\u7840");
                        order = ListUtils.plus(ListUtils.minus(order, "\u57fa\u7840"), basic);
                    }
                    orderSlot = order;
                    composerImpl.updateRememberedValue(orderSlot);
                }
                List groupOrder = (List) orderSlot;
                boolean flatChanged = composerImpl.changed(groupOrder) | composerImpl.changed(groups);
                Object flatSlot = composerImpl.rememberedValue();
                flatten: {
                    if (!flatChanged) {
                        Composer.Companion.getClass();
                        if (flatSlot != empty) {
                            break flatten;
                        }
                    }
                    // Concatenates each group's entries in groupOrder. This gives the grid its
                    // item order, and the offsets below index into this same list. A key with no
                    // list contributes nothing.
                    ArrayList flat = new ArrayList<>();
                    flatSlot = flat;
                    Iterator iterator = groupOrder.iterator();
                    while (iterator.hasNext()) {
                        List groupEntries = (List) groups.get((String) iterator.next());
                        if (groupEntries == null) {
                            groupEntries = EmptyList.INSTANCE;
                        }
                        IterableUtils.addAll(groupEntries, flat);
                    }
                    composerImpl.updateRememberedValue(flatSlot);
                }
                List flatEntries = (List) flatSlot;
                boolean offsetsChanged = composerImpl.changed(groupOrder) | composerImpl.changed(groups);
                Object offsetsSlot = composerImpl.rememberedValue();
                computeOffsets: {
                    if (!offsetsChanged) {
                        Composer.Companion.getClass();
                        if (offsetsSlot != empty) {
                            break computeOffsets;
                        }
                    }
                    // Maps each group to the flat index of its first entry by running a sum of
                    // group sizes. Example: with sizes Serif 3, Mono 2 and basic 1, the offsets
                    // are Serif 0, Mono 3 and basic 5. The map is later handed to the group-click
                    // handler along with the scroll controller.
                    HashMap offsets = new HashMap<>();
                    offsetsSlot = offsets;
                    int offset = 0;
                    for (String group : (List<String>) groupOrder) {
                        offsets.put(group, offset);
                        List groupEntries = (List) groups.get(group);
                        offset += groupEntries != null ? groupEntries.size() : 0;
                    }
                    composerImpl.updateRememberedValue(offsetsSlot);
                }
                HashMap offsetMap = (HashMap) offsetsSlot;
                boolean remoteChanged = composerImpl.changed((List) remoteFontsState.getValue());
                Object assetsSlot = composerImpl.rememberedValue();
                collectAssets: {
                    if (!remoteChanged) {
                        Composer.Companion.getClass();
                        if (assetsSlot != empty) {
                            break collectAssets;
                        }
                    }
                    // Each remote asset is stored under its raw, normalized and simplified names,
                    // so a lookup succeeds with any of the three forms. When two assets share a
                    // key form, the one later in the list overwrites the earlier one.
                    HashMap assets = new HashMap<>();
                    assetsSlot = assets;
                    for (RemoteAsset asset : (List<RemoteAsset>) remoteFontsState.getValue()) {
                        assets.put(asset.getName(), asset);
                        assets.put(FontNameUtils.normalize(asset.getName()), asset);
                        assets.put(FontNameUtils.simplify(asset.getName()), asset);
                    }
                    composerImpl.updateRememberedValue(assetsSlot);
                }
                HashMap assetMap = (HashMap) assetsSlot;
                // Isolates currentFont's slot. The value 256 means the composer saw currentFont
                // change, which forces the selected and simplified names to be recomputed.
                int fontFlags = flags & 0x380;
                int fontChanged = fontFlags == 256 ? 1 : 0;
                Object selectedSlot = composerImpl.rememberedValue();
                resolveSelected: {
                    if (fontChanged == 0) {
                        Composer.Companion.getClass();
                        if (selectedSlot != empty) {
                            break resolveSelected;
                        }
                    }
                    // The trimmed currentFont is used only if it is non-blank and is none of the
                    // three reserved default names. In that case it is normalized; otherwise the
                    // escaped default name stays selected.
                    String trimmed = StringsKt.trim(currentFont).toString();
                    if (trimmed.length() != 0 && !trimmed.equals("\u57fa\u7840/\u7cfb\u7edf\u9ed8\u8ba4")
                            && !trimmed.equals("\u7cfb\u7edf\u9ed8\u8ba4") && !trimmed.equals("\u9ed8\u8ba4")) {
                        selectedName = FontNameUtils.normalize(trimmed);
                    }
                    composerImpl.updateRememberedValue(selectedName);
                    selectedSlot = selectedName;
                }
                String resolvedName = (String) selectedSlot;
                // The simplified name is computed from the untrimmed currentFont, unlike the
                // selected name, which uses the trimmed value.
                int fontChangedAgain = fontFlags == 256 ? 1 : 0;
                Object simplifiedSlot = composerImpl.rememberedValue();
                if (fontChangedAgain == 0) {
                    Composer.Companion.getClass();
                    if (simplifiedSlot == empty) {
                        simplifiedSlot = FontNameUtils.simplify(currentFont);
                        composerImpl.updateRememberedValue(simplifiedSlot);
                    }
                } else {
                    simplifiedSlot = FontNameUtils.simplify(currentFont);
                    composerImpl.updateRememberedValue(simplifiedSlot);
                }
                String simplifiedName = (String) simplifiedSlot;
                boolean indexChanged = composerImpl.changed(flatEntries) | composerImpl.changed(resolvedName) | composerImpl.changed(simplifiedName);
                Object indexSlot = composerImpl.rememberedValue();
                findIndex: {
                    if (!indexChanged) {
                        Composer.Companion.getClass();
                        if (indexSlot != empty) {
                            break findIndex;
                        }
                    }
                    // Scans the flat list for the first entry that matches the current font in any
                    // of four ways. These are exact equality with the resolved name, the
                    // simplified entry name against the trimmed font or against the simplified
                    // font, and the raw entry name against the trimmed font.
                    Iterator iterator = flatEntries.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        String entryName = ((FontEntry) iterator.next()).name;
                        if (Intrinsics.areEqual(entryName, resolvedName) || (FontNameUtils.simplify(entryName)
                                .equals(StringsKt.trim(currentFont).toString())
                                || FontNameUtils.simplify(entryName).equals(simplifiedName)
                                || entryName.equals(StringsKt.trim(currentFont).toString()))) {
                            break;
                        }
                        index++;
                    }
                    // No match yields -1, which is clamped to 0, so the grid starts at the first
                    // entry. Example: a font absent from every group opens the grid at index 0.
                    indexSlot = index < 0 ? 0 : index;
                    composerImpl.updateRememberedValue(indexSlot);
                }
                // The computed index seeds the remembered grid scroll controller as its starting
                // position.
                GridScrollController scrollController = ScrollStateFactory.rememberScrollController(((Number) indexSlot).intValue(), 2, composerImpl);
                boolean derivedChanged = composerImpl.changed(flatEntries) | composerImpl.changed(scrollController) | composerImpl.changed(groupOrder)
                        | composerImpl.changed(offsetMap);
                Object derivedSlot = composerImpl.rememberedValue();
                createDerived: {
                    if (!derivedChanged) {
                        Composer.Companion.getClass();
                        if (derivedSlot != empty) {
                            break createDerived;
                        }
                    }
                    // The current-group state is derived from the scroll controller, the flat
                    // entries and the group order. It is recreated when any of those or the offset
                    // map compares as changed.
                    derivedSlot = ShaderFactory.createDerived(new FontPickerState(scrollController, flatEntries, groupOrder, (byte) 25));
                    composerImpl.updateRememberedValue(derivedSlot);
                }
                ValueHolder4 currentGroupState = (ValueHolder4) derivedSlot;
                boolean contentKey = ComposerKt.isTraceInProgress();
                // The sheet container takes the theme's surface color. The scrim is the given
                // packed color with its alpha set to 0.55.
                long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                ColorValue.Companion.getClass();
                long scrimColor = ColorValue.withAlpha(0.55F, -72057594037927936L);
                // changedMarker is 1 and is never reassigned, so the dismiss action is rebuilt
                // only when onDismiss's slot reads 32 or on first composition.
                int dismissChanged = dismissFlags != 32 ? 0 : changedMarker;
                Object dismissSlot = composerImpl.rememberedValue();
                createDismiss: {
                    if (dismissChanged == 0) {
                        Composer.Companion.getClass();
                        if (dismissSlot != empty) {
                            break createDismiss;
                        }
                    }
                    dismissSlot = new ContentAction(onDismiss, (byte) 11);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                ActionDispatcher dismissAction = (ActionDispatcher) dismissSlot;
                // The content lambda is remembered under a fixed key and receives every derived
                // value plus the view model, sheet state and both callbacks. What the sheet shows
                // comes from this lambda.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(766309214, true,
                        new FontPickerLambda(groupOrder, flatEntries, resolvedName, currentFont, simplifiedName, assetMap, scrollController, offsetMap, previewPacket, viewModelToUse, sheetState, onFontSelected, onDismiss, currentGroupState, downloadStates), composerImpl, 54);
                // The trailing integers are packed change and default flags for the sheet's
                // parameters, in the same bit scheme used in this file.
                LayoutBuilder.modalSheet(dismissAction, modifierToUse, sheetState, 0.0F, false, null, surfaceColor, 0L, scrimColor,
                        SheetDefaults.standard, null, null, content, composerImpl, 905969712, 3078, 6328);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(64637597);
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifierToUse = modifier;
            viewModelToUse = viewModel;
        }
        // The composer returns a scope only when this group can be re-invoked. The invoker stores
        // the original changedFlags and the modifier and view model actually used, so a restarted
        // call sees the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FontPickerInvoker invoker = new FontPickerInvoker(visible, onDismiss, currentFont, onFontSelected, modifierToUse, viewModelToUse, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(invoker);
        }
    }

    /**
     * Draws one font card of fixed size, 104 wide and 48 tall. Selection animates the scale to
     * 1.05, turns the border and tint to the primary color, and uses the Primary text weight.
     * Loading disables clicks and shows a progress ring instead of the preview. A remote entry
     * gets a cloud icon in its top-end corner.
     */
    public static final void CardItem(FontEntry fontEntry, String label, boolean selected, boolean remote, boolean loading, ActionDispatcher onClick, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1461722705);
        // All six parameters are compared on every call, regardless of the caller's bits. The
        // constant 0x180000 sets the modifier slot to its unchanged pattern.
        int dirty = changedFlags | (composerImpl.changed(fontEntry) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(remote) ? 2048 : 1024)
                | (composerImpl.changed(loading) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536) | 0x180000;
        Modifier modifierToUse;
        // 599186 is 0x92492, the unchanged bit of each of the seven slots, and mask 0x92493 adds
        // bit 0. Any changed argument, such as selected flipping and giving 256 in its slot, makes
        // the body run.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The body builds every modifier from Modifier.Companion and ignores the passed
            // modifier. Companion is also what the restart lambda receives.
            Modifier.Companion companion = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            // The button defaults are read from a composition local and captured by the click
            // action below.
            ButtonDefaultsHolder buttonDefaultsHolder = (ButtonDefaultsHolder) composerImpl.consume(ResourceLoader2.localButtonDefaults);
            // Scale, border color and tint all animate with the same 180-millisecond tween, so a
            // selection change moves them together.
            float targetScale = selected ? 1.05F : 1.0F;
            AnimatedValue scale = FloatAnimations.animateFloat(targetScale, ComposeHelpers.tween(180, 0, null, 6),
                    "cardScale", null, composerImpl, 3120, 20);
            long borderColor;
            if (selected) {
                composerImpl.startReplaceableGroup(-491752138);
                borderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-491688216);
                composerImpl.endReplaceableGroup();
                ColorValue.Companion.getClass();
                borderColor = 0L;
            }
            AnimatedValue animatedBorder = AnimationColor.animateColor(borderColor, ComposeHelpers.tween(180, 0, null, 6),
                    "cardBorderColor", composerImpl, 432, 8);
            // A border is attached only when this width is above zero, so only a selected card
            // gets one, at width 1.5.
            float borderWidth = selected ? 1.5F : 0.0F;
            long tint;
            if (selected) {
                composerImpl.startReplaceableGroup(-491361290);
                tint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-491296593);
                tint = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceableGroup();
            }
            AnimatedValue animatedTint = AnimationColor.animateColor(tint, ComposeHelpers.tween(180, 0, null, 6),
                    "tintColor", composerImpl, 432, 8);
            Modifier sized = LayoutSizes.height(LayoutSizes.width(companion,
                    104.0F), 48.0F);
            float floatValue = ((Number) scale.getValue()).floatValue();
            // Applied in order: shadow, then a clip to an 8-radius rounded shape, then a
            // background from the local color scheme's border color, then the optional border. The
            // animated scale is passed twice to the shadow call.
            Modifier decorated = FoundationModifiers.background(ClipKt.clip(ShadowKt.shadow(sized,
                    floatValue, floatValue), RoundedShapes.rounded(8.0F)),
                    ColorSchemeHolder.colorScheme(composerImpl).border, Shapes.Rectangle)
                    .then(FloatCompare.compare(borderWidth, 0.0F) > 0
                    ? ComposeHelpers.border(companion, borderWidth, ColorValue.unbox(animatedBorder.getValue()),
                    RoundedShapes.rounded(8.0F)) : companion);
            boolean enabled = !loading;
            // The click action is rebuilt when the button-defaults instance changes or when
            // onClick's slot reads 131072. Otherwise the remembered one keeps being used.
            boolean clickChanged = composerImpl.changedInstance(buttonDefaultsHolder) | (0x70000 & dirty) == 131072;
            Object clickSlot = composerImpl.rememberedValue();
            createClick: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (clickSlot != Composer.Companion.getEmpty()) {
                        break createClick;
                    }
                }
                clickSlot = new TrailingAction(buttonDefaultsHolder, onClick, (byte) 7);
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier clickable = FoundationModifiers.clickable(decorated, enabled, null, null,
                    (ActionDispatcher) clickSlot, 14);
            Alignment.Companion.getClass();
            // The card is a centered box. On first composition a new layout node is inserted; on
            // later passes the existing node is reused. The node then receives its measure policy,
            // composition locals, key hash and modifier before its children are emitted.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            NodeKeys.Companion.getClass();
            Object nodeFactory = Composer.Companion.getEmpty();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Updater.initialize(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The three content states are mutually exclusive, and each uses its own replaceable
            // group so switching between them keeps the slot table aligned.
            if (loading) {
                composerImpl.startReplaceableGroup(-1474217402);
                ProgressRing.show(LayoutSizes.size(companion, 16.0F),
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 2.0F, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1473959854);
                // An entry that carries a preview asset is drawn as a tinted image of that asset.
                // Otherwise the label is drawn as text in the entry's own font family.
                if (fontEntry.asset != null) {
                    composerImpl.startReplaceableGroup(-1473865831);
                    RemoteAsset remoteAsset = fontEntry.asset;
                    ContentScaleType.Companion.getClass();
                    ContentScale$Companion$Fit$1 fit = ContentScaleHolder.fit;
                    BlendModeColorFilter filter = ColorFilters.tint(BlendModes.Companion,
                            ColorValue.unbox(animatedTint.getValue()));
                    RemoteImage.show(remoteAsset,
                            LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                            1.0F), 30.0F), 8.0F, 2.0F), label, fit, filter, composerImpl,
                            RemoteAsset.$stable | 0xc30 | dirty << 3 & 0x380, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1473384401);
                    FontFamily fontFamily = fontEntry.fontFamily;
                    long fontSize = ColorSizeFactory.sp(13);
                    long textColor = ColorValue.unbox(animatedTint.getValue());
                    ButtonDefaults.Companion.getClass();
                    // Selection also switches the text weight between the Primary and Secondary
                    // defaults.
                    ButtonDefaults weight = selected ? ButtonDefaults.Primary : ButtonDefaults.Secondary;
                    TextAlignment.Companion.getClass();
                    TextStyle.Companion.getClass();
                    AlertDialogHost.text(label,
                            LayoutPaddings.padding(companion, 6.0F, 0.0F, 2),
                            textColor, fontSize, null, weight, fontFamily, 0L, null, new TextAlignment(3), 0L, 2,
                            false, 1, 0, null, composerImpl, dirty >> 3 & 0xe | 0x6030, 24960, 240424);
                    composerImpl.endReplaceableGroup();
                }
                // The cloud marker is drawn only for remote entries, at size 11, aligned to the
                // box's top-end corner with a small inset.
                if (remote) {
                    composerImpl.startReplaceableGroup(-1472815086);
                    ImageVector icon = BackIcons.cloud();
                    long iconTint = ColorValue.withAlpha(0.6F,
                            ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                    BiasAlignment iconAlignment = (BiasAlignment) Alignment.Companion.getTopEnd();
                    ButtonRow.icon(icon, "Cloud font indicator",
                            LayoutSizes.size(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                            iconAlignment), 0.0F, 4.0F, 5.0F, 0.0F, 9), 11.0F), iconTint, composerImpl, 48, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1472396617);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
            modifierToUse = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierToUse = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives Modifier.Companion as its modifier when the body ran,
            // and the caller's modifier when the body was skipped.
            SelectionLambda restartLambda = new SelectionLambda(fontEntry, label, selected, remote, loading, onClick, modifierToUse, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }

    /**
     * Renders the group names as a horizontal lazy row 30 high on top of the given modifier. The
     * item content is a remembered HeaderFunction that captures the groups, the selected group and
     * the click callback. The modifier is not tracked in the change bits.
     */
    public static final void FontSection(List groups, String selectedGroup, UnaryFunction onGroupClick, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1469402913);
        int dirty = changedFlags | (composerImpl.changed(groups) ? 4 : 2) | (composerImpl.changed(selectedGroup) ? 32 : 16)
                | (composerImpl.changedInstance(onGroupClick) ? 256 : 128);
        // 1170 is 0x492, the unchanged bit of each of the three parameter slots. The row is
        // recomposed when any of them reports a change.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            androidx.compose.foundation.lazy.LazyListState listState = PanelColors.rememberListState(0, 3, composerImpl);
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0F);
            ChipStyle spacing = new ChipStyle(8.0F, true, new ErrorReporter4((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier rowModifier = LayoutSizes.height(modifier, 30.0F);
            // The item content is rebuilt when any of the three slots reads changed, that is 4, 32
            // or 256 in its position.
            int contentChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object contentSlot = composerImpl.rememberedValue();
            createContent: {
                if (contentChanged == 0) {
                    Composer.Companion.getClass();
                    if (contentSlot != Composer.Companion.getEmpty()) {
                        break createContent;
                    }
                }
                contentSlot = new HeaderFunction(groups, selectedGroup, onGroupClick, (byte) 1);
                composerImpl.updateRememberedValue(contentSlot);
            }
            LazyRows.row(rowModifier, listState, contentPadding, spacing, verticalAlignment, null, false, null, null, (UnaryFunction) contentSlot, composerImpl,
                    221568, 0, 968);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentTarget contentTarget = new ContentTarget(groups, selectedGroup, onGroupClick, modifier, changedFlags, (byte) 9);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contentTarget);
        }
    }

    /**
     * Shows the entries in a two-column lazy grid. The grid uses the shared scroll controller, and
     * its height is set to 104 on top of the given modifier. For entries, stateMap and assetMap, a
     * caller bit (8, 0x8000 or 0x40000) chooses identity comparison through changedInstance
     * instead of equality through changed.
     */
    public static final void FontList(List entries, String selectedName, String fontName, String simplifiedName, Map stateMap, Map assetMap, GridScrollController scrollController,
            BinaryLambda onItemClick, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-145426261);
        int dirty;
        // Each slot is checked only when the caller left it at zero. A caller that already knows a
        // parameter's state saves the comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(entries) : composerImpl.changedInstance(entries)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedName) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(fontName) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(simplifiedName) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(stateMap) : composerImpl.changedInstance(stateMap)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ((changedFlags & 0x40000) == 0 ? composerImpl.changed(assetMap) : composerImpl.changedInstance(assetMap)) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(scrollController) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 67108864 : 33554432;
        }
        int unchanged = 0;
        // 38347922 is 0x2492492, the unchanged bit of each of the nine slots; mask 0x2492493 adds
        // bit 0.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            FixedCells columns = new FixedCells(2);
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0F);
            ChipStyle horizontalSpacing = new ChipStyle(8.0F, true, new ErrorReporter4((byte) 25));
            ChipStyle verticalSpacing = new ChipStyle(8.0F, true, new ErrorReporter4((byte) 25));
            Modifier gridModifier = LayoutSizes.height(modifier, 104.0F);
            // The content lambda is rebuilt when any captured argument reads changed: entries, the
            // three names, both maps or onItemClick. For the maps and entries, an identity change
            // also counts when their instance bit is set. The scroll controller and modifier are
            // not captured, so they do not trigger a rebuild.
            int contentChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(entries)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) != 16384 && ((dirty & 0x8000) == 0 || !composerImpl.changedInstance(stateMap)) ? 0 : 1)
                    | ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(assetMap)) ? 0 : 1)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : unchanged);
            Object contentSlot = composerImpl.rememberedValue();
            createContent: {
                if (contentChanged == 0) {
                    Composer.Companion.getClass();
                    if (contentSlot != Composer.Companion.getEmpty()) {
                        break createContent;
                    }
                }
                ListContent listContent = new ListContent(entries, selectedName, fontName, simplifiedName, stateMap, assetMap, onItemClick, (byte) 3);
                composerImpl.updateRememberedValue(listContent);
                contentSlot = listContent;
            }
            // dirty shifted right by 12 and masked with 0x380 moves the scroll controller's slot
            // into the grid's third slot. Example: 1048576 becomes 256.
            ChipList.grid(columns, gridModifier, scrollController, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, null, (UnaryFunction) contentSlot, composerImpl,
                    dirty >> 12 & 0x380 | 0x1b0c00, 1936);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentWrapperLambda restartLambda = new ContentWrapperLambda(entries, selectedName, fontName, simplifiedName, stateMap, assetMap, scrollController, onItemClick, modifier, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }

    /**
     * Lays out a full-width column with the group strip above the font grid. Group clicks go to a
     * handler built from the group offsets, preview packet and scroll controller, and item clicks
     * go to a handler built from both callbacks. The first ten parameters use dirty, and the
     * remaining ones use extraDirty.
     */
    public static final void FontPickerContent(List groups, String selectedGroup, List entries, String selectedName, String fontName, String simplifiedName, Map stateMap,
            Map assetMap, GridScrollController scrollController, Map groupOffsets, PreviewPacket previewPacket, UnaryFunction onFontSelected, UnaryFunction onDismiss, Modifier modifier,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1148787475);
        int dirty = changedFlags | (composerImpl.changed(groups) ? 4 : 2) | (composerImpl.changed(selectedGroup) ? 32 : 16)
                | (composerImpl.changed(entries) ? 256 : 128) | (composerImpl.changed(selectedName) ? 2048 : 1024)
                | (composerImpl.changed(fontName) ? 16384 : 8192) | (composerImpl.changed(simplifiedName) ? 131072 : 65536)
                | (composerImpl.changed(stateMap) ? 1048576 : 524288) | (composerImpl.changed(assetMap) ? 8388608 : 4194304)
                | (composerImpl.changed(scrollController) ? 67108864 : 33554432) | (composerImpl.changed(groupOffsets) ? 536870912 : 268435456);
        // The constant 0xc00 fills the modifier slot, so the modifier never forces execution by
        // itself.
        int extraDirty = (composerImpl.changed(previewPacket) ? 4 : 2) | (composerImpl.changedInstance(onFontSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        Modifier modifierToUse;
        // 306783378 is 0x12492492, covering ten slots, and 1170 is 0x492, covering the four extra
        // slots. A change in either word runs the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (extraDirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ArrangementKt.top,
                    horizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeKeys.Companion.getClass();
            Object nodeFactory = Composer.Companion.getEmpty();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Updater.initialize(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.updateWithoutReplace(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The group-click handler is rebuilt when groupOffsets (536870912), previewPacket (4
            // in extraDirty) or the scroll controller (67108864) reads changed, since it captures
            // exactly these three.
            int groupClickChanged = ((dirty & 0x70000000) != 536870912 ? 0 : 1) | ((extraDirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object groupClickSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            createGroupClick: {
                if (groupClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (groupClickSlot != empty) {
                        break createGroupClick;
                    }
                }
                groupClickSlot = new ItemContent(groupOffsets, previewPacket, scrollController, (byte) 17);
                composerImpl.updateRememberedValue(groupClickSlot);
            }
            // groups and selectedGroup occupy the first two slots in both calls, so their bits
            // pass through unshifted. The onGroupClick slot is left zero, and FontSection compares
            // every parameter itself in any case.
            FontSection(groups, selectedGroup, (UnaryFunction) groupClickSlot,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70);
            // The item-click handler is rebuilt when onDismiss (256) or onFontSelected (32) in
            // extraDirty reads changed.
            int selectChanged = ((extraDirty & 0x380) == 256 ? 1 : 0) | ((extraDirty & 0x70) == 32 ? 1 : 0);
            Object selectSlot = composerImpl.rememberedValue();
            createSelect: {
                if (selectChanged == 0) {
                    Composer.Companion.getClass();
                    if (selectSlot != empty) {
                        break createSelect;
                    }
                }
                selectSlot = new FontSelectHandler(onDismiss, onFontSelected, (byte) 26);
                composerImpl.updateRememberedValue(selectSlot);
            }
            BinaryLambda onItemClick = (BinaryLambda) selectSlot;
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Shifting right by 6 lines up entries through the scroll controller with FontList's
            // slots. Example: entries changed is 256 here and 4 after the shift, and the scroll
            // controller's 67108864 becomes 1048576.
            int shifted = dirty >> 6;
            modifierToUse = companion;
            // 0x6000000 marks FontList's modifier slot as known. onItemClick's slot stays zero, so
            // FontList compares the freshly remembered handler itself.
            FontList(entries, selectedName, fontName, simplifiedName, stateMap, assetMap, scrollController, onItemClick, listModifier, composerImpl,
                    shifted & 0x380000
                    | (shifted & 0xe | 0x6000000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifierToUse = modifier;
        }
        // The restart lambda stores all fifteen arguments with the original changedFlags. The
        // modifier is Companion when the body ran and the caller's modifier when the body was
        // skipped.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            FlowBinding restartLambda = new FlowBinding(groups, selectedGroup, entries, selectedName, fontName, simplifiedName, stateMap, assetMap, scrollController, groupOffsets, previewPacket, onFontSelected, onDismiss, modifierToUse, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartLambda);
        }
    }
}
