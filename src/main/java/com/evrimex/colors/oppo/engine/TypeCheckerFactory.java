/*
 * Builds a za8 after applying mask defaults: bit 2 forces allowStubs on, bit 4 uses
 * TypeSystemContext2.INSTANCE, and bit 8 uses TypePreparation.DEFAULT. The third argument is
 * always true.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public abstract class TypeCheckerFactory {

    public static za8 create(boolean allowErrors, boolean allowStubs, TypeSystemContext context, TypePreparation preparation, int mask) {
        allowStubs = ((mask & 2) != 0) ? true : allowStubs;
        context = ((mask & 4) != 0) ? TypeSystemContext2.INSTANCE : context;
        preparation = ((mask & 8) != 0) ? TypePreparation.DEFAULT : preparation;
        return new za8(allowErrors, allowStubs, true, context, preparation, KotlinTypeMarkerMapper.INSTANCE);
    }

    public static EffectSettings cached;
}
