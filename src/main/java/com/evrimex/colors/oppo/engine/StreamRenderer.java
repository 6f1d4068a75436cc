/*
 * Shows the color-picker sheet: it remembers a coroutine scope and a sheet state that can be
 * hidden or expanded. It then hosts a kind-0 `StageContent` inside `PanelHost`. After each pass it
 * registers a `LayerContent` restart lambda that carries the same arguments for later
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.SheetValue;
import kotlin.collections.CollectionsKt;

public abstract class StreamRenderer {
    public static final void render(long layerId, UnaryFunction unaryFunction, Supplier2 supplier2, Composer composer, int changed) {
        unaryFunction.getClass();
        supplier2.getClass();
        Composer slotComposer = (Composer) composer;
        slotComposer.startRestartGroup(1162858181);
        // Adds 4 or 2 for whether `layerId` changed and 32 or 16 for the callback. The body skips
        // only when the bits masked with 147 equal 146, for example when both values are reported
        // unchanged and the caller passed 128.
        int dirty = changed | (slotComposer.changed(layerId) ? 4 : 2) | (slotComposer.changedInstance(unaryFunction) ? 32 : 16);
        if (slotComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            StringKey stageKey = StageKeys.Key;
            Object stageStack = slotComposer.rememberedValue();
            Composer.Companion.getClass();
            // The scope is created once and kept for as long as this call stays in composition.
            if (stageStack == Composer.Companion.getEmpty()) {
                stageStack = Effects.createPacket(slotComposer);
                slotComposer.updateRememberedValue(stageStack);
            }
            CoroutineScope launchScope = (CoroutineScope) stageStack;
            ColorState columnContent = LayerBuilder2.remember(CollectionsKt.listOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), slotComposer, 54, 4);
            PanelHost.render(supplier2, null, columnContent, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdaKt.rememberComposableLambda(2025255075, true, new StageContent(layerId, launchScope, unaryFunction, columnContent, supplier2), slotComposer, 54), slotComposer, 6, 3072, 8186);
        }
        else {
            slotComposer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read state here; otherwise it re-invokes `render`
        // with the same arguments.
        ScopeUpdateScope restartScope = slotComposer.endRestartGroup();
        if (restartScope != null) {
            LayerContent function2 = new LayerContent(layerId, unaryFunction, supplier2, changed);
            ((androidx.compose.runtime.RecomposeScopeImpl) restartScope).updateScope(function2);
        }
    }
}
