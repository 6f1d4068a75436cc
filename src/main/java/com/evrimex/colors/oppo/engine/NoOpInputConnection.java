/*
 * Wraps an InputConnection and forwards calls to its target, except that commitContent always
 * reports failure and performPrivateCommand always reports success, so neither call reaches the
 * wrapped connection.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoOpInputConnection extends InputConnectionWrapper {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return false;
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        return true;
    }

    public NoOpInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }
}
