/*
 * The reply to a feedback submission. message falls back to a fixed thank-you text when the reply
 * omits it.
 */
package com.renrevik.basic.protocol.app

import kotlinx.serialization.Serializable

@Serializable
data class SubmitFeedbackReply(
    val success: Boolean,
    val message: String = "感谢您的反馈，我们已收到！"
)
