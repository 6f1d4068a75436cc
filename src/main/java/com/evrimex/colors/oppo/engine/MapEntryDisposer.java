/*
 * Releasable that, on dispose, looks up the entry stored under val$id in the view model's registry
 * and sets its value to null, doing nothing if no entry exists. switchId 0 reads the registry
 * through a NoiseHost cast; every other id reads it directly from the FormatViewModel.
 */
package com.evrimex.colors.oppo.engine;

public final class MapEntryDisposer implements Releasable {
    public final byte switchId;
    public final FormatViewModel val$this_bind;
    public final int val$id;

    public MapEntryDisposer(FormatViewModel formatViewModel, int i, byte b) {
        this.switchId = b;
        this.val$this_bind = formatViewModel;
        this.val$id = i;
    }

    @Override
    public final void dispose() {
        switch (this.switchId) {
            case 0:
                // Case 0 requires the bound model to be a NoiseHost, otherwise the cast throws
                // ClassCastException.
                Key2 key22 = (Key2) ((NoiseHost) this.val$this_bind).registry.get(this.val$id);
                if (key22 != null) {
                    key22.setValue(null);
                }
                break;
            default:
                Key2 key23 = (Key2) this.val$this_bind.registry.get(this.val$id);
                if (key23 != null) {
                    key23.setValue(null);
                }
                break;
        }
    }
}
