/*
 * Empty final class with no members or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedMarker4 {}
