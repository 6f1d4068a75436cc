/*
 * A one-argument callback whose variant byte selects its job. Variant 0 adds a keyed list of items
 * to a list scope; any other variant draws a popout grid layout into a Compose DrawScope. The
 * drawing path reads bitmaps, transform and bounds from state holders, fits the computed layout
 * into 90% of the width and 82% of the height, and reports that fit scale. It then clips to a
 * rounded rectangle, paints the background and hands off to PopoutGridRenderer.drawLayout.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;

public final class PopoutRenderAction implements UnaryFunction {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public PopoutRenderAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, byte b) {
        this.variant = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object p0) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
       switch (b) {
            case 0: {
                List items = (List) firstValue;
                ScrollingModifierNode mediaPagedAdapter = (ScrollingModifierNode) secondValue;
                String str = (String) thirdValue;
                UnaryFunction firstCallback = (UnaryFunction) fourthValue;
                UnaryFunction secondCallback = (UnaryFunction) this.fifth;
                UnaryFunction thirdCallback = (UnaryFunction) this.sixth;
                UnaryFunction fourthCallback = (UnaryFunction) this.seventh;
                CacheKeyPurger photoListMutationProcess = (CacheKeyPurger) this.eighth;
                NonlinearPointHolder scope = (NonlinearPointHolder) p0;
                scope.getClass();
                DispatchFunction5 keyDispatch = new DispatchFunction5((byte) 1);
                ((NonlinearPointHolderImpl) scope).addItems(items.size(), new ItemKeyFunction(keyDispatch, items, (byte) 24), new ItemSequence(items, (byte) 3), new RestartableLambda(2039820996, true, new LayerItemFactory(items, mediaPagedAdapter, str, firstCallback, secondCallback, thirdCallback, fourthCallback, photoListMutationProcess)));
                return unit;
            }
            default: {
                PopoutLayoutType mode = (PopoutLayoutType) firstValue;
                ValueSetter bitmapState = (StateValueSetter) secondValue;
                ValueSetter overlayState = (StateValueSetter) thirdValue;
                ValueSetter imagesState = (StateValueSetter) fourthValue;
                ValueSetter transformState = (StateValueSetter) this.fifth;
                ValueSetter boundsState = (StateValueSetter) this.sixth;
                FloatProperty2 onScaleCalculated = (FloatProperty2) this.seventh;
                MomentsBackgroundMode backgroundMode = (MomentsBackgroundMode) this.eighth;
                DrawScope drawScope = (DrawScope) p0;
                drawScope.getClass();
                // The packed size keeps width as float bits in the high 32 bits and height in the
                // low 32; both are read back with intBitsToFloat.
                float width = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 0xffffffffL));
                // A zero or negative size draws nothing, which also keeps the fit division below
                // away from a zero canvas.
                if (width <= 0.0f || height <= 0.0f) {
                    return unit;
                }
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // Without a live base bitmap nothing is drawn. A recycled overlay is treated as
                // absent rather than stopping the draw.
                if (bitmap == null || bitmap.isRecycled()) {
                    return unit;
                }
                Bitmap overlayBitmap = (Bitmap) overlayState.getValue();
                if (overlayBitmap != null && overlayBitmap.isRecycled()) {
                    overlayBitmap = null;
                }
                Iterable images = (List) imagesState.getValue();
                // Recycled bitmaps are dropped from the image list; every element must be a
                // Bitmap, or the cast throws.
                ArrayList visibleImages = new ArrayList();
                Iterator it = images.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!((Bitmap) next).isRecycled()) {
                        visibleImages.add(next);
                    }
                }
                // This first layout is used only to compute the scale reported through
                // onScaleCalculated.
                PopoutLayoutResult layout = PopoutGridMath.computeLayout(1080.0f, mode, bitmap.getWidth(), bitmap.getHeight(), (PopoutTransformState) transformState.getValue(), (RectF) boundsState.getValue());
                float maxWidth = 0.9f * width;
                float maxHeight = 0.82f * height;
                // Example: on a 1000 by 2000 canvas with a 1080 by 1350 layout, the limits are 900
                // and 1640, so the scale is min(0.833, 1.215) = 0.833.
                float fitScale = Math.min(maxWidth / layout.width, maxHeight / layout.height);
                // A zero, negative or NaN scale is not reported.
                if (fitScale > 0.0f) {
                    ((FloatPropertyHolder) onScaleCalculated).setFloat(fitScale);
                }
                Paint paint = PopoutGridRenderer.PAINT;
                Canvas nativeCanvas = CanvasInterop.nativeCanvas(drawScope.getDrawContext().getCanvas());
                PopoutTransformState transformState0 = (PopoutTransformState) transformState.getValue();
                RectF bounds = (RectF) boundsState.getValue();
                nativeCanvas.getClass();
                transformState0.getClass();
                backgroundMode.getClass();
                PopoutLayoutResult layout2 = PopoutGridMath.computeLayout(1080.0f, mode, bitmap.getWidth(), bitmap.getHeight(), transformState0, bounds);
                float layoutWidth = layout2.width;
                float layoutHeight = layout2.height;
                float scale = Math.min(maxWidth / layoutWidth, maxHeight / layoutHeight);
                float scaledWidth = layoutWidth * scale;
                float scaledHeight = layoutHeight * scale;
                // Continuing the example, the scaled size is 900 by 1125, so left is 50 and top is
                // 437.5, which centres the rectangle on the canvas.
                float left = (width - scaledWidth) / 2.0f;
                float top = (height - scaledHeight) / 2.0f;
                RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
                // The radius of 24 is in layout units and scales with the content: 20 at a scale
                // of 0.833.
                float cornerRadius = 24.0f * scale;
                Path clipPath = new Path();
                clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
                // This save is matched by the restore after drawLayout, which removes the clip and
                // transform.
                nativeCanvas.save();
                nativeCanvas.clipPath(clipPath);
                switch (backgroundMode) {
                    case LIGHT:
                    case DARK:
                        // The color value is cast to an int ARGB color.
                        nativeCanvas.drawColor((int) backgroundMode.getColorHex());
                        break;
                    case TRANSPARENT:
                        // CLEAR mode erases the clipped area to fully transparent pixels.
                        nativeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        break;
                    default:
                        BranchGuards.unmatchedBranch();
                        return null;
                }
                // Translating before scaling lets drawLayout draw in unscaled layout coordinates
                // with its origin at the rectangle's corner.
                nativeCanvas.translate(left, top);
                nativeCanvas.scale(scale, scale);
                PopoutGridRenderer.drawLayout(nativeCanvas, layout2, mode, bitmap, overlayBitmap, visibleImages, transformState0);
                nativeCanvas.restore();
                return unit;
            }
        }
    }
}
