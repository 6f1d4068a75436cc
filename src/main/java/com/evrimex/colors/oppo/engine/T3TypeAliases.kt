package com.evrimex.colors.oppo.engine

// Library types that the engine's Kotlin files write under other names (T3).

/** Ktor's HttpStatement(builder, client), executed. */
typealias PreparedCall = io.ktor.client.statement.HttpStatement

/** Kotlin's LazyThreadSafetyMode (PUBLICATION, SYNCHRONIZED) handed to lazy(). */
typealias PublicationKind = LazyThreadSafetyMode

/** media3's ExoPlayer.Builder(context).build(). */
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder

/** Coil's request Size (Size.ORIGINAL or a width and height). */
typealias ResourceMetrics = coil3.size.Size

