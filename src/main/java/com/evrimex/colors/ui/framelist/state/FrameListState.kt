/*
 * Holds the frame list for a composable and loads it when the state enters composition.
 * onRemembered starts a coroutine scope on the IO dispatcher, fetches the frames there, then
 * appends them to a snapshot list on the main thread so readers recompose. Being forgotten or
 * abandoned cancels the scope.
 */
package com.evrimex.colors.ui.framelist.state

import android.content.Context
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renrevik.imagelocal.frame.entity.ImageFrameArgs
import com.renrevik.imagelocal.frame.entity.obtainAllFrames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrameListState(
    private val context: Context
) : RememberObserver {

    /**
     * Non-null only from onRemembered until cancellation, and onRemembered checks it to avoid
     * starting a second load.
     */
    private var rememberScope: CoroutineScope? = null
    /**
     * Starts empty, so readers see no frames until the load appends its result.
     */
    val frameList: SnapshotStateList<ImageFrameArgs> = mutableStateListOf()

    /**
     * Runs when remembering never completed, and cancelling here stops any load still in flight.
     */
    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // A repeat call while a scope exists returns early, so the frames are not fetched twice.
        if (rememberScope != null) return

        // SupervisorJob keeps one failing child from cancelling the whole scope.
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        rememberScope = newScope

        newScope.launch {
            val result = context.obtainAllFrames()
            // The snapshot list is changed on the main thread.
            withContext(Dispatchers.Main) {
                frameList.addAll(result)
            }
        }
    }
}
