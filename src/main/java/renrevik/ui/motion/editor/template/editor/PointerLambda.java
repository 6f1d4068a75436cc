/*
 * Adapts a two-argument callback to a drag handler. Each call casts the first argument to a
 * PointerInputChange and unboxes the second as a Float, then passes both, with the captured block
 * and scope, to handleDrag.
 */
package renrevik.ui.motion.editor.template.editor;

import androidx.compose.ui.input.pointer.PointerInputScope;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.ui.input.pointer.PointerInputChange;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class PointerLambda implements BinaryLambda
{
    public final PointerInputScope p$scope;

    public final UnaryFunction p$block;

    public PointerLambda(final PointerInputScope $scope, final UnaryFunction $block) {
        this.p$block = $block;
        this.p$scope = $scope;
    }

    @Override
    public final Object invoke(Object event, Object value) {
        // A null value fails on unboxing, and a non-Float value fails the cast.
        return MotionEditorScreenKt$NeonPlaybackBar$1$3$1.handleDrag(p$block, p$scope, ((PointerInputChange) event), ((Float) value).floatValue());
    }
}
