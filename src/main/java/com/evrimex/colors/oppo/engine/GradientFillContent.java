/*
 * Fills the union of the paths received through setContents with a linear or radial gradient. The
 * gradient's start point, end point, colors, opacity and optional blur are driven by keyframe
 * animations registered on the layer. Each animation reports changes to onValueChanged, which
 * invalidates the drawable so that draw runs again. draw rebuilds the path and looks up a shader
 * in one of two caches keyed by gradientHash, which buckets animation progress, building a new
 * shader only on a miss. addValueCallback lets callers override the opacity, color filter,
 * gradient colors or blur at run time.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;

public final class GradientFillContent implements DrawingContent, AnimationListener, KeyPathElement {
    /**
     * Shaders are keyed by gradientHash, so frames whose progress rounds to the same buckets reuse
     * one shader.
     */
    public final GradientCache linearCache = new GradientCache(null);
    public final GradientCache radialCache = new GradientCache(null);
    public final Path path = new Path();
    public final PorterDuffPaint fillPaint = new PorterDuffPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final ArrayList<PathContent> contents = new ArrayList<>();

    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    public final KeyframeAnimation opacityAnimation;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    public final KeyframeAnimation gradientColorAnimation;
    public final LottieDrawable lottieDrawable;
    public ValueCallbackAnimation colorFilterAnimation;
    public ValueCallbackAnimation colorCallbackAnimation;
    public KeyframeAnimation blurAnimation;
    /**
     * This holds the radius of the last blur draw, so that a new BlurMaskFilter is created only
     * when the radius changes.
     */
    public float lastBlurRadius = 0;
    public final int cacheSteps;

    public GradientFillContent(LottieDrawable lottieDrawable, CompositionData compositionData,
                               BaseLayer layer, GradientFill gradientFill) {
        this.layer = layer;
        name = gradientFill.getName();
        hidden = gradientFill.isHidden();
        this.lottieDrawable = lottieDrawable;
        gradientType = gradientFill.getGradientType();
        path.setFillType(gradientFill.getFillType());
        // The duration is divided by 32 and truncated. For example, a duration of 320 gives 10
        // buckets per animation; any duration under 32 gives 0, so every hash is 17 and one shader
        // serves all frames.
        cacheSteps = (int) (compositionData.getDuration() / 32f);

        // Each animation gets this object as a listener so that value changes trigger a redraw,
        // and it is handed to the layer, which owns its progress.
        gradientColorAnimation = gradientFill.getGradientColor().createAnimation();
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);

        opacityAnimation = gradientFill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);

        startPointAnimation = gradientFill.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);

        endPointAnimation = gradientFill.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);

        // A blur animation exists from the start only when the layer has a blur effect; otherwise
        // it can be added later through BLUR_RADIUS.
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only PathContent items from contentsAfter are kept, and contentsBefore is ignored. Items
        // are appended, so every call adds to the list.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = (Content) contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            List accumulator,
            KeyPath currentPartialKeyPath) {
        GeometryUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(Object property, AnimatedValueBase callback) {
        // This identity check matches a caller's boxed 4 because Integer.valueOf returns cached
        // instances for small values.
        if (property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == PropertyKeys.COLOR_FILTER) {
            // The previous override is removed from the layer before it is replaced, and a null
            // callback simply drops it.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation(null, callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == PropertyKeys.GRADIENT_COLOR) {
            if (colorCallbackAnimation != null) {
                layer.removeAnimation(colorCallbackAnimation);
            }

            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                // Both caches are emptied because shaders built earlier hold colors from before
                // this callback.
                linearCache.clear();
                radialCache.clear();
                colorCallbackAnimation = new ValueCallbackAnimation(null, callback);
                colorCallbackAnimation.addUpdateListener(this);
                layer.addAnimation(colorCallbackAnimation);
            }
        } else if (property == PropertyKeys.BLUR_RADIUS) {
            // An existing blur animation keeps its place and only gets the new callback; otherwise
            // a callback-only animation is created and registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new ValueCallbackAnimation(null, callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The shared path is rebuilt here, so getBounds and draw must not run at the same time.
        // The applyParents argument is not used.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);

        // Pad the bounds by one pixel on each side.
        float padding = 1;
        outBounds.set(outBounds.left - padding, outBounds.top - padding,
                outBounds.right + padding, outBounds.bottom + padding);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha,
                     ShadowStyle shadowStyle) {
        // Hidden content draws nothing and leaves every animation value unread.
        if (hidden) {
            return;
        }

        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            // On a miss, the shader is built from the current animation values and stored under
            // the same hash.
            shader = (LinearGradient) linearCache.get(gradientHash());
            if (shader == null) {
                PointF startPoint = (PointF) startPointAnimation.getValue();
                PointF endPoint = (PointF) endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) gradientColorAnimation.getValue();
                int[] colors = resolveColors(gradientColor.getColors());
                float[] positions = gradientColor.getPositions();
                // A single color is doubled into a flat two-stop gradient. For example, [c]
                // becomes [c, c] at positions 0 and 1.
                if (colors.length < 2) {
                    colors = new int[] {colors[0], colors[0]};
                    positions = new float[] {0f, 1f};
                }
                shader = new LinearGradient(
                        startPoint.x,
                        startPoint.y,
                        endPoint.x,
                        endPoint.y,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP);
                linearCache.put(gradientHash(), shader);
            }
        } else {
            shader = (RadialGradient) radialCache.get(gradientHash());
            if (shader == null) {
                PointF startPoint = (PointF) startPointAnimation.getValue();
                PointF endPoint = (PointF) endPointAnimation.getValue();
                GradientColor gradientColor = (GradientColor) gradientColorAnimation.getValue();
                int[] colors = resolveColors(gradientColor.getColors());
                float[] positions = gradientColor.getPositions();
                if (colors.length < 2) {
                    colors = new int[] {colors[0], colors[0]}; // gradient needs minimum of 2 colors
                    positions = new float[] {0f, 1f}; // and corresponding positions
                }
                float x = startPoint.x;
                float y = startPoint.y;
                float w = endPoint.x - x;
                float h = endPoint.y - y;
                // The radius is the distance from start to end: start (10, 10) and end (13, 14)
                // give 5. Zero is raised to 0.001 because RadialGradient rejects a radius that is
                // not positive.
                float radius = (float) Math.hypot(w, h);
                if (radius <= 0) {
                    radius = 0.001f;
                }
                shader = new RadialGradient(
                        x,
                        y,
                        radius,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP);
                radialCache.put(gradientHash(), shader);
            }
        }

        // The local matrix is reset on every draw because cached shaders are shared across frames
        // and the parent matrix can change.
        shader.setLocalMatrix(parentMatrix);
        fillPaint.setShader(shader);

        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = (Float) blurAnimation.getValue();
            // A radius of 0 removes the mask filter. An unchanged non-zero radius keeps the filter
            // already on the paint.
            if (blurRadius == 0f) {
                fillPaint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blur = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
                fillPaint.setMaskFilter(blur);
            }
            lastBlurRadius = blurRadius;
        }

        // Opacity is a percentage. For example, 50 gives 0.5, and with a parentAlpha of 200 the
        // paint alpha becomes 100 after GeometryUtils.clampAlpha.
        float alpha = (Integer) opacityAnimation.getValue() / 100f;
        fillPaint.setAlpha(GeometryUtils.clampAlpha((int) (parentAlpha * alpha)));

        if (shadowStyle != null) {
            // The shadow alpha comes from the content's opacity alone: 50% gives 127, whatever the
            // parent alpha is.
            int alpha1 = (int) (255 * alpha);
            shadowStyle.apply(alpha1, fillPaint);
        }

        canvas.drawPath(path, fillPaint);
    }

    /**
     * Replaces the gradient colors with the ones from the color callback, if one is set.
     */
    public final int[] resolveColors(int[] originalColors) {
        if (colorCallbackAnimation != null) {
            Integer[] animatedColors = (Integer[]) colorCallbackAnimation.getValue();
            // When the lengths match, the callback colors are written into the passed array
            // itself; otherwise a new array of the callback's length is returned.
            if (originalColors.length == animatedColors.length) {
                for (int i = 0; i < originalColors.length; i++) {
                    originalColors[i] = animatedColors[i];
                }
            } else {
                originalColors = new int[animatedColors.length];
                for (int i = 0; i < animatedColors.length; i++) {
                    originalColors[i] = animatedColors[i];
                }
            }
        }
        return originalColors;
    }

    public final int gradientHash() {
        // Each progress value is scaled to the cacheSteps buckets and rounded. Buckets equal to 0
        // leave the hash unchanged. For example, with 10 steps, start 0.5, end 0.5 and color 0
        // give 17*31*5 = 2635, then 2635*31*5 = 408425.
        int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
        int colorProgress = Math.round(gradientColorAnimation.progress * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }
}
