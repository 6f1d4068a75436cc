/*
 * Keeps an android.graphics.Outline and a drawable shape in step with a Compose ShapeOutline.
 * update stores the shape, alpha and size, and whether clipping or elevation makes the shape
 * valid, and sets dirty when the shape or validity changes. rebuild runs lazily from draw and
 * getOutline and turns the shape into a rectangle, a rounded rectangle with one radius, or a path.
 * draw then paints that path, a cached round-rect path, or a plain rectangle. isInside tests a
 * point against the stored shape.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Outline;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline$Generic;
import androidx.compose.ui.graphics.Outline$Rectangle;
import androidx.compose.ui.graphics.Outline$Rounded;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

// topLeft and size each pack two floats: x or width in the high 32 bits, y or height in the low 32 bits.
public final class OutlineClipper {
    public final Outline androidOutline;
    public DrawablePath clipPath;
    /**
     * Set by update when the shape or validity changes; rebuild does nothing until it is true and
     * clears it first.
     */
    public boolean dirty;
    /**
     * True only when a shape is present and clipping is requested or elevation is above zero.
     */
    public boolean isValid;
    public ShapeOutline outline;
    /**
     * update stores the caller's size here; rebuild overwrites it with the shape's width and
     * height for rectangle and rounded shapes.
     */
    public long size;
    /**
     * rebuild resets this to zero and then sets it to the shape's corner for rectangle and rounded
     * shapes.
     */
    public long topLeft;
    /**
     * True when a concave path could not be set on SDK 28 or lower, or when the Android outline
     * reports that it cannot clip.
     */
    public boolean cannotClip;
    /**
     * setPath clears this for a concave path on SDK 28 or lower, which makes getOutline return
     * null.
     */
    public boolean outlineEnabled = true;
    public RoundRect cachedOutlineRoundRect;
    public AndroidPath cachedPathForClip;
    public DrawablePath cachedRoundRectPath;
    /**
     * The corner radius of a simple rounded rectangle; it is zero for other shapes, and draw uses
     * a value above zero to select the round-rect path.
     */
    public float cachedSize;

    public OutlineClipper() {
        final Outline androidOutline = new Outline();
        androidOutline.setAlpha(1.0f);
        this.androidOutline = androidOutline;
        this.topLeft = 0L;
        this.size = 0L;
    }

    /**
     * After rebuilding, a path set by setPath wins; otherwise a recorded radius selects the
     * round-rect path, and anything else draws the plain rectangle from topLeft and size.
     */
    public final void draw(final DrawScope drawScope) {
        this.rebuild();
        final DrawablePath clipPath = this.clipPath;
        if (clipPath != null) {
            DrawScope.drawOutline(drawScope, clipPath);
        } else if (this.cachedSize > 0.0f) {
            DrawablePath cachedRoundRectPath = this.cachedRoundRectPath;
            final RoundRect cachedRoundRect = this.cachedOutlineRoundRect;
            if (cachedRoundRectPath != null) {
                final long topLeft = this.topLeft;
                final long size = this.size;
                // The cached path is reused while it still matches the current bounds and corner radius.
                if (cachedRoundRect != null && LottieCompositionUtils.isValidRoundRect(cachedRoundRect)) {
                    final float left = Float.intBitsToFloat((int) (topLeft >> 32));
                    final float top = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
                    // For example, with topLeft (10,20), size (100,50) and radius 8, the cached
                    // path is reused only if its rect spans 10,20 to 110,70 with a top-left radius
                    // of 8.
                    if (cachedRoundRect.left == left && cachedRoundRect.top == top
                            && cachedRoundRect.right == Float.intBitsToFloat((int) (size >> 32)) + left
                            && cachedRoundRect.bottom == Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + top
                            && Float.intBitsToFloat((int) (cachedRoundRect.topLeftCornerRadius >> 32)) == this.cachedSize) {
                        DrawScope.drawOutline(drawScope, cachedRoundRectPath);
                        return;
                    }
                }
            }
            final float left = Float.intBitsToFloat((int) (this.topLeft >> 32));
            final float top = Float.intBitsToFloat((int) (this.topLeft & 0xFFFFFFFFL));
            final float right = Float.intBitsToFloat((int) (this.size >> 32)) + Float.intBitsToFloat((int) (this.topLeft >> 32));
            final float bottom = Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (this.topLeft & 0xFFFFFFFFL));
            final float cachedSize = this.cachedSize;
            // The radius is packed into both halves of a long, which gives equal x and y corner
            // radii.
            final RoundRect roundRect = LottieCompositionUtils.createRoundRect(left,
                    (long) Float.floatToRawIntBits(cachedSize) << 32 | Float.floatToRawIntBits(cachedSize) & 0xFFFFFFFFL,
                    top, right, bottom);
            // The path object is reset and reused instead of being allocated again.
            if (cachedRoundRectPath == null) {
                cachedRoundRectPath = AndroidPath_androidKt.Path();
            }
            else {
                cachedRoundRectPath.reset();
            }
            cachedRoundRectPath.addRoundRect(roundRect, WindingDirection.CounterClockwise);
            // Storing the rect lets the next draw with unchanged bounds and radius pass the reuse
            // check above.
            this.cachedOutlineRoundRect = roundRect;
            this.cachedRoundRectPath = cachedRoundRectPath;
            DrawScope.drawOutline(drawScope, cachedRoundRectPath);
        }
        else {
            // The rectangle runs from topLeft to topLeft plus size on each axis.
            DrawScope.drawOutlineRect(drawScope, Float.intBitsToFloat((int) (this.topLeft >> 32)), Float.intBitsToFloat((int) (this.topLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (this.topLeft >> 32)) + Float.intBitsToFloat((int) (this.size >> 32)), Float.intBitsToFloat((int) (this.topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL)));
        }
    }

    /**
     * Rebuilds first so the result reflects the latest update; returns null when the shape is
     * invalid or a concave path has disabled the outline.
     */
    public final Outline getOutline() {
        this.rebuild();
        if (this.isValid && this.outlineEnabled) {
            return this.androidOutline;
        }
        return null;
    }

    /**
     * An invalid outline or a missing shape treats every point as inside; the point packs x in the
     * high bits and y in the low bits, like topLeft.
     */
    public final boolean isInside(final long point) {
        final boolean valid = this.isValid;
        boolean inside = true;
        if (!valid) {
            return true;
        }
        final ShapeOutline outline = this.outline;
        if (outline != null) {
            inside = ComposeUtils.contains(outline, Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)));
        }
        return inside;
    }

    /**
     * Returns whether the shape itself changed. Alpha is applied at once and size is always
     * overwritten, but only a shape change or a validity change sets dirty.
     */
    public final boolean update(final ShapeOutline shapeOutline, final float alpha, final boolean clip, final float elevation, final long size) {
        this.androidOutline.setAlpha(alpha);
        final boolean changed = true ^ Intrinsics.areEqual(this.outline, shapeOutline);
        if (changed) {
            this.outline = shapeOutline;
            this.dirty = true;
        }
        this.size = size;
        // With clip false and elevation 0, a non-null shape is still invalid.
        final boolean valid = shapeOutline != null && (clip || elevation > 0.0f);
        if (this.isValid != valid) {
            this.isValid = valid;
            this.dirty = true;
        }
        return changed;
    }

    public final void rebuild() {
        if (!this.dirty) {
            return;
        }
        // Derived state is cleared before branching so that a corner, radius or path from the
        // previous shape cannot carry over.
        this.topLeft = 0L;
        this.cachedSize = 0.0f;
        this.clipPath = null;
        this.dirty = false;
        this.cannotClip = false;
        final ShapeOutline outline = this.outline;
        final Outline androidOutline = this.androidOutline;
        // A missing or invalid shape, or a width or height that is not above zero, leaves the
        // Android outline empty and keeps outlineEnabled as it was.
        if (outline == null || !this.isValid || !(Float.intBitsToFloat((int) (this.size >> 32)) > 0.0f) || !(Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL)) > 0.0f)) {
            androidOutline.setEmpty();
            return;
        }
        this.outlineEnabled = true;
        if (outline instanceof Outline$Rectangle) {
            final FloatRect2 rect = ((Outline$Rectangle)outline).getRect();
            final float left = rect.left;
            final float top = rect.top;
            // A rect from (5,5) to (25,15) gives topLeft (5,5) and size (20,10).
            this.topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
            final float width = rect.right - rect.left;
            final float bottom = rect.bottom;
            this.size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL;
            // Android outlines take integer bounds, so each edge is rounded to the nearest whole
            // value.
            androidOutline.setRect(Math.round(rect.left), Math.round(top), Math.round(rect.right), Math.round(bottom));
        }
        else if (outline instanceof Outline$Rounded) {
            final RoundRect roundRect = ((Outline$Rounded)outline).getRoundRect();
            // Only the x part of the top-left corner radius is read; when isValidRoundRect accepts
            // the rect, that single radius is used for the Android outline and cached for draw.
            final float radius = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
            final float left = roundRect.left;
            final float top = roundRect.top;
            this.topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
            final float width = roundRect.getWidth();
            final float height = roundRect.getHeight();
            this.size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
            if (LottieCompositionUtils.isValidRoundRect(roundRect)) {
                androidOutline.setRoundRect(Math.round(left), Math.round(top), Math.round(roundRect.right), Math.round(roundRect.bottom), radius);
                this.cachedSize = radius;
                return;
            }
            // Other rounded rects become a path, kept in cachedPathForClip across rebuilds, and go
            // through setPath.
            AndroidPath androidPath;
            if ((androidPath = this.cachedPathForClip) == null) {
                androidPath = (AndroidPath) AndroidPath_androidKt.Path();
                this.cachedPathForClip = androidPath;
            }
            androidPath.reset();
            androidPath.addRoundRect(roundRect, WindingDirection.CounterClockwise);
            this.setPath(androidPath);
        }
        else if (outline instanceof Outline$Generic) {
            this.setPath(((Outline$Generic)outline).getPath());
        }
        else {
            // Any other shape kind only triggers a warning and sets nothing on the Android
            // outline.
            ClipWarnings.warn();
        }
    }

    /**
     * On SDK 28 or lower a concave path empties and disables the outline. SDK 30 and up hand the
     * path to OutlineShaper, and other versions need an AndroidPath for setConvexPath.
     */
    public final void setPath(final DrawablePath path) {
        if (Build.VERSION.SDK_INT <= 28 && !path.isConvex()) {
            this.outlineEnabled = false;
            this.androidOutline.setEmpty();
            this.cannotClip = true;
        }
        else {
            if (Build.VERSION.SDK_INT >= 30) {
                OutlineShaper.INSTANCE.setPath(this.androidOutline, path);
            }
            else {
                if (!(path instanceof AndroidPath)) {
                    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    return;
                }
                this.androidOutline.setConvexPath(((AndroidPath)path).getInternalPath());
            }
            // cannotClip follows the Android outline's own canClip answer.
            this.cannotClip = true ^ this.androidOutline.canClip();
        }
        // The path is kept in every branch, so draw still paints it even when the outline cannot
        // clip.
        this.clipPath = path;
    }
}
