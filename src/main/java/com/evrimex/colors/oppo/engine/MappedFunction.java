/*
 * A Function1 that returns its captured map for any argument, null included, without copying it.
 * Every caller therefore shares that one map and sees later changes to it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The metadata function of an entry added by key (EntryRegistry.addArrayEntry, case 26): whatever
 * key it is given, it returns the metadata map it was built with.
 */
public final class MappedFunction implements Function1 {
    public final Map map;
    public final byte caseId;

    public MappedFunction(Map map, byte caseId) {
        this.map = map;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object key) {
        // The key is ignored: every key of the entry shares the same metadata.
        return this.map;
    }
}
