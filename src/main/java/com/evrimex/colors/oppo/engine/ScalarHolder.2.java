package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public final class ScalarHolder
{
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
