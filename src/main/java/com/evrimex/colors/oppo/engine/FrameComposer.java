/*
 * Emits two Compose UI pieces by calling the runtime composer directly: a click-handling box that
 * fills its space and shows a list looked up by key, and a horizontal row of items whose side
 * padding lets one item sit at the screen's center. Each function opens a restart group and folds
 * per-argument change checks into a dirty bit mask. It then either rebuilds its output or skips to
 * the group end when nothing changed. Derived objects such as the item list, content lambdas and
 * effects are cached in remembered slots and rebuilt only when their inputs change. On exit each
 * function registers a restart object holding its arguments, so the runtime can rerun that
 * function alone.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class FrameComposer {
    // Full-size black box that reacts to clicks and shows the list built for the given key.
    public static final void fullscreenBox(float startValue, float endValue, Supplier2 onClick, Modifier modifier, int listKey,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(94098602);
        // Each argument gets a three-bit slot in dirty, merged with the caller's changed bits: 4,
        // 32, 256 or 16384 marks a changed value, and 2, 16, 128 or 8192 an unchanged one. The
        // modifier slot is fixed at 0xc00, so it never counts as changed. Masking with 0x2493
        // keeps bit 0 and the low bit of each slot, and the result equals 9362 only when every
        // slot is unchanged. Example: with changed 0 and nothing new, dirty is 11410 and masks to
        // 9362; a new listKey swaps 8192 for 16384 and the mask gives 1170, so the body runs.
        int dirty = changed | (composerImpl.changed(startValue) ? 4 : 2) | (composerImpl.changed(endValue) ? 32 : 16)
                | (composerImpl.changed(onClick) ? 256 : 128) | 0xc00 | (composerImpl.changed(listKey) ? 16384 : 8192);
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            resultModifier = Modifier.Companion;
            boolean compositionKey = ComposerKt.isTraceInProgress();
            // keyChanged is 1 only when the listKey slot holds 16384; then the list is rebuilt for
            // the new key, otherwise ItemLists.listFor runs just once, when the slot still holds
            // the empty marker on the first composition.
            int keyChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            // rememberedValue and updateRememberedValue work on positional slots, so these reads
            // and writes must happen in the same order on every pass or each would pick up another
            // call's cached value.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyChanged == 0) {
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = ItemLists.listFor(listKey);
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                remembered = ItemLists.listFor(listKey);
                composerImpl.updateRememberedValue(remembered);
            }
            List items = (List) remembered;
            // fillElement is used twice: once in the clickable box's own modifier and once for the
            // content handed to ConstrainedBox.layout.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filled = resultModifier.then(fillElement);
            ColorValues.Companion.getClass();
            // The chain is fill, then background with ShapeHolder.Default, then clickable with
            // onClick as handler; after materialization this chain becomes the box node's
            // modifier.
            Modifier clickableModifier = FoundationModifiers.clickable(FoundationModifiers.background(filled,
                    -72057594037927936L, ShapeHolder.Default), null, null, false, null, onClick, 28);
            Alignment.Companion.getClass();
            // Content is aligned to the top start corner, and false means the box does not pass
            // its minimum constraints on to its children.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node starts, then written into it by the setters below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            // On the first composition (inserting) a new UI node is created with the constructor;
            // on later passes the existing node is reused, and everything emitted up to endNode
            // becomes its content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, keyHash);
            NodeUpdater.init(composerImpl, UiNodeSetters.initNode);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            Modifier contentModifier = resultModifier.then(fillElement);
            // The content lambda is rebuilt when the items list instance changes or the startValue
            // or endValue slot reports changed; otherwise the lambda cached on the previous pass
            // is reused.
            boolean contentChanged = composerImpl.changed(items) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object content = composerImpl.rememberedValue();
            remember: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (content != empty) {
                        break remember;
                    }
                }
                content = new ListContentLambda(items, startValue, endValue, (byte) 2);
                composerImpl.updateRememberedValue(content);
            }
            ConstrainedBox.layout(6, contentModifier, composerImpl, (UnaryFunction) content);
            composerImpl.endNode();
        } else {
            // Skipping leaves the previous output in place and keeps the modifier argument, so the
            // restart object passes it back unchanged.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means nothing here needs a restart; otherwise the restart object keeps the
        // caller's original changed bits, not dirty, so the next run redoes its own change checks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            FullscreenBoxRestart restart = new FullscreenBoxRestart(startValue, endValue, onClick, resultModifier, listKey, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    // Horizontal row of 68-wide items, padded so that an item can sit in the middle of the screen.
    public static final void centeredCarousel(ReadOnlyStitchList items, int selectedIndex, UnaryFunction onSelected, Supplier2 action,
            Modifier modifier, float startValue, float endValue, ReadOnlyStitchList secondaryItems, Composer composer, int changed) {
        // These getClass calls fail fast with a NullPointerException when items, onSelected or
        // action is null, before any group is opened.
        items.getClass();
        onSelected.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1211204525);
        // Same slot scheme as the box: eight arguments take three-bit slots, the modifier slot is
        // fixed at 0x6000, and masking with 0x492493 equals 4793490 only when every slot reports
        // unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changed(selectedIndex) ? 32 : 16)
                | (composerImpl.changed(onSelected) ? 256 : 128) | (composerImpl.changed(action) ? 2048 : 1024) | 0x6000
                | (composerImpl.changed(startValue) ? 131072 : 65536) | (composerImpl.changed(endValue) ? 1048576 : 524288)
                | (composerImpl.changed(secondaryItems) ? 8388608 : 4194304);
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean compositionKey = ComposerKt.isTraceInProgress();
            // The haptic feedback object comes from a composition local; a change to it rebuilds
            // both the scroll observer and the item content.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(HapticLocals.localHapticView);
            ValueSetter currentIndex = StateFactory.rememberValue(selectedIndex, composerImpl);
            int lastIndex = ((StitchListBase) items).getSize() - 1;
            // The starting index is clamped to the list bounds, and the upper bound is held at 0
            // for an empty list because coerceIn throws when the minimum exceeds the maximum.
            // Example: size 5 with selectedIndex 9 gives 4, while size 0 gives lastIndex -1, bound
            // 0 and index 0.
            ConfigHolder2 listState = GroupFactory.remember(RangesKt.coerceIn(selectedIndex, 0, lastIndex < 0 ? 0 : lastIndex), 2, composerImpl);
            boolean stateChanged = composerImpl.changedInstance(listState);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberHolder: {
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (remembered != empty) {
                        break rememberHolder;
                    }
                }
                // The holder pairing listState with the shared AlignmentMapper is rebuilt only
                // when a different listState instance appears, and it feeds the fling behavior
                // used by the row.
                AlignmentMapper mapper = AlignmentMapper.instance;
                ValueHolder valueHolder = new ValueHolder(listState, mapper);
                composerImpl.updateRememberedValue(valueHolder);
                remembered = valueHolder;
            }
            FloatMapper flingBehavior = FlingFactory.create((ObservableValue) remembered, composerImpl);
            // Side padding centers one 68-wide item: on a 360-wide screen it is (360 - 68) / 2 =
            // 146, so 146 + 68 + 146 fills the width; the added 0.0F terms leave the value
            // unchanged.
            float sidePadding = (((Configuration) composerImpl.consume(ConfigurationLocals.localConfiguration)).screenWidthDp - 68.0F + 0.0F)
                    / 2.0F + 0.0F;
            Integer indexKey = selectedIndex;
            int itemsFlags = dirty & 0xe;
            int indexFlags = dirty & 0x70;
            // The sync effect is rebuilt when the items or selectedIndex slot reports changed or
            // listState changes instance, and it is launched with selectedIndex as its key.
            boolean syncChanged = itemsFlags == 4 | indexFlags == 32 | composerImpl.changedInstance(listState);
            Object syncEffect = composerImpl.rememberedValue();
            rememberSync: {
                if (!syncChanged) {
                    Composer.Companion.getClass();
                    if (syncEffect != empty) {
                        break rememberSync;
                    }
                }
                syncEffect = new IndexSyncEffect(selectedIndex, items, listState, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            Effects.launchedEffect(composerImpl, (Supplier8) syncEffect, indexKey);
            // The scroll observer captures listState, items, haptics, onSelected and the
            // remembered currentIndex, and any change among them rebuilds it, but it is launched
            // with listState alone as key.
            boolean observerChanged = composerImpl.changedInstance(listState) | composerImpl.changedInstance(currentIndex) | itemsFlags == 4
                    | composerImpl.changed(hapticView);
            int selectFlags = dirty & 0x380;
            boolean observerInputsChanged = observerChanged | selectFlags == 256;
            Object observerEffect = composerImpl.rememberedValue();
            rememberObserver: {
                if (!observerInputsChanged) {
                    Composer.Companion.getClass();
                    if (observerEffect != empty) {
                        break rememberObserver;
                    }
                }
                ScrollObserverEffect observer = new ScrollObserverEffect(listState, items, hapticView, onSelected, currentIndex, null, (byte) 11);
                composerImpl.updateRememberedValue(observer);
                observerEffect = observer;
            }
            Effects.launchedEffect(composerImpl, (Supplier8) observerEffect, listState);
            Modifier rowModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 84.0F);
            PaddingSpec padding = LayoutPaddings.paddingValues(2, sidePadding);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new RuntimeError3((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The item content depends on every argument except the modifier: any changed slot
            // among items, index, onSelected, action, startValue, endValue or secondaryItems, or a
            // new listState or haptics object, rebuilds CarouselItems.
            boolean contentChanged = indexFlags == 32 | itemsFlags == 4 | composerImpl.changed(secondaryItems) | composerImpl.changedInstance(listState)
                    | composerImpl.changed(hapticView) | (dirty & 0x1c00) == 2048 | selectFlags == 256 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576;
            Object content = composerImpl.rememberedValue();
            rememberContent: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (content != empty) {
                        break rememberContent;
                    }
                }
                CarouselItems carouselItems = new CarouselItems(items, selectedIndex, secondaryItems, listState, hapticView, action, onSelected,
                        startValue, endValue);
                composerImpl.updateRememberedValue(carouselItems);
                content = carouselItems;
            }
            StitchList.row(rowModifier, listState, padding, arrangement, verticalAlignment, flingBehavior, false, null, null, (UnaryFunction) content,
                    composerImpl, 221184, 0, 904);
            // As in the box, the executing branch reports Modifier.Companion rather than the
            // modifier argument to the restart object.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart object keeps all arguments and the caller's changed bits, so the runtime can
        // rerun this carousel alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            CarouselRestart restart = new CarouselRestart(items, selectedIndex, onSelected, action, resultModifier, startValue, endValue,
                    secondaryItems, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
