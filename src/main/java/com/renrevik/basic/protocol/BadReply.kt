package com.renrevik.basic.protocol

import kotlinx.serialization.Serializable

/**
 * The body of every non-200 reply; message is meant to be shown to the user.
 */
@Serializable
data class BadReply(val message: String)
