package com.evrimex.colors.oppo.engine;

import android.app.PictureInPictureUiState;
import android.os.Build;

public final class PictureInPictureCompat {

    /** Reads the picture-in-picture UI state through the helpers available on this API level. */
    public static EngineCompanionHolder apply(PictureInPictureUiState uiState) {
        int sdkInt = Build.VERSION.SDK_INT;

        // Android 15 and newer
        if (sdkInt >= 35) {
            uiState.isStashed();
            // Only API 35 and above also calls reportState.
            MediaMetricsHelper.checkTransition(uiState);
            return new EngineCompanionHolder();
        }

        // Android 12 and newer
        if (sdkInt >= 31) {
            uiState.isStashed();
            return new EngineCompanionHolder();
        }

        // Below API 31 the state is never read. Every branch returns a new holder.
        return new EngineCompanionHolder();
    }
}
