/*
 * Lifecycle observer that, on its first resume, posts an EmojiCompatInitRunnable to the main
 * looper with a 500 ms delay and then unregisters itself.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitCallback implements androidx.lifecycle.DefaultLifecycleObserver {
    public EmojiInitCallback(EmojiCompatInitializer emojiProvider, androidx.lifecycle.Lifecycle lifecycleOwner) {
        this.lifecycle = lifecycleOwner;
    }
    public final androidx.lifecycle.Lifecycle lifecycle;

    @Override
    public final void onResume(LifecycleOwner owner) {
        Handler.createAsync(Looper.getMainLooper()).postDelayed(new EmojiCompatInitRunnable(), 500L);
        // Removing the observer means the delayed post happens only once per registration.
        this.lifecycle.removeObserver(this);
    }
}
