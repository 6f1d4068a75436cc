/*
 * Final class with no members; only the type itself can be referenced.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedGroup {
}
