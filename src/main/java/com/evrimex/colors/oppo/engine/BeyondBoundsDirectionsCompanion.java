/*
 * Empty final class whose one shared instance is BeyondBoundsDirections.Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class BeyondBoundsDirectionsCompanion {
}
