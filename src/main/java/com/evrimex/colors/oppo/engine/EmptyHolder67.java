/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder67 {
}
