package com.renrevik.basic.protocol.app

import com.renrevik.basic.constants.Market
import kotlinx.serialization.Serializable

/**
 * version is the app's version code.
 */
@Serializable
data class AppControlRequest(val packageName: String, val market: Market, val version: Int)
