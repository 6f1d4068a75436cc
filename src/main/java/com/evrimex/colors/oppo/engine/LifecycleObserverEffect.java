/*
 * Builds a lifecycle observer for a permission-state owner inside a composition and registers it
 * with the lifecycle from the current lifecycle-owner local. Two remembered slots cache the
 * observer, keyed on the owner, and the registration lambda, keyed on the lifecycle and observer,
 * so recomposition reuses both until those inputs change. When the group can be skipped nothing is
 * rebuilt, and the restart scope replays observe with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;

public abstract class LifecycleObserverEffect {
    public static EffectSettings effectSettings;

    /**
     * Remembers an observer for the owner and attaches it to the lifecycle of the current lifecycle owner.
     */
    public static final void observe(CameraPermissionState owner, LifecycleEvent event, Composer composer, int flags) {
        owner.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1770945943);
        // Bits 0x0E record the owner (4 changed, 2 unchanged) and 0x30 is always set; an unchanged
        // owner gives 0x32, masked by 0x13 to 0x12 = 18, allowing a skip, while a changed owner
        // gives 0x34, masked to 0x10, forcing a run.
        int dirty = (impl.changed(owner) ? 4 : 2) | flags | 0x30;
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // On this path the incoming event is replaced by ON_RESUME before the observer is
            // built, and the restart lambda later captures the replaced value.
            event = LifecycleEvent.ON_RESUME;
            boolean marker = ComposerKt.isTraceInProgress();
            impl.startReplaceableGroup(-2101357749);
            boolean ownerChanged = (dirty & 0xE) == 4;
            Object observer = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!ownerChanged) {
                Composer.Companion.getClass();
            }
            // Creates the observer on first composition, when the slot still holds the empty
            // marker, or whenever the owner changed.
            if (ownerChanged || observer == empty) {
                observer = new VideoColorsLifecycleObserver(event, owner, (byte) 0);
                impl.updateRememberedValue(observer);
            }
            ChannelRouter router = (ChannelRouter) observer;
            impl.endReplaceGroup();
            LifecycleHandle lifecycle = ((LifecycleProvider) impl.consume(LifecycleLocals.owner)).getLifecycle();
            impl.startReplaceableGroup(-2101338711);
            // The non-short-circuit | makes both changedInstance calls run, so the composer
            // records both the lifecycle and the observer for the next comparison.
            boolean changed = impl.changedInstance(lifecycle) | impl.changedInstance(router);
            Object effect = impl.rememberedValue();
            if (!changed) {
                Composer.Companion.getClass();
            }
            if (changed || effect == empty) {
                effect = new CapturingLambda(lifecycle, router, (byte) 18);
                impl.updateRememberedValue(effect);
            }
            UnaryFunction disposable = (UnaryFunction) effect;
            impl.endReplaceGroup();
            Effects.observe(lifecycle, router, disposable, impl);
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // A non-null scope lets this group recompose on its own; the lambda reruns observe
            // with the owner, event and original flags.
            ContentDispatchLambda restart = new ContentDispatchLambda(owner, event, flags, (byte) 5);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
