/*
 * Shows a bottom sheet whose content is a remembered lambda built from the caller's callbacks,
 * frame time, flags and a remembered scale state. Change bits for each parameter decide whether
 * the body runs or the group is skipped. The restart scope then receives an object holding the
 * same arguments, so the call can be repeated.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.SheetValue;

public abstract class RefractionLayout {
    public static final void show(long frameTime, float scale, boolean isActive, boolean showMenu, UnaryFunction onScaleChanged, UnaryFunction onUpdate, Supplier2 onProcess, Supplier2 identifier, Supplier2 onDelete, Composer composer, int changed, int defaults) {
        // Each getClass call throws NullPointerException when its callback is null.
        onScaleChanged.getClass();
        onUpdate.getClass();
        onProcess.getClass();
        identifier.getClass();
        onDelete.getClass();
        Composer state = (Composer) composer;
        state.startRestartGroup(595093454);
        // Each parameter owns a three-bit slot in the change mask, shifted by three per slot: 2
        // marks it unchanged and 4 changed. So frameTime contributes 2 or 4 and scale contributes
        // 16 or 32.
        int dirty = (state.changed(frameTime) ? 4 : 2) | changed | (state.changed(scale) ? 32 : 16);
        int showMenuDefault = defaults & 8;
        int flags;
        if (showMenuDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (state.changed(showMenu) ? 2048 : 1024);
        }
        // A slot the caller already filled in changed is left as given; only an empty slot is
        // checked here.
        if ((changed & 0x6000) == 0) {
            flags |= state.changed(onScaleChanged) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= state.changed(onUpdate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= state.changed(onProcess) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= state.changed(identifier) ? 8388608 : 4194304;
        }
        // Skip the body when no input changed.
        if (state.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            if (showMenuDefault != 0) {
                showMenu = true;
            }
            ProcessorConfig config = ProcessorDefaults.DEFAULT;
            CoroutineScope scope = LaunchScopes.remember(state);
            Object remembered = state.rememberedValue();
            Composer.Companion.getClass();
            // The scale argument only seeds the state when the slot holds the empty marker;
            // otherwise the remembered object is cast and reused.
            androidx.compose.runtime.MutableFloatState scaleState = (androidx.compose.runtime.MutableFloatState) (remembered == Composer.Companion.getEmpty() ? FloatStates.remember(scale, state) : remembered);
            BottomSheetHost.show(onDelete, null,
                    SheetStates.remember(CollectionsKt.listOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), state, 54, 4),
                    0.0F, false, null, ((ThemeTokens) state.consume(ThemeLocals.CURRENT)).tokens.sheetBackground, 0L, 0L,
                    null, null, null,
                    ComposableLambdas.rememberLambda(953319984, new RefractionLayoutContent(scope, onScaleChanged, frameTime, onProcess, onDelete, isActive, showMenu, identifier, onUpdate, scaleState), state), state, 6,
                    3078, 7098);
        } else {
            state.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = state.endRestartGroup();
        if (restartScope != null) {
            RefractionLayoutRestart restart = new RefractionLayoutRestart(frameTime, scale, isActive, showMenu, onScaleChanged, onUpdate, onProcess, identifier, onDelete, changed, defaults);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
