/*
 * Exposes CoroutineUtils' static helpers under another class name, and it cannot be instantiated.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Core helpers of the engine's Kotlin state machines (throwOnFailure, createImageBitmap). The same
 * helpers as CoroutineUtils, whose members it holds.
 */
public final class CoreFunctions extends CoroutineUtils {
    private CoreFunctions() {
    }
}
