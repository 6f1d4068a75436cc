/*
 * Declares an empty final class with no members or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyPlaceholderTwo {
}
