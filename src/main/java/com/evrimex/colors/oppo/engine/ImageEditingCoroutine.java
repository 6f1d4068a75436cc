/*
 * Implements one suspendable lambda whose code byte chooses among ten bodies: calling
 * saveExifFrame, animating an integer value toward index in two variants, building and collecting
 * save flows for gradient, display and channel renders, emitting a decoded resource bitmap,
 * blending an image into the editor UI state, rescaling and saving an image, and scrolling a lazy
 * list to an item. The receiver, arg and index fields carry each body's inputs, and what they hold
 * depends on code. invoke calls create to get a fresh copy bound to the caller's continuation,
 * then runs invokeSuspend on that copy. invokeSuspend works in two phases kept apart by started.
 * The first call starts the work and sets started just before its suspending call. A later resume
 * passes that call's outcome back so the body can finish.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.editor.core.model.BlendImageValue;
import renrevik.ui.image.editor.core.model.BlendModeState;
import renrevik.ui.image.editor.core.model.EditorModeState;
import renrevik.ui.image.editor.core.model.ImageEditorUiState;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Every constructor passes arity 2 to Margin, and Func2 is met through invoke, which takes the
 * lambda's value and its continuation.
 */
public final class ImageEditingCoroutine extends Margin implements Func2 {
    /**
     * False until a body is about to make its suspending call. A later invokeSuspend on the same
     * instance with started true takes the resume branch and handles outcome instead of starting
     * the work a second time.
     */
    public boolean started;

    /**
     * Selects the body that create and invokeSuspend run. Values 0 to 8 have their own case, while
     * the constructor taking a ReadOnlyStitchList fixes 9, which falls to the default scroll body.
     */
    public final byte code;

    /**
     * Integer input whose role depends on code: the target value in the two animation bodies, a
     * drawable resource id in body 3, a list position in body 5 and the target item in the scroll
     * body. The other bodies pass it on to their save calls or flows.
     */
    public final int index;

    /**
     * Primary input object for most bodies, cast to a different type in each case. It is not final
     * because body 3 gets its flow collector through create and later clears it.
     */
    public Object receiver;

    /**
     * Secondary input, such as a compress format, view model, settings holder or scroll holder,
     * cast per case.
     */
    public final Object arg;

    /**
     * Builds the scroll body: receiver is the list whose size bounds index, and arg is the holder
     * that performs the scroll.
     */
    public ImageEditingCoroutine(int index, ReadOnlyStitchList list, ConfigHolder2 scrollHolder, Recursive recursive) {
        super(2, recursive);
        this.code = 9;
        this.index = index;
        this.receiver = list;
        this.arg = scrollHolder;
    }

    @Override
    public final Recursive create(Object value, Recursive recursive) {
        switch (code) {
            case 0:
                return new ImageEditingCoroutine(receiver, (Bitmap.CompressFormat) arg, index, recursive, (byte) 0);
            case 1:
                return new ImageEditingCoroutine(receiver, index, arg, recursive, (byte) 1);
            case 2:
                return new ImageEditingCoroutine(receiver, (Bitmap.CompressFormat) arg, index, recursive, (byte) 2);
            case 3: {
                ImageEditingCoroutine coroutine = new ImageEditingCoroutine((DisplaySettingsHolder) arg, index, recursive);
                coroutine.receiver = value;
                return coroutine;
            }
            case 4:
                return new ImageEditingCoroutine(receiver, (Bitmap.CompressFormat) arg, index, recursive, (byte) 4);
            case 5:
                return new ImageEditingCoroutine(receiver, index, arg, recursive, (byte) 5);
            case 6:
                return new ImageEditingCoroutine(receiver, (Bitmap.CompressFormat) arg, index, recursive, (byte) 6);
            case 7:
                return new ImageEditingCoroutine(receiver, (Bitmap.CompressFormat) arg, index, recursive, (byte) 7);
            case 8:
                return new ImageEditingCoroutine(receiver, index, arg, recursive, (byte) 8);
            default:
                return new ImageEditingCoroutine(index, (ReadOnlyStitchList) receiver, (ConfigHolder2) arg, recursive);
        }
    }

    @Override
    public final Object invoke(Object value, Object recursive) {
        return ((ImageEditingCoroutine) create(value, (Recursive) recursive)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object result = UnitValue.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Integer closestIndex = null;
        switch (code) {
            // Starts saveExifFrame with the format and index. On resume the body only hands
            // outcome to ThrowableFormatter.convert and returns.
            case 0: {
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    ExifFrameViewModel exifFrameViewModel = (ExifFrameViewModel) receiver;
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) arg;
                    // Set before the call because the call may suspend and later resume this same
                    // instance, which must then take the resume branch.
                    this.started = true;
                    if (exifFrameViewModel.saveExifFrame(format, index, this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Animates the AnimatedValue in receiver toward index, using the spec held by the
            // ValueHolder2 in arg.
            case 1: {
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    AnimatedValue weight = (AnimatedValue) receiver;
                    Integer target = Integer.valueOf(index);
                    FiniteAnimationSpec spec = (FiniteAnimationSpec) ((ValueHolder2) arg).spec;
                    this.started = true;
                    if (AnimatedValue.convert(weight, target, spec, null, null, this, 12) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Builds a flow chain from the inside out. The render block is wrapped by BlockFlow,
            // then by SaveFlow with the format and index, then by StartedFlow with an on-start
            // action. The chain is then collected into GradientSaveCollector.
            case 2: {
                GradientViewModel gradientViewModel = (GradientViewModel) receiver;
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    GradientRenderBlock renderBlock = new GradientRenderBlock(gradientViewModel, null, (byte) 8);
                    BlockFlow blockFlow = new BlockFlow(renderBlock, (byte) 3);
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) arg;
                    SaveFlow saveFlow = new SaveFlow(blockFlow, gradientViewModel, format, index, (byte) 1);
                    GradientSaveStart onStart = new GradientSaveStart(gradientViewModel, null, (byte) 1);
                    StartedFlow startedFlow = new StartedFlow(saveFlow, onStart, (byte) 1);
                    GradientSaveCollector collector = new GradientSaveCollector(gradientViewModel, null, (byte) 1);
                    // Setting started just before collect lets a resumed call skip rebuilding and
                    // collecting the chain again.
                    this.started = true;
                    if (FlowCollection.collect(startedFlow, collector, this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Decodes the drawable resource whose id is index, using the context in arg, and emits
            // the bitmap into the collector given to create.
            case 3: {
                FlowCollector emitter = (FlowCollector) receiver;
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    // BitmapFactory.decodeResource returns null when the resource cannot be
                    // decoded, and that null is emitted unchanged.
                    Bitmap bitmap = BitmapFactory.decodeResource(((DisplaySettingsHolder) arg).context.getResources(), index);
                    // Clearing receiver drops this instance's reference to the collector before
                    // emit, which may suspend.
                    this.receiver = null;
                    this.started = true;
                    if (emitter.emit(bitmap, this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Same chain as the gradient body, built over the DisplaySettingsHolder in receiver
            // with its own render block, on-start action and collector.
            case 4: {
                DisplaySettingsHolder imageSaveService = (DisplaySettingsHolder) receiver;
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    DisplayRenderBlock renderBlock = new DisplayRenderBlock(imageSaveService, null, (byte) 5);
                    BlockFlow blockFlow = new BlockFlow(renderBlock, (byte) 3);
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) arg;
                    SaveFlow saveFlow = new SaveFlow(blockFlow, imageSaveService, format, index, (byte) 2);
                    DisplaySaveStart onStart = new DisplaySaveStart(imageSaveService, null, (byte) 3);
                    StartedFlow startedFlow = new StartedFlow(saveFlow, onStart, (byte) 1);
                    DisplaySaveCollector collector = new DisplaySaveCollector(imageSaveService, null, (byte) 19);
                    this.started = true;
                    if (FlowCollection.collect(startedFlow, collector, this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Blends the image at position index of the receiver list on a worker dispatcher, then
            // stores the bitmap and index in the blend mode of the editor UI state.
            case 5: {
                ImageEditorViewModel imageViewModel = (ImageEditorViewModel) arg;
                boolean started = this.started;
                Object blendResult;
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ThrowableFormatter.convert(outcome);
                    blendResult = outcome;
                } else {
                    ThrowableFormatter.convert(outcome);
                    // index must lie within the receiver list, or get throws before started is
                    // set.
                    BlendImageValue blendValue = (BlendImageValue) ((List) receiver).get(index);
                    // The size comes from the current UI state. For example, a packed value of
                    // (1080L << 32) | 1920 gives the task a width of 1080 and a height of 1920.
                    long intSize = ((ImageEditorUiState) ((kotlinx.coroutines.flow.MutableStateFlow) imageViewModel._uiState).getValue())
                            .getBoxIntSize_YbymL2g();
                    BlendUseCase blendUseCase = imageViewModel.blendUseCase;
                    int imageRes = blendValue.getImageRes();
                    // Set before withContext, which may suspend. On resume, outcome is the task's
                    // result and is used as the bitmap.
                    this.started = true;
                    CoroutineDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                    // The packed size holds the width in the upper and the height in the lower 32 bits.
                    blendResult = ContextRunner.withContext(WorkerDispatcher.INSTANCE,
                            new BlendBitmapTask((int) (intSize >> 32), (int) (intSize & 0xffffffffL), blendUseCase,
                                    imageRes, null), this);
                    if (blendResult == suspended) {
                        return suspended;
                    }
                }
                // Both paths arrive here with the bitmap, either returned at once by withContext
                // or delivered as outcome on resume.
                Bitmap bitmap = (Bitmap) blendResult;
                ValueFlow uiState = imageViewModel._uiState;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object expected;
                ImageEditorUiState state;
                // Read, modify and compareAndSet: if another writer changes the state between
                // getValue and compareAndSet, the update is rebuilt from the newer value instead
                // of overwriting it.
                do {
                    stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) uiState;
                    Object current;
                    expected = current = stateFlow.getValue();
                    state = (ImageEditorUiState) current;
                    EditorModeState modeState = state.getModeState();
                    BlendModeState blendModeState;
                    // In any other mode, state stays as it was read, so compareAndSet writes back
                    // the same value and the bitmap is dropped.
                    if (modeState instanceof BlendModeState) {
                        blendModeState = (BlendModeState) modeState;
                    } else {
                        blendModeState = null;
                    }
                    if (blendModeState != null) {
                        // Passes this.index and the bitmap into a copy of the blend mode and
                        // places that in a copy of the UI state.
                        state = ImageEditorUiState.copy_FqK2U70$default(state, null, null, false,
                                BlendModeState.copy$default(blendModeState, null, null, this.index, 0, bitmap,
                                        null, 0.0F, 107, null), null, 0, 0L, null, 247, null);
                    }
                } while (!stateFlow.compareAndSet(expected, state));
                return result;
            }
            // Rescales the image at the view model's URI to userWidth by userHeight from the UI
            // state and saves it with the format in arg. Progress is reported through the UI
            // state: the message is cleared first, then set to saved with the new URI, or set to
            // an error.
            case 6: {
                ImageResolutionViewModel imageResViewModel = (ImageResolutionViewModel) receiver;
                boolean started = this.started;
                Throwable error;
                // Labeled block: each failure inside jumps out with break failed to the shared
                // error handling below, while successful and missing-stream paths return from
                // within.
                failed: {
                    Object savedUri;
                    if (started) {
                        if (!started) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        // Any exception thrown while handling the resumed outcome goes to the
                        // error path.
                        try {
                            ThrowableFormatter.convert(outcome);
                            savedUri = outcome;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ThrowableFormatter.convert(outcome);
                        ValueFlow uiState = imageResViewModel._uiState;
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                        Object current;
                        // Clears any earlier message with NoMessage, retrying compareAndSet until
                        // no other writer intervenes.
                        do {
                            stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) uiState;
                        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                ImageResolutionUiState.copy((ImageResolutionUiState) current, NoMessage.Companion, 0, 0, 0, 0,
                                        false, null, false, 254)));
                        // Read after the clear, so the dimensions come from the latest state.
                        ImageResolutionUiState resolutionState =
                                (ImageResolutionUiState) ((kotlinx.coroutines.flow.MutableStateFlow) imageResViewModel._uiState).getValue();
                        InputStream stream = BitmapStorage.openInputStream(imageResViewModel.context,
                                imageResViewModel.getImageUri());
                        // A missing stream ends the body with its own error message, without
                        // printing a trace or taking the shared failure path.
                        if (stream == null) {
                            ValueFlow errorState = imageResViewModel._uiState;
                            kotlinx.coroutines.flow.MutableStateFlow errorFlow;
                            Object errorCurrent;
                            do {
                                errorFlow = (kotlinx.coroutines.flow.MutableStateFlow) errorState;
                            } while (!errorFlow.compareAndSet(errorCurrent = errorFlow.getValue(),
                                    ImageResolutionUiState.copy((ImageResolutionUiState) errorCurrent,
                                            new ErrorMessage("\u56fe\u7247\u635f\u574f..."), 0, 0, 0, 0, false, null,
                                            false, 254)));
                            return result;
                        }
                        try {
                            Bitmap bitmap;
                            try {
                                // decodeStream returns null for data it cannot decode.
                                // createScaledBitmap then throws, which lands in the error path.
                                bitmap = BitmapFactory.decodeStream(stream);
                            } finally {
                                // Closing in finally releases the stream even when decoding
                                // throws.
                                stream.close();
                            }
                            // A width or height of zero or less makes createScaledBitmap throw
                            // IllegalArgumentException, which is also reported as a failure.
                            // Filtering is enabled for the scale.
                            Bitmap imageBitmap = Bitmap.createScaledBitmap(bitmap, resolutionState.userWidth,
                                    resolutionState.userHeight, true);
                            Context context = imageResViewModel.context;
                            Bitmap.CompressFormat format = (Bitmap.CompressFormat) arg;
                            int quality = this.index;
                            // Set just before saveBitmap, so a resume is treated as delivering the
                            // saved URI.
                            this.started = true;
                            savedUri = BitmapStorage.saveBitmap(context, imageBitmap, null, format, quality, this, 18);
                            if (savedUri == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Success path: sets the saved message and stores the URI in the state. An
                    // exception here still falls to the error path.
                    try {
                        Uri uri = (Uri) savedUri;
                        ValueFlow uiState = imageResViewModel._uiState;
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                        Object current;
                        do {
                            stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) uiState;
                        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                ImageResolutionUiState.copy((ImageResolutionUiState) current, SavedMessage.INSTANCE, 0, 0, 0, 0,
                                        false, uri, false, 190)));
                        return result;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Shared failure path: prints the stack trace and sets an error message distinct
                // from the missing-stream one.
                error.printStackTrace();
                ValueFlow uiState = imageResViewModel._uiState;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object current;
                do {
                    stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) uiState;
                } while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                        ImageResolutionUiState.copy((ImageResolutionUiState) current, new ErrorMessage("\u4fdd\u5b58\u5931\u8d25"),
                                0, 0, 0, 0, false, null, false, 254)));
                return result;
            }
            // Like the other save bodies, but inserts a MappedFlow step after the render flow and
            // gives the collector the format and index in place of a SaveFlow.
            case 7: {
                ChannelStateHolder channelStateHolder = (ChannelStateHolder) receiver;
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    ChannelRenderBlock renderBlock = new ChannelRenderBlock(channelStateHolder, null, (byte) 18);
                    BlockFlow blockFlow = new BlockFlow(renderBlock, (byte) 3);
                    MappedFlow mappedFlow = new MappedFlow(blockFlow, (byte) 6);
                    ChannelSaveStart onStart = new ChannelSaveStart(channelStateHolder, null, (byte) 0);
                    StartedFlow startedFlow = new StartedFlow(mappedFlow, onStart, (byte) 1);
                    ChannelSaveCollector collector = new ChannelSaveCollector(channelStateHolder,
                            (Bitmap.CompressFormat) arg, this.index, null, (byte) 2);
                    this.started = true;
                    if (FlowCollection.collect(startedFlow, collector, this) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Same as body 1, except that the animation spec comes from the
            // SegmentedButtonContentMeasurePolicy in arg.
            case 8: {
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    AnimatedValue weight = (AnimatedValue) receiver;
                    Integer target = Integer.valueOf(index);
                    FiniteAnimationSpec<Integer> animationSpec = ((SegmentedButtonContentMeasurePolicy) arg).getAnimationSpec();
                    this.started = true;
                    if (AnimatedValue.convert(weight, target, animationSpec, null, null, this, 12) == suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            // Scrolls the list to item index unless index is out of range, a scroll is already
            // running, or the visible item nearest the viewport center is already index.
            default: {
                ConfigHolder2 scrollHolder = (ConfigHolder2) arg;
                boolean started = this.started;
                if (started) {
                    if (started) {
                        ThrowableFormatter.convert(outcome);
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ThrowableFormatter.convert(outcome);
                    // Out-of-range indexes, and calls made during an ongoing scroll, finish at
                    // once without scrolling.
                    if (index >= 0 && index < ((ReadOnlyStitchList) receiver).size()
                            && !scrollHolder.scroller.isScrolling()) {
                        ViewportInfo layoutInfo = scrollHolder.layoutInfo();
                        int viewportStartOffset = layoutInfo.getViewportStartOffset();
                        // Integer midpoint of the viewport, so a start of 0 and an end of 1001
                        // give 500.
                        int viewportCenter = (layoutInfo.getViewportEndOffset() + viewportStartOffset) / 2;
                        // Find the visible item whose center lies nearest to the viewport center.
                        Iterator iterator = layoutInfo.getVisibleItemsInfo().iterator();
                        Object closest;
                        // With no visible items closest stays null, and with a single item that
                        // item is chosen without measuring a distance.
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            if (iterator.hasNext()) {
                                MeasuredVisibleItem first = (MeasuredVisibleItem) closest;
                                // An item's center is its offset plus half its size, rounded down.
                                // An item at offset 400 with size 200 is centered at 500, a
                                // distance of 0 from a viewport center of 500.
                                int minDistance = Math.abs(first.size / 2 + first.offset - viewportCenter);
                                do {
                                    Object next = iterator.next();
                                    MeasuredVisibleItem item = (MeasuredVisibleItem) next;
                                    int distance = Math.abs(item.size / 2 + item.offset - viewportCenter);
                                    // The strict comparison keeps the earlier item when two items
                                    // are equally near the center.
                                    if (minDistance > distance) {
                                        closest = next;
                                        minDistance = distance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        MeasuredVisibleItem closestItem = (MeasuredVisibleItem) closest;
                        if (closestItem != null) {
                            closestIndex = Integer.valueOf(closestItem.index);
                        }
                        // Scrolls when nothing is visible or the nearest item differs. If index is
                        // already nearest, the body returns without suspending.
                        if (closestIndex == null || closestIndex.intValue() != index) {
                            this.started = true;
                            if (scrollHolder.scrollToItem(index, this) == suspended) {
                                result = suspended;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * Builds body 3. receiver stays null here until create fills it with the collector to emit
     * into.
     */
    public ImageEditingCoroutine(DisplaySettingsHolder imageSaveService, int index, Recursive recursive) {
        super(2, recursive);
        this.code = 3;
        this.arg = imageSaveService;
        this.index = index;
    }

    /**
     * General constructor for bodies whose arg is not a compress format.
     */
    public ImageEditingCoroutine(Object receiver, int index, Object arg, Recursive recursive, byte code) {
        super(2, recursive);
        this.code = code;
        this.receiver = receiver;
        this.index = index;
        this.arg = arg;
    }

    /**
     * Constructor for bodies whose arg is a Bitmap.CompressFormat.
     */
    public ImageEditingCoroutine(Object receiver, Bitmap.CompressFormat format, int index, Recursive recursive, byte code) {
        super(2, recursive);
        this.code = code;
        this.receiver = receiver;
        this.arg = format;
        this.index = index;
    }
}
