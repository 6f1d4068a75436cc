/*
 * Builds BUILTINS, a table from class keys to built-in serializers, once at class load;
 * serializerFor reads it. The static blocks also register nested SettingAnnotation entries with
 * MapperFactory. As an Encoder, the INSTANCE singleton's encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.UnitSerializer;

public final class SerializerRegistry implements Encoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    @Override
    public final void encode(Object value, Object context) {

        // A null value ends in a NullPointerException from throwing null, and every other value
        // ends in ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SettingAnnotation> annotation = SettingAnnotation.class;

        Class<SettingAnnotation> annotation2 = SettingAnnotation.class;
        Class<SettingAnnotation> annotation3 = SettingAnnotation.class;
        Class<SettingAnnotation> annotation4 = SettingAnnotation.class;

        int value1 = 1;
        int value2 = 2;
        int value3 = 3;
        int value4 = 4;
        int value5 = 5;


        // Five SettingAnnotation entries are nested. The innermost holds ConstantSchema(1), and
        // each enclosing array pairs the inner entry with the next number from 2 to 5.
        MapperFactory.register(
                MapperFactory.entry(SettingAnnotation.class,
                        MapperFactory.array(
                                MapperFactory.entry(annotation4,
                                        MapperFactory.array(
                                                MapperFactory.entry(annotation3,
                                                        MapperFactory.array(
                                                                MapperFactory.entry(annotation2,
                                                                        MapperFactory.array(
                                                                                MapperFactory.entry(annotation,
                                                                                new ConstantSchema(value1)
                                                                        ), value2)),
                                                        value3)),
                                        value4)),
                        value5))
        );
    }

    /**
     * Assigned only in the static block below, after every put, from channelMap.build().
     */
    public static final ChannelMap BUILTINS;

    static {
        ChannelMap channelMap = new ChannelMap();
        ClassKeyResolver classKeyResolver = ClassRegistry2.resolver;
        channelMap.put(classKeyResolver.classKey(String.class), StringSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Character.TYPE), CharSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(char[].class), CharArraySerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Double.TYPE), DoubleSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(double[].class), DoubleArraySerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Float.TYPE), FloatSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(float[].class), FloatArrayCodec.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Long.TYPE), LongSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(long[].class), LongArrayAdapter.INSTANCE);
        ImageFilter3 ulongKey = classKeyResolver.classKey(UnsignedLong.class);
        // Reading the Companion field makes the class initialize here, before its serializer is
        // registered; the getClass result is unused.
        UnsignedLong.Companion.getClass();
        channelMap.put(ulongKey, ULongSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Integer.TYPE), IntSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(int[].class), IntArrayCodec2.INSTANCE);
        ImageFilter3 uintKey = classKeyResolver.classKey(UnsignedInt.class);
        UnsignedInt.Companion.getClass();
        channelMap.put(uintKey, UIntSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Short.TYPE), ShortSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(short[].class), ShortArraySerializer.INSTANCE);
        ImageFilter3 ushortKey = classKeyResolver.classKey(UnsignedShort.class);
        UnsignedShort.Companion.getClass();
        channelMap.put(ushortKey, UShortSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Byte.TYPE), ByteSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(byte[].class), ByteArraySerializer.INSTANCE);
        ImageFilter3 ubyteKey = classKeyResolver.classKey(UnsignedByte.class);
        UnsignedByte.Companion.getClass();
        channelMap.put(ubyteKey, UByteSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Boolean.TYPE), BooleanSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(boolean[].class), BooleanArraySerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(UnitValue.class), UnitSerializer.INSTANCE);
        channelMap.put(classKeyResolver.classKey(Void.class), NothingSerializer.INSTANCE);
        // The optional types below may be missing at runtime.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ImageFilter3 durationKey = classKeyResolver.classKey(RawDuration.class);
            RawDuration.Companion.getClass();
            channelMap.put(durationKey, DurationSerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            channelMap.put(ClassRegistry2.resolver.classKey(ULongArrayCollection.class), ULongArrayCodec.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            channelMap.put(ClassRegistry2.resolver.classKey(UIntArrayCollection.class), IntArrayCodec.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            channelMap.put(ClassRegistry2.resolver.classKey(UShortArrayCollection.class), ShortArrayCodec.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            channelMap.put(ClassRegistry2.resolver.classKey(UByteArrayCollection.class), ByteArrayTypeAdapter.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ImageFilter3 uuidKey = ClassRegistry2.resolver.classKey(Uuid.class);
            Uuid.Companion.getClass();
            channelMap.put(uuidKey, UuidSerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused6) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ImageFilter3 timePointKey = ClassRegistry2.resolver.classKey(TimePoint.class);
            TimePoint.Companion.getClass();
            channelMap.put(timePointKey, TimePointSerializer.INSTANCE);
        } catch (ClassNotFoundException | NoClassDefFoundError unused7) {
        }
        BUILTINS = channelMap.build();
    }

    /**
     * Returns null for any key without an entry, such as an optional type whose class could not be
     * loaded.
     */
    public static final SignalSource serializerFor(ImageFilter3 channelKey) {
        SignalSource signalSource;
        signalSource = (SignalSource) BUILTINS.get(channelKey);
        return signalSource;
    }
}
