/*
 * Handles a tap on a beauty-process button. It first gives haptic feedback, then either forwards
 * the chosen type to onProcess or reports an error, based on detection flags captured when the
 * handler was built. Face and Makeup require a detected face, HairColor requires detected hair,
 * and all other types are processed without any check.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyType;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class BeautyProcessClick implements Function0 {
    public final BeautyType $beautyType;
    public final int $faceCount;
    public final boolean $faceDetected;
    public final boolean $hairDetected;
    public final UnaryFunction $onProcess;
    public final UnaryFunction $onError;
    public final UnaryFunction $onMultipleFaces;
    public final HapticFeedback $view;

    public BeautyProcessClick(HapticFeedback view, BeautyType beautyType, boolean faceDetected, boolean hairDetected, int faceCount, UnaryFunction onProcess, UnaryFunction onError, UnaryFunction onMultipleFaces) {
        this.$view = view;
        this.$beautyType = beautyType;
        this.$faceDetected = faceDetected;
        this.$hairDetected = hairDetected;
        this.$faceCount = faceCount;
        this.$onProcess = onProcess;
        this.$onError = onError;
        this.$onMultipleFaces = onMultipleFaces;
    }

    @Override
    public final Object invoke() {
        // Feedback fires before any check, so the user feels the tap even when an error follows.
        HapticFeedbacks.perform(this.$view, 0);
        // The conversion is done once up front because each of the three onProcess paths passes
        // the same value.
        BeautyProcessType type = this.$beautyType.asBeautyProcessType();
        if (this.$beautyType.equals(BeautyType.Face.INSTANCE) || this.$beautyType.equals(BeautyType.Makeup.INSTANCE)) {
            if (this.$faceDetected) {
                // More than one face is a notice, not a block. With faceCount 3,
                // onMultipleFaces(true) runs and then onProcess still runs. With faceCount 1, only
                // onProcess runs.
                if (this.$faceCount > 1) {
                    this.$onMultipleFaces.invoke(true);
                }
                this.$onProcess.invoke(type);
            } else {
                // The fixed no-face message goes to onError, and processing does not happen.
                this.$onError.invoke("未检测到人脸");
            }
        } else if (this.$beautyType.equals(BeautyType.HairColor.INSTANCE)) {
            if (this.$hairDetected) {
                this.$onProcess.invoke(type);
            } else {
                this.$onError.invoke("未检测到头发");
            }
        } else {
            // Types other than Face, Makeup and HairColor ignore the detection flags entirely.
            this.$onProcess.invoke(type);
        }
        return UnitValue.INSTANCE;
    }
}
