/*
 * Singleton effect stage. execute takes the object at argument index 0, casts it to EffectCallback
 * and passes it to the listener's onEffect; the other parameters are not used.
 */
package com.evrimex.colors.oppo.engine;

public final class SobelSamplerStage extends ShaderEffect {
    public static final SobelSamplerStage INSTANCE = new SobelSamplerStage(0, 1, 1);

    public SobelSamplerStage(int first, int second, int third) { super(first, second, third); }

    @Override
    public void execute(ArgumentReader obj, OperationTarget rotation,
                        Output output, ColorEventListener context, ListIndexSource source) {
        context.onEffect((EffectCallback) obj.objectAt(0));
    }
}
