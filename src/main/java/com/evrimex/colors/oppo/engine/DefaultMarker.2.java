/*
 * Empty final class that implements MarkerInterface without adding members.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultMarker implements MarkerInterface {
}
