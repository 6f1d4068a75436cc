/*
 * Singleton encoder whose static block builds, on class load, a nested mapping of
 * SettingAnnotation entries at depths one to three.
 */
package com.evrimex.colors.oppo.engine;

public final class ListTypeAdapterRegistry implements Encoder {
  public static final ListTypeAdapterRegistry INSTANCE = new ListTypeAdapterRegistry();

  static {
    MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class,
        MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)),
        3)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // A null value throws NullPointerException through throw null, and every non-null value throws
    // ClassCastException, so encode never returns normally.
    if (value == null) {
      RecordAppender encoderContext = (RecordAppender) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
