/*
 * Delays describing a preset repository failure until invoke() is called, and then routes the
 * stored exception to the delete or the save error formatter according to the kind byte.
 */
package renrevik.ui.image.colors.core.preset.repository;

import com.evrimex.colors.oppo.engine.Supplier2;

public final class PresetErrorSupplier implements Supplier2 {
    public final Exception error;
    public final byte kind;

    public PresetErrorSupplier(Exception error, byte kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Exception error = this.error;
        // Only 0 selects the delete formatter; any other kind is treated as save.
        switch (kind) {
            case 0:
                return UserPresetRepository$deletePreset$2.describeError(error);
            default:
                return UserPresetRepository$savePreset$2.describeError(error);
        }
    }
}
