/*
 * Paints a soft shadow for the arc wedge described by ArcParams, using a radial gradient that
 * fades over shadowSize pixels. The paint, path and color and position arrays come from
 * WaveformBuffers and its static arrays, so each call overwrites them. The sign of the sweep picks
 * the mode: a positive sweep draws the shadow outside the wedge, and a negative sweep draws a
 * reversed gradient inside the unchanged bounds.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawable extends TransformRenderer {
    public final ArcParams params;

    public ArcShadowDrawable(ArcParams params) {
        this.params = params;
    }

    @Override
    public final void drawShadow(Matrix matrix, WaveformBuffers waveformBuffers, int shadowSize, Canvas canvas) {
        RectF defaultBounds = ArcParams.tempRect;
        ArcParams arcParams = this.params;
        float startAngle = arcParams.startAngle;
        float sweepAngle = arcParams.sweepAngle;
        RectF bounds = new RectF(arcParams.left, arcParams.top, arcParams.right, arcParams.bottom);
        Paint paint = (Paint) waveformBuffers.cornerPaint;
        // With a negative sweep, no wedge path is built and the bounds are not grown, so the
        // reversed colors run inward.
        boolean hole = sweepAngle < 0.0f;
        Path path = (Path) waveformBuffers.scratchPath;
        int[] colors = WaveformBuffers.gradientColors;
        if (hole) {
            colors[0] = 0;
            colors[1] = waveformBuffers.endColor;
            colors[2] = waveformBuffers.middleColor;
            colors[3] = waveformBuffers.startColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // Grows the bounds by shadowSize on each side; a 100-wide rectangle with shadowSize 10
            // becomes 120 wide.
            bounds.inset(-shadowSize, -shadowSize);
            colors[0] = 0;
            colors[1] = waveformBuffers.startColor;
            colors[2] = waveformBuffers.middleColor;
            colors[3] = waveformBuffers.endColor;
        }
        float width = bounds.width() / 2.0f;
        // A zero or negative radius returns before building a RadialGradient, which Android
        // rejects for a radius that is not positive.
        if (width <= 0.0f) {
            return;
        }
        // This is where the fade starts as a fraction of the radius: a radius of 60 and shadowSize
        // 10 give 1 - 10/60 ≈ 0.833.
        float startRatio = 1.0f - (shadowSize / width);
        float midRatio = FloatOps.blend(1.0f, startRatio, 2.0f, startRatio);
        float[] positions = WaveformBuffers.gradientPositions;
        positions[1] = startRatio;
        positions[2] = midRatio;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scales the vertical axis by height/width so the circular gradient follows bounds that
        // are not square.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!hole) {
            // Clipping out the wedge keeps the shadow from painting over the shape itself.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) waveformBuffers.clearPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        // Pairs with save() so that the matrix, scale and clip do not leak to later drawing on
        // this canvas.
        canvas.restore();
    }
}
