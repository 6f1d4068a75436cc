/*
 * Creates, once at class load, the shared attribute key named BodyTypeAttributeKey, whose type
 * info holds the TypeInfo class, a false flag and the full type when that resolves.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Reflection;

public abstract class BodyTypeAttributes {
    public static final AttributeKey attributeKey;

    static {
        ImageFilter3 kClass = Reflection.getOrCreateKotlinClass(TypeInfo.class);

        // The full type stays null when it cannot be resolved.
        CallSpec kType = null;
        try {
            kType = Reflection.typeOf(TypeInfo.class);
        } catch (Throwable ignored) {
        }

        TypeInfo typeInfo = new TypeInfo(kClass, false, kType);
        AttributeKey instance = new AttributeKey("BodyTypeAttributeKey", typeInfo);
        attributeKey = instance;
    }
}
