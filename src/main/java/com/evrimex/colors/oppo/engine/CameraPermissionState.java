/*
 * Tracks camera permission for one screen. The constructor checks whether the permission is held
 * and stores the result in observable state, which getStatus reads. reset asks for the permission
 * through a launcher. The constructor leaves that launcher null, so it must be assigned before
 * reset is called.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class CameraPermissionState implements ResettableStatus {
    public final Context context;
    public final Activity activity;
    public final MutableState status;
    public ManagedActivityResultLauncher launcher;

    @Override
    public final ColorMarker getStatus() {
        return (ColorMarker) (this.status.getValue());
    }

    public CameraPermissionState(final Context context2, Activity activity) {
        this.context = context2;
        this.activity = activity;
        ColorMarker resolvedStatus = this.resolveStatus();
        status = StateFactory.createState(resolvedStatus);
    }

    @Override
    public final void reset() {
        final ManagedActivityResultLauncher activityResultLauncher = launcher;
        // If no launcher was assigned, reset reports the failure through Checks.fail and does not
        // launch anything.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch("android.permission.CAMERA");
        } else {
            Checks.fail("ActivityResultLauncher cannot be null");
        }
    }

    public final ColorMarker resolveStatus() {
        // checkSelfPermission returns 0, which is PERMISSION_GRANTED, when the permission is held.
        // Otherwise the result records whether a rationale should be shown. This runs only in the
        // constructor, so status is not refreshed here.
        boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0;
        if (granted) {
            return PassThroughHandler.granted;
        }
        return new RationaleState(PermissionUtils.shouldShowRationale(activity, "android.permission.CAMERA"));
    }
}
