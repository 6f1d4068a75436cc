/*
 * Composable content lambda that draws one image preview for a URI. It builds a full-width square
 * with the given background color and rounded corners, makes it clickable, pads it by 16, and
 * shows FilterPanels.uriPreview of the URI string. The click action is a UriCallbackTask
 * remembered in the composer, so it is rebuilt only when the callback or the URI changes. The two
 * branches differ only in the byte passed to UriCallbackTask.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function3;

public final class ImageUriRenderer
implements Function3 {
    /**
     * Any non-zero value takes the first branch, which passes 0 to UriCallbackTask; zero takes the
     * second branch, which passes 1.
     */
    public final byte variant;
    public final Uri uri;
    public final long color;
    public final Consumer3 callback;

    public ImageUriRenderer(Uri uri, long color, Consumer3 consumer3, byte variant) {
        this.variant = variant;
        this.uri = uri;
        this.color = color;
        this.callback = consumer3;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        if (this.variant != 0) {
            AnimatedContent scope = (AnimatedContent) scopeArg;
            Composer composerApi = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Throws NullPointerException when the scope is null; the scope is not used for
            // anything else.
            scope.getClass();
            Composer composer = (Composer) composerApi;
            // The first argument is false only when flags has bit 0x10 set and bit 0x01 clear, for
            // example 16 or 18; when shouldExecute returns false, the group is skipped with
            // skipToGroupEnd.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                MaterialTheme theme = MaterialTheme.INSTANCE;
                // Modifiers are applied from the inside out: fill the width, take a 1:1 aspect
                // ratio, paint the color on a rounded shape with argument 8, then clip to the same
                // shape.
                Modifier modifier = ModifierClips.clip(FoundationModifiers.background(LayoutPaddings.aspectRatio(1.0f,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false), this.color,
                        RoundedShapes.rounded(8.0f)),
                        RoundedShapes.rounded(8.0f));
                // The non-short-circuit | makes both comparisons run on every composition, even
                // when the first one already reports a change.
                boolean changed = composer.changedInstance(this.callback) | composer.changed(this.uri);
                Object onClick = composer.rememberedValue();
                // A new action is built and stored when the callback or URI changed, or when
                // nothing has been remembered yet, which shows up as the Empty marker.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new UriCallbackTask(this.callback, this.uri, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                // Padding wraps the clickable modifier, so the 16 of padding lies outside the
                // clickable area.
                FilterPanels.uriPreview(0,
                        LayoutPaddings.padding(FoundationModifiers.clickable(modifier,
                        false, null, null, (Action) onClick, 15), 16.0f), composer, this.uri.toString());
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        // Same layout and remembering as the branch above; only the byte given to UriCallbackTask
        // differs.
        AnimatedContent scope = (AnimatedContent) scopeArg;
        Composer composerApi = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            MaterialTheme theme = MaterialTheme.INSTANCE;
            Modifier modifier = ModifierClips.clip(FoundationModifiers.background(LayoutPaddings.aspectRatio(1.0f,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false), this.color,
                    RoundedShapes.rounded(8.0f)),
                    RoundedShapes.rounded(8.0f));
            boolean changed = composer.changedInstance(this.callback) | composer.changed(this.uri);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new UriCallbackTask(this.callback, this.uri, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            FilterPanels.uriPreview(0,
                    LayoutPaddings.padding(FoundationModifiers.clickable(modifier,
                    false, null, null, (Action) onClick, 15), 16.0f), composer, this.uri.toString());
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
