/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantsHolder12 {
}
