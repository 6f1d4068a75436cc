/*
 * Empty final class with no members, used as a marker type.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker37 {}
