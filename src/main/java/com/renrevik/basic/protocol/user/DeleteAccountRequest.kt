package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

/**
 * The account is named by its mobile and proved by its password.
 */
@Serializable
data class DeleteAccountRequest(val packageName: String, val mobile: String, val password: String)
