/*
 * Wraps a WorkItem in an AbstractOwnableSynchronizer so a thread can be recorded as its exclusive
 * owner through setOwner; toString delegates to the wrapped task.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final WorkItem task;

    public OwnedTask(WorkItem task) {
        this.task = task;
    }

    public final void setOwner(Thread owner) {
        setExclusiveOwnerThread(owner);
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        // Throws NullPointerException if the task passed to the constructor was null.
        return task.toString();
    }
}
