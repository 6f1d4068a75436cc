package com.evrimex.colors.oppo.engine;

public final class ItemProviderHolder {
    /**
     * Begins with a 16-slot Interval array.
     */
    public final ObjectBuffer intervals = new ObjectBuffer(new Interval[16], 0);
}
