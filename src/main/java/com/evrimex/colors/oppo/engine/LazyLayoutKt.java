/*
 * Composes a lazy grid directly on Compose's runtime API. It compares each argument with the
 * previous composition through change bitmasks and skips the body when every slot reports
 * unchanged. Otherwise it remembers, in a fixed order, an item provider derived from the
 * userScrollEnabled function and the state, a coroutine scope, a CornerDetector, a
 * GridMeasurePolicy, a GridSemanticState and, when isVertical is true, a GridBeyondBoundsState.
 * These feed one LazyLayoutHost.lazyLayout call, and a GridRecomposeBlock is registered so the
 * restart group can rerun with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LazyLayoutKt {
    /**
     * The changed and changed1 arguments carry the caller's change bits, three bits per parameter
     * slot, with bit 0 of changed forcing execution. The same values are handed back to
     * GridRecomposeBlock at the end.
     */
    public static final void lazyGrid(GridMeasureState state, CellSlots vertical, Modifier modifier, PaddingValues contentPadding, Filter reverseLayout, boolean isVertical, ScrollEffect horizontalArrangement, float verticalArrangement, DensityIndexProvider flingBehavior, UnaryFunction userScrollEnabled, Composer composer, int changed, int changed1) {
        int dirty;
        int dirty1;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(0x7A1D428A);
        // Record which arguments changed since the previous composition.
        if((changed & 6) == 0) {
            // When the caller left a slot at zero, the composer compares the value with the
            // previous composition and writes 4 (different) or 2 (same) into that slot. For
            // example, a new state object makes the lowest slot 4.
            dirty = composerImpl.changed(state) ? 4 : 2;
            dirty |= changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            // Constant arguments such as 0, false and 0.0f still get a slot, which keeps the slot
            // layout fixed. Comparing the same constant again reports it unchanged.
            dirty |= (composerImpl.changed(0) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            // Bit 0x200 of the vertical slot chooses identity comparison through changedInstance
            // instead of equality.
            dirty |= (((changed & 0x200) == 0 ? composerImpl.changed(vertical) : composerImpl.changedInstance(vertical)) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composerImpl.changed(contentPadding) ? 0x4000 : 0x2000);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composerImpl.changed(false) ? 0x20000 : 0x10000);
        }
        if((changed & 0x180000) == 0) {
            dirty |= (composerImpl.changed(reverseLayout) ? 0x100000 : 0x80000);
        }
        if((changed & 0xC00000) == 0) {
            dirty |= (composerImpl.changed(isVertical) ? 0x800000 : 0x400000);
        }
        if((changed & 0x6000000) == 0) {
            dirty |= (composerImpl.changed(horizontalArrangement) ? 0x4000000 : 0x2000000);
        }
        if((changed & 0x30000000) == 0) {
            dirty |= (composerImpl.changed(0.0f) ? 0x20000000 : 0x10000000);
        }
        if((changed1 & 6) == 0) {
            dirty1 = (composerImpl.changed(verticalArrangement) ? 4 : 2) | changed1;
        }
        else {
            dirty1 = changed1;
        }
        if((changed1 & 0x30) == 0) {
            dirty1 |= (composerImpl.changed(flingBehavior) ? 0x20 : 16);
        }
        if((changed1 & 0x180) == 0) {
            dirty1 |= (composerImpl.changedInstance(userScrollEnabled) ? 0x100 : 0x80);
        }
        // The mask keeps bit 0 and the lowest bit of each slot, and the body runs unless every
        // slot reads exactly 2 (same) and the force bit is clear. For example, a changed modifier
        // puts 0x800 in its slot, so the masked value no longer equals 0x12492492 and the grid
        // recomposes.
        if(composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 0x92, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller already evaluated defaults (bit 0 of changed) and they are still
            // valid, the defaults group is skipped. Nothing is computed between startDefaults and
            // endDefaults here.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            LocalDefaults localDefaults = LocalDefaultsHolder.instance;
            int stateFlags = dirty & 0xE;
            // Moves the userScrollEnabled slot from bits 7-9 of dirty1 down to bits 4-6, next to
            // the state slot in bits 1-3.
            int providerFlags = dirty1 >> 3 & 0x70 | stateFlags;
            // Wrapping userScrollEnabled in updated state lets the remembered provider read the
            // newest function without being rebuilt when only that function changes.
            ValueSetter latestContent = UpdatedStateFactory.rememberUpdated(userScrollEnabled, composerImpl);
            // The same pattern serves every key check below. A slot reading 4 counts as changed
            // outright, a slot reading 2 counts as unchanged, and any other value asks the
            // composer again.
            boolean providerChanged = (providerFlags & 0xE ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4;
            Object providerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if(!providerChanged) {
                Composer.Companion.getClass();
            }
            // rememberedValue returns the Empty sentinel on the first composition. Each remember
            // step reads the next slot, so these steps must run in the same order on every
            // composition.
            if(providerChanged || providerValue == empty) {
                ValuePolicy policy = ValuePolicy.defaultPolicy;
                StateReader contentReader = new StateReader(latestContent, (byte)14);
                DerivedDefaults derivedDefaults = DerivedDefaultsHolder.instance;
                State contentState = SnapshotStateKt.derivedStateOf(policy, contentReader);
                // The provider is a chain of derived states: first the content function's value,
                // then a GridItemsSupplier over that value and state. The remembered object reads
                // itemsState.value on each access.
                GridItemsSupplier itemsSupplier = new GridItemsSupplier(contentState, state, (byte)3);
                State itemsState = SnapshotStateKt.derivedStateOf(policy, itemsSupplier);
                providerValue = new FieldValueGetter(itemsState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte)3);
                composerImpl.updateRememberedValue(providerValue);
            }

            ItemProviderSource itemProvider = (ItemProviderSource)providerValue;
            Object scopeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The coroutine scope is remembered without keys, so it is created once and reused
            // across recompositions.
            if(scopeValue == empty) {
                scopeValue = EffectHelpers.createCompositionScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }

            CoroutineScope launchScope = (CoroutineScope)scopeValue;
            OrientedSource orientedSource = (OrientedSource)composerImpl.consume(CompositionLocalKeys.orientedSource);
            // The detector is rebuilt when the flingBehavior slot reads 32 or the state slot reads
            // 4. Unlike the checks above, an undecided slot does not ask the composer here.
            boolean detectorChanged = ((dirty1 & 0x70) == 32) | (stateFlags == 4);
            Object detectorValue = composerImpl.rememberedValue();
            if(detectorChanged || detectorValue == empty) {
                SnapshotHolder.Companion.getClass();
                // Read the state's fields without registering snapshot reads.
                SnapshotHolder snapshot = SnapshotUtils.current();
                UnaryFunction readObserver;
                if(snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }
                else {
                    readObserver = null;
                }

                // Entering a non-observable section keeps this read of state.itemLookup from
                // subscribing the composition to it. The finally block restores the previous
                // observer even if the read throws.
                SnapshotHolder previous = SnapshotUtils.enterNonObservable(snapshot);
                ItemLookup itemLookup;
                try {
                    itemLookup = state.itemLookup;
                }
                finally {
                    SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver);
                }

                // The same guarded read is repeated for prefetchState.
                SnapshotHolder prefetchSnapshot = SnapshotUtils.current();
                UnaryFunction prefetchReadObserver;
                if(prefetchSnapshot != null) {
                    prefetchReadObserver = prefetchSnapshot.getReadObserver();
                }
                else {
                    prefetchReadObserver = null;
                }

                SnapshotHolder prefetchPrevious = SnapshotUtils.enterNonObservable(prefetchSnapshot);
                PrefetchState prefetchState;
                try {
                    prefetchState = state.prefetchState;
                }
                finally {
                    SnapshotUtils.restoreNonObservable(prefetchSnapshot, prefetchPrevious, prefetchReadObserver);
                }

                // The two GridMeasureReaders wrap the same state and differ only by their tag
                // byte.
                detectorValue = new CornerDetector(flingBehavior, itemLookup, new GridMeasureReader(state, (byte)0), prefetchState, new GridMeasureReader(state, (byte)1));
                composerImpl.updateRememberedValue(detectorValue);
            }

            CornerDetector cornerDetector = (CornerDetector)detectorValue;
            int dirtyShifted = dirty >> 6;
            int dirtyShifted1 = dirty >> 12;
            // Repacks the key slots into one word: state in bits 1-3, contentPadding in 7-9, the
            // false constant in 10-12, the 0 constant in 13-15, the 0.0f constant in 16-18,
            // verticalArrangement in 19-21 and vertical in 25-27. For example, a changed
            // contentPadding sets 0x4000 in dirty, which becomes 0x100 after the shift by 6.
            int policyFlags = dirtyShifted & 0x1C00 | (dirtyShifted & 0x380 | stateFlags) | dirty << 9 & 0xE000 | dirtyShifted1 & 0x70000 | dirty1 << 18 & 0x380000 | dirty << 18 & 0xE000000;
            boolean stateChanged = ((policyFlags & 0xE ^ 6) > 4 && composerImpl.changed(state) || (policyFlags & 6) == 4) | composerImpl.changed(itemProvider);
            // itemProvider, orientedSource and cornerDetector have no caller slot, so the composer
            // compares them directly. The non-short-circuit | makes every term run even after one
            // is already true.
            boolean policyChanged = ((policyFlags & 0x380 ^ 0x180) > 0x100 && composerImpl.changed(contentPadding) || (policyFlags & 0x180) == 0x100) | stateChanged
                    | ((policyFlags & 0x1C00 ^ 0xC00) > 0x800 && composerImpl.changed(false) || (policyFlags & 0xC00) == 0x800)
                    | ((policyFlags & 0xE000 ^ 0x6000) > 0x4000 && composerImpl.changed(0) || (policyFlags & 0x6000) == 0x4000)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 0x20000 && composerImpl.changed(0.0f) || (policyFlags & 0x30000) == 0x20000)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 0x100000 && composerImpl.changed(verticalArrangement) || (policyFlags & 0x180000) == 0x100000)
                    | ((policyFlags & 0xE000000 ^ 0x6000000) > 0x4000000 && composerImpl.changed(vertical) || (policyFlags & 0x6000000) == 0x4000000)
                    | composerImpl.changed(orientedSource) | composerImpl.changed(cornerDetector);
            Object policyValue = composerImpl.rememberedValue();
            if(policyChanged || policyValue == empty) {
                // Built from every remembered piece above, and replaced only when one of the keys
                // in policyChanged differs.
                GridMeasurePolicy measurePolicy = new GridMeasurePolicy(state, vertical, itemProvider, contentPadding, launchScope, orientedSource, cornerDetector);
                composerImpl.updateRememberedValue(measurePolicy);
                policyValue = measurePolicy;
            }

            LazyMeasurePolicy lazyMeasurePolicy = (LazyMeasurePolicy)policyValue;
            // The semantic keys are the state slot plus the false constant's slot, moved from
            // dirty bits 16-18 down to bits 4-6.
            int semanticFlags = dirtyShifted1 & 0x70 | stateFlags;
            boolean semanticStateChanged = (semanticFlags & 0xE ^ 6) > 4 && composerImpl.changed(state) || (semanticFlags & 6) == 4;
            boolean semanticChanged = ((semanticFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(false) || (semanticFlags & 0x30) == 32) | semanticStateChanged;
            Object semanticValue = composerImpl.rememberedValue();
            if(semanticChanged || semanticValue == empty) {
                semanticValue = new GridSemanticState(state);
                composerImpl.updateRememberedValue(semanticValue);
            }

            GridSemanticState semanticState = (GridSemanticState)semanticValue;
            Orientation orientation = Orientation.Vertical;
            Modifier beyondBoundsModifier;
            // Each branch opens a replace group with its own key, so the slots remembered in the
            // vertical branch stay apart from the other branch's slots.
            if(isVertical) {
                composerImpl.startReplaceGroup(-1825692350);
                Modifier.Companion companion = Modifier.Companion;
                // dirty & 6 reads the same bits as stateFlags & 6, so this matches the state
                // checks above.
                boolean boundsChanged = (stateFlags ^ 6) > 4 && composerImpl.changed(state) || (dirty & 6) == 4;
                Object boundsValue = composerImpl.rememberedValue();
                if(boundsChanged || boundsValue == empty) {
                    boundsValue = new GridBeyondBoundsState(state);
                    composerImpl.updateRememberedValue(boundsValue);
                }

                // Orientation.Vertical is passed here and in the call below regardless of
                // isVertical.
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.anamorphic.anamorphicArray(companion, ((GridBeyondBoundsState)boundsValue), state.boundsInfo, false, orientation);
                composerImpl.endReplaceGroup();
            }
            else {
                // The empty group keeps the group structure balanced in both branches.
                composerImpl.startReplaceGroup(-1825387496);
                composerImpl.endReplaceGroup();
                beyondBoundsModifier = Modifier.Companion;
            }

            // The caller's modifier comes first, then the state's remeasurement and layout
            // modifiers, the semantics block with itemProvider and semanticState, and the
            // beyond-bounds modifier. Next comes the channel built from state,
            // horizontalArrangement and reverseLayout, and last the binder with state.animator.
            // lazyLayout receives that chain together with the provider, the prefetch state and
            // the measure policy.
            LazyLayoutHost.lazyLayout(itemProvider, androidx.compose.foundation.lazy.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.anamorphicArray.anamorphicChannel(androidx.compose.foundation.lazy.layout.anamorphic.anamorphicBlock(modifier.then(state.remeasurementModifier).then(state.layoutModifier), itemProvider, semanticState, orientation, isVertical, false).then(beyondBoundsModifier), state, orientation, horizontalArrangement, isVertical, false, reverseLayout, state.interactionSource, null), state.animator), state.prefetchState, lazyMeasurePolicy, composerImpl, 0);
        }
        else {
            // With every slot unchanged, the previous output of this group is kept as is.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // endRestartGroup can return null, and then no restart block is registered. Otherwise
        // GridRecomposeBlock keeps every argument and the original masks, so this group can be
        // rerun on its own.
        if(updateScope != null) {
            GridRecomposeBlock recomposeBlock = new GridRecomposeBlock(state, vertical, modifier, contentPadding, reverseLayout, isVertical, horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled, changed, changed1);
            ((RecomposeScopeImpl) updateScope).updateScope(recomposeBlock);
        }
    }
}
