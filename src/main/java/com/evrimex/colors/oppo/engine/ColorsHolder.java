/*
 * Abstract ColorsSurface that exposes one shared ColorsCompanion as Companion.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorsHolder extends ColorsSurface {
    public static final ColorsCompanion Companion = new ColorsCompanion();
}
