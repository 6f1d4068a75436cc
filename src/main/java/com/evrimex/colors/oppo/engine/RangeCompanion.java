/*
 * Type without members, used only as the type of the MutableRange.Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class RangeCompanion {
}
