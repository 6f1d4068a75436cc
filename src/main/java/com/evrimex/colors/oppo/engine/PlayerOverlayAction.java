/*
 * Captures the arguments for TemplateGalleryContent.show and replays them each time it is called
 * with a Composer. This lets the same template, playback flags, player, callback and modifier be
 * composed again. The call always returns UnitValue.VALUE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PlayerOverlayAction implements BinaryLambda {

    public final PagTemplate template;
    public final boolean looping;
    public final boolean autoPlay;
    public final ExoPlayer player;
    public final UnaryFunction callback;
    public final Modifier modifier;
    /**
     * The change bitmask supplied by the creator, which is forwarded on every invoke.
     */
    public final int flags;

    public PlayerOverlayAction(final PagTemplate template, final boolean looping, final boolean autoPlay, final ExoPlayer player, final UnaryFunction callback, final Modifier modifier, final int flags) {
        this.template = template;
        this.looping = looping;
        this.autoPlay = autoPlay;
        this.player = player;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object changed) {
        // The first argument must be a Composer, and the second must be an Integer whose value is
        // not used.
        final Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        // The lowest bit of the captured flags is set before the value passes through
        // RecomposeScopeImplKt.updateChangedFlags, e.g. 0x6 becomes 0x7.
        TemplateGalleryContent.show(
                template,
                looping,
                autoPlay,
                player,
                callback,
                modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 0x1)
        );
        return UnitValue.VALUE;
    }
}
