/*
 * Item content for a lazy list of stitch images. invoke receives the item scope, the item index,
 * the Composer and a changed bitmask, and renders items[index] through
 * StitchComposables.stitchImage. It first fills in any change bits the caller left unset for the
 * scope and the index by asking the Composer, then lets the Composer decide whether to run or skip
 * the group. Kind 0 and every other kind follow the same steps but use different group keys and
 * different content objects. Only kind 0 passes the item scope to its content.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class StitchCellLambda implements Function4 {
    /**
     * 0 selects the first branch, and any other value selects the default branch.
     */
    public final byte kind;
    /**
     * Indexed by the index argument, so it must hold StitchItemState values and cover every index
     * the list requests, or get throws.
     */
    public final List items;
    public final ScrollingModifierNode scrollNode;
    public final StitchViewModel model;
    public final IntegerValueSource source;

    public StitchCellLambda(List list, ScrollingModifierNode scrollingModifierNode, StitchViewModel stitchViewModel, IntegerValueSource integerValueSource, byte b) {
        this.kind = b;
        this.items = list;
        this.scrollNode = scrollingModifierNode;
        this.model = stitchViewModel;
        this.source = integerValueSource;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        List items = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int itemIndex = ((Number) index).intValue();
                Composer uiComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // Bits 1 and 2 (mask 6) describe the scope. When the caller left them at 0, the
                // Composer is asked: 4 means changed and 2 means unchanged.
                if ((changedFlags & 6) == 0) {
                    dirty = (((ComposerImpl) uiComposer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 4 and 5 (mask 0x30) work the same way for the index, giving 32 for changed
                // or 16 for unchanged.
                int dirtyWithIndex = (changedFlags & 0x30) == 0
                        ? dirty | (((ComposerImpl) uiComposer).changed(itemIndex) ? 32 : 16)
                        : dirty;
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. For example,
                // caller flags 0 with both values unchanged give 2 | 16 = 18, and 18 & 0x93 = 18,
                // which is not 146, so the content is composed. The result is false only when bit
                // 0 is clear and the scope is unchanged, the index is unchanged and the caller set
                // bit 7.
                boolean shouldCompose = (dirtyWithIndex & 0x93) != 146;
                ComposerImpl impl = (ComposerImpl) uiComposer;
                // When shouldExecute returns false, skipToGroupEnd in the else branch keeps the
                // previously composed output.
                if (impl.shouldExecute(shouldCompose, dirtyWithIndex & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    StitchItemState item = (StitchItemState) items.get(itemIndex);
                    // This group key must be closed by endReplaceGroup on the same path. The two
                    // branches use different fixed keys.
                    impl.startReplaceGroup(-1974158252);
                    Uri uri = item.uri;
                    // The content object is remembered under its own key, and this branch passes
                    // it the item scope along with the index, the item, the model and the source.
                    PixelSource content = ComposableLambdaKt.rememberComposableLambda(-424023792, true,
                            new StitchLazyComposable(itemIndex, itemScope, item, this.model, this.source), impl, 54);
                    // Only the scope's change bits (mask 0xe) are forwarded, combined with the
                    // fixed bits 0x180000.
                    StitchComposables.stitchImage(itemScope, this.scrollNode, uri, null, false, null, content, impl,
                            dirtyWithIndex & 0xe | 0x180000);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            // Same steps as kind 0, but with different group keys and a content object that does
            // not receive the item scope.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int itemIndex = ((Number) index).intValue();
                Composer uiComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (((ComposerImpl) uiComposer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // This branch adds the index bits into dirty in place instead of using a second
                // variable.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) uiComposer).changed(itemIndex) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                ComposerImpl impl = (ComposerImpl) uiComposer;
                if (impl.shouldExecute(shouldCompose, dirty & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    StitchItemState item = (StitchItemState) items.get(itemIndex);
                    impl.startReplaceGroup(1492663621);
                    Uri uri = item.uri;
                    PixelSource content = ComposableLambdaKt.rememberComposableLambda(557382191, true,
                            new StitchItemContent(itemIndex, item, this.model, this.source), impl, 54);
                    StitchComposables.stitchImage(itemScope, this.scrollNode, uri, null, false, null, content, impl,
                            dirty & 0xe | 0x180000);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
