/*
 * Serializable request body carrying a package name and the uniquely value.
 */
package com.renrevik.basic.protocol.user

import kotlinx.serialization.Serializable

@Serializable
data class VipRequest(val packageName: String, val uniquely: String)
