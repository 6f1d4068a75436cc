/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedStateMarker {
}
