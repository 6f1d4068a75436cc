/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder10 {}
