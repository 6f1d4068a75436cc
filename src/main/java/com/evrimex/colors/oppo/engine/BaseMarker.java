/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker {}
