/*
 * Coroutine body with two variants selected by kind, both fed by the first, offset and second
 * fields. Kind 0 turns a tap position into coordinates relative to the image and sends a point
 * request to the processor's grid, with completion handled by a direct executor. Kind 1 draws
 * every sticker onto a mutable copy of a bitmap and returns the composed image. invoke builds a
 * fresh copy through create and runs invokeSuspend on it, so each launch has its own continuation.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;

import java.util.List;

import renrevik.ui.image.editor.core.model.StickerItem;

public final class hyperbolicPipeline extends bj7 implements pd0 {
    public final byte kind;
    public final Object first;
    public final long offset;
    public final Object second;

    /**
     * The constant 2 is passed to the base class along with the continuation.
     */
    public hyperbolicPipeline(Object first, long offset, Object second, sobelCollector continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.offset = offset;
        this.second = second;
    }

    @Override
    public final sobelCollector create(Object value, sobelCollector continuation) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return new hyperbolicPipeline((hyperbolicProcessor) first, this.offset, (renrevik.ui.image.editor.ui.anamorphicGrid) second, continuation, (byte) 0);
            default:
                return new hyperbolicPipeline((Bitmap) first, this.offset, (List) second, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        cg8 unit = cg8.anamorphic;
        spectralPacket packet = (spectralPacket) scope;
        sobelCollector collector = (sobelCollector) continuation;
        switch (kind) {
            case 0:
                ((hyperbolicPipeline) create(packet, collector)).invokeSuspend(unit);
                return unit;
            default:
                return ((hyperbolicPipeline) create(packet, collector)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Object second = this.second;
        long offset = this.offset;
        Object first = this.first;
        switch (kind) {
            case 0:
                // d80.anamorphicPixel checks the resumed result before any work is done.
                d80.anamorphicPixel(result);
                hyperbolicProcessor processor = (hyperbolicProcessor) first;
                ViewHolderState processorState = (ProcessorState) processor.frameState.getValue();
                // A null frame state, holder state or grid ends the step silently, still returning
                // unit.
                if (processorState != null) {
                    TypedHolder holder = processorState.holder();
                    // Without a holder, width and height fall back to 1, so positions stay
                    // unscaled instead of being divided by zero.
                    float width = holder != null ? ((PainterHolder) holder.payload).painter.getWidth() : 1.0f;
                    TypedHolder holder2 = processorState.holder();
                    float height = holder2 != null ? ((PainterHolder) holder2.payload).painter.getHeight() : 1.0f;
                    // Converts the packed position into coordinates relative to the image size.
                    float positionX = Float.intBitsToFloat((int) (offset >> 32));
                    float positionY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                    PointF pointF = new PointF(positionX / width, positionY / height);
                    float x = pointF.x;
                    float y = pointF.y;
                    un3 point = new un3();
                    point.anamorphic = x;
                    point.anamorphicArray = y;
                    a70 pointRequest = new a70(point);
                    // The point is wrapped twice in a70, and the outer one is the request sent to
                    // the grid.
                    a70 request = new a70(pointRequest);
                    hessianArray state = (hessianArray) processor.holderState.getValue();
                    if (state != null) {
                        hyperbolicGrid grid = state.anamorphic();
                        if (grid != null) {
                            renrevik.ui.image.editor.ui.anamorphicGrid target = (renrevik.ui.image.editor.ui.anamorphicGrid) second;
                            ey2 future = grid.anamorphicBlock(request);
                            future.getClass();
                            Completion completion = new Completion(grid, target, future);
                            // hyperbolicPatch kind 0 runs the completion directly on whichever
                            // thread finishes the future.
                            future.anamorphic(new hyperbolicPatch((byte) 0), completion);
                        }
                    }
                }
                return cg8.anamorphic;
            default:
                d80.anamorphicPixel(result);
                // Draws each sticker onto a mutable copy of the source bitmap.
                Bitmap copy = ((Bitmap) first).copy(Bitmap.Config.ARGB_8888, true);
                copy.getClass();
                m31 image = new AndroidImageBitmap(copy);
                float imageWidth = image.getWidth();
                // Here offset packs the view size as plain ints, not float bits: width in the high
                // half, height in the low half.
                float viewWidth = (int) (offset >> 32);
                float scaleX = imageWidth / viewWidth;
                // For example, a 2000 by 1000 image shown at 1000 by 500 gives scaleX = 2 and
                // scaleY = 2.
                float scaleY = (float) image.getHeight() / (int) (offset & 0xffffffffL);
                AndroidCanvas canvas = cannyPipeline.anamorphic(image);
                for (StickerItem stickerItem : (List<StickerItem>) second) {
                    // The sticker is always half the view width in image pixels: 0.5 × 1000 × 2 =
                    // 1000.
                    float stickerWidth = 0.5f * viewWidth * scaleX;
                    // Height keeps the sticker's aspect ratio: a 200 by 100 bitmap at width 1000
                    // gets height 500.
                    float stickerHeight = stickerWidth / stickerItem.getBitmap().getWidth() * stickerItem.getBitmap().getHeight();
                    StageStyle translation = stickerItem.getTranslation();
                    float scale = translation.scale;
                    float rotation = translation.rotation;
                    long stickerOffset = translation.offset;
                    // The sticker's view-space offset is scaled by the larger of the two factors
                    // into image space.
                    long scaledOffset = u94.anamorphicDetector(Math.max(scaleX, scaleY), stickerOffset);
                    float centerX = image.getWidth() / 2.0f;
                    float centerY = image.getHeight() / 2.0f;
                    int centerXBits = Float.floatToRawIntBits(centerX);
                    // The pivot is computed by u94.anamorphicCodec from the packed image center
                    // and the scaled offset; rotation and scale below are applied around it.
                    long pivot = u94.anamorphicCodec(Float.floatToRawIntBits(centerY) & 0xffffffffL
                            | (long) centerXBits << 32, scaledOffset);
                    // save and the matching restore keep each sticker's translate, rotate and
                    // scale from adding to the next sticker's.
                    canvas.save();
                    canvas.translate(Float.intBitsToFloat((int) (scaledOffset >> 32)),
                            Float.intBitsToFloat((int) (scaledOffset & 0xffffffffL)));
                    int pivotXBits = (int) (pivot >> 32);
                    float pivotX = Float.intBitsToFloat(pivotXBits);
                    int pivotYBits = (int) (pivot & 0xffffffffL);
                    md3.anamorphicSynthesizer(canvas, rotation, pivotX, Float.intBitsToFloat(pivotYBits));
                    md3.anamorphicTexture(canvas, scale, scale, Float.intBitsToFloat(pivotXBits),
                            Float.intBitsToFloat(pivotYBits));
                    Bitmap bitmap = Bitmap.createScaledBitmap(stickerItem.getBitmap(), md3.anamorphicTarget(stickerWidth),
                            md3.anamorphicTarget(stickerHeight), true);
                    bitmap.getClass();
                    // The top-left corner places the sticker centered on the image, before the
                    // canvas transforms move it.
                    float left = image.getWidth() / 2.0f - stickerWidth / 2.0f;
                    float top = image.getHeight() / 2.0f - stickerHeight / 2.0f;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    AndroidImageBitmap stickerImage = new AndroidImageBitmap(bitmap);
                    fl4 paint = new AndroidPaint();
                    // Each sticker is drawn with its own alpha through a new paint.
                    paint.setAlpha(stickerItem.getAlpha());
                    canvas.drawImage_d_4ec7I(stickerImage, topLeft, paint);
                    canvas.restore();
                }
                // The source bitmap is never drawn on; only the copy made from it carries the
                // stickers.
                return h82.anamorphicCodec(image);
        }
    }
}
