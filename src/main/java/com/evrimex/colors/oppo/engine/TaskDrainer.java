/*
 * Runnable that runs its current task, then keeps taking tasks from TaskQueue.nextTask until that
 * returns null. A throwing task goes to ExceptionHandlers with DispatchContext.EMPTY, and the loop
 * continues. Any other failure decrements the queue's running-worker count under workerLock and is
 * rethrown.
 */
package com.evrimex.colors.oppo.engine;

public final class TaskDrainer implements Runnable {
    public final TaskQueue queue;
    public Runnable task;

    public TaskDrainer(TaskQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            int runCount = 0;
            while (true) {
                try {
                    task.run();
                } catch (Throwable th) {
                    ExceptionHandlers.handleException(DispatchContext.EMPTY, th);
                }
                Runnable nextTask = this.queue.nextTask();
                if (nextTask == null) {
                    return;
                }
                task = nextTask;
                // after 16 tasks, hand this worker back to the dispatcher if it needs one
                if (++runCount >= 16) {
                    TaskQueue taskQueue = this.queue;
                    if (ComposeLayout.isDispatchNeeded(taskQueue.dispatcher, taskQueue)) {
                        TaskQueue taskQueue2 = this.queue;
                        // task already holds the next pending item, so re-dispatching this same
                        // drainer resumes with it. Returning here leaves the worker count
                        // unchanged.
                        ComposeLayout.dispatch(taskQueue2.dispatcher, taskQueue2, this);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            TaskQueue taskQueue3 = this.queue;
            synchronized (taskQueue3.workerLock) {
                // Only this failure path lowers the count; the normal return on an empty queue
                // does not.
                TaskQueue.runningWorkers.decrementAndGet(taskQueue3);
            }
            throw th2;
        }
    }
}
