/*
 * Numbered enum of three condition kinds, each storing its number 0 to 2 as a byte.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Condition类型
 */
public enum ConditionType implements NumberedEnum {
    /**
     * 结论条件
     */
    CONCLUSION_CONDITION(0),
    /**
     * 返回条件
     */
    RETURNS_CONDITION(1),

    HOLDSIN_CONDITION(2);

    public final byte number;

    ConditionType(int value) {
        // The byte cast is lossless for 0, 1 and 2; getNumber widens it back to int.
        this.number = (byte) value;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
