/*
 * Lifecycle observer that links a coroutine scope, an optional callback queue and a RasterAccess
 * to lifecycle events. On create it launches a block in the scope. On start it resumes the queue's
 * waiters if the queue is not yet marked resumed. If the detector's lookup flag was set by a stop,
 * it also clears the flag and resumes the continuation returned by takePending. On destroy it
 * releases the detector; pause, resume and any-events change nothing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class ScopeLifecycleObserver implements ChannelRouter {
    public final ScopeHolder scope;
    /**
     * May be null; start then skips the queue step.
     */
    public final ContextWrapper4 collector;
    public final RasterAccess detector;
    public final ValueHolder2 holder;

    public ScopeLifecycleObserver(ScopeHolder scope, ContextWrapper4 collector, RasterAccess detector, ValueHolder2 holder) {
        this.scope = scope;
        this.collector = collector;
        this.detector = detector;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(bt2 source, LifecycleEvent event) {
        Pending collectionContext = null;
        switch (event) {
            case ON_CREATE:
                {
                    // The launched block receives the holder, the detector, the lifecycle source
                    // and this observer.
                    ScopeLauncher.launch(this.scope, null, spectralPoint.UNDISPATCHED,
                            new androidx.compose.ui.platform.anamorphicFactor(this.holder, this.detector,
                            source, this, null), 1);
                    return;
                }
            case ON_START:
                {
                    ContextWrapper4 contextWrapper = this.collector;
                    if (contextWrapper != null) {
                        CallbackQueue queue = contextWrapper.queue;
                        // The inner synchronized on the same lock is reentrant, so it cannot
                        // deadlock.
                        synchronized (queue.lock) {
                            boolean resumed;
                            synchronized (queue.lock) {
                                resumed = queue.resumed;
                            }
                            // Once resumed is set, later start events leave the queue alone.
                            if (!resumed) {
                                // Swap the waiter lists so new waiters go to a fresh list while these are resumed.
                                ArrayList toResume = (ArrayList) queue.waiters;
                                queue.waiters = (ArrayList) queue.spare;
                                queue.spare = toResume;
                                queue.resumed = true;
                                int size = toResume.size();
                                for (int i = 0; i < size; i++) {
                                    ((sobelCollector) toResume.get(i)).resumeWith(UnitValue.INSTANCE);
                                }
                                // The emptied list becomes the spare for the next swap.
                                toResume.clear();
                            }
                        }
                    }
                    RasterAccess access = this.detector;
                    synchronized (access.lock) {
                        if (access.lookup) {
                            access.lookup = false;
                            collectionContext = access.takePending();
                        }
                    }
                    // The pending continuation is resumed after the detector lock is released, so
                    // the resumed code does not run under that lock.
                    if (collectionContext != null) {
                        UnitValue unit = UnitValue.INSTANCE;
                        ((Continuation) collectionContext).resumeWith(unit);
                    }
                    break;
                }
            case ON_STOP:
                {
                    RasterAccess access = this.detector;
                    synchronized (access.lock) {
                        access.lookup = true;
                    }
                    return;
                }
            case ON_DESTROY:
                this.detector.release();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Reached only for an enum value not listed above.
                ExhaustiveHelper.fail();
                return;
        }
    }
}
