/*
 * Connects a Tracker to one of two back dispatchers. Whenever the navigation dispatcher is present
 * it wins, and the tracker's node is registered there. Otherwise the tracker's hook is wrapped in
 * a HookRegistration, which is stored in the hook's own list and registered with the back
 * dispatcher's event dispatcher. removeTracker takes the same branch as addTracker, which holds
 * because both dispatchers are final. On the fallback path, removal also closes, shuts down,
 * recycles or releases each of the hook's closeables before it drops the registrations.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Registers and removes {@link Tracker}s with whichever of the two dispatchers is present.
 */
public final class BackNavigator {

    public final EventDispatcher navigationDispatcher;
    public final BackCallbackHolder backDispatcher;

    public BackNavigator(EventDispatcher navigationDispatcher, BackCallbackHolder backDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        // The ternary yields null only when both dispatchers are null, and that is the one
        // combination rejected here.
        if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null) {
            Failures.illegalArgument(
                    "At least one dispatcher (NavigationEventDispatcher or"
                            + " OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addTracker(Tracker tracker) {
        EventDispatcher navigationDispatcher = this.navigationDispatcher;
        if (navigationDispatcher != null) {
            // The node path is taken even when a back dispatcher is also present.
            EventDispatcher.register(navigationDispatcher, tracker.node);
            return;
        }
        BackCallbackHolder backDispatcher = this.backDispatcher;
        if (backDispatcher != null) {
            GroupNode hook = tracker.hook;
            hook.getClass();
            HookCloser closer = new HookCloser(hook);
            // The registration is kept in hook.registrations so removeTracker can later call
            // remove on each one it added.
            HookRegistration registration = new HookRegistration(hook, closer);
            hook.registrations.add(registration);
            EventDispatcher.register(backDispatcher.anamorphic().eventDispatcher, registration);
            return;
        }
        // Reached only when both dispatchers are null, and the constructor already refuses that.
        Failures.illegalState("Unreachable");
    }

    public final void removeTracker(Tracker tracker) {
        try {
            // The branch must mirror addTracker, or the tracker would be removed from a dispatcher
            // it was never added to.
            if (this.navigationDispatcher != null) {
                tracker.node.remove();
            } else {
                if (backDispatcher == null) {
                    Failures.illegalState("Unreachable");
                    return;
                }
                GroupNode hook = tracker.hook;
                ArrayList registrations = hook.registrations;
                CopyOnWriteArrayList closeables = hook.closeables;
                // A CopyOnWriteArrayList iterator walks a snapshot, so closeables added during
                // this loop are not visited, although the clear below still drops them.
                Iterator iterator = closeables.iterator();
                while (iterator.hasNext()) {
                    AutoCloseable closeable = (AutoCloseable) iterator.next();
                    if (closeable instanceof AutoCloseable) {
                        ((AutoCloseable) closeable).close();
                        continue;
                    }
                    if (closeable instanceof ExecutorService) {
                        ExecutorService service = (ExecutorService) closeable;
                        // The common pool is skipped because it cannot be shut down.
                        if (service == ForkJoinPool.commonPool()) {
                            continue;
                        }
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waits in one-day steps until termination. After the first
                                    // interrupt it calls shutdownNow, and the interrupt flag is
                                    // restored once waiting ends.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    // Force shutdown once, then keep waiting for termination.
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        continue;
                    }
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                        continue;
                    }
                    if (!(closeable instanceof MediaMetadataRetriever)) {
                        // An unsupported type ends removal here, so neither closeables nor
                        // registrations are cleared.
                        Closeables.unsupportedType();
                        return;
                    }
                    ((MediaMetadataRetriever) closeable).release();
                }
                closeables.clear();
                // Each registration is removed from the dispatcher, then the list is emptied so a
                // later addTracker starts fresh.
                for (HookRegistration registration : (ArrayList<HookRegistration>) registrations) {
                    registration.remove();
                }
                registrations.clear();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception from {@link AutoCloseable#close()} without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchecked; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
