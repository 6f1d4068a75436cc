/*
 * Declares a final class with no fields, constructors or methods beyond the defaults.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder39 {
}
