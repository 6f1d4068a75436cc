/*
 * Wraps an optional TransformationMethod and then runs EmojiCompat over the transformed text.
 * Focus changes are forwarded to the wrapped method when there is one.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class ConditionalTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public ConditionalTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned as is, so neither the wrapped method nor EmojiCompat
        // runs.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // Null text is returned unchanged; emoji processing happens only when EmojiCompat's load
        // state is 1 (succeeded), and Integer.MAX_VALUE puts no cap on how many emoji are
        // replaced.
        return (source == null || EmojiCompat.get().getLoadState() != 1) ? source : EmojiCompat.get().process(source, 0, source.length(), Integer.MAX_VALUE);
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean z, int i, Rect rect) {
        // With a null delegate, focus changes are ignored.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, z, i, rect);
        }
    }
}
