/*
 * Drives a preview drawn into a graphics layer: Compose state flags record whether it is active,
 * running, fading or pending, while offset and alpha animations run in coroutines launched on the
 * given scope. start launches the animation for the transition's current config, refresh launches
 * follow-up work while active, and reset clears the active, running and fading flags, releases the
 * layer to its provider and drops transition, config and target. Flags are flipped synchronously
 * before each launch, so repeated calls do not launch the same work twice while a flag stays set.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreviewController {
   public static final PreviewDefaults Companion = new PreviewDefaults();
   public ChannelFilter transition;
   public ConfigMarker config;
   public ConvolutionTarget target;
   public boolean measured;
   public final CoroutineScope scope;
   public final GraphicsLayerProvider layerProvider;
   public final ActionCallback callback;
   public final MutableState activeState;
   public final MutableState runningState;
   public final MutableState fadingState;
   public final MutableState pendingState;
   public long lastPosition;
   public long currentOffset;
   public long targetPosition;
   public LayerHandle layer;
   public final Animatable offsetAnimation;
   public final Animatable alphaAnimation;
   public final MutableState offsetState;

   public PreviewController(CoroutineScope scope, GraphicsLayerProvider layerProvider, ActionCallback callback) {
      super();
      this.scope = scope;
      this.layerProvider = layerProvider;
      this.callback = callback;
      Boolean initial = Boolean.FALSE;
      // Each flag is its own MutableState starting false, so composition reading it sees every
      // change.
      this.activeState = StateFactory.create(initial);
      this.runningState = StateFactory.create(initial);
      this.fadingState = StateFactory.create(initial);
      this.pendingState = StateFactory.create(initial);
      // lastPosition and targetPosition start at the same constant; reset restores it for
      // lastPosition only.
      this.lastPosition = 9223372034707292159L;
      IntOffsetPair.Companion.getClass();
      this.currentOffset = 0L;
      this.targetPosition = 9223372034707292159L;
      // The layer is created up front; once reset releases it, layer stays null and start returns
      // early.
      this.layer = layerProvider.createGraphicsLayer();
      // Offset animation starts at zero and alpha at fully opaque 1.0.
      this.offsetAnimation = new Animatable(new IntOffsetPair(0L), ComposeComponents.offsetConverter, null, 12, null);
      this.alphaAnimation = new Animatable(Float.valueOf(1.0F), ComposeComponents.floatConverter, null, 12, null);
      this.offsetState = StateFactory.create(new IntOffsetPair(0L));
   }

   public final void start() {
      LayerHandle layer = this.layer;
      if (layer != null) {
         MutableState runningState = this.runningState;
         // Skipped while already running, so a second start cannot launch another animation.
         if (!(Boolean)runningState.getValue()) {
            ChannelFilter transition = this.transition;
            TadeConfig current;
            if (transition != null) {
               current = ((DelegatingWrapper)transition).delegate.current;
            } else {
               current = null;
            }

            CoroutineScope scope = this.scope;
            // With no current config only a fading preview needs work: its alpha returns to 1
            // before the variant-0 reset coroutine runs.
            if (current == null) {
               if (this.isFading()) {
                  layer.setAlpha(1.0F);
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ResetLambda(this, null, (byte)0)));
                  return;
               }
            } else {
               // Running is set before the launch so the guard above sees it at once; alpha jumps
               // to the config's value unless a fade is in progress, and the coroutine receives
               // the fading flag either way.
               runningState.setValue(Boolean.TRUE);
               boolean fading = this.isFading();
               if (!fading) {
                  layer.setAlpha(current.value);
               }

               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new AnimationFlagLambda(fading, this, current, layer, null)));
            }
         }
      }
   }

   public final void refresh() {
      if ((Boolean)this.activeState.getValue()) {
         ResetLambda lambda = new ResetLambda(this, null, (byte)1);
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) lambda);
      }
   }

   public final boolean isFading() {
      return (Boolean)this.fadingState.getValue();
   }

   public final void reset() {
      MutableState activeState = this.activeState;
      boolean active = (Boolean)activeState.getValue();
      CoroutineScope scope = this.scope;
      // Each flag is cleared before its coroutine is launched, so only flags that were set trigger
      // work, each with its own ResetLambda variant 2, 3 or 4.
      if (active) {
         activeState.setValue(Boolean.FALSE);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ResetLambda(this, null, (byte)2)));
      }

      MutableState runningState = this.runningState;
      if ((Boolean)runningState.getValue()) {
         runningState.setValue(Boolean.FALSE);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ResetLambda(this, null, (byte)3)));
      }

      if (this.isFading()) {
         this.fadingState.setValue(Boolean.FALSE);
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ResetLambda(this, null, (byte)4)));
      }

      this.measured = false;
      IntOffsetPair.Companion.getClass();
      this.setOffset(0L);
      this.lastPosition = 9223372034707292159L;
      LayerHandle layer = this.layer;
      if (layer != null) {
         // Releasing and nulling the layer makes later start calls do nothing.
         this.layerProvider.releaseGraphicsLayer(layer);
      }

      this.layer = null;
      this.transition = null;
      this.config = null;
      this.target = null;
   }

   public final void setOffset(long offset) {
      // Wraps the packed offset and publishes it through offsetState for observers.
      IntOffsetPair value = new IntOffsetPair(offset);
      this.offsetState.setValue(value);
   }
}
