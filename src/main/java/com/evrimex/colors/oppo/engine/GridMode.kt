package com.evrimex.colors.oppo.engine

/**
 * The camera preview's grid overlay: none, rule of thirds, golden ratio, diagonal, spiral or a
 * centre cross. NoGrid is the CameraUiState default.
 */
sealed interface GridMode
