/*
 * No-argument action over an ImageSource's observable key list, chosen by mode: mode 0 reports
 * whether the list holds the stored int, and every other mode adds it when it is absent or removes
 * it when it is present.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SetToggleAction implements Supplier2 {
    public final byte mode;
    public final ImageSource jump;
    public final int left;

    public SetToggleAction(ImageSource imageSource, int i, byte b) {
        this.mode = b;
        this.jump = imageSource;
        this.left = i;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList keyList;
        int i = this.mode;
        int i2 = this.left;
        ImageSource imageSource = this.jump;
        switch (i) {
            case 0:
                // This branch returns a boxed Boolean, while the toggle branch returns Unit.
                return Boolean.valueOf(imageSource.keyList.contains(i2));
            default:
                // Toggles membership of the key
                keyList = imageSource.keyList;
                if (keyList.contains(i2)) {
                    // Boxing to Integer makes remove delete the matching value rather than the
                    // element at index i2.
                    keyList.remove(Integer.valueOf(i2));
                    return UnitValue.INSTANCE;
                }
                keyList.add(Integer.valueOf(i2));
                return UnitValue.INSTANCE;
        }
    }
}
