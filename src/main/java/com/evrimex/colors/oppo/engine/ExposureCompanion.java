/*
 * Empty final class, instantiated by Exposure as its Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class ExposureCompanion {
}
