/*
 * Immutable bundle of the parts one pipeline component refers to: three StageRef links, a zoom
 * state machine, an animation object, a channel filter and a codec filter. All are stored as
 * given, without checks. Because equals is not overridden, two configs are equal only when they
 * are the same object.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineConfig2 implements PipelineComponent {
   public final StageRef primaryRef;
   public final ZoomStateMachine zoomState;
   public final StageRef secondaryRef;
   public final AnimationObject animation;
   public final ChannelFilter channelFilter;
   public final CodecFilter codecFilter;
   public final StageRef tertiaryRef;

   public PipelineConfig2(StageRef primaryRef, ZoomStateMachine zoomState, StageRef secondaryRef, AnimationObject animation, ChannelFilter channelFilter, CodecFilter codecFilter, StageRef tertiaryRef) {
      this.primaryRef = primaryRef;
      this.zoomState = zoomState;
      this.secondaryRef = secondaryRef;
      this.animation = animation;
      this.channelFilter = channelFilter;
      this.codecFilter = codecFilter;
      this.tertiaryRef = tertiaryRef;
   }
}
