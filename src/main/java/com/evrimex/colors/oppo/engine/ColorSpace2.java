package com.evrimex.colors.oppo.engine;

/**
 * Each code equals its constant's ordinal; reordering the constants breaks that match.
 */
public enum ColorSpace2 {
    LALPHABETA(0),
    LAB(1),
    OKLAB(2),
    LUV(3);

    // 以 byte 存储的枚举编号
    public final byte value;

    // 枚举的构造函数
    private ColorSpace2(int value) {
        // 将传入的 int 转换为 byte 并存储在 value 中
        this.value = (byte) value;
    }
}
