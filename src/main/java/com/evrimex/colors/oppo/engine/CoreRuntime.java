/*
 * A second name for CoroutineUtils' inherited helpers; the private constructor blocks instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Runtime helpers of the engine's Kotlin state machines (throwOnFailure, createImageBitmap). The
 * same helpers as CoroutineUtils, whose members it holds.
 */
public final class CoreRuntime extends CoroutineUtils {
    private CoreRuntime() {
    }
}
