/*
 * Wraps an InputConnection so that deletes around the cursor go to EmojiCompat first, which can
 * remove a whole emoji span from the TextView's editable text. Only when EmojiCompat declines does
 * the wrapped connection perform the delete itself.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

public final class DeleteAwareInputConnection extends InputConnectionWrapper
{
    public final TextView view;

    public DeleteAwareInputConnection(final EditorInfo editorInfo, final InputConnection inputConnection, final TextView view) {
        super(inputConnection, false);
        this.view = view;
        // EmojiCompat.get() needs a configured instance, so the editor info is left untouched
        // until EmojiCompat has been set up.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(final int n, final int n2) {
        return EmojiCompat.handleDeleteSurroundingText(this, this.view.getEditableText(), n, n2, false) || super.deleteSurroundingText(n, n2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(final int n, final int n2) {
        // The true flag makes EmojiCompat treat both lengths as code points rather than chars,
        // matching this method's contract.
        return EmojiCompat.handleDeleteSurroundingText(this, this.view.getEditableText(), n, n2, true) || super.deleteSurroundingTextInCodePoints(n, n2);
    }
}
