/*
 * Runs a wrapped Runnable, hands any Throwable it throws to the inherited anamorphicEstimator, and
 * then lets that Throwable propagate to the caller.
 */
package com.evrimex.colors.oppo.engine;

public final class FailureReportingRunnable extends com.google.common.util.concurrent.anamorphicArray implements Runnable {
    public final Runnable task;
    public FailureReportingRunnable(Runnable task) {
        // getClass() throws NullPointerException for a null task before anything is stored.
        task.getClass();
        this.task = task;
    }

    /**
     * Produces a description such as task=[MyTask@1f], built from the task's own toString.
     */
    @Override
    public final String anamorphicEngine() {
        Runnable runnable = this.task;
        StringBuilder sb = new StringBuilder("task=[");
        sb.append(runnable);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            // Record the failure on this future before rethrowing.
            anamorphicEstimator(e);
            throw e;
        }
    }
}
