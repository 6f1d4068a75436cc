/*
 * Final class with no fields or methods beyond its default constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedStub {
}
