/*
 * A one-argument callback whose fixed mode decides how its argument reaches a shared ValueSetter.
 * Most modes check or cast the argument, store it or a value derived from it, and return the unit
 * value. Modes 5 and 6 read the setter instead and return an Offset. Mode 7 stores a size only
 * when both halves are non-zero. Mode 14 hands the work to `FieldFormatter`.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

public final class ValueSetter3 implements UnaryFunction {
    public final byte mode;
    public final ValueSetter target;

    /**
     * This constructor always selects mode 7 and keeps only `target` from its arguments.
     */
    public ValueSetter3(Function3 function, CapturedState state, UnaryFunction callback, ValueSetter target,
            ValueSetter other) {
        this.mode = 7;
        this.target = target;
    }

    public ValueSetter3(ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.target = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.target;
        switch (this.mode) {
            case 0: {
                ModifierNode modifierNode = (ModifierNode) obj;
                modifierNode.getClass();
                // The node's size arrives as one packed long. It is wrapped in a PackedSize before
                // being stored.
                long size = modifierNode.getSize_YbymL2g();
                valueSetter.setValue(new PackedSize(size));
                return unitValue;
            }
            case 1:
                valueSetter.setValue((ModifierNode) obj);
                return unitValue;
            case 2: {
                PackedSize packedSize = (PackedSize) obj;
                long packed = packedSize.packedValue;
                valueSetter.setValue(packedSize);
                return unitValue;
            }
            case 3: {
                TrimData trimData = (TrimData) obj;
                trimData.getClass();
                valueSetter.setValue(trimData);
                return unitValue;
            }
            case 4: {
                Boolean flag = (Boolean) obj;
                flag.getClass();
                valueSetter.setValue(flag);
                return unitValue;
            }
            case 5: {
                ((Density) obj).getClass();
                Offset offset = (Offset) valueSetter.getValue();
                long packed = offset.packedValue;
                return offset;
            }
            case 6: {
                Density density = (Density) obj;
                density.getClass();
                long current = ((Offset) valueSetter.getValue()).packedValue;
                // Converts 100 units to pixels for this density. With a density of 2.0 this would
                // be 200 pixels.
                float shift = density.toPx_0680j_4(100.0F);
                // Packs the offset as x = 0 in the high 32 bits and the pixel shift in the low 32
                // bits. It is then combined with the stored offset.
                long high = Float.floatToRawIntBits(0.0F);
                long combined = Offset.combine(current,
                        Float.floatToRawIntBits(shift) & 4294967295L | high << 32);
                return new Offset(combined);
            }
            case 7: {
                PackedSize packedSize = (PackedSize) obj;
                long packed = packedSize.packedValue;
                // Only non-empty sizes are stored
                if ((int) (packed >> 32) != 0 && (int) (packed & 4294967295L) != 0) {
                    valueSetter.setValue(packedSize);
                }
                return unitValue;
            }
            case 8: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                valueSetter.setValue(flag);
                return unitValue;
            }
            case 9: {
                String text = (String) obj;
                text.getClass();
                valueSetter.setValue(text);
                return unitValue;
            }
            case 10: {
                String text = (String) obj;
                text.getClass();
                valueSetter.setValue(text);
                return unitValue;
            }
            case 11: {
                String text = (String) obj;
                text.getClass();
                valueSetter.setValue(text);
                return unitValue;
            }
            case 12: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                valueSetter.setValue(flag);
                return unitValue;
            }
            case 13:
                valueSetter.setValue((ModifierNode) obj);
                return unitValue;
            case 14:
                // The node is reduced to a scalar, and `FieldFormatter` updates the setter instead
                // of this method.
                FieldFormatter.format(LottieCompositionUtils.scalar((ModifierNode) obj), valueSetter);
                return unitValue;
            case 15: {
                PackedSize packedSize = (PackedSize) obj;
                long packed = packedSize.packedValue;
                valueSetter.setValue(packedSize);
                return unitValue;
            }
            case 16: {
                String text = (String) obj;
                text.getClass();
                valueSetter.setValue(text);
                return unitValue;
            }
            // Any mode above 16 behaves like mode 0 and stores the node's packed size.
            default: {
                ModifierNode modifierNode = (ModifierNode) obj;
                modifierNode.getClass();
                long size = modifierNode.getSize_YbymL2g();
                valueSetter.setValue(new PackedSize(size));
                return unitValue;
            }
        }
    }
}
