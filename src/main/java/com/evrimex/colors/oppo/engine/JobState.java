package com.evrimex.colors.oppo.engine;

public final class JobState {
    /**
     * Starts false; the job reference never changes after construction.
     */
    public boolean started;
    public final CollectJob job;

    public JobState(CollectJob job) {
        this.job = job;
    }
}
