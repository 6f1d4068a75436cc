/*
 * Handles a tap at an Offset in an editable text field. If the field is not focused, the tap only
 * requests focus. If it is focused, the dialog host is shown when there is one. When the field is
 * focused and editable, the tap either moves the cursor, outside selection mode, or is passed to
 * editorState.selectAt, in selection mode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
public final class SelectionAction implements UnaryFunction {
   public final EditorSession session;
   public final FocusRequester focusRequester;
   public final boolean isEditable;
   public final EditorState2 editorState;
   public final KeyboardController keyboardController;

   public SelectionAction(EditorSession session, FocusRequester focusRequester, boolean isEditable, EditorState2 editorState,
         KeyboardController keyboardController) {
      this.session = session;
      this.focusRequester = focusRequester;
      this.isEditable = isEditable;
      this.editorState = editorState;
      this.keyboardController = keyboardController;
   }

   @Override
   public final Object invoke(Object arg) {
      androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset)arg;
      EditorSession session = this.session;
      if (!session.isFocused()) {
         FocusRequesterHandle.request(focusRequester);
      } else {
         AlertDialogHost dialogHost = session.dialogHost;
         if (dialogHost != null) {
            dialogHost.show();
         }
      }

      // Focus is checked again here. If the request above has not made the field focused yet, the
      // tap changes neither cursor nor selection.
      if (session.isFocused() && isEditable) {
         if (session.selectionMode() != SelectionMode.Selection) {
            SelectionCursor cursor = session.cursor();
            if (cursor != null) {
               TextSpanRangeCompanion rangeCompanion = TextSpanRange.Companion;
               long offset = position.getPackedValue();
               ValueHolder cursorBlock = session.cursorBlock;
               ValueChangeCallback matrix = session.matrix;
               rangeCompanion.getClass();
               // Turns the tap position into a character index in the displayed text.
               int index = cursor.indexAt(offset, true);
               // Maps the displayed index back to an index in the original text before it is
               // stored.
               int originalIndex = keyboardController.transformedToOriginal(index);
               // Collapse the selection to the tapped position
               matrix.invoke(FieldValue.copy((FieldValue)cursorBlock.collector, null,
                     OffsetUtils.range(originalIndex, originalIndex), 5));
               // Cursor mode is set only when the text is non-empty; with empty text the mode is
               // left as it was.
               if (session.textState.current.collector.length() > 0) {
                  SelectionMode mode = SelectionMode.Cursor;
                  session.editorState.setValue(mode);
               }
            }
         } else {
            editorState.selectAt(position);
         }
      }

      return VoidResult.INSTANCE;
   }
}
