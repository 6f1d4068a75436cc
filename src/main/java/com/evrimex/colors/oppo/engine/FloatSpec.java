/*
 * Holds six float levels for an interaction-driven value and turns them into composable state.
 * When no token source is given, animateValue returns a fixed remembered state of the default
 * level. Otherwise it remembers a token list, launches an effect keyed on the source, and picks a
 * target from the enabled flag and the newest token. It then launches an effect keyed on that
 * target which drives a remembered AnimatableValue, and it returns that animatable's state. The
 * remember calls run in a fixed order on every composition so their slots line up between passes.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

public final class FloatSpec {
    /**
     * Targeted when enabled and the token list is empty or its newest token matches none of the
     * listed types.
     */
    public final float defaultValue;
    /**
     * Targeted while the newest token is a press.
     */
    public final float timestampValue;
    public final float enterValue;
    public final float activeValue;
    public final float dragValue;
    /**
     * Overrides every token whenever enabled is false.
     */
    public final float disabledValue;

    public FloatSpec(float defaultValue, float timestampValue, float enterValue, float activeValue, float dragValue, float disabledValue) {
        this.defaultValue = defaultValue;
        this.timestampValue = timestampValue;
        this.enterValue = enterValue;
        this.activeValue = activeValue;
        this.dragValue = dragValue;
        this.disabledValue = disabledValue;
    }

    /**
     * changedFlags is read in bit groups: 0xe and 6 for enabled, 0x70 and 0x30 for source, 0x380
     * and 0x180 for this. A value is compared through the composer only when its group does not
     * already settle it, and a group equal to 4, 32 or 256 counts as changed without any
     * comparison.
     */
    public final State animateValue(boolean enabled, TokenSource source, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        // Every startReplaceGroup here must be matched by an endReplaceGroup on each path through
        // the method.
        composerImpl.startReplaceGroup(-1763481333);
        ProvidableCompositionLocal localKey = LocalKeys.DEFAULT;
        float target = this.defaultValue;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        State state;
        // A null source yields a MutableState holding defaultValue for as long as it stays
        // remembered; enabled and the other levels have no effect on it.
        if (source == null) {
            composerImpl.startReplaceGroup(167726411);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.createState(DpBox.box(target));
                composerImpl.updateRememberedValue(remembered);
            }
            state = (MutableState) remembered;
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(167799447);
            composerImpl.endReplaceGroup();
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
                remembered = new SnapshotStateList();
                composerImpl.updateRememberedValue(remembered);
            }
            SnapshotStateList tokens = (SnapshotStateList) remembered;
            // True when the source parameter differs from the last composition, which rebuilds the
            // collecting lambda; the LaunchedEffect restarts on its own because source is its key.
            boolean sourceChanged = (changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(source) || (changedFlags & 0x30) == 32;
            Object collectEffect = composerImpl.rememberedValue();
            if (sourceChanged || collectEffect == empty) {
                collectEffect = new CollectTokensLambda(source, tokens, null, (byte) 0);
                composerImpl.updateRememberedValue(collectEffect);
            }
            EffectsKt.LaunchedEffect(source, (BinaryLambda) collectEffect, composerImpl, 0);
            // The most recent token decides which value is targeted
            Interaction lastToken = (Interaction) CollectionsKt.lastOrNull(tokens);
            // Precedence is disabled first, then press, active, enter and drag. Example: enabled
            // with tokens [EnterToken, Press] picks timestampValue, and if the list later holds
            // only the EnterToken, enterValue is picked.
            if (!enabled) {
                target = disabledValue;
            } else if (lastToken instanceof PressInteraction.Press) {
                target = this.timestampValue;
            } else if (lastToken instanceof ActiveToken) {
                target = activeValue;
            } else if (lastToken instanceof EnterToken) {
                target = enterValue;
            } else if (lastToken instanceof DragState) {
                target = dragValue;
            }
            Object rememberedAnimatable = composerImpl.rememberedValue();
            if (rememberedAnimatable == empty) {
                // Created once with the first computed target as its start value; later targets
                // reach it only through the animation effect below.
                rememberedAnimatable = new AnimatableValue(DpBox.box(target), ValueConverters.DP, null, 12);
                composerImpl.updateRememberedValue(rememberedAnimatable);
            }
            AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
            Dp targetDp = DpBox.box(target);
            // A change in the animatable, target, enabled, this spec or the newest token rebuilds
            // the animation lambda so it captures current values. The effect itself restarts only
            // when targetDp changes.
            boolean inputsChanged = composerImpl.changed(animatable) | composerImpl.changed(target)
                    | ((changedFlags & 0xe ^ 6) > 4 && composerImpl.changed(enabled) || (changedFlags & 6) == 4)
                    | ((changedFlags & 0x380 ^ 0x180) > 256 && composerImpl.changedInstance(this) || (changedFlags & 0x180) == 256)
                    | composerImpl.changed(lastToken);
            Object animateEffect = composerImpl.rememberedValue();
            if (inputsChanged || animateEffect == empty) {
                animateEffect = new AnimateLambda(animatable, target, enabled, this, lastToken, null, (byte) 0);
                composerImpl.updateRememberedValue(animateEffect);
            }
            EffectsKt.LaunchedEffect(targetDp, (BinaryLambda) animateEffect, composerImpl, 0);
            // Callers get the animatable's state, so they read the animated value rather than the
            // target directly.
            state = animatable.state;
        }
        composerImpl.endReplaceGroup();
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatSpec)) {
            return false;
        }
        FloatSpec floatSpec = (FloatSpec) other;
        // Compares the levels one by one through DpBox.areEqual and returns false at the first
        // mismatch.
        if (!DpBox.areEqual(this.defaultValue, floatSpec.defaultValue)) {
            return false;
        }
        if (!DpBox.areEqual(this.timestampValue, floatSpec.timestampValue)) {
            return false;
        }
        if (!DpBox.areEqual(this.enterValue, floatSpec.enterValue)) {
            return false;
        }
        if (!DpBox.areEqual(this.activeValue, floatSpec.activeValue)) {
            return false;
        }
        if (!DpBox.areEqual(this.disabledValue, floatSpec.disabledValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from defaultValue's hash times 31, then nests combineHash with multiplier 31 for
        // the timestamp, enter and active values, and adds disabledValue's hash last.
        return Float.hashCode(this.disabledValue) + ResourceUtils.combineHash(this.activeValue, ResourceUtils.combineHash(this.enterValue, ResourceUtils.combineHash(this.timestampValue, Float.hashCode(this.defaultValue) * 31, 31), 31), 31);
    }
}
