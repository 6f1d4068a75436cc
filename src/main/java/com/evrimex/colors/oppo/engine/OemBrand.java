/*
 * Fixed set of six device-maker brand constants.
 */
package com.evrimex.colors.oppo.engine;

public enum OemBrand {
    HUAWEI,
    HONOR,
    XIAOMI,
    VIVO,
    OPPO,
    TENCENT
}
