/*
 * Provides a single Encoder whose encode rejects every input by throwing. Its static initializer
 * runs MapperFactory.copyUnmodifiable over a nested SettingAnnotation entry when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEncoder6 implements Encoder {

  /**
   * Shared instance; the class keeps no state, so one is enough.
   */
  public static final TypeEncoder6 anamorphic = new TypeEncoder6();
  static {
    Class<SettingAnnotation> markerClass = SettingAnnotation.class;
    MapperFactory.copyUnmodifiable(
        MapperFactory.arrayEntry(
            SettingAnnotation.class,
            MapperFactory.arrayMapper(
                MapperFactory.arrayEntry(
                    markerClass,
                    new ConstantSchema(1)
                ),
                2
            )
        )
    );
  }


  // Always throws: a null value ends in a NullPointerException, anything else in a ClassCastException.
  @Override
  public void encode(Object object, Object dispatcher) {
    if (object == null) {
      RecordAppender sender = (RecordAppender) dispatcher;
      throw null;
    }
    throw new ClassCastException();
  }
}
