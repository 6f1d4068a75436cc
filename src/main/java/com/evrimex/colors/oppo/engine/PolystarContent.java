/*
 * Builds the outline of an animated star or polygon as an Android Path and caches it until
 * something it depends on changes. The constructor turns each shape property into a keyframe
 * animation, registers it with the layer and subscribes to it, so any value change reaches
 * onValueChanged. That method clears pathValid and asks the drawable to redraw. The next getPath
 * call rebuilds the outline around the origin, shifts it by the animated position and hands it to
 * trimPathTable, which holds the simultaneous trim paths collected by setContents.
 * addValueCallback lets callers override single properties.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieDrawable;

public final class PolystarContent implements PathProvidingContent, DrawableContent, KeyPathElement {
    public final String name;
    public final PolystarShape.Type type;
    public final boolean hidden;
    public final boolean reversed;
    public final FloatKeyframeAnimation points;
    public final AnimationBase position;
    public final FloatKeyframeAnimation rotation;
    public final FloatKeyframeAnimation outerRadius;
    public final FloatKeyframeAnimation outerRoundedness;

    /**
     * Inner radius and inner roundedness are created only for STAR; for POLYGON they stay null,
     * and the constructor and addValueCallback check for that before using them.
     */
    public final FloatKeyframeAnimation innerRadius;
    public final FloatKeyframeAnimation innerRoundedness;

    /**
     * path is the cached result and is reused, being reset at the start of each rebuild; tempPath,
     * pathMeasure and posTan are scratch objects used only for the last rounded polygon edge.
     */
    public final Path path;
    public final Path tempPath;
    public final PathMeasure pathMeasure;
    public final float[] posTan;
    public final NodeTable trimPathTable;
    public final LottieDrawable drawable;
    /**
     * True while path matches the current animated values; onValueChanged sets it false and
     * getPath sets it true again after rebuilding.
     */
    public boolean pathValid;

    public PolystarContent(LottieDrawable drawable, BaseLayer layer, PolystarShape shape) {
        this.path = new Path();
        this.tempPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.posTan = new float[2];
        this.trimPathTable = new NodeTable((byte) 2);
        this.drawable = drawable;
        this.name = shape.getName();
        this.type = shape.getType();
        this.hidden = shape.isHidden();
        this.reversed = shape.isReversed();

        this.points = shape.getPoints().createAnimation();
        this.position = shape.getPosition().createAnimation();
        this.rotation = shape.getRotation().createAnimation();
        this.outerRadius = shape.getOuterRadius().createAnimation();
        this.outerRoundedness = shape.getOuterRoundedness().createAnimation();
        if (this.type == PolystarShape.Type.STAR) {
            this.innerRadius = shape.getInnerRadius().createAnimation();
            this.innerRoundedness = shape.getInnerRoundedness().createAnimation();
        } else {
            this.innerRadius = null;
            this.innerRoundedness = null;
        }

        // The inner animations are registered and subscribed only inside the STAR checks, so a
        // null field is never passed to the layer or dereferenced.
        layer.addAnimation(this.points);
        layer.addAnimation(this.position);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.outerRadius);
        layer.addAnimation(this.outerRoundedness);

        if (this.type == PolystarShape.Type.STAR) {
            layer.addAnimation(this.innerRadius);
            layer.addAnimation(this.innerRoundedness);
        }

        // Subscribing this object means a change in any of these values calls onValueChanged and
        // forces a rebuild on the next getPath.
        this.points.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundedness.addUpdateListener(this);

        if (this.type == PolystarShape.Type.STAR) {
            this.innerRadius.addUpdateListener(this);
            this.innerRoundedness.addUpdateListener(this);
        }
    }

    /**
     * Properties are matched by identity against the PropertyKeys constants; an unknown key is
     * ignored, and so are the inner keys for a polygon, since those fields are null.
     */
    @Override
    public final void addValueCallback(Object property, AnimatedValueBase callback) {
        if (property == PropertyKeys.POINTS) {
            points.setValueCallback(callback);

        } else if (property == PropertyKeys.ROTATION) {
            rotation.setValueCallback(callback);

        } else if (property == PropertyKeys.POSITION) {
            position.setValueCallback(callback);

        } else if (property == PropertyKeys.INNER_RADIUS && innerRadius != null) {
            innerRadius.setValueCallback(callback);

        } else if (property == PropertyKeys.OUTER_RADIUS) {
            outerRadius.setValueCallback(callback);

        } else if (property == PropertyKeys.INNER_ROUNDEDNESS && innerRoundedness != null) {
            innerRoundedness.setValueCallback(callback);

        } else if (property == PropertyKeys.OUTER_ROUNDEDNESS) {
            outerRoundedness.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the cached path unless a value changed; a hidden shape yields an empty path that is
     * still marked valid, so it is not rebuilt until the next change.
     */
    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();

        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }

        // The switch has no default branch, so any other type leaves the path empty apart from the
        // close call.
        switch (this.type) {
            case STAR:
                buildStarPath();
                break;
            case POLYGON:
                buildPolygonPath();
                break;
        }

        this.path.close();
        // The finished outline is passed to trimPathTable so the simultaneous trim paths gathered
        // in setContents are applied to it.
        this.trimPathTable.addPath(this.path);
        this.pathValid = true;
        return this.path;
    }

    /**
     * Places vertices on a circle, alternating inner and outer radius. Example with 5 points and
     * rotation 0: the start angle is -90 degrees, which points up because canvas y grows downward.
     * anglePerPoint is 72 degrees and each step adds 36, so the path moves to (0, -outer) and then
     * visits ten more vertices, inner first, ending back at the top.
     */
    private void buildStarPath() {
        float currentPointsFloat = (Float) this.points.getValue();
        int numPoints = (int) currentPointsFloat;
        double currentAngle = Math.toRadians((this.rotation == null ? 0.0 : (Float) this.rotation.getValue()) - 90.0);
        double angleStep = 6.283185307179586 / (double) currentPointsFloat;
        float anglePerPoint = (float) angleStep;
        // A reversed shape walks the vertices in the opposite direction by negating the step.
        if (this.reversed) anglePerPoint = -anglePerPoint;
        float halfAnglePerPoint = anglePerPoint / 2.0F;
        // The fractional part of the point count adds a partial point. For 5.5 points, numPoints
        // is 5 and partialPointAmount is 0.5, so the start angle moves forward by half of
        // halfAnglePerPoint before the first vertex.
        float partialPointAmount = currentPointsFloat - (float) numPoints;
        if (partialPointAmount != 0.0F) {
            currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
        }
        // innerRadius is read without a null check because this builder runs only for STAR, where
        // it is always created.
        float outerRadiusVal = (Float) this.outerRadius.getValue();
        float innerRadiusVal = (Float) this.innerRadius.getValue();
        // Roundedness is stored as a percentage, so 50 becomes 0.5; the null checks fall back to
        // 0, which gives sharp corners.
        float innerRoundedness = this.innerRoundedness != null ? (Float) this.innerRoundedness.getValue() / 100.0F : 0.0F;
        float outerRoundedness = this.outerRoundedness != null ? (Float) this.outerRoundedness.getValue() / 100.0F : 0.0F;
        float partialPointRadius = 0.0F;
        float x;
        float y;
        float previousX;
        float previousY;

        // With a partial point, the path starts on a radius taken from Interpolation.lerp of the
        // outer and inner radius by the fraction, and the angle then advances by only that
        // fraction of a half step.
        if (partialPointAmount != 0.0F) {
            partialPointRadius = Interpolation.lerp(outerRadiusVal, innerRadiusVal, partialPointAmount, innerRadiusVal);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            this.path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointAmount / 2.0F;
            previousX = x;
            previousY = y;
        } else {
            x = (float) (outerRadiusVal * Math.cos(currentAngle));
            y = (float) (outerRadiusVal * Math.sin(currentAngle));
            this.path.moveTo(x, y);
            currentAngle += halfAnglePerPoint;
            previousX = x;
            previousY = y;
        }

        boolean longSegment = false;
        // Twice the rounded-up point count, one inner and one outer vertex per point: 10 for 5
        // points, 12 for 5.5.
        double numPointsD = Math.ceil((double) currentPointsFloat) * 2.0;

        for (int i = 0; (double) i < numPointsD; ++i) {
            float radius = longSegment ? outerRadiusVal : innerRadiusVal;
            float nextAngle;
            // With a partial point, the second-to-last step advances by the shortened angle and
            // the last vertex lands on partialPointRadius. For 5.5 points this puts the twelfth
            // vertex exactly on the starting vertex, one full turn later.
            if (partialPointRadius != 0.0F && (double) i == numPointsD - 2.0) {
                nextAngle = anglePerPoint * partialPointAmount / 2.0F;
            } else {
                nextAngle = halfAnglePerPoint;
            }

            if (partialPointRadius != 0.0F && (double) i == numPointsD - 1.0) {
                radius = partialPointRadius;
            }

            x = (float) ((double) radius * Math.cos(currentAngle));
            y = (float) ((double) radius * Math.sin(currentAngle));
            // With any roundedness, each edge becomes a cubic whose control points run along the
            // tangent at each end, the direction perpendicular to that vertex's radius (atan2
            // minus 90 degrees). The first control length uses the previous vertex's radius and
            // roundedness, the second uses the current vertex's, and each is scaled by 0.47829.
            if (innerRoundedness != 0.0F || outerRoundedness != 0.0F) {
                double previousAngle = (float) (Math.atan2((double) previousY, (double) previousX) - 1.5707963267948966);
                float prevCos = (float) Math.cos(previousAngle);
                float prevSin = (float) Math.sin(previousAngle);
                double nextAngleRad = (float) (Math.atan2((double) y, (double) x) - 1.5707963267948966);
                float nextCos = (float) Math.cos(nextAngleRad);
                float nextSin = (float) Math.sin(nextAngleRad);
                float cp1Theta = (float) (longSegment ? (double) innerRadiusVal : (double) outerRadiusVal);
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp1FractionalPart = cp1Theta * cp1Roundedness * 0.47829F;
                float cp1Dx = prevCos * cp1FractionalPart;
                float cp1Dy = prevSin * cp1FractionalPart;
                float cp2Theta = (float) (longSegment ? (double) outerRadiusVal : (double) innerRadiusVal);
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp2FractionalPart = cp2Theta * cp2Roundedness * 0.47829F;
                float cp2Dx = nextCos * cp2FractionalPart;
                float cp2Dy = nextSin * cp2FractionalPart;

                // For a partial point, the handle leaving the first vertex and the handle reaching
                // the last one both belong to the partial point, so they are shortened by its
                // fraction.
                if (partialPointAmount != 0.0F) {
                    if (i == 0) {
                        cp1Dx *= partialPointAmount;
                        cp1Dy *= partialPointAmount;
                    } else if ((double) i == numPointsD - 1.0) {
                        cp2Dx *= partialPointAmount;
                        cp2Dy *= partialPointAmount;
                    }
                }

                this.path.cubicTo(previousX - cp1Dx, previousY - cp1Dy, x + cp2Dx, y + cp2Dy, x, y);
            } else {
                this.path.lineTo(x, y);
            }

            currentAngle += nextAngle;
            longSegment = !longSegment;
            previousX = x;
            previousY = y;
        }

        // Vertices are computed around the origin; the animated position then shifts the whole
        // outline.
        PointF position = (PointF) this.position.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
    }

    /**
     * Walks numPoints equal steps from the top vertex and ends on the start vertex again. Example
     * with 6 points, radius 10 and rotation 0: the path moves to (0, -10), the step is 60 degrees,
     * and the loop visits the vertices at -30, 30, 90, 150 and 210 degrees, and finally -90, the
     * start.
     */
    private void buildPolygonPath() {
        float currentPointsFloat = (Float) this.points.getValue();
        // The point count is floored, so 5.7 draws a pentagon; unlike the star, there is no
        // partial point.
        int numPoints = (int) Math.floor(currentPointsFloat);
        double currentAngle = Math.toRadians((this.rotation == null ? 0.0 : (Float) this.rotation.getValue()) - 90.0);
        // The roundedness percentage becomes a fraction, and each control handle is radius times
        // that fraction times 0.25; for example, 10 * 0.5 * 0.25 = 1.25.
        float roundedness = (Float) this.outerRoundedness.getValue() / 100.0F;
        float radius = (Float) this.outerRadius.getValue();
        double previousPointX = (float) ((double) radius * Math.cos(currentAngle));
        double previousPointY = (float) ((double) radius * Math.sin(currentAngle));
        this.path.moveTo((float) previousPointX, (float) previousPointY);
        double step = (float) (6.283185307179586 / (double) numPoints);
        double lengthD = Math.ceil((double) numPoints);
        currentAngle += step;

        for (int i = 0; (double) i < lengthD; ++i) {
            float x = (float) ((double) radius * Math.cos(currentAngle));
            float y = (float) ((double) radius * Math.sin(currentAngle));
            if (roundedness != 0.0F) {
                double prevAngle = (float) (Math.atan2(previousPointY, previousPointX) - 1.5707963267948966);
                float previousCos = (float) Math.cos(prevAngle);
                float previousSin = (float) Math.sin(prevAngle);
                double angle = (float) (Math.atan2(y, x) - 1.5707963267948966);
                float cosAngle = (float) Math.cos(angle);
                float sinAngle = (float) Math.sin(angle);
                float cp1Theta = radius * roundedness * 0.25F;
                float cp1Dx = previousCos * cp1Theta;
                float cp1Dy = previousSin * cp1Theta;
                float cp2Dx = cosAngle * cp1Theta;
                float cp2Dy = sinAngle * cp1Theta;
                // The last iteration returns to the start vertex. Every earlier edge is a full
                // curve ending on its vertex, and in the straight case no line is added for the
                // last edge, because close draws it.
                if (i != numPoints - 1) {
                    this.path.cubicTo(
                            (float) previousPointX - cp1Dx, (float) previousPointY - cp1Dy,
                            x + cp2Dx, y + cp2Dy,
                            x, y
                    );
                } else {
                    // Stop the closing segment just short of its end point
                    this.tempPath.reset();
                    this.tempPath.moveTo((float) previousPointX, (float) previousPointY);
                    this.tempPath.cubicTo(
                            (float) previousPointX - cp1Dx, (float) previousPointY - cp1Dy,
                            x + cp2Dx, y + cp2Dy,
                            x, y
                    );
                    // The last curve is rebuilt alone in tempPath so its length can be measured.
                    // posTan receives the point at 99.99 percent of that length, and the real
                    // curve ends there, leaving close to draw the tiny remaining gap to the start.
                    this.pathMeasure.setPath(this.tempPath, false);
                    float length = this.pathMeasure.getLength();
                    float distance = length * 0.9999F;
                    this.pathMeasure.getPosTan(distance, this.posTan, null);
                    this.path.cubicTo(
                            (float) previousPointX - cp1Dx, (float) previousPointY - cp1Dy,
                            x + cp2Dx, y + cp2Dy,
                            this.posTan[0], this.posTan[1]
                    );
                }
            } else {
                if (i != numPoints - 1) {
                    this.path.lineTo(x, y);
                }
            }
            previousPointX = x;
            previousPointY = y;
            currentAngle += step;
        }

        PointF position = (PointF) this.position.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
    }

    /**
     * Called by each subscribed animation and trim path; marking the path stale and invalidating
     * the drawable defers the rebuild to the next getPath.
     */
    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    /**
     * Key path matching is delegated to MathUtils3.resolveKeyPath, with this content as the match
     * target.
     */
    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
        MathUtils3.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Only trim paths that come before this content and have the SIMULTANEOUSLY type are kept.
     * Each one is added to trimPathTable and subscribed, so trim changes also invalidate the path.
     * contentsBefore must be an ArrayList, or the cast fails.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList before = (ArrayList) contentsBefore;
        for (int i = 0; i < before.size(); i++) {
            Content content = (Content) before.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.trimType == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPathTable.items.add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }
}
