/*
 * Declares how to start an activity for a result and get its Activity.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
