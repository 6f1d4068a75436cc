/*
 * A deferred action that, when run, starts the held intent through the held Google API activity
 * with request code 2, and does nothing if the intent is null.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityLaunchAction extends PendingAction {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ActivityLaunchAction(Intent intent, GoogleApiActivity activity) {
        super();
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
