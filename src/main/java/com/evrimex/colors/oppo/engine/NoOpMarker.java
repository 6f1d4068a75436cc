/*
 * Implements StateMarker while declaring no fields or methods itself.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpMarker implements StateMarker {
}
