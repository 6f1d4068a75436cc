/*
 * Loudness codec update listener that hands back the proposed parameter bundle unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener
{
    public final Bundle onLoudnessCodecUpdate(final MediaCodec mediaCodec, final Bundle bundle) {
        return bundle;
    }
}
