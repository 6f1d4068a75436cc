/*
 * Final class with no fields, no declared constructor and no methods.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedStub2 {
}
