/*
 * Draws text items onto a copy of a background bitmap, mapping each item's layout from screen
 * units to bitmap pixels. Each non-blank item is measured, then its box is placed at the screen
 * centre plus the item's stored offset. Under a saved canvas state the canvas is scaled to bitmap
 * space and moved to the text origin, and two transform helpers are applied about the text's
 * centre. A rounded box is then filled and the text layout is painted over it. Packed longs hold
 * two 32-bit halves: the first value in the high bits and the second in the low bits.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;

import java.util.List;

import renrevik.ui.image.editor.core.model.TextItem;
import kotlin.text.StringsKt;

public final class AnamorphicTextRenderer {
    /**
     * screen_YbymL2g packs the screen width as an int in its high 32 bits and the height in its
     * low 32 bits. An empty list returns bg itself; any other list returns a new bitmap.
     */
    public static Bitmap renderAnamorphic(Bitmap bg, List<TextItem> items, su7 measurer, long screen_YbymL2g, Context context) {
        // Each getClass call throws NullPointerException on a null argument before any work is
        // done.
        bg.getClass();
        items.getClass();
        measurer.getClass();
        context.getClass();
        if (items.isEmpty()) {
            return bg;
        }
        // The copy is mutable so the canvas can draw into it, and bg is never drawn on.
        Bitmap mutableCopy = bg.copy(Bitmap.Config.ARGB_8888, true);
        mutableCopy.getClass();
        final PixelSurface imageBitmapAsCanvasBitmap = new AndroidImageBitmap(mutableCopy);
        final AndroidCanvas androidCanvasAsCanvas = CanvasFactory.createCanvas(imageBitmapAsCanvasBitmap);
        // Ratio of bitmap pixels to screen units: a 2160-wide bitmap over a 1080-wide screen gives
        // 2.0. A zero screen dimension yields an infinite or NaN ratio.
        float scaleRatioX2 = ((float) imageBitmapAsCanvasBitmap.getWidth()) / ((float) ((int) (screen_YbymL2g >> 32)));
        float scaleRatioY2 = ((float) imageBitmapAsCanvasBitmap.getHeight()) / ((float) ((int) (screen_YbymL2g & 4294967295L)));
        for (TextItem item : items) {
            // Blank or whitespace-only text is skipped entirely, so neither its box nor its text
            // is drawn.
            if (!StringsKt.isBlank(item.getText())) {
                // The text is measured with the item's text colour and font family, and the
                // layout's size drives the centring below.
                lu7 textLayoutResultMeasure = su7.anamorphic(measurer, item.getText(), new bx7(item.getTextStyle().textColor, SynthesizerTable.defaultSize, null, null, item.getTextStyle().font.fontFamily, 0L, 0L, null, null, 0, 0, 0L, 16777180), 0L, 2044);
                long size_YbymL2g = AnnotationFactory.toSize(textLayoutResultMeasure.anamorphicBinder);
                int width = (int) (screen_YbymL2g >> 32);
                int height = (int) (screen_YbymL2g & 4294967295L);
                int boxWidth = (int) (item.getBoxSize_YbymL2g() >> 32);
                int boxHeight = (int) (item.getBoxSize_YbymL2g() & 4294967295L);
                // Integer offset that centres the box on the screen: a screen 1080 wide and a box
                // 200 wide give 440. Odd remainders round toward zero.
                int x_offset = (width - boxWidth) / 2;
                int y_offset = (height - boxHeight) / 2;
                StageStyle transform = item.getTranslation();
                float rotationDegrees = transform.scale;
                float scaleY = transform.shadow;
                // The item's offset holds two floats; each is rounded by roundToPixel and then
                // added to the centring offset.
                int translationX = ThrowableFormatter.roundToPixel(Float.intBitsToFloat((int) (transform.offset >> 32))) + x_offset;
                int xMove = ThrowableFormatter.roundToPixel(Float.intBitsToFloat((int) (transform.offset & 4294967295L))) + y_offset;
                // Centres the measured text inside the box: a box 200 wide and text 120 wide add
                // 40. Text wider than the box gives a negative shift.
                float translationX2 = translationX + (((float) boxWidth) - Float.intBitsToFloat((int) (size_YbymL2g >> 32))) / 2.0f;
                float translationY = xMove + (((float) boxHeight) - Float.intBitsToFloat((int) (size_YbymL2g & 4294967295L))) / 2.0f;
                // Saving and restoring keeps each item's scale, translate and transforms from
                // carrying over to the next item.
                androidCanvasAsCanvas.save();
                // Scaling comes before translating, so the translations below are in screen units
                // and get multiplied by the ratio.
                androidCanvasAsCanvas.scale(scaleRatioX2, scaleRatioY2);
                androidCanvasAsCanvas.translate(translationX2, translationY);
                // Pack half of the text size into one long: x in the high bits, y in the low bits
                long updateSpan2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size_YbymL2g >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size_YbymL2g & 4294967295L)) / 2.0f) & 4294967295L);
                // Both helpers get half the text size, the text centre in the translated frame, as
                // their last two arguments.
                ThrowableFormatter.drawShadow(androidCanvasAsCanvas, scaleY, Float.intBitsToFloat((int) (updateSpan2 >> 32)), Float.intBitsToFloat((int) (updateSpan2 & 4294967295L)));
                ThrowableFormatter.drawTexture(androidCanvasAsCanvas, rotationDegrees, rotationDegrees, Float.intBitsToFloat((int) (updateSpan2 >> 32)), Float.intBitsToFloat((int) (updateSpan2 & 4294967295L)));
                float floatValue = ((float) boxWidth);
                float floatValue2 = ((float) boxHeight);
                // Box rectangle at the origin, sized to the box width and height.
                FloatRect2 boxRectUntransformed = RectMath.fromOffsetAndSize(0L, ((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(floatValue2) & 4294967295L));
                // Centre the box on the text layout
                FloatRect2 TwoPassTextRenderer = boxRectUntransformed.offsetBy(u94.anamorphicCodec(boxRectUntransformed.getCenter(), SizeMath.toOffset(size_YbymL2g)) ^ -9223372034707292160L);
                AndroidPaint paint = new AndroidPaint();
                paint.setColor_8_81llA(item.getTextStyle().color);
                // Corner radius 16 is in screen units and is scaled with the canvas. The fill uses
                // the style's color field, while the glyphs use textColor.
                androidCanvasAsCanvas.drawRoundRect(TwoPassTextRenderer.left, TwoPassTextRenderer.top, TwoPassTextRenderer.right, TwoPassTextRenderer.bottom, 16.0f, 16.0f, paint);
                // The text is painted after the box so it lies on top.
                TextLayoutPainter.paint(androidCanvasAsCanvas, textLayoutResultMeasure);
                androidCanvasAsCanvas.restore();
            }
        }
        return BitmapConverter.toBitmap(imageBitmapAsCanvasBitmap);
    }
}
