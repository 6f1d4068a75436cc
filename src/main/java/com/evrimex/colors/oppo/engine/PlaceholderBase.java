/*
 * Empty abstract base type with no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PlaceholderBase {
}
