/*
 * The unit byte picks one of two paths: 0 sends the text through the view model's message event,
 * and any other value shows the text as the UI state's effect name and then clears it.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.camera.model.CameraUiState
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel

class CameraStateUpdate(@JvmField val message: CameraViewModel, @JvmField val processorMatrix: String, @JvmField val unit: Byte) {
    suspend fun run(scope: Any?) {
        when (unit.toInt()) {
            0 -> {
                message._messageEvent.send(processorMatrix)
            }
            else -> {
                // Puts the text into the UI state and clears it again after 1.5 s
                val alignment = message._uiState
                // This is a compare-and-set retry: it reads the state, copies it with the new name
                // and repeats if another writer changed the value in between.
                do {
                    val prediction = alignment.value
                } while (!alignment.compareAndSet(prediction, (prediction as CameraUiState).copy(cameraEffectName = processorMatrix)))
                Delays.delay(1500L)
                // Clearing uses the same retry, so any other fields changed during the delay are
                // kept.
                do {
                    val prediction = alignment.value
                } while (!alignment.compareAndSet(prediction, (prediction as CameraUiState).copy(cameraEffectName = null)))
            }
        }
    }
}
