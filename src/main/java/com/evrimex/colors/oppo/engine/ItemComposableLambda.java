/*
 * Draws one cell of a lazy list from a shared item list, with kind choosing among four layouts.
 * invoke merges the caller's change mask with the composer's own checks, then either draws
 * items[index] inside a replace group or skips to the group end. Kind 0 draws a BatchItemState
 * row. The other kinds hand a String or Uri, a modifier chain and INSIDE content scaling to
 * anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

/**
 * Each instance is fixed to one kind and one list. The list's elements must be of the type that
 * kind casts to, or invoke throws ClassCastException.
 */
public final class ItemComposableLambda implements Function4 {
    public final byte kind;
    public final List items;

    public ItemComposableLambda(List list, byte $kind) {
        this.kind = $kind;
        this.items = list;
    }

    /**
     * p2 is the item index and p4 the caller's change bits, and the result is always
     * UnitValue.INSTANCE. An index outside the list fails in items.get.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int $dirty;
        // Kinds 0, 1 and 2 have their own branches; every other byte value, negatives included,
        // takes the default branch.
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number)p2).intValue();
                Composer it = (Composer) p3;
                int $changed = ((Number)p4).intValue();
                // Mask 6 holds the scope argument's bits and mask 48 the index's. When the caller
                // left a slot at zero, the composer is asked, and the slot gets 4 or 32 if the
                // value changed, 2 or 16 if not.
                if (($changed & 6) == 0) {
                    $dirty = $changed | (((ComposerImpl) it).changed($this$item) ? 4 : 2);
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= ((ComposerImpl) it).changed(index) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) it;
                // For example, with $changed 0 and both arguments unchanged, $dirty is 2|16 = 18
                // and 18 & 147 = 18, not 146, so the first argument is true. Only when the caller
                // also set bit 128 and left bit 1 clear does the masked value reach 146 and let
                // the composer skip.
                if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    BatchItemState item = (BatchItemState) items.get(index);
                    // Each branch opens a group under its own fixed key, so cells of different
                    // kinds are never matched against each other. The group is always closed
                    // before the branch ends.
                    composer.startReplaceGroup(1990869075);
                    // The row receives null and 0 for its remaining arguments.
                    BatchItemViews.batchItemRow(item, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                LazyAnimationModifiers $this$item = (LazyAnimationModifiers) p1;
                int index = ((Number)p2).intValue();
                Composer it = (Composer) p3;
                int $changed = ((Number)p4).intValue();
                if (($changed & 6) == 0) {
                    $dirty = $changed | (((ComposerImpl) it).changed($this$item) ? 4 : 2);
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= ((ComposerImpl) it).changed(index) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) it;
                if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    // Kind 1 reads String items.
                    String url = (String) items.get(index);
                    composer.startReplaceGroup(-42430539);
                    ContentScale.Companion.getClass();
                    ContentScale contentScale = ScaleModeValues.INSIDE;
                    // The base is a full-width square (aspect ratio 1) with a 2.0 shadow on an
                    // 8-radius rounded shape. The call below layers a background, a 0.5-wide
                    // border tinted at alpha 0.05, and a clip to the same rounded shape on top of
                    // it.
                    Modifier modifier = ShadowModifiers.shadow(LayoutPaddings.aspectRatio(1.0F,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F), false), 2.0F,
                            RoundedShapes.rounded(8.0F), 0L, 0L, 28);
                    ColorValues.Companion.getClass();
                    coil3.compose.anamorphicEstimator.anamorphic(url, null,
                            ClipKt.clip(AnimationSpecFactory.border(FoundationModifiers.background(modifier,
                            -4294967296L, BackgroundShapes.DEFAULT), 0.5F,
                            ColorValues.withAlpha(0.05F, -72057594037927936L),
                            RoundedShapes.rounded(8.0F)),
                            RoundedShapes.rounded(8.0F)), null,
                            contentScale, null, composer, 1572912, 1976);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number)p2).intValue();
                Composer it = (Composer) p3;
                int $changed = ((Number)p4).intValue();
                if (($changed & 6) == 0) {
                    $dirty = $changed | (((ComposerImpl) it).changed($this$item) ? 4 : 2);
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= ((ComposerImpl) it).changed(index) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) it;
                if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    // Kind 2 reads Uri items.
                    Uri uri = (Uri) items.get(index);
                    composer.startReplaceGroup(-687807700);
                    ContentScale.Companion.getClass();
                    ContentScale contentScale = ScaleModeValues.INSIDE;
                    // The only difference from kind 1 is this base: a fixed size of 120 instead of
                    // a full-width square.
                    Modifier modifier = ShadowModifiers.shadow(LayoutSizes.size(Modifier.Companion,
                            120.0F), 2.0F,
                            RoundedShapes.rounded(8.0F), 0L, 0L, 28);
                    ColorValues.Companion.getClass();
                    coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                            ClipKt.clip(AnimationSpecFactory.border(FoundationModifiers.background(modifier,
                            -4294967296L, BackgroundShapes.DEFAULT), 0.5F,
                            ColorValues.withAlpha(0.05F, -72057594037927936L),
                            RoundedShapes.rounded(8.0F)),
                            RoundedShapes.rounded(8.0F)), null,
                            contentScale, null, composer, 1572912, 1976);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                LazyAnimationModifiers $this$item = (LazyAnimationModifiers) p1;
                int index = ((Number)p2).intValue();
                Composer it = (Composer) p3;
                int $changed = ((Number)p4).intValue();
                if (($changed & 6) == 0) {
                    $dirty = $changed | (((ComposerImpl) it).changed($this$item) ? 4 : 2);
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= ((ComposerImpl) it).changed(index) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) it;
                if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    RuntimeMarker marker = RuntimeMarkers.DEFAULT;
                    // The default kind also reads Uri items.
                    Uri uri = (Uri) items.get(index);
                    composer.startReplaceGroup(1061478341);
                    ContentScale.Companion.getClass();
                    ContentScale contentScale = ScaleModeValues.INSIDE;
                    // This is a full-width square with no shadow, border or clip. Its fill is the
                    // surface colour from the current theme local, rounded to radius 4, so the
                    // cell reads that local each time it is drawn.
                    coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                            FoundationModifiers.background(LayoutPaddings.aspectRatio(1.0F,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F), false),
                            ((ThemeState) composer.consume(ThemeLocals.CURRENT)).colors.surfaceColor,
                            RoundedShapes.rounded(4.0F)), null,
                            contentScale, null, composer, 1572912, 1976);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Every kind, whether drawn or skipped, ends here.
        return UnitValue.INSTANCE;
    }
}
