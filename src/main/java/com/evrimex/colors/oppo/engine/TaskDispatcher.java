/*
 * Packs many small deferred computations into one Supplier2 type. Each instance stores a target
 * object and a kind code, and invoke() casts the target to the type that kind expects and runs the
 * matching branch. Branches range from UI state reads and status updates to decoding an SVG into a
 * bitmap, starting a camera handler thread and reading camera stream configuration. The
 * two-argument constructor fixes kind 14, so its registry ends up owning a new handler thread. Any
 * throwable raised in a branch, checked or not, leaves invoke unchanged through rethrow.
 */
package com.evrimex.colors.oppo.engine;

import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import renrevik.core.service.nav3.NavViewModel;
import renrevik.ui.image.colors.core.gl.VideoColorGradingShaderProgram;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Callers must pair each kind with a target of the matching type. A mismatch is only detected when
 * invoke runs, as a ClassCastException, not at construction.
 */
public final class TaskDispatcher implements Supplier2 {

    /**
     * Kinds 0 to 22 have their own case, and any other value falls to the camera stream-map
     * branch.
     */
    public final byte kind;

    public final Object target;

    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The marker argument is not stored. Only the registry is kept, and kind 14 makes invoke start
     * a handler thread registered with it.
     */
    public TaskDispatcher(HandlerMarker marker, ResourceRegistry registry) {
        this.kind = 14;
        this.target = registry;
    }

    @Override
    public final Object invoke() {
        try {
            Object target = this.target;
            switch (this.kind) {
                case 0: {
                    FieldDescriptor descriptor = (FieldDescriptor) target;
                    return DescriptorResolver.resolve(descriptor, descriptor.owner);
                }
                case 1:
                    // Only the first CallSpec in the list is used, and an empty list throws
                    // IndexOutOfBoundsException.
                    return ((CallSpec) ((ArrayList) target).get(0)).createFactory();
                case 2:
                    ((NavViewModel) target).toStack(StackEntry.INSTANCE);
                    return UnitValue.INSTANCE;
                case 3: {
                    // Returns null while the size is unspecified or empty, so no shader is built
                    // for a zero-area size. Otherwise the brush creates a shader for the packed
                    // size.
                    ShaderStage shaderStage = (ShaderStage) target;
                    ValueHolder sizeState = shaderStage.sizeState;
                    // Both halves NaN mark an unspecified size.
                    return ((PackedSize) sizeState.getValue()).packed == 9205357640488583168L
                            || PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed) ? null
                            : shaderStage.brush.createShader_uvyYCjk(((PackedSize) sizeState.getValue()).packed);
                }
                case 4: {
                    TransitionRequestState transitionRequestState = (TransitionRequestState) target;
                    boolean started = transitionRequestState.started;
                    OffsetAnimation animation = transitionRequestState.animation;
                    SharedTransitionScopeImpl sharedTransitionScopeImpl = transitionRequestState.scope;
                    // The replacement spring is set up at most once. The branch waits until a
                    // transition is active and the animation is initialized, and started blocks
                    // any later run.
                    if (!started && sharedTransitionScopeImpl.isTransitionActive() && animation.isInitialized()) {
                        List animations = transitionRequestState.animations();
                        int size = animations.size();
                        int i = 0;
                        Object found;
                        // Linear search for the first entry whose anamorphicCodec() is true. found
                        // stays null when none match, which skips the setup without setting
                        // started.
                        while (true) {
                            if (i >= size) {
                                found = null;
                                break;
                            }
                            found = animations.get(i);
                            if (((androidx.compose.animation.anamorphicIndex) found).anamorphicCodec()) {
                                break;
                            }
                            i++;
                        }
                        androidx.compose.animation.anamorphicIndex entry = (androidx.compose.animation.anamorphicIndex) found;
                        if (entry != null) {
                            FiniteAnimationSpec motionSpec = entry.anamorphicBlock().anamorphicCell;
                            // Only a spring spec is replaced. The new SpringMotion keeps the
                            // damping ratio and stiffness but takes OffsetDefaults.threshold() as
                            // its third argument, and it is handed to a coroutine launched in the
                            // transition's scope.
                            if (motionSpec instanceof SpringMotion) {
                                SpringMotion springMotion = (SpringMotion) motionSpec;
                                float dampingRatio = springMotion.dampingRatio;
                                float stiffness = springMotion.stiffness;
                                long threshold = OffsetDefaults.threshold();
                                Color thresholdValue = new ColorValue(threshold);
                                SpringMotion replacement = new SpringMotion(dampingRatio, stiffness, thresholdValue);
                                BuildersKt.launch(sharedTransitionScopeImpl.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendLambdaBranch(transitionRequestState, replacement, null, (byte) 3)));
                            }
                            // Set even when the spec is not a spring, so later calls skip the
                            // search as well.
                            transitionRequestState.started = true;
                        }
                    }
                    // The current animated color is returned on every call, whether or not the
                    // setup above ran.
                    return (Color) animation.currentValue();
                }
                case 5: {
                    ResultContinuation continuation = ((PipelineResult) (KeyType) target).continuation;
                    // Resumes with Dismissed only while the continuation is still pending, so an
                    // already delivered result is not resumed twice. True is returned either way.
                    if (continuation.state() instanceof PendingState) {
                        continuation.resumeWith(DismissResult.Dismissed);
                    }
                    return Boolean.TRUE;
                }
                case 6:
                    // The state holds true exactly when the bitmap is null.
                    return StateFactory2.stateOf(((Bitmap) target) == null);
                case 7:
                    return StyleOuterNode.anamorphicBinder((StyleOuterNode) target);
                case 8: {
                    SvgDecodeTask task = (SvgDecodeTask) target;
                    SourceProvider sourceProvider = task.source;
                    ConfigLoader configLoader = task.options;
                    // The source is closed on both paths. If parsing fails, a close failure is
                    // added as suppressed to the parse error, which is then thrown. If parsing
                    // succeeds, a close failure is thrown on its own.
                    ReadableSource source = sourceProvider.open();
                    ParsedSvg parsed;
                    Throwable error;
                    parse: {
                        try {
                            parsed = SvgParser.parse(source);
                        } catch (Throwable th) {
                            try {
                                source.close();
                            } catch (Throwable th2) {
                                MathUtils.addSuppressed(th, th2);
                            }
                            error = th;
                            parsed = null;
                            break parse;
                        }
                        try {
                            source.close();
                            error = null;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    if (error != null) {
                        throw error;
                    }
                    // Both names refer to the same parsed value. A null root element fails with
                    // "SVG document is empty".
                    Dimension rootDocument = (Dimension) parsed.value;
                    Dimension document = (Dimension) parsed.value;
                    SvgContainer root = (SvgSpec) rootDocument.value;
                    if (root != null) {
                        BoxRect viewBoxRect = root.viewBox;
                        RectF rectF;
                        if (viewBoxRect == null) {
                            rectF = null;
                        } else {
                            rectF = new RectF(viewBoxRect.minX, viewBoxRect.minY, viewBoxRect.maxX(), viewBoxRect.maxY());
                        }
                        ViewBox viewBox;
                        if (rectF != null) {
                            viewBox = new ViewBox(rectF.left, rectF.top, rectF.right, rectF.bottom);
                        } else {
                            viewBox = null;
                        }
                        // Intrinsic size comes from the viewBox when one exists, otherwise from
                        // the document box. Each document-box read first checks that the root is
                        // still present.
                        float width;
                        float height;
                        if (viewBox != null) {
                            width = viewBox.right - viewBox.left;
                            height = viewBox.bottom - viewBox.top;
                        } else {
                            if ((SvgSpec) document.value == null) {
                                ArrayLookup.throwIllegalArgument("SVG document is empty");
                                return null;
                            }
                            width = document.documentBox().width;
                            if ((SvgSpec) document.value == null) {
                                ArrayLookup.throwIllegalArgument("SVG document is empty");
                                return null;
                            }
                            height = document.documentBox().height;
                        }
                        ScaleOptions scaleOptions = configLoader.size;
                        ScaleMode scaleMode = configLoader.scaleMode;
                        // With ORIGINAL sizing, positive dimensions are multiplied by the density
                        // that scaleFactor returns for the context. Zero or negative ones are left
                        // as they are.
                        if (Intrinsics.areEqual(scaleOptions, ScaleOptions.ORIGINAL)) {
                            float density = ((Number) task.scaleFactor.invoke(configLoader.context)).floatValue();
                            if (width > 0.0f) {
                                width *= density;
                            }
                            if (height > 0.0f) {
                                height *= density;
                            }
                        }
                        // A non-positive dimension falls back to 512. For example, width 0 and
                        // height 100 request 512 by 100 from computeSize.
                        int targetWidth = width > 0.0f ? MathKt.roundToInt(width) : 512;
                        int targetHeight = height > 0.0f ? MathKt.roundToInt(height) : 512;
                        ScaleOptions scaleOptions2 = configLoader.size;
                        OptionKey maxSizeKey = SizeOptionKeys.maxSize;
                        long packedSize = CanvasPathHelpers.computeSize(targetWidth, targetHeight, scaleOptions2, scaleMode,
                                (ScaleOptions) BlackWhiteIcons.option(configLoader, maxSizeKey));
                        // The packed result carries width in the high 32 bits and height in the
                        // low 32 bits.
                        int outWidth = (int) (packedSize >> 32);
                        int outHeight = (int) (packedSize & 4294967295L);
                        if (width > 0.0f && height > 0.0f) {
                            ScaleOptions maxSize = (ScaleOptions) BlackWhiteIcons.option(configLoader, maxSizeKey);
                            float scaleX = outWidth / width;
                            float scaleY = outHeight / height;
                            // Ordinal 0 takes the larger axis ratio and ordinal 1 the smaller one.
                            // For example, a 100 by 50 SVG into 200 by 200 gives scaleX 2 and
                            // scaleY 4, so the scale is 4 for ordinal 0 and 2 for ordinal 1.
                            int ordinal = scaleMode.ordinal();
                            float scale;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ArrayLookup.throwNoWhenBranch();
                                    return null;
                                }
                                scale = Math.min(scaleX, scaleY);
                            } else {
                                scale = Math.max(scaleX, scaleY);
                            }
                            // A pixel maximum on either axis caps the scale. For example, a 150 px
                            // maximum width on a 100-wide SVG limits the scale to 1.5, whichever
                            // mode chose it.
                            SizeBound maxWidth = maxSize.width;
                            if (maxWidth instanceof DimensionValue) {
                                float limit = ((DimensionValue) maxWidth).px / width;
                                if (scale > limit) {
                                    scale = limit;
                                }
                            }
                            SizeBound maxHeight = maxSize.height;
                            if (maxHeight instanceof DimensionValue) {
                                float limit = ((DimensionValue) maxHeight).px / height;
                                if (scale > limit) {
                                    scale = limit;
                                }
                            }
                            // The output size is truncated, not rounded. This whole recomputation
                            // only runs when both intrinsic dimensions are positive.
                            outWidth = (int) (scale * width);
                            outHeight = (int) (scale * height);
                            // Without a viewBox, one from 0,0 to the intrinsic width and height is
                            // added. Combined with the 100% width and height set below, this lets
                            // the drawing map onto the output bitmap size.
                            if (viewBox == null) {
                                float boxWidth = width - 0.0f;
                                float boxHeight = height - 0.0f;
                                SvgContainer container = (SvgSpec) document.value;
                                if (container == null) {
                                    ArrayLookup.throwIllegalArgument("SVG document is empty");
                                    return null;
                                }
                                container.viewBox = new BoxRect(0.0f, 0.0f, boxWidth, boxHeight);
                            }
                        }
                        SvgSpec svgSpec = (SvgSpec) document.value;
                        if (svgSpec != null) {
                            // A 100% width and height make the root fill the viewport the renderer
                            // is given, here outWidth by outHeight.
                            svgSpec.width = Length.parse("100%");
                            SvgSpec svgSpec2 = (SvgSpec) document.value;
                            if (svgSpec2 != null) {
                                svgSpec2.height = Length.parse("100%");
                                // An optional CSS option is parsed into a stylesheet, stored on
                                // the parse result and passed to rendering with the document.
                                // Without it, whatever stylesheet the parse result already holds
                                // is used.
                                String css = (String) BlackWhiteIcons.option(configLoader, ColorSettingsHolder2.style);
                                if (css != null) {
                                    ParserStream parserStream = new ParserStream((byte) 21);
                                    ParserSynthesizer parserSynthesizer = new ParserSynthesizer(2);
                                    ParserPoint parserPoint = new ParserPoint(css);
                                    parserPoint.prepare();
                                    parserStream.value = parserSynthesizer.parse(parserPoint);
                                    parsed.stylesheet = parserStream;
                                }
                                Bitmap bitmap = LottieCompositionUtils.render(new DocumentLoader(document,
                                        (ParserStream) parsed.stylesheet, outWidth, outHeight));
                                BitmapWeight bitmapWeight = new BitmapWeight(bitmap);
                                return new DecodeResult(bitmapWeight, true);
                            }
                            ArrayLookup.throwIllegalArgument("SVG document is empty");
                        } else {
                            ArrayLookup.throwIllegalArgument("SVG document is empty");
                        }
                    } else {
                        ArrayLookup.throwIllegalArgument("SVG document is empty");
                    }
                    return null;
                }
                case 9:
                    IntentLauncher.send(((RemoteAction) target).getActionIntent());
                    return UnitValue.INSTANCE;
                case 10:
                    return TextContextMenuToolbarHandlerNode.anamorphicBinder((TextContextMenuToolbarHandlerNode) target);
                case 11: {
                    TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = (TextFieldMagnifierNodeImpl28) target;
                    // The magnifier center is derived from the text, selection and layout state
                    // plus the current magnifier size, and returned boxed as an offset.
                    long center = TextFieldHelpers.magnifierCenter(textFieldMagnifierNodeImpl28.textFieldState,
                            textFieldMagnifierNodeImpl28.textFieldSelectionState, textFieldMagnifierNodeImpl28.textLayoutState,
                            TextFieldMagnifierNodeImpl28._access$getMagnifierSize_YbymL2g(textFieldMagnifierNodeImpl28));
                    return ColorValue.boxOffset(center);
                }
                case 12: {
                    LayoutResolver layoutResolver = ((NonMeasureHolder) target).resolver;
                    NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) layoutResolver.inputsState.getValue();
                    // Resolves only when both input states hold values. If either is missing, the
                    // result is null.
                    if (nonMeasureInputs != null) {
                        MeasureInputs measureInputs = (MeasureInputs) layoutResolver.measureState.getValue();
                        if (measureInputs != null) {
                            return layoutResolver.resolve(nonMeasureInputs, measureInputs);
                        }
                    }
                    return null;
                }
                case 13: {
                    String text = (String) target;
                    // The state's range covers the whole string, from 0 to its length.
                    return StateFactory2.stateOf(new TextValue(text, 4, TextFieldHelpers.range(0, text.length())));
                }
                case 14: {
                    ResourceRegistry resourceRegistry = (ResourceRegistry) target;
                    // start() must run before getLooper(), which returns null for a thread that is
                    // not alive. The quit task is registered under ResourceKind.THREAD, so the
                    // registry owns the thread's shutdown.
                    HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    handlerThread.start();
                    QuitHandlerThreadTask quitTask = new QuitHandlerThreadTask(handlerThread, (byte) 0);
                    resourceRegistry.register(ResourceKind.THREAD, quitTask);
                    return new Handler(handlerThread.getLooper());
                }
                case 15:
                    // Whatever the click handler returns is cast to Executor, and any other type
                    // throws ClassCastException.
                    return (Executor) ((ItemClickHandler) target).invoke();
                case 16:
                    return ((QuirkProvider) ((CameraQuirkSource) target).device).quirks()
                            .get(UltraWideFlashCaptureUnderexposureQuirk.class);
                case 17: {
                    // The result is a TransitionSpec's duration or a DurationProvider's duration.
                    // InstantItem, AssetFileLoader, null and unmatched items give zero.
                    // RenderCacheKey and DelayedItem give the absolute value of time's low 32 bits
                    // when typeOf returns -1, and zero otherwise. Every path returns a long.
                    Number number = 0;
                    TimedItem item = (TimedItem) target;
                    Number zero = 0L;
                    if (item instanceof TransitionSpec) {
                        number = ((TransitionSpec) item).duration;
                    } else if (!(item instanceof InstantItem) && !(item instanceof AssetFileLoader)) {
                        if (item instanceof RenderCacheKey) {
                            long time = ((RenderCacheKey) item).time;
                            int type = StateFactory2.typeOf(time);
                            if (type == -1) {
                                number = Math.abs((int) time);
                            } else {
                                number = zero;
                            }
                        } else if (item instanceof DelayedItem) {
                            long time = ((DelayedItem) item).time;
                            int type = StateFactory2.typeOf(time);
                            if (type == -1) {
                                number = Math.abs((int) time);
                            } else {
                                number = zero;
                            }
                        } else if (item instanceof DurationProvider) {
                            number = ((DurationProvider) item).duration();
                        } else {
                            number = zero;
                        }
                    }
                    return number.longValue();
                }
                case 18: {
                    SemanticVersion semanticVersion = (SemanticVersion) target;
                    // The value is major shifted 64 bits, OR minor shifted 32 bits, OR patch. For
                    // example, 1.2.3 gives 2^64 + 2·2^32 + 3. The parts overlap unless each is
                    // non-negative and fits in 32 bits.
                    return BigInteger.valueOf(semanticVersion.major).shiftLeft(32)
                            .or(BigInteger.valueOf(semanticVersion.minor)).shiftLeft(32)
                            .or(BigInteger.valueOf(semanticVersion.patch));
                }
                case 19:
                    return VideoColorGradingShaderProgram.computeValue((VideoColorGradingShaderProgram) target);
                case 20: {
                    ColorProcessType colorProcessType = (ColorProcessType) target;
                    // True for any non-Global process type, and for Global only when its type is
                    // None.
                    return colorProcessType instanceof ColorProcessType.Global
                            ? Intrinsics.areEqual(((ColorProcessType.Global) colorProcessType).getType(),
                            GlobalProcessType.None.INSTANCE) : true;
                }
                case 21:
                    ((Path2) target).execute();
                    return UnitValue.INSTANCE;
                case 22:
                    ((WatermarkViewModel) target).setProcessStatus(IdleState.INSTANCE);
                    return UnitValue.INSTANCE;
                default: {
                    // Every kind not listed above lands here. The branch reads the stream
                    // configuration map and calls throwIllegalState with "Required value was
                    // null." when it is absent.
                    CameraProperties cameraProperties = ((CameraInfoHolder) target).metadata;
                    CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    Object value = ((CameraCharacteristicsCompat) cameraProperties).get(key);
                    StreamConfigurationMap map;
                    if (value != null) {
                        map = (StreamConfigurationMap) value;
                    } else {
                        ArrayLookup.throwIllegalState("Required value was null.");
                        map = null;
                    }
                    return map;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a failed SVG parse or close, leave invoke as they are,
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown itself. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
