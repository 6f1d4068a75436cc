/*
 * Registration payload, with the same field order and types as LoginRequest.
 */
package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val packageName: String,
    val uniquely: String,
    val mobile: String,
    val password: String
)
