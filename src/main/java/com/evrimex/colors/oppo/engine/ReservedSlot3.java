/*
 * An empty final class with no fields or methods.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedSlot3 {
}
