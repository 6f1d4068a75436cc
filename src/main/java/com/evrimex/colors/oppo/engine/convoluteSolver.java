/*
 * Provides a static factory that returns a new EditorBoundsInfo.Builder on each call.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class convoluteSolver {
    public static EditorBoundsInfo.Builder anamorphicDetector() {
        return new EditorBoundsInfo.Builder();
    }
}
