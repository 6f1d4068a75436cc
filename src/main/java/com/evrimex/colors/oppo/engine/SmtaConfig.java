/*
 * A value object pairing a capture frame rate with an SVC temporal layer count, with equality,
 * hashing and a readable string form that all use both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class SmtaConfig implements GradientCallbacks {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SmtaConfig(int i, float f) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Requires the other object's class to be exactly SmtaConfig.
            if (SmtaConfig.class.equals(cls)) {
                SmtaConfig smtaConfig = (SmtaConfig) obj;
                return this.captureFrameRate == smtaConfig.captureFrameRate && this.svcTemporalLayerCount == smtaConfig.svcTemporalLayerCount;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 equals 17 * 31, so this is the usual start-at-17, multiply-by-31 fold over the rate
        // and then the count.
        return ((Float.hashCode(this.captureFrameRate) + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        // Example output: "smta: captureFrameRate=30.0, svcTemporalLayerCount=2".
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
