/*
 * Declares an interface with no methods or constants, usable as a marker type.
 */
package com.evrimex.colors.oppo.engine;

public interface EmptyMarker54 {
}
