/*
 * The answer to an account deletion: whether it succeeded, plus a message.
 */
package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountReply(val success: Boolean, val message: String)
