/*
 * Member-less final class; it carries no state and offers no behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class ReservedMarker2 {
}
