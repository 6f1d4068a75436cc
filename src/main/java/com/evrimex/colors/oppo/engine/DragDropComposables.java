/*
 * Two composables for drag-to-reorder in a lazy list. rememberDragDropState builds and remembers a
 * DragDropState from a LazyListState and an onMove callback. It wires in two remembered coroutine
 * scopes, a StateMachine for scrolling, a 48 dp threshold in pixels, the padding in pixels and a
 * scroll axis chosen from the list orientation. DraggableItem takes that state and an item key,
 * picks a modifier that raises and transforms the item while it is dragged or matches
 * state.draggingKey, and hands the result to LayoutFunctions.itemLayout. Both follow Compose's
 * slot protocol, so every start*Group must be matched by its end call in the same order on each
 * composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public abstract class DragDropComposables {
    /**
     * Each parameter has a slot in changed, starting at bit 1: itemScope at bits 1-2, state at
     * 4-6, key at 7-9, modifier at 10-12, enabled at 13-15, animatedModifier at 16-18 and content
     * at 19-21. Bit 0 marks a replayed call whose defaults were already resolved.
     */
    public static final void DraggableItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, DragDropState state,
            Object key, Modifier modifier, boolean enabled, Modifier animatedModifier, ComposableContent content,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restartable group that is closed by endRestartGroup near the end. Every path
        // between the two, including the skip path, must leave the group balanced.
        composerImpl.startRestartGroup(346306449);
        // Compose change flags for the parameters
        int dirty;
        // A zero slot means the caller left the comparison to this function. An unchanged value
        // writes 2 into the slot and a changed one writes 4. For example, with changed = 0 and the
        // same itemScope, dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(key) ? 256 : 128;
        }
        // 0x6c00 fills the modifier and enabled slots unconditionally, so those two parameters are
        // never compared against stored values. The same holds for animatedModifier when its slot
        // arrives empty: 0x10000 is added for it.
        int dirty2 = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirty2 = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            // For content, 0x100000 means changed and 0x80000 means unchanged.
            dirty2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier outerModifier;
        Modifier idleModifier;
        // 0x92493 selects bit 0 plus the lowest bit of each slot. The expected value 0x92492
        // therefore requires every slot to read as unchanged and the replay bit to be clear. Only
        // then, and only while the composer allows skipping, is the body skipped.
        if ((0x92493 & dirty2) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            outerModifier = modifier;
            idleModifier = animatedModifier;
        } else {
            composerImpl.startDefaults();
            int flags;
            // On a replay with valid defaults, the passed modifier, animatedModifier and enabled
            // are kept. Otherwise all three are replaced by Modifier.Companion,
            // anamorphicArray(itemScope, Modifier.Companion) and true, whatever the caller passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                outerModifier = modifier;
                idleModifier = animatedModifier;
                // Clears the animatedModifier slot (bits 16-18) so that it does not reach
                // itemLayout's flags after the shift below.
                flags = dirty2 & ~0x70000;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                idleModifier = androidx.compose.foundation.lazy.anamorphic.anamorphicArray(itemScope, companion);
                outerModifier = companion;
                flags = dirty2 & ~0x70000;
                enabled = true;
            }
            composerImpl.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            composerImpl.startReplaceableGroup(-1662944388);
            // The state slot holds 0b10 << 4 = 32 only when state was found different. That
            // decision forces every remembered lambda below to be rebuilt.
            boolean stateChanged = (flags & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds on a state change or on first composition, when the slot still holds the
            // empty marker.
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new StateLambda(state, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueProducer orientationProducer = (ValueProducer) rememberedValue;
            composerImpl.endReplaceableGroup();
            State orientationState = DerivedStates.create(orientationProducer);
            // Unlike the orientation producer, the lambda behind this Boolean is created anew on
            // every composition and is not remembered.
            State draggingState = DerivedStates.create(new CapturingLambda(key, state, (byte) 1));
            Modifier itemModifier;
            // There are three branches, each wrapped in its own replaceable group key. This keeps
            // slot contents from one branch from being reused by another when the item switches
            // between dragging, matching draggingKey and idle.
            if ((Boolean) draggingState.getValue()) {
                composerImpl.startReplaceableGroup(-11550209);
                Modifier.Companion companion = Modifier.Companion;
                Modifier orderedModifier = ModifierUtils.zOrder(companion, 1.0F);
                // Ordinal 0 selects LayerLambda mode 0 and ordinal 1 selects mode 1. Any other
                // ordinal throws through ComposeErrors.unexpectedBranch.
                int ordinal = ((ListOrientation) orientationState.getValue()).ordinal();
                Modifier layerModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.unexpectedBranch(composerImpl, -1663429177, false);
                    }
                    composerImpl.startReplaceableGroup(-1662931418);
                    composerImpl.startReplaceableGroup(-1662930984);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new LayerLambda(state, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 layerBlock = (Function1) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1662936154);
                    composerImpl.startReplaceableGroup(-1662935720);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new LayerLambda(state, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 layerBlock = (Function1) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
                    composerImpl.endReplaceableGroup();
                }
                // zOrder 1.0 draws the item above its siblings. The orientation-specific graphics
                // layer is then applied on top of that.
                itemModifier = orderedModifier.then(layerModifier);
                composerImpl.endReplaceableGroup();
            } else if (key.equals(state.draggingKey.getValue())) {
                composerImpl.startReplaceableGroup(-11093021);
                Modifier.Companion companion = Modifier.Companion;
                Modifier orderedModifier = ModifierUtils.zOrder(companion, 1.0F);
                int ordinal = ((ListOrientation) orientationState.getValue()).ordinal();
                Modifier layerModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.unexpectedBranch(composerImpl, -1663429177, false);
                    }
                    composerImpl.startReplaceableGroup(-1662916236);
                    composerImpl.startReplaceableGroup(-1662915802);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new LayerLambda(state, (byte) 3);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 layerBlock = (Function1) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1662921420);
                    composerImpl.startReplaceableGroup(-1662920986);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (stateChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new LayerLambda(state, (byte) 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function1 layerBlock = (Function1) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion, layerBlock);
                    composerImpl.endReplaceableGroup();
                }
                itemModifier = orderedModifier.then(layerModifier);
                composerImpl.endReplaceableGroup();
            } else {
                // The idle branch opens and immediately closes its own group, so the group
                // sequence stays consistent with the other two branches.
                composerImpl.startReplaceableGroup(-10663144);
                composerImpl.endReplaceableGroup();
                itemModifier = idleModifier;
            }
            // Flags are passed as 0x71c7e & (flags >> 3), because >> binds tighter than &. The
            // shift moves state, key, enabled and content into itemLayout's slots 0, 1, 3 and 5.
            // The mask drops slot 2 (the combined modifier, newly built here) and slot 4 (the
            // dragging Boolean).
            LayoutFunctions.itemLayout(state, key, outerModifier.then(itemModifier), enabled,
                    (Boolean) draggingState.getValue(), content, composerImpl, 0x71c7e & flags >> 3);
        }
        ConsumedData scope = composerImpl.endRestartGroup();
        // A non-null scope receives a lambda that replays this call. The lambda carries the
        // resolved modifiers and enabled value and the original changed bits.
        if (scope != null) {
            DraggableItemRestartLambda restartLambda = new DraggableItemRestartLambda(itemScope, state, key,
                    outerModifier, enabled, idleModifier, content, changed);
            ((RecomposeScopeImpl) scope).updateScope(restartLambda);
        }
    }

    /**
     * Builds the DragDropState in one replaceable group. The state is rebuilt only when one of its
     * remember keys differs from the previous composition. Otherwise the remembered instance is
     * returned.
     */
    public static final DragDropState rememberDragDropState(androidx.compose.foundation.lazy.LazyListState listState, Function4 onMove,
            Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-645045624);
        // All four edges of the padding are 0 dp.
        EdgePadding padding = new EdgePadding(0.0F, 0.0F, 0.0F, 0.0F);
        composerImpl.startReplaceableGroup(1347434050);
        boolean changed = composerImpl.changed(listState);
        Object rememberedValue = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Keyed on listState, so a new LazyListState gets a new producer.
        if (changed || rememberedValue == empty) {
            rememberedValue = new ListStateLambda(listState, (byte) 0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ValueProducer producer = (ValueProducer) rememberedValue;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(996643712);
        boolean marker = ComposerKt.isTraceInProgress();
        Object rememberedValue2 = composerImpl.rememberedValue();
        // Stored with no key, so this scope is created once and outlives recompositions. The same
        // holds for the second scope stored further down.
        if (rememberedValue2 == empty) {
            CoroutineScope handle = Scopes.create(composerImpl);
            ScopeHolder holder = new ScopeHolder(handle);
            composerImpl.updateRememberedValue(holder);
            rememberedValue2 = holder;
        }
        CoroutineScope scrollScope = ((ScopeHolder) rememberedValue2).scope;
        ValueSetter producerState = StateFactory.rememberState(producer, composerImpl);
        ValueSetter intervalState = StateFactory.rememberState(100L, composerImpl);
        composerImpl.startReplaceableGroup(1852585201);
        // The constant 100L is part of the key, but it never changes. In practice the StateMachine
        // is rebuilt only for a new listState or scrollScope.
        boolean changed2 = composerImpl.changed(listState) | composerImpl.changed(scrollScope);
        boolean changed3 = composerImpl.changed(100L) | changed2;
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            // The scroll callback reads producerState and intervalState rather than the raw
            // producer and constant.
            CapturingLambda scrollCallback = new CapturingLambda(producerState, intervalState, (byte) 2);
            rememberedValue3 = new StateMachine(listState, scrollScope, scrollCallback);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        StateMachine stateMachine = (StateMachine) rememberedValue3;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        Density density = (Density) composerImpl.consume(Locals.density);
        // Converts 48 dp with the current density. For example, at a density of 2.0 this gives 96
        // px.
        float thresholdPx = density.toPx_0680j_4(48.0F);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (rememberedValue4 == empty) {
            CoroutineScope handle = Scopes.create(composerImpl);
            rememberedValue4 = new ScopeHolder(handle);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        CoroutineScope dragScope = ((ScopeHolder) rememberedValue4).scope;
        // onMove goes through StateFactory.rememberState and is not among the DragDropState keys
        // below. Changing only onMove therefore does not rebuild the DragDropState.
        ValueSetter onMoveState = StateFactory.rememberState(onMove, composerImpl);
        Direction direction = (Direction) composerImpl.consume(Locals.layoutDirection);
        // Start and end are resolved from the layout direction. With the all-zero padding above,
        // start, end and both values built from 0.0F are 0 px.
        float startPx = density.toPx_0680j_4(androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(padding,
                direction));
        float endPx = density.toPx_0680j_4(androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(padding,
                direction));
        float zeroPx = density.toPx_0680j_4(0.0F);
        float zeroPx2 = density.toPx_0680j_4(0.0F);
        PixelPadding pixelPadding = new PixelPadding(startPx, endPx, zeroPx, zeroPx2);
        composerImpl.startReplaceableGroup(1347465600);
        boolean changed4 = composerImpl.changed(listState);
        Object rememberedValue5 = composerImpl.rememberedValue();
        if (changed4 || rememberedValue5 == empty) {
            rememberedValue5 = new ListStateLambda(listState, (byte) 1);
            composerImpl.updateRememberedValue(rememberedValue5);
        }
        ValueProducer orientationProducer = (ValueProducer) rememberedValue5;
        composerImpl.endReplaceableGroup();
        State orientationState = DerivedStates.create(orientationProducer);
        ListOrientation orientation = (ListOrientation) orientationState.getValue();
        composerImpl.startReplaceableGroup(1347468268);
        // DragDropState is rebuilt when dragScope, listState, the 48 dp value, padding,
        // stateMachine or the current orientation differs.
        boolean changed5 = composerImpl.changed(dragScope) | composerImpl.changed(listState);
        boolean changed6 = composerImpl.changed(48.0F) | changed5;
        boolean changed7 = composerImpl.changed(padding) | changed6 | composerImpl.changed(stateMachine)
                | composerImpl.changed(orientation);
        Object rememberedValue6 = composerImpl.rememberedValue();
        if (changed7 || rememberedValue6 == empty) {
            // Ordinal 0 maps to ScrollAxis.VERTICAL and ordinal 1 to ScrollAxis.HORIZONTAL.
            int ordinal = ((ListOrientation) orientationState.getValue()).ordinal();
            ScrollAxis axis;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Branches.noWhenBranchMatched();
                    return null;
                }
                axis = ScrollAxis.HORIZONTAL;
            } else {
                axis = ScrollAxis.VERTICAL;
            }
            ListStateAccessor accessor = new ListStateAccessor(listState, (byte) 0);
            // The new DragDropState receives the threshold in pixels, the pixel padding, the
            // layout direction and the chosen axis alongside the scopes and state holders above.
            DragDropState dragDropState = new DragDropState(accessor, dragScope, onMoveState, thresholdPx,
                    pixelPadding, stateMachine, direction, axis);
            composerImpl.updateRememberedValue(dragDropState);
            rememberedValue6 = dragDropState;
        }
        DragDropState dragDropState = (DragDropState) rememberedValue6;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return dragDropState;
    }
}
