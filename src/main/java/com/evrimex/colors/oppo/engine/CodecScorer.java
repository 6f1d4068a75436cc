/*
 * Declares one method that rates a MediaCodecInfo with an int score.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodecInfo;

interface CodecScorer {
    int score(MediaCodecInfo mediaCodecInfo);
}
