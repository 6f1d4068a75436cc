/*
 * Holds a mobile-number regex and a helper that shows a short toast.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;
import kotlin.text.Regex;

public abstract class ToastUtils {

    // Mobile number: 11 digits, starting with 13 to 19.
    public static final Regex PHONE_PATTERN = new Regex("^1[3-9]\\d{9}$");

    /**
     * Shows the message for Toast.LENGTH_SHORT using the given context.
     */
    public static final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
