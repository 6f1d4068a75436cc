/*
 * Applies editing commands to a text field: dispatch puts a FinishComposingTextCommand before the
 * commands, builds a new state frame through the session's holder and hands it to callback. The
 * constructor only stores its arguments; of the fields, dispatch reads only session and callback.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.input.FinishComposingTextCommand;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.input.OffsetMapping;

public final class KeyCommandDispatcher {
    public final EditorStateHolder session;
    public final DragState state;
    public final TextFieldState2 value;
    public final boolean blocking;
    public final boolean buffered;
    public final ImeOptions imeOptions;
    public final OffsetMapping coordinates;
    public final SizeBoundedChain chain;
    public final LookupTable lookup;
    public final UnaryFunction callback;
    public final int mode;

    /**
     * Copies the list so the caller's list is not changed. A FinishComposingTextCommand goes first
     * so any active composition is closed before the given commands apply. An empty list still
     * yields a frame holding that one command.
     */
    public final void dispatch(List list) {
        MultiRoleHolder holder = session.holder;
        ArrayList commands = new ArrayList(list);
        commands.add(0, new FinishComposingTextCommand());
        // createFrame receives the full list, so a list of two commands becomes three, with the
        // finish command at index 0.
        TextFieldState2 newState = holder.createFrame(commands);
        // The new state goes to callback straight away; dispatch itself returns nothing.
        callback.invoke(newState);
    }

    public KeyCommandDispatcher(EditorStateHolder session, DragState state, TextFieldState2 value, boolean blocking, boolean buffered, ImeOptions imeOptions, OffsetMapping coordinates, SizeBoundedChain chain, LookupTable lookup, UnaryFunction callback, int mode) {
        this.session = session;
        this.state = state;
        this.value = value;
        this.blocking = blocking;
        this.buffered = buffered;
        this.imeOptions = imeOptions;
        this.coordinates = coordinates;
        this.chain = chain;
        this.lookup = lookup;
        this.callback = callback;
        this.mode = mode;
    }
}
