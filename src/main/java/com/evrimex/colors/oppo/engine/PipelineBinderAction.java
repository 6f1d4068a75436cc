/*
 * Runs a fetch step and then forwards each incoming u94 to a wrapped action. On every call it
 * builds a FetchImageFramesBlock from the binding and the two setters, hands that block to
 * CoroutineBuilders.launch in the stored scope, and then passes the same u94 to action.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineBinderAction extends ch2 implements UnaryFunction
{
    public final spectralPacket scope;
    public final UnaryFunction action;
    public final ValueBinding binding;
    public final ValueSetter estimator;
    public final ValueSetter factor;

    public PipelineBinderAction(
            spectralPacket scope,
            UnaryFunction action,
            ValueBinding binding,
            ValueSetter estimator,
            ValueSetter factor)
    {
        super(1);
        this.scope = scope;
        this.action = action;
        this.binding = binding;
        this.estimator = estimator;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object o)
    {
        u94 u = (u94) o;
        long packedValue = u.packedValue;
        ValueSetter factor = this.factor;
        ValueBinding binding = this.binding;
        ValueSetter estimator = this.estimator;
        // A new block is built on every call. The byte 18 selects its behaviour inside
        // FetchImageFramesBlock.
        FetchImageFramesBlock block = new FetchImageFramesBlock(binding, estimator, factor, null, (byte) 18);
        CoroutineBuilders.launch(scope, null, null, block, 3);
        // The action runs after launch returns, and receives the original u94 unchanged.
        action.invoke(u);
        return UnitValue.INSTANCE;
    }
}
