/*
 * Supplier that asks a ModelLoader for one of two float16 TFLite model files, chosen by the
 * variant byte fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ModelFileSupplier implements Supplier2 {
    public final byte variant;
    public final ModelLoader loader;

    public ModelFileSupplier(ModelLoader loader, byte variant) {
        this.variant = variant;
        this.loader = loader;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return loader.loadModel("predict_float16.tflite");
            // Any variant other than 0 picks the transfer model.
            default:
                return loader.loadModel("transfer_float16.tflite");
        }
    }
}
