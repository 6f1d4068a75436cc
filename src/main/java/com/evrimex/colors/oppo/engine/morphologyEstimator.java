/*
 * Moves the cinemagraph editor from its current panel route to a higher-level route. It reads the
 * route from a UI state holder and drives a view model and a morphologyNode to match. The two
 * constructors store the same five references but fix attenuateCodec to 0 or 1, and invoke()
 * branches on that value. Variant 0 first lets the node's anamorphicBinder() check take the call
 * by clearing anamorphicFactor, while variant 1 goes straight to the route table. Both variants
 * share that table and return UnitValue.anamorphic for a handled route and null otherwise.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class morphologyEstimator implements Supplier2 {
    // Selects which variant invoke() runs; set by the constructor used.
    public final byte attenuateCodec;
    /**
     * Node whose anamorphicFactor, anamorphicChannel or anamorphicBuffer invoke() changes,
     * depending on the route.
     */
    public final morphologyNode attenuateDetector;
    /**
     * View model that is told which route to show next, and whose ambient item selection is
     * cleared when leaving an L2 route.
     */
    public final CinemagraphViewModel attenuateCollector;
    /**
     * On L1Root, true calls anamorphicBuffer(true) on the node and false runs attenuateEstimator
     * instead.
     */
    public final boolean attenuateEngine;
    /**
     * Callback run on L1Root only when attenuateEngine is false.
     */
    public final cannyTracker attenuateEstimator;
    /**
     * Holds the CinemagraphUiState whose panel route invoke() switches on. It is read on every
     * call, so the route at call time decides.
     */
    public final ValueSetter attenuateFactor;

    /**
     * Builds variant 0, which checks the node's anamorphicBinder() before looking at the route.
     */
    public morphologyEstimator(morphologyNode node, CinemagraphViewModel viewModel, boolean flag, cannyTracker cannyTracker, ValueSetter ghostPillValueSetter) {
        this.attenuateCodec = (byte) 0;
        this.attenuateDetector = node;
        this.attenuateCollector = viewModel;
        this.attenuateEngine = flag;
        this.attenuateEstimator = cannyTracker;
        this.attenuateFactor = ghostPillValueSetter;
    }

    /**
     * Builds variant 1. Only the swapped order of the view model and node parameters tells this
     * overload apart from the other, so swapping the arguments changes the behaviour.
     */
    public morphologyEstimator(CinemagraphViewModel viewModel, morphologyNode node, boolean flag, cannyTracker cannyTracker, ValueSetter ghostPillValueSetter) {
        this.attenuateCodec = (byte) 1;
        this.attenuateCollector = viewModel;
        this.attenuateDetector = node;
        this.attenuateEngine = flag;
        this.attenuateEstimator = cannyTracker;
        this.attenuateFactor = ghostPillValueSetter;
    }

    @Override
    public final Object invoke() {
        byte codec = this.attenuateCodec;
        UnitValue unit = UnitValue.anamorphic;
        bilateralTexture focusPeaking = bilateralTexture.NONE;
        ValueHolder state = this.attenuateFactor;
        cannyTracker callback = this.attenuateEstimator;
        boolean flag = this.attenuateEngine;
        morphologyNode node = this.attenuateDetector;
        CinemagraphViewModel viewModel = this.attenuateCollector;
        switch (codec) {
            case 0: {
                // When this is true, the only effect is setting anamorphicFactor to false; the
                // route is not read and the panel stays as it is.
                if (node.anamorphicBinder()) {
                    node.anamorphicFactor.setValue(false);
                } else {
                    // A null route would throw NullPointerException at the enum switch, so the
                    // state must always carry a route.
                    PanelRoute panelRoute = ((CinemagraphUiState) state.getValue()).getPanelRoute();
                    switch (panelRoute) {
                        case L1Root: {
                            // There is no higher route than L1Root, so the call goes either to the
                            // node or to the callback.
                            if (flag) {
                                node.anamorphicBuffer(true);
                                break;
                            } else {
                                callback.invoke();
                                break;
                            }
                        }
                        // Each L2 route takes the same three steps: reset anamorphicChannel to
                        // bilateralTexture.NONE, clear the ambient selection with null, then
                        // navigate to L1Root. For example, from L2Sky the editor ends on L1Root
                        // with no ambient item selected.
                        case L2Effects: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L2CameraFx: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L2Elements: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L2Overlays: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L2Ambient: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L2Sky: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        // L3 routes only navigate, each to a fixed L2 route: L3SkyAdjust to L2Sky,
                        // L3Loop to L2OpticalFlow and L3DispersionAdjust to L2Effects. The channel
                        // and the ambient selection are left unchanged.
                        case L3SkyAdjust: {
                            viewModel.navigateTo(PanelRoute.L2Sky);
                            break;
                        }
                        case L2Beatloops: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L3Loop: {
                            viewModel.navigateTo(PanelRoute.L2OpticalFlow);
                            break;
                        }
                        case L2OpticalFlow: {
                            node.anamorphicChannel.setValue(focusPeaking);
                            viewModel.selectAmbientItem(null);
                            viewModel.navigateTo(PanelRoute.L1Root);
                            break;
                        }
                        case L3DispersionAdjust: {
                            viewModel.navigateTo(PanelRoute.L2Effects);
                            break;
                        }
                        // A route with no case calls gradientArray.anamorphicBlock() and makes
                        // invoke() return null instead of UnitValue.anamorphic, which a caller can
                        // check for.
                        default: {
                            gradientArray.anamorphicBlock();
                            unit = null;
                        }
                    }
                }
                return unit;
            }
            // Repeats variant 0's route table case for case, without the anamorphicBinder() check.
            // Edit both tables together if the two variants are to keep behaving alike.
            default: {
                PanelRoute panelRoute2 = ((CinemagraphUiState) state.getValue()).getPanelRoute();
                switch (panelRoute2) {
                    case L1Root: {
                        if (flag) {
                            node.anamorphicBuffer(true);
                            break;
                        } else {
                            callback.invoke();
                            break;
                        }
                    }
                    case L2Effects: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L2CameraFx: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L2Elements: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L2Overlays: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L2Ambient: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L2Sky: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L3SkyAdjust: {
                        viewModel.navigateTo(PanelRoute.L2Sky);
                        break;
                    }
                    case L2Beatloops: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L3Loop: {
                        viewModel.navigateTo(PanelRoute.L2OpticalFlow);
                        break;
                    }
                    case L2OpticalFlow: {
                        node.anamorphicChannel.setValue(focusPeaking);
                        viewModel.selectAmbientItem(null);
                        viewModel.navigateTo(PanelRoute.L1Root);
                        break;
                    }
                    case L3DispersionAdjust: {
                        viewModel.navigateTo(PanelRoute.L2Effects);
                        break;
                    }
                    default: {
                        gradientArray.anamorphicBlock();
                        unit = null;
                    }
                }
                return unit;
            }
        }
    }
}
