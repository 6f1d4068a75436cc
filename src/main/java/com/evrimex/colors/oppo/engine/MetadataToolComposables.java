/*
 * Compose UI for a metadata tool, written directly against the runtime composer API. Each function
 * opens a restart group, reads remembered values in a fixed slot order, then either emits content
 * or skips, and finally registers a lambda that calls it again with the same arguments. toolBinder
 * keeps the current screen and two state lists across recompositions and builds a back action from
 * them. It animates between screens and hands a callback wrapping that action to
 * BackHandlers.handleBack. toolList animates between picker contents keyed on a remembered
 * selection, and toolPicker draws one full-width clickable card.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class MetadataToolComposables {
    public static final void toolBinder(final MetadataModel model, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2083158154);
        // Change flags for the model: 4 means it changed since the last composition and 2 means it
        // is the same. The caller's flags in n are ORed in.
        int dirty = (composerImpl.changed(model) ? 4 : 2) | n;
        // shouldExecute gets false as its first argument only when the low two dirty bits equal 2;
        // otherwise every remembered slot below is read again.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // rememberedValue reads slots in call order, so these reads must stay in this order
            // and run on every execution of the body. Adding, removing or reordering one shifts
            // every later slot.
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                // Created once with SaverHolder.INITIAL and kept when the model changes, as are
                // the two lists below, because none of them is keyed on the model.
                rememberedState = StateFactory2.stateOf(SaverHolder.INITIAL);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ValueSetter screenState = (ValueSetter) rememberedState;
            Object rememberedRefresh = composerImpl.rememberedValue();
            if (rememberedRefresh == empty) {
                rememberedRefresh = new SnapshotStateList();
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            SnapshotStateList refreshKey = (SnapshotStateList) rememberedRefresh;
            Object rememberedUpdate = composerImpl.rememberedValue();
            if (rememberedUpdate == empty) {
                rememberedUpdate = new SnapshotStateList();
                composerImpl.updateRememberedValue(rememberedUpdate);
            }
            SnapshotStateList updateKey = (SnapshotStateList) rememberedUpdate;
            CubicBezierEasing easing = new CubicBezierEasing(0.48F, 0.19F, 0.05F, 1.03F);
            // True when the model's three flag bits equal 4, the changed value set above.
            boolean modelChanged = (dirty & 0xe) == 4;
            Object rememberedBack = composerImpl.rememberedValue();
            // Rebuilt when the model changes so the back action captures the new model, while the
            // existing screen state and lists are reused.
            if (modelChanged || rememberedBack == empty) {
                rememberedBack = new ActionRunner(model, refreshKey, updateKey, screenState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            Supplier2 onBack = (Supplier2) rememberedBack;
            Mode screen = (Mode) screenState.getValue();
            Object rememberedTransition = composerImpl.rememberedValue();
            // The transition is remembered without keys, so it keeps the easing from the first
            // composition.
            if (rememberedTransition == empty) {
                rememberedTransition = new TransitionLambda(easing, (byte) 19);
                composerImpl.updateRememberedValue(rememberedTransition);
            }
            // The content switches on the current Mode and animates with the remembered
            // transition. The content lambda receives the model, the back action, both lists and
            // the screen state.
            AnimatedContentKt.AnimatedContent(screen, null, (UnaryFunction) rememberedTransition,
                    null, "MetadataTool", null,
                    ComposableLambdaKt.rememberComposableLambda(794898888, true,
                            new ScreenContentLambda2(model, onBack, refreshKey, screenState, updateKey), composerImpl, 54),
                    composerImpl, 1597824, 42);
            // changedInstance compares by identity, so the back callback is rebuilt whenever a new
            // ActionRunner instance was remembered.
            boolean backChanged = composerImpl.changedInstance(onBack);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (backChanged || rememberedHandler == empty) {
                rememberedHandler = new BackCallbackLambda(onBack, (byte) 6);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            BackHandlers.handleBack(false, (Supplier2) rememberedHandler, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart this composable with the same arguments on recomposition.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Passes the original n rather than dirty, so the restarted call works out its own
            // change flags again.
            ModelRestartLambda restart = new ModelRestartLambda(model, n, (byte) 6);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(restart);
        }
    }

    public static final void toolList(MetadataModel model, UnaryFunction handleMetadata, UnaryFunction first,
            UnaryFunction second, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-968508336);
        // Only the model is checked here. The three function parameters affect dirty only through
        // the flag bits the caller passes in n.
        int dirty = n | (composerImpl.changed(model) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                // The selection starts as null and, because it is unkeyed, survives changes to the
                // model.
                remembered = StateFactory2.stateOf(null);
                composerImpl.updateRememberedValue(remembered);
            }
            ValueSetter selection = (ValueSetter) remembered;
            // Animates on the selected value using the default transition. The content lambda
            // receives both extra functions, the model, the selection state and handleMetadata.
            AnimatedContentKt.AnimatedContent((InternalMarker) selection.getValue(), null,
                    null, null, "MetadataToolPicker", null,
                    ComposableLambdaKt.rememberComposableLambda(-74102577, true,
                            new ScreenContentLambda2(first, second, model, selection, handleMetadata), composerImpl, 54),
                    composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ListRestartLambda restart = new ListRestartLambda(model, handleMetadata, first, second, n, (byte) 25);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(restart);
        }
    }

    public static final void toolPicker(String title, String description, ToolIcon icon, Supplier2 onClick,
            Modifier modifier, Composer composer, int n) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1829857976);
        // The modifier argument is always treated as defaulted.
        int dirty = n | 0x6000;
        // Records the modifier the restart lambda replays: Modifier.Companion after the body ran,
        // or the caller's modifier after a skip.
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // A full-width card with 16-unit rounded corners, given onClick. Its content lambda
            // draws the icon, title and description.
            CardComposables.clickableCard(onClick,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false,
                    RoundedShapes.rounded(16.0F), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-243477853, true,
                            new CardContentLambda(icon, title, description, (byte) 21), composerImpl, 54),
                    composerImpl, 100663302, 244);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            PickerRestartLambda restart = new PickerRestartLambda(title, description, icon, onClick, usedModifier, n);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(restart);
        }
    }
}
