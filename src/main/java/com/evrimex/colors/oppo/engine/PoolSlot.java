/*
 * SlotPool claims slots via tryAcquire and, on release, resumes takeWaiters' results.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PoolSlot {
    public abstract boolean tryAcquire(SlotPool pool);

    public abstract Waiter[] takeWaiters(SlotPool pool);
}
