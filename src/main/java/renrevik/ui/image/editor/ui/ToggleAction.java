/*
 * Supplies no-argument actions, picked by the mode byte, that either toggle a ToolTab state or
 * forward to a camera handler.
 */
package renrevik.ui.image.editor.ui;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.Supplier2;

import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleAction implements Supplier2 {
    public final byte mode;
    public final Object target;

    public ToggleAction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object noTab = NoTab.INSTANCE;
        // target is a ValueSetter holding a ToolTab for modes 0 to 2, and a CameraViewModel for
        // any other mode.
        Object obj = this.target;
        switch (b) {
            // Each toggle reads the current tab and writes its own tab, or NoTab when that tab is
            // already selected. For example, running the primary action twice from NoTab gives
            // PrimaryTab and then NoTab.
            case 0: {
                ValueSetter valueSetter = (ValueSetter) obj;
                ToolTab currentTab = (ToolTab) valueSetter.getValue();
                PrimaryTab tab = PrimaryTab.INSTANCE;
                valueSetter.setValue(Intrinsics.areEqual(currentTab, tab) ? noTab : tab);
                return unitValue;
            }
            // Mode 1 toggles ModeTab and mode 2 toggles SecondaryTab, so the mode bytes do not
            // follow the order the panel checks tabs in.
            case 1: {
                ValueSetter valueSetter = (ValueSetter) obj;
                ToolTab currentTab = (ToolTab) valueSetter.getValue();
                ModeTab tab = ModeTab.INSTANCE;
                valueSetter.setValue(Intrinsics.areEqual(currentTab, tab) ? noTab : tab);
                return unitValue;
            }
            case 2: {
                ValueSetter valueSetter = (ValueSetter) obj;
                ToolTab currentTab = (ToolTab) valueSetter.getValue();
                SecondaryTab tab = SecondaryTab.INSTANCE;
                valueSetter.setValue(Intrinsics.areEqual(currentTab, tab) ? noTab : tab);
                return unitValue;
            }
            // This branch returns whatever handleAction returns, not UnitValue.
            default:
                return CameraPageKt$CameraContent$10$1$1$3$1.handleAction((CameraViewModel) obj);
        }
    }
}
