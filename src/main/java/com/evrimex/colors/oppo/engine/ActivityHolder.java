/*
 * Pairs an activity with a device state machine; the constructor leaves layoutInfo null, and the
 * field stays writable afterward.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public final DeviceStateMachine detector;

    public WindowLayoutInfo2 layoutInfo;

    public ActivityHolder(Activity activity, DeviceState initialDeviceState, DeviceStateMachine stateMachine) {
        this.activity = activity;
        this.detector = stateMachine;
    }
}
