package com.evrimex.colors.oppo.engine;

/**
 * Singleton state marker, available via {@link #INSTANCE}.
 */
public final class ActiveState implements Placeholder26 {

    /**
     * Use this shared instance; toString always returns the text Active.
     */
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
