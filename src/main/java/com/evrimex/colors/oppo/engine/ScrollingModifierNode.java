/*
 * Concrete BaseNode subtype that adds no state or behaviour; its constructor passes all eight
 * arguments unchanged, and in the same order, to BaseNode.
 */
package com.evrimex.colors.oppo.engine;

public final class ScrollingModifierNode extends BaseNode {
    public ScrollingModifierNode(ValueSourceHolder valueSourceHolder, PacketSpec packetSpec, ValueSetter valueSetter, float f, SamplerSpec samplerSpec, StateMachine stateMachine, LayoutDirection layoutDirection, BinaryLambda binaryLambda) {
        super(valueSourceHolder, packetSpec, valueSetter, f, samplerSpec, stateMachine, layoutDirection, binaryLambda);
    }
}
