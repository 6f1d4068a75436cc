/*
 * Declares an empty final class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder37 {}
