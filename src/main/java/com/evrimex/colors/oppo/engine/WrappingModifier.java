/*
 * Wraps a parent SnapshotHolder, or the shared default holder when the parent is null, forwarding
 * policy, cell, channel, recycle and observe calls to it through matrix(). Its own record is the
 * given consumer combined with the parent's record, and mapper builds a holder whose consumer also
 * folds in that record. The constructor fixes the parent, both flags and a TimeSource timestamp;
 * apply marks this holder applied and, when typedArray is set, applies the parent as well.
 */
package com.evrimex.colors.oppo.engine;

public final class WrappingModifier extends SnapshotHolder {
    public final boolean asDeferred;
    public Consumer3 codec;
    public final long engine;
    public final SnapshotHolder parent;
    public final boolean typedArray;

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final void apply() {
        this.applied = true;
        if (this.typedArray) {
            SnapshotHolder snapshotHolder = this.parent;
            if (snapshotHolder != null) {
                snapshotHolder.apply();
            }
        }
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final PersistentLongSet getPolicy() {
        return matrix().getPolicy();
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final Consumer3 getRecord() {
        return this.codec;
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final Consumer3 getOwner() {
        return null;
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final boolean isCell() {
        return matrix().isCell();
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final long getChannel() {
        return matrix().getChannel();
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final void dispose() {
        ComposeLayout.throwUnsupported();
        throw null;
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final void commit() {
        ComposeLayout.throwUnsupported();
        throw null;
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final void recycle() {
        matrix().recycle();
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final void observe(FrameProcessor2 observation) {
        matrix().observe(observation);
    }

    @Override // com.evrimex.colors.oppo.engine.SnapshotHolder
    public final SnapshotHolder mapper(Consumer3 bd) {
        Consumer3 combined = ReflectionHelper.combine(bd, true, this.codec);
        // With asDeferred false, ReflectionHelper.wrap attaches the combined consumer around the
        // delegate's mapper(null) result; with it true, the delegate's mapper receives the
        // combined consumer directly.
        if (!this.asDeferred) {
            return ReflectionHelper.wrap(matrix().mapper(null), combined, true);
        }
        return matrix().mapper(combined);
    }

    public final SnapshotHolder matrix() {
        SnapshotHolder snapshotHolder = this.parent;
        return snapshotHolder == null ? ReflectionHelper.defaultHolder : snapshotHolder;
    }

    public WrappingModifier(SnapshotHolder snapshotHolder, Consumer3 bd, boolean asDeferred, boolean typedArray) {
        super(0L, PersistentLongSet.emptySet);
        this.parent = snapshotHolder;
        this.asDeferred = asDeferred;
        this.typedArray = typedArray;
        Consumer3 parentRecord;
        // Falls back to the default holder's observer when there is no parent or the parent has no
        // record, so combine still gets a base record.
        if (snapshotHolder == null || (parentRecord = snapshotHolder.getRecord()) == null) {
            parentRecord = ReflectionHelper.defaultHolder.observer;
        }
        this.codec = ReflectionHelper.combine(bd, asDeferred, parentRecord);
        this.engine = TimeSource.now();
    }
}
