package com.evrimex.colors.oppo.engine

/**
 * The camera's self-timer setting: off, 3 seconds or 10 seconds (TimerOff, TimerThreeSeconds,
 * TimerTenSeconds). Off is the CameraUiState default.
 */
sealed interface TimerMode
