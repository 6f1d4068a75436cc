/*
 * Defines the suspend-function kind as a singleton built in a static initializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SuspendFunctionKind2 extends IndexedNamePath {
    public static final SuspendFunctionKind2 SUSPEND_FUNCTION;

    static {
        ClassRequest typeRegistry = TypeRegistry.ROOT;
        // The index sits one below the plain function kind's, for example 4 if FUNCTION.index were
        // 5.
        int i = FunctionKind2.FUNCTION.index - 1;
        SUSPEND_FUNCTION = new SuspendFunctionKind2(typeRegistry, "SuspendFunction", i);
    }

    public SuspendFunctionKind2(ClassRequest classRequest, String str, int i) {
        super(classRequest, str, i);
    }
}
