package com.renrevik.basic.protocol.app

import kotlinx.serialization.Serializable

/**
 * packageName, uniquely and content are required; the rest are left out of the message while they
 * hold their defaults.
 */
@Serializable
data class SubmitFeedbackRequest(
    val packageName: String,
    val uniquely: String,
    val content: String,
    val contact: String = "",
    val isVip: Boolean = false,
    val market: String = "",
    val deviceModel: String = "",
    val appVersion: String = "",
    val osVersion: String = ""
)
