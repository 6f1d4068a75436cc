/*
 * Pairs a View with a Tracker that tracker() returns. The volatile field lets other threads see a
 * replaced Tracker.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class ViewTrackerHolder implements TrackerProvider {
    public final View view;
    public volatile Tracker transform;

    public ViewTrackerHolder(View view, Tracker transform) {
        this.view = view;
        this.transform = transform;
    }

    @Override
    public Tracker tracker() {
        return transform;
    }
}
