/*
 * Watches an EditText, records the range each edit touched, and after the edit asks the shared
 * RefreshManager to reprocess that range. onTextChanged stores the start and count, and
 * afterTextChanged reads them, so it relies on the platform calling the two in that order. In
 * manager state 1 the inserted range is refreshed at once; in states 0 and 3 a lazily created
 * WeakEditTextRefresher is scheduled. The static apply refreshes the whole text and then restores
 * the caller's selection.
 */
package com.evrimex.colors.oppo.engine;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {
   public final EditText editText;
   /**
    * Start index of the most recent change, written by onTextChanged.
    */
   public int start;
   /**
    * Number of characters inserted by the most recent change; 0 for pure deletions.
    */
   public int count;
   /**
    * Created on first need and then reused for every later scheduling request.
    */
   public WeakEditTextRefresher refresher;
   /**
    * Set to true by the constructor; clearing it makes afterTextChanged do nothing.
    */
   public boolean enabled;

   public EditTextWatcher(EditText editText) {
      this.editText = editText;
      this.enabled = true;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      EditText view = this.editText;
      // Skips layout-editor previews and any time this watcher or the RefreshManager is disabled.
      if (!view.isInEditMode() && this.enabled && RefreshManager.isEnabled()) {
         int startIndex = this.start;
         int count = this.count;
         // Deletions insert nothing, leaving count at 0, so they trigger no refresh.
         if (count > 0) {
            RefreshManager manager = RefreshManager.getInstance();
            switch (manager.getState()) {
               case 0:
               case 3: {
                  RefreshManager manager2 = RefreshManager.getInstance();
                  WeakEditTextRefresher refresher = this.refresher;
                  if (refresher == null) {
                     refresher = new WeakEditTextRefresher(view);
                     this.refresher = refresher;
                  }

                  // Hands off the work instead of refreshing now, because in these states the
                  // manager is not ready to process text directly.
                  manager2.schedule(refresher);
               }
               break;
               case 1: {
                  // Refreshes only the inserted span: typing 3 characters at index 5 gives start 5
                  // and end 8. This case falls through to an empty default, so states other than
                  // 0, 1 and 3 do nothing.
                  RefreshManager.getInstance().refresh(editable, startIndex, startIndex + count, 0);
               }
               default:
            }
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Only the inserted count is kept; the number of replaced characters is ignored.
      this.start = start;
      this.count = count;
   }

   public static void apply(EditText editText, int state) {
      // Acts only in state 1, and only for a non-null view that is attached to a window.
      if (state == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editable = editText.getEditableText();
         // The selection is read before the refresh so it can be put back afterwards; a missing
         // selection reads as a negative index.
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         RefreshManager manager = RefreshManager.getInstance();
         int nonSpanStart = 0;
         int nonSpanEnd = 0;
         // A null editable leaves the range as 0 to 0; otherwise the whole text is refreshed.
         if (editable != null) {
            manager.getClass();
            nonSpanEnd = editable.length();
         }

         manager.refresh(editable, nonSpanStart, nonSpanEnd, 0);
         // Restores the full range when both ends exist, otherwise just a cursor at whichever end
         // is non-negative.
         if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
         } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
         } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
         }
      }

   }

}
