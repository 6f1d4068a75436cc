/*
 * Compose entry points for reading flows as state, handling back presses and converting an
 * ImageBitmap. Each one forwards to a single library call with no state of its own. Several names
 * share one implementation, so any of them may be used.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Compose helpers that R8 merged into one class, under the names the decompiled callers use, each
 * with the parameters the Java passes (composer and flags last):
 * - collectAsState(flow) and its other names: StateFlow.collectAsState();
 * - collectAsStateWithLifecycle(flow): lifecycle-runtime-compose's collectAsStateWithLifecycle();
 * - collectFlowAsState(flow, initial): Flow.collectAsState(initial);
 * - backHandler(enabled, onBack) and its other names: activity-compose's BackHandler;
 * - toBitmap(imageBitmap): ImageBitmap.asAndroidBitmap().
 */
object BitmapConverter {
    @Composable
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    @Composable
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    @Composable
    @JvmStatic
    fun <T> observe(flow: StateFlow<T>): State<T> = flow.collectAsState()

    @Composable
    @JvmStatic
    fun <T> collectAsStateWithLifecycle(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()

    @Composable
    @JvmStatic
    fun <T> collectFlowAsState(flow: Flow<T>, initial: T): State<T> = flow.collectAsState(initial)

    @Composable
    @JvmStatic
    fun backHandler(enabled: Boolean = true, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    @Composable
    @JvmStatic
    fun handleBack(enabled: Boolean = true, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    @Composable
    @JvmStatic
    fun bind(enabled: Boolean = true, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    @JvmStatic
    fun toBitmap(imageBitmap: ImageBitmap): Bitmap = imageBitmap.asAndroidBitmap()
}
