package com.renrevik.basic.protocol.payment

import kotlinx.serialization.Serializable

/**
 * orderString is handed unchanged to the Alipay SDK.
 */
@Serializable
data class AlipayCreateOrderReply(val orderString: String)
