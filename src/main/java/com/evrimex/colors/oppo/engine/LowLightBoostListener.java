/*
 * On each completed capture, copies the camera's reported low-light boost state into the
 * controller, on API level 35 and above only. It does nothing when the controller has no session,
 * when boost is disabled, or when the capture result lacks the boost-state key.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostListener implements PointerCallbacks {
    public final LowLightBoostController controller;

    public LowLightBoostListener(LowLightBoostController lowLightBoostController) {
        this.controller = lowLightBoostController;
    }

    @Override
    public final void onCaptureCompleted(ChannelSource sessionConfig, long timestamp, CaptureSample captureSample) {
        Integer num;
        if (Build.VERSION.SDK_INT >= 35) {
            LowLightBoostController lowLightBoostController = this.controller;
            if (lowLightBoostController.session == null || !lowLightBoostController.enabled || (num = (Integer) captureSample.result.values.get(CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE)) == null) {
                return;
            }
            int iIntValue = num.intValue();
            // A reported state of 1, the platform's active boost state, maps to 1. Every other
            // value maps to 0, and the result is applied to the controller's current target.
            lowLightBoostController.setLowLightBoost(lowLightBoostController.target, iIntValue != 1 ? 0 : 1);
        }
    }
}
