/*
 * A field annotation: tag must be given, and intEncoding defaults to NumericMode.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public @interface ProtoFieldAnnotation {
    NumericMode intEncoding() default NumericMode.DEFAULT;

    int tag();
}
