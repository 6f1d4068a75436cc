/*
 * Empty final class with no members or behaviour of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker7 {}
