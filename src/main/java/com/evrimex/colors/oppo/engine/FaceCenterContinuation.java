/*
 * Runs as a coroutine body that frames one detected face in an image. It takes the selected face's
 * landmarks, computes their normalized bounding box, derives a zoom and a pan offset, and launches
 * three child coroutines in the captured scope that hand zoom, x offset and y offset to the three
 * AnimatedValue fields. When the face flag is off or no faces were found, it launches fallback
 * blocks on the same three values instead. create copies the captured state into a fresh instance,
 * and invoke creates that instance and runs it at once.
 */
package com.evrimex.colors.oppo.engine;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

public final class FaceCenterContinuation extends ArityContinuation implements BinaryLambda {
    public final boolean $faceEnabled;
    public final BeautyUiState.ImageState $imageState;
    public final BeautyUiState $uiState;
    public final float $scaleX;
    public final float $scaleY;
    public final AnimatedValue $uiFilter;
    public final AnimatedValue $uiFrame;
    public final AnimatedValue $uiGrid;
    /**
     * The scope that receives the three child launches.
     */
    public final CoroutineScope filterWallFlow;

    public FaceCenterContinuation(BeautyUiState.ImageState imageState, boolean faceEnabled, BeautyUiState uiState, float scaleX, float scaleY, CoroutineScope filterWallFlow, AnimatedValue uiFilter, AnimatedValue uiFrame, AnimatedValue uiGrid, Continuation $completion) {
        super(2, $completion);
        this.$imageState = imageState;
        this.$faceEnabled = faceEnabled;
        this.$uiState = uiState;
        this.$scaleX = scaleX;
        this.$scaleY = scaleY;
        this.filterWallFlow = filterWallFlow;
        this.$uiFilter = uiFilter;
        this.$uiFrame = uiFrame;
        this.$uiGrid = uiGrid;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured field so each call gets its own instance with the new completion;
        // the scope passed as value is not stored.
        return new FaceCenterContinuation(this.$imageState, this.$faceEnabled, this.$uiState, this.$scaleX, this.$scaleY, this.filterWallFlow, this.$uiFilter, this.$uiFrame, this.$uiGrid, completion);
    }


    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FaceCenterContinuation) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        List<List<NormalizedLandmark>> faces = this.$imageState.getFaceLandmarkerResult().faceLandmarks();
        // Face flag off, a null landmark list and an empty list all take the fallback branch.
        if (this.$faceEnabled && faces != null && !faces.isEmpty()) {

            // Clamping keeps a stale selection valid: index 3 with 2 faces picks face 1, and a
            // negative index picks face 0.
            List<NormalizedLandmark> face = faces.get(MathUtils.clampInt(this.$uiState.getSelectedFaceIndex(), 0, faces.size() - 1));
            // A face with no landmarks launches nothing, so the three values keep their current
            // targets.
            if (!face.isEmpty()) {
                // For coordinates within 0..1, the first landmark replaces both the starting
                // minimum of 1 and the starting maximum of 0.
                float maxX = 0.0F;
                float maxY = 0.0F;
                float minX = 1.0F;
                float minY = 1.0F;

                for (NormalizedLandmark p : face) {
                    if (p.x() < minX) {
                        minX = p.x();
                    }

                    if (p.x() > maxX) {
                        maxX = p.x();
                    }

                    if (p.y() < minY) {
                        minY = p.y();
                    }

                    if (p.y() > maxY) {
                        maxY = p.y();
                    }
                }

                // Zoom so the face spans about a quarter of the height, then pan it toward the center.
                float target = MathUtils.clampFloat(0.25F / (maxY - minY), 1.0F, 2.0F);
                float ew = this.$scaleX;
                float eH = this.$scaleY;
                // The pan limit is half the extra size the zoom adds, so at zoom 1 both limits are
                // 0 and no pan happens. Example: face height 0.2 gives zoom 1.25; with scaleX
                // 1000, maxTx is 125, and a face centred at x 0.3 asks for (0.5 - 0.3) * 1000 *
                // 1.25 = 250, which is clamped to 125.
                float maxTx = (target - 1.0F) * ew / 2.0F;
                float maxTy = (target - 1.0F) * eH / 2.0F;
                float tx = MathUtils.clampFloat(((0.5F - (minX + maxX) / 2.0F) * ew) * target, -maxTx, maxTx);
                float ty = MathUtils.clampFloat(((0.5F - (minY + maxY) / 2.0F) * eH) * target, -maxTy, maxTy);
                // Each launch is fire-and-forget, so invokeSuspend returns right after starting
                // all three without waiting for them.
                BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new TargetValueBlock(this.$uiFilter, target, null, (byte) 1)));
                BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new TargetValueBlock(this.$uiFrame, tx, null, (byte) 2)));
                BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new TargetValueBlock(this.$uiGrid, ty, null, (byte) 3)));
            }
        } else {

            // The fallback blocks get no computed value, only the AnimatedValue and a tag.
            BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new FallbackValueBlock(this.$uiFilter, null, (byte) 3)));

            BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new FallbackValueBlock(this.$uiFrame, null, (byte) 4)));

            BuildersKt.launch(this.filterWallFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new FallbackValueBlock(this.$uiGrid, null, (byte) 5)));

        }

        return UnitValue.INSTANCE;
    }
}
