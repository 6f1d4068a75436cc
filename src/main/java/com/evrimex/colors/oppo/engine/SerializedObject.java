/*
 * Singleton whose serializer method returns SerializedObjectSerializer.INSTANCE, the same
 * serializer named in its SerializedWith annotation.
 */
package com.evrimex.colors.oppo.engine;

@SerializedWith(with = SerializedObjectSerializer.class)
public final class SerializedObject extends SerializedValue {
    public static final SerializedObject INSTANCE = new SerializedObject();

    public final SignalSource<SerializedObject> serializer() {
        return SerializedObjectSerializer.INSTANCE;
    }
}
