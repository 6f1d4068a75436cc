/*
 * Renders an edited bitmap as a two-argument suspend function; the state byte set by the
 * constructor picks the body. State 0 passes a mutable copy of the source bitmap to
 * EditorRenderer.render, together with a list, a layout spec, a packed size and a context, and
 * returns what render returns. State 1 draws the source and a list of strokes onto a layer at the
 * packed size. It then fills a fresh background bitmap, draws the layer on it under a translation
 * and CanvasMath rotate and scale calls, and returns that bitmap. invoke always goes through
 * create, so each call runs on a new instance that holds the same captured values.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.functions.Function2;

// State 0 renders the editor content onto a copy of the source; state 1 composites strokes over a background.
public final class BitmapRenderContinuation extends ArityContinuation implements Function2 {

    /**
     * The constructors set 0 or 1. create, invoke and invokeSuspend switch on it, and any value
     * other than 0 runs the state-1 code.
     */
    public final byte state;
    public final Bitmap source;
    /**
     * In state 1 the upper 32 bits are the target width and the lower 32 bits the height; for
     * example, 1080 by 1920 is stored as (1080L << 32) | 1920.
     */
    public final long size;
    /**
     * These slots change meaning with state: in state 0 they hold the view model, the list, the
     * TextLayoutSpec and the Context; in state 1 the stroke list, the erase background bitmap, the
     * ShaderHolder2 and the SampleHolder2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BitmapRenderContinuation(ImageEditorViewModel2 viewModel, Bitmap bitmap, List list, TextLayoutSpec layoutSpec, long j, Context context, Continuation continuation) {
        super(2, continuation);
        this.state = (byte) 0;
        this.first = viewModel;
        this.source = bitmap;
        this.second = list;
        this.third = layoutSpec;
        this.size = j;
        this.fourth = context;
    }

    public BitmapRenderContinuation(Bitmap bitmap, long j, ArrayList arrayList, Bitmap bitmap2, ShaderHolder2 backgroundSpec, SampleHolder2 transform, Continuation continuation) {
        super(2, continuation);
        this.state = (byte) 1;
        this.source = bitmap;
        this.size = j;
        this.first = arrayList;
        this.second = bitmap2;
        this.third = backgroundSpec;
        this.fourth = transform;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured slot into a new instance with the given continuation. The first
        // argument is never read, and each cast must match what the matching constructor stored in
        // that slot.
        switch (this.state) {
            case 0:
                Object obj2 = this.fourth;
                return new BitmapRenderContinuation((ImageEditorViewModel2) this.first, this.source, (List) this.second, (TextLayoutSpec) this.third, this.size, (Context) obj2, continuation);
            default:
                return new BitmapRenderContinuation(this.source, this.size, (ArrayList) this.first, (Bitmap) this.second, (ShaderHolder2) this.third, (SampleHolder2) this.fourth, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical: obj must be a WorkScope, and the fresh instance runs with
        // UnitValue.INSTANCE as its resume value.
        switch (this.state) {
            case 0:
                return ((BitmapRenderContinuation) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((BitmapRenderContinuation) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposePaint fl;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ImageEditorViewModel2 viewModel = (ImageEditorViewModel2) this.first;
                EditorRenderer renderer = viewModel.renderer;
                // render receives a mutable ARGB_8888 copy, so this step does not draw onto the
                // caller's source bitmap.
                Bitmap copy = this.source.copy(Bitmap.Config.ARGB_8888, true);
                return EditorRenderer.render(copy, (List) this.second, (TextLayoutSpec) this.third, this.size, (Context) this.fourth);
            default:
                ArrayList arrayList = (ArrayList) this.first;
                Bitmap background = (Bitmap) this.second;
                ResultKt.throwOnFailure(obj);
                int width = this.source.getWidth();
                long packedSize = this.size;
                // Unpacks the target size: width from the high half, height from the low half,
                // where the mask keeps only the low 32 bits.
                int targetWidth = (int) (packedSize >> 32);
                AndroidImageBitmap imageBitmap1;
                // The source is wrapped as is when it already has the target size, and otherwise
                // scaled with filtering, so the layer below always starts from a full-size image.
                if (width == targetWidth && this.source.getHeight() == ((int) (packedSize & 4294967295L))) {
                    imageBitmap1 = new AndroidImageBitmap(this.source);
                } else {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.source, targetWidth, (int) (packedSize & 4294967295L), true);
                    imageBitmap1 = new AndroidImageBitmap(createScaledBitmap);
                }
                int targetHeight = (int) (packedSize & 4294967295L);
                // Stroke layer: first the source, then every stroke over it, all at the target
                // size.
                Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                DrawingCanvas drawScope = CanvasFactory.create(new AndroidImageBitmap(createBitmap));
                // Offset 0L packs the point (0, 0), so the source is drawn from the layer's
                // top-left corner.
                drawScope.drawImage_d_4ec7I(imageBitmap1, 0L, new AndroidPaint());
                // With no strokes, neither stroke paint is built, the background is not scaled,
                // and the layer holds only the source.
                if (!arrayList.isEmpty()) {
                    // fl2 draws strokes whose erase flag is false. fl3, built below, differs only
                    // in blend mode 3 and an image shader over the background, and draws erase
                    // strokes.
                    ComposePaint fl2 = new AndroidPaint();
                    fl2.setStyle_k9PVt8s(1);
                    fl2.setStrokeJoin_Ww9F2mQ(1);
                    fl2.setStrokeCap_BeK7IIE(1);
                    fl2.setBlendMode_s9anfk8(0);
                    fl2.setPathEffect(PathEffects.corner(90.0f));
                    AndroidImageBitmap imageBitmap;
                    // The background is brought to the target size, so the shader image has the
                    // same dimensions as the layer it is painted onto.
                    if (background.getWidth() == targetWidth && background.getHeight() == targetHeight) {
                        imageBitmap = new AndroidImageBitmap(background);
                    } else {
                        Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(background, targetWidth, targetHeight, true);
                        imageBitmap = new AndroidImageBitmap(createScaledBitmap2);
                    }
                    // this tile mode needs API 31
                    int tileMode;
                    if (Build.VERSION.SDK_INT >= 31) {
                        tileMode = 3;
                    } else {
                        tileMode = 0;
                    }
                    ComposePaint fl3 = new AndroidPaint();
                    fl3.setStyle_k9PVt8s(1);
                    fl3.setStrokeJoin_Ww9F2mQ(1);
                    fl3.setStrokeCap_BeK7IIE(1);
                    fl3.setBlendMode_s9anfk8(3);
                    fl3.setPathEffect(PathEffects.corner(90.0f));
                    fl3.setShader(SharedUtils.imageShader(imageBitmap, tileMode, tileMode));
                    for (StrokeEntry th : (ArrayList<StrokeEntry>) arrayList) {
                        Path ro = AndroidPath_androidKt.Path();
                        List list = th.points;
                        if (!list.isEmpty()) {
                            // Each PackedPoint holds the float bits of x in its upper 32 bits and
                            // of y in its lower 32 bits. The path starts at the first point and
                            // joins the rest with straight lines; a stroke with no points still
                            // draws an empty path.
                            ro.moveTo(Float.intBitsToFloat((int) (((PackedPoint) CollectionsKt.first(list)).packed >> 32)), Float.intBitsToFloat((int) (((PackedPoint) CollectionsKt.first(list)).packed & 4294967295L)));
                            int count = list.size();
                            for (int i5 = 1; i5 < count; i5++) {
                                ro.lineTo(Float.intBitsToFloat((int) (((PackedPoint) list.get(i5)).packed >> 32)), Float.intBitsToFloat((int) (((PackedPoint) list.get(i5)).packed & 4294967295L)));
                            }
                        }
                        if (th.erase) {
                            fl = fl3;
                        } else {
                            fl = fl2;
                        }
                        // One paint object serves all strokes of a kind, so its width is reset
                        // right before each draw; moving this after drawPath would give each
                        // stroke the previous stroke's width.
                        fl.setStrokeWidth(th.strokeWidth);
                        drawScope.drawPath(ro, fl);
                    }
                }
                // Output bitmap: the background is painted first, then the transformed stroke
                // layer over it.
                Bitmap createBitmap2 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                AndroidCanvas canvas = CanvasFactory.create(new AndroidImageBitmap(createBitmap2));
                ComposePaint fl4 = new AndroidPaint();
                ShaderHolder2 shaderHolder2 = (ShaderHolder2) this.third;
                // SolidColor2 fills the whole rect with its colour, SingleImage is scaled to cover
                // and centred, and BitmapHolder fills through an image shader with mode 1 on both
                // axes. null draws nothing, and any other kind returns null after
                // Failures.unexpectedBranch.
                if (shaderHolder2 instanceof SolidColor2) {
                    fl4.setColor_8_81llA(((SolidColor2) shaderHolder2).color);
                    canvas.drawRect(0.0f, 0.0f, targetWidth, targetHeight, fl4);
                } else if (shaderHolder2 instanceof SingleImage) {
                    Bitmap bitmap = ((SingleImage) shaderHolder2).bitmap;
                    float width3 = targetWidth;
                    float ratio = width3 / bitmap.getWidth();
                    float height3 = targetHeight;
                    // The larger ratio makes the image at least as large as the target in both
                    // directions. For example, a 500x250 image on a 1000x1000 target gives ratios
                    // 2 and 4, a scaled size of 2000x1000 and an offset of (-500, 0).
                    float max = Math.max(ratio, height3 / bitmap.getHeight());
                    float width4 = bitmap.getWidth() * max;
                    float height4 = bitmap.getHeight() * max;
                    Bitmap createScaledBitmap3 = Bitmap.createScaledBitmap(bitmap, CanvasMath.roundToInt(width4), CanvasMath.roundToInt(height4), true);
                    // center the scaled image
                    canvas.drawImage_d_4ec7I(new AndroidImageBitmap(createScaledBitmap3), (long) Float.floatToRawIntBits((width3 - width4) / 2.0f) << 32 | Float.floatToRawIntBits((height3 - height4) / 2.0f) & 4294967295L, fl4);
                } else if (shaderHolder2 instanceof BitmapHolder) {
                    Bitmap bitmap2 = ((BitmapHolder) shaderHolder2).bitmap;
                    AndroidImageBitmap imageBitmap2 = new AndroidImageBitmap(bitmap2);
                    fl4.setShader(SharedUtils.imageShader(imageBitmap2, 1, 1));
                    canvas.drawRect(0.0f, 0.0f, targetWidth, targetHeight, fl4);
                    // Clears the shader so the later steps do not draw with it.
                    fl4.setShader(null);
                } else if (shaderHolder2 != null) {
                    Failures.unexpectedBranch();
                    return null;
                }
                SampleHolder2 zl = (SampleHolder2) this.fourth;
                float f = zl.scale;
                float f2 = zl.rotation;
                long j2 = zl.translation;
                float f3 = targetWidth / 2.0f;
                float f4 = targetHeight / 2.0f;
                // save and restore bracket the transform, so it applies only to drawing the stroke
                // layer.
                canvas.save();
                // The translation is unpacked like the points, x high and y low. It is applied
                // before the rotate and scale calls, which both receive the target centre as their
                // pivot arguments.
                canvas.translate(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
                CanvasMath.rotate(canvas, f2, f3, f4);
                CanvasMath.scale(canvas, f, f, f3, f4);
                AndroidImageBitmap imageBitmap3 = new AndroidImageBitmap(createBitmap);
                canvas.drawImage_d_4ec7I(imageBitmap3, 0L, new AndroidPaint());
                canvas.restore();
                // The result always has the packed target size, whatever size the source had.
                return createBitmap2;
        }
    }
}
