/*
 * Singleton ReceiverOwner whose owner-class lookup always throws SpectralProcessor, because
 * reflection on local declarations is not supported.
 */
package com.evrimex.colors.oppo.engine;

public final class LocalDeclarationReflector extends ReceiverOwner {

    public static final LocalDeclarationReflector instance = new LocalDeclarationReflector();

    @Override
    public final Class getOwnerClass() {
        throw new SpectralProcessor("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
