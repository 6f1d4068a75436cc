/*
 * Turns a four-argument transform callback into a call on one of two handlers, picked by the mode
 * byte. The arguments are a previous and current center as Offsets, then zoom and rotation as
 * Floats.
 */
package renrevik.ui.image.editor.ui;

import com.evrimex.colors.oppo.engine.GestureHandler;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.Offset;

import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import kotlin.jvm.functions.Function3;

public final class QuadDispatcher implements Function4 {
    public final byte mode;
    /**
     * The type of target depends on mode: a CameraViewModel for mode 0 and a Function3 for any
     * other mode. A mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;

    public QuadDispatcher(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Offset prevCenter = (Offset) p1;
                Offset currentCenter = (Offset) p2;
                // Zoom and rotation arrive boxed and are passed on unchanged as Float objects.
                Float zoom = (Float) p3;
                Float rotation = (Float) p4;
                return CameraPageKt$CameraContent$10$1$1$2$1.onTransform((CameraViewModel) target, prevCenter, currentCenter, zoom, rotation);
            default:
                Offset prevCenter2 = (Offset) p1;
                Offset currentCenter2 = (Offset) p2;
                Float zoom2 = (Float) p3;
                Float rotation2 = (Float) p4;
                return ImageStackPageKt$ImageStackBox$1$2$2$1.onTransform((Function3) target, prevCenter2, currentCenter2, zoom2, rotation2);
        }
    }
}
