/*
 * Final class with no fields, methods or declared constructors of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class UnusedMarker4 {
}
