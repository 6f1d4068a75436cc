/*
 * A Function2 closure that repeats a VideoFilter.apply call. The constructor captures the enabled
 * flag, the action, four long colors, three UnaryFunction callbacks, the modifier and the content.
 * invoke passes them all unchanged, together with the Composer it receives, so each invocation
 * makes the same call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.professional.components.widgets.video.VideoFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class VideoFilterEffect implements Function2 {
    public final Action $action;
    public final long $colorFour;
    public final long $colorOne;
    public final long $colorThree;
    public final long $colorTwo;
    public final Function2 $content;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final UnaryFunction $onEnd;
    public final UnaryFunction $onStart;
    public final UnaryFunction $onUpdate;

    public VideoFilterEffect(boolean enabled, Action action, long colorOne, long colorTwo, long colorThree, long colorFour, UnaryFunction onStart, UnaryFunction onUpdate, UnaryFunction onEnd, Modifier modifier, Function2 content, int changed) {
        this.$enabled = enabled;
        this.$action = action;
        this.$colorOne = colorOne;
        this.$colorTwo = colorTwo;
        this.$colorThree = colorThree;
        this.$colorFour = colorFour;
        this.$onStart = onStart;
        this.$onUpdate = onUpdate;
        this.$onEnd = onEnd;
        this.$modifier = modifier;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first invoke argument must be a Composer, or the cast throws.
        Composer composerHost = (Composer) object;
        // The changed flags come from a fixed constant through updateChangedFlags rather than from
        // either invoke argument.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(805306369);
        VideoFilter.apply(this.$enabled, this.$action, this.$colorOne, this.$colorTwo, this.$colorThree, this.$colorFour, this.$onStart, this.$onUpdate, this.$onEnd, this.$modifier, this.$content, composerHost, n2);
        return Unit.INSTANCE;
    }
}
