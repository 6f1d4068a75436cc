/*
 * Function reference object that exposes ActionHolder.loadFunction as a two-argument lambda:
 * invoke takes the receiver and a ProtoFunction and returns what loadFunction returns.
 */
package com.evrimex.colors.oppo.engine;

public final class LoadFunctionReference extends ReceiverFunction implements BinaryLambda {
    /**
     * Singleton reference built with arity 2, owner ActionHolder, the member name, its JVM
     * signature and flags 0.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, ActionHolder.class, "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lkotlin/reflect/jvm/internal/impl/descriptors/SimpleFunctionDescriptor;",
            0);

    public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object proto) {
        ActionHolder actionHolder = (ActionHolder) receiver;
        ProtoFunction function = (ProtoFunction) proto;
        // Both getClass calls are null checks, so a null receiver or proto throws
        // NullPointerException before loadFunction runs.
        actionHolder.getClass();
        function.getClass();
        return actionHolder.loadFunction(function);
    }
}
