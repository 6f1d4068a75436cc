/*
 * Abstract holder whose only member is one shared companion instance, created when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BeyondBoundsDirections {
    public static final BeyondBoundsDirectionsCompanion Companion = new BeyondBoundsDirectionsCompanion();
}
