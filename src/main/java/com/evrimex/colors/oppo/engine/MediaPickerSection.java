/*
 * Composable body of a media picker box. It shows the grid for the current folder inside a
 * fade-through transition and, at the box's bottom end, an animated selection bar that is visible
 * while the picker state holds any items. invoke receives the box scope, items, folder, bottom
 * inset in Dp, composer and change flags. It builds dirty bits for the scope, folder and inset and
 * skips when all are unchanged. A LinkedHashMap remembered in the slot table is handed to the grid
 * content, and the captured fields are passed to MediaGridContent and SelectionBarContent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import android.content.Context;

import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public final class MediaPickerSection implements SixArgFunction {
    public final PickerState state;
    public final MediaPickerViewModel viewModel;
    public final GridStateHolder gridState;
    public final CoroutineScope scope;
    public final Context context;
    public final String title;
    public final ValueSetter selection;
    public final int selectedIndex;
    public final UnaryFunction onSelect;

    public MediaPickerSection(PickerState state, MediaPickerViewModel viewModel, GridStateHolder gridState, CoroutineScope scope,
            Context context, String title, ValueSetter selection, int selectedIndex,
            UnaryFunction onSelect) {
        this.state = state;
        this.viewModel = viewModel;
        this.gridState = gridState;
        this.scope = scope;
        this.context = context;
        this.title = title;
        this.selection = selection;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemsArg, Object folderArg, Object insetArg, Object composerArg, Object flagsArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        List items = (List) itemsArg;
        MediaFolder folder = (MediaFolder) folderArg;
        Dp bottomInset = (Dp) insetArg;
        float inset = bottomInset.getValue();
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Both calls throw NullPointerException if items or folder is null.
        items.getClass();
        folder.getClass();
        int dirty;
        // When bits 1-2 are clear the composer decides for the box scope: 4 if isOkResponse is
        // true, otherwise 2.
        if ((flags & 6) == 0) {
            dirty = (((ComposerImpl) composer).isOkResponse(boxScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Folder state goes in bits 7-8: 256 when isOkResponse(folder) is true, otherwise 128.
        if ((flags & 0x180) == 0) {
            dirty |= ((ComposerImpl) composer).isOkResponse(folder) ? 256 : 128;
        }
        // Inset state goes in bits 10-11, compared as a float: 2048 if changed, 1024 if not.
        if ((flags & 0xc00) == 0) {
            dirty |= ((ComposerImpl) composer).changed(inset) ? 2048 : 1024;
        }
        // 0x2483 covers bits 0, 1, 7, 10 and 13, and 9346 is 0x2482, so the body is skipped only
        // when scope, folder and inset are all unchanged and bit 0 is clear. dirty 0x2482 skips;
        // with the folder changed, 0x2502 masks to 0x2402 and runs.
        boolean mustRun = (dirty & 0x2483) != 9346;
        int forced = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRun, forced)) {
            boolean key = ComposerKt.isTraceInProgress();
            // The map is created only on the first composition, when the slot is still empty;
            // later recompositions of this group get the same instance.
            Object slot = composerImpl.nextSlot();
            Composer.Companion.getClass();
            if (slot == EmptyMarkers.EMPTY) {
                slot = new LinkedHashMap<>();
                composerImpl.updateValue(slot);
            }
            Map map = (Map) slot;
            Modifier modifier = Modifier.Companion;
            Context context;
            PickerState state;
            // state and context are loaded into locals while the grid lambda is built and are used
            // again by the visibility check and the selection bar. The flags expression shifts the
            // folder's bits 7-8 down to bits 1-2, so 128 (unchanged) becomes 2 for Content's first
            // parameter.
            FadeThroughComposables.Content(folder, modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    null,
                    ComposableLambdas.composableLambda(645936382,
                    new MediaGridContent(viewModel, gridState, bottomInset, map, state = this.state,
                    scope, context = this.context, title, selection,
                    (byte) 0), composerImpl), composerImpl, dirty >> 6 & 0xe | 0xc30, 4);
            // The selection bar is shown whenever the picker state has at least one item.
            boolean hasSelection = !state.items.isEmpty();
            // The bar enters with fade plus scale-in and leaves with fade plus scale-out.
            EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0F, 3)
                    .plus(EnterExitTransitions.scaleIn(null, 0.0F, 0L, 7));
            ExitTransition exit = EnterExitTransitions.fadeOut(null, 0.0F, 3)
                    .plus(EnterExitTransitions.scaleOut(null, 0.0F, 0L, 7));
            Alignment.Companion.getClass();
            // The bar is aligned to the box's bottom end. One padding value is 16 and another is
            // the bottom inset plus 16, so a 24 dp inset gives 40.
            AnimatedVisibilityKt.AnimatedVisibility(hasSelection,
                    LayoutPaddings.padding(boxScope.align(modifier,
                    (BiasAlignment) Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16.0F,
                    inset + 16.0F + 0.0F, 3), enter, exit, null,
                    ComposableLambdas.composableLambda(1145274610,
                    new SelectionBarContent(state, selectedIndex, context, onSelect, (byte) 1), composerImpl), composerImpl,
                    200064, 16);
        } else {
            // Skipped recomposition keeps the content composed earlier.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.value;
    }
}
