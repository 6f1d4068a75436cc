/*
 * Holds the metadata of one camera capture and answers key lookups by searching several maps in a
 * fixed order. It also returns the underlying capture request, or a camera session object, chosen
 * by the requested class. Session lookups are handed on to the wrapped session source. The other
 * accessors return the frame, timestamp, characteristics and streaming flag exactly as they were
 * passed to the constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureResult implements PropertyHolder {

    public final SessionSource session;

    public final CaptureRequest request;

    public final Map fallbackValues;

    public final Map resultValues;

    public final Map overrideValues;

    public final ArrayMap characteristics;

    public final boolean streaming;

    public final CaptureFrame frame;

    public final long timestamp;

    public CaptureResult(
            SessionSource captureSessionWrapper, CaptureRequest captureRequest,
            Map map, Map map2, Map map3, ArrayMap arrayMap, boolean streaming,
            CaptureFrame captureFrame, long timestamp) {
        // The session, the request, and the result and override maps must be non-null, or getClass
        // throws NullPointerException. The fallback map, characteristics and frame are stored
        // without any check.
        captureSessionWrapper.getClass();
        captureRequest.getClass();
        map2.getClass();
        map3.getClass();
        this.session = captureSessionWrapper;
        this.request = captureRequest;
        this.fallbackValues = map;
        this.resultValues = map2;
        this.overrideValues = map3;
        this.characteristics = arrayMap;
        this.streaming = streaming;
        this.frame = captureFrame;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get(MetadataKey metadataKey) {
        // The search order is override values, then the frame's own values, then result values,
        // then fallback values. Because containsKey is used, a key mapped to null in an earlier
        // map still returns null instead of falling through to a later map.
        Map map = frame.frameValues;
        metadataKey.getClass();
        Map map2 = overrideValues;
        if (map2.containsKey(metadataKey)) {
            return map2.get(metadataKey);
        }
        if (map.containsKey(metadataKey)) {
            return map.get(metadataKey);
        }
        Map map4 = resultValues;
        if (map4.containsKey(metadataKey)) {
            return map4.get(metadataKey);
        }
        return fallbackValues.get(metadataKey);
    }

    @Override
    public final Object getOrDefault(MetadataKey metadataKey, ArrayMapHolder arrayMap) {
        metadataKey.getClass();
        // The default is returned whenever get yields null, and that includes a key that is
        // present with a null value.
        Object object = get(metadataKey);
        return object == null ? arrayMap : object;
    }

    @Override
    public final CaptureFrame frame() {
        return frame;
    }

    @Override
    public final long timestamp() {
        return timestamp;
    }

    @Override
    public final Object getSessionObject(KClass fallbackType) {
        fallbackType.getClass();
        TypeReferences jobKey = ClassRegistry2.factory;
        if (fallbackType.equals(jobKey.classOf(CaptureRequest.class))) {
            CaptureRequest captureRequest = request;
            captureRequest.getClass();
            return captureRequest;
        }
        // Session classes are resolved through the session source, and a null answer falls through
        // to the final null return.
        boolean isCaptureSession = fallbackType.equals(jobKey.classOf(CameraCaptureSession.class));
        UnwrappableSession session = this.session;
        if (isCaptureSession) {
            Object object = session.getSessionObject(jobKey.classOf(CameraCaptureSession.class));
            if (object != null) {
                return object;
            }
        } else if (fallbackType.equals(jobKey.classOf(CameraExtensionSession.class))) {
            // Camera extension sessions exist only from API level 31, so older devices report a
            // failed check instead of querying the session.
            if (Build.VERSION.SDK_INT >= 31) {
                Object object = session.getSessionObject(jobKey.classOf(CameraExtensionSession.class));
                if (object != null) {
                    return object;
                }
            } else {
                ErrorReporter.reportCheckFailed("Check failed.");
            }
        }
        return null;
    }

    @Override
    public final Map characteristics() {
        return characteristics;
    }

    @Override
    public final boolean isStreaming() {
        return streaming;
    }
}
