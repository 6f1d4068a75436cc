/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder62 {
}
