/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder30 {}
