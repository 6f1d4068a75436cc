/*
 * Draw callback that renders an animation drawable into a Compose draw scope. It fits the source
 * rect into the canvas size using the pipeline's scale factor and the alignment offset, then
 * rebuilds the shared matrix from those. It configures the drawable with the composition and the
 * current value, picks the frame to show, and draws through the scope's native canvas. Sizes,
 * scale and offset travel as packed longs, with x in the high 32 bits and y in the low 32.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.airbnb.lottie.model.Marker;

public final class BitmapDrawLambda extends ch2 implements bd0 {
    public final Rect rect;
    public final sharpenPipeline pipeline;
    public final androidx.compose.ui.Alignment alignment;
    /**
     * Reused across draws; invoke resets it every time, so it only ever holds the transform of the
     * latest draw.
     */
    public final Matrix matrix;
    public final r43 drawable;
    public final d43 composition;
    public final Context context;
    /**
     * Supplies the fallback progress as a Number when no marker frame is used.
     */
    public final zc0 action;
    public final az3 valueSetter;

    public BitmapDrawLambda(Rect rect, sharpenPipeline pipeline, BiasAlignment biasAlignment, Matrix matrix, r43 lottieDrawable, d43 composition, Context context, zc0 action, az3 valueSetter) {
        super(1);
        this.rect = rect;
        this.pipeline = pipeline;
        this.alignment = biasAlignment;
        this.matrix = matrix;
        this.drawable = lottieDrawable;
        this.composition = composition;
        this.context = context;
        this.action = action;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        laplaceScope nativeCanvas = drawScope.getDrawContext().getCanvas();
        // Source size in pixels taken from the rect, packed as a long for the scaling and
        // alignment calls.
        long originalSize = gp6.anamorphic(this.rect.width(), this.rect.height());
        long canvasSize = n50.anamorphicBuffer(md3.anamorphicTarget(zv6.anamorphicBuffer(drawScope.getSize_NH_jbRc())), md3.anamorphicTarget(zv6.anamorphicBinder(drawScope.getSize_NH_jbRc())));
        long scaleFactor = this.pipeline.computeScaleFactor_H7hwNQA(originalSize, drawScope.getSize_NH_jbRc());
        // Scaled size is the source size times each axis factor, truncated to int; for example, a
        // 100x50 rect with factors 2.0 and 1.5 gives 200x75.
        long scaledSize = n50.anamorphicBuffer((int) (zv6.anamorphicBuffer(originalSize) * Float.intBitsToFloat((int) (scaleFactor >> 32))), (int) (zv6.anamorphicBinder(originalSize) * Float.intBitsToFloat((int) (scaleFactor & 4294967295L))));
        long offset = this.alignment.align_KFBX0sM(scaledSize, canvasSize, drawScope.getLayoutDirection());
        Matrix matrix = this.matrix;
        // Reset first so the translate and scale do not stack on top of the previous draw's
        // transform.
        matrix.reset();
        matrix.preTranslate((int) (offset >> 32), (int) (offset & 4294967295L));
        // Because both calls prepend, a point is scaled first and then shifted by the alignment
        // offset.
        matrix.preScale(Float.intBitsToFloat((int) (scaleFactor >> 32)), Float.intBitsToFloat((int) (scaleFactor & 4294967295L)));
        r43 lottieDrawable = this.drawable;
        lottieDrawable.anamorphicChannel(false);
        lottieDrawable.anamorphicOffset(iv5.AUTOMATIC);
        lottieDrawable.anamorphicGrid();
        lottieDrawable.anamorphicKernel(this.composition);
        lottieDrawable.anamorphicLookup(null);
        y1.anamorphicModifier(this.valueSetter.getValue());
        lottieDrawable.anamorphicModifier(false);
        lottieDrawable.anamorphicFilter();
        lottieDrawable.anamorphicFrame();
        lottieDrawable.anamorphicMatrix();
        lottieDrawable.anamorphicIndex(true);
        lottieDrawable.anamorphicHolder(false);
        Marker marker = lottieDrawable.anamorphicCollector();
        // The frame comes from the action's progress when the context check passes or the drawable
        // has no marker; otherwise the marker's start frame pins it.
        if (lottieDrawable.anamorphic(this.context) || marker == null) {
            lottieDrawable.anamorphicNode(((Number) this.action.invoke()).floatValue());
        } else {
            lottieDrawable.anamorphicNode(marker.startFrame);
        }
        // Bounds use the unscaled rect size; the matrix alone maps them onto the canvas.
        lottieDrawable.setBounds(0, 0, this.rect.width(), this.rect.height());
        lottieDrawable.anamorphicBuffer(cannyPipeline.anamorphicArray(nativeCanvas), matrix);
        return cg8.anamorphic;
    }
}
