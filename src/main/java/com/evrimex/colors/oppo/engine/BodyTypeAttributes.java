package com.evrimex.colors.oppo.engine;

public abstract class BodyTypeAttributes {
    public static final AttributeKey attributeKey;

    static {
        ImageFilter3 kClass = ClassRegistry2.factory.classOf(TypeInfo.class);

        // The full type stays null when it cannot be resolved.
        CallSpec kType = null;
        // Catching Throwable stops a failed lookup from aborting static initialization, which
        // would leave the class unusable.
        try {
            kType = ClassRegistry2.typeOf(TypeInfo.class);
        } catch (Throwable ignored) {
        }

        TypeInfo typeInfo = new TypeInfo(kClass, false, kType);
        AttributeKey instance = new AttributeKey("BodyTypeAttributeKey", typeInfo);
        attributeKey = instance;
    }
}
