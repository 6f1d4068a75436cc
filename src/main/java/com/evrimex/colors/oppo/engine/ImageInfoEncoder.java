/*
 * Serializes an ImageInfo record into a RecordAppender as seven named fields. Each field is a
 * FieldSpec whose properties carry a SettingAnnotation holding a number from 1 to 7. The specs are
 * built once in the static initializer, and encode writes the fields in that same order, from
 * duration to rotation.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class ImageInfoEncoder implements Encoder {
    public static final ImageInfoEncoder INSTANCE;
    public static final FieldSpec DURATION_MS;
    public static final FieldSpec IMAGE_SOURCE;
    public static final FieldSpec IMAGE_FORMAT;
    public static final FieldSpec IMAGE_BYTE_SIZE;
    public static final FieldSpec IMAGE_WIDTH;
    public static final FieldSpec IMAGE_HEIGHT;
    public static final FieldSpec ROTATION_DEGREES;

    static {
        // All encode calls share these FieldSpec constants; their tag numbers 1 to 7 follow the
        // order in which encode writes the fields.
        INSTANCE = new ImageInfoEncoder();
        DURATION_MS = new FieldSpec("durationMs", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1))));
        IMAGE_SOURCE = new FieldSpec("imageSource", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(2))));
        IMAGE_FORMAT = new FieldSpec("imageFormat", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(3))));
        IMAGE_BYTE_SIZE = new FieldSpec("imageByteSize", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(4))));
        IMAGE_WIDTH = new FieldSpec("imageWidth", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(5))));
        IMAGE_HEIGHT = new FieldSpec("imageHeight", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(6))));
        ROTATION_DEGREES = new FieldSpec("rotationDegrees", DescriptorProperties.of(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(7))));
    }

    @Override
    public void encode(Object value, Object out) throws IOException {
        // Both casts throw ClassCastException when the caller passes another value or output type;
        // a null value or a null output gives a NullPointerException at the first add.
        ImageInfo info = (ImageInfo)value;

        RecordAppender appender = (RecordAppender)out;
        // Each add pairs a spec with the ImageInfo field of the same name, so renaming a field
        // means changing both sides.
        appender.add(DURATION_MS, info.durationMs);
        appender.add(IMAGE_SOURCE, info.imageSource);
        appender.add(IMAGE_FORMAT, info.imageFormat);
        appender.add(IMAGE_BYTE_SIZE, info.imageByteSize);
        appender.add(IMAGE_WIDTH, info.imageWidth);
        appender.add(IMAGE_HEIGHT, info.imageHeight);
        appender.add(ROTATION_DEGREES, info.rotationDegrees);
    }
}
