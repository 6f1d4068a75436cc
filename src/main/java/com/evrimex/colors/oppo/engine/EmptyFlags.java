/*
 * Declares a final class with no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyFlags {
}
