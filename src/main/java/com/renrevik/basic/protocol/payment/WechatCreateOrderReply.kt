package com.renrevik.basic.protocol.payment

import kotlinx.serialization.Serializable

/**
 * The fields of a WeChat pay request, as the WeChat SDK takes them.
 */
@Serializable
data class WechatCreateOrderReply(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val timestamp: String,
    val sign: String
)
