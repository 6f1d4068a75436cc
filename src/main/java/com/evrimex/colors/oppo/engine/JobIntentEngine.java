/*
 * JobServiceEngine bound to a JobIntentService. Starting a job returns true, and stopping one
 * returns whatever the service's onStopCurrentWork reports.
 */
package com.evrimex.colors.oppo.engine;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

import androidx.core.app.JobIntentService;

public final class JobIntentEngine extends JobServiceEngine {
    public final JobIntentService service;
    public final Object lock = new Object();

    public JobIntentEngine(JobIntentService service) {
        super(service);
        this.service = service;
     }

     @Override
     public final boolean onStartJob(JobParameters params) {
         // Returning true tells the job scheduler that the work continues after this method
         // returns.
         return true;
    }

   @Override
   public final boolean onStopJob(JobParameters params) {
      // Let the service decide whether the stopped work should be rescheduled.
      return service.onStopCurrentWork();
   }
}
