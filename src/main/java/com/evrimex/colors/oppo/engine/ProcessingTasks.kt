package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * While the session still has an active job, polls the elapsed time every 100 ms and raises
 * the session's progress, mapping the elapsed share of [expectedDuration] onto 15..95.
 */
class ProgressTicker(
    private val session: ProcessingSession,
    private val elapsedMillis: () -> Long,
    private val expectedDuration: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && session.activeJob != null) {
            val elapsed = elapsedMillis()
            // A zero or negative reading leaves progress unchanged for this tick.
            if (elapsed > 0L) {
                // Maps the elapsed share onto 15..95: with expectedDuration 4000 and elapsed 1000,
                // 0.25 * 80 = 20, giving 35. Overrunning the expected time stays at 95.
                val percent = ((elapsed.toFloat() / expectedDuration).coerceIn(0f, 1f) * 80f).toInt().coerceIn(0, 80) + 15
                // Takes the maximum so the ticker never lowers progress that something else has
                // already raised.
                session.state.update { it.copy(progress = max(it.progress, percent)) }
            }
            delay(100.milliseconds)
        }
    }
}

/** Works on a mutable ARGB_8888 copy of [bitmap] on the default dispatcher. */
class BitmapRenderJob(
    private val bitmap: Bitmap,
    private val list: List<Int>,
    private val duration: Long
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Rendering runs on this mutable copy, so the caller's bitmap is left untouched.
        val mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        return withContext(Dispatchers.Default, BitmapRenderTask(mutable, duration, list))
    }
}
