/*
 * Binds a camera view model, a CameraProcessor and a state setter into a one-argument function. It
 * casts its argument to Offset, passes all four to handleOffset and returns that result.
 */
package renrevik.ui.image.editor.ui;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.CameraProcessor;
import com.evrimex.colors.oppo.engine.Offset;

import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;

public final class ViewModelOffsetFunction implements UnaryFunction {
    public final CameraViewModel viewModel;
    public final CameraProcessor processor;
    public final ValueSetter state;

    /**
     * The constructor takes the processor first, while the fields list the view model first.
     * Callers must pass arguments in the constructor's order.
     */
    public ViewModelOffsetFunction(CameraProcessor processor, CameraViewModel cameraViewModel, ValueSetter valueSetter) {
        this.viewModel = cameraViewModel;
        this.processor = processor;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueSetter currentState = this.state;
        Offset offset = (Offset) obj;
        return CameraPageKt$CameraContent$10$1$1$3$1.handleOffset(viewModel, processor, currentState, offset);
    }
}
