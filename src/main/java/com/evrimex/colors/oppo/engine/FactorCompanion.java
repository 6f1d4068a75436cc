/*
 * Empty class with no members; ClosableHolder exposes one instance as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class FactorCompanion {
}
