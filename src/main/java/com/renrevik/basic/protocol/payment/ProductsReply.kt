package com.renrevik.basic.protocol.payment

import com.renrevik.basic.constants.VipType
import kotlinx.serialization.Serializable

/**
 * The products on sale, in the order the back end lists them.
 */
@Serializable
data class ProductsReply(val value: List<Product>) {

    /**
     * Prices are in yuan; originPrice is the price before any discount.
     */
    @Serializable
    data class Product(
        val id: Int,
        val name: String,
        val description: String,
        val vipType: VipType,
        val actualPrice: Float,
        val originPrice: Float
    )
}
