/*
 * Renders one lazy-list item. The index picks a pair: a PanelRoute, and a pair of a string
 * resource id and EffectSettings. Together they become a tool button labelled with that string. A
 * click supplier built from content and the route is remembered across recompositions. Changed
 * flags use two bits per parameter, scope first, then index.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LazyRouteItemContent implements Function4 {
    public final UnaryFunction content;
    public final List items;

    public LazyRouteItemContent(List items, UnaryFunction content) {
        this.items = items;
        this.content = content;
    }

    @Override // com.evrimex.colors.oppo.engine.QuadFunction
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        // Empty scope bits mean the caller did not know, so the scope is compared: 4 if it
        // changed, 2 if not.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // For the index: 32 if it changed, 16 if not.
            dirty |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // Example: the caller passes 128 and both are unchanged, so dirty is 146, the test is
        // false and the body may be skipped; if the index changed, dirty is 162 and the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean compositionKey = ComposerKt.isTraceInProgress();
            // index must be a valid position in items.
            AnyPair anyPair = (AnyPair) this.items.get(intValue);
            composerImpl.startReplaceableGroup(-1079133532);
            PanelRoute panelRoute = (PanelRoute) anyPair.first;
            AnyPair labelledSettings = (AnyPair) anyPair.second;
            EffectSettings effectSettings = (EffectSettings) labelledSettings.second;
            String resolve = StringResources_androidKt.stringResource(((Number) labelledSettings.first).intValue(), composerImpl, 0);
            boolean contentChanged = composerImpl.changed(this.content) | composerImpl.changed(panelRoute.ordinal());
            Object rememberedValue = composerImpl.rememberedValue();
            // The supplier is rebuilt when content or the route's ordinal changed, or when nothing
            // is remembered yet.
            if (contentChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConnectionTask(this.content, panelRoute, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ToolButtons.toolButton(384, null, composerImpl, (Supplier2) rememberedValue, effectSettings, resolve, false);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.value;
    }
}
