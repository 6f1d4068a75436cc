/*
 * Hosts five composable bodies: the cleaner screen, the light preview, a header surface, the LUT
 * controls and a pager top bar. Each follows one skip protocol: unpack the three captured fields
 * to the types that body expects, fold argument changes into changed, then either emit or call
 * skipToGroupEnd. Emitting bodies fetch the composer's empty sentinel and call rememberedValue and
 * updateRememberedValue in a fixed order. The box and row bodies bracket their children between
 * startReusableNode and endNode. The captured fields are read only; all mutable state lives in the
 * composer's slots.
 */
package com.evrimex.colors.oppo.engine;
import android.net.Uri;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState;
import renrevik.ui.image.editor.light.LightViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

/**
 * Each builder method reads detector, collector and engine as different types. A field's meaning
 * depends on which method runs, and an object built for one method throws ClassCastException if
 * another method reads it.
 */
public final class BuilderContentLambda implements Function3 {
    public final Object detector;
    public final Object collector;
    public final Object engine;

    public BuilderContentLambda(Object detector, Object collector, Object engine) {
        this.detector = detector;
        this.collector = collector;
        this.engine = engine;
    }

    /**
     * Composable body for the cleaner screen. It draws a full-size box holding the cleaner content
     * and a corner button. The exit dialog, result screen and tool dialog come after the box, so
     * they are not its children.
     */
    private final Object buildPanel(Object paddingArg, Object composerArg, Object changedArg) {
        // In this body detector is the close callback, collector the view model and engine the UI
        // state holder. These casts run before any composer call.
        Supplier2 onClose = (Supplier2) this.detector;
        LamaCleanerViewModel viewModel = (LamaCleanerViewModel) this.collector;
        ValueHolder4 uiState = (ValueHolder4) this.engine;
        ValueSource padding = (ValueSource) paddingArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException if the flag argument is null.
        int changed = (Integer) changedArg;
        // getClass serves as a null check, so a null padding throws here rather than later inside
        // the layout.
        padding.getClass();
        // Low bits 0 mean the caller did not say whether padding changed, so the composer is
        // asked. 4 records "changed" and 2 records "same".
        if ((changed & 6) == 0) {
            // Example: changed 0 with a padding that differs from the last pass becomes 4. Then 4
            // & 0x13 is 0, not 18, so the body runs.
            changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4. The value 18 means padding was reported unchanged and the
        // force bit is clear. Only in that case may shouldRecompose let the body be skipped.
        boolean shouldRun = (changed & 0x13) != 18;
        // Worked values for the test above: changed 2 gives 2 and runs, 18 gives 18 and may be
        // skipped, and 19 gives 19, whose force bit set here also makes it run.
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Each rememberedValue call reads the next slot in order. The remember blocks must run
            // in the same sequence on every pass, or values land in the wrong slots.
            Object remembered = impl.rememberedValue();
            // Null check on the companion object; the result is discarded.
            Composer.Companion.getClass();
            // The sentinel is compared by identity with each remembered value to tell a
            // never-written slot from a filled one.
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means this slot has never been written, so the state is created
            // once and then reused.
            if (remembered == empty) {
                // Stored through updateRememberedValue, so the next pass finds this holder in the
                // slot instead of the sentinel.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            ValueSetter exitDialogShown = (ValueSetter) remembered;
            // Second slot. Swapping these two remember blocks would swap the exit and tool flags
            // on the next pass.
            Object rememberedTool = impl.rememberedValue();
            if (rememberedTool == empty) {
                rememberedTool = StateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedTool);
            }
            // Both dialog flags start false and live across recompositions.
            ValueSetter toolDialogShown = (ValueSetter) rememberedTool;
            // modifier is the empty Modifier companion; then on it returns the other modifier, so
            // modifier.then(fillElement) is just fillElement.
            Modifier modifier = Modifier.Companion;
            // A fraction of 1.0 makes the box take the full incoming constraints in both
            // directions.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Only the top value from padding is used; start, end and bottom are 0.
            Modifier paddedModifier = LayoutPaddings.padding(modifier.then(fillElement),
                    0.0F, padding.topPadding(), 0.0F, 0.0F, 13);
            Alignment.Companion.getClass();
            // Top-start alignment places children at the box's top-left corner in left-to-right
            // layouts. The false passed below means the box does not propagate minimum constraints
            // to its children.
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // Long.hashCode XORs the high and low 32 bits. For example, a key hash of 0x100000002
            // folds to 3.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements against this composer before
            // the node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, paddedModifier);
            KernelHolder.Companion.getClass();
            // nodeFactory is read only by createNode, which runs while inserting.
            Supplier2 nodeFactory = IndexHolder.nodeFactory;
            // Emit the layout node, creating it only while inserting.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                // useNode moves to the node already in the slot table instead of building a new
                // one.
                impl.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node before
            // children are emitted.
            ComposeUtils.set(impl, IndexHolder.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(impl, IndexHolder.setLocalMap, localMap);
            // The int hash is boxed so the generic setter can take it.
            Integer keyHash = hashCode;
            ComposeUtils.set(impl, IndexHolder.setKeyHash, keyHash);
            ComposeUtils.update(impl, IndexHolder.updateNode);
            ComposeUtils.set(impl, IndexHolder.setModifier, materialized);
            // A fresh fill-size modifier without padding is built for cleanerContent, separate
            // from the padded one set on the box node.
            Modifier screenModifier = modifier.then(fillElement);
            LamaCleanerUiState state = (LamaCleanerUiState) uiState.getValue();
            Object onToolClick = impl.rememberedValue();
            // Remembered without a key because the captured state object never changes identity.
            if (onToolClick == empty) {
                // The action captures toolDialogShown, the same holder that the tool dialog branch
                // at the end of this body reads.
                onToolClick = new ToggleStateAction2(toolDialogShown, (byte) 27);
                impl.updateRememberedValue(onToolClick);
            }
            // cleanerContent receives the view model, the current state, the tool action and
            // onClose, so it can also end the screen directly.
            CleanerScreenKt.cleanerContent(screenModifier, viewModel, state, (Supplier2) onToolClick, onClose, impl,
                    LamaCleanerViewModel.$stable << 3 | 0xc06);
            // align is applied to a bare Modifier, so the button sits at the box's top start with
            // 8 of padding on every side. As a later child of the box, it is drawn over the
            // content.
            Modifier buttonModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                    alignment), 8.0F);
            Object onButtonClick = impl.rememberedValue();
            if (onButtonClick == empty) {
                // Bound to exitDialogShown, the same flag the back handler and the exit dialog
                // branch use.
                onButtonClick = new ToggleStateAction2(exitDialogShown, (byte) 28);
                impl.updateRememberedValue(onButtonClick);
            }
            IconButtonKt.IconButton((Supplier2) onButtonClick, buttonModifier, false, null, null, null, TimerIcons.icon, impl,
                    1572870, 60);
            // Closes the node group opened above. cleanerContent and the icon button are its
            // children.
            impl.endNode();
            // A separate remembered action over exitDialogShown, so the back handler and the
            // corner button hold distinct callback instances.
            Object onBackPressed = impl.rememberedValue();
            if (onBackPressed == empty) {
                onBackPressed = new ToggleStateAction2(exitDialogShown, (byte) 29);
                impl.updateRememberedValue(onBackPressed);
            }
            // Back presses go to a callback bound to exitDialogShown, not straight to onClose.
            BitmapConverter.handleBack(false, (Supplier2) onBackPressed, impl, 48, 1);
            // The cast holds because the state was created with Boolean.FALSE.
            if ((Boolean) exitDialogShown.getValue()) {
                // Each branch opens its own group with a distinct fixed key, even when empty. This
                // keeps the slot layout stable when the condition flips, and the keys must not be
                // reused.
                impl.startReplaceGroup(-207923540);
                Object onDismiss = impl.rememberedValue();
                if (onDismiss == empty) {
                    // This FlagSetter is bound to exitDialogShown. The tool branch builds another
                    // over toolDialogShown, each in its own slot.
                    onDismiss = new FlagSetter(exitDialogShown, (byte) 0);
                    impl.updateRememberedValue(onDismiss);
                }
                // Confirming runs onClose. Dismissing goes through the remembered setter on
                // exitDialogShown.
                ExitConfirmDialogKt.exitConfirmDialog(null, (Supplier2) onDismiss, onClose, impl, 48, 1);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-207768819);
                impl.endReplaceGroup();
            }
            // uiState is read again here, so the result screen follows the latest state value.
            if (((LamaCleanerUiState) uiState.getValue()).resultUri != null) {
                impl.startReplaceGroup(-207724830);
                Uri resultUri = ((LamaCleanerUiState) uiState.getValue()).resultUri;
                // Throws if resultUri is null.
                resultUri.getClass();
                // changedInstance compares by identity and takes its own slot. It runs first in
                // the condition, so it runs on every pass through this branch even when the
                // callback is already cached.
                boolean viewModelChanged = impl.changedInstance(viewModel);
                Object onResultAction = impl.rememberedValue();
                // Rebuilt when a different view model instance arrives, so the callback never
                // holds an old one.
                if (viewModelChanged || onResultAction == empty) {
                    // StateLambda captures only the view model, so the result action is tied to
                    // the instance current when it was built.
                    onResultAction = new StateLambda(viewModel, (byte) 0);
                    impl.updateRememberedValue(onResultAction);
                }
                // onClose is handed to the result screen as well, so the exit dialog and the
                // result screen can both end the screen.
                ResultScreensKt.resultScreen(resultUri, (Supplier2) onResultAction, onClose, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-207529747);
                impl.endReplaceGroup();
            }
            if ((Boolean) toolDialogShown.getValue()) {
                impl.startReplaceGroup(-207482782);
                Object onDismiss = impl.rememberedValue();
                if (onDismiss == empty) {
                    // Dismissing the tool dialog uses a FlagSetter over toolDialogShown, mirroring
                    // the exit dialog's dismiss callback.
                    onDismiss = new FlagSetter(toolDialogShown, (byte) 1);
                    impl.updateRememberedValue(onDismiss);
                }
                Supplier2 dismissAction = (Supplier2) onDismiss;
                boolean viewModelChanged = impl.changedInstance(viewModel);
                Object onConfirm = impl.rememberedValue();
                // Keyed on the view model for the same reason as the result callback. The dismiss
                // callback above needs no key.
                if (viewModelChanged || onConfirm == empty) {
                    // The confirm callback captures both the view model and toolDialogShown.
                    onConfirm = new ImageToolsScreenLambda(viewModel, toolDialogShown, (byte) 19);
                    impl.updateRememberedValue(onConfirm);
                }
                // shapesDialog takes the confirm callback as a two-argument Function2 and the
                // dismiss callback as a Supplier2.
                ComposeShapesKt.shapesDialog(dismissAction, (Function2) onConfirm, impl, 6);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-207164691);
                impl.endReplaceGroup();
            }
        } else {
            // Skipping leaves every remembered slot and child as last composed, so the dialog
            // flags and callbacks keep their values.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composable body for the light editor preview. It draws a clickable full-size box that
     * forwards clicks to the view model. It also animates a top bar and a bottom panel in and out
     * together.
     */
    private final Object buildPreviewLayer(Object paddingArg, Object composerArg, Object changedArg) {
        // The field roles differ from buildPanel: collector is a LightViewModel, detector the
        // light state and engine a back action.
        LightViewModel viewModel = (LightViewModel) this.collector;
        // Cast to ValueSetter but held as ValueHolder4, so only getValue is used below.
        ValueHolder4 lightState = (ValueSetter) this.detector;
        Function0 backAction = (Function0) this.engine;
        ValueSource padding = (ValueSource) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        padding.getClass();
        if ((changed & 6) == 0) {
            // The composer is asked only when bits 1 and 2 are both clear. A caller that already
            // passed 2 or 4 has its value used as is.
            changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            EraseActionHandler interactionSource = (EraseActionHandler) (remembered == empty ? InteractionSources.create(impl) : remembered);
            // changedInstance runs on every pass, even when the slot is filled, so its slot
            // position stays fixed.
            boolean viewModelChanged = impl.changedInstance(viewModel);
            Object onClick = impl.rememberedValue();
            // Rebuilt when the view model instance changes, so clicks reach the current one.
            if (viewModelChanged || onClick == empty) {
                onClick = new LightViewAction(viewModel, (byte) 14);
                impl.updateRememberedValue(onClick);
            }
            // The clickable wraps the fill-size modifier, so the whole box is the click target.
            Modifier clickableModifier = FoundationModifiers.clickable(filledModifier, interactionSource, null, false, null,
                    (Supplier2) onClick, 28);
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The same node emission sequence as buildPanel, with the clickable modifier
            // materialized instead of the padded one.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            KernelHolder.Companion.getClass();
            Supplier2 nodeFactory = IndexHolder.nodeFactory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, IndexHolder.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(impl, IndexHolder.setLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.set(impl, IndexHolder.setKeyHash, keyHash);
            ComposeUtils.update(impl, IndexHolder.updateNode);
            ComposeUtils.set(impl, IndexHolder.setModifier, materialized);
            // The same visible flag drives both animated children, so they always appear and
            // disappear together.
            boolean visible = ((StateHolder2) lightState.getValue()).visible;
            // Default fade in and fade out; each child gets its own transition objects, built
            // fresh on every pass.
            DelegatingWrapper enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            DelegatingHolder2 exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // boxScope places each animated child inside the box. The top child wraps
            // ImageEditorLambda over backAction; the bottom one wraps ScreenContentLambda over
            // padding, the view model and the light state.
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The top offset adds 16 to the scaffold top padding, e.g. a padding of 24 gives 40.
            // The start inset is also 16.
            AnimatedVisibilityKt.AnimatedVisibility(visible,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    alignment), 16.0F, padding.topPadding() + 16.0F + 0.0F, 0.0F, 0.0F, 12), enter, exit, null,
                    StateFactory2.composableLambda(1832764036, new ImageEditorLambda(backAction, (byte) 1), impl), impl, 200064, 16);
            // Read again rather than reusing visible, so this child sees the value current at this
            // point.
            boolean panelVisible = ((StateHolder2) lightState.getValue()).visible;
            DelegatingWrapper panelEnter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            DelegatingHolder2 panelExit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            // The bottom panel is centred at the bottom and stretched to full width, so its width
            // does not depend on its content.
            AnimatedVisibilityKt.AnimatedVisibility(panelVisible,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 1.0F), panelEnter, panelExit, null,
                    StateFactory2.composableLambda(-875499397,
                    new ScreenContentLambda(padding, viewModel, lightState, (byte) 14), impl), impl, 200064, 16);
            // Closes the box node. Both animated children are inside it.
            impl.endNode();
        } else {
            // When skipped, the clickable box and both animated children stay as last composed.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composable body for the header. It draws a full-width surface in the theme surface colour.
     * Its content is supplied by PageLambda with padding, view model and light state.
     */
    private final Object buildHeader(Object scopeArg, Object composerArg, Object changedArg) {
        // The field roles differ again: collector is the padding, detector the view model and
        // engine the light state.
        ValueSource padding = (ValueSource) this.collector;
        LightViewModel viewModel = (LightViewModel) this.detector;
        ValueSetter lightState = (ValueSetter) this.engine;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Null check on the scope argument.
        scope.getClass();
        // The scope argument is never compared. Only the force bit and bit 4 decide whether the
        // body may be skipped.
        boolean shouldRun = (changed & 0x11) != 16;
        // Example: changed 16 gives 16 and may be skipped, while 17 sets the force bit and runs.
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Only the top two corners are rounded, by 24; the bottom two are 0.
            SelectionComposableKt.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    RoundedShapes.rounded(24.0F, 24.0F, 0.0F, 0.0F, 12),
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)), 0L, 8.0F, 0.0F, null,
                    StateFactory2.composableLambda(1962540182,
                    new PageLambda(padding, viewModel, lightState, (byte) 1), impl), impl, 12607494, 104);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composable body for the LUT controls. It passes the current slider and toggle values, plus
     * one callback per control, to lutControls.
     */
    private final Object buildLutControls(Object scopeArg, Object composerArg, Object changedArg) {
        // In this body collector is the LUT state, engine the event sink and detector the apply
        // callback.
        LutColoringState state = (LutColoringState) this.collector;
        UnaryFunction onEvent = (UnaryFunction) this.engine;
        Function2 onApply = (Function2) this.detector;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The same test as the header: a caller passing 0 gets 0, which is not 16, so the body
        // runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Values are read once per composition and passed down as plain values.
            float lutIntensity = state.getLutIntensity();
            boolean preserveLuminance = state.getPreserveLuminance();
            float skinProtection = state.getSkinProtection();
            float grainIntensity = state.getGrainIntensity();
            float vignetteIntensity = state.getVignetteIntensity();
            // Each changed call takes its own slot. The six blocks below compare onEvent
            // separately, and all six callbacks are rebuilt when onEvent changes.
            boolean eventChanged1 = impl.changed(onEvent);
            Object remembered1 = impl.rememberedValue();
            // empty is fetched once and shared by all six comparisons below.
            Object empty = Composer.Companion.getEmpty();
            // Leaves the block early, keeping the cached callback, only when onEvent is unchanged
            // and the slot is already filled.
            l1: {
                if (!eventChanged1) {
                    Composer.Companion.getClass();
                    if (remembered1 != empty) {
                        break l1;
                    }
                }
                // Slots one, three, four and five hold a UiEventForwarder and slots two and six a
                // LutEventDispatcher. Each wraps the same onEvent with a different byte argument.
                remembered1 = new UiEventForwarder(onEvent, (byte) 6);
                impl.updateRememberedValue(remembered1);
            }
            UnaryFunction onIntensityChange = (UnaryFunction) remembered1;
            boolean eventChanged2 = impl.changed(onEvent);
            Object remembered2 = impl.rememberedValue();
            l2: {
                if (!eventChanged2) {
                    Composer.Companion.getClass();
                    if (remembered2 != empty) {
                        break l2;
                    }
                }
                // The toggle callback is a Supplier2 that takes no value, unlike the slider
                // callbacks typed as UnaryFunction.
                remembered2 = new LutEventDispatcher(onEvent, (byte) 28);
                impl.updateRememberedValue(remembered2);
            }
            Supplier2 onLuminanceToggle = (Supplier2) remembered2;
            boolean eventChanged3 = impl.changed(onEvent);
            Object remembered3 = impl.rememberedValue();
            l3: {
                if (!eventChanged3) {
                    Composer.Companion.getClass();
                    if (remembered3 != empty) {
                        break l3;
                    }
                }
                remembered3 = new UiEventForwarder(onEvent, (byte) 7);
                impl.updateRememberedValue(remembered3);
            }
            UnaryFunction onSkinProtectionChange = (UnaryFunction) remembered3;
            boolean eventChanged4 = impl.changed(onEvent);
            Object remembered4 = impl.rememberedValue();
            l4: {
                if (!eventChanged4) {
                    Composer.Companion.getClass();
                    if (remembered4 != empty) {
                        break l4;
                    }
                }
                remembered4 = new UiEventForwarder(onEvent, (byte) 8);
                impl.updateRememberedValue(remembered4);
            }
            UnaryFunction onGrainChange = (UnaryFunction) remembered4;
            boolean eventChanged5 = impl.changed(onEvent);
            Object remembered5 = impl.rememberedValue();
            l5: {
                if (!eventChanged5) {
                    Composer.Companion.getClass();
                    if (remembered5 != empty) {
                        break l5;
                    }
                }
                remembered5 = new UiEventForwarder(onEvent, (byte) 9);
                impl.updateRememberedValue(remembered5);
            }
            UnaryFunction onVignetteChange = (UnaryFunction) remembered5;
            boolean eventChanged6 = impl.changed(onEvent);
            Object remembered6 = impl.rememberedValue();
            l6: {
                if (!eventChanged6) {
                    Composer.Companion.getClass();
                    if (remembered6 != empty) {
                        break l6;
                    }
                }
                remembered6 = new LutEventDispatcher(onEvent, (byte) 29);
                impl.updateRememberedValue(remembered6);
            }
            // onApply is passed through as received, without a remember wrapper.
            FilmTuningComposables.lutControls(lutIntensity, preserveLuminance, skinProtection, grainIntensity, vignetteIntensity,
                    onIntensityChange, onLuminanceToggle, onSkinProtectionChange, onGrainChange, onVignetteChange,
                    (Supplier2) remembered6, null, onApply, null, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composable body for the pager top bar. It draws a 56-high, full-width translucent row with a
     * close button, a page counter and a trailing element.
     */
    private final Object buildPager(Object scopeArg, Object composerArg, Object changedArg) {
        // Here detector is the close callback, collector the pager controller and engine the page
        // list.
        Supplier2 onClose = (Supplier2) this.detector;
        CursorController pager = (CursorController) this.collector;
        List items = (List) this.engine;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Null check on the scope argument.
        scope.getClass();
        // As in buildHeader, only the force bit and bit 4 are tested.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, force)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // Padding comes last in the chain, so the background and the 56 height span the whole
            // bar, and the 8 inset applies only to the row's children.
            Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            ColorValues.Companion.getClass();
            // Full width, translucent background, 56 high, with 8 of horizontal padding.
            Modifier barModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(widthModifier,
                    ColorValues.withAlpha(0.52F, -72057594037927936L), BackgroundShapes.defaultShape),
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray), 56.0F), 8.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children are packed from the start and centred vertically within the 56 height.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 54);
            // The same node emission sequence as the box bodies, here with the row policy.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, barModifier);
            KernelHolder.Companion.getClass();
            Supplier2 nodeFactory = IndexHolder.nodeFactory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, IndexHolder.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(impl, IndexHolder.setLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposeUtils.set(impl, IndexHolder.setKeyHash, keyHash);
            ComposeUtils.update(impl, IndexHolder.updateNode);
            ComposeUtils.set(impl, IndexHolder.setModifier, materialized);
            // onClose is passed straight through without a remember wrapper, so whatever instance
            // the field holds reaches the button.
            IconButtonKt.IconButton(onClose,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, PagerIcons.icon, impl, 1572912, 60);
            // One-based page counter, e.g. "2 / 5".
            String counter = pager.scrollPosition.currentPage.getIntValue() + 1 + " / "
                    + items.size();
            // The base style comes from ThemeLocals.localTheme, not MaterialTheme typography; the
            // cast throws if that local holds another type.
            TextStyle baseStyle = ((ThemeValues) impl.consume(ThemeLocals.localTheme)).typography.label;
            ColorScheme.Companion.getClass();
            ColorScheme weight = ColorScheme.emphasis;
            // The label style is copied with size 16 and the emphasis weight. The other fields
            // stay as in the theme.
            ButtonDefaults.text(counter, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(baseStyle, 0L, Codec.sp(16), weight, null, 0L, null,
                    null, 0L, null, null, 16777209), impl, 384, 0, 131066);
            // Same 36 size as the close button, so the counter has matching elements on both
            // sides.
            androidx.compose.foundation.layout.BoxKt.Box(LayoutSizes.size(companion,
                    36.0F), impl, 6);
            // Closes the row node, which holds the button, the counter and the trailing element.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
