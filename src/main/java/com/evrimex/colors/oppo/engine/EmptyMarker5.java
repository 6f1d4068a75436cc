/*
 * Declares a final class that has no declared fields, constructors or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker5 {
}
