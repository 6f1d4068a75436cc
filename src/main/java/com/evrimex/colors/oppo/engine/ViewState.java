/*
 * Couples the activity depth counter used by ActivityCallbacks with the ViewReporter and
 * ViewPacket it works with.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;

public final class ViewState {
    /**
     * Starts at 0; ActivityCallbacks increments it on each start and decrements it on each stop.
     */
    public int viewDepth;
    public boolean flag;
    public final Application application;
    public final ViewReporter viewReporter;
    public final ViewPacket viewPacket;

    public ViewState(Application application, ViewReporter reporter, ViewPacket packet) {
        reporter.getClass();
        packet.getClass();
        this.application = application;
        this.viewReporter = reporter;
        this.viewPacket = packet;
    }
}
