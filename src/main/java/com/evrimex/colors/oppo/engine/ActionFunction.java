/*
 * Runs one of four actions chosen by the kind byte set at construction, casting payload and the
 * invoke argument to the types that kind expects. Kind 0 builds a stream adapter from a sampler's
 * filter channel and a new pixel sink. Kind 1 applies an exposure action to a property holder.
 * Kind 2 sets a cell flag and wraps source and holder together. Every other kind draws a bitmap as
 * a mask preview. Kind, payload type and flag must match, or the casts in invoke throw
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import renrevik.ui.image.colors.core.utils.UtilsKt;

public final class ActionFunction implements UnaryFunction {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 reaches the bitmap drawing case.
     */
    public final byte kind;
    public final Object payload;
    public final boolean flag;

    /**
     * Shortcut constructor for kind 1: the payload is a Target, and v controls whether the holder
     * is prepared before the action runs.
     */
    public ActionFunction(boolean v, Target t) {
        this.kind = 1;
        this.flag = v;
        this.payload = t;
    }

    @Override
    public final Object invoke(Object obj) {
        byte k = this.kind;
        UnitValue unitResult = UnitValue.INSTANCE;

        switch (k) {
            case 0: {
                Sampler sampler = (Sampler) this.payload;
                CompositeLayerHandler transmitter = (CompositeLayerHandler) obj;
                // The getClass calls here and in the other cases only force a NullPointerException
                // when the argument is null.
                transmitter.getClass();
                // The sink joins the transmitter to the sampler, and the adapter pairs that sink
                // with the sampler's filter channel; flag is passed on to StreamModifier.occupy.
                PixelSink sink = new PixelSink(transmitter, sampler);
                NoOpChannel target = sampler.filter;
                ((FrameSource) transmitter).kind.getFrameNumber();
                return StreamModifier.occupy(new StreamAdapter(target, sink), this.flag);
            }
            case 1: {
                Target t = (Target) this.payload;
                PropertySetter holder = (PropertySetter) obj;
                holder.getClass();
                // With flag false the holder is prepared before the action is applied; with flag
                // true the action runs on the holder as it is.
                if (!this.flag) {
                    ExposureAdjuster.prepare(holder);
                }
                ExposureAdjuster.apply(holder, new UnitAction(t, (byte) 21));
                return unitResult;
            }
            case 2: {
                CellHolder type = (CellHolder) this.payload;
                CellSource source = (CellSource) obj;
                // The cell flag is set on the payload before wrapping, so the returned wrapper
                // holds the already updated holder.
                type.setCell(this.flag);
                return new ResultWrapper(source, type);
            }
            default: {
                Bitmap bmp = (Bitmap) this.payload;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The draw size is a packed long whose high 32 bits hold the width and low 32 bits
                // the height, both as float bits. Nothing is drawn when either is zero or
                // negative, so the rectangles below are never empty.
                if (Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) <= 0.0f
                        || Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)) <= 0.0f) {
                    return unitResult;
                }
                Canvas canvas = CanvasUtils.asCanvas(drawScope.getDrawContext().getCanvas());
                int canvasW = MathUtils.toPixels(Float.intBitsToFloat(
                        (int) (drawScope.getSize_NH_jbRc() >> 32)));
                int canvasH = MathUtils.toPixels(Float.intBitsToFloat(
                        (int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)));

                // The whole bitmap is scaled onto the whole canvas, so its aspect ratio is not
                // kept when it differs from the canvas.
                Rect dst = new Rect(0, 0, canvasW, canvasH);
                int imgW = bmp.getWidth();
                int imgH = bmp.getHeight();
                Rect src = new Rect(0, 0, imgW, imgH);

                // Flag false tints the bitmap's opaque pixels with the mask preview color, because
                // SRC_IN keeps the bitmap's alpha. Flag true fills the area with that color and
                // then cuts the bitmap's shape out of it.
                if (!this.flag) {
                    Paint paint = new Paint(3);
                    paint.setColorFilter(new PorterDuffColorFilter(ObjectEquality.toColor(UtilsKt.getMASK_PREVIEW_COLOR()), PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bmp, src, dst, paint);
                } else {
                    // DST_OUT has to work on an offscreen layer, or it would also erase what is
                    // already drawn beneath on the canvas; restoreToCount composites the layer
                    // back.
                    int saveCount = canvas.saveLayer(0.0f, 0.0f,
                            Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)),
                            Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)),
                            null);
                    Paint fill = new Paint(1);
                    fill.setColor(ObjectEquality.toColor(UtilsKt.getMASK_PREVIEW_COLOR()));
                    canvas.drawRect(0.0f, 0.0f,
                            Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)),
                            Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL)),
                            fill);
                    Paint clear = new Paint(3);
                    clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    canvas.drawBitmap(bmp, src, dst, clear);
                    canvas.restoreToCount(saveCount);
                }
                return unitResult;
            }
        }
    }

    public ActionFunction(byte kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }
}
