/*
 * Chooses a view helper by Android version: API 30 and later get ViewHelper30, and older versions
 * get a plain ExecutorHost.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;

public final class ViewHelperHolder {
    public final ExecutorHost impl;

    public ViewHelperHolder(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHelper30 viewHelper30 = new ViewHelper30(view, (byte) 16);
            viewHelper30.view = view;
            this.impl = viewHelper30;
        } else {
            this.impl = new ExecutorHost(view, (byte) 16);
        }
    }
}
