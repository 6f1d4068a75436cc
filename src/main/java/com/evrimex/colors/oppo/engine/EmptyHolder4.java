/*
 * Declares an empty final class with no fields, no methods and no state.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder4 {
}
