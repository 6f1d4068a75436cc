package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

/**
 * uniquely is the signed-in user's identifier from now on.
 */
@Serializable
data class LoginReply(
    val uniquely: String,
    val mobile: String,
    val name: String,
    val introduction: String,
    val isVip: Boolean
)
