package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

/**
 * A registered user is signed in at once; uniquely is the new user's identifier.
 */
@Serializable
data class RegisterReply(val uniquely: String, val mobile: String, val isVip: Boolean)
