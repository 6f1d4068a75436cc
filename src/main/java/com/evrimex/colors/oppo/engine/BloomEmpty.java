/*
 * Final class with no fields, no methods and no declared constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class BloomEmpty {
}
