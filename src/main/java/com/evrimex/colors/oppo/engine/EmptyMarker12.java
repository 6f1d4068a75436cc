/*
 * Final class with no fields, methods or explicit constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker12 {
}
