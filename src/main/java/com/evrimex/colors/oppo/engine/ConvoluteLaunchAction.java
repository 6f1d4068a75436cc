/*
 * Starts an animation run when invoked with a Long frame time. It builds a FrameScope from the
 * start value, the source's converter and target value, the initial velocity and a
 * ClearFactorAction over the state holder. It then hands that scope to Pipeline.runFrame together
 * with the scale, source, state holder and callback. The new FrameScope is stored in the shared
 * holder only after runFrame returns.
 */
package com.evrimex.colors.oppo.engine;

public final class ConvoluteLaunchAction implements UnaryFunction {

    public final ValueHolder2 holder;
    public final Object startValue;
    public final AnimationSource scope;
    public final VelocityVector velocity;
    public final AnimationStateHolder stateHolder;
    public final float scale;
    public final UnaryFunction unaryFunction;

    public ConvoluteLaunchAction(ValueHolder2 holder,
                                 Object startValue,
                                 AnimationSource scope,
                                 VelocityVector velocity,
                                 AnimationStateHolder stateHolder,
                                 float scale,
                                 UnaryFunction unaryFunction) {
        this.holder = holder;
        this.startValue = startValue;
        this.scope = scope;
        this.velocity = velocity;
        this.stateHolder = stateHolder;
        this.scale = scale;
        this.unaryFunction = unaryFunction;
    }

    @Override
    public final Object invoke(Object p1) {

        AnimationSource animationSource;
        long p1Long;
        UnitValue unitValue;
        Object obj;
        Object animAlpha;

        unitValue = UnitValue.INSTANCE;
        p1Long = (Long) p1;
        animationSource = this.scope;
        obj = this.startValue;

        ColorConvolution
                colorConvolution =
                animationSource.converter();

        animAlpha = animationSource.targetValue();

        AnimationStateHolder animationState = this.stateHolder;
        // ClearFactorAction in mode 1 is bound to the same state holder that runFrame receives,
        // and FrameScope keeps it as its final argument.
        ClearFactorAction clearFactorAction =
                new ClearFactorAction(animationState, (byte) 1);

        VelocityVector
                vector = this.velocity;

        // The frame time is used both as the start time and as the last frame time
        FrameScope mainTracker =
                new FrameScope(
                        obj, colorConvolution, vector, p1Long, animAlpha, p1Long,
                        clearFactorAction );

        Pipeline.runFrame(mainTracker,
                p1Long, this.scale, animationSource, animationState, this.unaryFunction);

        // The assignment comes after runFrame, so code that reads holder.value during that first
        // frame still sees the previous value.
        holder.value = mainTracker;

        return unitValue;
    }
}
