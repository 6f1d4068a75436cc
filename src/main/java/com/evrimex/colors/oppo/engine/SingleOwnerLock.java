/*
 * Keeps a single atomic slot. tryAcquire fills it with a shared marker value only while it is
 * empty, so one caller succeeds until release empties it again; release returns the shared empty
 * record array.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets only one owner hold the lock at a time.
 */
public final class SingleOwnerLock extends BaseLock {
	public final AtomicReference owner = new AtomicReference<>(null);

	@Override
	public final boolean tryAcquire(Owner owner) {
		SlotOwner slotOwner = (SlotOwner) owner;
		if (!this.owner.compareAndSet(null, StateFlowFactory.defaultValue)) {
			return false;
		}
		return true;
	}

	@Override
	public final LockRecord[] release(Owner owner) {
		SlotOwner slotOwner = (SlotOwner) owner;
		this.owner.set(null);
		return EmptyArrays.lockRecords;
	}
}
