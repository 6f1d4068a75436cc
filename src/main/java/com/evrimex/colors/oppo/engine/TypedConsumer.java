/*
 * A single Consumer whose work depends on the type byte fixed at construction. Type 0 forwards a
 * Boolean to a UnaryFunction target. Types 1 to 5 set a minimum detection or tracking confidence
 * on a MediaPipe face, hand or pose graph-options builder. Any other type sets the pose
 * landmarker's tracking confidence. The target's class must match the type, because accept casts
 * it without checking.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarksDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class TypedConsumer implements Consumer {
    public final byte type;
    public final Object target;
    
    public TypedConsumer(final Object target, final byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        // A mismatched target and type does not fail at construction; it throws ClassCastException
        // only when accept runs.
        switch (this.type) {
            default: {
                ((PoseLandmarkerGraphOptionsProto.PoseLandmarkerGraphOptions.Builder)this.target).setMinTrackingConfidence((float)o);
                return;
            }
            case 0: {
                ((UnaryFunction)this.target).invoke((Boolean)o);
                return;
            }
            case 1: {
                ((FaceLandmarksDetectorGraphOptionsProto.FaceLandmarksDetectorGraphOptions.Builder)this.target).setMinDetectionConfidence((float)o);
                return;
            }
            case 2: {
                ((FaceLandmarkerGraphOptionsProto.FaceLandmarkerGraphOptions.Builder)this.target).setMinTrackingConfidence((float)o);
                return;
            }
            case 3: {
                ((HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.Builder)this.target).setMinDetectionConfidence((float)o);
                return;
            }
            case 4: {
                ((HandLandmarkerGraphOptionsProto.HandLandmarkerGraphOptions.Builder)this.target).setMinTrackingConfidence((float)o);
                return;
            }
            case 5: {
                ((PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.Builder)this.target).setMinDetectionConfidence((float)o);
                return;
            }
        }
    }
}
