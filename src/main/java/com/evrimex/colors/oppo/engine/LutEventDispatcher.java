/*
 * Turns a fixed byte opcode into one or more events pushed to a caller-supplied sink, so it can
 * serve as a no-argument callback. The opcode and sink are set once in the constructor. Each
 * invoke reads the sink, sends the events the switch picks and returns the shared unit value. It
 * keeps no other state, so repeated calls send the same events again.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode;

public final class LutEventDispatcher implements Supplier2 {

    public final UnaryFunction sink;
    public final byte opcode;

    /**
     * The sink is stored as given, without a null check. A null sink makes invoke throw
     * NullPointerException when it sends its first event.
     */
    public LutEventDispatcher(UnaryFunction eventSink, byte dispatchOpcode) {
        opcode = dispatchOpcode;
        sink = eventSink;
    }

    // Sends the event selected by the opcode to the sink.
    @Override
    public final Object invoke() {
        UnaryFunction eventSink = sink;
        switch (opcode) {
            case 0:
                eventSink.invoke(Orientation.Vertical);
                return UnitValue.INSTANCE;
            // The only opcode that sends two events. It sends them in this order: a tone color
            // update with both values 0.0, then an intensity of 1.0.
            case 1:
                eventSink.invoke(new ToneColorUpdate(0.0f, 0.0f));
                eventSink.invoke(new UpdateIntensity(1.0f));
                return UnitValue.INSTANCE;
            case 2:
                eventSink.invoke(new TogglePadExpand(true));
                return UnitValue.INSTANCE;
            case 3:
                eventSink.invoke(PadEvent.INSTANCE);
                return UnitValue.INSTANCE;
            // The sink gets a plain Boolean.FALSE here, not an event object.
            case 4:
                eventSink.invoke(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 5:
                eventSink.invoke(LoopMode.BLEND);
                return UnitValue.INSTANCE;
            case 6:
                eventSink.invoke(LoopMode.BOOMERANG);
                return UnitValue.INSTANCE;
            case 7:
                eventSink.invoke(LoopMode.CIRCULAR);
                return UnitValue.INSTANCE;
            case 8:
                eventSink.invoke(LutColoringUiEvent.Undo.INSTANCE);
                return UnitValue.INSTANCE;
            case 9:
                eventSink.invoke(LutColoringUiEvent.Redo.INSTANCE);
                return UnitValue.INSTANCE;
            // Opcode 10 shows the reset dialog. Opcodes 16 and 25 both hide it with the same
            // event.
            case 10:
                eventSink.invoke(new LutColoringUiEvent.SetResetDialogVisible(true));
                return UnitValue.INSTANCE;
            case 11:
                eventSink.invoke(LutColoringUiEvent.RequestBakeCube.INSTANCE);
                return UnitValue.INSTANCE;
            case 12:
                eventSink.invoke(LutColoringUiEvent.NavigateBack.INSTANCE);
                return UnitValue.INSTANCE;
            case 13:
                eventSink.invoke(new LutColoringUiEvent.ShowExportFormatSheet(true));
                return UnitValue.INSTANCE;
            case 14:
                eventSink.invoke(LutColoringUiEvent.DismissCelebrate.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                eventSink.invoke(LutColoringUiEvent.SelectOriginal.INSTANCE);
                return UnitValue.INSTANCE;
            case 16:
                eventSink.invoke(new LutColoringUiEvent.SetResetDialogVisible(false));
                return UnitValue.INSTANCE;
            case 17:
                eventSink.invoke(new LutColoringUiEvent.ShowExportFormatSheet(false));
                return UnitValue.INSTANCE;
            case 18:
                eventSink.invoke(new LutColoringUiEvent.SetSaveExportDialogVisible(false, 0, 2, null));
                return UnitValue.INSTANCE;
            // Opcodes 19 and 20 send the same dismiss event. In the same way, 22 and 27 share the
            // discard-dialog hide, and 23 and 26 share the cube-export hide.
            case 19:
                eventSink.invoke(LutColoringUiEvent.DismissExtractedLutDialog.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                eventSink.invoke(LutColoringUiEvent.DismissExtractedLutDialog.INSTANCE);
                return UnitValue.INSTANCE;
            case 21:
                eventSink.invoke(LutColoringUiEvent.ClearLutExportSuccess.INSTANCE);
                return UnitValue.INSTANCE;
            case 22:
                eventSink.invoke(new LutColoringUiEvent.SetDiscardDialogVisible(false));
                return UnitValue.INSTANCE;
            case 23:
                eventSink.invoke(new LutColoringUiEvent.SetCubeExportDialogVisible(false));
                return UnitValue.INSTANCE;
            case 24:
                eventSink.invoke(LutColoringUiEvent.ResetAll.INSTANCE);
                return UnitValue.INSTANCE;
            case 25:
                eventSink.invoke(new LutColoringUiEvent.SetResetDialogVisible(false));
                return UnitValue.INSTANCE;
            case 26:
                eventSink.invoke(new LutColoringUiEvent.SetCubeExportDialogVisible(false));
                return UnitValue.INSTANCE;
            case 27:
                eventSink.invoke(new LutColoringUiEvent.SetDiscardDialogVisible(false));
                return UnitValue.INSTANCE;
            case 28:
                eventSink.invoke(LutColoringUiEvent.TogglePreserveLuminance.INSTANCE);
                return UnitValue.INSTANCE;
            // Any other opcode selects the PRESETS tab. This covers 29 and above and every
            // negative byte value, so an unexpected opcode still sends an event.
            default:
                eventSink.invoke(new LutColoringUiEvent.SelectTab(FilmTab.PRESETS));
                return UnitValue.INSTANCE;
        }
    }
}
