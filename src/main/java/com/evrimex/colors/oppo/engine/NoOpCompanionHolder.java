/*
 * An abstract base with no instance members, only a static NoOpMarker4 companion.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NoOpCompanionHolder {

    /**
     * Created once at class initialization and shared through every subclass.
     */
    public static final NoOpMarker4 Companion = new NoOpMarker4();
}
