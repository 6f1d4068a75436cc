/*
 * Collects listener-notification tasks in a pending queue and runs them in order when flush is
 * called. queueEvent snapshots the listener set into a ListenerNotifier and appends it to
 * pendingQueue. flush moves everything pending into runningQueue and runs it front to back. post
 * and release share the lock and the closed flag, and post is the only method that takes that
 * lock. The other methods assert the owner thread when checkThread is set. A task runs only after
 * queueEvent and a later flush, which queueAndFlush does together.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Queues listener notifications and runs them in queue order. Thread checks apply only when
 * checkThread is set.
 */
public final class ListenerEventQueue {
  public final Thread ownerThread;
  /**
   * A copy-on-write set, so release's loop and queueEvent's copy each see a fixed view even while
   * post adds entries.
   */
  public final CopyOnWriteArraySet listeners;
  public final ResultCallback5 resultCallback;
  public final Object lock;
  /**
   * Holds the tasks the current flush is running; whether it is empty tells flush if an outer loop
   * is already running them.
   */
  public final ArrayDeque runningQueue;
  /**
   * Tasks queued by queueEvent that no flush has taken yet; it is not guarded by lock.
   */
  public final ArrayDeque pendingQueue;
  public final HandlerMessageSender handlerSender;
  public final boolean checkThread;
  /**
   * Set only by release and never cleared, and read and written only under lock.
   */
  public boolean closed;

  public ListenerEventQueue(
      CopyOnWriteArraySet topLevel,
      Looper mainContext,
      Thread mainThread,
      HandlerSource worker,
      ResultCallback5 frameCount,
      boolean threadChecks) {
    this.ownerThread = mainThread;
    this.listeners = topLevel;
    this.resultCallback = frameCount;
    this.lock = new Object();
    this.runningQueue = new ArrayDeque();
    this.pendingQueue = new ArrayDeque();
    // Created only when looper, worker and callback are all given. The short constructors pass
    // nulls, so they get none.
    this.handlerSender =
        mainContext != null && worker != null && frameCount != null
            ? ((HandlerFactory) worker)
                .create(mainContext, new DispatchHandler(this, (byte) 0))
            : null;
    this.checkThread = threadChecks;
  }

  public final void post(Object mediaItem) {
    synchronized (this.lock) {
      // The lock keeps entries from being added once release has set closed.
      if (this.closed) {
        return;
      }
      this.listeners.add(new ListenerEntry(mediaItem));
    }
  }

  public final void flush() {
    if (this.checkThread) {
      ThreadAssertions.assertOnThread(Thread.currentThread() == this.ownerThread);
    }
    // With nothing pending, flush does nothing at all, not even sending the handler message.
    boolean hasPending = !this.pendingQueue.isEmpty();
    if (hasPending) {
      if (this.resultCallback != null) {
        HandlerMessageSender handlerSender = this.handlerSender;
        handlerSender.getClass();
        Handler handler = handlerSender.handler;
        // Sends message 1 at the front only if none is waiting, so at most one is queued.
        if (!handler.hasMessages(1)) {
          PooledMessage pooledMessage = handlerSender.obtainTask(1);
          Message message = pooledMessage.message;
          message.getClass();
          handler.sendMessageAtFrontOfQueue(message);
          pooledMessage.recycle();
        }
      }
      ArrayDeque runningQueue = this.runningQueue;
      boolean wasEmpty = runningQueue.isEmpty();
      // Pending tasks go behind any that are still running: running [A] with pending [B, C]
      // becomes [A, B, C]. Pending is then emptied, so each task runs once.
      runningQueue.addAll(this.pendingQueue);
      this.pendingQueue.clear();
      // Reentrancy guard: a task that calls flush while running finds the queue non-empty. Its new
      // tasks are appended and run by this outer loop, which keeps the order.
      if (wasEmpty) {
        while (!runningQueue.isEmpty()) {
          Runnable next = (Runnable) runningQueue.peekFirst();
          next.run();
          // Removed only after run, so the queue stays non-empty during a nested flush.
          runningQueue.removeFirst();
        }
      }
    }
  }

  /**
   * No task runs here; the queued notifier runs at the next flush.
   */
  public final void queueEvent(int oldPosition, Callback3 listener) {
    boolean pendingSize;
    if (this.checkThread) {
      pendingSize = Thread.currentThread() == this.ownerThread;
      ThreadAssertions.assertOnThread(pendingSize);
    }
    // A snapshot, so listeners added after queueing are not notified by this task.
    CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(this.listeners);
    ListenerNotifier task = new ListenerNotifier(snapshot, oldPosition, listener);
    this.pendingQueue.add(task);
  }

  /**
   * Because closed is set under the lock before the loop, a concurrent post either adds its entry
   * before the loop reads the set, or it is turned away.
   */
  public final void release() {
    boolean pendingSize;
    if (this.checkThread) {
      pendingSize = Thread.currentThread() == this.ownerThread;
      ThreadAssertions.assertOnThread(pendingSize);
    }
    synchronized (this.lock) {
      this.closed = true;
    }
    // Marks each entry blocked and delivers a pending result once before the set is cleared.
    for (ListenerEntry event : (CopyOnWriteArraySet<ListenerEntry>) this.listeners) {
      final ResultCallback5 callback = this.resultCallback;
      event.blocked = true;
      // The callback runs only for entries with pending set, and pending is cleared before the
      // call, so an entry delivers at most once.
      if (!(callback == null || !event.pending)) {
        event.pending = false;
        callback.onResult(event.event, event.supplier.get());
      }
    }
    this.listeners.clear();
  }

  public final void queueAndFlush(int oldPosition, Callback3 listener) {
    queueEvent(oldPosition, listener);
    flush();
  }

  /**
   * Starts with an empty listener set, no handler sender and no result callback, and checks the
   * given thread.
   */
  public ListenerEventQueue(Thread mainThread) {
    this(new CopyOnWriteArraySet(), null, mainThread, null, null, true);
  }

  /**
   * The looper's thread becomes the owner; the looper itself is not kept, so no handler sender is
   * created.
   */
  public ListenerEventQueue(Looper mainContext) {
    this(mainContext.getThread());
  }
}
