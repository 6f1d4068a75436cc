package com.renrevik.basic.protocol.app

import kotlinx.serialization.Serializable

/**
 * The switches the back end sets per app, market and version.
 */
@Serializable
data class AppControlReply(
    val advertise: Boolean,
    val payment: Boolean,
    val trial: Boolean,
    val spare: Boolean
)
