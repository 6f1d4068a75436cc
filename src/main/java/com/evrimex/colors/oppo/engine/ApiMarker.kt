package com.evrimex.colors.oppo.engine

/**
 * A marker annotation without arguments, put on the engine's API interfaces (TextInputService,
 * PreviewMarker, ExperimentalMarker). Nothing reads it.
 */
annotation class ApiMarker
