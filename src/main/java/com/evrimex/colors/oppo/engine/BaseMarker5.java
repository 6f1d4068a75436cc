/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker5 {}
