/*
 * Singleton encoder that works like ListTypeAdapterRegistry but builds, at class load, a nested
 * mapping of SettingAnnotation entries six levels deep.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeAdapterRegistry4 implements Encoder {
  public static final TypeAdapterRegistry4 INSTANCE = new TypeAdapterRegistry4();

  static {
    // Depths run from 1 to 6: ConstantSchema(1) is innermost, and each level is wrapped by an
    // arrayMapper carrying the next depth.
    MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)),
        3)), 4)), 5)), 6)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A null value throws NullPointerException, and any other value throws ClassCastException.
    if (value == null) {
      RecordAppender encoderContext = (RecordAppender) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
