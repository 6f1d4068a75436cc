/*
 * Returns the camera's dynamic range capabilities. On API 33 and higher it reads the available
 * dynamic range profiles and wraps them in a SceneHolder. Otherwise, including when the device
 * reports no profiles, it returns the shared DynamicRangeSupport.COMPAT.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class DynamicRangeHelper {
    public static final SceneHolder toCompat(CharacteristicsSource camera2Compat) {
        SceneHolder result = null;
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            // The cast requires the source to be a CameraCharacteristicsCompat; any other
            // CharacteristicsSource throws ClassCastException here.
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) ((CameraCharacteristicsCompat) camera2Compat).get(key);
            if (dynamicRangeProfiles != null) {
                int apiLevel = Build.VERSION.SDK_INT;
                if (apiLevel >= 33) {
                    return new SceneHolder(new DynamicRangeCapabilities2(dynamicRangeProfiles));
                }
                ExceptionThrowers.fail(MessageText.concat(apiLevel, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ", " (requires API 33)"));
                return null;
            }
        }
        // result is still null whenever control reaches this point, so API 31 or a null profiles
        // value both give COMPAT.
        if (result == null) {
            result = DynamicRangeSupport.COMPAT;
        }
        return result;
    }
}
