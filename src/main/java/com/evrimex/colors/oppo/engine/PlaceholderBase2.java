/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PlaceholderBase2 {
}
