/*
 * Asks for the product list of one app, named by its package name.
 */
package com.renrevik.basic.protocol.payment

import kotlinx.serialization.Serializable

@Serializable
data class ProductsRequest(val packageName: String)
