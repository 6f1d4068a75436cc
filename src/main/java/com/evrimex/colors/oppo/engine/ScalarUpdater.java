/*
 * A callback with two behaviours, chosen by the variant byte given at construction. Variant 0
 * takes a map whose values are Booleans. Once all of them are true, it marks the shared state true
 * and runs the producer. Any other variant scales a packed two-float size by the producer's number
 * and stores the result in the state only when it differs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ScalarUpdater implements UnaryFunction {
    public final byte variant;
    public final Function0 producer;
    public final ValueSetter state;

    public ScalarUpdater(Function0 producer, ValueSetter state, byte variant) {
        this.variant = variant;
        this.producer = producer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter state = this.state;
        Function0 producer = this.producer;
        switch (variant) {
            case 0: {
                Map map = (Map) o;
                Iterable values = map.values();
                // Fires only when every value in the map is true.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            state.setValue(Boolean.TRUE);
                            producer.invoke();
                            return unitValue;
                        }
                    } while ((Boolean) iterator.next());
                    // A false value ends the loop here without touching the state or calling the
                    // producer.
                    return unitValue;
                }
                // An empty map has no false value, so it fires as well.
                state.setValue(Boolean.TRUE);
                producer.invoke();
                return unitValue;
            }
            default: {
                PackedSize packedSize = (PackedSize) o;
                // Here the producer supplies the scale factor rather than acting as a side-effect
                // callback.
                float scale = ((Number) producer.invoke()).floatValue();
                float scaledX = Float.intBitsToFloat((int) (packedSize.packedValue >> 32)) * scale;
                // Both halves are scaled by the same factor: (10, 20) with scale 1.5 becomes (15,
                // 30).
                float scaledY = Float.intBitsToFloat((int) (packedSize.packedValue & 0xffffffffL)) * scale;
                // The state is written only on a change, so an equal size never replaces the
                // stored PackedSize.
                if (Float.intBitsToFloat((int) (((PackedSize) state.getValue()).packedValue >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((PackedSize) state.getValue()).packedValue & 0xffffffffL))
                        != scaledY) {
                    long high = Float.floatToRawIntBits(scaledX);
                    long packed = Float.floatToRawIntBits(scaledY) & 0xffffffffL | high << 32;
                    state.setValue(new PackedSize(packed));
                }
                return unitValue;
            }
        }
    }
}
