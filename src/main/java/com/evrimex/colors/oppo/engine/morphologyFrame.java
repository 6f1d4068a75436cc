/*
 * Runs one of two deferred actions chosen by the constructor, and the three fields are typed
 * Object so both variants can share them. Variant 0 clears the view model's active element, then
 * sets either the renderer's anamorphicFactor or its anamorphicEngine to true. Variant 1, when its
 * flag is true, looks up the key in a StateRegistryCore's anamorphicBlock while holding that
 * core's anamorphicBinder lock.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class morphologyFrame implements Supplier2 {
    // Selects which variant invoke() runs; set by the constructor used.
    public final byte attenuateCodec;
    public final Object attenuateDetector;
    public final boolean attenuateCollector;
    public final Object attenuateEngine;

    public morphologyFrame(CinemagraphViewModel viewModel, boolean flag, morphologyNode cinemagraphGlRenderer) {
        this.attenuateCodec = (byte) 0;
        this.attenuateDetector = viewModel;
        this.attenuateCollector = flag;
        this.attenuateEngine = cinemagraphGlRenderer;
    }

    @Override
    public final Object invoke() {
        switch (this.attenuateCodec) {
            case 0: {
                CinemagraphViewModel viewModel = (CinemagraphViewModel) this.attenuateDetector;
                boolean flag = this.attenuateCollector;
                morphologyNode cinemagraphGlRenderer = (morphologyNode) this.attenuateEngine;
                viewModel.clearActiveElement();
                if (flag) {
                    cinemagraphGlRenderer.anamorphicFactor.setValue(true);
                } else {
                    cinemagraphGlRenderer.anamorphicEngine.setValue(true);
                }
                return UnitValue.anamorphic;
            }
            default: {
                boolean remove = this.attenuateCollector;
                StateRegistry registry = (StateRegistry) this.attenuateDetector;
                String key = (String) this.attenuateEngine;
                if (remove) {
                    StateRegistryCore core = registry.anamorphic;
                    // Doing the lookup under core.anamorphicBinder orders it with any other code
                    // that synchronizes on the same object.
                    synchronized (core.anamorphicBinder) {
                        StateSaver provider = (StateSaver) core.anamorphicBlock.anamorphicEngine(key);
                    }
                }
                return UnitValue.anamorphic;
            }
        }
    }

    /**
     * Builds variant 1; a false first argument makes invoke() do nothing but return
     * UnitValue.anamorphic.
     */
    public morphologyFrame(boolean forbidNewConfig, StateRegistry registry, String key) {
        this.attenuateCodec = (byte) 1;
        this.attenuateCollector = forbidNewConfig;
        this.attenuateDetector = registry;
        this.attenuateEngine = key;
    }
}
