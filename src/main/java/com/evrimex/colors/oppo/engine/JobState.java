/*
 * Pairs a coroutine Job with a started flag that begins false.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Job;

public final class JobState {
    public boolean started;
    public final Job job;

    public JobState(Job job) {
        this.job = job;
    }
}
