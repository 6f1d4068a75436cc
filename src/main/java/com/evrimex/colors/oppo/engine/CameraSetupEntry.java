/*
 * Holds a camera2 device setup together with a name and an event sink, exposed as a
 * CameraSetupSource; each field is set once in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraDevice;

public final class CameraSetupEntry implements CameraSetupSource {
    public final CameraDevice.CameraDeviceSetup setup;
    public final String name;
    public final CameraEventSink binder;

    public CameraSetupEntry(CameraDevice.CameraDeviceSetup setup, String name, CameraEventSink binder) {
        this.setup = setup;
        this.name = name;
        this.binder = binder;
    }
}
