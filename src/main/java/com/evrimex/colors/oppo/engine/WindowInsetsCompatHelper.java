/*
 * Keeps window-insets listeners in view tags. dispatchApplyWindowInsets forwards insets to the
 * listener stored under the animation-callback tag, if one is set. setCompatListener wraps the
 * given listener and also tags the wrapper below API 30. It installs the wrapper unless the view
 * carries the compat-dispatch tag, and a null listener restores the animation-callback listener.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.evrimex.colors.R;

public abstract class WindowInsetsCompatHelper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setCompatListener(View view, WindowInsetsListener windowInsetsListener) {
        InsetsDispatchListener insetsDispatchListener = windowInsetsListener != null ? new InsetsDispatchListener(view, windowInsetsListener) : null;
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, insetsDispatchListener);
        }
        // A view tagged for compat dispatch keeps its current framework listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (insetsDispatchListener != null) {
            view.setOnApplyWindowInsetsListener(insetsDispatchListener);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
