package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class ViewTrackerHolder implements TrackerProvider {
    public final View view;
    /**
     * volatile so that a transform replaced on one thread is seen by getTracker on others.
     */
    public volatile TrackerImpl transform;

    public ViewTrackerHolder(View view, TrackerImpl transform) {
        this.view = view;
        this.transform = transform;
    }

    @Override
    public Tracker getTracker() {
        return transform;
    }
}
