/*
 * Holds decoded PCM audio as a float sample array together with its sample rate and channel count,
 * with value-based equals, hashCode and toString. Equality compares array contents through
 * Arrays.equals, so two instances with separately allocated but identical samples are equal and
 * hash alike.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class DecodedPcmData {
    public final int sampleRate;
    public final float[] pcmData;
    public final int channels;

    /**
     * The constructor keeps the caller's array reference, so later writes to that array show
     * through pcmData.
     */
    public DecodedPcmData(int sampleRate, int channels, float[] pcmData) {
        this.pcmData = pcmData;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // The exact-class check rejects null and every other type; the class is final, so no
        // subclass can reach the cast.
        if (!DecodedPcmData.class.equals(otherClass)) {
            return false;
        }
        other.getClass();
        return Arrays.equals(this.pcmData, ((DecodedPcmData) other).pcmData) && this.sampleRate == ((DecodedPcmData) other).sampleRate && this.channels == ((DecodedPcmData) other).channels;
    }

    public final int hashCode() {
        // Fields are folded as (hash(pcm) * 31 + sampleRate) * 31 + channels. For example, an
        // empty array hashes to 1, so rate 44100 with 2 channels gives (31 + 44100) * 31 + 2 =
        // 1368063.
        return (((Arrays.hashCode(this.pcmData) * 31) + this.sampleRate) * 31) + this.channels;
    }

    public final String toString() {
        String arrays = Arrays.toString(this.pcmData);
        return "DecodedPcmData(pcmData=" + arrays + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ")";
    }
}
