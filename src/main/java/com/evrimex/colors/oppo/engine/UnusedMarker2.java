/*
 * An empty final class that has only the implicit default constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class UnusedMarker2 {
}
