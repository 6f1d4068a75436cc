/*
 * Runs one of many small, unrelated UI, camera and text actions behind a single no-argument invoke
 * call. Each instance stores two untyped operands and a byte selector, and invoke casts the
 * operands to whatever types the selected branch needs. Some branches act for their side effects,
 * such as updating state, sending events, registering work or launching coroutines, and return
 * UnitValue.INSTANCE. Others compute and return a value, such as a fitted size, a Dp value, a
 * support flag, a magnifier center, an executor or a transformed text value. The instance keeps no
 * state of its own between calls, but several branches change the objects passed in as operands.
 */
package com.evrimex.colors.oppo.engine;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.style.StyleGraphicsLayerNode;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.compose.ui.unit.Density;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.ui.image.editor.core.model.ImageEditorUiState;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.relight.model.RelightEvent;
import renrevik.ui.image.relight.model.RelightUiState;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.text.AnnotatedString;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * Lets one class stand in for many distinct Supplier2 actions. The caller must pair the code with
 * operands whose runtime types match that branch, otherwise invoke fails with a
 * ClassCastException.
 */
public final class BranchInvoker implements Supplier2 {

    /**
     * The two operands are read only by invoke, and what they mean depends entirely on code. Both
     * are set once in the constructor.
     */
    public final Object second;
    public final Object first;

    /**
     * Selects the branch in invoke. Values 0 to 27 have their own cases, and any other value falls
     * through to the default branch.
     */
    public final byte code;

    /**
     * Stores the operands without checking them, so a wrong pairing shows up only when invoke
     * runs.
     */
    public BranchInvoker(Object first, Object second, byte code) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (code) {
            case 0:
                ((CallbackHolder) first).callback = (BinaryLambda) second;
                return UnitValue.INSTANCE;
            case 1: {
                IntegerValueSource integerValueSource = (IntegerValueSource) first;
                Object[] objArr = (Object[]) second;
                int previewMarker = PreviewActivity.attenuatePixel;
                MutableIntState counterState = (MutableIntState) integerValueSource;
                // Steps the index cyclically through the array: with length 3 and value 2, (2 + 1)
                // % 3 gives 0, wrapping back to the first element. An empty array makes the
                // remainder throw ArithmeticException.
                counterState.setIntValue((counterState.getIntValue() + 1) % objArr.length);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Supplier2 supplier2 = (Supplier2) first;
                Density density = (Density) second;
                ImageEditorUiState uiState = (ImageEditorUiState) supplier2.invoke();
                // The box size is packed with the width in the high 32 bits and the height in the
                // low 32 bits.
                long boxSize = uiState.getBoxIntSize_YbymL2g();
                Bitmap bitmapCurrentBitmap = uiState.getCurrentBitmap();
                long fittedSize = 0L;
                int boxWidth;
                int boxHeight;
                // The result stays 0 when there is no bitmap or either box dimension is not
                // positive. boxHeight is only assigned once the width test passes.
                if (bitmapCurrentBitmap != null && (boxWidth = (int) (boxSize >> 32)) > 0
                        && (boxHeight = (int) (boxSize & 0xFFFFFFFFL)) > 0) {
                    // Packs the bitmap dimensions in the same width-high, height-low layout, so
                    // PackedSize can compare them.
                    long bitmapSize = (long) bitmapCurrentBitmap.getWidth() << 32
                            | bitmapCurrentBitmap.getHeight() & 0xFFFFFFFFL;
                    if (!PackedSize.areEqual(boxSize, 0L) && !PackedSize.areEqual(bitmapSize, 0L)) {
                        // Scale the bitmap to fit inside the box while keeping its aspect ratio.
                        float f = (int) (bitmapSize >> 32);
                        float f2 = (int) (bitmapSize & 0xFFFFFFFFL);
                        // Uses the smaller ratio so both sides fit: a 400x300 box and an 800x400
                        // bitmap give min(0.5, 0.75) = 0.5, which fits to 400x200.
                        float f3 = Math.min(boxWidth / f, boxHeight / f2);
                        fittedSize = (long) MathKt.roundToInt(f * f3) << 32
                                | MathKt.roundToInt(f2 * f3) & 0xFFFFFFFFL;
                    }
                    // Converts each pixel dimension to Dp with the supplied density and repacks
                    // them. If the equality check was skipped, zeros are converted.
                    fittedSize = DpSizeFactory.create(density.toDp_u2uoSUM((int) (fittedSize >> 32)),
                            density.toDp_u2uoSUM((int) (fittedSize & 0xFFFFFFFFL)));
                }
                return new IntSizeValue(fittedSize);
            }
            case 3:
                // Returns the current counter value, converted to Dp and boxed.
                return DpBox.box(((Density) first).toDp_u2uoSUM(((MutableIntState) ((IntegerValueSource) second)).getIntValue()));
            case 4:
                ((RegisterViewModel) first).register((Supplier2) second);
                return UnitValue.INSTANCE;
            case 5: {
                UnaryFunction unaryFunction = (UnaryFunction) first;
                RelightUiState relightUiState = (RelightUiState) second;
                // Sends a preset-selection event carrying the preset already selected in the given
                // state.
                unaryFunction.invoke(new RelightEvent.SelectPreset(relightUiState.getSelectedPreset()));
                return UnitValue.INSTANCE;
            }
            case 6:
                ((UnaryFunction) first).invoke((MaskViewMode) second);
                return UnitValue.INSTANCE;
            case 7:
                ((UnaryFunction) first).invoke((FrameItem) second);
                return UnitValue.INSTANCE;
            case 8: {
                ScopedRunner runner = (ScopedRunner) first;
                Supplier2 action = (Supplier2) second;
                CoroutineScope scope = runner.scope;
                // Without a scope nothing is launched, and the action is silently skipped.
                if (scope != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SuspendBranch(runner, action, null, (byte) 9)));
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                String route = (String) first;
                SealedClassInfo sealedClassInfo = (SealedClassInfo) second;
                // Builds the route with default options, no route arguments and content wrapping
                // the sealed class info.
                return RouteBuilder.build(route, RouteDefaults.DEFAULT_OPTIONS, new RouteArgument[0],
                        new RouteContent(sealedClassInfo, (byte) 0));
            }
            case 10: {
                androidx.compose.animation.anamorphicIndex animation = (androidx.compose.animation.anamorphicIndex) first;
                SolverState solver = (SolverState) second;
                // These calls run in this order, then the solver is cleared. The pending job is
                // cancelled only if one exists.
                animation.anamorphicCodec();
                animation.anamorphicDetector();
                solver.clear();
                PendingJob pendingJob = animation.anamorphicBinder();
                if (pendingJob != null) {
                    pendingJob.cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Marker15 marker = (Marker15) first;
                StateHolder6 stateHolder = (StateHolder6) second;
                // Posts the task and notifies the optional listener only when the marker does not
                // match the holder's key.
                if (!Matchers.matches(marker, stateHolder.key)) {
                    MainDispatch.post(stateHolder.target, new MarkerTask(marker, (byte) 20));
                    ChangeListener listener = stateHolder.listener;
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 12:
                return StyleGraphicsLayerNode.anamorphicBinder((UnaryFunction) this.first, (GraphicsLayerScope) this.second);
            case 13: {
                AvailabilityHolder availabilityHolder = (AvailabilityHolder) first;
                List list = (List) second;
                StreamConfig defaultStreamConfig = StreamDefaults.DEFAULT;
                CameraInfoSource cameraInfo = availabilityHolder.cameraInfo;
                boolean supported = false;
                // Below API 33 the result is always false, because the stream-use-case key is read
                // only from that level on.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key<long[]> key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    long[] useCases = (long[]) ((CameraCharacteristicsCompat) cameraInfo).get(key);
                    // A null or empty use-case list leaves the result false.
                    if (useCases != null && useCases.length != 0) {
                        HashSet<Long> set = new HashSet<>();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        // Supported only when every requested stream's use case is available.
                        Iterator iterator = list.iterator();
                        // The loop sets true only once the iterator is exhausted. Any stream whose
                        // use case is missing from the set ends the loop with false. For example,
                        // available use cases {1, 4} with requested {1, 4} give true, while
                        // requested {1, 2} give false. An empty request list gives true.
                        do {
                            if (!iterator.hasNext()) {
                                supported = true;
                                break;
                            }
                        } while (set.contains(((StreamSpec) iterator.next()).output.useCase));
                    }
                }
                return supported;
            }
            case 14: {
                UnaryFunction unaryFunction2 = (UnaryFunction) first;
                TemplateStyle templateStyle = (TemplateStyle) second;
                unaryFunction2.invoke(templateStyle);
                return UnitValue.INSTANCE;
            }
            case 15: {
                UnaryFunction unaryFunction3 = (UnaryFunction) first;
                unaryFunction3.invoke(((PagTemplate) second).content);
                return UnitValue.INSTANCE;
            }
            case 16: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String text = classification.getText();
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntents.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), 201326592));
                return UnitValue.INSTANCE;
            }
            case 17: {
                TextFieldCoreModifierNode node = (TextFieldCoreModifierNode) this.first;
                Callback2 callback2 = (Callback2) this.second;
                // Called before the factor is computed.
                node.textFieldState.anamorphicBlock();
                // The factor is 1 when the node is attached and its window has focus, otherwise 2.
                int factor = node.isAttached() && ((FocusedWindowInfo) NodeLocals.currentValueOf(node,
                        CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() ? 1 : 2;
                int direction = callback2.direction;
                // Flips the stored sign on each call, so results alternate: with direction 1 and a
                // focused window, one call returns 1 and the next returns -1.
                callback2.direction = direction * -1;
                return factor * direction;
            }
            case 18: {
                TextSelectionState selectionState = (TextSelectionState) first;
                TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) second;
                if (!selectionState.focusBlocked) {
                    node.requestFocus();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Color colorValue = (Color) first;
                // The magnifier width sits in the high 32 bits of this packed size.
                long magnifierSize = ((PackedSize) ((ValueSetter) second).getValue()).packedValue;
                PackedOffset dragPosition = colorValue.currentDragPosition();
                // Packed "unspecified" offset, used when no center can be computed.
                long center = 9205357640488583168L;
                // With no drag position or no text, the unspecified center is returned unchanged.
                if (dragPosition != null) {
                    long position = dragPosition.packedValue;
                    AnnotatedString transformed = colorValue.transformedText();
                    if (transformed != null && transformed.text.length() != 0) {
                        HandleKind handle = (HandleKind) colorValue.draggingHandle.getValue();
                        int branch;
                        if (handle == null) {
                            branch = -1;
                        } else {
                            // A null handle maps to -1, which leaves the center unspecified.
                            branch = HandleKindSwitch.$SwitchMap$com$concentrate$colors$oppo$engine$HandleKind[handle.ordinal()];
                        }
                        if (branch != -1) {
                            long offset;
                            // Branches 1 and 2 take the selection start from the high 32 bits, and
                            // branch 3 takes the end from the low 32 bits. Any other value goes to
                            // WhenBranches.noBranchMatched.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    WhenBranches.noBranchMatched();
                                    return null;
                                }
                                offset = colorValue.currentValue().selection & 0xFFFFFFFFL;
                            } else {
                                offset = colorValue.currentValue().selection >> 32;
                            }
                            int rawOffset = (int) offset;
                            LayoutState layoutState = colorValue.layoutState;
                            LayoutResult layoutResult;
                            if (layoutState != null && (layoutResult = layoutState.layoutResult()) != null) {
                                LayoutState currentLayoutState = colorValue.layoutState;
                                AnnotatedString layoutText;
                                if (currentLayoutState != null && (layoutText = currentLayoutState.input.text) != null) {
                                    // Maps the original offset into the transformed text and
                                    // clamps it to the range 0 to the text length, so the line
                                    // lookup gets a valid offset.
                                    int transformedOffset = RangeUtils.clampInt(
                                            colorValue.offsetMapping.originalToTransformed(rawOffset), 0,
                                            layoutText.text.length());
                                    // The drag x coordinate comes from the high bits of the
                                    // position translated into layout coordinates.
                                    float dragX = Float.intBitsToFloat((int) (layoutResult.translatePosition(position) >> 32));
                                    LineMetrics lines = layoutResult.lines;
                                    ParagraphLines paragraphs = lines.paragraphs;
                                    int line = paragraphs.lineForOffset(transformedOffset);
                                    float lineLeft = lines.lineLeft(line);
                                    float lineRight = lines.lineRight(line);
                                    // Clamps x to the line's horizontal extent. Using min and max
                                    // means it doesn't matter which of lineLeft and lineRight is
                                    // larger.
                                    float centerX = RangeUtils.clampFloat(dragX, Math.min(lineLeft, lineRight),
                                            Math.max(lineLeft, lineRight));
                                    // Hide the magnifier when the drag is too far from the line.
                                    if (PackedSize.areEqual(magnifierSize, 0L)
                                            || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2)) {
                                        float lineTop = paragraphs.lineTop(line);
                                        // Vertical center is the midpoint between the line's top
                                        // and bottom.
                                        float centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                        // Packs the float bits of x high and y low into one long,
                                        // matching the offset layout read above.
                                        center = (long) Float.floatToRawIntBits(centerX) << 32
                                                | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(center);
            }
            case 20: {
                CameraSession session = (CameraSession) first;
                ResourceRegistry registry = (ResourceRegistry) second;
                // A configured executor is returned as is and is not registered with the registry.
                Executor executor = ((CameraConfig) session.config).executor;
                if (executor == null) {
                    ThreadName threadName = ThreadNames.create(ThreadNames.ROOT, "CXCP-Camera-E");
                    // Otherwise creates a single-thread pool and registers a closer for it under
                    // ResourceKind.THREAD. Only executors created here are handed to the registry.
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, threadName));
                    ExecutorCloser closer = new ExecutorCloser(executor, (byte) 19);
                    registry.register(ResourceKind.THREAD, closer);
                }
                return executor;
            }
            case 21:
                ((UnaryFunction) first).invoke(((ElementAsset) second).current());
                return UnitValue.INSTANCE;
            case 22: {
                TextHolder textHolder = (TextHolder) first;
                CodePointMapper codePointMapper = (CodePointMapper) second;
                TextValue textValue = textHolder.state.snapshot();
                SelectionWedgeAffinity textringAffinity = (SelectionWedgeAffinity) textHolder.affinity.getValue();
                // Collects every replaced span so that ranges can be remapped afterwards.
                IntStackBuffer coreModel = new IntStackBuffer((byte) 2);

                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                int dstIndex = 0;
                int i = 0;
                // Walks by code point, not by char. dstIndex counts code points and is passed to
                // the mapper as the position.
                while (i < textValue.text.length()) {
                    final int codePointAt = Character.codePointAt(textValue, i);
                    final int translatedCodePoint = codePointMapper.map(dstIndex, codePointAt);
                    final int charCount = Character.charCount(codePointAt);
                    if (translatedCodePoint != codePointAt) {
                        changed = true;
                        final int charCount2 = Character.charCount(translatedCodePoint);
                        // Records the span in the output built so far: start at the current
                        // length, the original character count as the old extent, and the new
                        // character count. Replacing a one-char code point with a two-char one at
                        // output length 3 records (3, 4, 2).
                        coreModel.recordChange(sb.length(), charCount + sb.length(), charCount2);
                    }
                    sb.appendCodePoint(translatedCodePoint);
                    i += charCount;
                    ++dstIndex;
                }
                String s = sb.toString();
                // When nothing changed, the original value object itself is kept, so the identity
                // check below skips all remapping.
                CharSequence mappedText = changed ? s : textValue;
                Object result = null;
                if (mappedText != textValue) {
                    // Selection and the optional composition are shifted through the recorded
                    // changes, using the holder's current affinity.
                    long mappedSelection = RangeMapper.map(textValue.selection, coreModel, textringAffinity);
                    PackedTextRange composition = null;
                    PackedTextRange originalComposition = textValue.composition;
                    if (originalComposition != null) {
                        composition = new PackedTextRange(
                                RangeMapper.map(originalComposition.packedValue, coreModel, textringAffinity));
                    }
                    TextValue mappedValue = new TextValue(mappedText, mappedSelection, composition, null, null, null, null, 120);
                    result = new TransformedValue(mappedValue, coreModel);
                }
                // A null result means the mapper left the text unchanged.
                return result;
            }
            case 23:
                ((UnaryFunction) first).invoke(Integer.valueOf(((MutableIntState) ((IntegerValueSource) second)).getIntValue()));
                return UnitValue.INSTANCE;
            case 24:
                ((ValueSetter) second).setValue((SliderState) first);
                return UnitValue.INSTANCE;
            case 25:
                ((ValueSetter) second).setValue((ToggleState) first);
                return UnitValue.INSTANCE;
            case 26: {
                ExportState exportState = (ExportState) first;
                Supplier2 action = (Supplier2) second;
                // Runs the action only while the export state is not yet marked handled.
                if (!exportState.handled) {
                    action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 27:
                ((WatermarkViewModel) first).download((Context) second);
                return UnitValue.INSTANCE;
            // Handles code 28 and any other value without its own case.
            default: {
                TypedHolder typedHolder = (TypedHolder) first;
                SignalDetector detector = (SignalDetector) second;
                ((DetectorSink) typedHolder.target).accept(detector);
                return UnitValue.INSTANCE;
            }
        }
    }
}
