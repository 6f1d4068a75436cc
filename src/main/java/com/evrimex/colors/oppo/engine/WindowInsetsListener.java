/*
 * Callback that takes a view and its WindowInsetsCompat and returns the WindowInsetsCompat for
 * that view.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets);
}
