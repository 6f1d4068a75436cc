/*
 * Once a frame is drawn, schedules a delayed starter on an asynchronous main-thread handler, with
 * a randomized delay so start-up work runs a few seconds after the first frame.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallFrameCallback implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        Random random = new Random();
        long j = 5000;
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay is 5000 to 5999 ms.
        int nextInt = random.nextInt(Math.max(1000, (int) 1));
        createAsync.postDelayed(new DelayedStarter(this.context, (byte) 0), j + nextInt);
    }
}
