package com.evrimex.colors.oppo.engine;

/**
 * Drives the preview layer's animations through four boolean states. The layer is taken from
 * layerProvider and released in reset.
 */
public final class PreviewController {
   public static final PreviewDefaults Companion = new PreviewDefaults();
   public ChannelFilter transition;
   public ConfigMarker config;
   public ConvolutionTarget target;
   public boolean measured;
   public final TaskScope scope;
   public final GraphicsLayerProvider layerProvider;
   public final ActionCallback callback;
   public final ParcelableMutableState activeState;
   public final ParcelableMutableState runningState;
   public final ParcelableMutableState fadingState;
   public final ParcelableMutableState pendingState;
   public long lastPosition;
   public long currentOffset;
   public long targetPosition;
   public LayerHandle layer;
   public final EncoderContext offsetAnimation;
   public final EncoderContext alphaAnimation;
   public final ParcelableMutableState offsetState;

   public PreviewController(TaskScope scope, GraphicsLayerProvider layerProvider, ActionCallback callback) {
      super();
      this.scope = scope;
      this.layerProvider = layerProvider;
      this.callback = callback;
      Boolean initial = Boolean.FALSE;
      this.activeState = StateFactory.create(initial);
      this.runningState = StateFactory.create(initial);
      this.fadingState = StateFactory.create(initial);
      this.pendingState = StateFactory.create(initial);
      // lastPosition and targetPosition start at the same value that reset restores.
      this.lastPosition = 9223372034707292159L;
      IntOffsetPair.Companion.getClass();
      this.currentOffset = 0L;
      this.targetPosition = 9223372034707292159L;
      this.layer = layerProvider.createGraphicsLayer();
      this.offsetAnimation = new EncoderContext(new IntOffsetPair(0L), ComposeComponents.offsetConverter, null, 12);
      this.alphaAnimation = new EncoderContext(Float.valueOf(1.0F), ComposeComponents.floatConverter, null, 12);
      this.offsetState = StateFactory.create(new IntOffsetPair(0L));
   }

   public final void start() {
      LayerHandle layer = this.layer;
      // start does nothing while layer is null, as it is after reset.
      if (layer != null) {
         ParcelableMutableState runningState = this.runningState;
         // Already running: nothing more is launched.
         if (!(Boolean)runningState.getValue()) {
            ChannelFilter transition = this.transition;
            TadeConfig current;
            if (transition != null) {
               current = ((DelegatingWrapper)transition).delegate.current;
            } else {
               current = null;
            }

            TaskScope scope = this.scope;
            // With no current transition config, only a fading preview is reset to full alpha;
            // otherwise start does nothing.
            if (current == null) {
               if (this.isFading()) {
                  layer.setAlpha(1.0F);
                  TaskLauncher.launch(scope, null, null, new ResetLambda(this, null, (byte)0), 3);
                  return;
               }
            } else {
               // Marked running before launching, so a repeated start cannot launch a second
               // animation.
               runningState.setValue(Boolean.TRUE);
               boolean fading = this.isFading();
               // When not fading, alpha jumps straight to the current value; a fading preview
               // keeps its alpha for the animation.
               if (!fading) {
                  layer.setAlpha(current.value);
               }

               TaskLauncher.launch(scope, null, null, new AnimationFlagLambda(fading, this, current, layer, null), 3);
            }
         }
      }
   }

   public final void refresh() {
      // refresh acts only while the preview is active.
      if ((Boolean)this.activeState.getValue()) {
         ResetLambda lambda = new ResetLambda(this, null, (byte)1);
         TaskLauncher.launch(this.scope, null, null, lambda, 3);
      }
   }

   public final boolean isFading() {
      return (Boolean)this.fadingState.getValue();
   }

   public final void reset() {
      ParcelableMutableState activeState = this.activeState;
      boolean active = (Boolean)activeState.getValue();
      TaskScope scope = this.scope;
      // Each flag is cleared before its cleanup job launches, so a job runs only for a state that
      // was set.
      if (active) {
         activeState.setValue(Boolean.FALSE);
         TaskLauncher.launch(scope, null, null, new ResetLambda(this, null, (byte)2), 3);
      }

      ParcelableMutableState runningState = this.runningState;
      if ((Boolean)runningState.getValue()) {
         runningState.setValue(Boolean.FALSE);
         TaskLauncher.launch(scope, null, null, new ResetLambda(this, null, (byte)3), 3);
      }

      if (this.isFading()) {
         this.fadingState.setValue(Boolean.FALSE);
         TaskLauncher.launch(scope, null, null, new ResetLambda(this, null, (byte)4), 3);
      }

      this.measured = false;
      IntOffsetPair.Companion.getClass();
      this.setOffset(0L);
      this.lastPosition = 9223372034707292159L;
      LayerHandle layer = this.layer;
      if (layer != null) {
         // Released before being nulled. A second reset finds null and skips the release.
         this.layerProvider.releaseGraphicsLayer(layer);
      }

      this.layer = null;
      this.transition = null;
      this.config = null;
      this.target = null;
   }

   public final void setOffset(long offset) {
      IntOffsetPair value = new IntOffsetPair(offset);
      this.offsetState.setValue(value);
   }
}
