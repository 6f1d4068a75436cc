/*
 * Wraps a reflected Field as a ReflectElement; getMember and getField both return the same field
 * passed to the constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldWrapper extends ReflectElement implements RenderCallback {
    public final Field field;

    public FieldWrapper(Field field) {
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }

    public final Field getField() {
        return this.field;
    }
}
