/*
 * Provides an abstract serializable MessageBase subclass with two static factories that build Key3
 * descriptors for a field, one for list-valued fields and one for single values.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class ObjectFieldBase extends MessageBase implements Serializable {

    
    /**
     * The default is an empty list and FieldSpec's flag is true, where ofValue passes false and a
     * caller-supplied default.
     */
    public static Key3 ofList(ImageVectorWriter katalogClass, ImageVectorWriter elementType, int propertyOffset, ValueType fieldType, final Class fieldClass) {
        List list = Collections.emptyList();
        return new Key3(katalogClass, list, elementType, new FieldSpec(propertyOffset, fieldType, true), fieldClass);
    }

    
    public static Key3 ofValue(ImageVectorWriter katalogClass, Object defaultValue, ImageVectorWriter fieldClazz, int propertyOffset, ValueType fieldType, Class fieldClass) {
        return new Key3(katalogClass, defaultValue, fieldClazz, new FieldSpec(propertyOffset, fieldType, false), fieldClass);
    }

    public ObjectFieldBase() {
        super(0);
    }
}
