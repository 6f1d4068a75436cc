/*
 * Empty final class with no state, fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderMarker9 {
}
