/*
 * Renders one of four pieces of Compose UI from a single three-argument composable lambda,
 * choosing the piece by the runtime type of the first constructor value. Each branch casts the
 * three stored values and the invoke arguments (scope, composer, change flags) to the types it
 * needs. It then asks the composer whether to run or skip, and otherwise emits its groups and
 * nodes directly. Cached objects are read and written through rememberedValue and
 * updateRememberedValue in a fixed sequence, so the order of those calls within a branch must stay
 * the same across recompositions. Every branch returns the shared unit instance.
 */
package com.evrimex.colors.oppo.engine;
import android.net.Uri;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.editor.core.model.SideModeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

/**
 * Instances are used as composable content lambdas. The three stored values have different types
 * per branch, so an instance built with a mismatched combination fails with a ClassCastException
 * inside invoke rather than at construction.
 */
public final class ContentLambdas implements Function3 {

    /**
     * Selects the branch in invoke: a SideModeState, an EffectSettings, a String, or otherwise the
     * bitmap supplier passed into the super-resolution screen.
     */
    public final Object detector;
    /**
     * Second input: the nullable side panel state, the row label string, or the view model,
     * depending on the branch.
     */
    public final Object collector;
    /**
     * Third input: the change callback, the shared snapshot list of items, or the observable UI
     * state holder, depending on the branch.
     */
    public final Object engine;

    public ContentLambdas(Object detector, Object collector, Object engine) {
        this.detector = detector;
        this.collector = collector;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        if (this.detector instanceof SideModeState) {
            return sideModePanelContent(scopeArg, composerArg, flagsArg);
        }
        if (this.detector instanceof EffectSettings) {
            return toggleRowContent(scopeArg, composerArg, flagsArg);
        }
        if (this.detector instanceof String) {
            return toggleTextRowContent(scopeArg, composerArg, flagsArg);
        }
        return superResolutionContent(scopeArg, composerArg, flagsArg);
    }

    private final Object sideModePanelContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // collector may be null; that case is handled below by emitting an empty group.
        SidePanelState detectorSwitchMapperById = (SidePanelState) this.collector;
        SideModeState sideModeState = (SideModeState) this.detector;
        UnaryFunction unaryFunction = (UnaryFunction) this.engine;
        LayoutScope dataRecorder = (LayoutScope) scopeArg;
        Composer colorMatrixShader = (Composer) composerArg;
        int cameraBgFlutterTextureView = (Integer) flagsArg;
        // Calling getClass throws NullPointerException if the scope is null, so a missing scope
        // fails here before any composition work.
        dataRecorder.getClass();
        // Skip when the caller reports no changed inputs
        boolean shouldCreate = (cameraBgFlutterTextureView & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) colorMatrixShader;
        // When shouldExecute returns false the whole body is skipped and the previous output is
        // kept via skipToGroupEnd.
        if (composerImpl.shouldExecute(shouldCreate, cameraBgFlutterTextureView & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The panel is drawn only when both the state and its content are present.
            SidePanelContent kernel = detectorSwitchMapperById != null ? detectorSwitchMapperById.content : null;
            if (kernel == null) {
                // An empty replace group is still started and ended, so both paths hold a group
                // and switching between them replaces it rather than misaligning later slots.
                composerImpl.startReplaceGroup(-777362485);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-777362484);
                Modifier.Companion companion = Modifier.Companion;
                // Builds the container modifier in a fixed order: full width, clipped to a circle
                // shape, then background, border and padding. Because of that order, the
                // background and border follow the clip.
                Modifier dataRecorder2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                RoundedCornerShape imageClipper = RoundedCornerShapeKt.getCircleShape();
                dataRecorder2 = ClipKt.clip(dataRecorder2, imageClipper);
                ProvidableCompositionLocal vignetteIntensity = SelectionComposableKt.localTheme;
                // The theme local is consumed twice: once for the panel background at 60 percent
                // alpha and once for the border colour at 20 percent alpha. The border is 0.5 wide
                // and uses the same circle shape, and padding values 16 and 6 wrap the result.
                Modifier builder1 = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(dataRecorder2,
                        ColorUtils.withAlpha(0.6F,
                        ((ThemeValues) composerImpl.consume(vignetteIntensity)).colors.panelBackground), ShapeHolder.defaultShape),
                        0.5F,
                        ColorUtils.withAlpha(0.2F,
                        ((ThemeValues) composerImpl.consume(vignetteIntensity)).colors.panelBorder), imageClipper), 16.0F,
                        6.0F);
                Alignment.Companion.getClass();
                // A top-start box measure policy, created without propagating minimum constraints,
                // lays out the child.
                IntrinsicMeasurePolicy videoAligner = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                // The composite key hash is folded into an int and stored on the node along with
                // the current locals.
                int textureView = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap downsamplingType = composerImpl.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed modifiers in the chain against this
                // composer before the modifier is stored on the node.
                Modifier fragmentContentType = ComposedModifierKt.materializeModifier(composerImpl, builder1);
                ComposeUiNode.Companion.getClass();
                Supplier2 pixelGridLines = NodeSetters.constructor;
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused, and the setters below update it in place.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(pixelGridLines);
                } else {
                    composerImpl.useNode();
                }
                // The setters run once the node exists, so it receives its measure policy, locals,
                // key hash and modifier before any children are emitted.
                ComposeUtils.set(composerImpl, NodeSetters.setMeasurePolicy, videoAligner);
                ComposeUtils.set(composerImpl, NodeSetters.setLocals, downsamplingType);
                ComposeUtils.set(composerImpl, NodeSetters.setKeyHash, textureView);
                ComposeUtils.applyKeyHash(composerImpl, NodeSetters.keyHashHandler);
                ComposeUtils.set(composerImpl, NodeSetters.setModifier, fragmentContentType);
                // The panel itself fills the width at a fixed height of 32.
                dataRecorder2 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), 32.0F);
                // The width proportion is read from the side mode state on each execution, so a
                // changed proportion reaches the panel on the next recomposition.
                float positionZ = sideModeState.getSideWidthProportion();
                // The callback wrapper is rebuilt only when the incoming callback changes or the
                // slot is still empty on first composition; otherwise the cached wrapper is
                // reused.
                boolean zb = composerImpl.changed(unaryFunction);
                Object pixelGridLines3 = composerImpl.rememberedValue();
                Object textureRotation = Composer.Companion.getEmpty();
                if (zb || pixelGridLines3 == textureRotation) {
                    ActionDispatcher3 associatedObjectStorage3 = new ActionDispatcher3(unaryFunction, (byte) 21);
                    composerImpl.updateRememberedValue(associatedObjectStorage3);
                    pixelGridLines3 = associatedObjectStorage3;
                }
                UnaryFunction linearQuadratic = (UnaryFunction) pixelGridLines3;
                // This second remembered value has no key, so its ResultCollector is created once
                // and kept for the life of this slot.
                pixelGridLines3 = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (pixelGridLines3 == textureRotation) {
                    ResultCollector result = new ResultCollector((byte) 27);
                    composerImpl.updateRememberedValue(result);
                    pixelGridLines3 = result;
                }
                // sideModePanel receives the proportion, the wrapped callback, the row modifier,
                // the content and the keyless collector; null and false fill the remaining
                // parameters.
                renrevik.ui.image.editor.ui.SideModePanelKt.sideModePanel(positionZ, linearQuadratic, dataRecorder2, kernel,
                        null, (UnaryFunction) pixelGridLines3, false, composerImpl, 1769856, 16);
                // endNode closes the box node opened above, and it must come before
                // endReplaceGroup so node and group nesting match.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object toggleRowContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // In this branch the label is the collector, and the detector carries the effect settings
        // passed to the row.
        String detectorString = (String) this.collector;
        EffectSettings detectorEffectSettings = (EffectSettings) this.detector;
        SnapshotStateList detectorDebugUtils = (SnapshotStateList) this.engine;
        LazyAnimationModifiers summaryDebug = (LazyAnimationModifiers) scopeArg;
        Composer blurOperator = (Composer) composerArg;
        int codecCapabilities = (Integer) flagsArg;
        summaryDebug.getClass();
        // With flags of 16 the masked value is 16 and shouldCreate is false. With flags of 17 or 0
        // it is true, and the row is composed.
        boolean shouldCreate = (codecCapabilities & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) blurOperator;
        if (composerImpl.shouldExecute(shouldCreate, codecCapabilities & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // The selected-state value is derived from the snapshot list and the label. It is
            // remembered per label, so a new label produces a new derived state.
            boolean tr = composerImpl.changed(detectorString);
            Object overlayColorInt2 = composerImpl.rememberedValue();
            Object channelProcessor = Composer.Companion.getEmpty();
            if (tr || overlayColorInt2 == channelProcessor) {
                ItemStateLambda enhancementBlockCalculator = new ItemStateLambda(detectorDebugUtils, detectorString, (byte) 0);
                overlayColorInt2 = StateFactory.derived(enhancementBlockCalculator);
                composerImpl.updateRememberedValue(overlayColorInt2);
            }
            // The derived value is read twice: here for the padding animation and again when
            // passed to toggleRow. Each read returns the current derived result.
            ValueHolder4 valueHolder4 = (ValueHolder4) overlayColorInt2;
            // When the row is selected, the fourth padding value animates toward 8; otherwise it
            // animates toward 0. A change in selection therefore moves the row gradually instead
            // of jumping.
            Modifier paddedModifier = LayoutPaddings.padding(Modifier.Companion,
                    0.0F, 0.0F, 0.0F,
                    ((Dp) AnimationStates.animateDp(((Boolean) valueHolder4.getValue()).booleanValue() ? 8.0F : 0.0F, null, null,
                    composerImpl, 0, 14).getValue()).value, 7);
            // The click handler has its own remembered slot with a separate key check on the same
            // label. It is built from a different ItemStateLambda variant than the derived state.
            tr = composerImpl.changed(detectorString);
            overlayColorInt2 = composerImpl.rememberedValue();
            if (tr || overlayColorInt2 == channelProcessor) {
                overlayColorInt2 = new ItemStateLambda(detectorDebugUtils, detectorString, (byte) 1);
                composerImpl.updateRememberedValue(overlayColorInt2);
            }
            // The clickable is applied on top of the animated padding, so the padded area is part
            // of the click target.
            Modifier modifier2 = FoundationModifiers.clickable(paddedModifier, false, null, null,
                    (Supplier2) overlayColorInt2, 15);
            FilterPanels.toggleRow((Boolean) valueHolder4.getValue(), detectorString, detectorEffectSettings, modifier2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object toggleTextRowContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // Same structure as the effect toggle row, except that the detector string is passed to
        // toggleTextRow in place of the effect settings.
        String formattedString = (String) this.collector;
        String captureTag = (String) this.detector;
        SnapshotStateList detectorDebugUtils = (SnapshotStateList) this.engine;
        LazyAnimationModifiers summaryDebug = (LazyAnimationModifiers) scopeArg;
        Composer blurOperator = (Composer) composerArg;
        int codecCapabilities = (Integer) flagsArg;
        summaryDebug.getClass();
        boolean shouldCreate = (codecCapabilities & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) blurOperator;
        if (composerImpl.shouldExecute(shouldCreate, codecCapabilities & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            boolean tr = composerImpl.changed(formattedString);
            Object pixelGridLines2 = composerImpl.rememberedValue();
            Object channelProcessor = Composer.Companion.getEmpty();
            if (tr || pixelGridLines2 == channelProcessor) {
                // Variants 2 and 3 of ItemStateLambda take the place of the 0 and 1 used by the
                // effect row, keyed on the label in the same way.
                ItemStateLambda enhancementBlockCalculator = new ItemStateLambda(detectorDebugUtils, formattedString, (byte) 2);
                pixelGridLines2 = StateFactory.derived(enhancementBlockCalculator);
                composerImpl.updateRememberedValue(pixelGridLines2);
            }
            ValueHolder4 valueHolder4 = (ValueHolder4) pixelGridLines2;
            Modifier paddedModifier = LayoutPaddings.padding(Modifier.Companion,
                    0.0F, 0.0F, 0.0F,
                    ((Dp) AnimationStates.animateDp(((Boolean) valueHolder4.getValue()).booleanValue() ? 8.0F : 0.0F, null, null,
                    composerImpl, 0, 14).getValue()).value, 7);
            tr = composerImpl.changed(formattedString);
            pixelGridLines2 = composerImpl.rememberedValue();
            if (tr || pixelGridLines2 == channelProcessor) {
                pixelGridLines2 = new ItemStateLambda(detectorDebugUtils, formattedString, (byte) 3);
                composerImpl.updateRememberedValue(pixelGridLines2);
            }
            Modifier modifier2 = FoundationModifiers.clickable(paddedModifier, false, null, null,
                    (Supplier2) pixelGridLines2, 15);
            // toggleTextRow gets the selected state, the label and the detector string, with the
            // clickable modifier last before the composer.
            FilterPanels.toggleTextRow((Boolean) valueHolder4.getValue(), formattedString, captureTag, modifier2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }


    private final Object superResolutionContent(Object scopeArg, Object composerArg, Object flagsArg) {
        Supplier2 stickerBitmap = (Supplier2) this.detector;
        SuperResolutionViewModel viewModel = (SuperResolutionViewModel) this.collector;
        ValueHolder4 viewState = (ValueHolder4) this.engine;
        ValueSource rowScope = (ValueSource) scopeArg;
        Composer blurOperator = (Composer) composerArg;
        int codecCapabilities = (Integer) flagsArg;
        rowScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) blurOperator;
        // When neither bit of mask 6 is set, the flags carry no answer for the scope, so the scope
        // is compared here and 4 or 2 is added. For example, flags of 16 with an unchanged scope
        // become 18 and the body may be skipped. A changed scope gives 20, which forces execution.
        if ((codecCapabilities & 6) == 0) {
            codecCapabilities |= composerImpl.changed(rowScope) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16. Only the exact masked value 18 makes shouldCreate
        // false.
        boolean shouldCreate = (codecCapabilities & 19) != 18;
        if (composerImpl.shouldExecute(shouldCreate, codecCapabilities & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Two boolean states are remembered without keys, both starting false, so each is
            // created once and survives recompositions. The first controls the exit dialog and the
            // second the confirm dialog near the end.
            Object valueCount = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object channelProcessor = Composer.Companion.getEmpty();
            if (valueCount == channelProcessor) {
                valueCount = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(valueCount);
            }
            ValueSetter mutableIntState = (ValueSetter) valueCount;
            valueCount = composerImpl.rememberedValue();
            if (valueCount == channelProcessor) {
                valueCount = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(valueCount);
            }
            ValueSetter mutableIntState2 = (ValueSetter) valueCount;
            Modifier modifier = Modifier.Companion;
            // The box fills the available size and is padded by the scope value, applied after the
            // full-size modifier.
            Modifier imageContainer = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier appActions = androidx.compose.foundation.layout.PaddingKt.padding(modifier.then(imageContainer),
                    rowScope);
            Alignment.Companion.getClass();
            BiasAlignment shapeTools = (BiasAlignment) Alignment.Companion.getTopStart();
            IntrinsicMeasurePolicy drawElement = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(shapeTools, false);
            int shapeSelectorVisible = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rgbHis = composerImpl.getCurrentCompositionLocalMap();
            Modifier shapePanelVisible = ComposedModifierKt.materializeModifier(composerImpl, appActions);
            ComposeUiNode.Companion.getClass();
            Supplier2 pixelGridLines = NodeSetters.constructor;
            // As in the side panel branch, a box node is created when inserting and reused
            // otherwise, then receives its measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(pixelGridLines);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeSetters.setMeasurePolicy, drawElement);
            ComposeUtils.set(composerImpl, NodeSetters.setLocals, rgbHis);
            ComposeUtils.set(composerImpl, NodeSetters.setKeyHash, shapeSelectorVisible);
            ComposeUtils.applyKeyHash(composerImpl, NodeSetters.keyHashHandler);
            ComposeUtils.set(composerImpl, NodeSetters.setModifier, shapePanelVisible);
            // The screen gets the same full-size modifier without the padding, because the padding
            // already sits on the enclosing box.
            Modifier galleryImages = modifier.then(imageContainer);
            Object valueCount2 = composerImpl.rememberedValue();
            // This action wraps the second state and is handed to the screen as its callback.
            if (valueCount2 == channelProcessor) {
                valueCount2 = new ToggleAction2(mutableIntState2, (byte) 21);
                composerImpl.updateRememberedValue(valueCount2);
            }
            // The view model stability value is shifted into the flags for the second parameter
            // and combined with fixed flags for the other parameters.
            SuperResolutionUiKt.superResolutionScreen(galleryImages, viewModel, (Supplier2) valueCount2, stickerBitmap, composerImpl,
                    SuperResolutionViewModel.$stable << 3 | 0x186);
            androidx.compose.foundation.layout.BoxScopeInstance imageBinder = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The icon button is aligned to the top start of the box through the box scope and
            // padded by 8.
            Modifier bAspect = LayoutPaddings.padding(imageBinder.anamorphic(modifier,
                    shapeTools), 8.0F);
            Object valueCount5 = composerImpl.rememberedValue();
            if (valueCount5 == channelProcessor) {
                // Three actions each wrap the first state in a separate remembered slot, created
                // in this fixed order: the icon action, the back handler action and the exit
                // dialog dismiss action.
                valueCount5 = new ToggleAction2(mutableIntState, (byte) 22);
                composerImpl.updateRememberedValue(valueCount5);
            }
            IconButtonKt.IconButton((Supplier2) valueCount5, bAspect, false, null, null, null, ButtonContents.icon, composerImpl, 1572870,
                    60);
            // The message banner is visible only while the UI state carries a non-null message.
            boolean continuousModePhotos = ((SuperResolutionUiState) viewState.getValue()).message != null;
            Object valueCount8 = composerImpl.rememberedValue();
            if (valueCount8 == channelProcessor) {
                // The enter transition combines an animation built from a remembered function with
                // a fade in. The exit transition below mirrors it with a fade out.
                valueCount8 = new SwitchMapper((byte) 4);
                composerImpl.updateRememberedValue(valueCount8);
            }
            ChannelFilter frameT = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) valueCount8)
                    .combine(EnterExitTransitions.fadeIn(null, 0.0F, 3));
            Object valueCount9 = composerImpl.rememberedValue();
            if (valueCount9 == channelProcessor) {
                valueCount9 = new SwitchMapper((byte) 5);
                composerImpl.updateRememberedValue(valueCount9);
            }
            CodecFilter deltaT2 = androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) valueCount9)
                    .combine(EnterExitTransitions.fadeOut(null, 0.0F, 3));
            // The banner is aligned top centre with 56 as its second padding value, and its
            // content lambda reads the same state holder.
            AnimatedVisibilityKt.AnimatedVisibility(continuousModePhotos,
                    LayoutPaddings.padding(imageBinder.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getTopCenter()), 0.0F, 56.0F, 0.0F, 0.0F, 13), frameT, deltaT2, null,
                    ComposableLambdaKt.rememberComposableLambda(418441608, true, new StateContentLambda(viewState, (byte) 2), composerImpl, 54), composerImpl, 200064, 16);
            // endNode closes the box here, so the back handler and the dialogs below are composed
            // outside the box node.
            composerImpl.endNode();
            valueCount5 = composerImpl.rememberedValue();
            if (valueCount5 == channelProcessor) {
                valueCount5 = new ToggleAction2(mutableIntState, (byte) 23);
                composerImpl.updateRememberedValue(valueCount5);
            }
            BitmapConverter.backHandler(false, (Supplier2) valueCount5, composerImpl, 48, 1);
            // While the first state is true, the exit dialog is shown and given the bitmap
            // supplier. The else branch emits an empty group with a different key so the slots
            // stay aligned.
            if (((Boolean) mutableIntState.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1906579003);
                Object toolbarPanel = composerImpl.rememberedValue();
                if (toolbarPanel == channelProcessor) {
                    toolbarPanel = new ToggleAction2(mutableIntState, (byte) 24);
                    composerImpl.updateRememberedValue(toolbarPanel);
                }
                ExitConfirmDialogKt.exitConfirmDialog(null, (Supplier2) toolbarPanel, stickerBitmap, composerImpl, 48, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1906733724);
                composerImpl.endReplaceGroup();
            }
            // The UI state is read again here, and a non-null celebrate URI shows the celebration
            // dialog.
            Uri viewStates = ((SuperResolutionUiState) viewState.getValue()).celebrateUri;
            if (viewStates != null) {
                composerImpl.startReplaceGroup(1906790485);
                // The dismiss callback is a reference to the view model's dismissCelebrate method.
                // It is rebuilt only when a different view model instance arrives.
                boolean associatedObjectStorage5 = composerImpl.changedInstance(viewModel);
                Object toolbarPanel = composerImpl.rememberedValue();
                if (associatedObjectStorage5 || toolbarPanel == channelProcessor) {
                    ViewModelFunctionReference functionClass8 = new ViewModelFunctionReference(0, viewModel, SuperResolutionViewModel.class,
                            "dismissCelebrate", "dismissCelebrate()V", 0, (byte) 28);
                    toolbarPanel = functionClass8;
                    composerImpl.updateRememberedValue(functionClass8);
                }
                ColorSchemeHolderUnused.celebrateDialog(viewStates, (Supplier2) toolbarPanel, stickerBitmap, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1906790484);
                composerImpl.endReplaceGroup();
            }
            // The confirm dialog appears while the second state is true. Its dismiss action has no
            // key and is created once. Its confirm action is rebuilt when the view model instance
            // changes, and it is given both the view model and the second state.
            if (((Boolean) mutableIntState2.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1907028100);
                Object autoRuleCache4 = composerImpl.rememberedValue();
                if (autoRuleCache4 == channelProcessor) {
                    autoRuleCache4 = new ToggleAction2(mutableIntState2, (byte) 20);
                    composerImpl.updateRememberedValue(autoRuleCache4);
                }
                Supplier2 dismissAction = (Supplier2) autoRuleCache4;
                boolean channelFilter4 = composerImpl.changedInstance(viewModel);
                Object confirmAction = composerImpl.rememberedValue();
                if (channelFilter4 || confirmAction == channelProcessor) {
                    ContentDispatchLambda contentDispatchLambda4 = new ContentDispatchLambda(viewModel, mutableIntState2, (byte) 16);
                    confirmAction = contentDispatchLambda4;
                    composerImpl.updateRememberedValue(contentDispatchLambda4);
                }
                ComposeShapesKt.confirmDialog(dismissAction, (BinaryLambda) confirmAction, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1907327932);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Each branch, including the skipped path, returns the unit instance.
        return UnitValue.INSTANCE;
    }
}
