/*
 * Lays out a list of items with animation by keeping four remembered values across recompositions:
 * an anchor state that starts at InitialValues.START, a timestamp that starts at 0, a layout size
 * that starts at (0, 0), and an ItemRegistry. An AnimationEffect is launched with the items, the
 * spec and all four holders. The layout node reports its placement through a callback that writes
 * layoutSize. ItemsMeasurePolicy measures from the same anchor and registry, so the effect and the
 * measure policy share that state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public abstract class AnimatedItemsLayout {
    public static final void AnimatedItems(Modifier modifier, List items, ItemSpec spec, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-882086200);
        boolean key = ComposerKt.isTraceInProgress();
        EffectState effectState = new EffectState();
        // Each of the four remember blocks builds its value only when rememberedValue returns the
        // empty sentinel, which happens on first composition. The same holders are then reused on
        // every recomposition.
        composerImpl.startReplaceGroup(-492369756);
        Object o = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (o == empty) {
            o = MutableStates.of(InitialValues.START);
            composerImpl.updateRememberedValue(o);
        }
        composerImpl.endReplaceableGroup();
        StateHolder anchor = (StateHolder) o;
        composerImpl.startReplaceGroup(-492369756);
        Object o1 = composerImpl.rememberedValue();
        if (o1 == empty) {
            o1 = MutableStates.of(0L);
            composerImpl.updateRememberedValue(o1);
        }
        composerImpl.endReplaceableGroup();
        StateHolder timestamp = (StateHolder) o1;
        composerImpl.startReplaceGroup(-492369756);
        Object o2 = composerImpl.rememberedValue();
        if (o2 == empty) {
            o2 = MutableStates.of(new FloatPair(0.0F, 0.0F));
            composerImpl.updateRememberedValue(o2);
        }
        composerImpl.endReplaceableGroup();
        StateHolder layoutSize = (StateHolder) o2;
        composerImpl.startReplaceGroup(-492369756);
        Object o3 = composerImpl.rememberedValue();
        if (o3 == empty) {
            o3 = new ItemRegistry();
            new LinkedHashMap<>();
            composerImpl.updateRememberedValue(o3);
        }
        composerImpl.endReplaceableGroup();
        ItemRegistry registry = (ItemRegistry) o3;
        // The effect shares anchor and registry with ItemsMeasurePolicy below, and this sharing is
        // the only link between the two.
        Effects.launch(composerImpl,
                new AnimationEffect(effectState, items, registry, timestamp, anchor, spec, layoutSize, null),
                Units.INSTANCE);
        composerImpl.startReplaceGroup(1157296644);
        boolean sizeChanged = composerImpl.changed(layoutSize);
        Object o4 = composerImpl.rememberedValue();
        // layoutSize is itself remembered, so changed() stays false after the first pass and this
        // callback is normally built only once.
        if (sizeChanged || o4 == empty) {
            o4 = new StateSetterLambda(layoutSize, (byte) 1);
            composerImpl.updateRememberedValue(o4);
        }
        composerImpl.endReplaceableGroup();
        // Measurement reads only anchor and registry. layoutSize is fed solely by the placement
        // callback.
        Layouts.layout(0, OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (UnaryFunction) o4),
                composerImpl, new ItemsMeasurePolicy(anchor, registry));
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing read here can invalidate this call, so no restart lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // On invalidation, the restarter calls AnimatedItems again with the same modifier, items,
        // spec and changed flags.
        AnimatedItemsRestarter restarter = new AnimatedItemsRestarter(modifier, items, spec, i);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
    }
}
