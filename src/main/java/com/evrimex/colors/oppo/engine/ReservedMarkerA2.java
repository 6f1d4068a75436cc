/*
 * Empty final class with no members, state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedMarkerA2 {
}
