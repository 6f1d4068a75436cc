/*
 * Keeps two observable Compose int states and a SampleWindow in step. The constructor seeds them
 * from two initial values, and update writes a new index to the first state and the window, and a
 * second value to the other state.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ZoomController {
    public boolean flag;
    public Object residual;
    public final byte id;
    public final MutableIntState counterA;
    public final MutableIntState counterB;
    public final SampleWindow window;

    public ZoomController(int max, int max2, byte id) {
        this.id = id;
        // id 1 builds the window with 30 and 100, and any other id uses 90 and 200. Both branches
        // seed counterA and the window from max, and counterB from max2.
        switch (id) {
            case 1:
                this.counterA = SnapshotIntStateKt.mutableIntStateOf(max);
                this.counterB = SnapshotIntStateKt.mutableIntStateOf(max2);
                this.window = new SampleWindow(max, 30, 100);
                return;
            default:
                this.counterA = SnapshotIntStateKt.mutableIntStateOf(max);
                this.counterB = SnapshotIntStateKt.mutableIntStateOf(max2);
                this.window = new SampleWindow(max, 90, 200);
                return;
        }
    }

    /**
     * A negative i is reported through ArgumentChecks.checkArgument before any write. Only id 0
     * uses the fixed message; other ids include the value, so -3 gives "Index should be
     * non-negative (-3)".
     */
    public final void update(int i, int i2) {
        boolean z = true;
        switch (this.id) {
            case 0:
                if (i < 0) {
                    z = false;
                }
                if (!z) {
                    ArgumentChecks.checkArgument("Index should be non-negative");
                }
                // Both branches write counterA, then the window position, then counterB, so the
                // window tracks the same index as counterA.
                this.counterA.setIntValue(i);
                this.window.setPosition(i);
                this.counterB.setIntValue(i2);
                return;
            default:
                if (i < 0) {
                    z = false;
                }
                if (!z) {
                    ArgumentChecks.checkArgument("Index should be non-negative (" + i + ")");
                }
                this.counterA.setIntValue(i);
                this.window.setPosition(i);
                this.counterB.setIntValue(i2);
                return;
        }
    }
}
