/*
 * Wraps a TypeCollector in a one-argument function that takes a member name and returns the
 * collector's descriptors for the matching members. Mode 0 resolves functions through the
 * collector's scope, and every other mode resolves variables. Both use the non-tracked lookup
 * scope.
 */
package com.evrimex.colors.oppo.engine;

public final class ScopedDetectorFunction implements UnaryFunction {
    public final byte mode;
    public final TypeCollector collector;

    public ScopedDetectorFunction(TypeCollector typeCollector, byte mode) {
        this.mode = mode;
        this.collector = typeCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        // Every lookup made by this function uses the same location, whatever the mode.
        LookupScope location = LookupScope.FOR_NON_TRACKED_SCOPE;
        TypeCollector implementations = this.collector;
        switch (currentMode) {
            case 0:
                MemberName name = (MemberName) obj;
                if (name != null) {
                    TypeCollector typeCollector = implementations;
                    return typeCollector.collectDescriptors(name, typeCollector.getScope().resolveFunctions(name, location));
                }
                // A null name goes to reportNull with a branch-specific code, 8 for functions or 4
                // for variables. If reportNull returns, throw null raises a NullPointerException.
                TypeCollector.reportNull(8);
                throw null;
            default:
                MemberName name2 = (MemberName) obj;
                if (name2 != null) {
                    TypeCollector typeCollector2 = implementations;
                    return typeCollector2.collectDescriptors(name2, typeCollector2.getScope().resolveVariables(name2, location));
                }
                TypeCollector.reportNull(4);
                throw null;
        }
    }
}
