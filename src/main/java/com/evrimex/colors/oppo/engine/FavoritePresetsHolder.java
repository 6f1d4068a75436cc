/*
 * Holds favorite-preset state as two mutable state flows and derives a boolean binding and a
 * combined flow from them. One flow starts as an empty list and the other starts at
 * CodecRegistry3.INSTANCE. Both derived values are built in the constructor from these flows, so
 * the flows must be created before them.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;

public final class FavoritePresetsHolder {
    public final Hilt_MainApplication application;
    public final BooleanBinding favoritesBinding;
    public final androidx.datastore.preferences.core.Preferences.Key presetsKey;
    public final CombinedFlow2 combinedFlow;
    public final MutableStateFlow presetsFlow;
    public final MutableStateFlow favoritesFlow;
    public final ApplicationScope scope;

    public FavoritePresetsHolder(Hilt_MainApplication application, ApplicationScope scope) {
        // A null scope fails here with NullPointerException; application is not checked.
        scope.getClass();
        this.application = application;
        this.scope = scope;
        this.presetsKey = new androidx.datastore.preferences.core.Preferences.Key("favorite_presets");
        this.presetsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.favoritesFlow = StateFlowKt.MutableStateFlow(CodecRegistry3.INSTANCE);
        this.favoritesBinding = ContextFactories.toBooleanBinding(this.favoritesFlow);
        FilterSettings filterSettings3 = new FilterSettings(3, null, (byte) 3);
        // The combined flow takes the presets flow first and the favorites flow second, plus
        // FilterSettings(3, null, 3).
        this.combinedFlow = new CombinedFlow2(this.presetsFlow, this.favoritesFlow, filterSettings3);
    }
}
