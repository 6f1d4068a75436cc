package com.evrimex.colors.oppo.engine;

public final class CellEncoder3 implements ValueEncoder {
  public static final CellEncoder3 INSTANCE = new CellEncoder3();

  static {
    Class<ProtoTag> tagType = ProtoTag.class;
    FieldDescriptors.build(
        FieldDescriptors.withProperty(
            ProtoTag.class,
            FieldDescriptors.withTag(
                FieldDescriptors.withProperty(tagType, new ProtoTagValue(1)), 2)));
  }

  /**
   * Never returns: null input throws NullPointerException through throw null, and anything else
   * throws ClassCastException.
   */
  @Override
  public final void encode(Object o, Object record_) {
    if (o == null) {
      RecordAppender record = (RecordAppender) record_;
      throw null;
    }
    throw new ClassCastException();
  }
}
