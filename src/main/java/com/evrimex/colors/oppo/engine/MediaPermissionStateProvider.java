/*
 * Reads media permission state from a CaptureConfig, with the result chosen by a mode byte. Mode 0
 * returns a Boolean telling whether only user-selected media access is granted while a requested
 * images or video permission is missing. Any other mode returns a permission state object
 * (initial, denied, rationale or granted), with per-kind grant flags taken from ContextCompat
 * checks.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Build;

import java.util.List;
import androidx.core.content.ContextCompat;

public final class MediaPermissionStateProvider implements Supplier2 {
    public final byte mode;
    public final CaptureConfig vm;

    public MediaPermissionStateProvider(CaptureConfig captureConfig, byte b) {
        this.mode = b;
        this.vm = captureConfig;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        boolean shouldShowPermissionChangedBanner = false;
        Object result;
        int i2 = this.mode;
        CaptureConfig captureConfig = this.vm;
        switch (i2) {
            case 0:
                // Below API 34 the banner flag stays false.
                if (Build.VERSION.SDK_INT >= 34) {
                    Context context = captureConfig.context;
                    List list = captureConfig.permissions;
                    int i3 = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0 ? 1 : 0;
                    // i4 and i5 count as satisfied when the permission was not requested or is
                    // granted; 0 means requested but denied.
                    int i4 = (list.contains("android.permission.READ_MEDIA_IMAGES") && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") != 0) ? 0 : 1;
                    int i5 = (list.contains("android.permission.READ_MEDIA_VIDEO") && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") != 0) ? 0 : 1;
                    // only partial access granted while full access was requested
                    if (i3 != 0 && (i4 == 0 || i5 == 0)) {
                        shouldShowPermissionChangedBanner = true;
                    }
                }
                result = Boolean.valueOf(shouldShowPermissionChangedBanner);
                break;
            default:
                List list2 = captureConfig.permissions;
                Context context2 = captureConfig.context;
                int i6 = Build.VERSION.SDK_INT;
                // On API 33 and later, images and video each need their own permission in the
                // requested list; below that, both flags come from READ_EXTERNAL_STORAGE alone.
                if (i6 >= 33) {
                    shouldShowPermissionChangedBanner = list2.contains("android.permission.READ_MEDIA_IMAGES") && ContextCompat.checkSelfPermission(context2, "android.permission.READ_MEDIA_IMAGES") == 0;
                } else {
                    shouldShowPermissionChangedBanner = ContextCompat.checkSelfPermission(context2, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                }
                boolean z = shouldShowPermissionChangedBanner;
                if (i6 >= 33) {
                    shouldShowPermissionChangedBanner = list2.contains("android.permission.READ_MEDIA_VIDEO") && ContextCompat.checkSelfPermission(context2, "android.permission.READ_MEDIA_VIDEO") == 0;
                } else {
                    shouldShowPermissionChangedBanner = ContextCompat.checkSelfPermission(context2, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                }
                boolean z2 = shouldShowPermissionChangedBanner;
                // The user-selected flag needs API 34, the permission in the requested list, and a
                // grant.
                boolean z3 = i6 >= 34 && list2.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && ContextCompat.checkSelfPermission(context2, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;
                boolean hasAccess = ((Boolean) captureConfig.hasAccess.getValue()).booleanValue();
                // On API 33 and later, a partial grant (some but not all requested permissions)
                // leads to PermissionGranted even when hasAccess is false.
                boolean z5 = (i6 >= 33 && !captureConfig.grantedPermissions.isEmpty() && captureConfig.grantedPermissions.size() != list2.size());
                // A pending request wins over every other check and gives PermissionInitial.
                if (captureConfig.pending) {
                    result = PermissionInitial.INSTANCE;
                } else if (!hasAccess && !z5) {
                    // Permanent denial is checked before rationale, so a permanently denied state
                    // never shows the rationale.
                    if (captureConfig.permanentlyDenied) {
                        result = new PermissionDenied(true);
                    } else if (((Boolean) captureConfig.rationaleRequired.getValue()).booleanValue()) {
                        result = PermissionRationale.INSTANCE;
                    } else {
                        result = new PermissionDenied(false);
                    }
                } else {
                    // For example, on API 33 with images and video requested and only images
                    // granted, the flags are (true, false, false); if grantedPermissions holds one
                    // entry against two requested, this branch is reached even when hasAccess is
                    // false.
                    result = new PermissionGranted(z, z2, z3);
                }
                break;
        }
        return result;
    }
}
