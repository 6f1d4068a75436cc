/*
 * Packs thirty small coroutine bodies into one two-argument suspend-lambda type, and the byte kind
 * picks which body runs. A call to invoke first builds a fresh instance through create. create
 * carries kind and argument across, and sets owner either from this instance or from the
 * invocation's first argument. invoke then runs invokeSuspend on that new instance with
 * UnitValue.UNIT. invokeSuspend switches on kind, checks the incoming result, and does one action,
 * such as updating a view model's UI state, building a bitmap matte, copying a stream into a file,
 * setting window brightness, writing preference keys or refreshing a camera list. Some kinds
 * return a computed value and the rest return UNIT; any throwable leaves through rethrow
 * unchecked.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.image.editor.light.LightViewModel;
import renrevik.ui.image.styles.ImageStylesViewModel;
import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import renrevik.ui.image.tools.noise.model.NoiseStatus;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import kotlin.ResultKt;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

/**
 * Each instance pairs a kind with up to two captured values, owner and argument. The superclass
 * gets arity 2 and the continuation given at construction.
 */
public final class ContinuationTask extends ArityContinuation implements BinaryLambda {
    /**
     * Chooses the body in create and invokeSuspend. Values 0 to 28 have their own cases; any other
     * value falls to the LUT-loading default, which create always rebuilds as kind 29.
     */
    public final byte kind;
    /**
     * Not final because create assigns it after construction for kinds 6, 15, 16, 21 to 24, 26 and
     * 27, whose owner is the first argument passed to invoke.
     */
    public Object owner;
    /**
     * Second captured value, cast to a different type per kind; with the one-value constructor it
     * is the only value captured up front.
     */
    public final Object argument;

    public ContinuationTask(Object owner, Object argument, sobelCollector continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Used by create for the kinds whose owner is only known at invocation; owner stays null until
     * create assigns it.
     */
    public ContinuationTask(Object argument, sobelCollector continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0, 1, 2, 6, 11, 12, 17 and the default return invokeSuspend's result,
                // because those bodies compute a value; every other kind discards the result and
                // returns UNIT.
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 1:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 2:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 3:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 4:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 5:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 6:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 7:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 8:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 9:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 10:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 11:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 12:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 13:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 14:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 15:
                ((ContinuationTask) create((SnapshotHolder) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 16:
                ((ContinuationTask) create((SnapshotHolder) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 17:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
            case 18:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 19:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 20:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 21:
                ((ContinuationTask) create((String) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 22:
                ((ContinuationTask) create((AnyPair) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 23:
                ((ContinuationTask) create((Bitmap) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 24:
                ((ContinuationTask) create((PdfRenderer) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 25:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 26:
                ((ContinuationTask) create((SnapshotHolder) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 27:
                ((ContinuationTask) create((SnapshotHolder) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            case 28:
                ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
                return UnitValue.UNIT;
            default:
                return ((ContinuationTask) create((spectralPacket) object, (sobelCollector) object2)).invokeSuspend(UnitValue.UNIT);
        }
    }

    @Override
    public final sobelCollector create(Object obj, sobelCollector continuation) {
        switch (this.kind) {
            case 0:
                return new ContinuationTask((ImageLayersViewModel) this.owner, (BackgroundColorSpec) this.argument, continuation, (byte) 0);
            case 1:
                return new ContinuationTask((ImageLayersViewModel) this.owner, (Uri) this.argument, continuation, (byte) 1);
            case 2:
                return new ContinuationTask((Bitmap) this.owner, (float[]) this.argument, continuation, (byte) 2);
            case 3:
                return new ContinuationTask((BeautyMode) this.owner, (ValueSetter) this.argument, continuation, (byte) 3);
            case 4:
                return new ContinuationTask((ImageSqueezerViewModel) this.owner, (Uri) this.argument, continuation, (byte) 4);
            case 5:
                return new ContinuationTask((ImageStylesViewModel) this.owner, (ArrayList) this.argument, continuation, (byte) 5);
            case 6:
                // owner is taken from obj, the first argument given to invoke, not from this
                // instance.
                ContinuationTask continuationTask = new ContinuationTask((Supplier2) this.argument, continuation, (byte) 6);
                continuationTask.owner = obj;
                return continuationTask;
            case 7:
                return new ContinuationTask((LamaCleanerViewModel) this.owner, (String) this.argument, continuation, (byte) 7);
            case 8:
                return new ContinuationTask((LamaCleanerViewModel) this.owner, (AndroidImageBitmap) this.argument, continuation, (byte) 8);
            case 9:
                return new ContinuationTask((LamaCleanerViewModel) this.owner, (Bitmap) this.argument, continuation, (byte) 9);
            case 10:
                return new ContinuationTask((LamaCleanerViewModel) this.owner, (PixelSurface) this.argument, continuation, (byte) 10);
            case 11:
                return new ContinuationTask((File) this.owner, (RawImageLoader) this.argument, continuation, (byte) 11);
            case 12:
                return new ContinuationTask((File) this.owner, (RawPreviewDecoder) this.argument, continuation, (byte) 12);
            case 13:
                return new ContinuationTask((Window) this.owner, (LightViewModel) this.argument, continuation, (byte) 13);
            case 14:
                return new ContinuationTask((Window) this.owner, (ValueSetter) this.argument, continuation, (byte) 14);
            case 15:
                ContinuationTask continuationTask2 = new ContinuationTask((SerializedValue) this.argument, continuation, (byte) 15);
                continuationTask2.owner = obj;
                return continuationTask2;
            case 16:
                ContinuationTask continuationTask3 = new ContinuationTask((LoginReply) this.argument, continuation, (byte) 16);
                continuationTask3.owner = obj;
                return continuationTask3;
            case 17:
                return new ContinuationTask((ViewHolderStateOwner) this.owner, (List) this.argument, continuation, (byte) 17);
            case 18:
                return new ContinuationTask((FocusRequester) this.owner, (Dismissible) this.argument, continuation, (byte) 18);
            case 19:
                return new ContinuationTask((HapticFeedback) this.owner, (ValueHolder4) this.argument, continuation, (byte) 19);
            case 20:
                return new ContinuationTask((ValueSetter) this.owner, (ILutEngine) this.argument, continuation, (byte) 20);
            case 21:
                ContinuationTask continuationTask4 = new ContinuationTask((MineViewModel) this.argument, continuation, (byte) 21);
                continuationTask4.owner = obj;
                return continuationTask4;
            case 22:
                ContinuationTask continuationTask5 = new ContinuationTask((NoiseImageViewModel) this.argument, continuation, (byte) 22);
                continuationTask5.owner = obj;
                return continuationTask5;
            case 23:
                ContinuationTask continuationTask6 = new ContinuationTask((UnaryFunction) this.argument, continuation, (byte) 23);
                continuationTask6.owner = obj;
                return continuationTask6;
            case 24:
                ContinuationTask continuationTask7 = new ContinuationTask((PdfPageLoader2) this.argument, continuation, (byte) 24);
                continuationTask7.owner = obj;
                return continuationTask7;
            case 25:
                return new ContinuationTask((ContextCacheObserver) this.owner, (Uri) this.argument, continuation, (byte) 25);
            case 26:
                ContinuationTask continuationTask8 = new ContinuationTask((androidx.datastore.preferences.core.Preferences.Key) this.argument, continuation, (byte) 26);
                continuationTask8.owner = obj;
                return continuationTask8;
            case 27:
                ContinuationTask continuationTask9 = new ContinuationTask((List) this.argument, continuation, (byte) 27);
                continuationTask9.owner = obj;
                return continuationTask9;
            case 28:
                return new ContinuationTask((CameraHost) this.owner, (CameraListCallback) this.argument, continuation, (byte) 28);
            default:
                // Any kind outside 0 to 28 is rebuilt as kind 29, so only the default body of
                // invokeSuspend can run for it.
                return new ContinuationTask((LutGenerator) this.owner, (String) this.argument, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Checked exceptions from the blocks below are rethrown without being declared
        try {
            switch (this.kind) {
                case 0:
                    // Kotlin's throwOnFailure throws the stored exception when obj is a failed
                    // Result. Every case calls it before doing its work, so a failed resume never
                    // runs a body.
                    ResultKt.throwOnFailure(obj);
                    return ((ImageLayersViewModel) this.owner).createColorBackgroundBitmap((BackgroundColorSpec) this.argument);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    // readSize's result is wrapped in PackedSize, the same wrapper whose
                    // packedValue case 22 unpacks.
                    return new PackedSize(ContentSizeReader.readSize(((ImageLayersViewModel) this.owner).context, (Uri) this.argument));
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    Bitmap source = (Bitmap) this.owner;
                    float[] mask = (float[]) this.argument;
                    // mask is read at indices 0 to width*height-1 in row-major order, so it must
                    // hold at least that many values for a source of this size.
                    int width = source.getWidth();
                    int height = source.getHeight();
                    // The matte is a new ARGB_8888 bitmap; the source's pixels are only read.
                    Bitmap matte = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    int count = width * height;
                    int[] pixels = new int[count];
                    // Stride equals width, so pixels is filled row by row, which is the same index
                    // order the mask uses.
                    source.getPixels(pixels, 0, width, 0, 0, width, height);
                    for (int index = 0; index < count; index++) {
                        // Worked values: f = 0.5 gives (0.5 - 0.25) / 0.5 = 0.5, which times 255
                        // is 127.5 and truncates to alpha 127; f = 0.1 gives 0 and f = 0.9 gives
                        // 255. Masking with 0xffffff keeps the source RGB under the new alpha.
                        float f = mask[index];
                        // Mask values from 0.25 to 0.75 are stretched over the full alpha range
                        pixels[index] = ClampUtils.clamp((int) ((f < 0.25F ? 0.0F
                                : f > 0.75F ? 1.0F : (f - 0.25F) / 0.5F) * 255.0F), 0, 255) << 24
                                | pixels[index] & 0xffffff;
                    }
                    matte.setPixels(pixels, 0, width, 0, 0, width, height);
                    return matte;
                }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    // The GL view is read from the ValueSetter at run time. A null view skips the
                    // render update, and the case still returns UNIT.
                    GLSurfaceView gLSurfaceView = (BeautyGlSurfaceView) ((ValueSetter) this.argument).getValue();
                    if (gLSurfaceView != null) {
                        ((BeautyMode) this.owner).getClass();
                        // queueEvent runs the task on the GL thread. The getClass call just before
                        // throws NullPointerException for a null mode, so nothing is queued in
                        // that case.
                        gLSurfaceView.queueEvent(new BeautyRenderTask(gLSurfaceView, (BeautyMode) this.owner, (byte) 9));
                    }
                    return UnitValue.UNIT;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    ((ImageSqueezerViewModel) this.owner).loadImage((Uri) this.argument);
                    return UnitValue.UNIT;
                case 5:
                    ResultKt.throwOnFailure(obj);
                    Object obj2 = this.owner;
                    // Retry loop: it reads the current state, builds a replacement and repeats
                    // with a fresh read until anamorphicEngine accepts the pair of value read and
                    // new value.
                    dz3 mutableStateFlow = ((ImageStylesViewModel) obj2)._uiState;
                    ArrayList arrayList = (ArrayList) this.argument;
                    j67 stateFlow;
                    Object value;
                    ToggleState3 toggleState3;
                    StableBitmapHolder stableBitmapHolder;
                    StitchList stitchList;
                    do {
                        stateFlow = (j67) mutableStateFlow;
                        value = stateFlow.getValue();
                        toggleState3 = (ToggleState3) value;
                        stableBitmapHolder = toggleState3.bitmapHolder;
                        // argument is used as it is when it is already a StitchList or fs4; a
                        // builder is converted through anamorphicChannel; anything else goes
                        // through py6.attenuateCollector.anamorphicCollector.
                        stitchList = arrayList instanceof StitchList ? (StitchList) arrayList : null;
                        if (stitchList == null) {
                            stitchList = arrayList instanceof fs4 ? (fs4) arrayList : null;
                            if (stitchList == null) {
                                fs4.anamorphic listBuilder = arrayList instanceof fs4.anamorphic ? (fs4.anamorphic) arrayList : null;
                                stitchList = listBuilder != null ? ((ps4) listBuilder).anamorphicChannel() : null;
                                if (stitchList == null) {
                                    stitchList = py6.attenuateCollector.anamorphicCollector(arrayList);
                                }
                            }
                        }
                    } while (!stateFlow.anamorphicEngine(value, ToggleState3.copy$default(toggleState3, 0, 0.0f, 0.0f, 0.0f, StableBitmapHolder.copy$default(stableBitmapHolder, null, stitchList, 1), false, false, false, 16127)));
                    return UnitValue.UNIT;
                case 6:
                    // owner is the scope passed to invoke; its coroutine context supplies the job
                    // against which the blocking call is registered.
                    final spectralPacket coroutineScope = (spectralPacket) this.owner;
                    ResultKt.throwOnFailure(obj);
                    spectralFactor coroutineContext = coroutineScope.getCoroutineContext();
                    final Supplier2 supplier2 = (Supplier2) this.argument;
                    try {
                        // Keeps the InterruptedException handler reachable for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        CancellableJob cancellableJob = new CancellableJob();
                        // The CancellableJob is registered on the job of the caller's context
                        // before the supplier runs, and the handle returned is stored on it.
                        cancellableJob.completionHandle = FlowUtilsKt.registerCompletion(FlowUtilsKt.jobOf(coroutineContext), cancellableJob);
                        long stateOffset = CancellableJob.STATE_OFFSET;
                        // Polls the CancellableJob state field: 0 is swapped to 0 and ends the
                        // loop, 2 and 3 end it at once, and any other value goes to
                        // reportInvalidState.
                        while (true) {
                            int intVolatile = ProcessHolder.unsafe.getIntVolatile(cancellableJob, stateOffset);
                            if (intVolatile == 0) {
                                if (ProcessHolder.unsafe.compareAndSwapInt(cancellableJob, stateOffset, intVolatile, 0)) {
                                    break;
                                }
                            } else {
                                if (intVolatile != 2) {
                                    if (intVolatile == 3) {
                                        break;
                                    }
                                    CancellableJob.reportInvalidState(intVolatile);
                                    throw null;
                                }
                                break;
                            }
                        }
                        try {
                            // The supplier's value is the task's result. release runs in finally
                            // whether the supplier returns or throws.
                            return supplier2.invoke();
                        } finally {
                            cancellableJob.release();
                        }
                    } catch (InterruptedException e2) {
                        // An interrupt during the blocking supplier surfaces as a
                        // CancellationException, with the InterruptedException kept as its cause.
                        throw ((CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e2));
                    }
                case 7:
                    ResultKt.throwOnFailure(obj);
                    LamaCleanerViewModel lamaCleanerViewModel = (LamaCleanerViewModel) this.owner;
                    // Keeps a linear history: when the index is not at the end, entries after it
                    // are dropped before the new one is appended. If lastIndex gives size minus
                    // one, a list of 5 with index 2 loses entries 3 and 4, grows back to 4 and
                    // ends with index 3.
                    if (lamaCleanerViewModel.getCacheIndex() < PreviewState.lastIndex(lamaCleanerViewModel.cacheList)) {
                        ((WindowedList) lamaCleanerViewModel.cacheList.subList(lamaCleanerViewModel.getCacheIndex() + 1, lamaCleanerViewModel.cacheList.size())).clear();
                    }
                    lamaCleanerViewModel.cacheList.add((String) this.argument);
                    // The index is moved to the entry just appended, so the new string becomes the
                    // current one.
                    lamaCleanerViewModel.setCacheIndex(PreviewState.lastIndex(lamaCleanerViewModel.cacheList));
                    return UnitValue.UNIT;
                case 8:
                    ResultKt.throwOnFailure(obj);
                    LamaCleanerViewModel lamaCleanerViewModel2 = (LamaCleanerViewModel) this.owner;
                    // The segmentation bitmap is set before the state moves to IdleStatus, so it
                    // is already stored when the state turns idle.
                    lamaCleanerViewModel2.setSegmentationBitmap((AndroidImageBitmap) this.argument);
                    dz3 mutableStateFlow2 = lamaCleanerViewModel2._uiState;
                    j67 stateFlow2;
                    Object value2;
                    // Same retry loop as case 5; the copy swaps in IdleStatus and passes the other
                    // arguments as given.
                    do {
                        stateFlow2 = (j67) mutableStateFlow2;
                        value2 = stateFlow2.getValue();
                    } while (!stateFlow2.anamorphicEngine(value2, LamaCleanerUiState.copy$default((LamaCleanerUiState) value2, IdleStatus.INSTANCE, 6)));
                    return UnitValue.UNIT;
                case 9:
                    ResultKt.throwOnFailure(obj);
                    LamaCleanerViewModel lamaCleanerViewModel3 = (LamaCleanerViewModel) this.owner;
                    Bitmap bitmap = (Bitmap) this.argument;
                    // getClass throws NullPointerException on a null bitmap before anything on the
                    // view model changes.
                    bitmap.getClass();
                    lamaCleanerViewModel3.setImageBitmap(new AndroidImageBitmap(bitmap));
                    // The canvas is cleared after the new image is set and before the state goes
                    // idle; case 10 does the same with an already wrapped PixelSurface.
                    lamaCleanerViewModel3.canvasClear();
                    dz3 mutableStateFlow3 = lamaCleanerViewModel3._uiState;
                    j67 stateFlow3;
                    Object value3;
                    do {
                        stateFlow3 = (j67) mutableStateFlow3;
                        value3 = stateFlow3.getValue();
                    } while (!stateFlow3.anamorphicEngine(value3, LamaCleanerUiState.copy$default((LamaCleanerUiState) value3, IdleStatus.INSTANCE, 6)));
                    return UnitValue.UNIT;
                case 10:
                    ResultKt.throwOnFailure(obj);
                    LamaCleanerViewModel lamaCleanerViewModel4 = (LamaCleanerViewModel) this.owner;
                    lamaCleanerViewModel4.setImageBitmap((PixelSurface) this.argument);
                    lamaCleanerViewModel4.canvasClear();
                    dz3 mutableStateFlow4 = lamaCleanerViewModel4._uiState;
                    j67 stateFlow4;
                    Object value4;
                    do {
                        stateFlow4 = (j67) mutableStateFlow4;
                        value4 = stateFlow4.getValue();
                    } while (!stateFlow4.anamorphicEngine(value4, LamaCleanerUiState.copy$default((LamaCleanerUiState) value4, IdleStatus.INSTANCE, 6)));
                    return UnitValue.UNIT;
                case 11:
                    ResultKt.throwOnFailure(obj);
                    File file = (File) this.owner;
                    file.getClass();
                    // FileOutputStream creates or truncates the target file before any bytes are
                    // copied.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Long l;
                    try {
                        // Reads from a peek of the loader's buffered source, wrapped in a
                        // SourceBinder, rather than from the source itself.
                        SourceBinder sourceBinder = new SourceBinder(((RawImageLoader) this.argument).source.buffer().peek(), (byte) 1);
                        long copied;
                        try {
                            // Copies in chunks of 8192 bytes and yields the total byte count,
                            // which the case returns boxed as a Long.
                            copied = StreamCloser.copyTo(sourceBinder, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            // On failure the binder is closed with the throwable passed along and
                            // the throwable is rethrown. The outer catch then does the same for
                            // the file stream, so streams close inner first.
                            StreamCloser.closeFinally(sourceBinder, th);
                            throw th;
                        }
                        sourceBinder.close();
                        l = new Long(copied);
                    } catch (Throwable th3) {
                        StreamCloser.closeFinally(fileOutputStream, th3);
                        throw th3;
                    }
                    // On success the binder has already closed, and the file stream closes before
                    // the count is returned.
                    fileOutputStream.close();
                    return l;
                case 12:
                    ResultKt.throwOnFailure(obj);
                    // Same steps as case 11, except that the source comes from a
                    // RawPreviewDecoder.
                    File file2 = (File) this.owner;
                    file2.getClass();
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                    Long l2;
                    try {
                        SourceBinder sourceBinder2 = new SourceBinder(((RawPreviewDecoder) this.argument).source.buffer().peek(), (byte) 1);
                        long copied2;
                        try {
                            copied2 = StreamCloser.copyTo(sourceBinder2, fileOutputStream2, 8192);
                        } catch (Throwable th5) {
                            StreamCloser.closeFinally(sourceBinder2, th5);
                            throw th5;
                        }
                        sourceBinder2.close();
                        l2 = new Long(copied2);
                    } catch (Throwable th7) {
                        StreamCloser.closeFinally(fileOutputStream2, th7);
                        throw th7;
                    }
                    fileOutputStream2.close();
                    return l2;
                case 13:
                    ResultKt.throwOnFailure(obj);
                    Window window = (Window) this.owner;
                    // A null window skips initialization, and the view model keeps whatever
                    // brightness it had.
                    if (window != null) {
                        ((LightViewModel) this.argument).initBrightness(window.getAttributes().screenBrightness);
                    }
                    return UnitValue.UNIT;
                case 14:
                    ValueHolder4 valueHolder4 = (ValueSetter) this.argument;
                    ResultKt.throwOnFailure(obj);
                    Window window2 = (Window) this.owner;
                    // A brightness of -1.0 is left unapplied; in
                    // WindowManager.LayoutParams.screenBrightness that value means no override. A
                    // null window is skipped as well.
                    if (window2 != null && ((BrightnessState) valueHolder4.getValue()).brightness != -1.0f) {
                        // The attributes are copied out, changed and written back with
                        // setAttributes, because changing the copy alone does not update the
                        // window.
                        WindowManager.LayoutParams attributes = window2.getAttributes();
                        attributes.screenBrightness = ((BrightnessState) valueHolder4.getValue()).brightness;
                        window2.setAttributes(attributes);
                    }
                    return UnitValue.UNIT;
                case 15:
                    SnapshotHolder snapshotHolder = (SnapshotHolder) this.owner;
                    ResultKt.throwOnFailure(obj);
                    int i2 = PreviewState.$stable;
                    // VALUE_KEY and VALUE_MIRROR_KEY get the same value here and in case 16, so
                    // both writes set the two keys to one value.
                    snapshotHolder.set(PreviewState.PRIMARY_KEY, ((SerializedValue) this.argument).primary);
                    snapshotHolder.set(PreviewState.VALUE_KEY, ((SerializedValue) this.argument).value);
                    snapshotHolder.set(PreviewState.VALUE_MIRROR_KEY, ((SerializedValue) this.argument).value);
                    snapshotHolder.set(PreviewState.SECONDARY_KEY, ((SerializedValue) this.argument).secondary);
                    return UnitValue.UNIT;
                case 16:
                    SnapshotHolder snapshotHolder2 = (SnapshotHolder) this.owner;
                    ResultKt.throwOnFailure(obj);
                    int i3 = PreviewState.$stable;
                    // Only the value pair is written; the primary and secondary keys keep whatever
                    // they held.
                    snapshotHolder2.set(PreviewState.VALUE_KEY, ((LoginReply) this.argument).value);
                    snapshotHolder2.set(PreviewState.VALUE_MIRROR_KEY, ((LoginReply) this.argument).value);
                    return UnitValue.UNIT;
                case 17:
                    ResultKt.throwOnFailure(obj);
                    Iterable<ViewHolderState> iterable = (List) this.argument;
                    // Every item's range is added to the accumulator, and the result depends only
                    // on the upper bound of the built span.
                    RangeAccumulator rangeAccumulator = new RangeAccumulator();
                    for (ViewHolderState viewHolderState : iterable) {
                        rangeAccumulator.add(viewHolderState.range);
                    }
                    // The comparison is strict: an upper bound of 31 or more yields true, and
                    // exactly 30 yields false. The boolean is boxed as the task's result.
                    return ((Number) rangeAccumulator.build().span.toRange().getUpper()).intValue() > 30;
                case 18:
                    ResultKt.throwOnFailure(obj);
                    // Focus is cleared before the dismissible is shown; a null dismissible only
                    // clears focus.
                    FocusRequesterHandle.clearFocus((FocusRequester) this.owner);
                    Dismissible dismissible = (Dismissible) this.argument;
                    if (dismissible != null) {
                        dismissible.show();
                    }
                    return UnitValue.UNIT;
                case 19:
                    ResultKt.throwOnFailure(obj);
                    // Haptics fire only for values 1 to 5: 0 and 6 do nothing, and 3 triggers
                    // feedback.
                    int intValue = ((Number) ((ValueHolder4) this.argument).getValue()).intValue();
                    if (1 <= intValue && intValue < 6) {
                        HapticFeedback hapticView = (HapticFeedback) this.owner;
                        HapticFeedbackType.Companion.getClass();
                        HapticFeedbacks.perform(hapticView, 9);
                    }
                    return UnitValue.UNIT;
                case 20:
                    ResultKt.throwOnFailure(obj);
                    // The GL view is read from the ValueSetter owner; a null view skips both the
                    // queued work and the redraw.
                    GLSurfaceView gLSurfaceView2 = (GLSurfaceView) ((ValueSetter) this.owner).getValue();
                    if (gLSurfaceView2 != null) {
                        // The engine task is queued to run on the GL thread first, and
                        // requestRender then asks for a frame that can show its effect.
                        gLSurfaceView2.queueEvent(new GlRunnable((ILutEngine) this.argument, (byte) 4));
                        gLSurfaceView2.requestRender();
                    }
                    return UnitValue.UNIT;
                case 21:
                    // owner is the String passed to invoke; it replaces one field of MineUiState
                    // through the same retry loop used by the other state updates.
                    String str = (String) this.owner;
                    ResultKt.throwOnFailure(obj);
                    dz3 mutableStateFlow6 = ((MineViewModel) this.argument)._uiState;
                    j67 stateFlow6;
                    Object value6;
                    do {
                        stateFlow6 = (j67) mutableStateFlow6;
                        value6 = stateFlow6.getValue();
                    } while (!stateFlow6.anamorphicEngine(value6, MineUiState.copy$default((MineUiState) value6, false, str, false, false, null, null, 61)));
                    return UnitValue.UNIT;
                case 22:
                    AnyPair anyPair = (AnyPair) this.owner;
                    ResultKt.throwOnFailure(obj);
                    // The pair's first element must be a PackedSize and its second a NoiseStatus;
                    // both go to generateNoise on the view model.
                    NoiseImageViewModel._access$generateNoise_viCIZxY((NoiseImageViewModel) this.argument, ((PackedSize) anyPair.first).packedValue, (NoiseStatus) anyPair.second);
                    return UnitValue.UNIT;
                case 23:
                    // The Bitmap given to invoke is handed to the stored callback, and the task
                    // returns UNIT whatever the callback yields.
                    Bitmap bitmap2 = (Bitmap) this.owner;
                    ResultKt.throwOnFailure(obj);
                    ((UnaryFunction) this.argument).invoke(bitmap2);
                    return UnitValue.UNIT;
                case 24:
                    PdfRenderer pdfRenderer = (PdfRenderer) this.owner;
                    ResultKt.throwOnFailure(obj);
                    // Any renderer already held is closed before the new one is stored, so the
                    // state holds at most the latest renderer it was given.
                    ValueState2 valueState2 = ((PdfPageLoader2) this.argument).rendererState;
                    PdfRenderer pdfRenderer2 = (PdfRenderer) valueState2.getValue();
                    if (pdfRenderer2 != null) {
                        pdfRenderer2.close();
                    }
                    valueState2.setValue(pdfRenderer);
                    return UnitValue.UNIT;
                case 25:
                    ResultKt.throwOnFailure(obj);
                    ContextCacheObserver contextCacheObserver = (ContextCacheObserver) this.owner;
                    Uri uri = (Uri) this.argument;
                    Context context = contextCacheObserver.context;
                    context.getClass();
                    // The content resolver is queried with all columns for the uri; a null cursor
                    // leaves the display name as the empty string.
                    Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                    String str2 = "";
                    if (query != null) {
                        try {
                            query.moveToFirst();
                            // The display name is read from the row the cursor moved to, and a
                            // null result is replaced by the empty string further down.
                            str2 = query.getString(query.getColumnIndex("_display_name"));
                        } catch (Throwable th9) {
                            // closeFinally runs in the finally of the rethrow, so the cursor is
                            // closed with the throwable passed along before it propagates.
                            try {
                                throw th9;
                            } finally {
                                StreamCloser.closeFinally(query, th9);
                            }
                        }
                        query.close();
                        if (str2 == null) {
                            str2 = "";
                        }
                    }
                    // A FileInfo is posted even when no name was found, carrying the uri and an
                    // empty name.
                    contextCacheObserver.selectedFile.setValue(new FileInfo(uri, str2));
                    return UnitValue.UNIT;
                case 26:
                    SnapshotHolder snapshotHolder3 = (SnapshotHolder) this.owner;
                    ResultKt.throwOnFailure(obj);
                    // The given preference key is set to TRUE in the holder passed to invoke.
                    snapshotHolder3.set((androidx.datastore.preferences.core.Preferences.Key) this.argument, Boolean.TRUE);
                    return UnitValue.UNIT;
                case 27:
                    SnapshotHolder snapshotHolder4 = (SnapshotHolder) this.owner;
                    ResultKt.throwOnFailure(obj);
                    snapshotHolder4.getClass();
                    // The key is derived from the list through keyFor and written with
                    // setUnchecked, bypassing the typed set used by the cases above.
                    snapshotHolder4.setUnchecked(LottieCompositionUtils.keyFor((List) this.argument), Boolean.TRUE);
                    return UnitValue.UNIT;
                case 28:
                    final CameraListCallback cameraListCallback = (CameraListCallback) this.argument;
                    final CameraHost cameraHost = (CameraHost) this.owner;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Builds the list from every system camera ID. IDs that make create throw
                        // IllegalArgumentException are logged and skipped instead of failing the
                        // whole refresh.
                        String[] cameraIdList = cameraHost.cameraManager.getCameraIdList();
                        cameraIdList.getClass();
                        ArrayList arrayList2 = new ArrayList();
                        for (String str3 : cameraIdList) {
                            interpolateSynthesizer identifier;
                            try {
                                identifier = CameraIdentifierFactory.create(str3, null, null);
                            } catch (IllegalArgumentException e4) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str3, e4);
                                identifier = null;
                            }
                            if (identifier != null) {
                                arrayList2.add(identifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList2);
                        // The list is published with a null error before the callback hears of it,
                        // so the host holds the new list by the time onCamerasLoaded runs.
                        cameraHost.publishCameraList(arrayList2, null);
                        cameraListCallback.onCamerasLoaded(arrayList2);
                    } catch (Exception e3) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e3);
                        cameraHost.publishCameraList(null, e3);
                        cameraListCallback.onFailure(e3);
                    }
                    return UnitValue.UNIT;
                default:
                    ResultKt.throwOnFailure(obj);
                    // owner is cast to LutRepository, so it must be that type at run time; the
                    // loaded value is the task's result.
                    return ((LutRepository) ((LutGenerator) this.owner)).load((String) this.argument);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword is there only so the compiler sees the
            // catch block end.
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without the compiler's checked-exception rules
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the unchecked cast lets the original throwable pass unchanged.
        throw (T) thrown;
    }
}
