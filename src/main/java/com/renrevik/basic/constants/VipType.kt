/*
 * Serializable enum with one constant, carried by each product in ProductsReply.
 */
package com.renrevik.basic.constants

import kotlinx.serialization.Serializable

/**
 * The kind of membership a product sells. PERMANENT is the lifetime plan.
 */
@Serializable
enum class VipType {
    PERMANENT
}
