/*
 * Renders one lazy-list item. invoke casts its arguments to a LazyItemScope, a composer and
 * changed bits, then either skips the group or draws a control labelled "None" with fresh
 * EffectSettings. Tag 0 uses ModifierBlock, and any other tag uses ColorRangeControlKt. Both
 * branches remember a RecomposeScopeFactory around state and pass remove as true only when index
 * is -1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

/** Lazy-list item content; {@link #tag} selects which control is rendered. */
public final class ConditionalEffect implements Function3 {

    /**
     * Any value other than 0 takes the default branch.
     */
    public final byte tag;
    /**
     * Only compared with -1, which turns the remove argument on.
     */
    public final int index;
    /**
     * Key for the remembered RecomposeScopeFactory and the value it wraps.
     */
    public final UnaryFunction state;

    public ConditionalEffect(byte tag, int index, UnaryFunction state) {
        this.tag = tag;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte tag = this.tag;
        int index = this.index;
        UnaryFunction state = this.state;
        switch (tag) {
            case 0: {
                LazyItemScope it = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int n = (Integer) changedArg;
                it.getClass();
                // nf is false only when bit 4 is set and bit 0 is clear, e.g. n = 16; n = 17 or n
                // = 0 gives true, and shouldExecute also receives bit 0 on its own.
                boolean nf = (n & 17) != 16;
                if (composer.shouldExecute(nf, n & 1)) {
                    boolean prev = ComposerKt.isTraceInProgress();
                    EffectSettings settings = KeyFactory.createSettings();
                    boolean remove = index == -1;
                    boolean stale = composer.changed(state);
                    Object cur = composer.rememberedValue();
                    Object marker = Composer.Companion.getEmpty();
                    // Rebuilding when state differs keeps the remembered factory from holding an
                    // earlier state; this branch uses tag 12, the other uses 18.
                    if (stale || cur == marker) {
                        cur = new RecomposeScopeFactory(state, (byte) 12);
                        composer.updateRememberedValue(cur);
                    }
                    ModifierBlock.render("None", null, settings, remove, (Action) cur,
                            composer, 6, 2);
                } else {
                    // Nothing is executed, so the group's previous content stays in place.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                LazyItemScope it = (LazyItemScope) scope;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int n = (Integer) changedArg;
                it.getClass();
                boolean nf = (n & 17) != 16;
                if (composer.shouldExecute(nf, n & 1)) {
                    boolean prev = ComposerKt.isTraceInProgress();
                    EffectSettings settings = KeyFactory.createSettings();
                    boolean remove = index == -1;
                    boolean stale = composer.changed(state);
                    Object cur = composer.rememberedValue();
                    Object marker = Composer.Companion.getEmpty();
                    if (stale || cur == marker) {
                        cur = new RecomposeScopeFactory(state, (byte) 18);
                        composer.updateRememberedValue(cur);
                    }
                    ColorRangeControlKt.render("None", null, settings, remove, (Action) cur,
                            composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
