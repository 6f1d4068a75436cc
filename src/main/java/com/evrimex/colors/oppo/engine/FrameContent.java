/*
 * Composable that sits in front of FrameGrid.content and gives two of its callbacks haptic
 * feedback. It reads the haptic object from CompositionLocals.LocalHapticFeedback. It remembers a
 * FeedbackAction around onGridChange and a FeedbackSupplier around onPhotoLongPress, and rebuilds
 * each only when the haptic object or that callback changes. Every other argument goes to
 * FrameGrid.content unchanged. It then registers a restart lambda so Compose can call it again
 * with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class FrameContent {
    public static final void content(Modifier modifier, List items, int selectedIndex, float zoomLevel, FrameGridState state, UnaryFunction onGridChange, UnaryFunction onSelectionChange, Supplier2 onPhotoLongPress, Supplier2 topContent, Supplier2 photoOverlay, Composer composer, final int i) {
        int i2;
        // These getClass calls act as null checks and throw before anything is composed; modifier,
        // topContent and photoOverlay are not checked.
        items.getClass();
        state.getClass();
        onGridChange.getClass();
        onSelectionChange.getClass();
        onPhotoLongPress.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(2067512364);
        // For each parameter whose slot in the caller's flags i is unset, the composer is asked
        // whether the argument changed, and the answer goes into i2. For example, a changed
        // modifier adds 4 and an unchanged one adds 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? startRestartGroup.changed(items) : startRestartGroup.changedInstance(items)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(selectedIndex) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(zoomLevel) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changed(state) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onGridChange) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onSelectionChange) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(onPhotoLongPress) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(topContent) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(photoOverlay) ? 536870912 : 268435456;
        }
        // Skips the body and reuses the earlier output when the masked flags report no change and
        // recomposition is not forced through bit 0.
        if (startRestartGroup.shouldExecute((i2 & 306783379) != 306783378, i2 & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) startRestartGroup.consume(CompositionLocals.LocalHapticFeedback);
            // Bit 131072 is the value set when changedInstance(onGridChange) returned true. A new
            // wrapper is made when that bit is set, when the haptic object changed, or on first
            // composition, when rememberedValue returns the Empty marker.
            boolean gridChanged = startRestartGroup.changedInstance(hapticView) | ((458752 & i2) == 131072);
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object obj = Composer.Companion.getEmpty();
            if (gridChanged || remembered == obj) {
                remembered = new FeedbackAction(hapticView, onGridChange, (byte) 0);
                startRestartGroup.updateRememberedValue(remembered);
            }
            UnaryFunction filter = (UnaryFunction) remembered;
            // Uses the same remember pattern, keyed on the haptic object and the onPhotoLongPress
            // change bit 8388608.
            boolean z2 = startRestartGroup.changedInstance(hapticView) | ((29360128 & i2) == 8388608);
            Object remembered2 = startRestartGroup.rememberedValue();
            if (z2 || remembered2 == obj) {
                remembered2 = new FeedbackSupplier(hapticView, onPhotoLongPress, (byte) 2);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            Supplier2 longPress = (Supplier2) remembered2;
            // The mask clears bit 0 and the flag slots of onGridChange and onPhotoLongPress,
            // because the remembered wrappers are passed in their place and the callers' change
            // flags no longer describe them.
            FrameGrid.content(modifier, items, selectedIndex, zoomLevel, state, filter, onSelectionChange, longPress, topContent, photoOverlay, startRestartGroup, i2 & 0x7e38fffe);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        // A null scope means there is nothing to register for restart.
        if (scopeUpdateScope == null) {
            return;
        }
        // Captures the original, unwrapped callbacks and the caller's flags i, not i2, so a
        // restart rebuilds the wrappers itself.
        FrameContentLambda restart = new FrameContentLambda(modifier, items, selectedIndex, zoomLevel, state, onGridChange, onSelectionChange, onPhotoLongPress, topContent, photoOverlay, i, (byte) 1);
        ((RecomposeScopeImpl) scopeUpdateScope).updateScope(restart);
    }
}
