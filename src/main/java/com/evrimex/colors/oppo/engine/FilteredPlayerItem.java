/*
 * Renders one page of a paged player inside animated content. It maps the page number onto the
 * item and size lists and decides whether this page gets the shared ExoPlayer. It also remembers a
 * LazyTask keyed on the listener, the keys list and the index, and passes everything to
 * ContentBinder.bind. Compose calls invoke with the scope, the page, the composer and the change
 * flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class FilteredPlayerItem implements Function4 {
    public final List items;
    public final PlaybackPipeline pipeline;
    public final List sizes;
    public final ExoPlayer exoPlayer;
    public final UnaryFunction callback;
    public final List keys;
    public final ValueSetter playWhenReady;

    public FilteredPlayerItem(List asList, PlaybackPipeline playbackPipeline, List aspectRatios, ExoPlayer exo, UnaryFunction callback, List keys, ValueSetter playWhenReady) {
        this.items = asList;
        this.pipeline = playbackPipeline;
        this.sizes = aspectRatios;
        this.exoPlayer = exo;
        this.callback = callback;
        this.keys = keys;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope scope = (AnimatedContentScope) object;
        int page = ((Integer) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Integer) object4).intValue();
        // When bits 0x30 carry no information about page, the composer is asked instead: 32 means
        // page changed and 16 means it is the same.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changed(page) ? 32 : 16;
        }
        // The body is skipped only when changed & 0x91 equals 144, which needs bits 0x80 and 0x10
        // set and bit 1 clear. For example, changed=16 gives 16, so the body still runs.
        if (((ComposerImpl) composer).shouldExecute((changed & 0x91) != 144, changed & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Wraps the page into the list range: page 7 with 3 items gives index 1. An empty
            // items list throws ArithmeticException here, and sizes must hold at least as many
            // entries as items.
            int index = page % this.items.size();
            // Only the current page, while playback is not playing, receives the ExoPlayer. Every
            // other page gets null.
            boolean active = this.pipeline.currentIndex() == page && !this.pipeline.playback.isPlaying();
            int aspect = ((Number) this.sizes.get(index)).intValue();
            ExoPlayer player = active ? this.exoPlayer : null;
            boolean playing = ((Boolean) this.playWhenReady.getValue()).booleanValue();
            UnaryFunction listener = this.callback;
            boolean keyChanged = ((ComposerImpl) composer).changed(listener) | ((ComposerImpl) composer).changedInstance(this.keys) | ((ComposerImpl) composer).changed(index);
            Object lazy = ((ComposerImpl) composer).rememberedValue();
            // Empties.Empty means nothing has been stored yet, which is the case on first
            // composition. A new LazyTask is built then, and again whenever the listener, the keys
            // instance or the index changes.
            if (keyChanged || lazy == Empties.Empty) {
                lazy = new LazyTask(listener, this.keys, index);
                ((ComposerImpl) composer).updateRememberedValue(lazy);
            }
            // (changed >> 3) & 0xe moves page's change bits into the first parameter slot of bind:
            // 32 becomes 4 and 16 becomes 2.
            ContentBinder.bind(page, this.pipeline, aspect, player, playing, (Action) lazy, null, (ComposerImpl) composer, (changed >> 3) & 0xe);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
