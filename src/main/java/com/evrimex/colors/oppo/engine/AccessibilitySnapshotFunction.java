/*
 * Adapts two Compose accessibility jobs to a single one-argument function, with the byte kind
 * choosing which job runs. Kind 0 forwards an accessibility event from the delegate's view up to
 * its parent. Any other kind takes a scroll observation scope and, if the scope is still valid,
 * observes the snapshot reads of a ScopedTask through the view's snapshot observer, using the
 * delegate's own scrollObserver as the change callback.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.ScrollObservationScope;

public final class AccessibilitySnapshotFunction
implements UnaryFunction {
    /**
     * Chooses the branch in invoke: 0 forwards an event, every other value runs the scroll
     * observation path.
     */
    public final byte kind;
    public final ComposeAccessibilityDelegate delegate;

    public AccessibilitySnapshotFunction(ComposeAccessibilityDelegate delegate, byte by) {
        this.kind = by;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.kind;
        ComposeAccessibilityDelegate delegate = this.delegate;
        // The argument type depends on kind: an AccessibilityEvent for 0 and a
        // ScrollObservationScope otherwise, so a mismatched kind fails with a ClassCastException.
        switch (by) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent)object;
                View view = delegate.view;
                // Returns the parent's boolean answer, boxed, so the caller learns whether the
                // event was actually sent.
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
            default: {
                ScrollObservationScope scrollObservationScope = (ScrollObservationScope)object;
                // A scope that is no longer valid is skipped without observing anything, but the
                // call still returns the unit value.
                if (scrollObservationScope.isValidOwnerScope()) {
                    ProviderSet snapshotObserver = delegate.view.getSnapshotObserver();
                    AccessibilitySnapshotFunction scrollObserver = delegate.scrollObserver;
                    ScopedTask task = new ScopedTask(scrollObservationScope, delegate, (byte)2);
                    // Reads made while the task runs are tied to the scope, so a later change to
                    // any of them reports the scope to scrollObserver and triggers this path
                    // again.
                    snapshotObserver.observer.observeReads(scrollObservationScope, scrollObserver, task);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
