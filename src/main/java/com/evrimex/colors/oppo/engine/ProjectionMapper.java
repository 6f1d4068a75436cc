/*
 * Maps packed float points onto a 512 by 512 grid relative to a source rectangle. The source and
 * target rectangles come from Cache2 holders, each fed by a ContentBoundsProvider given this
 * mapper and a byte flag (1 for source, 0 for target). mapPoint reads the source rectangle through
 * its holder to normalise each coordinate.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tyndall.engine.Point2D;
import kotlin.ranges.RangesKt;

public final class ProjectionMapper {
    public final long encodedBounds;
    public final int width;
    public final int height;
    public final float scaleX;
    public final float scaleY;
    public final float offsetX;
    public final float offsetY;
    public final Cache2 sourceCache;
    public final Cache2 targetCache;

    public ProjectionMapper(long encodedBounds, int width, int height, float scaleX, float scaleY, float offsetX, float offsetY) {
        this.encodedBounds = encodedBounds;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // The providers are created after every field is assigned, so they receive a mapper whose
        // bounds, size, scale and offset fields are already set.
        ContentBoundsProvider targetProvider = new ContentBoundsProvider(this, (byte) 0);
        this.targetCache = new Cache2(targetProvider);
        ContentBoundsProvider sourceProvider = new ContentBoundsProvider(this, (byte) 1);
        this.sourceCache = new Cache2(sourceProvider);
    }

    public final FloatRect2 sourceRect() {
        return (FloatRect2) this.sourceCache.getValue();
    }

    public final FloatRect2 targetRect() {
        return (FloatRect2) this.targetCache.getValue();
    }

    // Maps a packed (x, y) float pair into a 512x512 grid relative to the source rect.
    public final Point2D mapPoint(long point) {
        // An empty rectangle, or one with zero or negative width or height, gives null; this also
        // keeps the divisions below from dividing by zero.
        if (sourceRect().isEmpty()) {
            return null;
        }
        if (sourceRect().right - sourceRect().left <= 0.0f) {
            return null;
        }
        if (sourceRect().bottom - sourceRect().top <= 0.0f) {
            return null;
        }
        // The high 32 bits hold the float bits of x and the low 32 bits hold those of y.
        float x = Float.intBitsToFloat((int) (point >> 32));
        FloatRect2 sourceRect = sourceRect();
        float left = sourceRect.left;
        FloatRect2 sourceRect2 = sourceRect();
        float right = sourceRect2.right;
        float left2 = sourceRect2.left;
        // With left 100, right 300 and x 150, gridX is (50 / 200) * 512 = 128.
        float gridX = ((x - left) / (right - left2)) * 512;
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        FloatRect2 sourceRect3 = sourceRect();
        float top = sourceRect3.top;
        FloatRect2 sourceRect4 = sourceRect();
        float gridY = ((y - top) / (sourceRect4.bottom - sourceRect4.top)) * 512;
        // Clamping to 0..511 keeps points outside the rectangle, and x at the right edge where
        // gridX is 512, inside the grid.
        float clampedX = RangesKt.coerceIn(gridX, 0.0f, 511.0f);
        float clampedY = RangesKt.coerceIn(gridY, 0.0f, 511.0f);
        return new Point2D(clampedX, clampedY);
    }
}
