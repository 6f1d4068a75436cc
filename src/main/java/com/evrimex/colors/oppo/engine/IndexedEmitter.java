/*
 * A no-argument Supplier2 that passes one fixed value, chosen by its kind byte, to a stored
 * UnaryFunction callback and then returns UnitValue.INSTANCE. The values include atmosphere
 * events, body reshape tool modes, image editor actions, editor tabs and panel events. One class
 * can therefore stand in for many callbacks that differ only in the value they send.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.AtmosphereEvent;
import renrevik.ui.image.body.reshape.engine.BodyToolMode;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;

public final class IndexedEmitter implements Supplier2 {

    /**
     * Kinds 0 through 28 have explicit branches. Any other value, including a negative byte, falls
     * to the default branch and sends PanelEvents.collapse.
     */
    public final byte kind;
    public final UnaryFunction callback;

    /**
     * The arguments come in the order callback, then kind, which is the reverse of the field
     * order.
     */
    public IndexedEmitter(UnaryFunction callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // Sends the fixed event selected by kind to the callback.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // This single marker instance is read once and sent by each of kinds 11, 12 and 13.
        NoopMarker noop = NoopMarker.INSTANCE;
        UnaryFunction unaryFunction = this.callback;
        // Each branch calls the callback exactly once and discards its return value, so the caller
        // always gets UnitValue back whatever the callback returns.
        switch (kind) {
            case 0:
                unaryFunction.invoke(AtmosphereEvent.SmartSubjectErase.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                unaryFunction.invoke(AtmosphereEvent.Reset.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                unaryFunction.invoke(AtmosphereEvent.CommitMaskStroke.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                unaryFunction.invoke(AtmosphereEvent.Undo.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                unaryFunction.invoke(AtmosphereEvent.Redo.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                unaryFunction.invoke(AtmosphereEvent.Reset.INSTANCE);
                return UnitValue.INSTANCE;
            case 6:
                // Kind 6 sends null, so any callback built for this kind must accept a null
                // argument.
                unaryFunction.invoke(null);
                return UnitValue.INSTANCE;
            case 7:
                // The int -1 is autoboxed, so the callback receives an Integer.
                unaryFunction.invoke(-1);
                return UnitValue.INSTANCE;
            case 8:
                unaryFunction.invoke(BodyToolMode.STRETCH);
                return UnitValue.INSTANCE;
            case 9:
                unaryFunction.invoke(BodyToolMode.SLIM_BOX);
                return UnitValue.INSTANCE;
            case 10:
                unaryFunction.invoke(BodyToolMode.BLOAT_PINCH);
                return UnitValue.INSTANCE;
            case 11:
                unaryFunction.invoke(noop);
                return UnitValue.INSTANCE;
            case 12:
                unaryFunction.invoke(noop);
                return UnitValue.INSTANCE;
            case 13:
                unaryFunction.invoke(noop);
                return UnitValue.INSTANCE;
            case 14:
                unaryFunction.invoke(ImageEditorUserAction.BrushDrawEnd.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                // A new BrushOpenPreviewChange with false is built on every invoke rather than
                // shared between calls.
                unaryFunction.invoke(new ImageEditorUserAction.BrushOpenPreviewChange(false));
                return UnitValue.INSTANCE;
            case 16:
                unaryFunction.invoke(new ImageEditorUserAction.BrushOpenPreviewChange(false));
                return UnitValue.INSTANCE;
            case 17:
                unaryFunction.invoke(ConfirmEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 18:
                unaryFunction.invoke(CancelEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 19:
                // The false literal is autoboxed, so the callback receives a Boolean.
                unaryFunction.invoke(false);
                return UnitValue.INSTANCE;
            case 20:
                unaryFunction.invoke(EditorTab.TEMPLATE);
                return UnitValue.INSTANCE;
            case 21:
                unaryFunction.invoke(EditorTab.RATIO);
                return UnitValue.INSTANCE;
            case 22:
                unaryFunction.invoke(EditorTab.BORDER);
                return UnitValue.INSTANCE;
            case 23:
                unaryFunction.invoke(EditorTab.BACKGROUND);
                return UnitValue.INSTANCE;
            case 24:
                unaryFunction.invoke(ImageEditorUserAction.CropInteractionStart.INSTANCE);
                return UnitValue.INSTANCE;
            case 25:
                unaryFunction.invoke(ImageEditorUserAction.CropInteractionEnd.INSTANCE);
                return UnitValue.INSTANCE;
            case 26:
                unaryFunction.invoke(ShowPanelEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 27:
                unaryFunction.invoke(HidePanelEvent.INSTANCE);
                return UnitValue.INSTANCE;
            case 28:
                unaryFunction.invoke(PanelEvents.expand);
                return UnitValue.INSTANCE;
            default:
                // Kind 29, and any value outside 0 through 28, ends up here.
                unaryFunction.invoke(PanelEvents.collapse);
                return UnitValue.INSTANCE;
        }
    }
}
