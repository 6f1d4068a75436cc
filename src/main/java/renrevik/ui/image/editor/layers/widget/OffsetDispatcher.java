/*
 * Turns two suppliers into a one-argument function over an Offset, and the stored mode byte picks
 * which of two handlers gets the call.
 */
package renrevik.ui.image.editor.layers.widget;

import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.Offset;
import com.evrimex.colors.oppo.engine.Supplier2;

public final class OffsetDispatcher implements UnaryFunction {
    public final byte mode;
    public final Supplier2 first;
    public final Supplier2 second;

    public OffsetDispatcher(Supplier2 first, Supplier2 second, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 goes to applyOffset and any other value goes to handleOffset, not just 1. Both
        // get the same two suppliers and the argument cast to Offset, so an argument that is not
        // an Offset throws ClassCastException.
        switch (this.mode) {
            case 0: {
                Supplier2 action = this.second;
                Offset offset = (Offset) obj;
                return EditBoxKt$EditBox$5$1.applyOffset(first, action, offset);
            }
            default: {
                Supplier2 action = this.second;
                Offset offset = (Offset) obj;
                return EditBoxKt$EditBox$5$1.handleOffset(first, action, offset);
            }
        }
    }
}
