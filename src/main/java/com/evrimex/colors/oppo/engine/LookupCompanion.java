/*
 * Empty final class, instantiated by OperatingMode as its Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class LookupCompanion {
}
