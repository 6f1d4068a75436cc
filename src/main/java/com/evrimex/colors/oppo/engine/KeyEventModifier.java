/*
 * Acts as a composable modifier factory: Compose calls invoke with a Modifier, a Composer and an
 * int. A PreparedSelectionHolder and a KeyCombiner are remembered once and reused across
 * recompositions. Each call builds a fresh KeyCommandDispatcher from the nine constructor values
 * and those two helpers. A function reference to the dispatcher's process method is cached in
 * composition, rebuilt only when the composer sees a changed dispatcher, and becomes the key
 * handler of the returned modifier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.input.OffsetMapping;

// Builds a key event modifier that routes key presses to a remembered CommandDispatcher.
public final class KeyEventModifier implements Function3 {

    public final SizeBoundedChain sizeBoundedChain;

    public final UnaryFunction callback;

    public final OffsetMapping coordinateMapper;

    public final EditorStateHolder editorState;

    public final TextFieldState2 textFieldState;

    public final boolean editable;

    public final DragState dragState;

    public final int actionCode;

    public final boolean singleLine;

    public KeyEventModifier(EditorStateHolder editorState, DragState dragState, TextFieldState2 textFieldState, boolean editable, boolean singleLine, OffsetMapping coordinateMapper, SizeBoundedChain sizeBoundedChain, UnaryFunction callback, int actionCode) {
        this.editorState = editorState;
        this.dragState = dragState;
        this.textFieldState = textFieldState;
        this.editable = editable;
        this.singleLine = singleLine;
        this.coordinateMapper = coordinateMapper;
        this.sizeBoundedChain = sizeBoundedChain;
        this.callback = callback;
        this.actionCode = actionCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) ((Composer) obj2);
        ((Integer) obj3).intValue();
        // Opens a group that endReplaceGroup closes below; the three rememberedValue reads inside
        // it map to slots by position, so their order and number must stay the same across
        // recompositions.
        composer.startReplaceableGroup(851809892);
        boolean marker = ComposerKt.isTraceInProgress();
        Object remembered = composer.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // Getting the Empty sentinel means this slot has never been filled, so the holder is
        // created and stored only on the first composition.
        if (remembered == empty) {
            remembered = new PreparedSelectionHolder();
            composer.updateRememberedValue(remembered);
        }
        PreparedSelectionHolder selectionHolder = (PreparedSelectionHolder) remembered;
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == empty) {
            remembered2 = new KeyCombiner();
            composer.updateRememberedValue(remembered2);
        }
        KeyCombiner combiner = (KeyCombiner) remembered2;
        KeyCommandDispatcher dispatcher = new KeyCommandDispatcher(this.editorState, this.dragState, this.textFieldState, this.editable, this.singleLine, selectionHolder, this.coordinateMapper, this.sizeBoundedChain, combiner, this.callback, this.actionCode);
        Modifier.Companion companion = Modifier.Companion;
        // Compares the new dispatcher with the last recorded one using equals; when they differ,
        // the cached reference below is replaced so key presses reach the current state.
        boolean changed = composer.changed(dispatcher);
        Object remembered3 = composer.rememberedValue();
        if (changed || remembered3 == empty) {
            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(1, dispatcher, CommandDispatcher.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 10);
            composer.updateRememberedValue(functionReferenceAdapter);
            remembered3 = functionReferenceAdapter;
        }
        // The result is built on Modifier.Companion, not on the incoming modifier.
        Modifier keyModifier = androidx.compose.ui.input.key.anamorphic.anamorphic(companion, (UnaryFunction) ((KFunction) remembered3));
        composer.endReplaceGroup();
        return keyModifier;
    }
}
