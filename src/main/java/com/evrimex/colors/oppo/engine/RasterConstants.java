/*
 * Holds one shared Key3 built by ObjectFieldBase with an INT32 value type and Integer class.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RasterConstants {

  public static final Key3 anamorphic =
      ObjectFieldBase
          .anamorphicArray(
              DescriptorConstants.attenuateSolver,
              null,
              18000,
              ValueType.INT32,
              Integer.class
          );
}
