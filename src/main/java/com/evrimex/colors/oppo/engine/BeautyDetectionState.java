/*
 * Wraps a BeautyUiState and a selector byte in a zero-argument function, so that one read-only
 * detection query on the current image state can be run by calling invoke. The Boolean answers
 * give false, and the count gives 0, whenever the image state or its landmarker result is null.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

import java.util.Collection;
import java.util.List;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.jvm.functions.Function0;

public final class BeautyDetectionState implements Function0 {
    /**
     * Selects the query that invoke answers. Values 0 and 1 are fixed queries, and every other
     * value falls through to the face count.
     */
    public final byte $kind;
    public final BeautyUiState $uiState;

    public BeautyDetectionState(BeautyUiState uiState, byte kind) {
        this.$uiState = uiState;
        this.$kind = kind;
    }

    // Kind 0: whether any face was found, 1: whether hair was found, otherwise: number of faces.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                final BeautyUiState.ImageState imageState = this.$uiState.getImageState();
                if (imageState == null)
                    return false;
                final FaceLandmarkerResult faceLandmarkerResult = imageState.getFaceLandmarkerResult();
                if (faceLandmarkerResult == null)
                    return false;
                final Collection collection = faceLandmarkerResult.faceLandmarks();
                if (collection == null)
                    return false;
                // A non-null but empty landmark list means no face was found, so it also yields
                // false.
                return !collection.isEmpty();
            }
            case 1: {
                final BeautyUiState.ImageState imageState2 = this.$uiState.getImageState();
                if (imageState2 == null)
                    return false;
                final boolean hasHair = imageState2.getHasHair();
                // The primitive result is boxed to Boolean because invoke returns Object.
                return hasHair == true;
            }
            default: {
                final BeautyUiState.ImageState imageState3 = this.$uiState.getImageState();
                if (imageState3 == null)
                    return 0;
                final FaceLandmarkerResult faceLandmarkerResult2 = imageState3.getFaceLandmarkerResult();
                if (faceLandmarkerResult2 == null)
                    return 0;
                final List<List<NormalizedLandmark>> list = faceLandmarkerResult2.faceLandmarks();
                // Each inner list holds one face's landmarks, so the outer size is the face count.
                // For example, two detected faces give 2. A null list gives 0, like the other
                // absent cases.
                final int count = (list != null) ? list.size() : 0;
                return count;
            }
        }
    }
}
