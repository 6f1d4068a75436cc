/*
 * Provides one shared Encoder whose static setup builds a three-level MapperFactory nesting keyed
 * by SettingAnnotation, with array mappers of sizes 2 and 3 around a constant schema of 1; encode
 * always ends in an exception.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassCellSerializer

  implements Encoder
{

  public
  static
  final
  ClassCellSerializer INSTANCE =
    new ClassCellSerializer();

  static
  {

    Class<com.evrimex.colors.oppo.engine.SettingAnnotation>
      valueTypeThree =
      SettingAnnotation.class;
    Class<com.evrimex.colors.oppo.engine.SettingAnnotation>
      valueTypeFour =
      SettingAnnotation.class;

    // Three nested levels of cells, innermost first
    MapperFactory.copyUnmodifiable(
      MapperFactory.arrayEntry(
        SettingAnnotation.class,
        MapperFactory.arrayMapper(
          MapperFactory.arrayEntry(
            valueTypeFour,
            MapperFactory.arrayMapper(
              MapperFactory.arrayEntry(
                valueTypeThree,
                new ConstantSchema(
                  1)),
              2)),
          3)));

  }

  @Override
  public
  void encode(
    Object valueArgument,
    Object appenderArgument)
  {

    // Null input throws NullPointerException via throw null once the appender has been cast;
    // anything else throws ClassCastException.
    if (valueArgument == null)
    {

      RecordAppender
        appender =
        (RecordAppender) appenderArgument;

      throw null;

    }

    throw new ClassCastException();

  }

}
