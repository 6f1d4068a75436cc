/*
 * Declares an empty final class with no fields or methods, so its instances carry no state.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker18 {
}
