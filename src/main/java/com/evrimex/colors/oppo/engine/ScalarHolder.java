package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

/**
 * Declares no fields, constructors or methods.
 *
 * Has no members, so instances carry no state.
 */
public final class ScalarHolder {
    public static final ScalarHolderCompanion Companion = new ScalarHolderCompanion();

    static {
        new ScalarHolder(StateFlowFactory.DEFAULT_INDEX);
    }

    public ScalarHolder(final ScalarSource scalarSource) {
        super();
        // Throws NullPointerException when scalarSource is null, before anything else runs.
        scalarSource.getClass();
        new LinkedHashMap();
    }
}
