/*
 * Pairs an activity with a tag and a settable callback, and builds a handler on the main looper
 * that is given this request.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.os.Looper;

public final class ActivityRequest {

    public final Activity activity;
    public final String tag;
    public final RequestHandler handler = new RequestHandler(this, Looper.getMainLooper(), (byte) 1);
    public RequestCallback callback;

    public ActivityRequest(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }
}
