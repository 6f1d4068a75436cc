/*
 * Handles clicks on two buttons of an AnimationCallback. While the callback has no marker it does
 * nothing; otherwise it disables the clicked view, posts a ViewRunnable for it after 256 ms, and
 * either refreshes the marker or reloads the web view and hides the refresh button, both under the
 * marker's lock.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {	
	
	public final AnimationCallback callback;

	public RefreshClickListener(AnimationCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		TuningMarker animTarget;
		animTarget = callback.marker;
		if (animTarget == null) {
            return;
        }
        view.setEnabled(false);
        AnimationCallback.handler.postDelayed(new ViewRunnable(view, (byte)13), 256L);
		if (view == callback.firstButton) {
			AnimationTarget target; 
            synchronized (target = (AnimationTarget)animTarget) {
				target.refresh();
            }
        } else if (view == callback.secondButton) {		
        	synchronized ((AnimationTarget)animTarget) {
                callback.getWebView().reload();
                callback.getRefreshButton().setVisibility(View.INVISIBLE);
            }
        }
    }
}
