/*
 * Zero-argument function whose stored mode byte picks which gesture callback of the Tyndall light
 * anchor gizmo runs on the stored Action.
 */
package renrevik.ui.image.tyndall.ui;

import com.evrimex.colors.oppo.engine.Action;
import kotlin.jvm.functions.Function0;

public final class ModeFunction implements Function0 {
    public final byte mode;
    public final Action function;

    public ModeFunction(Action string, byte kind) {
        this.mode = kind;
        this.function = string;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Action function0 = this.function;
        // Only mode 0 selects onGestureStart; every other byte value falls through to
        // onGestureEnd.
        switch (mode) {
            case 0:
                return TyndallCanvasKt$TyndallLightAnchorGizmo$2$1.onGestureStart(function0);
            default:
                return TyndallCanvasKt$TyndallLightAnchorGizmo$2$1.onGestureEnd(function0);
        }
    }
}
