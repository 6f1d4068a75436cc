/*
 * Final class with an empty body, holding no state and no methods.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedToken {
}
