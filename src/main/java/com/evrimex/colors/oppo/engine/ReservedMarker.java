/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedMarker {
}
