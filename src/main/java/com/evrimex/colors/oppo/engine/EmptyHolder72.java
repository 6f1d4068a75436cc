/*
 * Declares a class with no fields or methods, so instances carry no state.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder72 {
}
