/*
 * Accumulates field values for an EffectResult and produces one through toResult, build or clone.
 * The flags word records which scalar and message fields have been set. For the four list fields
 * it instead records whether the builder holds its own mutable copy. merge copies the set fields
 * of an existing result, appending lists and combining already-set filter and grid messages
 * through a PatchBuilder; mergeFromInput decodes a result from a MessageInput and merges it.
 * toResult freezes the owned lists, so after it the builder copies a list again before its next
 * append.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EffectBuilder extends CopyOnWriteMapBase {
    /**
     * Bits 1, 2, 8, 16, 32 and 64 mark engine, estimator, filter, frame, grid and holder as set;
     * bits 4, 128, 256 and 512 mark filters, indexes, lookups and mappers as builder-owned
     * ArrayLists.
     */
    public int flags;
    public int engine;
    public int estimator;
    public List filters;
    public FilterMessage filter;
    public int frame;
    public FilterMessage grid;
    public int holder;
    public List indexes;
    public List lookups;
    public List mappers;

    /**
     * Copies every field into a new result and repacks the set bits into the result's detector
     * mask, which has no slots for list ownership. For flags 1|4|8 = 13 the detector is 1|4 = 5.
     * Each owned list is wrapped unmodifiable and its bit cleared, so the builder and the result
     * share it.
     */
    public final EffectResult toResult() {
        EffectResult result = new EffectResult(this);
        int i = this.flags;
        int i2 = 1;
        if ((i & 1) == 1) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        result.engine = this.engine;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        result.estimator = this.estimator;
        List list = this.filters;
        if ((i & 4) == 4) {
            list = Collections.unmodifiableList(list);
            this.filters = list;
            i &= -5;
            this.flags = i;
        }
        result.filters = list;
        // Filter is builder bit 8 but result bit 4 because list bit 4 has no result slot; frame,
        // grid and holder shift down the same way.
        if ((i & 8) == 8) {
            i2 |= 4;
        }
        result.filter = this.filter;
        if ((i & 16) == 16) {
            i2 |= 8;
        }
        result.frame = this.frame;
        if ((i & 32) == 32) {
            i2 |= 16;
        }
        result.grid = this.grid;
        if ((i & 64) == 64) {
            i2 |= 32;
        }
        result.holder = this.holder;
        List list2 = this.indexes;
        if ((i & 128) == 128) {
            list2 = Collections.unmodifiableList(list2);
            this.indexes = list2;
            i &= -129;
            this.flags = i;
        }
        result.indexes = list2;
        List list3 = this.lookups;
        if ((i & 256) == 256) {
            list3 = Collections.unmodifiableList(list3);
            this.lookups = list3;
            i &= -257;
            this.flags = i;
        }
        result.lookups = list3;
        List list4 = this.mappers;
        if ((i & 512) == 512) {
            list4 = Collections.unmodifiableList(list4);
            this.mappers = list4;
            this.flags = i & -513;
        }
        result.mappers = list4;
        result.detector = i2;
        return result;
    }

    @Override
    public final FilterBase mergeFromMessage(ObjectFieldBase objectFieldBase) {
        merge((EffectResult) objectFieldBase);
        return this;
    }

    @Override
    public final ImageVectorWriter.Builder mergeFromInput(MessageInput input, ScopedCache extensionRegistry) {
        try {
            EffectResult effectResult = null;
            try {
                EffectResult.node.getClass();
                EffectResult effectResult2 = new EffectResult(input, extensionRegistry);
                merge(effectResult2);
                return this;
            } catch (DecodeException e) {
                // On a DecodeException the partial result carried by the exception is merged in
                // the finally block before the exception propagates, so fields read before the
                // failure are kept; on success effectResult stays null and nothing is merged
                // twice.
                effectResult = (EffectResult) e.partialResult;
                throw e;
            } finally {
                if (effectResult != null) {
                    merge(effectResult);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through sneakyThrow; this line
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Seeds engine 6, empty lists and PATCH messages but leaves flags at 0, so none of these
     * defaults counts as set and toResult reports detector 0.
     */
    public static EffectBuilder create() {
        EffectBuilder effectBuilder = new EffectBuilder();
        effectBuilder.engine = 6;
        List emptyList = Collections.EMPTY_LIST;
        effectBuilder.filters = emptyList;
        FilterMessage filterMessage = FilterMessage.PATCH;
        effectBuilder.grid = filterMessage;
        effectBuilder.filter = filterMessage;
        effectBuilder.indexes = emptyList;
        effectBuilder.lookups = emptyList;
        effectBuilder.mappers = emptyList;
        return effectBuilder;
    }

    public final void merge(EffectResult effectResult) {
        // Merging the shared EMPTY result does nothing, not even the extras or collector step.
        if (effectResult == EffectResult.EMPTY) {
            return;
        }
        int i = effectResult.detector;
        if ((i & 1) == 1) {
            int i2 = effectResult.engine;
            this.flags |= 1;
            this.engine = i2;
        }
        if ((i & 2) == 2) {
            int i3 = effectResult.estimator;
            this.flags |= 2;
            this.estimator = i3;
        }
        if (!effectResult.filters.isEmpty()) {
            // An empty own list adopts the incoming list by reference and clears the ownership
            // bit, so that list is never mutated in place. Otherwise the list is copied into a new
            // ArrayList once, setting bit 4, and the incoming items are appended. Merging [a] then
            // [b] adopts [a], then builds a new [a, b].
            if (this.filters.isEmpty()) {
                this.filters = effectResult.filters;
                this.flags &= -5;
            } else {
                if ((this.flags & 4) != 4) {
                    this.filters = new ArrayList(this.filters);
                    this.flags |= 4;
                }
                this.filters.addAll(effectResult.filters);
            }
        }
        if ((effectResult.detector & 4) == 4) {
            FilterMessage filterMessage = effectResult.filter;
            FilterMessage filterMessage2 = this.filter;
            // The incoming filter replaces the current one when none has been set or the current
            // one is PATCH; otherwise a PatchBuilder seeded with the current value merges the
            // incoming one.
            if ((this.flags & 8) != 8 || filterMessage2 == FilterMessage.PATCH) {
                this.filter = filterMessage;
            } else {
                PatchBuilder createBuilder = FilterMessage.createBuilder(filterMessage2);
                createBuilder.merge(filterMessage);
                this.filter = createBuilder.buildPartial();
            }
            this.flags |= 8;
        }
        if ((effectResult.detector & 8) == 8) {
            int i4 = effectResult.frame;
            this.flags |= 16;
            this.frame = i4;
        }
        int i5 = effectResult.detector;
        if ((i5 & 16) == 16) {
            FilterMessage filterMessage3 = effectResult.grid;
            FilterMessage filterMessage4 = this.grid;
            if ((this.flags & 32) != 32 || filterMessage4 == FilterMessage.PATCH) {
                this.grid = filterMessage3;
            } else {
                PatchBuilder createBuilder2 = FilterMessage.createBuilder(filterMessage4);
                createBuilder2.merge(filterMessage3);
                this.grid = createBuilder2.buildPartial();
            }
            this.flags |= 32;
        }
        if ((i5 & 32) == 32) {
            int i6 = effectResult.holder;
            this.flags |= 64;
            this.holder = i6;
        }
        // indexes, lookups and mappers follow the same adopt-or-copy rule as filters, using bits
        // 128, 256 and 512.
        if (!effectResult.indexes.isEmpty()) {
            if (this.indexes.isEmpty()) {
                this.indexes = effectResult.indexes;
                this.flags &= -129;
            } else {
                if ((this.flags & 128) != 128) {
                    this.indexes = new ArrayList(this.indexes);
                    this.flags |= 128;
                }
                this.indexes.addAll(effectResult.indexes);
            }
        }
        if (!effectResult.lookups.isEmpty()) {
            if (this.lookups.isEmpty()) {
                this.lookups = effectResult.lookups;
                this.flags &= -257;
            } else {
                if ((this.flags & 256) != 256) {
                    this.lookups = new ArrayList(this.lookups);
                    this.flags |= 256;
                }
                this.lookups.addAll(effectResult.lookups);
            }
        }
        if (!effectResult.mappers.isEmpty()) {
            if (this.mappers.isEmpty()) {
                this.mappers = effectResult.mappers;
                this.flags &= -513;
            } else {
                if ((this.flags & 512) != 512) {
                    this.mappers = new ArrayList(this.mappers);
                    this.flags |= 512;
                }
                this.mappers.addAll(effectResult.mappers);
            }
        }
        // Extras and the delegate's collector are combined last, after all declared fields.
        mergeExtras(effectResult);
        this.delegate = this.delegate.combine(effectResult.collector);
    }

    @Override
    public final ImageVectorWriter build() {
        EffectResult result = toResult();
        // toResult alone skips this isInitialized check; build refuses an incomplete result.
        if (result.isInitialized()) {
            return result;
        }
        throw new IncompleteResultException((byte) 9);
    }

    @Override
    public final Object clone() {
        // The fresh builder's lists are empty, so it adopts the lists frozen by toResult by
        // reference; each builder then copies before appending.
        EffectBuilder create = create();
        create.merge(toResult());
        return create;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
