/*
 * Coroutine body that rebinds the camera to the selected lens facing and aspect ratio. It reads
 * the provider handle, lens facing and aspect option from state holders. It then groups the
 * preview, analysis and shader stages with the viewer config, binds the group to the lifecycle
 * owner, and stores the resulting camera in cameraState. create copies every captured value into a
 * fresh instance, and invoke runs that instance's body directly.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Rational;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import androidx.core.util.Preconditions;

/**
 * Rebinds the camera use cases for the selected lens facing and aspect ratio.
 */
public final class LensFacingContinuation extends ArityContinuation implements BinaryLambda {

   public final PreviewStage previewStage;

   public final AnalysisStage analysisStage;

   public final ShaderHolder shaderHolder;

   public final ViewerConfig viewerConfig;

   public final LifecycleOwner lifecycleHost;

   public final ValueSetter providerState;

   public final ValueSetter surfaceState;

   public final ValueSetter lensFacingState;

   public final ValueSetter aspectRatioState;

   public final ValueSetter cameraState;

   public LensFacingContinuation(
      PreviewStage previewStage,
      AnalysisStage analysisStage,
      ShaderHolder shaderHolder,
      ViewerConfig viewerConfig,
      LifecycleOwner lifecycleHost,
      ValueSetter providerState,
      ValueSetter surfaceState,
      ValueSetter lensFacingState,
      ValueSetter aspectRatioState,
      ValueSetter cameraState,
      Continuation completion
   ) {
      // Arity 2 matches invoke's scope and completion arguments.
      super(2, completion);
      this.previewStage = previewStage;
      this.analysisStage = analysisStage;
      this.shaderHolder = shaderHolder;
      this.viewerConfig = viewerConfig;
      this.lifecycleHost = lifecycleHost;
      this.providerState = providerState;
      this.surfaceState = surfaceState;
      this.lensFacingState = lensFacingState;
      this.aspectRatioState = aspectRatioState;
      this.cameraState = cameraState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LensFacingContinuation(
         this.previewStage, this.analysisStage, this.shaderHolder, this.viewerConfig, this.lifecycleHost, this.providerState, this.surfaceState, this.lensFacingState, this.aspectRatioState, this.cameraState, completion
      );
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invokeSuspend contains no suspension point, so the whole rebind finishes before invoke
      // returns Unit.
      LensFacingContinuation continuation = (LensFacingContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
      UnitValue unit = UnitValue.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CameraProviderHandle handle = (CameraProviderHandle)this.providerState.getValue();
      UnitValue unit = UnitValue.INSTANCE;
      // Without a provider handle nothing is attached or bound, and cameraState keeps its current
      // value.
      if (handle == null) {
         return unit;
      } else {
         // The surface provider is attached outside the try, so a later failure while binding does
         // not undo it.
         SetterCallback surfaceCallback = new SetterCallback(this.surfaceState, (byte)3);
         this.previewStage.attachSurfaceProvider(surfaceCallback);
         LinkedHashSet filters = new LinkedHashSet();
         int lensFacing = ((Number)this.lensFacingState.getValue()).intValue();
         // A lens facing of -1 is rejected with IllegalArgumentException. This check sits outside
         // the try, so that exception leaves invokeSuspend instead of being printed.
         Preconditions.checkArgument(lensFacing != -1, "The specified lens facing is invalid.");
         filters.add(new LensFacingFilter(lensFacing));
         CameraSelectorSpec selector = new CameraSelectorSpec(filters);
         try {
            // All existing use cases are unbound first, so the new group replaces the old bindings
            // instead of joining them.
            handle.provider.unbindAll();
            AspectRatioOption option = (AspectRatioOption)this.aspectRatioState.getValue();
            int ordinal = option.ordinal();
            Rational aspectRatio;
            // The aspect option maps by ordinal: 0 gives 4:3, 1 gives 16:9 and 2 gives 1:1. Any
            // further ordinal throws UnmatchedBranchException.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new UnmatchedBranchException();
                  }

                  aspectRatio = new Rational(1, 1);
               } else {
                  aspectRatio = new Rational(16, 9);
               }
            } else {
               aspectRatio = new Rational(4, 3);
            }

            // The preview stage's current rotation is stored in the ratio holder together with the
            // chosen aspect ratio.
            int rotation = this.previewStage.getRotation();
            AspectRatioHolder ratioHolder = new AspectRatioHolder();
            ratioHolder.scaleType = 3;
            ratioHolder.aspectRatio = aspectRatio;
            ratioHolder.rotation = rotation;
            // Stages are added as preview, then analysis, then the shader holder. The viewer
            // config goes into the builder's separate config list, not into the stages.
            EffectPipelineBuilder builder = new EffectPipelineBuilder();
            ArrayList stages = builder.stages;
            builder.ratioHolder = ratioHolder;
            stages.add(this.previewStage);
            stages.add(this.analysisStage);
            stages.add(this.shaderHolder);
            builder.configs.add(this.viewerConfig);
            DeviceIdHolder group = builder.build();
            // The bind result replaces the stored camera only on success. Exceptions caught below
            // are printed and swallowed, which leaves the earlier value in cameraState even if
            // unbindAll has already run.
            this.cameraState.setValue(handle.bind(this.lifecycleHost, selector, group));
            return unit;
         } catch (Exception e) {
            e.printStackTrace();
            return unit;
         }
      }
   }
}
