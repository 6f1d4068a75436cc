/*
 * A UnaryFunction that handles its argument according to a kind byte, most often by writing it
 * into a shared ValueSetter. Plain-setter kinds cast the argument and store it. Kinds 11 and 28
 * store Boolean.FALSE instead of the argument. Kinds 24 to 27 set a graphics layer's alpha from
 * the holder's current FilterEffect. Kind 4 draws a point list read from the holder. The default
 * case wraps an Integer in an IntValueHolder. Each call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.List;

public final class StateSetter implements UnaryFunction {
    public final byte kind;
    public final ValueSetter setter;

    public StateSetter(ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.setter = valueSetter;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ValueSetter valueSetter = this.setter;
        // The cast in each case throws ClassCastException when the argument's type does not fit
        // the kind, for example a Float passed to kind 0.
        switch (b) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on null, so a null String never reaches the
                // holder. Kinds 5, 8, 15 to 17 and 20 to 23 use the same check.
                str.getClass();
                valueSetter.setValue(str);
                return UnitValue.INSTANCE;
            case 1:
                valueSetter.setValue((ModifierNode) obj);
                return UnitValue.INSTANCE;
            case 2:
                PackedSize packed = (PackedSize) obj;
                // Reading value dereferences the argument, so a null PackedSize throws before the
                // holder is written. Kinds 6, 12, 13 and 18 repeat this.
                long j = packed.value;
                valueSetter.setValue(packed);
                return UnitValue.INSTANCE;
            case 3:
                valueSetter.setValue((ModifierNode) obj);
                return UnitValue.INSTANCE;
            case 4:
                MeasureScope2 drawScope = (MeasureScope2) obj;
                drawScope.getClass();
                // The points come from the holder, not the argument. drawVector receives their
                // count and three lambdas that capture the same list.
                List list = ((PointList) valueSetter.getValue()).points;
                ((NonlinearPointHolder) drawScope).drawVector(list.size(), new SolverTask(new ItemLambda((byte) 2), list, (byte) 5), new PixelIterator(list, (byte) 1), new LambdaHolder(2039820996, true, new PipelineSource(list, (byte) 0)));
                return UnitValue.INSTANCE;
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                valueSetter.setValue(str2);
                return UnitValue.INSTANCE;
            case 6:
                PackedSize packed2 = (PackedSize) obj;
                long j2 = packed2.value;
                valueSetter.setValue(packed2);
                return UnitValue.INSTANCE;
            case 7:
                valueSetter.setValue((Offset) obj);
                return UnitValue.INSTANCE;
            case 8:
                EditorTab tab = (EditorTab) obj;
                tab.getClass();
                valueSetter.setValue(tab);
                return UnitValue.INSTANCE;
            case 9:
                Boolean save = (Boolean) obj;
                // Unboxing a null Boolean throws, so null never reaches the holder. Kinds 10, 14
                // and 19 do the same.
                save.booleanValue();
                valueSetter.setValue(save);
                return UnitValue.INSTANCE;
            case 10:
                Boolean isLoading = (Boolean) obj;
                isLoading.booleanValue();
                valueSetter.setValue(isLoading);
                return UnitValue.INSTANCE;
            case 11:
                ((Float) obj).getClass();
                valueSetter.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 12:
                PackedSize packed3 = (PackedSize) obj;
                long j3 = packed3.value;
                valueSetter.setValue(packed3);
                return UnitValue.INSTANCE;
            case 13:
                PackedSize packed4 = (PackedSize) obj;
                long j4 = packed4.value;
                valueSetter.setValue(packed4);
                return UnitValue.INSTANCE;
            case 14:
                Boolean isRgbMode = (Boolean) obj;
                isRgbMode.booleanValue();
                valueSetter.setValue(isRgbMode);
                return UnitValue.INSTANCE;
            case 15:
                ModifierNode colors = (ModifierNode) obj;
                colors.getClass();
                valueSetter.setValue(colors);
                return UnitValue.INSTANCE;
            case 16:
                String screen = (String) obj;
                screen.getClass();
                valueSetter.setValue(screen);
                return UnitValue.INSTANCE;
            case 17:
                String tabId = (String) obj;
                tabId.getClass();
                valueSetter.setValue(tabId);
                return UnitValue.INSTANCE;
            case 18:
                PackedSize packed5 = (PackedSize) obj;
                long j5 = packed5.value;
                valueSetter.setValue(packed5);
                return UnitValue.INSTANCE;
            case 19:
                Boolean value = (Boolean) obj;
                value.booleanValue();
                valueSetter.setValue(value);
                return UnitValue.INSTANCE;
            case 20:
                String tagLabel = (String) obj;
                tagLabel.getClass();
                valueSetter.setValue(tagLabel);
                return UnitValue.INSTANCE;
            case 21:
                String key = (String) obj;
                key.getClass();
                valueSetter.setValue(key);
                return UnitValue.INSTANCE;
            case 22:
                String prefix = (String) obj;
                prefix.getClass();
                valueSetter.setValue(prefix);
                return UnitValue.INSTANCE;
            case 23:
                String key2 = (String) obj;
                key2.getClass();
                valueSetter.setValue(key2);
                return UnitValue.INSTANCE;
            case 24:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                // Alpha is 1 when no effect is held (null) or when the held effect is
                // SKIN_PROTECTION, and 0 for any other effect. Kinds 25 to 27 apply the same rule
                // for GRAIN, VIGNETTE and INTENSITY.
                graphicsLayerScope.setAlpha(valueSetter.getValue() != null && valueSetter.getValue() != FilterEffect.SKIN_PROTECTION ? 0.0f : 1.0f);
                return UnitValue.INSTANCE;
            case 25:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                graphicsLayerScope2.setAlpha(valueSetter.getValue() != null && valueSetter.getValue() != FilterEffect.GRAIN ? 0.0f : 1.0f);
                return UnitValue.INSTANCE;
            case 26:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.setAlpha(valueSetter.getValue() != null && valueSetter.getValue() != FilterEffect.VIGNETTE ? 0.0f : 1.0f);
                return UnitValue.INSTANCE;
            case 27:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                graphicsLayerScope4.getClass();
                graphicsLayerScope4.setAlpha(valueSetter.getValue() != null && valueSetter.getValue() != FilterEffect.INTENSITY ? 0.0f : 1.0f);
                return UnitValue.INSTANCE;
            case 28:
                // Kind 28 writes only on false input. Passing true leaves the holder unchanged,
                // while passing false sets it to FALSE.
                if (!((Boolean) obj).booleanValue()) {
                    valueSetter.setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            default:
                // Any kind not listed above expects an Integer. For example, kind 29 with 7 stores
                // IntValueHolder(7).
                int intValue = ((Integer) obj).intValue();
                valueSetter.setValue(new IntValueHolder(intValue));
                return UnitValue.INSTANCE;
        }
    }
}
