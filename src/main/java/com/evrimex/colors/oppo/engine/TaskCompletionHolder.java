/*
 * Owns a PendingTask and completes it with a result or an exception. The one-argument constructor
 * also registers a TypedHolder chain that refers to this holder under EngineDefaults2.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public final class TaskCompletionHolder {
    public final PendingTask task = new PendingTask();

    public TaskCompletionHolder(LaplaceQuantizerState laplaceQuantizerState) {
        TypedHolder typedHolder = new TypedHolder(this, (byte) 25);
        TypedHolder typedHolder2 = new TypedHolder(typedHolder, (byte) 21);
        laplaceQuantizerState.registry.register(EngineDefaults2.DEFAULT, typedHolder2);
    }

    public final PendingTask getTask() {
        return this.task;
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final boolean trySetException(Exception exc) {
        PendingTask pendingTask = this.task;
        pendingTask.getClass();
        CoroutineUtils.checkNotNull(exc, "Exception must not be null");
        // Only the first completion wins: under the lock, a task that is already complete returns
        // false and keeps its state.
        synchronized (pendingTask.lock) {
            if (pendingTask.complete) {
                return false;
            }
            pendingTask.complete = true;
            pendingTask.exception = exc;
        }
        // Listeners are flushed only after the lock is released.
        pendingTask.listeners.flush(pendingTask);
        return true;
    }

    public TaskCompletionHolder() {
    }
}
