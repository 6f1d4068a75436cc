/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyStub7 {}
