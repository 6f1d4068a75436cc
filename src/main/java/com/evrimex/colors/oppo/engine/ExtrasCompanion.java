/*
 * Memberless class; CreationExtras keeps one instance in its Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class ExtrasCompanion {
}
