/*
 * Lets callers issue camera requests before the real Deferred delegate exists. Each method reads
 * the volatile delegate once; when it is set the call goes straight to it, otherwise an async task
 * on the CameraThreads scope performs the call later, and such tasks, ArrayCollectorContinuation
 * for one, get the delegate from resolveDeferred, which builds it from the supplier on first use.
 * The closed flag is shared by close and resolveDeferred: close sets it once and launches a task,
 * and resolveDeferred checks it before and after calling the supplier so that a delegate built
 * while closing is closed instead of stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

// Forwards calls to the delegate once it exists; until then each call runs as a task on the scope.
public final class DeferredChannel implements BitmapBatchFactory {
    /**
     * Null until resolveDeferred stores a delegate; volatile so each method's fast path sees a
     * delegate stored by another thread.
     */
    public volatile Deferred deferred;
    public final Supplier supplier;
    public final CameraThreads executorHolder;
    /**
     * Set only by close; once true, resolveDeferred throws and later close calls launch nothing.
     */
    public final AtomicBoolean closed;

    @Override
    public final AsyncResult updateTarget(RequestTarget target, Map map) {
        // Read into a local once so the null check and the forwarding call use the same value.
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.updateTarget(target, map) : CoroutineBuilders.async(this.executorHolder.scope, null, new PairArgTask(this, null, target, map, (byte) 19), 3);
    }

    @Override
    public final AsyncResult submitParameters(Map map, RequestKind kind, RequestOwner owner) {
        // Forces a NullPointerException up front when kind or owner is null, before any task is
        // scheduled.
        kind.getClass();
        owner.getClass();
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.submitParameters(map, kind, owner) : CoroutineBuilders.async(this.executorHolder.scope, null, new TripleArgTask(this, null, map, kind, owner, (byte) 6), 3);
    }

    @Override
    public final List captureBatch(ArrayList items, int start, int limit, int mode) {
        // Taken up front because the returned list needs one entry per input item even though the
        // batch has not run yet.
        int size = items.size();
        Deferred deferred = this.deferred;
        if (deferred != null) {
            return deferred.captureBatch(items, start, limit, mode);
        }
        // One task captures the whole batch on the delegate, and each item then gets its own task
        // built from that batch and its index; for example three items give one batch task plus
        // results at indexes 0, 1 and 2.
        ResultFuture batch = CoroutineBuilders.async(this.executorHolder.scope, null, new ArrayCollectorContinuation(this, null, items, start, limit, mode), 3);
        List results = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            results.add(CoroutineBuilders.async(this.executorHolder.scope, null, new ElementAwaitTask(batch, index, null), 3));
        }
        return results;
    }

    @Override
    public final AsyncResult applySet(LinkedHashSet set, boolean flag) {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.applySet(set, flag) : CoroutineBuilders.async(this.executorHolder.scope, null, new FlagSetTask(this, null, flag, set), 3);
    }

    @Override
    public final AsyncResult applyParameters(Map map, RequestOwner owner) {
        // Forces a NullPointerException early when owner is null.
        owner.getClass();
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.applyParameters(map, owner) : CoroutineBuilders.async(this.executorHolder.scope, null, new PairArgTask(this, null, map, owner, (byte) 18), 3);
    }

    @Override
    public final AsyncResult triggerUpdate() {
        Deferred deferred = this.deferred;
        // The byte tag tells this call apart from triggerRefresh (2) and awaitReady (0), which use
        // the same task class.
        return deferred != null ? deferred.triggerUpdate() : CoroutineBuilders.async(this.executorHolder.scope, null, new TaggedControlTask(this, null, (byte) 1), 3);
    }

    @Override
    public final AsyncResult submitRequests(List list, List list2, List list3, RequestMode mode, RequestOptions options, long timeout) {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.submitRequests(list, list2, list3, mode, options, timeout) : CoroutineBuilders.async(this.executorHolder.scope, null, new RequestSubmitTask(this, null, list, list2, list3, mode, options, timeout), 3);
    }

    @Override
    public final AsyncResult triggerRefresh() {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.triggerRefresh() : CoroutineBuilders.async(this.executorHolder.scope, null, new TaggedControlTask(this, null, (byte) 2), 3);
    }

    @Override
    public final AsyncResult applyLists(List list, List list2, List list3) {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.applyLists(list, list2, list3) : CoroutineBuilders.async(this.executorHolder.scope, null, new TripleArgTask(this, null, list, list2, list3, (byte) 7), 3);
    }

    @Override
    public final AsyncResult setMode(int value) {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.setMode(value) : CoroutineBuilders.async(this.executorHolder.scope, null, new IntArgTask(this, null, value), 3);
    }

    @Override
    public final AsyncResult submitList(List list) {
        Deferred deferred = this.deferred;
        return deferred != null ? deferred.submitList(list) : CoroutineBuilders.async(this.executorHolder.scope, null, new ListArgTask(this, null, list), 3);
    }

    @Override
    public final Object awaitReady(ArityContinuation continuation) {
        Deferred deferred = this.deferred;
        if (deferred != null) {
            return deferred.awaitReady(continuation);
        }
        TaskExecutor executor = this.executorHolder.executor;
        // Unlike the other methods, this suspends the caller with withContext on the camera
        // executor instead of returning an async handle.
        return CoroutineBuilders.withContext(new SchedulingExecutor(executor), new TaggedControlTask(this, null, (byte) 0), continuation);
    }

    // Creates the delegate on first use; fails once the channel is closed.
    public final Deferred resolveDeferred() {
        // Checked first so no delegate is built after close.
        if (this.closed.get()) {
            throw new CancellationException("UseCaseCameraRequestControl is closed");
        }
        Deferred deferred = this.deferred;
        if (deferred != null) {
            return deferred;
        }
        // The supplier is called only when no delegate has been stored yet.
        Deferred created = (Deferred) this.supplier.get();
        // Re-checked because close may have run while the supplier was building; the new delegate
        // is then closed and never stored.
        if (this.closed.get()) {
            created.close();
            throw new CancellationException("UseCaseCameraRequestControl closed during initialization");
        }
        this.deferred = created;
        created.getClass();
        return created;
    }

    @Override
    public final void close() {
        // getAndSet lets only the first close launch the task; repeated calls do nothing.
        if (!this.closed.getAndSet(true)) {
            CoroutineBuilders.launch(this.executorHolder.scope, null, null, new TaggedLaunchTask(null, this, (byte) 6), 3);
        }
    }

    public DeferredChannel(Supplier supplier, CameraThreads threads) {
        // Null checks on both arguments.
        supplier.getClass();
        threads.getClass();
        this.supplier = supplier;
        this.executorHolder = threads;
        this.closed = new AtomicBoolean(false);
    }
}
