package com.renrevik.basic.protocol.payment

import com.renrevik.basic.constants.Market
import kotlinx.serialization.Serializable

/**
 * One request shape for both payment channels; uniquely names the user the order is for.
 */
@Serializable
data class CreateOrderRequest(
    val packageName: String,
    val market: Market,
    val uniquely: String,
    val productId: Int
)
