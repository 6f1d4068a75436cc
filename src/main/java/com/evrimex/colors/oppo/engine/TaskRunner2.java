/*
 * Schedules timed tasks held in TaskQueue2 queues onto a thread pool. Queues with pending tasks
 * sit in readyQueues, and a queue whose task is running moves to executingQueues with its
 * activeTask set. Worker runnables call nextTask to pull the earliest due task, and afterRun to
 * return the queue afterwards. When nothing is due, one thread waits on this runner's monitor
 * until the soonest deadline, and updateQueue wakes it. Because nextTask and updateQueue call wait
 * and notify, their callers must hold this object's monitor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner2 {
    public static final TaskRunnerCompanion Companion = new TaskRunnerCompanion();
    public static final Logger logger;
    /**
     * Shared runner whose executor uses a thread factory named from Defaults.namePrefix plus "
     * TaskRunner".
     */
    public static final TaskRunner2 instance;
    /**
     * True while some thread is blocked inside nextTask. Only that thread waits; other callers
     * notify it instead.
     */
    public boolean waiting;
    /**
     * nanoTime deadline of the current wait, compared against new deadlines to decide whether to
     * wake the waiter early.
     */
    public long waitUntil;
    public int runningCount = 0;
    /**
     * kickoff submits a new runner only while runningCount is not greater than this limit.
     */
    public int maxRunning = 0;
    public final ExecutorHost host;
    public final Logger taskLogger = logger;
    /**
     * Queue ids start at 10000 and increase by one per newQueue call.
     */
    public int nextQueueId = 10000;
    public final ArrayList executingQueues = new ArrayList();
    public final ArrayList readyQueues = new ArrayList();
    /**
     * The same runnable instance is submitted for every kickoff.
     */
    public final RunnerTask runnable = new RunnerTask(this, (byte) 6);

    static {
        Logger log = Logger.getLogger(TaskRunner2.class.getName());
        logger = log;
        StringBuilder sb = new StringBuilder();
        String name = EngineHelpers.concat(Defaults.namePrefix, " TaskRunner", sb);
        instance = new TaskRunner2(new ExecutorHost(new NamedThreadFactory4(name, true)));
    }

    public TaskRunner2(ExecutorHost executorHost) {
        this.host = executorHost;
    }

    /**
     * Returns a queue after its task ran. j is the delay before the task runs again, and -1 means
     * no repeat. z set to true skips starting another runner.
     */
    public final void afterRun(NamedDuration namedDuration, long j, boolean z) {
        TimeZone gMTDefault = Defaults.timeZone;
        TaskQueue2 taskQueue2 = namedDuration.queue;
        // Only the queue's current active task may be finished. Any other task fails the check.
        if (taskQueue2.activeTask == namedDuration) {
            // The cancel flag is read and cleared together, so a cancel that arrived during the
            // run only stops the reschedule once.
            boolean z2 = taskQueue2.cancelled;
            taskQueue2.cancelled = false;
            taskQueue2.activeTask = null;
            this.executingQueues.remove(taskQueue2);
            // The task is rescheduled only when a delay is given and the queue was neither
            // cancelled nor shut down.
            if (j != -1 && !z2 && !taskQueue2.shutdown) {
                taskQueue2.reschedule(namedDuration, j, true);
            }
            // A queue with remaining tasks becomes ready again; an empty queue is simply dropped
            // from both lists.
            if (!taskQueue2.futureTasks.isEmpty()) {
                this.readyQueues.add(taskQueue2);
                if (!z) {
                    kickoff();
                    return;
                }
                return;
            }
            return;
        }
        Assertions.failCheck("Check failed.");
    }

    // Returns the first task that is due; otherwise waits until the earliest pending task is due.
    public final NamedDuration nextTask() {
        TimeZone gMTDefault = Defaults.timeZone;
        NamedDuration namedDuration = null;
        // The loop repeats after each wait, so a thread that wakes re-checks all queues against a
        // fresh clock.
        while (!this.readyQueues.isEmpty()) {
            long jNanoTime = System.nanoTime();
            long jMin = Long.MAX_VALUE;
            boolean z = false;
            Iterator<TaskQueue2> it = this.readyQueues.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Only the head of each queue is inspected, so each queue's futureTasks must be
                // kept ordered by nextExecuteAt.
                NamedDuration next = (NamedDuration) it.next().futureTasks.get(0);
                // Overdue tasks clamp to zero, and only positive delays feed jMin, the shortest
                // remaining wait.
                long jMax = Math.max(0L, next.nextExecuteAt - jNanoTime);
                if (jMax > 0) {
                    jMin = Math.min(jMax, jMin);
                } else if (namedDuration != null) {
                    z = true;
                    break;
                } else {
                    namedDuration = next;
                }
            }
            if (namedDuration != null) {
                TimeZone gMTDefault2 = Defaults.timeZone;
                // The chosen task is marked as not scheduled, leaves its queue's pending list, and
                // its queue moves from ready to executing.
                namedDuration.nextExecuteAt = -1L;
                TaskQueue2 taskQueue2 = namedDuration.queue;
                taskQueue2.futureTasks.remove(namedDuration);
                this.readyQueues.remove(taskQueue2);
                taskQueue2.activeTask = namedDuration;
                this.executingQueues.add(taskQueue2);
                // Another runner is started when a second due task exists, or when queues remain
                // and no thread is already waiting for them.
                if (z || (!this.waiting && !this.readyQueues.isEmpty())) {
                    kickoff();
                }
                return namedDuration;
            }
            // Only one thread waits at a time. Another caller wakes it if its own deadline is
            // sooner, then returns null.
            if (this.waiting) {
                if (jMin < this.waitUntil - jNanoTime) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            this.waitUntil = jNanoTime + jMin;
            try {
                TimeZone gMTDefault3 = Defaults.timeZone;
                if (jMin > 0) {
                    // The nanosecond delay is split for wait(millis, nanos). For example,
                    // 2,500,000 ns becomes wait(2, 500000).
                    long nanosDiv1000000 = jMin / 1000000;
                    long nanosRem1000000 = jMin - (1000000 * nanosDiv1000000);
                    if (nanosDiv1000000 > 0 || jMin > 0) {
                        wait(nanosDiv1000000, (int) nanosRem1000000);
                    }
                }
            } catch (InterruptedException unused) {
                // On interrupt, every executing and ready queue is cancelled, and ready queues
                // left empty are removed. The outer loop then checks again.
                TimeZone gMTDefault4 = Defaults.timeZone;
                for (int size = this.executingQueues.size() - 1; -1 < size; size--) {
                    ((TaskQueue2) this.executingQueues.get(size)).cancelAll();
                }
                // The loop goes backwards so that removing by index does not skip entries.
                for (int size2 = this.readyQueues.size() - 1; -1 < size2; size2--) {
                    TaskQueue2 taskQueue22 = (TaskQueue2) this.readyQueues.get(size2);
                    taskQueue22.cancelAll();
                    if (taskQueue22.futureTasks.isEmpty()) {
                        this.readyQueues.remove(size2);
                    }
                }
            } finally {
                // The flag is cleared on every exit from the wait, normal or exceptional, so a
                // later call can become the waiter.
                this.waiting = false;
            }
        }
        return null;
    }

    /**
     * Re-files a queue after its pending tasks change, then either wakes the waiting thread or
     * starts a runner.
     */
    public final void updateQueue(TaskQueue2 taskQueue2) {
        TimeZone gMTDefault = Defaults.timeZone;
        // A queue with an active task stays in executingQueues and is re-filed by afterRun
        // instead.
        if (taskQueue2.activeTask == null) {
            boolean zIsEmpty = taskQueue2.futureTasks.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!zIsEmpty) {
                byte[] bArr = SecretFilter.secret;
                // The contains check keeps a queue from being listed twice in readyQueues.
                if (!arrayList.contains(taskQueue2)) {
                    arrayList.add(taskQueue2);
                }
            } else {
                arrayList.remove(taskQueue2);
            }
        }
        if (this.waiting) {
            notify();
        } else {
            kickoff();
        }
    }

    /**
     * Only the id counter is updated under this runner's lock; the queue itself is built outside
     * it. The name is formed from the id with a "Q" argument, for example from 10000 for the first
     * queue.
     */
    public final TaskQueue2 newQueue() {
        int i;
        synchronized (this) {
            i = this.nextQueueId;
            this.nextQueueId = i + 1;
        }
        return new TaskQueue2(this, EngineHelpers.formatName(i, "Q"));
    }

    /**
     * With both counts at 0, the first call raises runningCount to 1 and submits the runnable.
     * Later calls return while runningCount stays above maxRunning.
     */
    public final void kickoff() {
        TimeZone gMTDefault = Defaults.timeZone;
        int i = this.runningCount;
        if (i > this.maxRunning) {
            return;
        }
        this.runningCount = i + 1;
        ((ThreadPoolExecutor) this.host.executorService).execute((RunnerTask) this.runnable);
    }
}
