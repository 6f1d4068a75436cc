/*
 * Packs several unrelated background jobs into one Runnable: kind picks the job and target
 * supplies the object it works on, so one class can be posted to executors, schedulers or frame
 * callbacks. Kind 6 drains a task runner's queue on the calling thread, renaming the thread for
 * each task and reporting each finish to the runner. Kind 0 logs, sets a backed-off flag and
 * schedules a ScheduledAction that carries this runnable. Several branches take a value out under
 * a lock and act on it after releasing the lock. Both fields are final, so a runnable always
 * repeats the same job on the same target.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one of eight actions chosen by kind; target must have the type that kind expects, or run()
 * throws ClassCastException.
 */
public final class TimedDispatchRunnable implements Runnable {
    /**
     * Each branch of run() casts this to a different type, e.g. kind 3 to ServerConfig and kind 5
     * to Runnable.
     */
    public final Object target;
    // Selects which action run() performs on target.
    public final byte kind;

    /**
     * Nothing checks here that obj suits b; a mismatch only shows when run() executes.
     */
    public TimedDispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Runs tasks one after another on this thread until nextTask() returns null, naming the thread
     * after each task.
     */
    private final void runQueuedTasks() {
        try {
            // A target of the wrong type fails here, inside the outer try, and leaves through
            // rethrow as the same ClassCastException.
            TaskRunner2 taskRunner = (TaskRunner2) this.target;
            NamedDuration task;
            // runnerCount is raised and the first task taken under one lock on the runner.
            synchronized (taskRunner) {
                taskRunner.runnerCount++;
                task = taskRunner.nextTask();
            }
            // With nothing to run the method returns at once, before the thread is renamed, so the
            // inner finally block is never entered.
            if (task == null) {
                return;
            }
            // The name is saved once before the loop, so the finally block restores the name from
            // before the first task, not the previous task's name.
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            try {
                while (true) {
                    currentThread.setName(task.name);
                    Logger logger = taskRunner.logger;
                    TaskQueue2 queue = task.queue;
                    // Throws NullPointerException if the task has no queue.
                    queue.getClass();
                    // This is checked anew for each task, so a change of log level takes effect
                    // from the next task on.
                    boolean isLoggable = logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (isLoggable) {
                        nanoTime = System.nanoTime();
                        CryptoUtils.log(logger, task, queue, "starting");
                    } else {
                        // Marker only; nanoTime is read only when isLoggable is true.
                        nanoTime = -1L;
                    }
                    long delay;
                    try {
                        // runOnce's return value is the delay that finishTask receives below,
                        // along with true.
                        delay = task.runOnce();
                    } catch (Throwable th) {
                        if (isLoggable) {
                            // The elapsed time is a difference of nanoTime readings; e.g. a start
                            // at 1,000 and a failure at 5,000 passes 4,000 to formatDuration.
                            CryptoUtils.log(logger, task, queue, "failed a run in " + CryptoUtils.formatDuration(System.nanoTime() - nanoTime));
                        }
                        // Rethrown so the outer catch reports the task as failed.
                        throw th;
                    }
                    if (isLoggable) {
                        CryptoUtils.log(logger, task, queue, "finished run in " + CryptoUtils.formatDuration(System.nanoTime() - nanoTime));
                    }
                    NamedDuration nextTask;
                    synchronized (taskRunner) {
                        // Reporting the finished task and taking the next share one lock, so no
                        // other thread on the runner lock acts between them.
                        taskRunner.finishTask(task, delay, true);
                        nextTask = taskRunner.nextTask();
                    }
                    // A null next task ends the loop, and the finally block then restores the
                    // thread name.
                    if (nextTask == null) {
                        return;
                    }
                    task = nextTask;
                }
            } catch (Throwable th) {
                // task is reassigned only after its predecessor was reported finished, so here it
                // names the most recent task taken.
                synchronized (taskRunner) {
                    // A failed task is reported with delay -1 and false, where success passes the
                    // returned delay and true.
                    taskRunner.finishTask(task, -1L, false);
                }
                // An InterruptedException is not propagated; the thread's interrupt flag is set
                // again instead.
                if (!(th instanceof InterruptedException)) {
                    throw th;
                }
                // Restoring the flag lets code higher up the thread still see that an interrupt
                // happened.
                Thread.currentThread().interrupt();
            } finally {
                // The original thread name comes back even when a task throws.
                currentThread.setName(name);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions pass out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        // Kinds: 0 starts backoff, 1 publishes pending data, 2 releases sample buffers, 3 applies
        // config, 4 runs the pending serial task, 5 runs a Runnable and logs failures, 6 runs
        // queued tasks, any other value processes text input.
        byte b = this.kind;
        // The nested tests act as a switch on kind, so 7, 100 or a negative byte all fall through
        // to the text-input branch, where a target of another type throws ClassCastException.
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    if (b != 3) {
                        if (b != 4) {
                            if (b != 5) {
                                if (b != 6) {
                                    TextInputServiceAndroid textInputServiceAndroid = (TextInputServiceAndroid) this.target;
                                    // Acts only if this instance is still the scheduled callback;
                                    // a replaced or cleared callback does nothing.
                                    if (textInputServiceAndroid.frameCallback == this) {
                                        // The callback field and the immediate flag are cleared
                                        // before commands are processed, so the service shows no
                                        // pending dispatch while it runs them.
                                        textInputServiceAndroid.frameCallback = null;
                                        textInputServiceAndroid.scheduledForImmediateDispatch = false;
                                        textInputServiceAndroid.processInputCommands();
                                        return;
                                    }
                                    return;
                                }
                                runQueuedTasks();
                                return;
                            } else {
                                // Exceptions are logged and swallowed; Errors still propagate.
                                try {
                                    ((Runnable) this.target).run();
                                } catch (Exception e) {
                                    // Only this branch swallows failures; the queued-task branch
                                    // reports a failure to its runner and then rethrows it.
                                    Log.e("TransportRuntime.Executor", "Background execution failure.", e);
                                }
                                return;
                            }
                        } else {
                            Runnable runnable;
                            // The pending task is taken and started set under the executor's lock,
                            // then run outside it.
                            synchronized ((SerialExecutor) this.target) {
                                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                                serialExecutor.started = true;
                                runnable = serialExecutor.pending;
                                serialExecutor.pending = null;
                            }
                            // A second run with no new pending task finds null here, because the
                            // first run took and cleared it, and only sets started again.
                            if (runnable != null) {
                                runnable.run();
                            }
                            return;
                        }
                    } else {
                        ServerConfig serverConfig = (ServerConfig) this.target;
                        // The store's current config is applied on each run, so each run applies
                        // whatever the store holds at that moment.
                        serverConfig.applyConfig(serverConfig.store.config);
                        return;
                    }
                } else {
                    // Session and extractor are nulled after release, so a second run does not
                    // release them again; reset(true) still runs every time.
                    SampleSource sampleSource = (SampleSource) ((SealedMarker) this.target);
                    // Every buffer is reset, including those that never had a session.
                    SampleBuffer[] sampleBuffers = sampleSource.sampleBuffers;
                    int length = sampleBuffers.length;
                    for (int i = 0; i < length; i++) {
                        SampleBuffer sampleBuffer = sampleBuffers[i];
                        sampleBuffer.reset(true);
                        ProcessSession processSession = sampleBuffer.session;
                        if (processSession != null) {
                            processSession.release(sampleBuffer.sessionListener);
                            // format is cleared only together with the session, so a buffer
                            // without a session keeps its format.
                            sampleBuffer.session = null;
                            sampleBuffer.format = null;
                        }
                    }
                    ExtractorHolder extractorHolder = sampleSource.extractorHolder;
                    CodecEntry2 codecEntry = (CodecEntry2) extractorHolder.extractor;
                    if (codecEntry != null) {
                        codecEntry.release();
                        extractorHolder.extractor = null;
                    }
                    // input is cleared on every run, whether or not an extractor was released.
                    extractorHolder.input = null;
                    return;
                }
            } else {
                Object pendingData;
                // pendingData is swapped for NOT_SET under dataLock; setValue runs after the lock
                // is released.
                synchronized (((ObservableValue2) this.target).dataLock) {
                    pendingData = ((ObservableValue2) this.target).pendingData;
                    ((ObservableValue2) this.target).pendingData = ObservableValue2.NOT_SET;
                }
                ((ObservableValue2) this.target).setValue(pendingData);
                return;
            }
        } else {
            // logger.getClass() throws NullPointerException if the queue has no logger; the
            // message itself goes through Logger2.debug, not through that logger.
            ConnectionQueue connectionQueue = (ConnectionQueue) this.target;
            connectionQueue.logger.getClass();
            // With backoffSeconds at 30, the message ends in "countdown started for 30 seconds".
            Logger2.debug("[ConnectionQueue] createConnectionProcessor:run, backed off, countdown started for " + connectionQueue.serverConfig.backoffSeconds + " seconds");
            // Set before the delayed action is scheduled, so tick() skips from this point on.
            connectionQueue.backedOff.set(true);
            // backoffSeconds is read again here; a change after the log line changes the delay.
            connectionQueue.backoffScheduler.schedule(new ScheduledAction(this, (byte) 1), connectionQueue.serverConfig.backoffSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable leaves without a
     * throws clause. The declared RuntimeException return only lets callers write throw
     * rethrow(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
