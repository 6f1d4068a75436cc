/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderMarkerTwo {
}
