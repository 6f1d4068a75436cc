/*
 * Wraps one editor history or navigation action as a no-argument supplier, picked by the byte
 * given to either constructor. The two constructors differ only in argument order and set the same
 * fields. Actions that leave a panel or toggle playback first reset the shared tool state to NONE.
 * Undo and redo put the view model's returned text into messageState as a StatusMessage.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public final class HistoryActionSupplier implements Supplier2 {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final EditorToolState node;
    public final CinemagraphViewModel viewModel;

    public HistoryActionSupplier(EditorToolState editorState, CinemagraphViewModel cinemagraphViewModel, byte b) {
        this.caseId = b;
        this.node = editorState;
        this.viewModel = cinemagraphViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.caseId;
        EditorTool brushModel = EditorTool.NONE;
        UnitValue unitValue = UnitValue.INSTANCE;
        EditorToolState editorState = this.node;
        CinemagraphViewModel cinemagraphViewModel = this.viewModel;
        switch (b) {
            case 0:
                // Id 0 clears the tool and then pops one panel.
                editorState.toolState.setValue(brushModel);
                cinemagraphViewModel.popBackStack();
                break;
            case 1:
                editorState.toolState.setValue(brushModel);
                // Id 1 also clears the ambient selection with null, between clearing the tool and
                // popping the panel.
                cinemagraphViewModel.selectAmbientItem(null);
                cinemagraphViewModel.popBackStack();
                break;
            case 2:
                // undo() yields a String or null. Only a non-null result replaces messageState, so
                // a null leaves the previous message in place.
                String undo = cinemagraphViewModel.undo();
                if (undo != null) {
                    editorState.messageState.setValue(new StatusMessage(undo));
                    break;
                }
                break;
            case 3:
                editorState.toolState.setValue(brushModel);
                cinemagraphViewModel.togglePlayback();
                break;
            // Every id other than 0 to 3, including negative bytes, runs redo, with the same null
            // rule as undo.
            default:
                String redo = cinemagraphViewModel.redo();
                if (redo != null) {
                    editorState.messageState.setValue(new StatusMessage(redo));
                    break;
                }
                break;
        }
        return unitValue;
    }

    public HistoryActionSupplier(CinemagraphViewModel cinemagraphViewModel, EditorToolState editorState, byte b) {
        this.caseId = b;
        this.viewModel = cinemagraphViewModel;
        this.node = editorState;
    }
}
