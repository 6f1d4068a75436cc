/*
 * Final class with no members; it cannot be subclassed and carries no state.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker29 {
}
