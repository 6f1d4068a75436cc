/*
 * Strokes a Lottie path with a linear or radial gradient built from three keyframe animations:
 * start point, end point and gradient colours. Each animation is registered with the owning layer
 * and reports updates back to this object. Each draw call turns the animations' current progress
 * into a hash and looks up a cached shader under it, building and storing one only on a miss. The
 * shader is installed on the inherited paint before the base drawer strokes the path. A
 * gradient-colour value callback adds a further animation whose colours replace the keyframed
 * ones.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;

public final class GradientStrokeContent extends BaseStrokeDrawer
{
    /**
     * Null unless a gradient-colour value callback is set; while set, its current Integer array
     * replaces the keyframed colours in overrideColors.
     */
    public ConstantColorVertex colorCallbackAnimation;
    /**
     * Shader caches keyed by gradientHash, one for linear and one for radial shaders; a frame
     * whose rounded progress matches an earlier one reuses that shader.
     */
    public final ValueHolder linearGradientCache = new ValueHolder(null);
    public final ValueHolder radialGradientCache = new ValueHolder(null);
    public final RectF boundsRect = new RectF();
    public final String name;
    public final GradientType type;
    public final boolean hidden;
    /**
     * Quantisation steps for progress, derived from composition duration divided by 32; for
     * example, a duration of 3200 gives 100 steps, so progress 0.496 and 0.504 both round to 50
     * and share a cache entry. A duration below 32 gives 0 steps, so every progress rounds to 0
     * and all frames share one key.
     */
    public final int cacheSteps;
    public final KeyframeAnimation colorAnimation;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    
    public GradientStrokeContent(final LottieDrawable lottieDrawable, final BaseLayer baseLayer, final GradientStroke gradientStroke) {
        super(lottieDrawable, baseLayer, gradientStroke.getCapType().toPaintCap(), gradientStroke.getJoinType().toPaintJoin(), gradientStroke.getMiterLimit(), gradientStroke.getOpacity(), gradientStroke.getWidth(), gradientStroke.getLineDashPattern(), gradientStroke.getDashOffset());
        this.name = gradientStroke.getName();
        this.type = gradientStroke.getGradientType();
        this.hidden = gradientStroke.isHidden();
        this.cacheSteps = (int)(lottieDrawable.composition.duration() / 32.0f);
        (this.colorAnimation = gradientStroke.getGradientColor().createAnimation()).addUpdateListener(this);
        baseLayer.addAnimation(this.colorAnimation);
        (this.startPointAnimation = gradientStroke.getStartPoint().createAnimation()).addUpdateListener(this);
        baseLayer.addAnimation(this.startPointAnimation);
        (this.endPointAnimation = gradientStroke.getEndPoint().createAnimation()).addUpdateListener(this);
        baseLayer.addAnimation(this.endPointAnimation);
    }
    
    @Override
    public final void addValueCallback(final Object o, final AnimatedValueBase callback) {
        // The base drawer handles its own property keys first; only the gradient-colour key is
        // handled here.
        super.addValueCallback(o, callback);
        if (o == PropertyKeys.GRADIENT_COLOR) {
            // The previous override animation is taken off the layer before it is replaced, so the
            // layer stops advancing it.
            if (this.colorCallbackAnimation != null) {
                this.layer.removeAnimation(this.colorCallbackAnimation);
            }
            // A null callback removes the override, and drawing falls back to the keyframed
            // colours.
            if (callback == null) {
                this.colorCallbackAnimation = null;
            }
            else {
                (this.colorCallbackAnimation = new ConstantColorVertex(null, callback)).addUpdateListener(this);
                this.layer.addAnimation(this.colorCallbackAnimation);
            }
        }
    }
    
    /**
     * Returns the colours to use: unchanged when no override exists, otherwise the override
     * values. When the lengths match, they are written into the passed array itself; otherwise a
     * new array is allocated. For example, 3 keyframed colours with a 2-entry override give a new
     * int[2].
     */
    public final int[] overrideColors(int[] array) {
        final ConstantColorVertex colorCallbackAnimation = this.colorCallbackAnimation;
        if (colorCallbackAnimation != null) {
            final Integer[] array2 = (Integer[])colorCallbackAnimation.currentValue();
            final int length = array.length;
            final int length2 = array2.length;
            if (length == length2) {
                for (int i = 0; i < array.length; ++i) {
                    array[i] = array2[i];
                }
            }
            else {
                array = new int[array2.length];
                for (int j = 0; j < array2.length; ++j) {
                    array[j] = array2[j];
                }
            }
        }
        return array;
    }
    
    /**
     * Builds a cache key from the three progress values, each scaled by cacheSteps and rounded.
     * The key starts at 17, or at 527 (17·31) times the start value. Each later non-zero value
     * then multiplies the key by 31 and by itself, and zero values are skipped. Example with 100
     * steps: start 0.5, end 0 and colour 0.25 give 50, 0 and 25, so 527·50 = 26350, which stays
     * 26350, then becomes 26350·31·25 = 20421250.
     */
    public final int gradientHash() {
        final int round = Math.round(this.startPointAnimation.progress * this.cacheSteps);
        final int round2 = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        final int round3 = Math.round(this.colorAnimation.progress * this.cacheSteps);
        int n;
        if (round != 0) {
            n = 527 * round;
        }
        else {
            n = 17;
        }
        int n2 = n;
        if (round2 != 0) {
            n2 = n * 31 * round2;
        }
        int n3 = n2;
        if (round3 != 0) {
            n3 = n2 * 31 * round3;
        }
        return n3;
    }
    
    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int alpha, final CutoutKernel cutout) {
        // A hidden stroke draws nothing and leaves the paint's shader untouched.
        if (this.hidden) {
            return;
        }
        this.getBounds(this.boundsRect, matrix, false);
        final GradientType type = this.type;
        final GradientType linear = GradientType.LINEAR;
        final KeyframeAnimation colorAnimation = this.colorAnimation;
        final KeyframeAnimation endPointAnimation = this.endPointAnimation;
        final KeyframeAnimation startPointAnimation = this.startPointAnimation;
        Shader shader;
        if (type == linear) {
            // On a cache miss, the shader is built from the animations' current values and stored
            // under the same hash.
            final long hash = this.gradientHash();
            final ValueHolder linearGradientCache = this.linearGradientCache;
            shader = (LinearGradient)linearGradientCache.get(hash);
            if (shader == null) {
                final PointF start = (PointF)startPointAnimation.currentValue();
                final PointF end = (PointF)endPointAnimation.currentValue();
                final GradientColor gradientColor = (GradientColor)colorAnimation.currentValue();
                // CLAMP extends the first and last colours beyond the start and end points.
                shader = new LinearGradient(start.x, start.y, end.x, end.y, this.overrideColors(gradientColor.getColors()), gradientColor.getPositions(), Shader.TileMode.CLAMP);
                linearGradientCache.put(hash, shader);
            }
        }
        else {
            final long hash2 = this.gradientHash();
            final ValueHolder radialGradientCache = this.radialGradientCache;
            shader = (RadialGradient)radialGradientCache.get(hash2);
            if (shader == null) {
                final PointF start2 = (PointF)startPointAnimation.currentValue();
                final PointF end2 = (PointF)endPointAnimation.currentValue();
                final GradientColor gradientColor2 = (GradientColor)colorAnimation.currentValue();
                // The circle is centred on the start point, and its radius is the distance to the
                // end point; for example, start (0,0) and end (3,4) give radius 5.
                shader = new RadialGradient(start2.x, start2.y, (float)Math.hypot(end2.x - start2.x, end2.y - start2.y), this.overrideColors(gradientColor2.getColors()), gradientColor2.getPositions(), Shader.TileMode.CLAMP);
                radialGradientCache.put(hash2, shader);
            }
        }
        // The shader must be on the shared paint before the base draw strokes the path with it.
        this.paint.setShader(shader);
        super.draw(canvas, matrix, alpha, cutout);
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
}
