package com.evrimex.colors.oppo.engine

/**
 * The splash screen's events, handled by SplashViewModel.onEvent.
 */
interface UiRegistry
