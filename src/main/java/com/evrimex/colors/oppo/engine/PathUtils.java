/*
 * Graphics helpers: trimming a path by fractional start, end and offset with per-thread scratch
 * objects, closing streams while dropping checked errors, reading density and animator scale, and
 * resizing bitmaps.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.provider.Settings;

import java.io.Closeable;

public abstract class PathUtils {

    public static final Matrix MATRIX = new Matrix();
    public static final ScratchThreadLocal MEASURE_LOCAL = new ScratchThreadLocal((byte) 6);
    public static final ScratchThreadLocal PATH_LOCAL = new ScratchThreadLocal((byte) 7);
    public static final ScratchThreadLocal PATH_EXTRA_LOCAL = new ScratchThreadLocal((byte) 8);
    public static final ScratchThreadLocal SCRATCH_LOCAL = new ScratchThreadLocal((byte) 9);

    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * Trims path in place to the part between start and end, given as fractions of its length and
     * shifted by offset. Example: length 100, start 0.2, end 0.5, offset 0.7 give 90 to 120; since
     * 120 exceeds the length, the segment 90 to 100 is joined with 0 to 20.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        // The PathMeasure and both scratch Paths are per-thread, so calls on one thread reuse them
        // and calls on different threads do not share them.
        PathMeasure measure = (PathMeasure) MEASURE_LOCAL.get();
        Path srcPath = (Path) PATH_LOCAL.get();
        Path extraPath = (Path) PATH_EXTRA_LOCAL.get();

        measure.setPath(path, false);
        float length = measure.getLength();

        // No trimming is done for start 1 with end 0, for paths shorter than one unit, or when the
        // span is within 0.01 of the full length.
        if ((start == 1.0f && end == 0.0f) || length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }

        float startPos = start * length;
        float endPos = end * length;
        float offsetPos = offset * length;

        float actualStart = Math.min(startPos, endPos) + offsetPos;
        float actualEnd = Math.max(startPos, endPos) + offsetPos;

        // Both ends are wrapped back only when both lie beyond the end; a single overflowing end
        // is kept and handled by the second segment below.
        if (actualStart >= length && actualEnd >= length) {
            actualStart = MathUtils.wrap(actualStart, length);
            actualEnd = MathUtils.wrap(actualEnd, length);
        }

        if (actualStart < 0.0f) {
            actualStart = MathUtils.wrap(actualStart, length);
        }
        if (actualEnd < 0.0f) {
            actualEnd = MathUtils.wrap(actualEnd, length);
        }

        if (actualStart == actualEnd) {
            path.reset();
            return;
        }

        // A start after the end means the range crosses the path's origin, so start is moved one
        // length back and the missing tail is added below.
        if (actualStart >= actualEnd) {
            actualStart -= length;
        }

        srcPath.reset();
        // getSegment clamps its bounds to 0 and the path length, so this first piece covers only
        // the part that lies on the path.
        measure.getSegment(actualStart, actualEnd, srcPath, true);

        if (actualEnd > length) {
            extraPath.reset();
            measure.getSegment(0.0f, actualEnd % length, extraPath, true);
            srcPath.addPath(extraPath);
        } else if (actualStart < 0.0f) {
            extraPath.reset();
            measure.getSegment(actualStart + length, length, extraPath, true);
            srcPath.addPath(extraPath);
        }

        path.set(srcPath);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Runtime exceptions still propagate; only checked exceptions from close are dropped.
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
            // ignored
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getAnimatorScale(Context context) {
        // Returns 1.0 when the global animator duration scale setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        // Once a resized copy is made, the input bitmap is recycled, so callers must use only the
        // returned bitmap; an input of the right size is returned unchanged.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }
}
