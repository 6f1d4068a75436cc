/*
 * Builds the atmosphere photo editor screen with Jetpack Compose. AtmosphereEntry obtains an
 * AtmosphereViewModel for the starting Uri and collects its UI state. It starts one effect that
 * loads the image and another that reacts to the model's one-shot effects. It wires back handling
 * and passes the state and the model's onEvent to AtmosphereContent. AtmosphereContent lays out
 * the canvas, top bar, toolbar and tool panel in one Box. Every user action leaves as a small
 * callback object built around onAction.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.AtmosphereEffect;
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.AtmosphereUiState;
import renrevik.ui.image.atmosphere.model.BrushParams;
import renrevik.ui.image.atmosphere.ui.components.AtmosphereCanvasKt;
import renrevik.ui.image.atmosphere.ui.components.AtmosphereToolbarKt;
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.reflect.KFunction;

public abstract class AtmosphereScreens {
    /**
     * Lays out the editing surface from an AtmosphereUiState, with no state of its own. Its
     * callbacks are remembered wrappers around onAction, each built with a different byte tag. The
     * changed argument carries the caller's verdict on each parameter, three bits per parameter
     * starting at bit 1; state uses 0x6, onAction 0x30, callbacks 0x180, onClose 0xc00 and
     * modifier 0x6000.
     */
    public static final void AtmosphereContent(AtmosphereUiState state, UnaryFunction onAction, EditCallbacks callbacks,
            Supplier2 onClose, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1757012289);
        int dirty;
        // A slot left at zero means the caller did not decide, so the composer compares the value
        // itself and writes 4 for changed or 2 for same. For example, a changed state with changed
        // == 0 gives dirty == 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(callbacks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the "same" bit (2, 16, 128, 1024, 8192) of all five slots. The body is
        // skipped only when every parameter is reported unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            RuntimeMarker marker = RuntimeMarkers.DEFAULT;
            // The same fill-max-size element is reused for the Box background and for the canvas.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier backgroundModifier = FoundationModifiers.background(modifier.then(fillElement),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeDefaults.defaultShape);
            // Box container holding the canvas, top bar, toolbar and tool panel
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            Supplier2 nodeFactory = UiNodeProperties.nodeFactory;
            // A layout node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then written in this order before any
            // child is composed inside it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeProperties.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, UiNodeProperties.setCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, UiNodeProperties.setCompositeKeyHash, keyHashValue);
            NodeUpdater.apply(composerImpl, UiNodeProperties.nodeAction);
            NodeUpdater.set(composerImpl, UiNodeProperties.setModifier, materializedModifier);
            Bitmap sourceBitmap = state.getSourceBitmap();
            Bitmap glowLayerBitmap = state.getGlowLayerBitmap();
            Bitmap renderedBitmap = state.getRenderedBitmap();
            Bitmap maskBitmap = state.getMaskBitmap();
            long maskVersion = state.getMaskVersion();
            boolean comparing = state.isComparing();
            AtmosphereTool currentTool = state.getCurrentTool();
            BrushParams brushParams = state.getBrushParams();
            boolean processing = state.isProcessing();
            // The onAction slot reads 32 only when onAction changed, and that alone forces every
            // remembered wrapper below to be rebuilt.
            int onActionBits = dirty & 0x70;
            boolean onActionChanged = onActionBits == 32;
            // Remembered values are matched by position. The sequence of rememberedValue calls
            // must stay the same on every pass, or each wrapper would read another's slot.
            Object canvasActionValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onActionChanged || canvasActionValue == empty) {
                canvasActionValue = new ActionCallback(onAction, (byte) 7);
                composerImpl.updateRememberedValue(canvasActionValue);
            }
            UnaryFunction canvasAction = (UnaryFunction) canvasActionValue;
            Object canvasTriggerValue = composerImpl.rememberedValue();
            if (onActionChanged || canvasTriggerValue == empty) {
                canvasTriggerValue = new ActionTrigger(onAction, (byte) 2);
                composerImpl.updateRememberedValue(canvasTriggerValue);
            }
            Supplier2 canvasTrigger = (Supplier2) canvasTriggerValue;
            Object brushChangeValue = composerImpl.rememberedValue();
            if (onActionChanged || brushChangeValue == empty) {
                brushChangeValue = new ActionCallback(onAction, (byte) 2);
                composerImpl.updateRememberedValue(brushChangeValue);
            }
            UnaryFunction brushChange = (UnaryFunction) brushChangeValue;
            Object resetFilterValue = composerImpl.rememberedValue();
            if (onActionChanged || resetFilterValue == empty) {
                resetFilterValue = new ActionCallback(onAction, (byte) 3);
                composerImpl.updateRememberedValue(resetFilterValue);
            }
            UnaryFunction resetFilter = (UnaryFunction) resetFilterValue;
            Modifier baseModifier = Modifier.Companion;
            Modifier fillModifier = baseModifier.then(fillElement);
            InsetsSpec insets = androidx.compose.foundation.layout.anamorphic.anamorphicBinder;
            // Within the Box the canvas comes first, so the later children are drawn over it. It
            // fills the Box, apart from 180 units of bottom padding after the inset adjustment.
            AtmosphereCanvasKt.AtmosphereCanvas(sourceBitmap, glowLayerBitmap,
                    renderedBitmap, maskBitmap, maskVersion, comparing, currentTool, brushParams, processing, canvasAction,
                    canvasTrigger, brushChange, resetFilter,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(fillModifier,
                    insets), 0.0F, 0.0F, 0.0F, 180.0F, 7), composerImpl, 14155776);
            boolean topBarProcessing = state.isProcessing();
            BiasAlignment topAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Shifting right by 3 moves the callbacks bits from 0x380 to 0x70 and the onClose bits
            // from 0x1c00 to 0x380. The top bar thus reuses both verdicts, while its processing
            // flag gets a zero slot and is compared again.
            AtmosphereTopBarKt.AtmosphereTopBar(topBarProcessing, callbacks, onClose, boxScope.anamorphic(baseModifier, topAlignment),
                    composerImpl, dirty >> 3 & 0x3f0);
            boolean canUndo = state.getCanUndo();
            boolean canRedo = state.getCanRedo();
            boolean toolbarComparing = state.isComparing();
            boolean toolbarProcessing = state.isProcessing();
            Object undoValue = composerImpl.rememberedValue();
            if (onActionChanged || undoValue == empty) {
                undoValue = new ActionTrigger(onAction, (byte) 3);
                composerImpl.updateRememberedValue(undoValue);
            }
            Supplier2 undo = (Supplier2) undoValue;
            Object redoValue = composerImpl.rememberedValue();
            if (onActionChanged || redoValue == empty) {
                redoValue = new ActionTrigger(onAction, (byte) 4);
                composerImpl.updateRememberedValue(redoValue);
            }
            Supplier2 redo = (Supplier2) redoValue;
            Object saveValue = composerImpl.rememberedValue();
            if (onActionChanged || saveValue == empty) {
                saveValue = new ActionCallback(onAction, (byte) 4);
                composerImpl.updateRememberedValue(saveValue);
            }
            UnaryFunction save = (UnaryFunction) saveValue;
            Object toolbarTriggerValue = composerImpl.rememberedValue();
            if (onActionChanged || toolbarTriggerValue == empty) {
                toolbarTriggerValue = new ActionTrigger(onAction, (byte) 5);
                composerImpl.updateRememberedValue(toolbarTriggerValue);
            }
            Supplier2 toolbarTrigger = (Supplier2) toolbarTriggerValue;
            BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The toolbar sits at bottom center with 188 units of bottom padding, 8 more than the
            // canvas. Its flags are 0, so the toolbar compares all of its own arguments.
            AtmosphereToolbarKt.AtmosphereToolbar(canUndo, canRedo, toolbarComparing, toolbarProcessing,
                    undo, redo, save, toolbarTrigger,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(baseModifier,
                    bottomAlignment), insets), 0.0F, 0.0F, 0.0F, 188.0F, 7), composerImpl, 0);
            AtmosphereTool panelTool = state.getCurrentTool();
            AtmosphereFilterType selectedFilter = state.getSelectedFilter();
            AtmosphereParams currentParams = state.getCurrentParams();
            BrushParams panelBrushParams = state.getBrushParams();
            boolean smartSubjectEraseActive = state.isSmartSubjectEraseActive();
            Object filterSelectValue = composerImpl.rememberedValue();
            if (onActionChanged || filterSelectValue == empty) {
                filterSelectValue = new ActionCallback(onAction, (byte) 5);
                composerImpl.updateRememberedValue(filterSelectValue);
            }
            UnaryFunction filterSelect = (UnaryFunction) filterSelectValue;
            Object filterParamsValue = composerImpl.rememberedValue();
            if (onActionChanged || filterParamsValue == empty) {
                filterParamsValue = new ActionCallback(onAction, (byte) 6);
                composerImpl.updateRememberedValue(filterParamsValue);
            }
            UnaryFunction filterParamsUpdate = (UnaryFunction) filterParamsValue;
            Object hexValueChangeValue = composerImpl.rememberedValue();
            if (onActionChanged || hexValueChangeValue == empty) {
                hexValueChangeValue = new ActionCallback(onAction, (byte) 8);
                composerImpl.updateRememberedValue(hexValueChangeValue);
            }
            UnaryFunction hexValueChange = (UnaryFunction) hexValueChangeValue;
            Object brushUiValue = composerImpl.rememberedValue();
            if (onActionChanged || brushUiValue == empty) {
                brushUiValue = new ActionCallback(onAction, (byte) 1);
                composerImpl.updateRememberedValue(brushUiValue);
            }
            UnaryFunction brushUi = (UnaryFunction) brushUiValue;
            Object panelTriggerValue = composerImpl.rememberedValue();
            if (onActionChanged || panelTriggerValue == empty) {
                panelTriggerValue = new ActionTrigger(onAction, (byte) 0);
                composerImpl.updateRememberedValue(panelTriggerValue);
            }
            Supplier2 panelTrigger = (Supplier2) panelTriggerValue;
            Object panelCloseValue = composerImpl.rememberedValue();
            if (onActionChanged || panelCloseValue == empty) {
                panelCloseValue = new ActionTrigger(onAction, (byte) 1);
                composerImpl.updateRememberedValue(panelCloseValue);
            }
            // The tool panel shares the bottom-center alignment but has no padding. Because it is
            // the last child, it is drawn above the toolbar and the canvas.
            ToolPanelKt.ToolPanel(panelTool, selectedFilter, currentParams, panelBrushParams, smartSubjectEraseActive,
                    filterSelect, filterParamsUpdate, hexValueChange, brushUi, panelTrigger, (Supplier2) panelCloseValue,
                    boxScope.anamorphic(baseModifier, bottomAlignment), composerImpl, 0);
            // Closes the Box node opened above. Every child composable must be called before this
            // line.
            composerImpl.endNode();
        } else {
            // When nothing changed, the previous output of this group is kept untouched.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing in the body can trigger recomposition, so no restart is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            AtmosphereContentRestart restart = new AtmosphereContentRestart(state, onAction, callbacks, onClose, modifier,
                    changed, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Entry point of the editor. It resolves the view model through the current
     * ViewModelStoreOwner and passes the state and callbacks down to AtmosphereContent. It also
     * adds a dialog while showDialog is true, ResultScreens once a saved Uri exists, and
     * PanelFooter for the processing state.
     */
    public static final void AtmosphereEntry(Uri initialUri, EditCallbacks callbacks, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-338114287);
        int dirty;
        // initialUri is compared by instance here, and again below to key the view-model
        // initializer.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(initialUri) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier's slot is compared too when the caller left it empty.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(callbacks) ? 32 : 16) : dirty)
                | ((changed & 0x180) == 0 ? (composerImpl.changed(modifier) ? 256 : 128) : 0);
        Modifier currentModifier;
        // 146 = 2 + 16 + 128. The body is skipped only if initialUri, callbacks and the modifier
        // are all reported unchanged.
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            RuntimeMarker marker = RuntimeMarkers.DEFAULT;
            // The initializer is recreated for a new Uri instance, but it takes effect only if the
            // view model does not already exist for this owner.
            boolean uriChanged = composerImpl.changedInstance(initialUri);
            Object initializerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (uriChanged || initializerValue == empty) {
                initializerValue = new ViewModelInitializer(initialUri, (byte) 1);
                composerImpl.updateRememberedValue(initializerValue);
            }
            UnaryFunction initializer = (UnaryFunction) initializerValue;
            // The view model needs a store owner from the composition. With none provided, an
            // illegal-state failure is raised.
            ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The owner's default factory and creation extras are used, with the remembered
            // initializer added to the extras.
            ViewModelFactory factory = FactoryResolver.resolve(OwnerDefaults.factoryOf(owner), composerImpl);
            InitializerExtras extras = ExtrasFactory.withInitializer(OwnerDefaults.extrasOf(owner), initializer);
            AtmosphereViewModel model = (AtmosphereViewModel) ViewModels.get(ClassReferences.FACTORY.kotlinClass(AtmosphereViewModel.class),
                    owner, null, factory, extras, composerImpl);
            // uiState follows the model's state stream, and each new value recomposes the readers
            // below.
            State uiState = ComposeHelpers.collectAsState(model.getUiState(), composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object dialogValue = composerImpl.rememberedValue();
            // The dialog flag is remembered with no keys, so it starts false once and survives
            // every recomposition.
            if (dialogValue == empty) {
                dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            // The load effect object is replaced when either the model or the Uri instance
            // changes.
            boolean loadKeysChanged = composerImpl.changedInstance(model) | composerImpl.changedInstance(initialUri);
            Object loadValue = composerImpl.rememberedValue();
            if (loadKeysChanged || loadValue == empty) {
                loadValue = new UriLoadEffect(model, initialUri, null, (byte) 0);
                composerImpl.updateRememberedValue(loadValue);
            }
            // The effect is keyed on initialUri, so a different Uri cancels the running load and
            // starts a new one.
            Effects.launchedEffect(composerImpl, (Function2) loadValue, initialUri);
            Awaitable<AtmosphereEffect> effect = model.getEffect();
            // The effect collector depends on the model, the Android context and callbacks.
            // callbacks counts as changed only when its dirty slot reads 32.
            boolean collectorChanged = composerImpl.changedInstance(model) | composerImpl.changedInstance(context);
            int callbacksBits = dirty2 & 0x70;
            boolean collectorKeysChanged = collectorChanged | callbacksBits == 32;
            Object collectorValue = composerImpl.rememberedValue();
            if (collectorKeysChanged || collectorValue == empty) {
                ContextFactory contextFactory = new ContextFactory(model, context, callbacks, null, (byte) 4);
                composerImpl.updateRememberedValue(contextFactory);
                collectorValue = contextFactory;
            }
            Effects.launchedEffect(composerImpl, (Function2) collectorValue, effect);
            // The back callback captures the state holder, so it is rebuilt whenever uiState, the
            // model or callbacks changes.
            boolean backKeysChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(model) | callbacksBits == 32;
            Object backValue = composerImpl.rememberedValue();
            if (backKeysChanged || backValue == empty) {
                backValue = new ScreenCallback(model, callbacks, uiState, (byte) 2);
                composerImpl.updateRememberedValue(backValue);
            }
            ComposeHelpers.backHandler(false, (Supplier2) backValue, composerImpl, 0, 1);
            // The value is read once here for AtmosphereContent. Later branches read uiState
            // again, so each sees the current value.
            AtmosphereUiState value = (AtmosphereUiState) uiState.getValue();
            boolean modelChanged = composerImpl.changedInstance(model);
            Object eventValue = composerImpl.rememberedValue();
            // A function reference to the model's onEvent, remade only when the model instance
            // changes. AtmosphereContent's onAction therefore keeps its identity between passes.
            if (modelChanged || eventValue == empty) {
                AtmosphereModels reference = new AtmosphereModels(1, model, AtmosphereViewModel.class, "onEvent",
                        "onEvent(Lomnius/ui/image/atmosphere/model/AtmosphereEvent;)V", 0, (byte) 2);
                composerImpl.updateRememberedValue(reference);
                eventValue = reference;
            }
            UnaryFunction onEvent = (UnaryFunction) (KFunction) eventValue;
            Object closeValue = composerImpl.rememberedValue();
            // onClose is remembered with no keys and captures only showDialog, so the same
            // instance is passed every time.
            if (closeValue == empty) {
                closeValue = new HideToField(showDialog, (byte) 9);
                composerImpl.updateRememberedValue(closeValue);
            }
            Supplier2 onClose = (Supplier2) closeValue;
            int callbacksShifted = dirty2 << 3 & 0x380;
            // The modifier bits move from 0x380 to 0xe000, so AtmosphereContent keeps this
            // verdict on the modifier. 0xc00 fills onClose's slot, so AtmosphereContent also
            // skips its check of onClose.
            AtmosphereContent(value, onEvent, callbacks, onClose, modifier, composerImpl,
                    dirty2 << 6 & 0xe000 | (callbacksShifted | 0xc00));
            // Each branch opens a replace group with its own key. The dialog's remembered
            // callbacks are dropped when it hides and recreated when it shows again.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.startReplaceGroup(-1062976247);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new HideToField(showDialog, (byte) 10);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Supplier2 onDismiss = (Supplier2) dismissValue;
                boolean dialogModelChanged = composerImpl.changedInstance(model);
                Object confirmValue = composerImpl.rememberedValue();
                if (dialogModelChanged || confirmValue == empty) {
                    confirmValue = new ConfirmAction(model, showDialog, (byte) 2);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                PanelActionsKt.PanelActions(onDismiss, (Function2) confirmValue, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same when the dialog is absent.
                composerImpl.startReplaceGroup(-1062691791);
                composerImpl.endReplaceGroup();
            }
            // Result screens appear only after the state reports a saved Uri. Both branches use
            // distinct group keys, as the dialog branch does.
            Uri savedUri = ((AtmosphereUiState) uiState.getValue()).getSavedUri();
            if (savedUri == null) {
                composerImpl.startReplaceGroup(-1062612091);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1062612090);
                boolean resultModelChanged = composerImpl.changedInstance(model);
                Object resultValue = composerImpl.rememberedValue();
                if (resultModelChanged || resultValue == empty) {
                    resultValue = new AnalysisResultScreen(model, (byte) 6);
                    composerImpl.updateRememberedValue(resultValue);
                }
                // callbacksShifted has callbacks' verdict moved from 0x70 to 0x380, the third
                // parameter slot, which is where ResultScreens takes callbacks.
                ResultScreensKt.ResultScreens(savedUri, (Supplier2) resultValue, callbacks, composerImpl, callbacksShifted);
                composerImpl.endReplaceGroup();
            }
            CameraCallbacks processing = ((AtmosphereUiState) uiState.getValue()).getProcessing();
            // The footer callback captures the state holder along with callbacks and the model. It
            // is rebuilt when any of them changes.
            boolean processingKeysChanged = composerImpl.changed(uiState) | callbacksBits == 32 | composerImpl.changedInstance(model);
            Object processingValue = composerImpl.rememberedValue();
            if (processingKeysChanged || processingValue == empty) {
                processingValue = new ScreenCallback(callbacks, model, uiState, (byte) 3);
                composerImpl.updateRememberedValue(processingValue);
            }
            PanelFooterKt.PanelFooter(processing, (Supplier2) processingValue, composerImpl, 0);
            // Both branches record the same modifier so that the restart lambda receives it.
            currentModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // When scope is non-null, the restart captures the original changed flags rather than
        // dirty2, so a restarted pass compares its arguments afresh.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            AtmosphereEntryRestart restart = new AtmosphereEntryRestart(initialUri, callbacks, currentModifier, changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
