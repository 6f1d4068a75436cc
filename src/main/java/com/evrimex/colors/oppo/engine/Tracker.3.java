package com.evrimex.colors.oppo.engine;

public final class Tracker implements Transform {
    /**
     * Tracker has no fields, so this one shared instance is enough.
     */
    public static final Tracker INSTANCE = new Tracker();
}
