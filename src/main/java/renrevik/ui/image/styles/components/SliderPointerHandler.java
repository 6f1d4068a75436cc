/*
 * Adapts a two-argument callback to one of two drag routines, chosen by a mode byte that is fixed
 * at construction. Each call casts its arguments to a PointerInputChange and a u94 offset. It
 * passes them, together with the stored bounds, haptic feedback, holder and setter, to the
 * matching static onDrag and returns that result unchanged.
 */
package renrevik.ui.image.styles.components;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.u94;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class SliderPointerHandler implements BinaryLambda {
    public final byte mode;
    public final float start;
    public final float end;
    public final ValueHolder4 holder;
    public final HapticFeedback hapticView;
    public final ValueSetter source;

    /**
     * Mode 0. The IntegerValueSource is stored in the ValueSetter field and cast back to its own
     * type in invoke.
     */
    public SliderPointerHandler(float start, float end, HapticFeedback hapticView, ValueHolder4 holder, IntegerValueSource source) {
        this.mode = (byte) 0;
        this.start = start;
        this.end = end;
        this.hapticView = hapticView;
        this.holder = holder;
        this.source = source;
    }

    /**
     * Mode 1. The haptic and holder parameters are in the reverse order of the first constructor,
     * which keeps the two overloads distinct.
     */
    public SliderPointerHandler(float start, float end, ValueHolder4 holder, HapticFeedback hapticView, ValueSetter source) {
        this.mode = (byte) 1;
        this.start = start;
        this.end = end;
        this.holder = holder;
        this.hapticView = hapticView;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Only the first constructor sets mode 0, and it always stores an
                // IntegerValueSource, so this cast holds.
                IntegerValueSource valueSource = (IntegerValueSource) this.source;
                PointerInputChange ha2 = (PointerInputChange) obj;
                u94 offset = (u94) obj2;
                return IntensitySliderKt$IntensitySlider$1$3$1.onDrag(this.start, this.end, this.hapticView, this.holder, valueSource, ha2, offset);
            }
            // Only the second constructor produces mode 1. Here the holder comes before hapticView
            // in the call, the reverse of case 0.
            default: {
                PointerInputChange ha3 = (PointerInputChange) obj;
                u94 offset2 = (u94) obj2;
                return ToneColor2DPadKt$ToneColor2DPad$1$2$1.onDrag(this.start, this.end, this.holder, this.hapticView, this.source, ha3, offset2);
            }
        }
    }
}
