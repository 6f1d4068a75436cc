/*
 * Keeps a named toggle's enabled and visible flags as Compose snapshot states. While either flag
 * is true, update hands Effects.launch a ToggleAnimation keyed on this instance. update remembers
 * one MutableState holder in its composition slot and passes it, with this instance, to that
 * ToggleAnimation. The composer must be the ComposerImpl driving composition, because update opens
 * and closes a restart group on it and registers a restarter for recomposition.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.collection.MutableVector;

public final class NamedToggleState {
    public final MutableVector pending;
    public long lastChangeTime;
    public final String name;
    /**
     * update reads both states during composition, so writing enabled or visible makes that
     * composition run again; both must hold a Boolean, since update unboxes them.
     */
    public final MutableState enabled;
    public final MutableState visible;

    /**
     * Starts disabled but visible, with an empty pending buffer of capacity 16. lastChangeTime
     * starts at Long.MIN_VALUE, below any real timestamp.
     */
    public NamedToggleState(String name) {
        this.name = name;
        this.pending = new MutableVector(new AnimatedFloat[16], 0);
        this.enabled = StateFactory.createState(Boolean.FALSE);
        this.lastChangeTime = Long.MIN_VALUE;
        this.visible = StateFactory.createState(Boolean.TRUE);
    }

    public final void update(Composer composer, int changed) {
        // Throws ClassCastException unless composer is a ComposerImpl; startRestartGroup and
        // endRestartGroup below stay paired on both the run and the skip path.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-318043801);
        // dirty is 4 when this instance changed since the last composition and 2 when it did not.
        // The body runs unless the low two bits equal 2 and shouldExecute allows skipping.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        // With changed 0 and the same instance, dirty is 2, so 2 & 3 equals 2 and the body may be
        // skipped; with a new instance dirty is 4, 4 & 3 is 0, and the body runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal local = LocalRegistry.DEFAULT;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created only on first composition and then reused, so it keeps its
            // value across recompositions.
            if (remembered == empty) {
                remembered = StateFactory.createState(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState holder = (MutableState) remembered;
            // the effect is only kept in composition while the toggle is visible or enabled
            if (!(Boolean) this.visible.getValue() && !(Boolean) this.enabled.getValue()) {
                // The two branches use different replace-group keys, so the composer treats them
                // as separate groups; turning both flags off drops the slot that held the other
                // branch's remembered effect.
                composerImpl.startReplaceGroup(-143455237);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-144841960);
                boolean isChanged = composerImpl.changed(this);
                Object effect = composerImpl.rememberedValue();
                // A new ToggleAnimation is built when this instance changed, so the effect never
                // captures a previous NamedToggleState.
                if (isChanged || effect == empty) {
                    effect = new ToggleAnimation(holder, this, null);
                    composerImpl.updateRememberedValue(effect);
                }
                // The effect is read back from its slot, so on a plain recomposition of an
                // unchanged instance the same ToggleAnimation object is passed again.
                Effects.launch(composerImpl, (BinaryLambda) effect, this);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A scope exists only when recomposition can restart this call. The restarter then calls
        // update again with the same changed flags.
        if (scope != null) {
            ComposableRestarter restarter = new ComposableRestarter(this, changed, (byte) 11);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
