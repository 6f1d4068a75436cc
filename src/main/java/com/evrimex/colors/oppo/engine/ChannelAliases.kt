package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.channels.Channel

/** A view model's effect channel (SplashViewModel's _effectChannel): kotlinx.coroutines' Channel. */
typealias MessageChannel<E> = Channel<E>
