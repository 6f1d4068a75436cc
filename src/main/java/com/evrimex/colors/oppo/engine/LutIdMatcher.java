/*
 * Predicate that reports as a Boolean whether a LutItem has the same id as the target given at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import kotlin.jvm.internal.Intrinsics;

public final class LutIdMatcher implements UnaryFunction {

    public final byte mode;

    public final LutItem target;

    public LutIdMatcher(LutItem lutItem, byte b) {
        this.mode = b;
        this.target = lutItem;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        LutItem lutItem = this.target;
        LutItem it = (LutItem) obj;
        boolean matches = true;
        // Both branches make the same comparison, so the result never depends on mode. Kotlin's
        // Intrinsics.areEqual uses equals and treats two null ids as equal.
        switch (b) {
            case 0:
                if (!Intrinsics.areEqual(it.getId(), lutItem.getId())) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                if (!Intrinsics.areEqual(it.getId(), lutItem.getId())) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }
}
