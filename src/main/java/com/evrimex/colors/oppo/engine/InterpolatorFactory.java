/*
 * Turns one keyframe entry from a streaming reader into a Keyframe and builds the Bezier easing it
 * uses. parseKeyframe reads fields by their index in FIELD_NAMES and collects values through the
 * supplied FloatMapper2, along with control points, the hold flag and tangents. It then picks an
 * interpolator, calling createInterpolator for each control-point pair. createInterpolator clamps
 * the points, derives an int key and shares built interpolators through the static weak-value
 * cache, which is created lazily and read or written only under the class lock. The two boolean
 * flags choose between an object with per-axis easing, an object with one easing, or a bare value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import com.airbnb.lottie.LottieComposition;

public abstract class InterpolatorFactory {
    /**
     * Eight names; selectName's index 0–7 selects start frame, start value, end value, first and
     * second control point, hold flag and the two tangents.
     */
    public static final SelectorOptions FIELD_NAMES = SelectorOptions.of("", "", "", "", "", "", "", "");
    /**
     * Two names inside a per-axis control-point object: index 0 feeds the x coordinates, index 1
     * the y coordinates.
     */
    public static final SelectorOptions PAIR_NAMES = SelectorOptions.of("", "");
    /**
     * Shared default easing for held keyframes and for keyframes lacking a complete control-point
     * pair.
     */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    /**
     * Maps the key from createInterpolator to weak references, so interpolators unused elsewhere
     * can be reclaimed; null until the first createInterpolator call.
     */
    public static WeakValueCache cache;

    /**
     * With shouldSplit set, the reader must sit at a keyframe object, which is consumed through
     * its closing token; otherwise it must sit at a value. shouldSplitExpression only counts
     * together with shouldSplit and adds control points given as objects with a separate curve per
     * axis.
     */
    public static Keyframe parseKeyframe(JsonPathWriter reader, LottieComposition composition, float scale, FloatMapper2 valueParser, boolean shouldSplit, boolean shouldSplitExpression) throws ValueException {
        if (shouldSplit && shouldSplitExpression) {
            reader.beginContainer();
            PointF cp1 = null;
            PointF cp2 = null;
            PointF xCp1 = null;
            PointF yCp1 = null;
            PointF xCp2 = null;
            PointF yCp2 = null;
            PointF tangentIn = null;
            PointF tangentOut = null;
            Object startValue = null;
            Object endValue = null;
            float startFrame = 0.0f;
            boolean hold = false;
            while (reader.hasNext()) {
                // Any index outside 0–7 is skipped so the reader moves past unknown fields.
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        // peek() gives 3 for an object and 7 for a number
                        if (reader.peek() != 3) {
                            // A non-object control point is one curve shared by both axes, read as
                            // a point scaled by scale.
                            cp1 = TokenParser.parsePoint(reader, scale);
                            break;
                        } else {
                            // Per-axis form: x and y build the control point of the x-axis curve,
                            // x2 and y2 that of the y-axis curve; absent fields stay 0.
                            float y;
                            float x;
                            reader.beginContainer();
                            x = 0.0f;
                            y = 0.0f;
                            float x2 = 0.0f;
                            float y2 = 0.0f;
                            while (reader.hasNext()) {
                                switch (reader.selectName(PAIR_NAMES)) {
                                    case 0:
                                        // An array gives the x-axis value first and the y-axis
                                        // value second; when the next token is not a number the
                                        // array had one element, and that value is copied to both.
                                        if (reader.peek() != 7) {
                                            reader.beginArray();
                                            x = (float) reader.nextDouble();
                                            if (reader.peek() != 7) {
                                                x2 = x;
                                            } else {
                                                x2 = (float) reader.nextDouble();
                                            }
                                            reader.endArray();
                                            break;
                                        } else {
                                            // A bare number applies to both axes.
                                            x2 = (float) reader.nextDouble();
                                            x = x2;
                                            break;
                                        }
                                    case 1:
                                        if (reader.peek() != 7) {
                                            reader.beginArray();
                                            y = (float) reader.nextDouble();
                                            if (reader.peek() != 7) {
                                                y2 = y;
                                            } else {
                                                y2 = (float) reader.nextDouble();
                                            }
                                            reader.endArray();
                                            break;
                                        } else {
                                            y2 = (float) reader.nextDouble();
                                            y = y2;
                                            break;
                                        }
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            // Example: first pair field [0.1, 0.3] and second [0.2, 0.4] give xCp1
                            // = (0.1, 0.2) and yCp1 = (0.3, 0.4).
                            xCp1 = new PointF(x, y);
                            yCp1 = new PointF(x2, y2);
                            // Closes the nested object so the outer loop resumes at the next
                            // keyframe field.
                            reader.endContainer();
                            break;
                        }
                    // Second control point, parsed like the first into cp2 or into xCp2 and yCp2.
                    case 4:
                        if (reader.peek() != 3) {
                            cp2 = TokenParser.parsePoint(reader, scale);
                            break;
                        } else {
                            float y;
                            float x;
                            reader.beginContainer();
                            x = 0.0f;
                            y = 0.0f;
                            float x2 = 0.0f;
                            float y2 = 0.0f;
                            while (reader.hasNext()) {
                                switch (reader.selectName(PAIR_NAMES)) {
                                    case 0:
                                        if (reader.peek() != 7) {
                                            reader.beginArray();
                                            x = (float) reader.nextDouble();
                                            if (reader.peek() != 7) {
                                                x2 = x;
                                            } else {
                                                x2 = (float) reader.nextDouble();
                                            }
                                            reader.endArray();
                                            break;
                                        } else {
                                            x2 = (float) reader.nextDouble();
                                            x = x2;
                                            break;
                                        }
                                    case 1:
                                        if (reader.peek() != 7) {
                                            reader.beginArray();
                                            y = (float) reader.nextDouble();
                                            if (reader.peek() != 7) {
                                                y2 = y;
                                            } else {
                                                y2 = (float) reader.nextDouble();
                                            }
                                            reader.endArray();
                                            break;
                                        } else {
                                            y2 = (float) reader.nextDouble();
                                            y = y2;
                                            break;
                                        }
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            xCp2 = new PointF(x, y);
                            yCp2 = new PointF(x2, y2);
                            reader.endContainer();
                            break;
                        }
                    case 5:
                        // Only the value 1 marks a hold keyframe; any other number leaves it
                        // easing.
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        tangentIn = TokenParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        tangentOut = TokenParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            Interpolator interpolator = LINEAR;
            // Must follow the loop, since it consumes the keyframe object's closing token.
            reader.endContainer();
            Interpolator xInterpolator = null;
            Interpolator yInterpolator = null;
            // Priority: hold wins and copies the start value into the end value; then the shared
            // pair cp1 and cp2; then all four per-axis points; otherwise LINEAR stays. A shared
            // cp1 with a per-axis cp2 completes neither pair, so LINEAR is used.
            if (hold) {
                endValue = startValue;
            } else if (cp1 != null && cp2 != null) {
                interpolator = createInterpolator(cp1, cp2);
            } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
                xInterpolator = createInterpolator(xCp1, xCp2);
                yInterpolator = createInterpolator(yCp1, yCp2);
                interpolator = null;
            }
            // The per-axis constructor runs only when both axis interpolators exist; only the
            // per-axis branch nulls interpolator, and it also sets both axis interpolators, so the
            // other constructor never gets a null easing.
            Keyframe keyframe = xInterpolator == null || yInterpolator == null ? new Keyframe(composition, startValue, endValue, interpolator, startFrame, null) : new Keyframe(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
            keyframe.tangentIn = tangentIn;
            keyframe.tangentOut = tangentOut;
            return keyframe;
        } else if (shouldSplit) {
            // Same field loop without per-axis support; control points here are read with scale
            // 1.0 rather than scale.
            reader.beginContainer();
            PointF cp1 = null;
            PointF cp2 = null;
            PointF tangentIn = null;
            PointF tangentOut = null;
            Object startValue = null;
            Object endValue = null;
            float startFrame = 0.0f;
            boolean hold = false;
            while (reader.hasNext()) {
                switch (reader.selectName(FIELD_NAMES)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.parse(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.parse(reader, scale);
                        break;
                    case 3:
                        cp1 = TokenParser.parsePoint(reader, 1.0f);
                        break;
                    case 4:
                        cp2 = TokenParser.parsePoint(reader, 1.0f);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1;
                        break;
                    case 6:
                        tangentIn = TokenParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        tangentOut = TokenParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endContainer();
            Interpolator interpolator;
            // Hold, a missing cp1 or a missing cp2 all give LINEAR; hold also copies the start
            // value into the end value.
            if (hold) {
                endValue = startValue;
                interpolator = LINEAR;
            } else if (cp1 == null || cp2 == null) {
                interpolator = LINEAR;
            } else {
                interpolator = createInterpolator(cp1, cp2);
            }
            Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.tangentIn = tangentIn;
            keyframe.tangentOut = tangentOut;
            return keyframe;
        } else {
            // A bare value, also when only shouldSplitExpression is set, becomes a keyframe built
            // from the parsed value alone.
            return new Keyframe(valueParser.parse(reader, scale));
        }
    }

    /**
     * Returns a cubic Bezier PathInterpolator through p1 and p2, which are clamped in place, so
     * the caller's PointF objects change: x is limited to -1..1 and y to -100..100, so p1 = (1.5,
     * 250) becomes (1, 100).
     */
    public static Interpolator createInterpolator(PointF p1, PointF p2) {
        p1.x = GeometryUtils.clamp(p1.x, -1.0f, 1.0f);
        p1.y = GeometryUtils.clamp(p1.y, -100.0f, 100.0f);
        p2.x = GeometryUtils.clamp(p2.x, -1.0f, 1.0f);
        p2.y = GeometryUtils.clamp(p2.y, -100.0f, 100.0f);
        Matrix identity = MatrixConstants.IDENTITY;
        // cache key built from the clamped control points
        int hash;
        // Starts at 17, or at 527 (17·31) times p1.x; each later nonzero coordinate multiplies by
        // 31 and by itself, truncating to int each step, and zero coordinates leave it unchanged.
        // Example: p1 = (0.5, 0), p2 = (0.25, 1) gives 263, then (int)(263·31·0.25) = 2038, then
        // 2038·31 = 63178.
        if (p1.x != 0.0f) {
            hash = (int) (527.0f * p1.x);
        } else {
            hash = 17;
        }
        if (p1.y != 0.0f) {
            hash = (int) (hash * 31 * p1.y);
        }
        if (p2.x != 0.0f) {
            hash = (int) (hash * 31 * p2.x);
        }
        if (p2.y != 0.0f) {
            hash = (int) (hash * 31 * p2.y);
        }
        Reference<Interpolator> ref;
        // The cache is created and searched under the class lock; the weak reference is read after
        // the lock is released.
        synchronized (InterpolatorFactory.class) {
            if (cache == null) {
                cache = new WeakValueCache(0);
            }
            ref = (WeakReference) CacheLookup.find(cache, hash);
        }
        Interpolator baseInterpolator;
        if (ref != null) {
            baseInterpolator = ref.get();
        } else {
            baseInterpolator = null;
        }
        // An entry counts only while its referent is alive; a cleared reference falls through and
        // a fresh interpolator replaces it.
        if (ref != null && baseInterpolator != null) {
            return baseInterpolator;
        }
        try {
            baseInterpolator = new PathInterpolator(p1.x, p1.y, p2.x, p2.y);
        } catch (IllegalArgumentException e) {
            // A path that loops back is retried with p1.x capped at 1 and p2.x raised to at least
            // 0; any other rejection gives a new plain LinearInterpolator, cached under the key
            // like a Bezier one.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                baseInterpolator = new PathInterpolator(Math.min(p1.x, 1.0f), p1.y, Math.max(p2.x, 0.0f), p2.y);
            } else {
                baseInterpolator = new LinearInterpolator();
            }
        }
        try {
            WeakReference<Interpolator> newRef = new WeakReference<>(baseInterpolator);
            synchronized (InterpolatorFactory.class) {
                // An ArrayIndexOutOfBoundsException from the cache is swallowed, so the
                // interpolator is still returned, only uncached.
                cache.put(hash, newRef);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
        }
        return baseInterpolator;
    }
}
