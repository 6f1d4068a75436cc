/*
 * Declares an empty final class that has no fields or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyPlaceholder5{
}
