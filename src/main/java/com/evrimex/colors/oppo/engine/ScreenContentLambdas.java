/*
 * Four private composable bodies share one Function3 holder, and each casts the same three
 * captured objects to its own types: a face restoration screen, a collage celebrate dialog, a
 * frame editor canvas and an "all" category chip. Each body takes a scope, a ComposerImpl and a
 * change-flag int, decides through shouldExecute whether to run or skip to the group end, and
 * returns UnitValue.INSTANCE. Callbacks are cached in the composer's slot table through
 * rememberedValue/updateRememberedValue, so every remember call must run in the same order on each
 * pass. Conditional UI is wrapped in replace groups whose keys differ per branch.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import android.net.Uri;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.unit.Density;
import java.util.Iterator;
import java.util.List;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function3;

/**
 * Several composable content lambdas in one class; lambdaId selects the body and
 * the three captures hold that body's captured values.
 */
public final class ScreenContentLambdas implements Function3 {
    /**
     * Tag stored with the captures; none of the bodies shown here read it.
     */
    public final byte lambdaId;
    /**
     * Each body casts this to its own type: a close callback, a view model, a frame template or a
     * category filter.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Stores the id and the three captured values unchanged; the first parameter is typed
     * Function0 even though some bodies cast it to other types.
     */
    public ScreenContentLambdas(kotlin.jvm.functions.Function0 firstValue, Object secondValue, Object thirdValue, byte id) {
        lambdaId = id;
        firstCapture = firstValue;
        secondCapture = secondValue;
        thirdCapture = thirdValue;
    }

    /**
     * Fills the content area with a box holding the restoration body, a back button and an
     * animated overlay. After the box it registers a back handler and shows up to three dialogs:
     * exit, celebrate and confirm. Dialog visibility lives in two remembered boolean states that
     * start false.
     */
    private final Object faceRestorationContent(Object scopeArg, Object composerArg, Object flagsArg) {
        kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) this.firstCapture;
        FaceRestorationViewModel viewModel = (FaceRestorationViewModel) this.secondCapture;
        androidx.compose.runtime.State uiState = (androidx.compose.runtime.State) this.thirdCapture;
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass throws NullPointerException on a null scope, so this acts as a null check.
        padding.getClass();
        // When the caller left the padding's change bits unset (bits 1 and 2 both zero), the
        // composer is asked: 4 marks it changed and 2 marks it the same. For example, flags 0 with
        // unchanged padding becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // Skipping is only possible when the masked bits equal 18 (0x10 plus "same" 0x02, force
        // bit clear). A flags value of 2 gives 2, so the body must run.
        boolean mayRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(mayRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot means this is the first composition, so the state is created once and
            // reused on every later pass.
            if (remembered == empty) {
                remembered = ValueStates.mutableValueOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            MutableState exitDialogVisible = (MutableState) remembered;
            Object rememberedConfirm = impl.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = ValueStates.mutableValueOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedConfirm);
            }
            MutableState confirmDialogVisible = (MutableState) rememberedConfirm;
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier.then(fillElement),
                    padding);
            Alignment.Companion.getClass();
            // Top-start alignment; it is used both for the box's measure policy and for placing
            // the back button.
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = UiNodeSetters.constructor;
            // A new layout node is created when inserting and reused otherwise. The setters below
            // must run on it before any child is emitted, and endNode at the close of the box
            // finishes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeSetters.setPolicy, boxPolicy);
            NodeUpdater.set(impl, UiNodeSetters.setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(impl, UiNodeSetters.setKeyHash, boxedKeyHash);
            NodeUpdater.apply(impl, UiNodeSetters.nodeHook);
            NodeUpdater.set(impl, UiNodeSetters.setModifier, materialized);
            Modifier fillModifier = modifier.then(fillElement);
            Object showConfirm = impl.rememberedValue();
            if (showConfirm == empty) {
                // Remembered once with no keys, so the same callback instance reaches the body on
                // each recomposition; it acts on confirmDialogVisible.
                showConfirm = new StateToggleLambda(confirmDialogVisible, (byte) 13);
                impl.updateRememberedValue(showConfirm);
            }
            FaceRestorationBody.render(fillModifier, viewModel, (kotlin.jvm.functions.Function0) showConfirm, closeAction, impl,
                    FaceRestorationViewModel.$stable << 3 | 0x186);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier backButtonModifier = LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    center), 8.0F);
            Object showExit = impl.rememberedValue();
            if (showExit == empty) {
                showExit = new StateToggleLambda(exitDialogVisible, (byte) 14);
                impl.updateRememberedValue(showExit);
            }
            BackButton.render((kotlin.jvm.functions.Function0) showExit, backButtonModifier, false, null, null, null, BackIconLambda.INSTANCE, impl, 1572870,
                    60);
            // The overlay stays shown only while the current state carries overlay info; it
            // animates out when that becomes null.
            boolean overlayVisible = ((FaceRestorationState) uiState.getValue()).overlayInfo != null;
            Object enterOffset = impl.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetLambda((byte) 20);
                impl.updateRememberedValue(enterOffset);
            }
            // Entry combines a transition built from a remembered slide-offset lambda with a
            // fade-in. Remembering the lambda keeps the transition input stable across passes.
            EnterTransition enterAnimation = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) enterOffset)
                    .anamorphic(EnterExitTransitions.fadeIn(null, 0.0F, 3));
            Object exitOffset = impl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetLambda((byte) 21);
                impl.updateRememberedValue(exitOffset);
            }
            ExitTransition exitAnimation = androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) exitOffset)
                    .anamorphic(EnterExitTransitions.fadeOut(null, 0.0F, 3));
            // The overlay is anchored to the box's top-center alignment. Its content lambda is
            // cached under a fixed key and reads uiState itself, so it updates without rebuilding
            // this lambda.
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getTopCenter()), 0.0F, 56.0F, 0.0F, 0.0F, 13), enterAnimation, exitAnimation, null,
                    ComposableLambdas.rememberLambda(1860589122, new OverlayContentLambda(uiState, (byte) 0), impl), impl, 200064, 16);
            // Closes the box node; everything emitted since startReusableNode became its children.
            impl.endNode();
            Object onBackPressed = impl.rememberedValue();
            if (onBackPressed == empty) {
                onBackPressed = new StateToggleLambda(exitDialogVisible, (byte) 15);
                impl.updateRememberedValue(onBackPressed);
            }
            // Back presses go to a remembered callback on exitDialogVisible, so the screen does
            // not close directly.
            BackPressHandler.handle(false, (kotlin.jvm.functions.Function0) onBackPressed, impl, 48, 1);
            if ((Boolean) exitDialogVisible.getValue()) {
                // Distinct group keys for the shown and hidden branches keep the slot table
                // aligned when the dialog toggles; the empty else group keeps the structure
                // symmetric.
                impl.startReplaceGroup(-1929721119);
                Object dismissExit = impl.rememberedValue();
                if (dismissExit == empty) {
                    dismissExit = new StateToggleLambda(exitDialogVisible, (byte) 16);
                    impl.updateRememberedValue(dismissExit);
                }
                // The dialog gets a remembered dismiss callback on exitDialogVisible and the
                // captured closeAction for leaving.
                ExitConfirmDialog.show(null, (kotlin.jvm.functions.Function0) dismissExit, closeAction, impl, 48, 1);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1929566398);
                impl.endReplaceGroup();
            }
            Uri celebrateUri = ((FaceRestorationState) uiState.getValue()).celebrateUri;
            FaceRestorationViewModel model;
            // In both branches model ends up as the same viewModel reference; it is later used to
            // key the confirm callback.
            if (celebrateUri == null) {
                impl.startReplaceGroup(-1929509638);
                impl.endReplaceGroup();
                model = viewModel;
            } else {
                impl.startReplaceGroup(-1929509637);
                boolean modelChanged = impl.changedInstance(viewModel);
                Object dismissReference = impl.rememberedValue();
                // The method reference to dismissCelebrate is reused unless the view model
                // instance changed or the slot is still empty, so a new view model gets a fresh
                // reference.
                if (!modelChanged && dismissReference != empty) {
                    model = viewModel;
                } else {
                    dismissReference = new MethodReferenceLambda(0, model = viewModel, FaceRestorationViewModel.class,
                            "dismissCelebrate", "dismissCelebrate()V", 0, (byte) 10);
                    impl.updateRememberedValue(dismissReference);
                }
                CelebrateDialog.show(celebrateUri, (kotlin.jvm.functions.Function0) (MethodRef) dismissReference, closeAction, impl, 0);
                impl.endReplaceGroup();
            }
            if ((Boolean) confirmDialogVisible.getValue()) {
                impl.startReplaceGroup(-1929272022);
                Object dismissConfirm = impl.rememberedValue();
                if (dismissConfirm == empty) {
                    dismissConfirm = new StateToggleLambda(confirmDialogVisible, (byte) 12);
                    impl.updateRememberedValue(dismissConfirm);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissConfirm;
                // The confirm callback captures both the model and confirmDialogVisible, so it is
                // rebuilt whenever the model instance changes.
                boolean modelChanged = impl.changedInstance(model);
                Object onConfirm = impl.rememberedValue();
                if (modelChanged || onConfirm == empty) {
                    onConfirm = new ConfirmActionLambda(model, confirmDialogVisible, (byte) 24);
                    impl.updateRememberedValue(onConfirm);
                }
                ConfirmDialog.show(onDismiss, (Function2) onConfirm, impl, 6);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1928972190);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the celebrate dialog only while the collage state holds a non-null URI. Dismissing
     * calls the view model's dismissCelebrate, and the captured close action is passed along.
     */
    private final Object collageCelebrateContent(Object scopeArg, Object composerArg, Object flagsArg) {
        androidx.compose.runtime.State collageState = (MutableState) this.secondCapture;
        ImageCollagesViewModel viewModel = (ImageCollagesViewModel) this.firstCapture;
        CloseAction closeAction = (CloseAction) this.thirdCapture;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // With no change check on the scope, only bit 4 and the force bit matter. The value 16
        // without force allows a skip, and any other value runs the body.
        boolean mayRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(mayRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Uri celebrateUri = ((CollageState) collageState.getValue()).celebrateUri;
            if (celebrateUri == null) {
                impl.startReplaceGroup(633355371);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(633355372);
                boolean modelChanged = impl.changedInstance(viewModel);
                Object dismissReference = impl.rememberedValue();
                // The labeled block acts as a guarded remember: it breaks out, keeping the cached
                // reference, only when the view model is unchanged and the slot is filled.
                // Otherwise it stores a new reference.
                lookup: {
                    if (!modelChanged) {
                        Composer.Companion.getClass();
                        if (dismissReference != Composer.Companion.getEmpty()) {
                            break lookup;
                        }
                    }
                    MethodReferenceLambda reference = new MethodReferenceLambda(0, viewModel,
                            ImageCollagesViewModel.class, "dismissCelebrate", "dismissCelebrate()V", 0, (byte) 15);
                    impl.updateRememberedValue(reference);
                    dismissReference = reference;
                }
                CelebrateDialog.show(celebrateUri, (kotlin.jvm.functions.Function0) (MethodRef) dismissReference, closeAction, impl, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Lays out one clickable, sized and offset box per template slot, then the template image over
     * the whole area, then a bordered highlight on the selected slot. A launched effect keyed on
     * the two constraint values runs the layout effect lambda again whenever they change.
     */
    private final Object frameEditorContent(Object scopeArg, Object composerArg, Object flagsArg) {
        Density density = (Density) this.secondCapture;
        UnaryFunction onSlotSelected = (UnaryFunction) this.thirdCapture;
        FrameTemplate template = (FrameTemplate) this.firstCapture;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // Same change check as for the padding, applied to the constraints scope; (flags & 0xe) ==
        // 4 later means the scope was reported changed.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        boolean scopeFlag = true;
        boolean mayRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(mayRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
            // Two floats read from the constraints scope are boxed as Dp so they can serve as
            // effect keys.
            float maxWidthDp = constraintsScope.anamorphicBinder();
            Dp widthKey = DpBox.box(maxWidthDp);
            float maxHeightDp = constraintsScope.anamorphicArray();
            Dp heightKey = DpBox.box(maxHeightDp);
            // The effect lambda captures density, the callback and the scope, so any one of them
            // changing forces a new instance; bitwise OR makes every changed() call run and keeps
            // slot order stable.
            boolean effectChanged = impl.changed(density) | impl.changed(onSlotSelected)
                    | ((flags & 0xe) != 4 ? false : scopeFlag);
            Object layoutEffect = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            lookup: {
                if (!effectChanged) {
                    Composer.Companion.getClass();
                    if (layoutEffect != empty) {
                        break lookup;
                    }
                }
                layoutEffect = new LayoutEffectLambda(density, onSlotSelected, scope, null, (byte) 23);
                impl.updateRememberedValue(layoutEffect);
            }
            // The effect restarts only when one of the two Dp keys changes; a new lambda alone
            // does not restart it.
            Effects.launched(widthKey, heightKey, (Function2) layoutEffect, impl);
            Object rememberedSource = impl.rememberedValue();
            Composer.Companion.getClass();
            // The press source comes from the slot when present, and a new one is created only on
            // an empty slot.
            PressSource pressSource = (PressSource) (rememberedSource == empty ? PressSources.create(impl) : rememberedSource);
            // The loop emits a variable number of remember slots, two per slot, so it sits in its
            // own replace group. For example, three slots give indices 0, 1 and 2 with six
            // remembered lambdas.
            impl.startReplaceGroup(1177169574);
            Iterator iterator = template.slots.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index can only go negative after int overflow, which throwIndexOverflow
                // reports by throwing; the throw null after it is never reached.
                if (index < 0) {
                    IndexGuards.throwIndexOverflow();
                    throw null;
                }
                FrameSlot slot = (FrameSlot) item;
                float slotWidth = slot.width;
                float slotHeight = slot.height;
                long slotOffset = slot.offset;
                // Slot width and height are converted to Dp through the captured density, so each
                // box matches the slot's size in the image's units.
                Modifier sizedModifier = LayoutSizes.size(Modifier.Companion,
                        DpSizes.pack(density.toDp_u2uoSUM_2(slotWidth),
                        density.toDp_u2uoSUM_2(slotHeight)));
                // The offset lambda is keyed on the packed long offset, so moving a slot rebuilds
                // only its own lambda.
                boolean offsetChanged = impl.changed(slotOffset);
                Object offsetLambda = impl.rememberedValue();
                offsetLookup: {
                    if (!offsetChanged) {
                        Composer.Companion.getClass();
                        if (offsetLambda != empty) {
                            break offsetLookup;
                        }
                    }
                    offsetLambda = new SlotOffsetLambda(slotOffset, (byte) 4);
                    impl.updateRememberedValue(offsetLambda);
                }
                Modifier slotModifier = SlotModifiers.decorate(androidx.compose.foundation.layout.OffsetKt.offset(sizedModifier,
                        (UnaryFunction) offsetLambda));
                // The click lambda is keyed on the callback and the index, so each box reports its
                // own position in the list.
                boolean clickChanged = impl.changed(onSlotSelected) | impl.changed(index);
                Object clickLambda = impl.rememberedValue();
                clickLookup: {
                    if (!clickChanged) {
                        Composer.Companion.getClass();
                        if (clickLambda != empty) {
                            break clickLookup;
                        }
                    }
                    clickLambda = new SlotClickLambda((byte) 3, index, onSlotSelected);
                    impl.updateRememberedValue(clickLambda);
                }
                SlotBox.render(FoundationModifiers.clickable(slotModifier, pressSource, null, false,
                        null, (kotlin.jvm.functions.Function0) clickLambda, 28), null, false,
                        ComposableLambdas.rememberLambda(584514742,
                        new renrevik.ui.image.frame.frame.SlotContentLambda(template, index, onSlotSelected), impl), impl,
                        3072, 6);
                index = nextIndex;
            }
            impl.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ContentScale.Companion.getClass();
            ContentScale$Companion$Fit$1 fitScale = ScaleModeValues.fit;
            // Emitted after the slot boxes, so within the enclosing box the image draws above
            // them, scaled with Fit to the full size.
            FoundationModifiers.image(template.image,
                    "FrameImage", fillModifier, null, fitScale, null, impl, 25008, 232);
            List slots = template.slots;
            // getOrNull returns null for an out-of-range index. With two slots, selectedIndex 2 or
            // -1 draws no highlight and takes the empty group instead.
            FrameSlot selectedSlot = (FrameSlot) ListLookups.getOrNull(template.selectedIndex, slots);
            if (selectedSlot != null) {
                impl.startReplaceGroup(2135653582);
                float slotWidth = selectedSlot.width;
                float slotHeight = selectedSlot.height;
                long selectedOffset = selectedSlot.offset;
                Modifier sizedModifier = LayoutSizes.size(modifier,
                        DpSizes.pack(density.toDp_u2uoSUM_2(slotWidth),
                        density.toDp_u2uoSUM_2(slotHeight)));
                boolean offsetChanged = impl.changed(selectedOffset);
                Object offsetLambda = impl.rememberedValue();
                selectedLookup: {
                    if (!offsetChanged) {
                        Composer.Companion.getClass();
                        if (offsetLambda != empty) {
                            break selectedLookup;
                        }
                    }
                    offsetLambda = new SlotOffsetLambda(selectedOffset, (byte) 5);
                    impl.updateRememberedValue(offsetLambda);
                }
                Modifier offsetModifier = androidx.compose.foundation.layout.OffsetKt.offset(sizedModifier,
                        (UnaryFunction) offsetLambda);
                boolean borderMarker = ComposerKt.isTraceInProgress();
                // The highlight is an empty box with a 2 dp border in the theme's primary color,
                // placed at the selected slot's size and offset.
                androidx.compose.foundation.layout.BoxKt.Box(Borders.apply(offsetModifier, 2.0F,
                        ((ThemeColors) impl.consumeLocal(ThemeLocals.colors)).scheme.primary, BorderShapes.standard), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2136102369);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders the chip for the no-category choice; it counts as selected when no category string
     * is captured. Clicking it runs a remembered lambda built from the filter and the change
     * callback.
     */
    private final Object allCategoryChip(Object scopeArg, Object composerArg, Object flagsArg) {
        String selectedCategory = (String) this.secondCapture;
        CategoryFilter filter = (CategoryFilter) this.firstCapture;
        UnaryFunction onCategoryChanged = (UnaryFunction) this.thirdCapture;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        itemScope.getClass();
        boolean mayRun = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(mayRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // A null selected category means the unfiltered choice is active, so this chip is
            // highlighted.
            boolean selected = selectedCategory == null;
            // The click lambda is rebuilt when the filter instance or the callback changes;
            // otherwise the cached one is reused.
            boolean clickChanged = impl.changedInstance(filter) | impl.changed(onCategoryChanged);
            Object clickLambda = impl.rememberedValue();
            lookup: {
                if (!clickChanged) {
                    Composer.Companion.getClass();
                    if (clickLambda != Composer.Companion.getEmpty()) {
                        break lookup;
                    }
                }
                clickLambda = new CategorySelectLambda(filter, onCategoryChanged, (byte) 5);
                impl.updateRememberedValue(clickLambda);
            }
            CategoryChip.render("\u5168\u90e8", "\ud83d\udccb", selected, (kotlin.jvm.functions.Function0) clickLambda, impl, 54);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
