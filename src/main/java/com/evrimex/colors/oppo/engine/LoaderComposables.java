/*
 * Jetpack Compose UI for a loading state, written as raw Composer calls. StateSwitch maps the
 * current state object to nothing, an alert dialog, or a modal dialog built by ActionButton.
 * Container places OrbitAnimation at 72 dp, centred in a box scope. OrbitAnimation runs three
 * looping animations from a single transition and draws them on a canvas inside a shadowed rounded
 * Box. Each function opens a restart group, skips its body when its inputs are known to be
 * unchanged, and on exit registers a lambda so Compose can recompose it later with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public abstract class LoaderComposables {
    /**
     * Bits 1 and 2 of i describe whether modifier changed, and bit 0 forces execution. The
     * function reads animation state, so it is recomposed through the scope registered at the end.
     */
    public static final void OrbitAnimation(Modifier modifier, Composer operator, int i) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(918137352);
        int flags;
        // When the caller has not said whether modifier changed, the composer compares it now and
        // records 4 for changed or 2 for same.
        if ((i & 6) == 0) {
            flags = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            flags = i;
        }
        // The body is skipped only when the modifier is known to be unchanged and no force bit is
        // set. For example, i = 0 with the same modifier gives flags 2, and 2 & 3 == 2, so it may
        // skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // A single infinite transition drives all three animations below, so their clocks stay
            // in step.
            LoopTransition transition = MathUtils.rememberLoop("PrismEcho", composer, 0);
            Easing easing = EasingPresets.STANDARD;
            DurationSpec progressSpec = StreamCloser.tween(2500, 0, easing, 2);
            RepeatStyle repeatStyle = RepeatStyle.Restart;
            // progress runs from 0 to 1 every 2.5 s, interference runs from 0 to 2π every 6 s, and
            // rotation runs from 0 to 360 every 10 s. Each restarts from its start value.
            State progress = MathUtils.animateFloat(transition, 0.0f, 1.0f, StreamCloser.repeatForever(progressSpec, repeatStyle, 0L, 4), "mainProgress", composer, 29112, 0);
            State interference = MathUtils.animateFloat(transition, 0.0f, 6.2831855f, StreamCloser.repeatForever(StreamCloser.tween(6000, 0, easing, 2), repeatStyle, 0L, 4), "interference", composer, 28728, 0);
            State rotation = MathUtils.animateFloat(transition, 0.0f, 360.0f, StreamCloser.repeatForever(StreamCloser.tween(10000, 0, easing, 2), repeatStyle, 0L, 4), "rimRotation", composer, 29112, 0);
            // The colour list is built once and kept in this slot. Remembered values are read by
            // position, so these reads must keep the same order on every composition.
            Object rememberedColors = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (rememberedColors == emptyMarker38) {
                // The first and last entries use the same value, so the list starts and ends on
                // one colour.
                rememberedColors = CollectionsKt.listOf(new Color[]{ColorValue.box(ColorValue.withAlpha(0.4f, -79499844648960L)), ColorValue.box(ColorValue.withAlpha(0.4f, -40952513167360L)), ColorValue.box(ColorValue.withAlpha(0.4f, -8179494632292352L)), ColorValue.box(ColorValue.withAlpha(0.4f, -20852414114430976L)), ColorValue.box(ColorValue.withAlpha(0.4f, -15816569254838272L)), ColorValue.box(ColorValue.withAlpha(0.4f, -79499844648960L))});
                composer.updateRememberedValue(rememberedColors);
            }
            List list = (List) rememberedColors;
            Object rememberedPrisms = composer.rememberedValue();
            if (rememberedPrisms == emptyMarker38) {
                // Two prism configurations, likewise created once and then reused from the slot
                // table.
                rememberedPrisms = CollectionsKt.listOf(new PrismConfig[]{new PrismConfig(3, 1.0f, 0.55f, 0.6f, 2.0f, 0.0f), new PrismConfig(4, 1.3f, 0.45f, 0.3f, 1.0f, 3.14f)});
                composer.updateRememberedValue(rememberedPrisms);
            }
            List list2 = (List) rememberedPrisms;
            // The integer form of RoundedCornerShape takes a percentage, so the corners round at
            // 35 % of the shorter side.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(35);
            ColorValue.Companion.getClass();
            long spotColor = ColorValue.withAlpha(0.25f, -72057594037927936L);
            // The shadow has elevation 8, an ambient colour at 0.1 alpha and a spot colour at 0.25
            // alpha over the same base value.
            Modifier shadowed = StringResolver.shadow(modifier, 8.0f, shape, ColorValue.withAlpha(0.1f, -72057594037927936L), spotColor, 4);
            Alignment.Companion.getClass();
            // The Box measure policy aligns children to the top start and does not pass minimum
            // constraints on to them.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, shadowed);
            ComposeUiNode.Companion.getClass();
            Supplier2 supplier2 = UiNodeOps.CONSTRUCTOR;
            // A new layout node is created during the first insertion; on later compositions the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(supplier2);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node each time. ComposeUtils.update is given the new value each time, and the node
            // update step runs between the key hash and the modifier.
            ComposeUtils.update(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
            ComposeUtils.update(composer, UiNodeOps.SET_LOCALS, locals);
            ComposeUtils.update(composer, UiNodeOps.SET_KEY_HASH, Integer.valueOf(hashCode));
            ComposeUtils.applyUpdate(composer, UiNodeOps.NODE_UPDATE);
            ComposeUtils.update(composer, UiNodeOps.SET_MODIFIER, materialized);
            Modifier fill = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // The non-short-circuit | makes sure every changed() call runs, so each input's slot
            // is read and updated on every pass. The draw block is rebuilt only when one of the
            // five captured values differs.
            boolean changed = composer.changed(rotation) | composer.changedInstance(list) | composer.changedInstance(list2) | composer.changed(progress) | composer.changed(interference);
            Object drawBlock = composer.rememberedValue();
            if (changed || drawBlock == emptyMarker38) {
                drawBlock = new CapturedFunction(rotation, list, list2, progress, interference, (byte) 12);
                composer.updateRememberedValue(drawBlock);
            }
            // The canvas fills the parent Box and draws with the remembered block, which captures
            // the animation states and both lists.
            CanvasHost.draw(0, fill, composer, (UnaryFunction) drawBlock);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group read observable state. The lambda lets Compose
        // rerun this function alone with the same modifier and flags.
        UpdateScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new ReplaceCountLambda(modifier, i));
        }
    }

    /**
     * state decides what is shown and invokeAction is handed to the dialogs. Bits 1 and 2 of i
     * hold state's change info, and bits 4 and 5 hold invokeAction's.
     */
    public static final void StateSwitch(CameraCallbacks state, Supplier2 invokeAction, Composer operator, int i) {
        // Both arguments are null-checked up front.
        state.getClass();
        invokeAction.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(2130066775);
        // state's bits are always computed here, even if the caller already supplied them.
        int flags = i | (composer.changed(state) ? 4 : 2);
        if ((i & 48) == 0) {
            flags |= composer.changedInstance(invokeAction) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the two "same" bits. The body may skip only when both
        // arguments are the same, that is 2 | 16 = 18.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // This state renders nothing but still opens a group with its own key, so the groups
            // of the other branches stay stable.
            if (state.equals(CoroutineStatus.INSTANCE)) {
                composer.startReplaceGroup(-1705225029);
                composer.endReplaceGroup();
            } else if (state instanceof MessageHolder) {
                composer.startReplaceGroup(-1705223239);
                // (flags >> 3) & 14 moves invokeAction's change bits 16 and 32 down to 2 and 4,
                // the slot of alertDialog's first parameter. One content lambda wraps invokeAction
                // and another reads from state.
                DialogKit.alertDialog(invokeAction, ExceptionSuppressor.rememberLambda(-1221218768, new TrackerAction2(invokeAction, (byte) 1), composer), null, null, null, null, ExceptionSuppressor.rememberLambda(1970986635, new RefractionBinderAction(state, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, (flags >> 3 & 14) | 0x180030, 0, 16316);
                composer.endReplaceGroup();
            } else if (state instanceof ResMessage) {
                composer.startReplaceGroup(-1705212437);
                // Same dialog layout as the MessageHolder branch, with different lambda keys and
                // variants.
                DialogKit.alertDialog(invokeAction, ExceptionSuppressor.rememberLambda(-139410481, new TrackerAction2(invokeAction, (byte) 2), composer), null, null, null, null, ExceptionSuppressor.rememberLambda(-1242172374, new RefractionBinderAction(state, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, (flags >> 3 & 14) | 0x180030, 0, 16316);
                composer.endReplaceGroup();
            } else {
                // Any state outside the four handled kinds ends composition with an exception.
                if (!(state instanceof ProcessingMessage) && !state.equals(ProcessingMessage.Companion)) {
                    throw ComposeGraphicsUtils.unexpectedBranch(composer, -1705225929, false);
                }
                composer.startReplaceGroup(-1705200019);
                // Passing 0 lets ActionButton decide for itself whether to skip.
                ActionButton(composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new DelegatingCallback(state, invokeAction, i, (byte) 0));
        }
    }

    public static final void Container(Composer operator, int i) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-577184539);
        androidx.compose.foundation.layout.BoxScopeInstance layoutScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        int flags;
        if ((i & 6) == 0) {
            // The change check is made against the shared BoxScopeInstance, which is the only
            // input besides the flags.
            flags = (composer.changed(layoutScope) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier sized = LayoutSizes.size(Modifier.Companion, 72.0f);
            Alignment.Companion.getClass();
            // OrbitAnimation gets a 72 dp modifier centred within the enclosing box scope.
            OrbitAnimation(layoutScope.anamorphic(sized, (BiasAlignment) Alignment.Companion.getCenter()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new RefractionFlagAction(i));
        }
    }

    public static final void ActionButton(Composer operator, int i) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-331867802);
        // The body runs whenever any flag bit is set. With i = 0 it may skip, because the function
        // takes no other inputs.
        if (composer.shouldExecute(i != 0, i & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object callback = composer.rememberedValue();
            Composer.Companion.getClass();
            if (callback == Composer.Companion.getEmpty()) {
                // The dismiss callback is created once and stored, so each recomposition passes
                // the same instance to Dialog.
                callback = new KindSupplier((byte) 27);
                composer.updateRememberedValue(callback);
            }
            // The dialog content comes from a shared lambda constant, so only the callback and
            // flags vary.
            AndroidDialog_androidKt.Dialog((Supplier2) callback, new DialogFlags(false, false, false), LoaderLambdas.DIALOG_CONTENT, composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new DispatchFunction5(i, (byte) 11));
        }
    }
}
