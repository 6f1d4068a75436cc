/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractBase {}
