/*
 * An empty holder class. AtmosphereHistory keeps one shared instance of it in its static Companion
 * field.
 */
package com.evrimex.colors.oppo.engine;

public final class AtmosphereHistoryCompanion {
}
