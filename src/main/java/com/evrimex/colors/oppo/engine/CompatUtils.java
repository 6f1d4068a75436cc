/*
 * Static helpers that forward to AndroidX and Android calls. The velocity setter swallows linkage
 * failures, while the handwriting setter lets any error propagate.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatUtils {

    public static void setFrameContentVelocity(NestedScrollView view, float pixelsPerSecond) {
        // A LinkageError, such as a method missing at runtime, is caught and ignored, so the call
        // quietly does nothing.
        try {
            view.setFrameContentVelocity(pixelsPerSecond);
        } catch (LinkageError e) {
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
