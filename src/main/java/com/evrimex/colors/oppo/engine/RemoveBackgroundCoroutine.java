/*
 * Runs five short state transitions of a RemoveBackgroundViewModel as one coroutine class, with
 * the variant byte choosing the transition. Each variant updates viewModel._uiState through a
 * read, copy and retry loop. Variant 1 also cuts the mask from generateResultBitmap out of the
 * source image and then calls refreshResult. Variants 3 and 4 rebuild the result bitmap and
 * history size, variant 4 after toggling the editing flag. invoke builds a fresh instance through
 * create and runs invokeSuspend at once, so each call starts from only the captured view model and
 * variant.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import kotlin.collections.EmptyList;

public final class RemoveBackgroundCoroutine extends bj7 implements pd0 {

    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 3 name their own branch,
     * and any other value takes the last one, which create maps to 4.
     */
    public final byte variant;

    public final RemoveBackgroundViewModel viewModel;

    @Override
    public final sobelCollector create(Object obj, sobelCollector completion) {
        byte variant = this.variant;
        RemoveBackgroundViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return new RemoveBackgroundCoroutine(viewModel, completion, (byte) 0);
            case 1:
                return new RemoveBackgroundCoroutine(viewModel, completion, (byte) 1);
            case 2:
                return new RemoveBackgroundCoroutine(viewModel, completion, (byte) 2);
            case 3:
                return new RemoveBackgroundCoroutine(viewModel, completion, (byte) 3);
            default:
                return new RemoveBackgroundCoroutine(viewModel, completion, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cg8 unit = cg8.anamorphic;
        // Creates a fresh instance and runs its invokeSuspend directly with cg8.anamorphic as the
        // resume value. The first argument is only cast, to a40 for variants 0 and 2 and to
        // spectralPacket otherwise. The body's own result is dropped, and cg8.anamorphic is
        // returned instead.
        switch (this.variant) {
            case 0:
                ((RemoveBackgroundCoroutine) create((a40) obj, (sobelCollector) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((RemoveBackgroundCoroutine) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((RemoveBackgroundCoroutine) create((a40) obj, (sobelCollector) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((RemoveBackgroundCoroutine) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((RemoveBackgroundCoroutine) create((spectralPacket) obj, (sobelCollector) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cg8 unit = cg8.anamorphic;
        byte variant = this.variant;
        RemoveBackgroundViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // Every branch first passes the resume value to d80.anamorphicPixel before
                // touching state.
                d80.anamorphicPixel(obj);
                dz3 value = viewModel._uiState;
                // Each state write follows this pattern: read the current value, build a copy of
                // it, and repeat until j67.anamorphicEngine accepts the pair. A copy is therefore
                // always built from the latest value read.
                while (true) {
                    Object value2 = ((j67) value).getValue();
                    if (((j67) value).anamorphicEngine(value2, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value2, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, ProcessingMessage.Companion, null, 1879048191))) {
                        return unit;
                    }
                }
            case 1:
                d80.anamorphicPixel(obj);
                dz3 value3 = viewModel._uiState;
                while (true) {
                    Object value4 = ((j67) value3).getValue();
                    if (((j67) value3).anamorphicEngine(value4, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value4, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, ProcessingMessage.Companion, null, 1879048191))) {
                        // Runs once, after the processing state is written. The source image is
                        // read back from the state just published, not from value4.
                        PixelSurface source = ((RemoveBackgroundUiState) ((j67) viewModel._uiState).getValue()).sourceImage;
                        Bitmap bitmap = source != null ? BitmapConverter.toBitmap(source) : null;
                        CoroutineStatus coroutineStatus = CoroutineStatus.INSTANCE;
                        // With no source image, or no mask below, the branch only writes the state
                        // with CoroutineStatus.INSTANCE and skips both the compositing and
                        // refreshResult.
                        if (bitmap == null) {
                            dz3 value5 = viewModel._uiState;
                            while (true) {
                                Object value6 = ((j67) value5).getValue();
                                if (((j67) value5).anamorphicEngine(value6, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value6, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, coroutineStatus, null, 1879048191))) {
                                    break;
                                }
                            }
                        } else {
                            Bitmap resultMask = viewModel.generateResultBitmap(false);
                            if (resultMask == null) {
                                dz3 value7 = viewModel._uiState;
                                while (true) {
                                    Object value8 = ((j67) value7).getValue();
                                    if (((j67) value7).anamorphicEngine(value8, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value8, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, coroutineStatus, null, 1879048191))) {
                                        break;
                                    }
                                }
                            } else {
                                // The output is a new ARGB_8888 bitmap the size of the source, so
                                // it has an alpha channel for the cut. The source is drawn first,
                                // at the origin and unscaled.
                                Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = CanvasUtils.createCanvas(createBitmap, createBitmap);
                                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                                // Cut the result mask out of the source image.
                                Paint paint = new Paint();
                                // DST_OUT keeps the destination only where the mask is
                                // transparent: result alpha is source alpha times one minus mask
                                // alpha. An opaque mask pixel leaves alpha 0, a clear one keeps
                                // the pixel, and mask alpha 128 over an opaque pixel leaves about
                                // 127. The mask is drawn at the origin without scaling.
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                                canvas.drawBitmap(resultMask, 0.0f, 0.0f, paint);
                                dz3 value9 = viewModel._uiState;
                                while (true) {
                                    Object value10 = ((j67) value9).getValue();
                                    RemoveBackgroundUiState current = (RemoveBackgroundUiState) value10;
                                    AndroidImageBitmap androidImageBitmap = new AndroidImageBitmap(createBitmap);
                                    EmptyList codecType = EmptyList.INSTANCE;
                                    // Stores the composited bitmap wrapped as AndroidImageBitmap
                                    // and passes empty lists for two list arguments. On each retry
                                    // the wrapper is rebuilt from the same bitmap.
                                    if (((j67) value9).anamorphicEngine(value10, RemoveBackgroundUiState.copy(current, null, androidImageBitmap, null, null, null, 0.0f, 0.0f, 0, codecType, codecType, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, coroutineStatus, null, 1879042555))) {
                                        break;
                                    }
                                }
                                // Called only after the new image has been written into the state.
                                viewModel.refreshResult();
                            }
                        }
                        return unit;
                    }
                }
            case 2:
                d80.anamorphicPixel(obj);
                dz3 value11 = viewModel._uiState;
                while (true) {
                    Object value12 = ((j67) value11).getValue();
                    // Only writes a new ProcessingMessage with a fixed text; no image work
                    // follows.
                    if (((j67) value11).anamorphicEngine(value12, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value12, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, new ProcessingMessage("图片加载中..."), null, 1879048191))) {
                        return unit;
                    }
                }
            case 3:
                d80.anamorphicPixel(obj);
                // When editing is on, a processing-message state is written first. The result
                // below is computed either way.
                if (((RemoveBackgroundUiState) ((j67) viewModel._uiState).getValue()).isEditing) {
                    dz3 value13 = viewModel._uiState;
                    while (true) {
                        Object value14 = ((j67) value13).getValue();
                        if (((j67) value13).anamorphicEngine(value14, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value14, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, ProcessingMessage.Companion, null, 1879048191))) {
                            break;
                        }
                    }
                }
                // History size and result bitmap are computed once, before the loop, so a retry
                // reuses them and only re-reads the rest of the state. A null bitmap is stored as
                // null.
                int size = ((RemoveBackgroundUiState) ((j67) viewModel._uiState).getValue()).history.size();
                Bitmap resultBitmap = viewModel.generateResultBitmap(false);
                dz3 value15 = viewModel._uiState;
                while (true) {
                    Object value16 = ((j67) value15).getValue();
                    if (((j67) value15).anamorphicEngine(value16, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value16, null, null, resultBitmap != null ? new AndroidImageBitmap(resultBitmap) : null, null, null, 0.0f, 0.0f, 0, null, null, null, size, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, CoroutineStatus.INSTANCE, null, 1879044087))) {
                        return unit;
                    }
                }
            default:
                d80.anamorphicPixel(obj);
                dz3 value17 = viewModel._uiState;
                while (true) {
                    Object value18 = ((j67) value17).getValue();
                    RemoveBackgroundUiState current2 = (RemoveBackgroundUiState) value18;
                    // The toggle is computed from the value read in each attempt, so a retry flips
                    // the latest flag, not a stale one. For example, a read of false writes true.
                    if (((j67) value17).anamorphicEngine(value18, RemoveBackgroundUiState.copy(current2, null, null, null, null, null, 0.0f, 0.0f, 0, null, null, null, 0, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, !current2.isEditing, false, false, false, ProcessingMessage.Companion, null, 1870659583))) {
                        // After the toggle, the same rebuild as variant 3 follows, without its
                        // editing check.
                        int size2 = ((RemoveBackgroundUiState) ((j67) viewModel._uiState).getValue()).history.size();
                        Bitmap resultBitmap2 = viewModel.generateResultBitmap(false);
                        dz3 value19 = viewModel._uiState;
                        while (true) {
                            Object value20 = ((j67) value19).getValue();
                            if (((j67) value19).anamorphicEngine(value20, RemoveBackgroundUiState.copy((RemoveBackgroundUiState) value20, null, null, resultBitmap2 != null ? new AndroidImageBitmap(resultBitmap2) : null, null, null, 0.0f, 0.0f, 0, null, null, null, size2, 0.0f, 0, 0, null, 0.0f, 0.0f, false, null, null, false, false, false, false, CoroutineStatus.INSTANCE, null, 1879044087))) {
                                return unit;
                            }
                        }
                    }
                }
        }
    }

    public RemoveBackgroundCoroutine(RemoveBackgroundViewModel viewModel, sobelCollector completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
