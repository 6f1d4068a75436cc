/*
 * Fills a key and value pair of setters from watermark metadata, choosing the field by kind. Each
 * branch stores a fixed key name, then stores the matching metadata text or a fixed placeholder
 * when that text is empty.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.model.WatermarkMetadata;

public final class WatermarkLabelAction implements Supplier2 {
    public final byte kind;
    public final WatermarkMetadata metadata;
    public final ValueSetter keyState;
    public final ValueSetter valueState;

    public WatermarkLabelAction(WatermarkMetadata watermarkMetadata, ValueSetter keySetter, ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.metadata = watermarkMetadata;
        this.keyState = keySetter;
        this.valueState = valueSetter;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.valueState;
        ValueSetter keySetter = this.keyState;
        WatermarkMetadata watermarkMetadata = this.metadata;
        // Kind 0 selects the device model and kind 1 the capture time; every other value falls
        // through to the custom text.
        switch (b) {
            case 0:
                // The key is always set before the value.
                keySetter.setValue("device");
                String deviceModel = watermarkMetadata.getDeviceModel();
                // An empty model is replaced by a fixed placeholder string, so the value setter
                // never receives an empty string here.
                valueSetter.setValue(deviceModel.length() != 0 ? deviceModel : "Pura 80 Pro");
                return unitValue;
            case 1:
                keySetter.setValue("time");
                String captureTime = watermarkMetadata.getCaptureTime();
                // An empty capture time is replaced by a fixed placeholder date string.
                valueSetter.setValue(captureTime.length() != 0 ? captureTime : "2026.06.18");
                return unitValue;
            default:
                keySetter.setValue("custom");
                String customText = watermarkMetadata.getCustomText();
                // An empty custom text is replaced by a fixed placeholder string.
                valueSetter.setValue(customText.length() != 0 ? customText : "PicForge GLASS");
                return unitValue;
        }
    }
}
