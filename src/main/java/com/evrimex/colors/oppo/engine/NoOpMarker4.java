/*
 * An empty class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpMarker4 {}
