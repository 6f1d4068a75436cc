/*
 * Builds the content of a constraints-aware box for an image color editor, using the Compose
 * runtime directly. On each composition it turns the available size into pixels and launches an
 * effect keyed on that size. It then emits a scaled node holding the render surface and layers
 * status, process-type, adjustment, editor, hint and info content over it. Most callback objects
 * are built around the view model and cached in composer slots until that instance changes. The
 * composer's remembered slots are read in a fixed order, so adding, removing or reordering a
 * cached value shifts every later one.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.List;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import renrevik.ui.image.colors.professional.components.widgets.RenderSurfaceKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.State;

/**
 * Keeps every input the content needs in final fields, so one instance holds one snapshot of plain
 * values plus holders that are read fresh on each invoke.
 */
public final class ImageColorsPanel implements Function3 {

    public final ManagedActivityResultLauncher filePicker;

    public final ImageColorsEngineViewModel viewModel;

    public final boolean statusVisible;

    public final String statusText;

    public final ColorProcessType processType;

    /**
     * Read as a Boolean on each composition and passed as the first flag to the editor overlay; a
     * non-Boolean value fails the cast.
     */
    public final ValueHolder4 firstOverlayState;

    public final ValueHolder4 secondOverlayState;

    public final List processOptions;

    /**
     * Shared by the render surface and the editor overlay, so both work from the same instance.
     */
    public final LutGenerator lutGenerator;

    /**
     * Read several times in one pass rather than once, so each layer gets the value current at the
     * moment it is composed.
     */
    public final ValueSetter uiStateHolder;

    /**
     * Read as a float on each composition and handed to the render surface as its last value
     * argument.
     */
    public final ValueSource previewValue;

    public ImageColorsPanel(ImageColorsEngineViewModel viewModel, boolean statusVisible, String statusText, ColorProcessType processType, List processOptions, LutGenerator lutGenerator, ManagedActivityResultLauncher filePicker, ValueSetter uiStateHolder, ValueSource previewValue, ValueHolder4 firstOverlayState, ValueHolder4 secondOverlayState) {
        this.viewModel = viewModel;
        this.statusVisible = statusVisible;
        this.statusText = statusText;
        this.processType = processType;
        this.processOptions = processOptions;
        this.lutGenerator = lutGenerator;
        this.filePicker = filePicker;
        this.uiStateHolder = uiStateHolder;
        this.previewValue = previewValue;
        this.firstOverlayState = firstOverlayState;
        this.secondOverlayState = secondOverlayState;
    }

    @Override
    public final Object invoke(Object flexGroup, Object obj, Object obj2) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) flexGroup;
        Composer composerApi = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the two low flag bits for the scope are both clear, the caller has not said whether
        // the scope changed, so the composer is asked and 4 (changed) or 2 (same) is merged in.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composerApi).changed(constraintsScope) ? 4 : 2;
        }
        Composer composer = (Composer) composerApi;
        // Example: scope reported unchanged gives 2; if the caller also set 16 and left bit 1
        // clear, the masked value is 18, so the composer may skip the whole body.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            MagnifierConfig magnifierConfig = Magnifier.DEFAULT;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) constraintsScope;
            float peekDrawWidth = scope.anamorphicBinder();
            float collapsedWidth = scope.anamorphicArray();
            boolean sizeChanged = composer.changed(peekDrawWidth) | composer.changed(collapsedWidth);
            Object rememberedSize = composer.rememberedValue();
            // The pixel size is recomputed only when either constraint value changes or the slot
            // is still empty on first composition.
            if (sizeChanged || rememberedSize == RememberSentinel.EMPTY) {
                int i10 = (int) density.toPx_0680j_4(scope.anamorphicBinder());
                int i11 = (int) density.toPx_0680j_4(scope.anamorphicArray());
                // width in the high 32 bits, height in the low 32 bits
                rememberedSize = new PackedSize((i11 & 4294967295L) | ((long) i10 << 32));
                composer.updateRememberedValue(rememberedSize);
            }
            PackedSize packedSize = (PackedSize) rememberedSize;
            long j10 = packedSize.packedValue;
            boolean sizeKeyChanged = composer.changed(j10);
            ImageColorsEngineViewModel imageColorsEngineViewModel = this.viewModel;
            boolean effectChanged = sizeKeyChanged | composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedEffect = composer.rememberedValue();
            // The effect block is rebuilt when the packed size or the view model instance changes.
            // The effect is also keyed on the size object, so it restarts for a new size.
            if (effectChanged || rememberedEffect == RememberSentinel.EMPTY) {
                rememberedEffect = new PreviewSizeContinuation(j10, imageColorsEngineViewModel, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(composer, (BinaryLambda) rememberedEffect, packedSize);
            ValueSetter stateHolder = this.uiStateHolder;
            // Scales the surface to 0.98 while an adjustment is in progress and back to 1.0
            // otherwise, animated over a 300 ms tween.
            float f10 = ((ImageColorsUiState) stateHolder.getValue()).isAdjustmentInteracting() ? 0.98f : 1.0f;
            State binder = ConvolutionBuffer.animateFloat(f10, StreamCloser.tweenSpec(300, 0, null, 6), "breathingScale", null, composer, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            // Reused for the hint box further down, so both layers fill the whole box.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = companion.then(fillElement);
            boolean binderChanged = composer.changed(binder);
            Object rememberedLayer = composer.rememberedValue();
            // The layer block is rebuilt only when the animated State object itself changes, not
            // on every animation frame.
            if (binderChanged || rememberedLayer == RememberSentinel.EMPTY) {
                rememberedLayer = new BinderFunction(binder, (byte) 3);
                composer.updateRememberedValue(rememberedLayer);
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(filledModifier, (UnaryFunction) rememberedLayer);
            // Centers the render surface inside this node; the false argument is passed straight
            // to Compose's box policy.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compressionQuality = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap channelResampler = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, layerModifier);
            Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first insertion and reuses the existing one on later
            // passes. The setters below must run between startNode and endNode, before the
            // children are composed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), channelResampler);
            Integer keyHash = compressionQuality;
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUtils.runNodeUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ImageColorsUiState imageColorsUiState = (ImageColorsUiState) stateHolder.getValue();
            RenderBridge renderBridge = imageColorsEngineViewModel.getRenderBridge();
            Awaitable<ImageColorsSideEffect> sideEffect = imageColorsEngineViewModel.getSideEffect();
            boolean viewModelChanged = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedBitmapLoader = composer.rememberedValue();
            // Each of these cached callbacks is rebuilt only when the view model instance changes,
            // so the render surface receives stable objects across recompositions.
            if (viewModelChanged || rememberedBitmapLoader == RememberSentinel.EMPTY) {
                rememberedBitmapLoader = new ViewModelFunction(2, imageColorsEngineViewModel, ImageColorsEngineViewModel.class, "getCacheBimap", "getCacheBimap(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1);
                composer.updateRememberedValue(rememberedBitmapLoader);
            }
            KFunction bitmapLoader = (KFunction) rememberedBitmapLoader;
            boolean viewModelChanged2 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedFirstFrame = composer.rememberedValue();
            if (viewModelChanged2 || rememberedFirstFrame == RememberSentinel.EMPTY) {
                rememberedFirstFrame = new ViewModelTracker(0, imageColorsEngineViewModel, ImageColorsEngineViewModel.class, "onFirstFrameRendered", "onFirstFrameRendered()V", 0, (byte) 9);
                composer.updateRememberedValue(rememberedFirstFrame);
            }
            KFunction functionSymbol = (KFunction) rememberedFirstFrame;
            boolean viewModelChanged3 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedEglRecreated = composer.rememberedValue();
            if (viewModelChanged3 || rememberedEglRecreated == RememberSentinel.EMPTY) {
                rememberedEglRecreated = new ViewModelTracker(0, imageColorsEngineViewModel, ImageColorsEngineViewModel.class, "onEglContextRecreated", "onEglContextRecreated()V", 0, (byte) 10);
                composer.updateRememberedValue(rememberedEglRecreated);
            }
            KFunction functionSymbol2 = (KFunction) rememberedEglRecreated;
            float previewFloat = this.previewValue.getFloatValue();
            boolean viewModelChanged4 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction21 = composer.rememberedValue();
            if (viewModelChanged4 || rememberedAction21 == RememberSentinel.EMPTY) {
                rememberedAction21 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 21);
                composer.updateRememberedValue(rememberedAction21);
            }
            boolean viewModelChanged5 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction2 = composer.rememberedValue();
            if (viewModelChanged5 || rememberedAction2 == RememberSentinel.EMPTY) {
                rememberedAction2 = new ViewModelAction(imageColorsEngineViewModel, (byte) 2);
                composer.updateRememberedValue(rememberedAction2);
            }
            BinaryLambda eVar3 = (BinaryLambda) rememberedAction2;
            boolean viewModelChanged6 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction3 = composer.rememberedValue();
            if (viewModelChanged6 || rememberedAction3 == RememberSentinel.EMPTY) {
                rememberedAction3 = new ViewModelAction(imageColorsEngineViewModel, (byte) 3);
                composer.updateRememberedValue(rememberedAction3);
            }
            BinaryLambda eVar4 = (BinaryLambda) rememberedAction3;
            boolean viewModelChanged7 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction4 = composer.rememberedValue();
            if (viewModelChanged7 || rememberedAction4 == RememberSentinel.EMPTY) {
                rememberedAction4 = new ViewModelAction(imageColorsEngineViewModel, (byte) 4);
                composer.updateRememberedValue(rememberedAction4);
            }
            BinaryLambda eVar5 = (BinaryLambda) rememberedAction4;
            boolean viewModelChanged8 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction22 = composer.rememberedValue();
            if (viewModelChanged8 || rememberedAction22 == RememberSentinel.EMPTY) {
                rememberedAction22 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 22);
                composer.updateRememberedValue(rememberedAction22);
            }
            boolean viewModelChanged9 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedSupplier7 = composer.rememberedValue();
            if (viewModelChanged9 || rememberedSupplier7 == RememberSentinel.EMPTY) {
                rememberedSupplier7 = new ViewModelSupplier(imageColorsEngineViewModel, (byte) 7);
                composer.updateRememberedValue(rememberedSupplier7);
            }
            // Passes the scope flag 6 together with the render bridge's stability bits shifted
            // into the second parameter slot.
            int i12 = 6 | RenderBridge.$stable << 6;
            // Everything between startNode and endNode becomes a child of the centered, scaled
            // node; the render surface is its only child.
            RenderSurfaceKt.RenderSurface(imageColorsUiState, renderBridge, sideEffect, (BinaryLambda) bitmapLoader, (UnaryFunction) rememberedAction21, eVar3, eVar4, null, eVar5, (UnaryFunction) rememberedAction22, (Supplier2) rememberedSupplier7, (Supplier2) functionSymbol, (Supplier2) functionSymbol2, this.lutGenerator, previewFloat, composer, i12);
            composer.endNode();
            BiasAlignment overlayAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // Later children of the box draw above earlier ones, so the status overlay sits over
            // the render surface.
            Modifier alignedModifier = scope.align(companion, overlayAlignment);
            Modifier insetModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(alignedModifier, androidx.compose.foundation.layout.anamorphic.anamorphicArray);
            boolean z = this.statusVisible;
            // The same visibility flag also drives the hint fade below, so the hint and the status
            // never show at full strength together.
            ImageColorsComposeKt.StatusOverlay(z, this.statusText, insetModifier, composer, 0);
            boolean viewModelChanged10 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedSupplier8 = composer.rememberedValue();
            if (viewModelChanged10 || rememberedSupplier8 == RememberSentinel.EMPTY) {
                rememberedSupplier8 = new ViewModelSupplier(imageColorsEngineViewModel, (byte) 8);
                composer.updateRememberedValue(rememberedSupplier8);
            }
            Supplier2 supplier22 = (Supplier2) rememberedSupplier8;
            boolean viewModelChanged11 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedSupplier9 = composer.rememberedValue();
            if (viewModelChanged11 || rememberedSupplier9 == RememberSentinel.EMPTY) {
                rememberedSupplier9 = new ViewModelSupplier(imageColorsEngineViewModel, (byte) 9);
                composer.updateRememberedValue(rememberedSupplier9);
            }
            Supplier2 supplier23 = (Supplier2) rememberedSupplier9;
            // Places the process-type switcher in the bottom-start corner with 16 of padding on
            // two sides.
            Modifier switcherModifier = LayoutPaddings.padding(scope.align(companion, (BiasAlignment) Alignment.Companion.getBottomStart()), 16.0f, 0.0f, 0.0f, 16.0f, 6);
            // Both switcher callbacks come from view model suppliers cached under the same view
            // model change check as the others.
            ImageColorsComposeKt.ProcessTypeSwitcher(this.processType, supplier22, supplier23, switcherModifier, composer, 0);
            boolean viewModelChanged12 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedSupplier10 = composer.rememberedValue();
            if (viewModelChanged12 || rememberedSupplier10 == RememberSentinel.EMPTY) {
                rememberedSupplier10 = new ViewModelSupplier(imageColorsEngineViewModel, (byte) 10);
                composer.updateRememberedValue(rememberedSupplier10);
            }
            Supplier2 supplier24 = (Supplier2) rememberedSupplier10;
            boolean viewModelChanged13 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction15 = composer.rememberedValue();
            if (viewModelChanged13 || rememberedAction15 == RememberSentinel.EMPTY) {
                rememberedAction15 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 15);
                composer.updateRememberedValue(rememberedAction15);
            }
            boolean viewModelChanged14 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction16 = composer.rememberedValue();
            if (viewModelChanged14 || rememberedAction16 == RememberSentinel.EMPTY) {
                rememberedAction16 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 16);
                composer.updateRememberedValue(rememberedAction16);
            }
            boolean viewModelChanged15 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction17 = composer.rememberedValue();
            if (viewModelChanged15 || rememberedAction17 == RememberSentinel.EMPTY) {
                rememberedAction17 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 17);
                composer.updateRememberedValue(rememberedAction17);
            }
            boolean viewModelChanged16 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction18 = composer.rememberedValue();
            if (viewModelChanged16 || rememberedAction18 == RememberSentinel.EMPTY) {
                rememberedAction18 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 18);
                composer.updateRememberedValue(rememberedAction18);
            }
            boolean viewModelChanged17 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction19 = composer.rememberedValue();
            if (viewModelChanged17 || rememberedAction19 == RememberSentinel.EMPTY) {
                rememberedAction19 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 19);
                composer.updateRememberedValue(rememberedAction19);
            }
            boolean viewModelChanged18 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction20 = composer.rememberedValue();
            if (viewModelChanged18 || rememberedAction20 == RememberSentinel.EMPTY) {
                rememberedAction20 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 20);
                composer.updateRememberedValue(rememberedAction20);
            }
            boolean viewModelChanged19 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedAction1 = composer.rememberedValue();
            if (viewModelChanged19 || rememberedAction1 == RememberSentinel.EMPTY) {
                rememberedAction1 = new ViewModelAction(imageColorsEngineViewModel, (byte) 1);
                composer.updateRememberedValue(rememberedAction1);
            }
            // Places the adjustment panel in the opposite, bottom-end corner, so it does not
            // overlap the switcher.
            Modifier panelModifier = LayoutPaddings.padding(scope.align(companion, (BiasAlignment) Alignment.Companion.getBottomEnd()), 0.0f, 0.0f, 16.0f, 16.0f, 3);
            // Receives six single-argument callbacks and one two-argument callback. Their order in
            // the call must match the panel's parameter order.
            AdjustmentPanelKt.AdjustmentPanel(this.processType, this.processOptions, supplier24, (UnaryFunction) rememberedAction15, (UnaryFunction) rememberedAction16, (UnaryFunction) rememberedAction17, (UnaryFunction) rememberedAction18, (UnaryFunction) rememberedAction19, (UnaryFunction) rememberedAction20, (BinaryLambda) rememberedAction1, panelModifier, composer, 0);
            ImageColorsUiState imageColorsUiState2 = (ImageColorsUiState) stateHolder.getValue();
            // Both overlay flags are read here on each pass. A null or non-Boolean value would
            // throw at the cast or unboxing.
            boolean zBooleanValue = ((Boolean) this.firstOverlayState.getValue()).booleanValue();
            boolean zBooleanValue2 = ((Boolean) this.secondOverlayState.getValue()).booleanValue();
            ManagedActivityResultLauncher picker = this.filePicker;
            boolean pickerChanged = composer.changedInstance(picker);
            Object rememberedLauncher = composer.rememberedValue();
            // Unlike the other cached callbacks, this one is keyed on the file picker instance,
            // not the view model.
            if (pickerChanged || rememberedLauncher == RememberSentinel.EMPTY) {
                rememberedLauncher = new MimeTypeLauncher(picker, (byte) 1);
                composer.updateRememberedValue(rememberedLauncher);
            }
            // Forwards only the scope's change bits (mask 14) and adds the view model's stability
            // bits shifted into the third parameter slot.
            ImageColorsComposeKt.EditorOverlay(constraintsScope, imageColorsUiState2, imageColorsEngineViewModel, zBooleanValue, zBooleanValue2, this.lutGenerator, (Supplier2) rememberedLauncher, composer, (intValue & 14) | (ImageColorsEngineViewModel.$stable << 6));
            // The hint fades to 0 alpha while the status is visible and back to 1 when it is
            // hidden.
            State binder2 = ConvolutionBuffer.animateFloat(!z ? 1.0f : 0.0f, null, "hintAlpha", null, composer, 3072, 22);
            Modifier filledModifier2 = companion.then(fillElement);
            boolean binderChanged2 = composer.changed(binder2);
            Object rememberedLayer2 = composer.rememberedValue();
            if (binderChanged2 || rememberedLayer2 == RememberSentinel.EMPTY) {
                rememberedLayer2 = new BinderFunction(binder2, (byte) 4);
                composer.updateRememberedValue(rememberedLayer2);
            }
            Modifier layerModifier2 = GraphicsLayerModifierKt.graphicsLayer(filledModifier2, (UnaryFunction) rememberedLayer2);
            // The hint sits in a second full-size node aligned top-start. It is composed after the
            // editor overlay, so it draws above it.
            IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int compressionQuality2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap channelResampler2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, layerModifier2);
            composer.startNode();
            if (composer.getInserting()) {
                // Reuses the node constructor obtained for the first box.
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), channelResampler2);
            FourierCell.updateKeyHash(compressionQuality2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier2);
            ImageColorsComposeKt.HintContent((ImageColorsUiState) stateHolder.getValue(), composer, 6);
            composer.endNode();
            // The info message is read after the hint node is closed, so it becomes a sibling
            // drawn on top of every earlier layer.
            String str = ((ImageColorsUiState) stateHolder.getValue()).getInfoMessage();
            boolean viewModelChanged20 = composer.changedInstance(imageColorsEngineViewModel);
            Object rememberedSupplier6 = composer.rememberedValue();
            if (viewModelChanged20 || rememberedSupplier6 == RememberSentinel.EMPTY) {
                rememberedSupplier6 = new ViewModelSupplier(imageColorsEngineViewModel, (byte) 6);
                composer.updateRememberedValue(rememberedSupplier6);
            }
            // Uses the same top-center alignment and inset as the status overlay, plus 8 of extra
            // padding, so the message sits just below that area.
            ImageColorsComposeKt.InfoMessage(0, LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(scope.align(companion, overlayAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, (Supplier2) rememberedSupplier6, str);
        } else {
            // Skipping leaves every node and remembered slot from the previous pass in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
