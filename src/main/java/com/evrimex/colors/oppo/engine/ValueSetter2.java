/*
 * Works as a one-argument callback whose kind byte picks the action. Kind 0 passes a Synthesizer
 * to the setter, kind 1 passes a PureColor built from that Synthesizer's timestamp, and any other
 * kind passes a MetadataItem only if it is visible. It always returns UnitValue.VALUE.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueSetter2 implements UnaryFunction
{
  public final byte kind;
  public final ValueSetter setter;

  public ValueSetter2(ValueSetter setter, byte kind)
  {
    this.kind = kind;
    this.setter = setter;
  }

  @Override
  public final Object invoke(Object p1)
  {
    byte kind = this.kind;
    UnitValue obj = UnitValue.VALUE;

    ValueSetter setter = this.setter;
    switch (kind) {
      case 0:
      {
        // The argument must match the type the kind expects; otherwise the cast throws
        // ClassCastException.
        Synthesizer synthesizer = (Synthesizer)p1;
        long timestamp = synthesizer.timestamp;
        setter.setValue(synthesizer);
        return obj;
      }
      case 1:
      {
        long timestamp = ((Synthesizer)p1).timestamp;
        setter.setValue(new PureColor(timestamp));
        return obj;
      }
      default:
      {
        MetadataItem it = (MetadataItem)p1;
        if (it.visible) {
          setter.setValue(it);
        }

        return obj;
      }
    }
  }

}
