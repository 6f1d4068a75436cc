/*
 * Callback that, when it receives true, records the LUT name through the setter and pushes the
 * current LUT state to the GL surface view. Both kind branches run the same steps, so kind does
 * not change the outcome. A false argument does nothing, and the result is always UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.colors.professional.components.widgets.CacheHolder;
import androidx.collection.LruCache;

public final class LutParamsUpdater implements UnaryFunction {
    public final byte kind;
    public final LutProcessUiState state;
    public final MyStaticGLSurfaceView surfaceView;
    public final ValueSetter setter;
    public final String lutName;
    public LutParamsUpdater(String lutName, MyStaticGLSurfaceView surfaceView, LutProcessUiState state, ValueSetter setter, byte kind) {
        this.kind = kind;
        this.lutName = lutName;
        this.surfaceView = surfaceView;
        this.state = state;
        this.setter = setter;
    }
    @Override
    public final Object invoke(Object p) {
        byte b = kind;
        UnitValue unitVar = UnitValue.INSTANCE;
        float f = 0.0f;
        ValueSetter setterVar = setter;
        LutProcessUiState state = this.state;
        MyStaticGLSurfaceView glSurfaceView = surfaceView;
        String lut = lutName;
        // Unboxing the argument means a null input throws NullPointerException.
        boolean enabled = (Boolean) p;
        switch (b) {
            case 0:
                // Values are read from state when invoke runs, not when the updater is built.
                if (enabled) {
                    LruCache logVar = CacheHolder.sharedCache;
                    // The name is stored before the render parameters are sent.
                    setterVar.setValue(lut);
                    // Preserve luminosity is passed as a float flag, 1.0 when true and 0.0 when
                    // false, alongside intensity, skin protection and the comparing state.
                    glSurfaceView.setLut3dParams(state.getIntensity(),
                            state.getPreserveLuminosity() ? 1.0f : f, state.getSkinProtection(),
                            state.isComparing());
                }
                return unitVar;
            default:
                if (enabled) {
                    LruCache logVar = CacheHolder.sharedCache;
                    setterVar.setValue(lut);
                    glSurfaceView.setLut3dParams(state.getIntensity(),
                            state.getPreserveLuminosity() ? 1.0f : f, state.getSkinProtection(),
                            state.isComparing());
                }
                return unitVar;
        }
    }
}
