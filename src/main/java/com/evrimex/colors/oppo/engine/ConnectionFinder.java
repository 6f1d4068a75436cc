/*
 * Races connection attempts from a Planner and returns the first one that yields a connection. A
 * new attempt is launched at most every 250 ms while earlier ones are still in flight. find drives
 * the loop: nextResult either settles an attempt at once or schedules a ResultTask on the task
 * runner's queue. Scheduled attempts are tracked in the shared connecting list, and their outcomes
 * are read back from the ready deque. cancelAll stops every in-flight attempt and returns its
 * follow-up to the planner's pending queue; it runs on success and on every exit path.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectionFinder implements ConnectionSource {

    public final Planner planner;
    public final TaskRunner2 taskRunner;
    /**
     * Earliest nanoTime at which find may launch another attempt while others are still running.
     */
    public long nextAttemptAt;
    /**
     * Attempts that have been scheduled but whose outcome has not yet been taken from ready.
     */
    public final CopyOnWriteArrayList connecting;
    public final LinkedBlockingDeque ready;

    public ConnectionFinder(Planner connectPlan, TaskRunner2 taskRunner2) {
        taskRunner2.getClass();
        this.planner = connectPlan;
        this.taskRunner = taskRunner2;
        // The starting value never holds back the first launch, because connecting is empty on the
        // first pass and so the launch branch is taken.
        this.nextAttemptAt = Long.MIN_VALUE;
        this.connecting = new CopyOnWriteArrayList();
        this.ready = new LinkedBlockingDeque();
    }

    @Override
    public final Connection find() {
        try {
            TaskResult result = null;

            IOException firstFailure = null;
            try {
                // The loop keeps going while any attempt is in flight or the planner still has a
                // route to try.
                while (!this.connecting.isEmpty() || planner.hasRoute((IOException) null)) {
                    if (this.planner.config.canceled) {
                        throw new IOException("Canceled");
                    }

                    ExecutorHost host = this.taskRunner.host;
                    long nanoTime = System.nanoTime();
                    long waitNanos = this.nextAttemptAt - nanoTime;
                    // Skips launching only while attempts are running and the 250 ms window since
                    // the last launch has not passed.
                    if (!this.connecting.isEmpty() && waitNanos > 0) {
                        result = null;
                    } else {
                        // Non-null only when the new plan was ready or failed at once. A scheduled
                        // attempt yields null and is waited on below.
                        result = nextResult();
                        // Launch the next attempt at most every 250 ms.
                        waitNanos = 250000000L;
                        this.nextAttemptAt = nanoTime + 250000000L;
                    }

                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;

                        if (!this.connecting.isEmpty()) {
                            // Blocks on ready for at most the remaining window, so the loop wakes
                            // up in time to launch the next attempt.
                            result = (TaskResult) this.ready.poll(waitNanos, unit);
                        } else {
                            result = null;
                        }

                        if (result != null) {
                            this.connecting.remove(result.attempt);
                        } else {
                            // When nothing is in flight, or the wait timed out, the loop re-checks
                            // its condition and the launch timer.
                            continue;
                        }
                    }
                    ControllerContract.Attempt attempt = result.plan;
                    // An outcome with no follow-up plan and no failure counts as a success.
                    boolean z = attempt == null && result.failure == null;

                    if (z) {
                        // Cancels the losing racers before the winner is finished. If the winner
                        // is not ready, its retry result is checked again.
                        cancelAll();
                        if (!result.attempt.isReady()) {
                            result = result.attempt.retry();
                        }

                        z = result.plan == null && result.failure == null;

                        if (z) {
                            return result.attempt.connection();
                        }
                    }
                    Throwable th = result.failure;
                    if (th != null) {
                        // Non-IO throwables end the search at once. The first IOException is kept,
                        // and later ones are attached to it as suppressed.
                        if (!(th instanceof IOException)) {
                            throw th;
                        }
                        if (firstFailure == null) {
                            firstFailure = (IOException) th;
                        } else {
                            ThrowableFormatter.addSuppressed(firstFailure, th);
                        }
                        if (!RetryPolicy.shouldRetry((IOException) th)) {
                            break;
                        }
                    }
                    ControllerContract.Attempt attempt2 = result.plan;

                    if (attempt2 != null) {
                        // A follow-up plan goes to the front of pending, so it is tried before
                        // untried routes.
                        this.planner.pending.addFirst(attempt2);
                    }
                }
            } finally {
                cancelAll();
            }
            // Reached when the loop ends without a connection. If no failure was ever recorded,
            // getClass throws NullPointerException instead.
            firstFailure.getClass();
            throw firstFailure;
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ControllerContract controller() {
        return this.planner;
    }

    /**
     * For each in-flight attempt, it cancels the attempt and appends its next() follow-up, if any,
     * to the back of pending. It then empties connecting.
     */
    public final void cancelAll() {
        Planner connectPlan = this.planner;
        Iterator<ControllerContract.Attempt> iterator = this.connecting.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ControllerContract.Attempt next = iterator.next();

            next.cancel();

            ControllerContract.Attempt attempt = next.next();
            if (attempt == null) {
                continue;
            }

            connectPlan.pending.addLast(attempt);
        }
        this.connecting.clear();
    }

    /**
     * Returns a TaskResult when the planned attempt settles at once, and null when it was
     * scheduled or no route remains. An exception from nextAttempt is turned into a FailedAttempt,
     * so it surfaces as a result rather than escaping.
     */
    public final TaskResult nextResult() {

        if (this.planner.hasRoute((IOException) null)) {

            ControllerContract.Attempt plan;

            try {
                plan = this.planner.nextAttempt();
            } catch (Throwable th) {
                plan = new FailedAttempt(th);
            }

            if (plan.isReady()) {
                return new TaskResult(plan, null, 6);
            }

            if (plan instanceof FailedAttempt) {
                return ((FailedAttempt) plan).result;
            }

            this.connecting.add(plan);

            String str = Defaults.prefix + " connect " + this.planner.route.url.describe();

            TaskQueue queue = this.taskRunner.taskQueue();
            // The attempt is added to connecting before it is scheduled with no delay, so find
            // sees it as in flight before its result can reach ready.
            queue.schedule(new ResultTask(str, plan, this), 0L);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
