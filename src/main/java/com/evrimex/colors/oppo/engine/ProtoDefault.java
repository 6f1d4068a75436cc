/*
 * Default value for each field kind: zero numbers, false, an empty string and
 * ByteStringData.EMPTY; ENUM and MESSAGE default to null.
 */
package com.evrimex.colors.oppo.engine;

public enum ProtoDefault {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteStringData.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    ProtoDefault(Object obj) {
        this.defaultValue = obj;
    }
}
