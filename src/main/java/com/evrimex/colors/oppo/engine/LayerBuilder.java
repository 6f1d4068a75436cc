/*
 * Accumulates AttenuationRecord fields, a mode plus four lists, by merging records or parsing a
 * reader, then freezes them into a record. Bit 0 of bitField records that mode was set. The bits
 * with values 2, 4, 8 and 16 mark entries, groups, ranges or labels as a private ArrayList that
 * the builder may append to. A list taken from a record is shared until the next append copies it.
 * buildPartial wraps owned lists as unmodifiable and gives up ownership, so builder and record can
 * share them. clone and build both go through buildPartial.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayerBuilder extends CopyOnWriteMapBase {

    public int bitField;
    public int mode;

    public List entries;

    public List groups;

    public List ranges;

    public List labels;

    public static LayerBuilder create() {
        LayerBuilder builder = new LayerBuilder();
        // Mode starts at 6 and each repeated field starts as an empty list; merge overwrites the
        // mode only when the incoming record has bit 0 set.
        builder.mode = 6;
        builder.entries = Collections.emptyList();
        builder.groups = Collections.emptyList();
        builder.ranges = Collections.emptyList();
        builder.labels = Collections.emptyList();
        return builder;
    }

    @Override
    public final FilterBase mergeFrom(ObjectFieldBase message) {
        merge((AttenuationRecord) message);
        return this;
    }

    public final AttenuationRecord buildPartial() {
        AttenuationRecord record = new AttenuationRecord(this);
        int bits = this.bitField;
        int present = 0;
        // Only mode presence reaches the record's bitField; the ownership bits stay on the
        // builder.
        if ((bits & 1) == 1) {
            present = 1;
        }

        record.mode = this.mode;
        if ((this.bitField & 2) == 2) {
            // Clearing the ownership bit (-3 is ~2) means the next merge into this builder copies
            // the list instead of changing the one now held by the record.
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -3;
        }

        record.entries = this.entries;
        if ((this.bitField & 4) == 4) {
            this.groups = Collections.unmodifiableList(this.groups);
            this.bitField &= -5;
        }

        record.groups = this.groups;
        if ((this.bitField & 8) == 8) {
            this.ranges = Collections.unmodifiableList(this.ranges);
            this.bitField &= -9;
        }

        record.ranges = this.ranges;
        if ((this.bitField & 16) == 16) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= -17;
        }

        record.labels = this.labels;
        record.bitField = present;
        return record;
    }

    @Override
    public final ImageVectorWriter.Result readFrom(CodedReader reader, ScopedCache cache) {
        try {
            AttenuationRecord partial = null;
            AttenuationRecord parsed;
            try {
                try {
                    if (false) {
                        throw (DecodeException) null;
                    }
                    AttenuationRecord.parser.getClass();
                    parsed = new AttenuationRecord(reader, cache);
                } catch (DecodeException e) {
                    // A decode failure carries whatever was read so far; it is kept so the outer
                    // handler can merge it before rethrowing.
                    partial = (AttenuationRecord) e.partial;
                    throw e;
                }
            } catch (Throwable e) {
                // whatever was read before the failure is still merged
                if (partial != null) {
                    merge(partial);
                }
                throw e;
            }
            merge(parsed);
            return this;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw rethrow(thrown);
        }
    }

    public final void merge(AttenuationRecord record) {
        // The shared default contributes nothing, so it is skipped outright.
        if (record == AttenuationRecord.DEFAULT) {
            return;
        }
        if ((record.bitField & 1) == 1) {
            this.mode = record.mode;
            this.bitField |= 1;
        }

        // Example: with entries empty, merging [a] shares the record's list and clears bit 2;
        // merging [b] next copies it to a new ArrayList [a], sets bit 2 and appends b, leaving the
        // first record's list untouched.
        if (!record.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = record.entries;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField |= 2;
                }

                this.entries.addAll(record.entries);
            }
        }

        if (!record.groups.isEmpty()) {
            if (this.groups.isEmpty()) {
                this.groups = record.groups;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.groups = new ArrayList<>(this.groups);
                    this.bitField |= 4;
                }

                this.groups.addAll(record.groups);
            }
        }

        if (!record.ranges.isEmpty()) {
            if (this.ranges.isEmpty()) {
                this.ranges = record.ranges;
                this.bitField &= -9;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.ranges = new ArrayList<>(this.ranges);
                    this.bitField |= 8;
                }

                this.ranges.addAll(record.ranges);
            }
        }

        if (!record.labels.isEmpty()) {
            if (this.labels.isEmpty()) {
                this.labels = record.labels;
                this.bitField &= -17;
            } else {
                if ((this.bitField & 16) != 16) {
                    this.labels = new ArrayList<>(this.labels);
                    this.bitField |= 16;
                }

                this.labels.addAll(record.labels);
            }
        }

        this.mergeCommon(record);
        // Common fields are merged after the lists, and the incoming extraFields are joined by
        // concat after the existing ones.
        this.extraFields = this.extraFields.concat(record.extraFields);
    }

    @Override
    public final ImageVectorWriter build() {
        AttenuationRecord op = this.buildPartial();
        // Unlike buildPartial, build rejects a record that reports itself uninitialized, throwing
        // RecordException.
        if (!op.isInitialized()) {
            throw new RecordException((byte) 9);
        }
        return op;
    }

    @Override
    public final Object clone() {
        // The copy starts from create() and merges a frozen snapshot, so it shares this builder's
        // lists until either side appends and copies.
        LayerBuilder copy = LayerBuilder.create();
        copy.merge(this.buildPartial());
        return copy;
    }

    /**
     * The generic cast lets any Throwable escape as unchecked; the return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
