/*
 * Answers whether a camera session configuration is supported, in one of two forms chosen by
 * constructor. kind 1 asks the device setup that CameraManager gives for cameraId and returns
 * status 1 when supported, 2 when not. kind 0 asks each child checker in list order and returns
 * the first result whose status is not 0, or status 0 otherwise.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CameraSessionChecker implements SessionConfigChecker {
    public final byte kind;
    public final Object source;

    public CameraSessionChecker(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        kind = 1;
        // CameraManager throws CameraAccessException here when the setup for cameraId cannot be
        // obtained.
        var cs = cameraManager.getCameraDeviceSetup(cameraId);
        source = cs;
    }

    public CameraSessionChecker(ArrayList<SessionConfigChecker> cfgs) {
        kind = 0;
        source = cfgs;
    }

    @Override
    public final InputBuffer checkSessionConfiguration(SessionConfiguration config) throws CameraAccessException {
        if (this.kind != 0) {
            var setup = (CameraDevice.CameraDeviceSetup) this.source;
            var raw = setup.isSessionConfigurationSupported(config) ? 1 : 2;
            String val = System.getProperty("ro.build.date.utc");
            if (val != null) {
                try {
                    Long.parseLong(val);
                } catch (NumberFormatException ignored) {
                    // The parsed value is not used.
                }
            }
            return new InputBuffer(raw);
        } else {
            // An empty list yields status 0.
            for (var s : (ArrayList<SessionConfigChecker>) this.source) {
                InputBuffer check = s.checkSessionConfiguration(config);
                if (check.status != 0) {
                    return check;
                }
            }
            return new InputBuffer(0);
        }
    }
}
