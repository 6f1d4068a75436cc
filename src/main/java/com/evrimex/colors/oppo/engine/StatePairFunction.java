/*
 * Bundles several small callbacks that all work on the same two states, first and second, with
 * mode choosing the behaviour in invoke. Modes 0, 3, 4 and 5 and the default branch write into the
 * states and return UnitValue. Mode 1 computes a colour and a clamped position from a touch point,
 * and mode 2 returns a StatePairScope over the states. Mode 6 builds a SurfaceView whose holder
 * callback receives both states.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.Color;

// Function over two states; the mode selects what it does with its argument.
public final class StatePairFunction implements UnaryFunction {
    public final byte mode;
    public final ValueSetter first;
    public final ValueSetter second;

    public StatePairFunction(ValueSetter valueSetter, ValueSetter valueSetter2, byte mode) {
        this.mode = mode;
        this.first = valueSetter;
        this.second = valueSetter2;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((ColorWorker) obj).getClass();
                // Mode 0: the worker's colour goes to first, wrapped in a ColorHolder, and its
                // extra value goes to second.
                this.first.setValue(new ColorHolder(((ColorWorker) obj).color));
                this.second.setValue(((ColorWorker) obj).extra);
                return UnitValue.INSTANCE;
            case 1:
                // Turn a touch position relative to the centre into a hue/saturation pair.
                long origin = ((Offset) this.first.getValue()).packed;
                // Offsets pack x into the high 32 bits and y into the low 32 bits as float bits,
                // which is how they are unpacked below.
                long delta = Offset.subtract(((Offset) obj).packed, origin);
                long lowBits = 4294967295L & delta;
                float y = Float.intBitsToFloat((int) lowBits);
                long highBits = delta >> 32;
                float angle = (float) Math.atan2(y, Float.intBitsToFloat((int) highBits));
                // atan2 gives radians; multiplying by -57.295776 turns them into negated degrees,
                // and adding 360 keeps the result positive. A delta of (0, 10) gives angle π/2 and
                // hue 270, while (10, 0) gives 360, which the modulo below reduces to 0.
                float hue = ((-57.295776f) * angle) + 360.0f;
                float x = Float.intBitsToFloat((int) highBits);
                float x2 = Float.intBitsToFloat((int) highBits);
                float xSquared = x * x2;
                float y1 = Float.intBitsToFloat((int) lowBits);
                float y2 = Float.intBitsToFloat((int) lowBits);
                // Distance from the centre divided by the radius held in second, capped at 1. With
                // radius 20, a touch 10 away gives 0.5 and one 30 away gives 1.
                float saturation = Math.min(((float) Math.sqrt(xSquared + (y1 * y2))) / ((Number) this.second.getValue()).floatValue(), 1.0f);
                // Rebuilding the point from the angle and the capped distance keeps the returned
                // position on or inside the circle.
                long position = Offset.add(MathUtils3.polarOffset(Offset.Companion, angle, ((Number) this.second.getValue()).floatValue() * saturation), origin);
                try {
                    return new AnyPair(new ColorHolder(ColorStream.hsv(Color.Companion, hue % 360.0f, saturation, 1.0f, 0.0f, 24)), new Offset(position));
                } catch (IllegalArgumentException unused) {
                    return new AnyPair(new ColorHolder(ColorStream.hsv(Color.Companion, 0.0f, 0.0f, 0.0f, 0.0f, 24)), new Offset(position));
                }
            case 2:
                ((EmptyMarker32) obj).getClass();
                // Mode 2: returns a new scope over both states, with that scope's own mode set to
                // 1.
                return new StatePairScope(this.first, this.second, (byte) 1);
            case 3:
                ElementItem elementItem = (ElementItem) obj;
                elementItem.getClass();
                // Mode 3: finds the first element with the same key in the list held by first. On
                // a match, second gets the list and that index; a null list or no match leaves
                // second unchanged.
                List list = (List) this.first.getValue();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    int i = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (((ElementItem) iterator.next()).key == elementItem.key) {
                            break;
                        }
                        i++;
                    }
                    if (i >= 0) {
                        this.second.setValue(new AnyPair(list, i));
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                FocusHolder focusHolder = (FocusHolder) obj;
                focusHolder.getClass();
                // Mode 4: writes only when the stored focus differs, and gaining focus also resets
                // second to false.
                if (((Boolean) this.first.getValue()).booleanValue() != focusHolder.isFocused()) {
                    this.first.setValue(focusHolder.isFocused());
                    if (((Boolean) this.first.getValue()).booleanValue()) {
                        this.second.setValue(Boolean.FALSE);
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                int index = ((Number) obj).intValue();
                EditableImageSlot slot = (EditableImageSlot) ListOps.findSlot(index, (List) this.first.getValue());
                Uri uri = slot != null ? slot.uri : null;
                // The count check keeps the division below from dividing by zero; for example,
                // size 3 and count 2 give a ratio of 1.5.
                if (slot != null && uri != null && slot.count > 0) {
                    float ratio = (float) slot.size / slot.count;
                    this.second.setValue(new SlotSelection(uri.toString(), ratio, index));
                }
                return UnitValue.INSTANCE;
            case 6:
                Context context = (Context) obj;
                context.getClass();
                SurfaceView surfaceView = new SurfaceView(context);
                // Mode 6: the callback on the surface holder receives the view and both states,
                // and the new view is returned.
                surfaceView.getHolder().addCallback(new SurfaceStateCallback(surfaceView, this.first, this.second));
                return surfaceView;
            default:
                // Default branch: a non-empty list is stored in first and second is set to true,
                // while an empty list changes nothing.
                Collection collection = (List) obj;
                collection.getClass();
                if (!collection.isEmpty()) {
                    this.first.setValue(collection);
                    this.second.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
