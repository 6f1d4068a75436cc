/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHelper4 {}
