/*
 * One Runnable class serves many unrelated deferred actions. run() switches on kind, treats target
 * as the object that kind needs, and performs one action, such as finishing an activity,
 * cancelling a future, enabling a view or removing a handler callback. Kind 10 drives drainQueue,
 * which runs a SequentialQueue's tasks one by one on the calling thread. drainQueue uses the
 * queue's state field as a flag so that only one drain loop runs at a time. The default branch
 * covers every kind that is not listed and expects an ExecutorCallbackAdapter.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dispatches on kind: each value fixes the type that target is cast to in run(), so a kind paired
 * with the wrong target fails with ClassCastException. The two-argument constructor always sets
 * kind 18.
 */
public final class LoggingDispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is set once by a constructor.
     */
    public final byte kind;
    /**
     * Cast in run() to whatever type kind requires.
     */
    public final Object target;

    public LoggingDispatchRunnable(HostRef host, PendingTarget pendingTarget) {
        this.kind = (byte) 18;
        this.target = pendingTarget;
    }

    // Runs queued tasks one after another until the queue is empty; an interrupt seen while
    // running a task is restored on the current thread when the loop ends.
    public void drainQueue() {
        // With this flag, the state check and increment happen only on the first pass, so a
        // running loop does not find its own state 4 and stop.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                // State changes and polling happen under the queue's lock, but each task runs
                // outside it, so other threads can enqueue while a task runs.
                synchronized (((SequentialQueue) this.target).queue) {
                    if (!started) {
                        SequentialQueue executor = (SequentialQueue) this.target;
                        // State 4 means a drain loop is already running. Returning leaves the
                        // queued tasks to that loop, so tasks never run concurrently.
                        if (executor.state == 4) {
                            return;
                        }
                        // Counts drains that actually started, not tasks: three tasks drained in
                        // one loop add 1.
                        executor.workerRunCount++;
                        executor.state = 4;
                        started = true;
                    }
                    // poll returns null on an empty queue rather than throwing, and that null ends
                    // the loop.
                    runnable = (Runnable) ((SequentialQueue) this.target).queue.poll();
                    // When the queue is empty, state goes back to 1 before the lock is released,
                    // so the next submission can start a new drain.
                    if (runnable == null) {
                        ((SequentialQueue) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next. The OR remembers it so finally can restore it.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e2) {
                    Debug.log("SequentialExecutor", "Exception while executing runnable " + runnable, e2);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // anamorphicEstimator is reset to 0 only when it is 2; any other value is left as
                // it is.
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((CinemagraphAudioMixer) this.target).value;
                int current = behavior.anamorphicEstimator;
                if (current == 2 && current != 0) {
                    behavior.anamorphicEstimator = 0;
                    return;
                }
                return;
            case 1:
                RequestQueue requestQueue = (RequestQueue) ((QueueTickRunner) this.target).queue;
                Logger2.log("[ConnectionQueue] createConnectionProcessor:run, countdown finished, running tick in background thread");
                // tickScheduled is cleared before tick runs, so a set made during tick() is not
                // undone by this clear.
                requestQueue.tickScheduled.set(false);
                requestQueue.tick();
                return;
            case 2:
                ((DialogHandler) this.target).dismissListener.onDismiss(null);
                return;
            case 3:
                ((DeferredCall) this.target).execute();
                throw null;
            case 4:
                ((ExecutableFuture) this.target).cancel(true);
                return;
            case 5:
                DeviceIdHolder it = (DeviceIdHolder) this.target;
                DelayedTask delayedTask = (DelayedTask) it.task;
                // getAndSet(null) lets only one caller win, so the task is removed from the
                // handler at most once.
                if (delayedTask.callbackRef.getAndSet(null) != null) {
                    ((Handler) it.handler).removeCallbacks(delayedTask);
                    return;
                }
                return;
            case 6:
                MergedFuture mergedFuture = (MergedFuture) this.target;
                // Drops the references to inputs and callback and changes nothing else.
                mergedFuture.inputs = null;
                mergedFuture.callback = null;
                return;
            case 7:
                ((PayResultActivity) this.target).finish();
                return;
            case 8:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The soft keyboard is shown only when attenuateFactor is set, and the flag is
                // then cleared, so the keyboard is shown once for each time the flag is set.
                if (searchAutoComplete.attenuateFactor) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.attenuateFactor = false;
                    return;
                }
                return;
            case 9:
                ((Runnable) this.target).run();
                return;
            case 10:
                // An Error from drainQueue would leave state at 4, and every later drain would
                // return at once without running its tasks. Resetting state to 1 under the lock
                // lets the next submission start a new drain.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialQueue) this.target).queue) {
                        ((SequentialQueue) this.target).state = 1;
                    }
                    throw e;
                }
            case 11:
                try {
                    ((CodecAdapter2) this.target).process();
                    return;
                } catch (Exception e2) {
                    CrashLogger.log(e2);
                    return;
                }
            case 12:
                ((AnimationTarget) this.target).activity.finish();
                return;
            case 13:
                ((View) this.target).setEnabled(true);
                return;
            case 14:
                ((Activity) this.target).finish();
                return;
            case 15:
                ((RemoteRequest) this.target).resume();
                return;
            case 16:
                // The client is reached through the TypedHolder's RemoteRequest, and the
                // disconnect message begins with the client's class name.
                ApiClient client = ((RemoteRequest) ((TypedHolder) this.target).value).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 17:
                ((FrameInfo2) this.target).listener.deliver(new StatusResult(4));
                return;
            case 18:
                throw null;
            default:
                // Catches every kind not listed above, including values above 18. The cancel
                // listener runs while holding the adapter's lock.
                synchronized (((ExecutorCallbackAdapter) this.target).lock) {
                    ((CancelListener) ((ExecutorCallbackAdapter) this.target).listener).onCanceled();
                }
                return;
        }
    }

    /**
     * Used for every kind. b is stored without any check, so any value can reach run().
     */
    public LoggingDispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
