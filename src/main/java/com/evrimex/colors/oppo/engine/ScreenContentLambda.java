/*
 * Runs one of eight two-argument lambda bodies chosen by a kind byte fixed at construction, and
 * every body returns UnitValue.anamorphic. Kinds 0, 1, 3, 6 and the default take a Composer and a
 * changed-flags int, then either emit UI or skip to the group end. They cache click callbacks with
 * rememberedValue and rebuild them when a captured input reports a change or nothing is cached
 * yet. Kind 5 calls TitledContent.anamorphic with the captured label, callback and modifier. Kind
 * 2 handles a pointer drag for the text cursor, and kind 4 handles an image-export choice.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.text.Handle;

// Several composable lambda bodies share this class; attenuateCodec selects the body and the
// three captured values are stored in attenuateCollector, attenuateDetector and attenuateEngine.
public final class ScreenContentLambda implements BinaryLambda {
    /**
     * Values 0 to 6 each have their own case; any other value, including 7, runs the default body.
     */
    public final byte attenuateCodec;
    public final Object attenuateCollector;
    public final Object attenuateDetector;
    public final Object attenuateEngine;

    /**
     * Always builds a kind-5 instance; the int argument is accepted but not stored, and case 5
     * supplies its own changed flags instead.
     */
    public ScreenContentLambda(String str, UnaryFunction unaryFunction, Modifier modifier, int i) {
        this.attenuateCodec = 5;
        this.attenuateCollector = str;
        this.attenuateDetector = unaryFunction;
        this.attenuateEngine = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A remembered slot equal to this sentinel means nothing has been cached there yet, so the
        // branch builds and stores its callback.
        CompositionSentinel empty = refractionNode.anamorphicArray;
        UnitValue unit = UnitValue.anamorphic;
        switch (this.attenuateCodec) {
            case 0: {
                Iterable<?> items = (List<?>) this.attenuateCollector;
                vectorizePipeline tabState = (vectorizePipeline) this.attenuateDetector;
                spectralPacket packet = (spectralPacket) this.attenuateEngine;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; otherwise skipToGroupEnd moves the composer past the group the body
                // would have written.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProcessorState processorState = refractionProcessor.anamorphic;
                    int i = 0;
                    for (Object item : items) {
                        int next = i + 1;
                        // i can only go negative after the int counter wraps past
                        // Integer.MAX_VALUE items; the branch then calls
                        // equalizeCollector.anamorphicWorker and, if that returns, throw null
                        // raises a NullPointerException.
                        if (i < 0) {
                            equalizeCollector.anamorphicWorker();
                            throw null;
                        }
                        String title = (String) item;
                        // A tab is selected when the index read from the tab state equals its
                        // position, e.g. index 2 marks the third title.
                        boolean selected = tabState.anamorphicBuffer.anamorphicArray.anamorphicCell() == i;
                        // Bitwise | makes all three changed checks run for every item instead of
                        // stopping at the first true one.
                        boolean invalid = composer.changedInstance(packet) | composer.changed(tabState) | composer.changed(i);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The cached click callback captures the packet, the tab state and
                            // this item's index, so a new index for the slot rebuilds it.
                            onClick = new exponentialQuantizer(packet, tabState, i, (byte) 7);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each title is wrapped in a remembered composable lambda that is passed
                        // as the tab content.
                        androidx.compose.material3.anamorphicTracker.anamorphicArray(selected, (Supplier2) onClick, null, false, ComposableLambdaKt.rememberComposableLambda(-1809153874, true, new anamorphicCodec(title, (byte) 18), composer, 54), 0L, 0L, composer, 24576, 492);
                        i = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SuperResolutionViewModel viewModel = (SuperResolutionViewModel) this.attenuateCollector;
                Supplier2 onClick = (Supplier2) this.attenuateDetector;
                State uiState = (ValueSetter) this.attenuateEngine;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProcessorState processorState = refractionProcessor.anamorphic;
                    demodulateTarget arrangement = new demodulateTarget(12.0f, true, new AlignmentLambda((byte) 25));
                    BiasAlignment.Vertical verticalAnamorphicEstimator = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion3 = Modifier.Companion;
                    // The row fills the full width, passes through
                    // layout.anamorphic.anamorphicMapper, and gets padding values of 16 and 14.
                    Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion3, 1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 16.0f, 14.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.anamorphic(arrangement, verticalAnamorphicEstimator, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap atmoEstimator = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Supplier2 nodeFactory = refractionIndex.anamorphicArray;
                    // Node emission order: start a reusable node, create it while inserting or
                    // reuse the existing one otherwise, then set the measure policy, composition
                    // locals, key hash and modifier. The matching endNode comes after the three
                    // buttons.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicCell, rowMeasurePolicy);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, atmoEstimator);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicChannel, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                    NodeUpdater.anamorphicKernel(composer, refractionIndex.anamorphicBlock, materializedModifier);
                    // The first button is enabled only while the state's anamorphicArray is null.
                    boolean noResult = !(((FilterState) uiState.getValue()).anamorphicArray != null);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onSuperResolution = composer.rememberedValue();
                    if (viewModelChanged || onSuperResolution == empty) {
                        // Bound reference to viewModel.superResolution, cached and rebuilt only
                        // when a different view-model instance arrives.
                        BoundMethodReference reference = new BoundMethodReference(0, viewModel, SuperResolutionViewModel.class, "superResolution", "superResolution()V", 0, (byte) 26);
                        composer.updateRememberedValue(reference);
                        onSuperResolution = reference;
                    }
                    KFunction functionSymbol = (KFunction) onSuperResolution;
                    GuidedDefaults buttonDefaults = guided.anamorphic;
                    // Three theme colors pass through unchanged, and the fourth is derived from
                    // anamorphicHolder with factor 0.38.
                    gradientWorker gradientWorkerAnamorphic = guided.anamorphic(ThemeColors.anamorphicPatch(composer).anamorphicHolder, ThemeColors.anamorphicPatch(composer).anamorphicGrid, ThemeColors.anamorphicPatch(composer).anamorphicRange, parabolicSynthesizer.anamorphicBinder(0.38f, ThemeColors.anamorphicPatch(composer).anamorphicHolder), composer, 0);
                    WeightScope rowScope = WeightScope.anamorphic;
                    Modifier firstModifier = rowScope.anamorphic(1.0f, companion3, true);
                    guidedEstimator.anamorphic((Supplier2) functionSymbol, firstModifier, noResult, null, gradientWorkerAnamorphic, null, null, null, reflectancePatch.anamorphicArray, composer, 805306368, 488);
                    // The second button, bound to viewModel.reset, is enabled only while
                    // anamorphicArray is non-null, the opposite of the first.
                    boolean hasResult = ((FilterState) uiState.getValue()).anamorphicArray != null;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object onReset = composer.rememberedValue();
                    if (viewModelChanged2 || onReset == empty) {
                        onReset = new BoundMethodReference(0, viewModel, SuperResolutionViewModel.class, "reset", "reset()V", 0, (byte) 27);
                        composer.updateRememberedValue(onReset);
                    }
                    KFunction functionSymbol2 = (KFunction) onReset;
                    long borderColor;
                    if (((FilterState) uiState.getValue()).anamorphicArray != null) {
                        // Each color branch sits in its own replace group with a distinct key, so
                        // switching branches on recomposition replaces that group; the null branch
                        // derives its color with factor 0.2.
                        composer.startReplaceGroup(-1189409855);
                        borderColor = ThemeColors.anamorphicPatch(composer).anamorphicPatch;
                    } else {
                        composer.startReplaceGroup(-1189407899);
                        borderColor = parabolicSynthesizer.anamorphicBinder(0.2f, ThemeColors.anamorphicPatch(composer).anamorphicPatch);
                    }
                    composer.endReplaceGroup();
                    // Border of width 0.5 in the color chosen above.
                    fourierChannel borderStroke = ComposeLayout.anamorphic(0.5f, borderColor);
                    gradientWorker gradientWorkerAnamorphic2 = guided.anamorphicCodec(0L, ThemeColors.anamorphicPatch(composer).anamorphicKernel, parabolicSynthesizer.anamorphicBinder(0.38f, ThemeColors.anamorphicPatch(composer).anamorphicKernel), composer, 5);
                    Modifier modifier = rowScope.anamorphic(1.0f, companion3, true);
                    guidedEstimator.anamorphicBinder((Supplier2) functionSymbol2, modifier, hasResult, null, gradientWorkerAnamorphic2, borderStroke, null, reflectancePatch.anamorphicBinder, composer, 805306368, 424);
                    boolean hasResult2 = ((FilterState) uiState.getValue()).anamorphicArray != null;
                    gradientWorker gradientWorkerAnamorphic3 = guided.anamorphic(ThemeColors.anamorphicPatch(composer).anamorphicHolder, ThemeColors.anamorphicPatch(composer).anamorphicGrid, ThemeColors.anamorphicPatch(composer).anamorphicRange, parabolicSynthesizer.anamorphicBinder(0.38f, ThemeColors.anamorphicPatch(composer).anamorphicHolder), composer, 0);
                    // The third button runs the captured onClick and uses the same enabled rule as
                    // the second.
                    guidedEstimator.anamorphic(onClick, rowScope.anamorphic(1.0f, companion3, true), hasResult2, null, gradientWorkerAnamorphic3, null, null, null, reflectancePatch.anamorphicBlock, composer, 805306368, 488);
                    // Closes the row node started before the three buttons.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Counter2 zeroOffset = (Counter2) this.attenuateCollector;
                TextSelectionState textSelectionManager = (TextSelectionState) this.attenuateDetector;
                Counter2 zeroDesiredOffset = (Counter2) this.attenuateEngine;
                PointerInputChange objectSlideStartScope = (PointerInputChange) obj;
                PointerOffset dragAmount = (PointerOffset) obj2;
                // Combines the stored offset with this drag amount and writes it back, so later
                // drag events build on the running total. The position then combines the desired
                // offset with that total.
                long total = zeroOffset.attenuateCodec = PointerOffset.anamorphicCollector(zeroOffset.attenuateCodec, dragAmount.anamorphic);
                long position = PointerOffset.anamorphicCollector(zeroDesiredOffset.attenuateCodec, total);
                // Moves the Cursor handle to the computed position.
                textSelectionManager.anamorphicPipeline(Handle.Cursor, position);
                // When anamorphicMatrix accepts the current frame, anamorphic is called on the
                // pointer change. Haptic feedback with value 9 is performed only if a
                // HapticFeedback is present.
                if (textSelectionManager.anamorphicMatrix(textSelectionManager.anamorphicFrame())) {
                    objectSlideStartScope.anamorphic();
                    HapticFeedback hapticViewAnamorphicEngine = textSelectionManager.anamorphicEngine;
                    if (hapticViewAnamorphicEngine != null) {
                        HapticFeedbacks.perform(hapticViewAnamorphicEngine, 9);
                    }
                }
                return unit;
            }
            case 3: {
                HapticFeedback hapticFeedback = (HapticFeedback) this.attenuateCollector;
                UnaryFunction onImagePicked = (UnaryFunction) this.attenuateDetector;
                ValueSetter textFieldValueState = (ValueSetter) this.attenuateEngine;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProcessorState processorState = refractionProcessor.anamorphic;
                    // The button is enabled when AssetPaths.attenuate returns false for the text
                    // held in the field's value.
                    boolean enabled = !AssetPaths.attenuate(((EditorValue) textFieldValueState.getValue()).anamorphic.attenuateCollector);
                    // The click callback is rebuilt when the haptic object, the picker callback or
                    // the field state changes.
                    boolean invalid = composer.changedInstance(hapticFeedback) | composer.changed(onImagePicked) | composer.changed(textFieldValueState);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new SwitchFunction(hapticFeedback, onImagePicked, textFieldValueState, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    Supplier2 onTextChanged = (Supplier2) onClick;
                    // RoundedCornerShape(50) takes a percentage, so both ends of the button are
                    // fully rounded.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
                    GuidedDefaults buttonDefaults = guided.anamorphic;
                    ProvidableCompositionLocal current = ThemeKey.anamorphic;
                    // Two colors come straight from the palette read through ThemeKey.anamorphic;
                    // two more derive from anamorphicHolder with factors 0.12 and 0.38.
                    gradientWorker gradientWorkerAnamorphic4 = guided.anamorphic(((ColorPalette) composer.consume(current)).anamorphic.anamorphic, ((ColorPalette) composer.consume(current)).anamorphic.anamorphicArray, parabolicSynthesizer.anamorphicBinder(0.12f, ((ColorPalette) composer.consume(current)).anamorphic.anamorphicHolder), parabolicSynthesizer.anamorphicBinder(0.38f, ((ColorPalette) composer.consume(current)).anamorphic.anamorphicHolder), composer, 0);
                    guidedEstimator.anamorphic(onTextChanged, null, enabled, shape, gradientWorkerAnamorphic4, guided.anamorphicArray(30, 2.0f), null, null, reflectanceRaster.anamorphic, composer, 805306368, 450);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                TextReplaceViewModel textReplaceViewModel = (TextReplaceViewModel) this.attenuateCollector;
                TextReplaceState stateHolder = (TextReplaceState) this.attenuateDetector;
                ValueSetter exportDialogVisible = (ValueSetter) this.attenuateEngine;
                Bitmap.CompressFormat format = (Bitmap.CompressFormat) obj;
                int quality = (Integer) obj2;
                // Hides the export dialog, then sends an ExportImage event carrying the chosen
                // format, quality and state holder.
                exportDialogVisible.setValue(Boolean.FALSE);
                textReplaceViewModel.onEvent(new TextReplaceEvent.ExportImage(format, quality, stateHolder));
                return unit;
            }
            case 5: {
                String label = (String) this.attenuateCollector;
                UnaryFunction callback = (UnaryFunction) this.attenuateDetector;
                Modifier modifier = (Modifier) this.attenuateEngine;
                Composer composer = (Composer) obj;
                // The second argument is ignored; the changed flags come from
                // RecomposeScopeImplKt.updateChangedFlags(1), not from the caller.
                TitledContent.anamorphic(label, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                UnaryFunction onResult = (UnaryFunction) this.attenuateCollector;
                ValueSetter firstState = (ValueSetter) this.attenuateDetector;
                ValueSetter secondState = (ValueSetter) this.attenuateEngine;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProcessorState processorState = refractionProcessor.anamorphic;
                    // Only a change in onResult rebuilds the callback; the two state holders are
                    // captured but not compared.
                    boolean callbackChanged = composer.changed(onResult);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == empty) {
                        onClick = new exposureTarget(onResult, firstState, secondState, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button gets the cached callback and ButtonContents.anamorphicCell as
                    // content, with false as its third argument and the other optional slots null.
                    guidedEstimator.anamorphic((Supplier2) onClick, null, false, null, null, null, null, null, ButtonContents.anamorphicCell, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                exponentialTensor step = (exponentialTensor) this.attenuateCollector;
                HapticFeedback hapticFeedback = (HapticFeedback) this.attenuateDetector;
                Supplier2 onClick = (Supplier2) this.attenuateEngine;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ProcessorState processorState = refractionProcessor.anamorphic;
                    Object transitionSpec = composer.rememberedValue();
                    // The transition spec is cached once with no keys, so it is never rebuilt
                    // while this composable stays in the composition.
                    if (transitionSpec == empty) {
                        transitionSpec = new ActionDispatcher4((byte) 6);
                        composer.updateRememberedValue(transitionSpec);
                    }
                    // Content switches through AnimatedContent whenever step changes. Each step's
                    // content is a remembered lambda that captures the haptic feedback and
                    // onClick.
                    AnimatedContentKt.AnimatedContent(step, null, (UnaryFunction) transitionSpec, null, "VideoBatchProcessDialogStepTransition", null, ComposableLambdaKt.rememberComposableLambda(1384170841, true, new exposurePixel(hapticFeedback, onClick, (byte) 16), composer, 54), composer, 1597824, 42);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: kind picks the case, and first, second and third must have the types
     * that case casts them to, or invoke throws ClassCastException.
     */
    public ScreenContentLambda(Object first, Object second, Object third, byte kind) {
        this.attenuateCodec = kind;
        this.attenuateCollector = first;
        this.attenuateDetector = second;
        this.attenuateEngine = third;
    }
}
