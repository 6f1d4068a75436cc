/*
 * A final class with no members; only its type is usable.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker60 {
}
