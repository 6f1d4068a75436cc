/*
 * Adapts a single ValueSetter to many one-argument callbacks, choosing the behavior with a mode
 * byte fixed at construction. Most modes cast the argument, check it for null, optionally wrap it,
 * store it in the setter, and return the unit value. A few modes instead read the setter's current
 * value, delegate to another function, or register list items. Because the argument is cast
 * blindly, the caller must pass the type its mode expects, or a ClassCastException follows.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.unit.Density;

import java.util.List;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StateSetterFunction implements UnaryFunction {
    public final byte mode;
    public final ValueSetter setter;

    public StateSetterFunction(ValueSetter valueSetter, byte mode) {
        this.mode = mode;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value not listed below, including negative bytes, falls into the default branch.
        int currentMode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.setter;
        long packed = 0;
        switch (currentMode) {
            case 0:
                PackedSize packedSize = (PackedSize) obj;
                // Modes 0, 8, 12 and 13 behave the same: they store the size object itself, not
                // the long read from it. Reading the field does throw on a null argument.
                packed = packedSize.packedValue;
                valueSetter.setValue(packedSize);
                return unitValue;
            case 1:
                Uri uri = (Uri) obj;
                // Uri modes 1, 2, 3, 11 and 14 all reject null through getClass and store the Uri
                // unchanged.
                uri.getClass();
                valueSetter.setValue(uri);
                return unitValue;
            case 2:
                Uri uri2 = (Uri) obj;
                uri2.getClass();
                valueSetter.setValue(uri2);
                return unitValue;
            case 3:
                Uri uri3 = (Uri) obj;
                uri3.getClass();
                valueSetter.setValue(uri3);
                return unitValue;
            case 4:
                // This mode returns whatever updateFlag returns, rather than the unit value.
                return ImageCloneScreenKt.updateFlag(valueSetter, (Boolean) obj);
            case 5:
                VertexValue vertexValue = (VertexValue) obj;
                vertexValue.getClass();
                valueSetter.setValue(vertexValue);
                return unitValue;
            case 6:
                Density density = (Density) obj;
                // The density is only checked for null; the result does not depend on it.
                density.getClass();
                // The stored offset packs two floats: the high 32 bits hold x and the low 32 bits
                // hold y. Each is rounded to an int.
                int x = MathKt.roundToInt(Float.intBitsToFloat((int) (((ImageFrameTranslation) valueSetter.getValue()).offset >> 32)));
                // The ints are repacked with x in the high half and y in the low half; the mask
                // stops a negative y from filling the high bits. For example, x 2.6 and y -1.4
                // give 3 and -1, which pack to 0x00000003FFFFFFFF. Nothing is stored in this mode.
                return new IntOffsetPair(((long) MathKt.roundToInt(Float.intBitsToFloat((int) (((ImageFrameTranslation) valueSetter.getValue()).offset & 4294967295L)))) & 4294967295L | ((long) x) << 32);
            case 7:
                List list = (List) obj;
                list.getClass();
                // The list is wrapped in a ColorGradient before being stored, unlike mode 9, which
                // stores the list itself.
                valueSetter.setValue(new ColorGradient(list));
                return unitValue;
            case 8:
                PackedSize packedSize2 = (PackedSize) obj;
                packed = packedSize2.packedValue;
                valueSetter.setValue(packedSize2);
                return unitValue;
            case 9:
                List list2 = (List) obj;
                list2.getClass();
                valueSetter.setValue(list2);
                return unitValue;
            case 10:
                RasterValue rasterValue = (RasterValue) obj;
                rasterValue.getClass();
                valueSetter.setValue(rasterValue);
                return unitValue;
            case 11:
                Uri uri4 = (Uri) obj;
                uri4.getClass();
                valueSetter.setValue(uri4);
                return unitValue;
            case 12:
                PackedSize packedSize3 = (PackedSize) obj;
                packed = packedSize3.packedValue;
                valueSetter.setValue(packedSize3);
                return unitValue;
            case 13:
                PackedSize packedSize4 = (PackedSize) obj;
                packed = packedSize4.packedValue;
                valueSetter.setValue(packedSize4);
                return unitValue;
            case 14:
                Uri uri5 = (Uri) obj;
                uri5.getClass();
                valueSetter.setValue(uri5);
                return unitValue;
            case 15:
                // True maps to Reorder and false to None; a null Boolean throws on unboxing.
                valueSetter.setValue(((Boolean) obj).booleanValue() ? ReorderMode.Reorder : ReorderMode.None);
                return unitValue;
            case 16:
                ListContentScope listScope = (ListContentScope) obj;
                listScope.getClass();
                // A snapshot of the entries is taken as an array, and all three lambdas share it.
                // The item count comes from the same array, so count and contents cannot disagree.
                Object[] array = OptionEntry.ENTRIES.toArray(new OptionEntry[0]);
                SizeFilter sizeFilter = new SizeFilter((byte) 6);
                int length = array.length;
                IndexedLambda solver = new IndexedLambda(sizeFilter, array, (byte) 28);
                ItemAtLambda callback = new ItemAtLambda(array, (byte) 1);
                ItemContentLambda listener = new ItemContentLambda(array, valueSetter, (byte) 6);
                ComposableLambdaImpl content = new ComposableLambdaImpl(-1781742563, true, listener);
                ((NonlinearPointHolder) listScope).addItems(length, solver, callback, content);
                return unitValue;
            case 17:
                TextInputState textInputState = (TextInputState) obj;
                textInputState.getClass();
                valueSetter.setValue(textInputState);
                return unitValue;
            case 18:
                // Modes 18 to 23 all reject null and store the string unchanged.
                String str = (String) obj;
                str.getClass();
                valueSetter.setValue(str);
                return unitValue;
            case 19:
                String str2 = (String) obj;
                str2.getClass();
                valueSetter.setValue(str2);
                return unitValue;
            case 20:
                String str3 = (String) obj;
                str3.getClass();
                valueSetter.setValue(str3);
                return unitValue;
            case 21:
                String str4 = (String) obj;
                str4.getClass();
                valueSetter.setValue(str4);
                return unitValue;
            case 22:
                String str5 = (String) obj;
                str5.getClass();
                valueSetter.setValue(str5);
                return unitValue;
            case 23:
                String str6 = (String) obj;
                str6.getClass();
                valueSetter.setValue(str6);
                return unitValue;
            case 24:
                Uri uri6 = (Uri) obj;
                uri6.getClass();
                // The Uri is wrapped in a UriEdit rather than stored directly, as the plain Uri
                // modes do.
                valueSetter.setValue(new UriEdit(uri6));
                return unitValue;
            case 25:
                PackedPosition packedPosition = (PackedPosition) obj;
                packed = packedPosition.packedValue;
                valueSetter.setValue(packedPosition);
                return unitValue;
            case 26:
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null argument throw before anything is stored.
                bool.booleanValue();
                valueSetter.setValue(bool);
                return unitValue;
            case 27:
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                // Modes 27 and 28 wrap the Android Bitmap for Compose before storing it.
                valueSetter.setValue(new AndroidImageBitmap(bitmap));
                return unitValue;
            case 28:
                Bitmap bitmap2 = (Bitmap) obj;
                bitmap2.getClass();
                valueSetter.setValue(new AndroidImageBitmap(bitmap2));
                return unitValue;
            default:
                // The setter holds an optional pending action. On true it runs once, and both
                // outcomes clear it afterward, so it cannot run twice.
                if (((Boolean) obj).booleanValue()) {
                    Function0 pending = (Function0) valueSetter.getValue();
                    if (pending != null) {
                        pending.invoke();
                    }
                    valueSetter.setValue(null);
                    return unitValue;
                }
                valueSetter.setValue(null);
                return unitValue;
        }
    }
}
