/*
 * State and work for one AI image page. ImageAigcState loads the picked photo into source as soon
 * as it is built, runs service jobs over it through process or launchJob, keeps the latest output
 * in result, and saves it on request. AigcStatus tells the page's dialog which of these is
 * happening. All work is launched in the scope passed in, so that scope's lifetime bounds every
 * job.
 */
package com.renrevik.imageaigc.state

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.uriToImageBitmapMaxSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the page's dialog shows. Processing blocks the page until the job answers.
 */
sealed interface AigcStatus {
    /**
     * No dialog is shown.
     */
    object Idle : AigcStatus
    data class Processing(val message: String) : AigcStatus
    /**
     * Shown until dismissDialog resets status to Idle.
     */
    data class Failed(val message: String) : AigcStatus
    /**
     * Carries the saved image's Uri; the page's dialog only reports success.
     */
    data class Saved(val uri: Uri) : AigcStatus
}

/**
 * The state of one AI page: the picked photo, the service's result and the dialog status. Work
 * runs off the main thread in scope; state is written back on the scope's own thread.
 */
class ImageAigcState(
    private val context: Context,
    val imageUri: Uri,
    private val scope: CoroutineScope,
) {
    // The photo as sent to the service, at most 2048 px on its longer side.
    var source: Bitmap? by mutableStateOf(null)
    /**
     * Null until a job succeeds. Once it is set, the page shows it in place of source.
     */
    var result: Bitmap? by mutableStateOf(null)
    var status: AigcStatus by mutableStateOf(AigcStatus.Idle)

    /**
     * Loading starts in the constructor, so building the state also starts the decode. On failure,
     * source stays null and status explains why.
     */
    init {
        scope.launch {
            try {
                // IntSize(MAX_SIDE, MAX_SIDE) passes the same bound for width and height, so
                // portrait and landscape photos get the same limit.
                source = withContext(Dispatchers.IO) {
                    context.uriToImageBitmapMaxSize(imageUri, IntSize(MAX_SIDE, MAX_SIDE)).asAndroidBitmap()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                status = AigcStatus.Failed("图片已损坏或格式不受支持，请重新选择图片")
            }
        }
    }

    /**
     * Sends the current photo through job. Does nothing until the photo has loaded. A failure
     * keeps the earlier result and shows the service's message.
     */
    fun process(job: suspend (Bitmap) -> Result<Bitmap>) {
        // Captured once, so the job keeps working on the bitmap it started with.
        val image = source ?: return
        // A success replaces result, but the next process still starts from source, not from that
        // result.
        launchJob("处理中...", { job(image) }) { result = it }
    }

    /**
     * Runs job behind the processing dialog and hands its picture to onSuccess; a failure shows
     * the service's message and calls nothing.
     */
    fun launchJob(message: String, job: suspend () -> Result<Bitmap>, onSuccess: (Bitmap) -> Unit) {
        // Set before the launch, so the processing dialog is up even before the job starts
        // running.
        status = AigcStatus.Processing(message)
        scope.launch {
            // onSuccess runs before status returns to Idle, so the new picture is in place when
            // the dialog closes.
            job()
                .onSuccess {
                    onSuccess(it)
                    status = AigcStatus.Idle
                }
                .onFailure {
                    // A failure with no message falls back to a generic text.
                    status = AigcStatus.Failed(it.message ?: "处理失败，请稍后重试")
                }
        }
    }

    /**
     * Saves the result to the gallery. Does nothing when there is no result yet.
     */
    fun save() {
        // result is read once, so a job that finishes during the save does not change the picture
        // being saved.
        val bitmap = result ?: return
        scope.launch {
            try {
                // Writing the image runs on IO, and the returned Uri goes into the Saved status.
                val uri = withContext(Dispatchers.IO) { context.downloadImage(bitmap) }
                status = AigcStatus.Saved(uri)
            } catch (e: Exception) {
                e.printStackTrace()
                status = AigcStatus.Failed("保存失败，请稍后重试")
            }
        }
    }

    /**
     * The Failed and Saved dialogs call this to return status to Idle.
     */
    fun dismissDialog() {
        status = AigcStatus.Idle
    }

    companion object {
        const val MAX_SIDE = 2048
    }
}
