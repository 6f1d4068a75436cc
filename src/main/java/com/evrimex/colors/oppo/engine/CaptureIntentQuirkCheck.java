/*
 * Stateless check that reports whether any CaptureIntentPreviewQuirk held in a Quirks collection
 * asks for the capture-intent preview workaround.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.impl.Quirks;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;

import java.util.ArrayList;

public final class CaptureIntentQuirkCheck {

    public static final CaptureIntentQuirkCheck INSTANCE = new CaptureIntentQuirkCheck();

    public static boolean hasCaptureIntentQuirk(Quirks quirkSource) {
        // Calling getClass() throws NullPointerException on a null source before the loop runs; an
        // empty quirk list falls through to false.
        quirkSource.getClass();
        for (CaptureIntentPreviewQuirk quirk : (ArrayList<CaptureIntentPreviewQuirk>) quirkSource.getAll(CaptureIntentPreviewQuirk.class)) {
            if (quirk.workaroundByCaptureIntentPreview()) {
                return true;
            }
        }
        return false;
    }
}
