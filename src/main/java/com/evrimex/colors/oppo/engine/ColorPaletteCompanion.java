/*
 * Declares no members; ColorPalette holds one instance as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorPaletteCompanion {}
