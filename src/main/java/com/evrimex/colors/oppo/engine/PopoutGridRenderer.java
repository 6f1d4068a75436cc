/*
 * Renders a 3×3 popout grid image. render sizes an ARGB output bitmap from the layout spec and
 * paints the background. drawLayout then builds the nine slot rectangles, fits the main bitmap
 * into its base-slot bounds and applies scale, rotation and translation. Two drawing actions run
 * in an order set by the transform's z-order flag. applyMask separately cuts a bitmap by a mask
 * and softens the mask edge.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutGridSlot;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;

public abstract class PopoutGridRenderer {
    /**
     * Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, which smooths edges and scaled bitmaps.
     */
    public static final Paint plainPaint = new Paint(3);
    public static final Paint lightDimPaint;
    public static final Paint darkDimPaint;

    static {
        Paint paint = new Paint(3);
        // The 4×5 matrix zeroes RGB and keeps 22% of source alpha, giving a black silhouette; an
        // opaque pixel ends at about 56 alpha.
        android.graphics.ColorMatrix colorMatrix = new android.graphics.ColorMatrix(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.22f, 0.0f});
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        lightDimPaint = paint;
        Paint paint2 = new Paint(3);
        // The same silhouette at 38% alpha, about 97 for an opaque pixel.
        android.graphics.ColorMatrix colorMatrix2 = new android.graphics.ColorMatrix(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.38f, 0.0f});
        paint2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
        darkDimPaint = paint2;
    }

    public static void drawLayout(Canvas canvas, PopoutLayoutSpec spec, PopoutLayoutType popoutLayoutType, Bitmap bitmap, Bitmap bitmap2, List<Bitmap> list, PopoutTransformState popoutTransformState) {
        float cellSpan = spec.anamorphicBuffer;
        // Every slot rectangle and bounds box below is derived from this frame by PopoutGridMath.
        GridFrame frame = new GridFrame(spec.anamorphic, spec.anamorphicArray, spec.anamorphicBinder, spec.anamorphicBlock, cellSpan);
        Set baseSlots = LayoutIndices.anamorphicArray(popoutLayoutType);
        List popoutOrder = LayoutIndices.anamorphic(popoutLayoutType);
        ArrayList slots = new ArrayList(9);
        // Slots are numbered row-major, so index 5 is row 1, column 2. Each slot records whether
        // it is a base slot and its place in the popout order, or null when it has none.
        for (int i = 0; i < 9; i++) {
            int row = i / 3;
            int column = i % 3;
            RectF slotRect = PopoutGridMath.anamorphicArray(row, column, frame);
            boolean contains = baseSlots.contains(Integer.valueOf(i));
            int indexOf = popoutOrder.indexOf(Integer.valueOf(i));
            slots.add(new PopoutGridSlot(i, row, column, slotRect, contains, indexOf >= 0 ? Integer.valueOf(indexOf) : null));
        }
        RectF rectF;
        // The full grid anchors the main bitmap to one cellSpan square at the frame's
        // anamorphicBinder, anamorphicBlock corner. Other layouts use the union of their main base
        // slots.
        if (popoutLayoutType == PopoutLayoutType.FULL_3X3) {
            rectF = new RectF(frame.anamorphicBinder, frame.anamorphicBlock, frame.anamorphicBinder + cellSpan, frame.anamorphicBlock + cellSpan);
        } else {
            Set mainSlots = LayoutIndices.anamorphicArray(popoutLayoutType);
            // An empty set gives no bounds, so the layout is reported to
            // EngineDispatcher.anamorphicKernel and nothing is drawn.
            if (((Collection) mainSlots).isEmpty()) {
                EngineDispatcher.anamorphicKernel(popoutLayoutType, "Main base slots must not be empty for layout ");
                return;
            }
            // Bounding box of all main base slots
            float maxRight = Float.MIN_VALUE;
            float minLeft = Float.MAX_VALUE;
            float minTop = Float.MAX_VALUE;
            float maxBottom = Float.MIN_VALUE;
            // E.g. main slots 0 and 4 give a box from slot 0's left and top edges to slot 4's
            // right and bottom edges.
            for (Number number : (Set<Number>) mainSlots) {
                int slotIndex = number.intValue();
                RectF slotRect = PopoutGridMath.anamorphicArray(slotIndex / 3, slotIndex % 3, frame);
                if (slotRect.left < minLeft) {
                    minLeft = slotRect.left;
                }
                if (slotRect.top < minTop) {
                    minTop = slotRect.top;
                }
                if (slotRect.right > maxRight) {
                    maxRight = slotRect.right;
                }
                if (slotRect.bottom > maxBottom) {
                    maxBottom = slotRect.bottom;
                }
            }
            rectF = new RectF(minLeft, minTop, maxRight, maxBottom);
        }
        Matrix baseMatrix = PopoutGridMath.anamorphicBinder(rectF, bitmap.getWidth(), bitmap.getHeight());
        // Translations are stored in units of a 1080-wide cell: with cellSpan 540, fac is 0.5, so
        // a stored translation of 100 moves 50 pixels.
        float fac = cellSpan / 1080.0f;
        float scale = popoutTransformState.getScale() * 1.0f;
        float translationX = popoutTransformState.getTranslationX() * fac + (((float) 0) * frame.anamorphic);
        float translationY = popoutTransformState.getTranslationY() * fac + (((float) 0) * frame.anamorphic);
        final Matrix matrix = new Matrix(baseMatrix);
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        // The post calls apply after baseMatrix in sequence: center rectF on the origin, scale,
        // rotate, then move back and add the translation. This makes scale and rotation pivot on
        // the rectangle's center rather than on the canvas origin.
        matrix.postTranslate(-centerX, -centerY);
        matrix.postScale(scale, scale);
        matrix.postRotate(popoutTransformState.getRotation());
        matrix.postTranslate(centerX + translationX, centerY + translationY);
        // When bitmap2 is given it replaces bitmap as the transformed layer, though bitmap is
        // still passed to both actions.
        final Bitmap mainLayer = bitmap2 == null ? bitmap : bitmap2;
        ActionRunner runnableDrawGrid = new ActionRunner(slots, list, bitmap, canvas, (byte) 13);
        DrawAction runnableDrawOverlay = new DrawAction(popoutLayoutType, bitmap, slots, canvas, matrix, mainLayer, frame, (byte) 3);
        // When the transform is in front, the ActionRunner over the slots and list paints first
        // and the DrawAction with the matrix covers it; otherwise the order is reversed.
        if (popoutTransformState.getZOrderInFront()) {
            runnableDrawGrid.invoke();
            runnableDrawOverlay.invoke();
        } else {
            runnableDrawOverlay.invoke();
            runnableDrawGrid.invoke();
        }
    }

    /**
     * Returns a new ARGB_8888 copy of bitmap with its alpha multiplied by the mask's alpha. If
     * either input is recycled, it reports through Failures.anamorphicEngine and returns null.
     */
    public static final Bitmap applyMask(Bitmap bitmap, Bitmap bitmap2) {
        if (bitmap.isRecycled()) {
            Failures.anamorphicEngine("Main bitmap is recycled");
            return null;
        }
        if (bitmap2.isRecycled()) {
            Failures.anamorphicEngine("Mask bitmap is recycled");
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasPathHelpers.anamorphicBlock(result, result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, plainPaint);
        Paint paint = new Paint(3);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // DST_IN keeps destination pixels scaled by source alpha. A mask of a different size is
        // stretched over the whole output so the two line up.
        if (bitmap2.getWidth() == width && bitmap2.getHeight() == height) {
            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
        } else {
            canvas.drawBitmap(bitmap2, new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight()), new Rect(0, 0, width, height), paint);
        }
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean changed = false;
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixels[i];
            int alpha = (pixel >>> 24) & 255;
            // Drop near-transparent pixels and smooth the alpha ramp of the mask edge
            if (1 <= alpha && alpha < 39) {
                pixels[i] = 0;
                changed = true;
            } else if (39 <= alpha && alpha < 211) {
                // Smoothstep 3t²−2t³ with t running from alpha 38 to 210: alpha 124 gives t 0.5,
                // then (3−1)·0.25·255 = 127.5, stored as 127.
                float t = (alpha - 38.0f) / 172.0f;
                float tSquared = t * t;
                // The new alpha, passed with bounds 0 and 255 through h70.anamorphicFactor, goes
                // into the top byte, while 16777215 keeps the low 24 RGB bits.
                pixels[i] = (h70.anamorphicFactor((int) ((((3.0f - (2.0f * t)) * tSquared) * 255.0f)), 0, 255) << 24) | (16777215 & pixel);
                changed = true;
            }
        }
        // Pixels are written back only when some alpha changed, which skips a full-bitmap copy
        // otherwise.
        if (changed) {
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return result;
    }

    /**
     * Returns null after reporting through Failures when the main bitmap is recycled, the size is
     * not positive, or the background mode matches no case.
     */
    public static final Bitmap render(PopoutLayoutType popoutLayoutType, Bitmap bitmap, Bitmap bitmap2, List<Bitmap> list, PopoutTransformState popoutTransformState, MomentsBackgroundMode momentsBackgroundMode, int targetBaseSize, RectF rectF) {
        Bitmap output;
        if (bitmap.isRecycled()) {
            Failures.anamorphicEngine("Main bitmap is recycled");
            return null;
        }
        if (targetBaseSize <= 0) {
            Failures.anamorphicEngine("Target base size must be positive");
            return null;
        }
        PopoutLayoutSpec spec = PopoutGridMath.anamorphic(targetBaseSize, popoutLayoutType, bitmap.getWidth(), bitmap.getHeight(), popoutTransformState, rectF);
        int outputWidth = ThrowableFormatter.anamorphicTarget(spec.anamorphicDetector);
        // Each dimension is raised to at least 1, because Bitmap.createBitmap rejects a zero width
        // or height.
        if (outputWidth < 1) {
            outputWidth = 1;
        }
        int outputHeight = ThrowableFormatter.anamorphicTarget(spec.anamorphicEngine);
        if (outputHeight < 1) {
            outputHeight = 1;
        }
        Bitmap result = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasPathHelpers.anamorphicBlock(result, result);
        switch (momentsBackgroundMode) {
            case TRANSPARENT:
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                output = result;
                break;
            case LIGHT:
            case DARK:
                output = result;
                // The long color is narrowed to its low 32 bits, which are read as ARGB.
                canvas.drawColor((int) momentsBackgroundMode.getColorHex());
                break;
            default:
                Failures.anamorphicBlock();
                return null;
        }
        drawLayout(canvas, spec, popoutLayoutType, bitmap, bitmap2, list, popoutTransformState);
        return output;
    }
}
