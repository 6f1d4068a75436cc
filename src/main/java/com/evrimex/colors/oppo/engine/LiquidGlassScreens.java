/*
 * Builds the liquid glass editing screen in two layers. The Uri overload gets a
 * LiquidGlassViewModel from the current ViewModelStoreOwner and collects its UI state. It launches
 * the image load and effect handling, installs a back handler, and then calls the state overload
 * with a snapshot of that state. After that it adds the tools dialog, the result screen and the
 * processing overlay as the state requires. The state overload lays out a full-size themed box: a
 * column with a weighted preview over the tool panel, and an overlay on top of the column. Both
 * overloads skip work using the $changed bit slots, remember callbacks in slot order, and register
 * themselves to restart with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.liquidglass.model.LiquidGlassEffect;
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

public abstract class LiquidGlassScreens {
   /**
    * Draws only from the given state. Each preview or tool action becomes an onEvent call through
    * a remembered callback, while loopMapper and onAction are used only by the overlay.
    */
   public static final void LiquidGlassScreen(LiquidGlassUiState state, UnaryFunction onEvent, Tracker loopMapper,
         Supplier2 onAction, Modifier modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(1752596965);
      int dirty;
      // Each parameter owns a three-bit slot of $changed starting at bit 1: state in bits 1-3,
      // onEvent 4-6, loopMapper 7-9, onAction 10-12 and modifier 13-15. An empty slot is filled by
      // comparing with the last composition, where 4 means changed and 2 means same.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onEvent) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changedInstance(loopMapper) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changed(modifier) ? 16384 : 8192;
      }

      // 0x2493 picks bit 0 and the low bit of each slot (2, 16, 128, 1024, 8192). 9362 is those
      // five slot bits with bit 0 clear, meaning every argument reported unchanged. Only then may
      // the composer skip to the group end; any other value runs the body.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         boolean processorKey = ComposerKt.isTraceInProgress();
         // fillMaxSize with fraction 1 is reused for the outer box, the column and the renderer's
         // modifier.
         Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         // Outer box carrying the themed background
         Modifier backgroundModifier = FoundationModifiers.background(modifier.then(fillMaxSize),
               ((ThemeValues) composer.consume(ThemeKey.current)).photoExtras.gradientHero, ShapeHolder.medium);
         // Top-start alignment serves both the outer box and the preview box. The false flag means
         // children do not inherit the box's minimum constraints.
         BiasAlignment contentAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
         Supplier2 nodeFactory = UiNodeOps.nodeFactory;
         // On first composition the composer creates a layout node from nodeFactory; later it
         // reuses the existing one. The setters that follow update its measure policy, composition
         // locals, key hash and modifier. Each startReusableNode here is closed by an endNode
         // further down, in reverse order.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
         Function2 setLocalMap = UiNodeOps.setLocalMap;
         NodeUpdater.set(composer, setLocalMap, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         Function2 setKeyHash = UiNodeOps.setKeyHash;
         NodeUpdater.set(composer, setKeyHash, boxKeyHashValue);
         Function1 applyAction = UiNodeOps.applyAction;
         NodeUpdater.apply(composer, applyAction);
         Function2 setModifier = UiNodeOps.setModifier;
         NodeUpdater.set(composer, setModifier, boxModifier);

         // Column: preview on top, tool panel below
         Modifier baseModifier = Modifier.Companion;
         Modifier columnModifier = baseModifier.then(fillMaxSize);
         ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
               (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         NodeUpdater.set(composer, setLocalMap, columnLocals);
         // Same node setup as the outer box, except that the key hash is set and applied through
         // one helper call.
         NodeKeyHelper.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyAction);
         NodeUpdater.set(composer, setModifier, materializedColumn);

         // Preview box taking the remaining height
         Modifier previewModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier.then(new LayoutWeightElement(1.0F,
               true)), 1.0F);
         MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
         int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedPreview = ComposedModifierKt.materializeModifier(composer, previewModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, previewPolicy);
         NodeUpdater.set(composer, setLocalMap, previewLocals);
         NodeKeyHelper.updateKeyHash(previewKeyHash, composer, setKeyHash, composer, applyAction);
         NodeUpdater.set(composer, setModifier, materializedPreview);

         // The preview inputs are read from state on each run of the body. Because state counts as
         // changed only when composer.changed reports a difference, an equal state lets the whole
         // screen skip.
         Bitmap sourceBitmap = state.getSourceBitmap();
         LiquidGlassShape shape = state.getShape();
         LiquidGlassParams params = state.getParams();
         TemplateStyle template = state.getTemplate();
         WatermarkMetadata metadata = state.getMetadata();
         WatermarkPositionState positionState = state.getPositionState();
         boolean loading = state.isLoading();
         // The remembered callbacks are rebuilt only when onEvent changed
         int onEventBits = dirty & 0x70;
         // rememberedValue reads slots in call order, so these seven remember blocks must keep
         // their order; moving one would hand a callback another one's slot. onEventBits is 32
         // only when onEvent's slot says changed, and the empty marker means first composition.
         Object onPreviewEvent = composer.rememberedValue();
         Object empty = RememberMarkers.empty;
         if (onEventBits == 32 || onPreviewEvent == empty) {
            onPreviewEvent = new EventLambda(onEvent, (byte) 28);
            composer.updateRememberedValue(onPreviewEvent);
         }

         // The renderer runs inside the preview box, which the following endNode closes.
         LiquidGlassRenderer2.render(sourceBitmap, shape, params, template, metadata, positionState, loading, (UnaryFunction) onPreviewEvent,
               baseModifier.then(fillMaxSize), composer, 100663296);
         composer.endNode();

         // The tool panel is emitted after the preview box closes, so it becomes the column's
         // second child, below the weighted preview.
         LiquidGlassTool currentTool = state.getCurrentTool();
         LiquidGlassMaterialPreset preset = state.getPreset();
         LiquidGlassParams toolParams = state.getParams();
         TemplateStyle toolTemplate = state.getTemplate();
         WatermarkMetadata toolMetadata = state.getMetadata();
         WatermarkPositionState toolPositionState = state.getPositionState();
         Object toolSelected = composer.rememberedValue();
         if (onEventBits == 32 || toolSelected == empty) {
            toolSelected = new EventLambda(onEvent, (byte) 29);
            composer.updateRememberedValue(toolSelected);
         }

         UnaryFunction onToolSelected = (UnaryFunction) toolSelected;
         Object presetSelected = composer.rememberedValue();
         if (onEventBits == 32 || presetSelected == empty) {
            presetSelected = new EventLambda(onEvent, (byte) 23);
            composer.updateRememberedValue(presetSelected);
         }

         UnaryFunction onPresetSelected = (UnaryFunction) presetSelected;
         Object paramsChanged = composer.rememberedValue();
         if (onEventBits == 32 || paramsChanged == empty) {
            paramsChanged = new EventLambda(onEvent, (byte) 24);
            composer.updateRememberedValue(paramsChanged);
         }

         UnaryFunction onParamsChanged = (UnaryFunction) paramsChanged;
         Object templateSelected = composer.rememberedValue();
         if (onEventBits == 32 || templateSelected == empty) {
            templateSelected = new EventLambda(onEvent, (byte) 25);
            composer.updateRememberedValue(templateSelected);
         }

         UnaryFunction onTemplateSelected = (UnaryFunction) templateSelected;
         Object metadataChanged = composer.rememberedValue();
         if (onEventBits == 32 || metadataChanged == empty) {
            metadataChanged = new EventLambda(onEvent, (byte) 26);
            composer.updateRememberedValue(metadataChanged);
         }

         UnaryFunction onMetadataChanged = (UnaryFunction) metadataChanged;
         Object positionChanged = composer.rememberedValue();
         if (onEventBits == 32 || positionChanged == empty) {
            positionChanged = new EventLambda(onEvent, (byte) 27);
            composer.updateRememberedValue(positionChanged);
         }

         // Passing 0 gives the panel no known slot states, so it compares each of its arguments
         // itself.
         LiquidGlassComposables.render(currentTool, preset, toolParams, toolTemplate, toolMetadata, toolPositionState, onToolSelected,
               onPresetSelected, onParamsChanged, onTemplateSelected, onMetadataChanged, (UnaryFunction) positionChanged, null, composer, 0);
         // Closes the column, so the overlay below is a direct child of the outer box and is drawn
         // over the column.
         composer.endNode();

         // The overlay shows as busy while either processing or exporting is under way.
         boolean busy = state.isProcessing() || state.isExporting();
         // The overlay is aligned at the top center of the outer box.
         BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
         LiquidGlassOverlay.render(busy, loopMapper, onAction,
               LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(baseModifier,
               bottomAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 16.0F, 12.0F),
               composer, dirty >> 3 & 0x3f0);
         // Closes the outer box.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // Restart with the same arguments on recomposition
      ScopeUpdateScope scope = composer.endRestartGroup();
      // $changed is captured rather than dirty, so the rerun compares the arguments afresh.
      if (scope != null) {
         RestartLambda restart = new RestartLambda(state, onEvent, loopMapper, onAction, modifier, $changed, (byte) 8);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }

   /**
    * Entry point from a URI. It owns the view model lookup, side effects, dialogs and result
    * screen, and hands the layout to the state overload above.
    */
   public static final void LiquidGlassScreen(Uri imageUri, Tracker loopMapper, Modifier modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-780388073);
      int dirty;
      // Slots here are imageUri in bits 1-3 compared by instance, loopMapper in bits 4-6, and
      // modifier in bits 7-9 compared by equality.
      if (($changed & 6) == 0) {
         dirty = $changed | (composer.changedInstance(imageUri) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changedInstance(loopMapper) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      // The modifier's slot is bits 7-9. With mask 0x93 and 146, bit 0 and the imageUri,
      // loopMapper and modifier slots decide whether the body runs.
      int dirtyAll = dirty;
      Modifier usedModifier;
      if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         boolean processorKey = ComposerKt.isTraceInProgress();
         // The initializer is rebuilt whenever the URI instance changes and is added to the
         // owner's default creation extras, so the view model lookup carries the current URI.
         boolean uriChanged = composer.changedInstance(imageUri);
         Object initializerValue = composer.rememberedValue();
         Object empty = RememberMarkers.empty;
         if (uriChanged || initializerValue == empty) {
            initializerValue = new UriLambda(imageUri, (byte) 13);
            composer.updateRememberedValue(initializerValue);
         }

         UnaryFunction initializer = (UnaryFunction) initializerValue;
         StoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
         // Without an owner the screen reports an error and returns before anything else is
         // composed.
         if (owner == null) {
            Errors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         // The view model is looked up by its class in this owner's store, using the owner's
         // default factory and extras.
         ModelFactory factory = ModelFactories.wrap(OwnerDefaults.factory(owner), composer);
         androidx.lifecycle.viewmodel.CreationExtras extras = ModelExtrasBuilder.withInitializer(OwnerDefaults.extras(owner), initializer);
         LiquidGlassViewModel viewModel = (LiquidGlassViewModel) ViewModelFactoryHelper.viewModel(ClassReflection.INSTANCE.kotlinClass(LiquidGlassViewModel.class),
               owner, null, factory, extras, composer);
         // Reading state.getValue() below subscribes this composable to recompose on each new UI
         // state.
         MutableComposeState state = BitmapConverter.collectState(viewModel.getUiState(), composer, 0);
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
         // The dialog flag is remembered with no key, so it starts false once and keeps its value
         // across recompositions.
         Object dialogValue = composer.rememberedValue();
         if (dialogValue == empty) {
            dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(dialogValue);
         }

         MutableState showToolsDialog = (MutableState) dialogValue;
         // The load lambda is rebuilt if the URI, the state holder or the view model changes, but
         // the effect is keyed only by imageUri, so loading restarts on a new URI.
         boolean loadChanged = composer.changedInstance(imageUri) | composer.changed(state) | composer.changedInstance(viewModel);
         Object loadEffect = composer.rememberedValue();
         if (loadChanged || loadEffect == empty) {
            loadEffect = new LoadImageEffect(imageUri, viewModel, state, null);
            composer.updateRememberedValue(loadEffect);
         }

         SideEffects.LaunchedEffect(composer, (BinaryLambda) loadEffect, imageUri);
         ChangeLambda2<LiquidGlassEffect> effect = viewModel.getEffect();
         // The effect handler is rebuilt when the view model, the context, loopMapper (slot value
         // 32) or the haptic feedback changes. The effect itself is keyed on the view model's
         // effect stream.
         boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
         int loopMapperBits = dirtyAll & 0x70;
         boolean effectKeysChanged = effectChanged | loopMapperBits == 32 | composer.changedInstance(hapticFeedback);
         Object effectHandler = composer.rememberedValue();
         if (effectKeysChanged || effectHandler == empty) {
            effectHandler = new ScreenEffectLambda(viewModel, context, loopMapper, hapticFeedback, null, (byte) 16);
            composer.updateRememberedValue(effectHandler);
         }

         SideEffects.LaunchedEffect(composer, (BinaryLambda) effectHandler, effect);
         // The back action captures the state holder, view model and loopMapper, so it is rebuilt
         // when any of them changes.
         boolean backChanged = composer.changed(state) | composer.changedInstance(viewModel) | loopMapperBits == 32;
         Object onBack = composer.rememberedValue();
         if (backChanged || onBack == empty) {
            onBack = new ActionDispatchLambda(viewModel, loopMapper, state, (byte) 2);
            composer.updateRememberedValue(onBack);
         }

         BitmapConverter.backHandler(false, (Supplier2) onBack, composer, 0, 1);
         // One state snapshot is handed to the inner screen; the dialog, result and processing
         // checks below read state again.
         LiquidGlassUiState value = (LiquidGlassUiState) state.getValue();
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onEventRef = composer.rememberedValue();
         if (viewModelChanged || onEventRef == empty) {
            // Bound reference to viewModel.onEvent, recreated for a new view model instance so
            // events go to the current one.
            onEventRef = new FunctionReferenceLambda(1, viewModel, LiquidGlassViewModel.class, "onEvent",
                  "onEvent(Lomnius/ui/image/liquidglass/model/LiquidGlassEvent;)V", 0, (byte) 3);
            composer.updateRememberedValue(onEventRef);
         }

         UnaryFunction onEvent = (UnaryFunction) onEventRef;
         Object openDialog = composer.rememberedValue();
         // Both dialog toggles depend only on the remembered showToolsDialog, so each is created
         // once without keys.
         if (openDialog == empty) {
            openDialog = new DialogToggleLambda(showToolsDialog, (byte) 3);
            composer.updateRememberedValue(openDialog);
         }

         Supplier2 onOpenDialog = (Supplier2) openDialog;
         // Shifts loopMapper's slot from bits 4-6 to bits 7-9, its third-parameter position in the
         // inner call. For example, a changed loopMapper, 32, becomes 256. The modifier's slot is
         // shifted by 6 into bits 13-15 in the same way.
         int loopMapperFlags = dirtyAll << 3 & 0x380;
         // 0xc00 marks onAction's slot as already known, so the inner call never compares it and
         // its 1024 bit counts as unchanged. The state and onEvent slots are left 0 for the inner
         // call to compare.
         LiquidGlassScreen(value, onEvent, loopMapper, onOpenDialog, modifier, composer, dirtyAll << 6 & 0xe000 | (loopMapperFlags | 0xc00));
         if ((Boolean) showToolsDialog.getValue()) {
            // The shown and hidden branches use distinct group keys, so one branch's remembered
            // slots are not reused by the other when the dialog toggles.
            composer.startReplaceGroup(119001762);
            Object dismissDialog = composer.rememberedValue();
            if (dismissDialog == empty) {
               dismissDialog = new DialogToggleLambda(showToolsDialog, (byte) 4);
               composer.updateRememberedValue(dismissDialog);
            }

            Supplier2 onDismissDialog = (Supplier2) dismissDialog;
            boolean dialogViewModelChanged = composer.changedInstance(viewModel);
            Object dialogResult = composer.rememberedValue();
            // The dialog's result handler holds both the view model and showToolsDialog, and is
            // rebuilt for a new view model.
            if (dialogViewModelChanged || dialogResult == empty) {
               dialogResult = new ViewModelStateLambda(viewModel, showToolsDialog, (byte) 21);
               composer.updateRememberedValue(dialogResult);
            }

            ToolsDialog.show(onDismissDialog, (BinaryLambda) dialogResult, composer, 6);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(119287179);
            composer.endReplaceGroup();
         }

         // The result screen appears only while the UI state carries a saved URI, and each branch
         // has its own group.
         Uri savedUri = ((LiquidGlassUiState) state.getValue()).getSavedUri();
         if (savedUri == null) {
            composer.startReplaceGroup(119350046);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(119350047);
            boolean resultViewModelChanged = composer.changedInstance(viewModel);
            Object resultDismiss = composer.rememberedValue();
            if (resultViewModelChanged || resultDismiss == empty) {
               resultDismiss = new ViewModelLambda(viewModel, (byte) 15);
               composer.updateRememberedValue(resultDismiss);
            }

            // loopMapperFlags already places loopMapper's slot at bits 7-9, matching its
            // third-parameter position in resultScreen.
            ResultScreens.resultScreen(savedUri, (Supplier2) resultDismiss, loopMapper, composer, loopMapperFlags);
            composer.endReplaceGroup();
         }

         // The processing overlay always composes. It gets the current processing value and an
         // action rebuilt when state, loopMapper or the view model changes.
         ProcessingState processing = ((LiquidGlassUiState) state.getValue()).getProcessing();
         boolean processingChanged = composer.changed(state) | loopMapperBits == 32 | composer.changedInstance(viewModel);
         Object processingAction = composer.rememberedValue();
         if (processingChanged || processingAction == empty) {
            processingAction = new ActionDispatchLambda(loopMapper, viewModel, state, (byte) 3);
            composer.updateRememberedValue(processingAction);
         }

         ProcessingOverlay.show(processing, (Supplier2) processingAction, composer, 0);
         // Both branches pass the same modifier to the restart lambda.
         usedModifier = modifier;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      // Restart with the same arguments on recomposition
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Replays with the original $changed, so the rerun compares its three arguments again.
         ScreenLambda restart = new ScreenLambda(imageUri, loopMapper, usedModifier, $changed, (byte) 17);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
