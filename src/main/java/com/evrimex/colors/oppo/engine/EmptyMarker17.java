/*
 * Empty final class with no members, usable only as a type.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker17 {}
