package com.evrimex.colors.oppo.engine;

public final class FilterSelector {

    /**
     * Types 1 and 2 get their own lists; any other value falls back to DEFAULT.
     */
    public final ImmutableObjectList select(int type) {
        if (type == 2) {
            return AttenuateConstants.forTypeTwo;
        }
        if (type == 1) {
            return AttenuateConstants.forTypeOne;
        }
        // The value is unused; the read only initializes the holder class.
        Collector unused = CollectorHolder2.instance;
        return ImmutableObjectList.DEFAULT;
    }
}
