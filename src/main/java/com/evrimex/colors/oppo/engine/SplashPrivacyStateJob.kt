/*
 * Applies the result of the splash privacy prompt to SplashViewModel's UI state. If privacy is
 * refused, it marks the state as waiting and clears ToggleState2.active. If privacy is accepted,
 * it keeps the splash visible for at least 500ms from startTime, hides loading and sends
 * CheckPhotoAccess. Both paths log the waiting flag at INFO.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.time.DurationUnit
import renrevik.core.service.ui.splash.SplashViewModel

class SplashPrivacyStateJob(
    val startTime: Long,
    val model: SplashViewModel
) {
    suspend operator fun invoke(privacyAccepted: Boolean) {
        if (!privacyAccepted) {
            val uiState = model._uiState as AtomicValueFlow<SplashUiState>
            // This compare-and-set loop retries with a fresh copy until no other update has landed
            // between the read and the write.
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(value, value.copy(isWaitingForPrivacyResult = true))) break
            }
            ToggleState2.active.set(false)
        } else {
            val elapsed = System.currentTimeMillis() - startTime
            // For example, a start 120ms ago leaves 380ms to wait, while 500ms or more already
            // elapsed skips the delay.
            val remainingTime = 500L - elapsed
            if (remainingTime > 0) {
                DelayRunner.delayDuration(DurationConversions.toDuration(remainingTime, DurationUnit.MILLISECONDS))
            }

            val uiState = model._uiState as AtomicValueFlow<SplashUiState>
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(value, value.copy(showLoading = false))) {
                    model._effectChannel.send(SplashEffectBundle.CheckPhotoAccess)
                    break
                }
            }
        }

        val logger = model.logger as TagLogger
        if (Log.isLoggable(
                logger.tag,
                Log.INFO
            )
        ) Log.i(
            logger.tag,
            "Splash privacy dialog state: ${(model._uiState as AtomicValueFlow<SplashUiState>).value.isWaitingForPrivacyResult}"
        )
    }
}
