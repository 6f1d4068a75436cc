/*
 * Supplies tab indicator modifiers that all share one MutableState list, which starts empty.
 * setItems swaps in a new list. Each TabIndicatorModifier built by indicator receives that same
 * state object, along with the tab index, the flag and the animation spec.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TabIndicatorModifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;

public final class TabIndicatorProvider implements ModifierFactory2 {
    public final AnimationSpec2 spec;
    public final MutableState state;

    public TabIndicatorProvider(AnimationSpec2 spec) {
        this.spec = spec;
        this.state = StateFactory.create(EmptyList.INSTANCE);
    }

    @Override
    public final Modifier indicator(final Modifier.Companion companion, final int i, final boolean z) {
        return companion.then(new TabIndicatorModifier(state, i, z, spec));
    }

    public final void setItems(ArrayList list) {
        // Replaces the whole list held in the shared state rather than editing it in place.
        state.setValue(list);
    }
}
