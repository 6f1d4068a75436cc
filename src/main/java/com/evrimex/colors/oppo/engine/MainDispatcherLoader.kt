/*
 * Exposes Dispatchers.Main to Java as a static getter. Nothing is cached, so every read goes back
 * to kotlinx.coroutines.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The main dispatcher that kotlinx.coroutines loads for the platform (Dispatchers.Main). Read on
 * each access: where no main dispatcher is present, its immediate form throws, and callers fall back.
 */
object MainDispatcherLoader {
    @JvmStatic
    val DISPATCHER: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
