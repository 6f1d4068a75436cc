/*
 * Static helpers that each forward a single argument to one Android platform method on
 * picture-in-picture state or media-metrics builders, so callers reach these APIs through one
 * place.
 */
package com.evrimex.colors.oppo.engine;

import android.app.PictureInPictureUiState;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

public abstract class MediaMetricsHelper {
    public static void checkTransition(PictureInPictureUiState pictureInPictureUiState) {
        // The returned transition flag is not passed back to the caller.
        pictureInPictureUiState.isTransitioningToPip();
    }

    /**
     * The float is passed through unchanged as the final progress percentage.
     */
    public static void setFinalProgress(EditingEndedEvent.Builder builder, float f) {
        builder.setFinalProgressPercent(f);
    }

    public static void setAudioChannels(MediaItemInfo.Builder builder, int i) {
        builder.setAudioChannelCount(i);
    }

    public static void setClipDurationMillis(MediaItemInfo.Builder builder, long j) {
        builder.setClipDurationMillis(j);
    }

    public static void addDataType(MediaItemInfo.Builder builder, long j) {
        builder.addDataType(j);
    }
}
