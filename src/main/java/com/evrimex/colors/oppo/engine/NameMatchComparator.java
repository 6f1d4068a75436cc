/*
 * Classifies how two type holders relate by name. The result is 1 when both are NamedReferences
 * with equal names and both pass ReferenceChecks.isPrimary, 2 when the names match and exactly one
 * passes, and 3 otherwise; defaultKind also returns 3.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class NameMatchComparator implements SizeQuerier {
    @Override
    public final int matchKind(TypeHolder capturingType, TypeHolder superType,
                                       TypeContext typeSystemContext) {
        // These getClass calls make a null argument throw NullPointerException before any check
        // runs.
        capturingType.getClass();
        superType.getClass();
        if (superType instanceof NamedReference && capturingType instanceof NamedReference) {
            // Intrinsics.areEqual treats two null names as equal.
            if (Intrinsics.areEqual(
                    ((NamedReference) superType).getName(),
                    ((NamedReference) capturingType).getName())) {
                if (ReferenceChecks.isPrimary((NamedReference) superType)
                        && ReferenceChecks.isPrimary((NamedReference) capturingType)) {
                    return 1;
                }
                // Reached only when the two are not both primary, so passing here means exactly
                // one is; with neither primary, control falls through to 3.
                if (ReferenceChecks.isPrimary((NamedReference) superType)
                        || ReferenceChecks.isPrimary((NamedReference) capturingType)) {
                    return 2;
                }
            }
        }
        return 3;
    }

    @Override
    public final int defaultKind() {
        return 3;
    }
}
