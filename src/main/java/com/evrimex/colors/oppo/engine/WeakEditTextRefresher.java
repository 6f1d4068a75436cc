/*
 * Waits for EmojiCompat to finish initializing, then posts itself to the EditText's handler so the
 * text is refreshed on that view's thread. The view is held weakly, so this callback does not keep
 * it alive.
 */
package com.evrimex.colors.oppo.engine;

import androidx.emoji2.text.EmojiCompat;
import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextRefresher extends EmojiCompat.InitCallback implements Runnable {

    public final WeakReference textRef;


    public WeakEditTextRefresher(EditText editText) {
        this.textRef = new WeakReference<>(editText);
    }


    @Override
    public final void onInitialized() {
        EditText editText = (EditText) this.textRef.get();
        // A collected view or one not attached to a window has no handler, so nothing is posted.
        Handler handler = editText != null ? editText.getHandler() : null;
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // The reference is read again here, so a view collected after posting reaches refreshText
        // as null.
        EditTextWatcher.refreshText((EditText) this.textRef.get(), 1);
    }
}
