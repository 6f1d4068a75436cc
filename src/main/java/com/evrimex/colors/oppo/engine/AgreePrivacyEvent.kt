package com.evrimex.colors.oppo.engine

/**
 * The user agreed to the privacy policy on the splash screen: SplashViewModel starts the startup
 * work and hides the privacy dialog.
 */
data object AgreePrivacyEvent : UiRegistry
