/*
 * Routes brush and panel selections from the cinemagraph editor to the view model and the shared
 * tool state, as a one-argument function that returns UnitValue.INSTANCE. The two constructors
 * differ only in argument order, and that order picks the behaviour. (EditorToolState,
 * CinemagraphViewModel) sets caseId 1, which clears the tool and opens the PanelRoute passed in.
 * (CinemagraphViewModel, EditorToolState) sets caseId 0, which treats the argument as an
 * EditorTool. Both branches write editorState.toolState, so the active tool and the view model's
 * brush mode change together.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.BrushMode;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class BrushModeHandler implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final EditorToolState node;
    public final CinemagraphViewModel viewModel;

    public BrushModeHandler(EditorToolState editorState, CinemagraphViewModel cinemagraphViewModel) {
        this.caseId = 1;
        this.node = editorState;
        this.viewModel = cinemagraphViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        // NONE is the value written to toolState unless a different tool is picked, so picking the
        // tool that is already active turns it off.
        EditorTool brushModel = EditorTool.NONE;
        CinemagraphViewModel cinemagraphViewModel = this.viewModel;
        EditorToolState editorState = this.node;

        switch (b) {
            case 0: {
                EditorTool brushToSet = (EditorTool) obj;

                // getClass() forces a NullPointerException for a null tool before any state
                // changes.
                brushToSet.getClass();
                // LOOP leaves toolState and the brush mode as they are and only opens the loop
                // panel.
                if (brushToSet == EditorTool.LOOP) {
                    PanelRoute panelRoute = PanelRoute.L3Loop;
                    cinemagraphViewModel.navigateTo(panelRoute);
                } else {
                    // This check reads currentTool() before toolState is written below, so it sees
                    // the tool being left.
                    if (editorState.currentTool() == EditorTool.GEOMETRY) {
                        cinemagraphViewModel.completeGeometry();
                    }
                    if (editorState.currentTool() != brushToSet) {
                        brushModel = brushToSet;
                    }
                    editorState.toolState.setValue(brushModel);
                    BrushMode brushMode = null;
                    // The mapping goes by ordinal, so it depends on EditorTool's declaration
                    // order: ordinals 1 to 5 give ARROW, ANCHOR, GEOMETRY, FREEZE and UNFREEZE,
                    // and any other ordinal leaves brushMode null and the view model's mode
                    // unchanged. The mode follows brushToSet, not the toggled value, so turning a
                    // tool off still sets that tool's mode.
                    switch (brushToSet.ordinal()) {
                        case 1:
                            brushMode = BrushMode.ARROW;
                            break;
                        case 2:
                            brushMode = BrushMode.ANCHOR;
                            break;
                        case 3:
                            brushMode = BrushMode.GEOMETRY;
                            break;
                        case 4:
                            brushMode = BrushMode.FREEZE;
                            break;
                        case 5:
                            brushMode = BrushMode.UNFREEZE;
                            break;
                    }
                    if (brushMode != null) {
                        cinemagraphViewModel.setBrushMode(brushMode);
                    }
                }
                break;
            }
            default: {
                // Any caseId other than 0 lands here; the tool is reset to NONE and then the route
                // is opened.
                PanelRoute route = (PanelRoute) obj;
                route.getClass();
                editorState.toolState.setValue(brushModel);
                cinemagraphViewModel.navigateTo(route);
                break;
            }
        }
        return unitValue;
    }

    public BrushModeHandler(CinemagraphViewModel cinemagraphViewModel, EditorToolState editorState) {
        this.caseId = 0;
        this.viewModel = cinemagraphViewModel;
        this.node = editorState;
    }
}
