package com.evrimex.colors.oppo.engine;

public @interface ProtoField {
    NumericMode intEncoding() default NumericMode.DEFAULT;

    int tag();
}
