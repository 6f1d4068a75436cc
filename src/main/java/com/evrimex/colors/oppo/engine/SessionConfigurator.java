/*
 * Creates a constrained high-speed capture session from a map whose values are Surfaces and
 * reports the outcome as a result object. On failure it notifies the state callback and returns
 * the shared failed result. On success it converts the whole map into a ChannelMap using the
 * stored codec.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import android.hardware.camera2.CameraCaptureSession;

public final class SessionConfigurator implements CaptureSessionCreator {
    public final ChannelCodec channelCodec;

    public SessionConfigurator(ChannelCodec channelCodec, HdrSourceHolder hdrSource) {
        hdrSource.getClass();
        this.channelCodec = channelCodec;
    }

    @Override
    public final CaptureSessionCreator.Result createSession(CameraDeviceWrapper stage,
            Map map, CameraCaptureSession.StateCallback state) {
        state.getClass();
        // Collects just the Surfaces, in the map's iteration order, for the session request.
        ArrayList surfaces = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            surfaces.add((Surface) ((Map.Entry<Object, Object>) it.next()).getValue());
        }
        if (!stage.createHighSpeedSession(surfaces, state)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from "
                    + stage + " for " + state + "!");
            // The callback hears of the failure here because no session is created to report it.
            state.onConfigureFailed();
            return FailedSessionResult.INSTANCE;
        }
        ChannelMap cameraStateMap = SurfaceMaps.toChannelMap(map, channelCodec);
        return new CreatedSessionResult(ConstantsHolder.defaultValue, cameraStateMap);
    }
}
