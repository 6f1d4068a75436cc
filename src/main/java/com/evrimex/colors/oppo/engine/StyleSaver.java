/*
 * Runs one of three suspend bodies, chosen by classId, as a two-argument coroutine lambda. invoke
 * calls create to build a fresh instance bound to the given continuation; that instance copies the
 * stored fields and, for bodies 1 and 2, keeps the first argument in argument. invoke then runs
 * invokeSuspend on it. Body 0 updates a selected index and, on a real change with a filter, sets a
 * hint flag and bumps a counter. Body 1 compresses a bitmap into a content uri opened for writing,
 * and body 2 saves a bitmap to the shared pictures folder and returns a wrapped location or
 * failure.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import renrevik.ui.image.editor.core.model.AdjustFilter;
import renrevik.ui.image.styles.ImageStylesViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class StyleSaver extends ArityContinuation implements BinaryLambda {

    // Selects the body: 0 updates the selection, 1 writes to a content uri, 2 saves into the gallery.
    public final byte classId;
    /**
     * primary, secondary and tertiary hold per-body inputs: for body 0, the selected index,
     * counter and hint state; for body 1, the context, bitmap and format; for body 2, the format,
     * view model and bitmap.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Selection index for body 0; compression quality passed to Bitmap.compress for bodies 1 and
     * 2.
     */
    public final int number;
    /**
     * Left non-final so create can fill it after construction: it holds the filter for body 0, the
     * uri for body 1 and the scope argument for body 2.
     */
    public Object argument;

    public StyleSaver(int index, AdjustFilter filter, IntValue selectedIndex, ValueSetter hintState, IntValue counter, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.number = index;
        this.argument = filter;
        this.primary = selectedIndex;
        this.tertiary = hintState;
        this.secondary = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                AdjustFilter filter = (AdjustFilter) this.argument;
                IntValue selectedIndex = (IntValue) this.primary;
                ValueSetter hintState = (ValueSetter) this.tertiary;
                IntValue counter = (IntValue) this.secondary;
                return new StyleSaver(this.number, filter, selectedIndex, hintState, counter, continuation);
            }
            case 1: {
                Context context = (Context) this.primary;
                Bitmap bitmap = (Bitmap) this.secondary;
                Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.tertiary;
                StyleSaver styleSaver = new StyleSaver((byte) 1, this.number, continuation, context, bitmap, compressFormat);
                styleSaver.argument = obj;
                return styleSaver;
            }
            default: {
                Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.primary;
                ImageStylesViewModel imageStylesViewModel = (ImageStylesViewModel) this.secondary;
                Bitmap bitmap = (Bitmap) this.tertiary;
                StyleSaver styleSaver = new StyleSaver((byte) 2, this.number, continuation, compressFormat, imageStylesViewModel, bitmap);
                styleSaver.argument = obj;
                return styleSaver;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bodies 0 and 1 discard the suspend result and return the unit value; only body 2 hands
        // its wrapped save result back to the caller.
        switch (this.classId) {
            case 0:
                ((StyleSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((StyleSaver) create((Uri) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((StyleSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CounterState counterState = (CounterState) this.primary;
                    int i = this.number;
                    // Trace: with count 3, number 5 and a filter present, the count becomes 5, the
                    // hint becomes true and the counter gains 1. Number -1 only sets the count,
                    // and a number equal to the count changes nothing.
                    if (i != counterState.getCount()) {
                        counterState.setCount(i);
                        if (i != -1 && this.argument != null) {
                            ((ValueSetter) this.tertiary).setValue(Boolean.TRUE);
                            CounterUtils.add((CounterState) this.secondary, 1);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.primary;
                    Uri uri = (Uri) this.argument;
                    // Opens the uri in write mode; a null descriptor means nothing is written, and
                    // the body still returns the unit value.
                    ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w", null);
                    if (openFileDescriptor != null) {
                        Bitmap bitmap = (Bitmap) this.secondary;
                        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.tertiary;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
                            try {
                                // Buffers 262144 bytes (256 KiB) between the compressor and the
                                // descriptor; the flush pushes the last buffered bytes out before
                                // the streams close.
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 262144);
                                try {
                                    bitmap.compress(compressFormat, this.number, bufferedOutputStream);
                                    bufferedOutputStream.flush();
                                } catch (Throwable th) {
                                    // On failure, each layer is closed through closeFinally with
                                    // the throwable and the throwable is rethrown, so buffer,
                                    // stream and descriptor are released innermost first.
                                    SharedUtils.closeFinally(bufferedOutputStream, th);
                                    throw th;
                                }
                                bufferedOutputStream.close();
                            } catch (Throwable th2) {
                                SharedUtils.closeFinally(fileOutputStream, th2);
                                throw th2;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th3) {
                            SharedUtils.closeFinally(openFileDescriptor, th3);
                            throw th3;
                        }
                        openFileDescriptor.close();
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Bitmap.CompressFormat compressFormat2 = (Bitmap.CompressFormat) this.primary;
                    ImageStylesViewModel imageStylesViewModel = (ImageStylesViewModel) this.secondary;
                    Bitmap bitmap2 = (Bitmap) this.tertiary;
                    Object result;
                    try {
                        // The name comparison is exact and case-sensitive. PNG maps to png and
                        // image/png, a format named exactly WEBP maps to webp and image/webp, and
                        // every other format maps to jpg and image/jpeg.
                        boolean isWebp = StringsKt.equals(compressFormat2.name(), "WEBP", false);
                        Bitmap.CompressFormat png = Bitmap.CompressFormat.PNG;
                        String extension = compressFormat2 == png ? "png" : isWebp ? "webp" : "jpg";
                        String str2 = compressFormat2 == png ? "image/png" : isWebp ? "image/webp" : "image/jpeg";
                        // The name is Style_ followed by the current time in milliseconds and the
                        // extension, so saves made at different milliseconds get distinct names.
                        String str = "Style_" + System.currentTimeMillis() + "." + extension;
                        // API 29 and above save through MediaStore with a relative path under
                        // Pictures; older versions write directly to a file in the public Pictures
                        // directory.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", str);
                            contentValues.put("mime_type", str2);
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/ConcentrateStyles");
                            Uri insert = imageStylesViewModel.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            // A null insert result fails the save, and the catch below turns it
                            // into a failure value.
                            if (insert == null) {
                                throw new IllegalStateException("MediaStore 插入失败");
                            }
                            OutputStream openOutputStream = imageStylesViewModel.context.getContentResolver().openOutputStream(insert);
                            // A null output stream skips the write, yet the uri string is still
                            // returned as the result.
                            if (openOutputStream != null) {
                                try {
                                    // compress returning false counts as a failure and is thrown.
                                    if (!bitmap2.compress(compressFormat2, this.number, openOutputStream)) {
                                        throw new IllegalStateException("Bitmap 压缩保存失败");
                                    }
                                } catch (Throwable th) {
                                    SharedUtils.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                openOutputStream.close();
                            }
                            result = insert.toString();
                        } else {
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ConcentrateStyles");
                            // The folder is created only when missing; if mkdirs fails, the save
                            // aborts before any file is opened.
                            if (!file.exists() && !file.mkdirs()) {
                                throw new IllegalStateException("创建图片目录失败");
                            }
                            File file2 = new File(file, str);
                            FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                            try {
                                if (!bitmap2.compress(compressFormat2, this.number, fileOutputStream2)) {
                                    throw new IllegalStateException("Bitmap 压缩保存失败");
                                }
                            } catch (Throwable th) {
                                SharedUtils.closeFinally(fileOutputStream2, th);
                                throw th;
                            }
                            fileOutputStream2.close();
                            result = file2.getAbsolutePath();
                        }
                    } catch (Throwable th4) {
                        // Any throwable from the save becomes a failure value instead of
                        // propagating, so body 2 always returns a wrapped result; the
                        // throwOnFailure above lies outside this catch.
                        result = ResultKt.createFailure(th4);
                    }
                    return new ResultWrapper2(result);
                }
            }
        } catch (Throwable th) {
            // Exceptions that escape a body, including those from throwOnFailure, are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * create uses this constructor for bodies 1 and 2; argument stays null here until create
     * assigns it.
     */
    public StyleSaver(byte classId, int number, Continuation continuation, Object primary, Object secondary, Object tertiary) {
        super(2, continuation);
        this.classId = classId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.number = number;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
