/*
 * Both functions build a sampler factory from the splash view model's context, then hand it, or
 * its data, to a follow-up operation.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.service.ui.splash.SplashViewModel

suspend fun splashStartup(splashViewModel: SplashViewModel) {
    val factory = SamplerFactory.create(splashViewModel.context)
    FrameSelectionOp.filter(factory, RasterBuffer(2, null, 5.toByte()))
}

// Records the start time before following the sampler data.
suspend fun splashStartupTimed(splashViewModel: SplashViewModel) {
    // Taken before the factory is built, so the recorded time includes that setup.
    val sysTimeMillis = System.currentTimeMillis()
    val factory = SamplerFactory.create(splashViewModel.context)
    val sh = ShelfSkipper(factory.data, 13.toByte())
    val b2 = SplashPrivacyStateJob(sysTimeMillis, splashViewModel, null)
    ThrowableFormatter.frame(sh, b2)
}
