/*
 * Declares an empty final class with no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyPlaceholder2 {}
