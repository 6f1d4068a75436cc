/*
 * Declares no members; ColorModels holds one instance as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorModelsCompanion {}
