/*
 * Lists the two payment channels, WECHAT and ALIPAY, in declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum PayChannel {
    WECHAT,
    ALIPAY
}
