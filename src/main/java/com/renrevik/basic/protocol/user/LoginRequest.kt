package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

/**
 * uniquely is the identifier the app signs in from (the device's when nobody is signed in).
 */
@Serializable
data class LoginRequest(
    val packageName: String,
    val uniquely: String,
    val mobile: String,
    val password: String
)
