/*
 * Reports a download for one app package and the store it came from.
 */
package com.renrevik.basic.protocol.statistics

import com.renrevik.basic.constants.Market
import kotlinx.serialization.Serializable

@Serializable
data class DownloadRequest(val packageName: String, val market: Market)
