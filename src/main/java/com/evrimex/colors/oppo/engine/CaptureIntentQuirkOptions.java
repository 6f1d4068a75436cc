/*
 * Supplies extra capture request options that override the capture intent for some template types,
 * depending on two quirk flags. The flags are fixed at construction, either passed in directly or
 * read from a FeatureSet. getCaptureOptions then maps a request template to at most one
 * CONTROL_CAPTURE_INTENT entry.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Collections;
import java.util.Map;

public final class CaptureIntentQuirkOptions implements MetadataProvider {

    public final boolean previewQuirkPresent;
    public final boolean videoSnapshotFailedQuirkPresent;

    public CaptureIntentQuirkOptions(boolean previewQuirkPresent, boolean videoSnapshotFailedQuirkPresent) {
        this.previewQuirkPresent = previewQuirkPresent;
        this.videoSnapshotFailedQuirkPresent = videoSnapshotFailedQuirkPresent;
    }

    @Override
    public Map getCaptureOptions(CaptureRequestConfig template) {
        // Template type 3 with the preview quirk yields intent value 1, which camera2 defines as
        // CONTROL_CAPTURE_INTENT_PREVIEW. A null template skips both branches.
        if (template != null && template.templateType == 3 && this.previewQuirkPresent) {
            Map intentOptions = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            intentOptions.getClass();
            return intentOptions;
        }
        // Template type 4 with the snapshot quirk yields intent value 2,
        // CONTROL_CAPTURE_INTENT_STILL_CAPTURE. Any other type, or a false flag, falls through to
        // the shared empty map.
        if (template != null && template.templateType == 4 && this.videoSnapshotFailedQuirkPresent) {
            Map intentOptions2 = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
            intentOptions2.getClass();
            return intentOptions2;
        }
        return ConstantsHolder.EMPTY_MAP;
    }

    /**
     * The preview flag comes from PreviewQuirkDetector, and the snapshot flag from a direct check
     * for ImageCaptureFailedForVideoSnapshotQuirk.
     */
    public CaptureIntentQuirkOptions(FeatureSet featureSet) {
        CaptureIntentPreviewQuirk.Companion.getClass();
        boolean previewQuirk = PreviewQuirkDetector.isPresent(featureSet);
        boolean videoSnapshotQuirk = featureSet.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
        this.previewQuirkPresent = previewQuirk;
        this.videoSnapshotFailedQuirkPresent = videoSnapshotQuirk;
    }
}
