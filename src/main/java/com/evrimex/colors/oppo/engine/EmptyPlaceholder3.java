/*
 * An empty final class that declares no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyPlaceholder3 {}
