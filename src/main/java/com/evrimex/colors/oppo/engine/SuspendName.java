/*
 * Holds the ClassRequest for "kotlin.suspend"; class loading also builds a CallableName.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SuspendName {
    public static final ClassRequest suspendRequest = new ClassRequest("kotlin.suspend");

    static {
        new CallableName(BuiltinPackages.kotlinPackage, Name.identifier("suspend"));
    }
}
