/*
 * Acts as a child composition context that forwards nearly every request to the parent context of
 * the composer it wraps. It answers id, enabled, visible and local-scope queries from its own
 * state. It keeps the composers registered with it in a buffer, plus a set of tracked sets that is
 * created only when first needed. Unregistering one composer, or disposing the whole vertex,
 * removes each affected composer's tracked data from every tracked set. startComposing and
 * doneComposing must be paired, since they raise and lower the wrapped composer's child-composing
 * count.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChannelVertex extends CompositionContextBase {
    public final Composer composer;
    /**
     * Mutable, unlike the flags below, and returned as is by getId.
     */
    public long id;
    public final boolean enabled;
    public final boolean visible;

    /**
     * Holds the composers added by registerComposer; only unregisterComposer and dispose remove
     * them.
     */
    public final ComposerSet buffer;

    /**
     * Holds the local scope, starting as LocalScopeMap.EMPTY; getLocalScope casts its current
     * value to CompositionLocalMap.
     */
    public final StateCell cell;

    /**
     * Stays null until the first registerTrackedSet call; both cleanup paths skip tracked-data
     * removal while it is null.
     */
    public HashSet trackedSets;

    public ChannelVertex(Composer composer, long id, boolean enabled, boolean visible, UninitializedMarker marker) {
        this.composer = composer;
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        ComposerSet emptySet = DefaultSettings.EMPTY;
        this.buffer = new ComposerSet();
        ChannelSenderKt.initialize();
        this.cell = new StateCell(LocalScopeMap.EMPTY, UninitializedMarker.DEFAULT);
    }

    @Override
    public final void composeInitial(CompositionRef filter, BinaryLambda action) {
        this.composer.parentContext.composeInitial(filter, action);
    }

    @Override
    public final ComposeResult composeScoped(CompositionRef filter, FlagSource options, BinaryLambda action) {
        return this.composer.parentContext.composeScoped(filter, options, action);
    }

    @Override
    public final void onItemReleased(ItemHolder item) {
        this.composer.parentContext.onItemReleased(item);
    }

    @Override
    public final void doneComposing() {
        // Lowers the count raised by startComposing, so every start must be matched by exactly one
        // call here or the count drifts.
        this.composer.childComposingCount--;
    }

    @Override
    public final boolean collectsCallInfo() {
        return this.composer.parentContext.collectsCallInfo();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final OwnedComposition getComposition() {
        return this.composer.composition;
    }

    @Override
    public final CompositionLocalMap getLocalScope() {
        return (CompositionLocalMap) this.cell.getValue();
    }

    @Override
    public final EffectContext getEffectContext() {
        return this.composer.parentContext.getEffectContext();
    }

    @Override
    public final boolean isActive() {
        return this.composer.parentContext.isActive();
    }

    @Override
    public final void insertItem(ItemHolder item) {
        this.composer.parentContext.insertItem(item);
    }

    @Override
    public final void invalidate(CompositionRef content) {
        // Invalidates the wrapped composer's own composition before the given content, both
        // through the parent context.
        Composer composer = this.composer;
        CompositionContextBase controller = composer.parentContext;
        controller.invalidate(composer.composition);
        controller.invalidate(content);
    }

    @Override
    public final void releaseItemState(ItemHolder item, SourceHolder store, NodeApplier modify) {
        this.composer.parentContext.releaseItemState(item, store, modify);
    }

    @Override
    public final SourceHolder resolveItemState(ItemHolder item) {
        return this.composer.parentContext.resolveItemState(item);
    }

    @Override
    public final ComposeResult recomposeScoped(CompositionRef content, FlagSource options, ComposeResult derivedState) {
        return this.composer.parentContext.recomposeScoped(content, options, derivedState);
    }

    @Override
    public final void registerTrackedSet(Set set) {
        // The first call creates the set and later calls reuse it; a set already present is not
        // added twice, since HashSet keeps one entry per equal element.
        HashSet hashSet = this.trackedSets;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.trackedSets = hashSet;
        }
        hashSet.add(set);
    }

    @Override
    public final void registerComposer(Composer composer) {
        this.buffer.add(composer);
    }

    @Override
    public final void invalidateScope(InvalidationScope modify) {
        this.composer.parentContext.invalidateScope(modify);
    }

    @Override
    public final void registerEntry(CompositionEntry entry) {
        this.composer.parentContext.registerEntry(entry);
    }

    @Override
    public final ScheduledCallback scheduleCallback(Supplier2 supplier) {
        return this.composer.parentContext.scheduleCallback(supplier);
    }

    @Override
    public final void startComposing() {
        this.composer.childComposingCount++;
    }

    @Override
    public final void unregisterComposer(Composer composer) {
        // Each tracked set drops this composer's tracked data before the composer leaves the
        // buffer.
        HashSet hashSet = this.trackedSets;
        if (hashSet != null) {
            Iterator iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                Set set = (Set) iterator.next();
                set.remove(composer.trackedData());
            }
        }
        if (composer != null) {
            this.buffer.remove(composer);
        }
    }

    @Override
    public final void unregisterEntry(CompositionEntry entry) {
        this.composer.parentContext.unregisterEntry(entry);
    }

    /**
     * Releases every registered composer at once by stripping each one's tracked data from all
     * tracked sets and then emptying the buffer. Does nothing when the buffer is empty; when no
     * tracked set was ever registered, it only clears the buffer.
     */
    public final void dispose() {
        ComposerSet composers = this.buffer;
        if (composers.isNotEmpty()) {
            HashSet hashSet = this.trackedSets;
            if (hashSet != null) {
                long[] metadata = composers.metadata;
                // Groups are scanned from 0 to lastIndex inclusive; for example, a metadata array
                // of length 3 gives lastIndex 1 and two groups.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    // Walks the control bytes eight slots at a time; a byte below 0x80 marks an occupied slot.
                    while (true) {
                        long group = metadata[index];
                        // Groups that match the mask in full are skipped without reading their
                        // slots; only the others are scanned byte by byte.
                        if (((((~group) << 7) & group) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Evaluates to 8 while index is below lastIndex and to 7 at lastIndex;
                            // with lastIndex 1, group 0 scans 8 slots and group 1 scans 7.
                            int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                            int slot = 0;
                            while (slot < slotCount) {
                                if ((255 & group) < 128) {
                                    // The element position is the group index times eight plus the
                                    // slot; group 2, slot 5 reads elements[21].
                                    Composer composer = (Composer) composers.elements[(index << 3) + slot];
                                    Iterator iterator = hashSet.iterator();
                                    while (iterator.hasNext()) {
                                        Set set = (Set) iterator.next();
                                        set.remove(composer.trackedData());
                                    }
                                }
                                group >>= 8;
                                slot++;
                            }
                            // Only the last group scans fewer than eight slots, so this ends the
                            // walk right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
            }
            // Runs even when trackedSets is null, so a non-empty buffer is always emptied.
            composers.clear();
        }
    }
}
