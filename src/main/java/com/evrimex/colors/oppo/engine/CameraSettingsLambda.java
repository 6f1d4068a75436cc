/*
 * Runs one camera-settings update as a coroutine body, with the mode byte choosing which part of
 * the current UI state to apply. Flash goes to the processor's shader holder. White balance, focus
 * and ISO are built into a Camera2 capture request and handed to the capture channel. Zoom and
 * exposure go to the session grid. create copies the lambda with a new continuation and invoke
 * immediately runs that copy, so each launch reads uiState when it runs rather than when the
 * lambda was built.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureRequest;

import renrevik.ui.image.editor.camera.model.CameraUiState;
import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.core.util.Preconditions;

/**
 * Arity 2 matches invoke, which takes the coroutine scope and the continuation.
 */
public final class CameraSettingsLambda extends ArityContinuation implements BinaryLambda {
   // 0: flash, 1: capture request options, 2: zoom, other: exposure
   public final byte mode;
   public final CameraProcessor processor;
   public final ValueSetter uiState;

   public CameraSettingsLambda(CameraProcessor processor, ValueSetter uiState, Continuation continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.processor = processor;
      this.uiState = uiState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Any mode other than 0, 1 or 2 is turned into 3; for example mode 7 copies as mode 3, which
      // invokeSuspend handles as exposure like every other default.
      switch (this.mode) {
         case 0:
            return new CameraSettingsLambda(this.processor, this.uiState, continuation, (byte)0);
         case 1:
            return new CameraSettingsLambda(this.processor, this.uiState, continuation, (byte)1);
         case 2:
            return new CameraSettingsLambda(this.processor, this.uiState, continuation, (byte)2);
         default:
            return new CameraSettingsLambda(this.processor, this.uiState, continuation, (byte)3);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuationValue) {
      byte currentMode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      CollectorScope scope = (CollectorScope)value;
      Continuation continuation = (Continuation)continuationValue;
      // All branches do the same thing, since the copy already carries the mode; unit is returned
      // whatever invokeSuspend produced.
      switch (currentMode) {
         case 0:
            ((CameraSettingsLambda)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((CameraSettingsLambda)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((CameraSettingsLambda)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((CameraSettingsLambda)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            // Rethrows if the coroutine was resumed with a failure, before anything is sent to the
            // camera.
            ResultKt.throwOnFailure(result);
            CameraProcessor flashProcessor = this.processor;
            int flashMode = ((CameraUiState)this.uiState.getValue()).getFlashMode();
            ShaderHolder shaderHolder = flashProcessor.shaderHolder;
            // With no shader holder yet, the flash change is dropped and nothing is retried here.
            if (shaderHolder != null) {
               shaderHolder.applyFlashMode(flashMode);
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            CameraProcessor settingsProcessor = this.processor;
            androidx.compose.runtime.State state = this.uiState;
            WBMode wbMode = ((CameraUiState)state.getValue()).getWbMode();
            FocusMode focusMode = ((CameraUiState)state.getValue()).getFocusMode();
            float focusDistance = ((CameraUiState)state.getValue()).getFocusDistance();
            IsoMode isoMode = ((CameraUiState)state.getValue()).getIsoMode();
            int isoValue = ((CameraUiState)state.getValue()).getIsoValue();
            // 0 is the Camera2 OFF value for both CONTROL_AF_MODE and CONTROL_AE_MODE, used below
            // when focus or ISO is manual.
            Integer off = 0;
            CameraSession session = (CameraSession)settingsProcessor.sessionHolder.getValue();
            CameraGrid grid;
            if (session != null) {
               grid = session.getGrid();
            } else {
               grid = null;
            }

            // When there is no session or no grid, no request is built and the body just returns
            // unit.
            if (grid != null) {
               CameraNode implementation = ((CameraNode)grid).getImplementation();
               // Throws IllegalArgumentException with this message if the grid's implementation is
               // not a Camera2Node, since the capture session is only reachable through that type.
               Preconditions.checkArgument(implementation instanceof Camera2Node, "CameraControl doesn't contain Camera2 implementation.");
               CaptureSessionHolder captureSession = ((Camera2Node)implementation).captureSession;
               CaptureRequestBuilder builder = CaptureRequestBuilder.create();
               CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
               Integer awbMode = wbMode.getAwbMode();
               // White balance is always set, whatever the focus and ISO modes are.
               builder.set(CaptureOptions.of(awbKey), awbMode);
               // Manual focus turns autofocus off and sets LENS_FOCUS_DISTANCE from focusDistance;
               // otherwise autofocus is set to 4, the Camera2 continuous-picture mode, and no
               // distance is sent.
               if (focusMode == FocusMode.Manual) {
                  CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                  builder.set(CaptureOptions.of(afKey), off);
                  CaptureRequest.Key<Float> focusKey = CaptureRequest.LENS_FOCUS_DISTANCE;
                  Float distance = focusDistance;
                  builder.set(CaptureOptions.of(focusKey), distance);
               } else {
                  CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                  Integer autoFocus = 4;
                  builder.set(CaptureOptions.of(afKey), autoFocus);
               }

               // Manual ISO turns auto exposure off and sets the sensor sensitivity plus a fixed
               // exposure time, since with AE off the sensor needs both. For example isoValue 400
               // sends sensitivity 400 and 20,000,000 ns, which is 20 ms or 1/50 s. Otherwise AE
               // is set to 1, the Camera2 ON mode.
               if (isoMode == IsoMode.Manual) {
                  CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                  builder.set(CaptureOptions.of(aeKey), off);
                  CaptureRequest.Key<Integer> sensitivityKey = CaptureRequest.SENSOR_SENSITIVITY;
                  Integer sensitivity = isoValue;
                  builder.set(CaptureOptions.of(sensitivityKey), sensitivity);
                  CaptureRequest.Key<Long> exposureKey = CaptureRequest.SENSOR_EXPOSURE_TIME;
                  Long exposureTime = 20000000L;
                  builder.set(CaptureOptions.of(exposureKey), exposureTime);
               } else {
                  CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                  Integer autoExposure = 1;
                  builder.set(CaptureOptions.of(aeKey), autoExposure);
               }

               CinemagraphAudioMixer options = new CinemagraphAudioMixer(CaptureOptionBundles.wrap(builder));
               CaptureChannel channel = (CaptureChannel)captureSession.channel;
               // The channel's stored options are replaced under its lock first; the built options
               // are then installed by setRequestOptions, and the call is traced.
               synchronized (channel.lock) {
                  channel.requestOptions = new CinemagraphAudioMixer((byte)10);
               }

               channel.setRequestOptions(options);
               captureSession.traceCall("setCaptureRequestOptions");
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            CameraProcessor zoomProcessor = this.processor;
            float zoomValue = ((CameraUiState)this.uiState.getValue()).getZoomValue();
            // Zoom is applied only when both a session and its grid exist; otherwise the update is
            // dropped.
            CameraSession session = (CameraSession)zoomProcessor.sessionHolder.getValue();
            if (session != null) {
               CameraGrid grid = session.getGrid();
               if (grid != null) {
                  grid.applyZoom(zoomValue);
               }
            }

            return UnitValue.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            CameraProcessor exposureProcessor = this.processor;
            float exposureValue = ((CameraUiState)this.uiState.getValue()).getExposureValue();
            CameraSession session = (CameraSession)exposureProcessor.sessionHolder.getValue();
            if (session != null) {
               CameraGrid grid = session.getGrid();
               if (grid != null) {
                  // The cast truncates toward zero, so 1.7 applies 1 and -1.7 applies -1.
                  grid.applyExposure((int)exposureValue);
               }
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
