/*
 * Declares an empty final class that carries no state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedSlot {
}
