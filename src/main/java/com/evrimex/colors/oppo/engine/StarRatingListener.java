/*
 * Handles a star change on a RatingBar shown in a dialog. When the holder's "star-rating" feature
 * flag is on, it queues a "[CLY]_star_rating" event carrying the platform, the app version and the
 * rating in whole stars. It dismisses the dialog whether or not the flag is on.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RatingBar;

import java.util.HashMap;

public final class StarRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final SessionHolder holder;
    public final Activity activity;
    public final AlertDialog dialog;

    public StarRatingListener(SessionHolder holder, Activity activity, AlertDialog dialog) {
        this.holder = holder;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates toward zero, so a rating of 3.5 is recorded as "3".
        int stars = (int) rating;
        ActivityDelegate delegate = this.holder;

        if (delegate.featureFlags.isEnabled("star-rating")) {
            HashMap segmentation = new HashMap();
            segmentation.put("platform", "android");
            // The version is looked up from the stored activity at each change, not cached.
            segmentation.put("app_version", delegate.analytics.versionProvider.getVersion(this.activity));
            segmentation.put("rating", String.valueOf(stars));
            delegate.eventQueue.record("[CLY]_star_rating", segmentation, 0.0D, null);
        }

        this.dialog.dismiss();
    }
}
