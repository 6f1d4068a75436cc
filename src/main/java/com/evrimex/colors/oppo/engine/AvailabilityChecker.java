/*
 * Decides session support only from whether the request carries protection data; when it does, the
 * session it hands back always carries a failure rather than a working session.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

public final class AvailabilityChecker implements PlaybackSource2 {
    @Override // com.evrimex.colors.oppo.engine.PlaybackSource2
    public final ProcessSession acquireSession(ClientKey clientKey, BitmapCallback bitmapCallback) {
        // With no protection data there is no session, which matches the support type of 0
        // reported below.
        if (bitmapCallback.protectionData == null) {
            return null;
        }
        FeatureException featureException = new FeatureException();
        return new CinemagraphAudioMixer(new SessionFailure(featureException, 6001));
    }

    @Override // com.evrimex.colors.oppo.engine.PlaybackSource2
    public final void attach(Looper looper, SessionIdHolder sessionIdHolder) {
    }

    @Override // com.evrimex.colors.oppo.engine.PlaybackSource2
    public final int getSupportType(BitmapCallback bitmapCallback) {
        // Returns 1 when protectionData is set and 0 otherwise, the same test acquireSession uses
        // to choose between null and a failing session.
        return bitmapCallback.protectionData != null ? 1 : 0;
    }
}
