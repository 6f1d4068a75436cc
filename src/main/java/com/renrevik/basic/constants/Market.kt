/*
 * Serializable enum of install sources, carried by AppControlRequest, CreateOrderRequest and
 * DownloadRequest.
 */
package com.renrevik.basic.constants

import kotlinx.serialization.Serializable

/**
 * The store the app was installed from. Sent inside the protobuf requests, where an enum goes as
 * its ordinal, so the constant order must stay as it is.
 */
@Serializable
enum class Market {
    HUAWEI, HONOR, XIAOMI, VIVO, OPPO, TENCENT
}
