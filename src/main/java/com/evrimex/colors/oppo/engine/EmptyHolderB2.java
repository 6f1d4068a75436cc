/*
 * Declares an empty final class with no members at all.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolderB2 {}
