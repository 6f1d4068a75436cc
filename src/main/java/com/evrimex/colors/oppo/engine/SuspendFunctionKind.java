/*
 * Names the "KSuspendFunction" family of types through IndexedNamePath, given a base package, a
 * class-name prefix and an index.
 */
package com.evrimex.colors.oppo.engine;

public final class SuspendFunctionKind extends IndexedNamePath {
    /**
     * Shared instance naming "KSuspendFunction" types, reusing the index from
     * SuspendFunctionKind2.SUSPEND_FUNCTION.
     */
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind(TypeRegistry.basePackage, "KSuspendFunction",
            SuspendFunctionKind2.SUSPEND_FUNCTION.index);

    /**
     * Passes all three arguments to IndexedNamePath unchanged and adds no state of its own.
     */
    public SuspendFunctionKind(QualifiedName packageName, String classNamePrefix, int index) {
        super(packageName, classNamePrefix, index);
    }
}
