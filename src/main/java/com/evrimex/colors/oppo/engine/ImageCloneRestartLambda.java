/*
 * A two-argument lambda that holds the arguments of one image-clone composable call. When invoked
 * with a Composer and an Integer flags value, it calls that composable with the stored subject,
 * callback, modifier, changed and defaults. The selector byte decides which of three composables
 * runs and how subject and callback are cast. The fields are final, so every invocation repeats
 * the same call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneUiState;
import renrevik.ui.image.clone.ui.components.Tier2FloatingToolbarKt;
import androidx.compose.runtime.Composer;

/**
 * BinaryLambda that re-invokes one of the image clone composables.
 *
 * selector - picks the composable to call:
 *            0 - ImageCloneScreenKt.screenContent
 *            1 - Tier2FloatingToolbarKt.floatingToolbar
 *            other - ImageCloneScreenKt.actionButtons
 */
public final class ImageCloneRestartLambda implements BinaryLambda {

    public final byte selector;
    public final Object subject;
    public final ResultHolder4 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The selector is the last constructor argument but the first field that gets set.
     */
    public ImageCloneRestartLambda(Object subject, ResultHolder4 callback, Modifier modifier, int changed, int defaults, byte selector) {
        this.selector = selector;
        this.subject = subject;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte selector = this.selector;
        ResultHolder4 callback = this.callback;
        Object subject = this.subject;
        // Any byte other than 0 or 1, such as 2 or -1, leads to actionButtons.
        switch (selector) {
            case 0:
                // The flags argument is unboxed and passed on unchanged.
                return ImageCloneScreenKt.screenContent((ImageCloneUiState) subject, (UnaryFunction) callback, modifier, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return Tier2FloatingToolbarKt.floatingToolbar((ImageCloneUiState) subject, (UnaryFunction) callback, modifier, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Here subject and callback are both cast to Supplier2, so an instance built with
                // case 0 or 1 arguments but another selector, such as 2, throws ClassCastException
                // at this cast.
                return ImageCloneScreenKt
                    .actionButtons((Supplier2) subject, (Supplier2) callback, modifier, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
