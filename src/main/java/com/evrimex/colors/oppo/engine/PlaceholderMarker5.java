/*
 * Declares an empty final class that has no members and no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderMarker5 {
}
