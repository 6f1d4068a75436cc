/*
 * A one-argument function reference to registerAllExtensions: invoking it casts the argument to
 * ScopedCache, registers all extensions into it and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterExtensionsFunction extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * The arity, owner, name and descriptor identify the referenced method for reflection and
     * equality.
     */
    public static final RegisterExtensionsFunction INSTANCE = new RegisterExtensionsFunction(1, ExtensionsRegistrar.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    public RegisterExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object registry) {
        // An argument that is not a ScopedCache raises a ClassCastException here.
        ExtensionsRegistrar.registerAll((ScopedCache) registry);
        return UnitValue.INSTANCE;
    }
}
