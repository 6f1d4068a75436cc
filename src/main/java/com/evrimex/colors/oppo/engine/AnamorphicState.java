/*
 * A mutable holder with no behavior: a ZoomStateMachine made once per instance, plus public flags,
 * a transition state and two filters.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicState {
    public final ZoomStateMachine stateMachine = new ZoomStateMachine();
    public boolean active;
    public TransitionState transitionState;
    public boolean consumed;
    public ChannelFilter channelFilter;
    public CodecFilter codecFilter;
}
