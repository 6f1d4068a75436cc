/*
 * Runs one ControllerContract.Task on behalf of a ConnectionFinder. runOnce executes the task and
 * turns any throwable into a TaskResult. It queues the result only if the watcher still lists the
 * task as pending.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultTask extends NamedDuration {

    public final ControllerContract.Task task;
    public final ConnectionFinder watcher;

    public ResultTask(String name, ControllerContract.Task task, ConnectionFinder watcher) {
        super(name, true);
        this.task = task;
        this.watcher = watcher;
    }

    @Override
    public final long runOnce() {
        try {
            ControllerContract.Task task = this.task;
            TaskResult result;
            try {
                result = task.execute();
            } catch (Throwable t) {
                // A failure still yields a result, so the watcher gets an entry whether execute
                // returns or throws.
                result = new TaskResult(task, t, 2);
            }
            ConnectionFinder watcher = this.watcher;
            if (watcher.pending.contains(task)) {
                watcher.results.put(result);
            }
            // Returns -1 after a single pass; a throwable from the watcher calls is rethrown
            // unchanged by sneakyThrow.
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
