package com.renrevik.basic.protocol.statistics

import kotlinx.serialization.Serializable

/**
 * success is true once the back end has counted the download.
 */
@Serializable
data class DownloadReply(val success: Boolean)
