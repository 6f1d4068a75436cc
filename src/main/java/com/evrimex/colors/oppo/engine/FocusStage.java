/*
 * Handles a focus callback for a text editor. When the incoming focus differs from the value the
 * EditorStateHolder stores, it saves the new value. It then either starts an input session (when
 * focused and enabled) or calls anamorphicBuffer. It also schedules a FocusTransform when focus
 * was gained and a PositionClamper exists, and clears the drag state's pending session on blur.
 * The captured references never change; the mutable state lives in the editor holder and in
 * layoutState's pairArray.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;

public final class FocusStage implements UnaryFunction {
    public final EditorStateHolder editorState;
    public final boolean enabled;
    public final LatestValueHolder layoutState;
    public final TextValue textState;
    public final ImeConfig imeOptions;
    public final OffsetMapper coordinateMapper;
    public final DragState sessionConfig;
    public final CoroutineScope frame;
    public final LayoutGrid grid;

    public FocusStage(EditorStateHolder editorState, boolean enabled, LatestValueHolder layoutState, TextValue textState,
            ImeConfig imeOptions, OffsetMapper coordinateMapper, DragState sessionConfig, CoroutineScope frame,
            LayoutGrid grid) {
        this.editorState = editorState;
        this.enabled = enabled;
        this.layoutState = layoutState;
        this.textState = textState;
        this.imeOptions = imeOptions;
        this.coordinateMapper = coordinateMapper;
        this.sessionConfig = sessionConfig;
        this.frame = frame;
        this.grid = grid;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusHolder focusHolder = (FocusHolder) obj;
        EditorStateHolder editorStateHolder = this.editorState;
        boolean wasFocused = editorStateHolder.isFocusedValue();
        boolean focused = focusHolder.isFocused();
        UnitValue unit = UnitValue.INSTANCE;
        // Equal focus values leave everything untouched, so repeated callbacks with the same focus
        // do not restart the session.
        if (wasFocused != focused) {
            boolean isFocused = focusHolder.isFocused();
            editorStateHolder.focusState.setValue(isFocused);
            // The value is read back from the holder after setValue, so the branch below acts on
            // the stored value rather than the incoming one.
            boolean stateFocused = editorStateHolder.isFocusedValue();
            TextValue textState = this.textState;
            OffsetMapper coordinateMapper = this.coordinateMapper;
            if (stateFocused && enabled) {
                InputHelperCompanion helperCompanion = TextInputHelper.Companion;
                MultiRoleHolder multiRoleHolder = editorStateHolder.prefetcher;
                EditCallback matrix = editorStateHolder.matrix;
                EditCallback modifier = editorStateHolder.modifier;
                helperCompanion.getClass();
                // The SessionRef is handed to the callback wrapper while still empty. It is filled
                // in once startInput has run and the SourcePair exists.
                SessionRef sessionRef = new SessionRef();
                SourceString sourceString = new SourceString(multiRoleHolder, matrix, sessionRef, (byte) 25);
                LatestValueHolder latestValueHolder = this.layoutState;
                InputServiceHandle inputService = latestValueHolder.inputService;
                inputService.startInput(textState, imeOptions, sourceString, modifier);
                SourcePair sourcePair = new SourcePair(latestValueHolder, inputService);
                // pairArray now names this pair as the current session. SelectionStream forwards
                // layout updates only while its stored pair still matches this value.
                latestValueHolder.pairArray.set(sourcePair);
                sessionRef.session = sourcePair;
                editorStateHolder.sourcePair = sourcePair;
                androidx.compose.foundation.text.anamorphicCodec.anamorphicCell(editorStateHolder, textState,
                        coordinateMapper);
            } else {
                androidx.compose.foundation.text.anamorphicCodec.anamorphicBuffer(editorStateHolder);
            }
            // The transform is scheduled only on gaining focus and only if a PositionClamper is
            // present; without one, focus still starts the session above.
            if (focusHolder.isFocused()) {
                PositionClamper positionClamper = editorStateHolder.getPositionClamper();
                if (positionClamper != null) {
                    FocusTransform transform = new FocusTransform(grid, textState, editorStateHolder, positionClamper,
                            coordinateMapper, null);
                    FrameScheduler.schedule(frame, null, null, transform, 3);
                }
            }
            if (!focusHolder.isFocused()) {
                sessionConfig.setPendingSession(null);
            }
        }
        return unit;
    }
}
