/*
 * Builds the camera screen and a small camera-status view with Jetpack Compose. CameraScreen gets
 * a CameraViewModel from the current ViewModelStoreOwner and reads its UI state. It keeps one
 * CameraProcessor for the life of the composition and launches effects that push flash, zoom and
 * exposure values to the camera, alongside several other model and processor effects, before
 * drawing a Scaffold whose content is CameraContent. CameraStatus animates between two contents
 * depending on whether the remembered camera status equals CAMERA_READY. Both functions open a
 * restart group, either run or skip the body, then close the group and give the restart scope a
 * restarter built from the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import android.content.Context;

import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.editor.camera.model.CameraUiState;
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import renrevik.ui.image.editor.ui.CameraContent;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.animation.AnimatedContentKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;

public abstract class CameraComposables {
   public static final void CameraScreen(Modifier modifier, Function0 navigation, Composer operator, int changedFlags) {
      ComposerImpl composer = (ComposerImpl)operator;
      composer.startRestartGroup(-1701339926);
      // The change state of navigation is merged into the caller's flags; shouldExecute then
      // decides between running the body and the else branch, which skips the whole group.
      int flags = (composer.changed(navigation) ? 32 : 16) | changedFlags;
      if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         boolean root = ComposerKt.isTraceInProgress();
         androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
         // Without an owner no view model can be found, so the function reports the error, closes
         // the restart group it opened, registers a restarter and returns early; skipping the
         // close would leave the composer's groups unbalanced.
         if (owner == null) {
            EventUtils.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            ScopeUpdateScope ownerMissingScope = composer.endRestartGroup();
            if (ownerMissingScope != null) {
               ((RecomposeScopeImpl) ownerMissingScope).updateScope(
                       new ComposableRestarter(modifier, navigation, changedFlags, (byte)11));
            }
            return;
         }

         // The factory comes from the owner's view-model store and the extras from the owner
         // itself; both go with the owner into ViewModels.viewModel to obtain the CameraViewModel.
         ViewModelFactory factory = DataStoreFactory.createViewModelFactory(ViewModelOwners.viewModelStore(owner), composer);
         CreationExtras extras = ViewModelOwners.creationExtras(owner);
         CameraViewModel model = (CameraViewModel)ViewModels.viewModel(KotlinClassRegistry.INSTANCE.getOrCreateKotlinClass(CameraViewModel.class), owner, null, factory, extras, composer);
         // uiState is the holder the effects read through getValue when they run, so they see the
         // state current at that moment rather than a copy taken here.
         ValueSetter uiState = BitmapConverter.createFrameState(model.getUiState(), composer, 0);
         ProvidableCompositionLocal contextKey = ComposeLocals.LOCAL_CONTEXT;
         Context context = (Context)composer.consume(contextKey);
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
         // Remembered without keys: the processor is built only on the first composition at this
         // position, so later changes to context or lifecycleOwner do not replace it.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerNode.EMPTY;
         if (remembered == empty) {
            remembered = new CameraProcessor(context, lifecycleOwner);
            composer.updateRememberedValue(remembered);
         }

         CameraProcessor processor = (CameraProcessor)remembered;
         Context saveContext = (Context)composer.consume(contextKey);
         // The three strings are resolved here in composition because the save handler and
         // CameraContent receive plain text rather than resource ids.
         String saveException = StringResources_androidKt.stringResource(R.string.image_editor_image_save_exception, composer, 0);
         String saveErrorPrefix = StringResources_androidKt.stringResource(R.string.image_editor_save_error_prefix, composer, 0);
         String noImages = StringResources_androidKt.stringResource(R.string.image_editor_no_images, composer, 0);
         // Each of the three settings effects follows one pattern: the lambda is rebuilt only when
         // processor or uiState change, and the current setting (flashMode here, then zoomValue
         // and exposureValue) is passed to launchedEffect with it.
         Integer flashMode = ((CameraUiState)uiState.getValue()).getFlashMode();
         boolean flashChanged = composer.changed(processor) | composer.changedInstance(uiState);
         Object flashEffect = composer.rememberedValue();
         if (flashChanged || flashEffect == empty) {
            // Mode 0 applies the flash mode through the processor's shader holder; modes 2 and 3
            // below do the same for zoom and exposure through the session grid.
            flashEffect = new CameraSettingsLambda(processor, uiState, null, (byte)0);
            composer.updateRememberedValue(flashEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)flashEffect, flashMode);
         Float zoomValue = ((CameraUiState)uiState.getValue()).getZoomValue();
         boolean zoomChanged = composer.changed(processor) | composer.changedInstance(uiState);
         Object zoomEffect = composer.rememberedValue();
         if (zoomChanged || zoomEffect == empty) {
            zoomEffect = new CameraSettingsLambda(processor, uiState, null, (byte)2);
            composer.updateRememberedValue(zoomEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)zoomEffect, zoomValue);
         Float exposureValue = ((CameraUiState)uiState.getValue()).getExposureValue();
         boolean exposureChanged = composer.changed(processor) | composer.changedInstance(uiState);
         Object exposureEffect = composer.rememberedValue();
         if (exposureChanged || exposureEffect == empty) {
            exposureEffect = new CameraSettingsLambda(processor, uiState, null, (byte)3);
            composer.updateRememberedValue(exposureEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)exposureEffect, exposureValue);
         // From here on the effects pass the constant unit instead of a changing value, so the
         // only thing that changes between compositions is the remembered lambda, rebuilt when its
         // inputs change (model, processor and the two strings here).
         boolean saveChanged = composer.changed(model) | composer.changed(processor) | composer.changedInstance(saveException)
            | composer.changedInstance(saveErrorPrefix);
         Object saveEffect = composer.rememberedValue();
         if (saveChanged || saveEffect == empty) {
            saveEffect = new SaveActionHandler(model, processor, saveErrorPrefix, saveException, null, (byte)0);
            composer.updateRememberedValue(saveEffect);
         }

         BinaryLambda saveLambda = (BinaryLambda)saveEffect;
         UnitValue unit = UnitValue.INSTANCE;
         Effects.launchedEffect(composer, saveLambda, unit);
         boolean contextChanged = composer.changed(model) | composer.changed(saveContext);
         Object contextEffect = composer.rememberedValue();
         if (contextChanged || contextEffect == empty) {
            contextEffect = new CameraActionLambda(model, saveContext, null, (byte)10);
            composer.updateRememberedValue(contextEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)contextEffect, unit);
         boolean bindChanged = composer.changed(processor) | composer.changed(model);
         Object bindEffect = composer.rememberedValue();
         if (bindChanged || bindEffect == empty) {
            bindEffect = new CameraActionLambda(processor, model, null, (byte)11);
            composer.updateRememberedValue(bindEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)bindEffect, unit);
         // selection is a state created once with a null value; the same holder goes to the
         // mode-12 effect and to CameraContent, so both share one value.
         Object stateValue = composer.rememberedValue();
         if (stateValue == empty) {
            stateValue = StateFactory.createState(null);
            composer.updateRememberedValue(stateValue);
         }

         ValueSetter selection = (ValueSetter)stateValue;
         boolean modelChanged = composer.changed(model);
         Object selectionEffect = composer.rememberedValue();
         if (modelChanged || selectionEffect == empty) {
            selectionEffect = new CameraActionLambda(model, selection, null, (byte)12);
            composer.updateRememberedValue(selectionEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)selectionEffect, unit);
         Object requesterValue = composer.rememberedValue();
         if (requesterValue == empty) {
            requesterValue = new FocusRequester();
            composer.updateRememberedValue(requesterValue);
         }

         // The requester and its focus effect are both remembered without keys, so the modifier
         // chain and the effect always use the same requester at this position.
         FocusRequester focusRequester = (FocusRequester)requesterValue;
         Object focusEffect = composer.rememberedValue();
         if (focusEffect == empty) {
            focusEffect = new FocusEffect(focusRequester, null, (byte)1);
            composer.updateRememberedValue(focusEffect);
         }

         Effects.launchedEffect(composer, (BinaryLambda)focusEffect, unit);
         // The caller's modifier gets the focus requester attached first, then the call flagged
         // true; the key handler is added around this result in the Scaffold call.
         Modifier focusedModifier = androidx.compose.foundation.anamorphicFactor.anamorphic(
            androidx.compose.ui.focus.anamorphic.anamorphic(modifier, focusRequester), true, null);
         // The key handler is rebuilt only when model changes.
         boolean keyChanged = composer.changed(model);
         Object keyHandler = composer.rememberedValue();
         if (keyChanged || keyHandler == empty) {
            keyHandler = new InsetsHelper(model, (byte)6);
            composer.updateRememberedValue(keyHandler);
         }

         // Scaffold gets only the modifier chain and the content lambda; its other arguments are
         // null or zero. The content receives the caller's plain modifier again, plus processor,
         // model, uiState, navigation, the no-images text and selection.
         ScaffoldKt.Scaffold(androidx.compose.ui.input.key.anamorphic.anamorphic(focusedModifier, (UnaryFunction)keyHandler), null, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1652932549, true, new CameraContent(modifier, processor, model, uiState, navigation, noImages, selection), composer, 54), composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }

      // Reached whenever the body ran or was skipped, so the group opened at the top is closed on
      // both paths and the restarter is renewed with the current arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         ComposableRestarter restarter = new ComposableRestarter(modifier, navigation, changedFlags, (byte)11);
         ((RecomposeScopeImpl) scope).updateScope(restarter);
      }

   }

   public static final void CameraStatus(Function0 navigation, Composer operator, int changedFlags) {
      ComposerImpl composer = (ComposerImpl)operator;
      composer.startRestartGroup(-1312425545);
      // Only navigation is checked for changes; as in CameraScreen, shouldExecute picks between
      // running the body and skipping the group.
      int flags = (composer.changed(navigation) ? 4 : 2) | changedFlags;
      if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
         boolean root = ComposerKt.isTraceInProgress();
         // The status holder comes from FrameRateUtils; AnimatedContent switches between true,
         // when the status equals CAMERA_READY, and false otherwise, and ExposureContent draws
         // each state with navigation and the holder.
         ResettableStatus cameraStatus = FrameRateUtils.rememberCameraStatus(composer);
         ColorMarker status = cameraStatus.getStatus();
         AnimatedContentKt.AnimatedContent(status.equals(PassThroughHandler.CAMERA_READY), null, null, null, "camera", null, ComposableLambdaKt.rememberComposableLambda(-315554732, true, new ExposureContent(navigation, cameraStatus, (byte)1), composer, 54), composer, 1597440, 46);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         CameraStatusUpdater updater = new CameraStatusUpdater(navigation, changedFlags);
         ((RecomposeScopeImpl) scope).updateScope(updater);
      }

   }
}
