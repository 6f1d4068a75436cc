/*
 * Composes the face-editing panels. quantizeGroup lays out a full-width column that holds
 * quantizeRegion's animated slider, an animated area for the current face part, and a ChangeBar.
 * quantizeParts lays out a row with one PartChip per son part. All three functions open a restart
 * group and build a dirty bit set from their parameters. They skip to the group end when every
 * parameter is reported unchanged, and register a restart object holding their original arguments
 * so Compose can rerun them alone. quantizeGroup passes its own dirty bits to quantizeRegion, so
 * the child does not compare the same parameters again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.FacePart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class FacePanels {
    public static final void quantizeRegion(BeautyProcessType.Face face, int index, UnaryFunction detector, Supplier2 engine,
            Supplier2 estimator, Composer composer, int flags) {
        Composer core = (Composer) composer;
        core.startRestartGroup(-1863515226);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns three bits, starting at bit 1 for face; the comparison runs only
        // when the caller left them zero, setting the higher bit (4, 32, 256, 2048, 16384) for
        // changed and the lower one (2, 16, 128, 1024, 8192) for unchanged.
        if ((flags & 6) == 0) {
            dirty = (core.changed(face) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= core.changed(index) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= core.changedInstance(detector) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= core.changedInstance(engine) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= core.changedInstance(estimator) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 plus each parameter's unchanged bit; with all five unchanged, dirty
        // holds 2+16+128+1024+8192 = 9362, and the body is skipped unless bit 0 forces it.
        if (core.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F);
            Object transitionSpec = core.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // No key is given, so both transition lambdas are made once for their slots and reused
            // on every later composition.
            if (transitionSpec == empty) {
                transitionSpec = new TransitionSpecs((byte) 1);
                core.updateRememberedValue(transitionSpec);
            }
            UnaryFunction transition = (UnaryFunction) transitionSpec;
            Object contentKey = core.rememberedValue();
            if (contentKey == empty) {
                contentKey = new TransitionSpecs((byte) 2);
                core.updateRememberedValue(contentKey);
            }
            // Only face's bits, dirty & 0xe, are forwarded; the animated body is
            // BeautyContentLambda in its face branch, receiving each face value AnimatedContent
            // shows.
            AnimatedContentKt.AnimatedContent(face, modifier, transition, null, null,
                    (UnaryFunction) contentKey,
                    ComposableLambdaKt.rememberComposableLambda(-1926612048, true,
                            new BeautyContentLambda(face, index, engine, detector, estimator), core, 54),
                    core, dirty & 0xe | 0x1b01b0, 24);
        } else {
            core.skipToGroupEnd();
        }
        ScopeUpdateScope scope = core.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original flags rather than dirty, so a rerun compares its
            // parameters afresh.
            FacePanelRestart restart = new FacePanelRestart(face, index, detector, engine, estimator, flags, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    public static final void quantizeGroup(BeautyProcessType.Face face, int index, UnaryFunction detector, Supplier2 engine,
            Supplier2 estimator, Composer composer, int flags) {
        Composer core = (Composer) composer;
        core.startRestartGroup(-186680185);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (core.changed(face) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= core.changed(index) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= core.changedInstance(detector) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= core.changedInstance(engine) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= core.changedInstance(estimator) ? 16384 : 8192;
        }
        if (core.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, core, 0);
            int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
            CompositionLocalMap locals = core.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(core, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The layout node is created on first composition and reused on later ones; its
            // measure policy, locals, key hash and modifier are set before the children are
            // composed, and endNode closes it.
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(factory);
            } else {
                core.useNode();
            }
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUtils.applyUpdate(core, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            // 0xfffe clears bit 0 only, so the child is not forced to rerun; because both
            // functions take the same parameters in the same order, each comparison bit lands on
            // the same parameter.
            quantizeRegion(face, index, detector, engine, estimator, core, 0xfffe & dirty);
            // Keeps the detector's three bits; a value of 256 means detector was found changed,
            // which rebuilds the ChangeBar callback below.
            int detectorBits = dirty & 0x380;
            FacePart part = face.getPart();
            Object transitionSpec = core.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (transitionSpec == empty) {
                transitionSpec = new SharedLambda((byte) 29);
                core.updateRememberedValue(transitionSpec);
            }
            UnaryFunction transition = (UnaryFunction) transitionSpec;
            Object contentKey = core.rememberedValue();
            if (contentKey == empty) {
                contentKey = new TransitionSpecs((byte) 0);
                core.updateRememberedValue(contentKey);
            }
            // Animates between face parts; its content lambda captures detector and face and is
            // remembered under a fixed key.
            AnimatedContentKt.AnimatedContent(part, null, transition, null, null,
                    (UnaryFunction) contentKey,
                    ComposableLambdaKt.rememberComposableLambda(1434483974, true, new PartContentLambda(detector, face, (byte) 0), core, 54),
                    core, 1769856, 26);
            boolean changed = face.changed();
            boolean detectorChanged = detectorBits == 256;
            Object callback = core.rememberedValue();
            if (detectorChanged || callback == empty) {
                callback = new CallbackWrapper(detector, (byte) 9);
                core.updateRememberedValue(callback);
            }
            // ChangeBar also receives a composable built from FaceContentLambda; only its callback
            // is remembered here, keyed on detector.
            ChangeBar.render(changed, (UnaryFunction) callback,
                    ComposableLambdaKt.rememberComposableLambda(-1000654928, true, new FaceContentLambda(face, detector, (byte) 3), core, 54),
                    core, 384, 0);
            core.endNode();
        } else {
            core.skipToGroupEnd();
        }
        ScopeUpdateScope scope = core.endRestartGroup();
        if (scope != null) {
            // As in quantizeRegion, the original flags are stored so a rerun of the whole group
            // compares its parameters again.
            FacePanelRestart restart = new FacePanelRestart(face, index, detector, engine, estimator, flags, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    public static final void quantizeParts(List list, FacePart.SonPart sonPart, UnaryFunction detector,
            Composer composer, int flags) {
        Composer core = (Composer) composer;
        core.startRestartGroup(1468181850);
        int dirty;
        // A set bit of value 8 (0x40 for sonPart) switches the comparison to changedInstance,
        // identity rather than equality; either way the result lands in that parameter's changed
        // or unchanged bit.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? core.changed(list) : core.changedInstance(list)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? core.changed(sonPart) : core.changedInstance(sonPart)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= core.changedInstance(detector) ? 256 : 128;
        }
        // With three parameters the skip test masks 0x93 and expects 2+16+128 = 146.
        if (core.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Chips are spaced 16 apart; the row fills the width, is padded, and scrolls using a
            // remembered scroll state starting at position 0.
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new AlignLambda((byte) 25));
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.scroll(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 0.0F, 8.0F, 1), ScrollKt.rememberScrollState(0, core, 0, 1), false),
                    16.0F, 0.0F, 2);
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), core, 6);
            int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
            CompositionLocalMap locals = core.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(core, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            core.startReusableNode();
            if (core.getInserting()) {
                core.createNode(factory);
            } else {
                core.useNode();
            }
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            ComposeUtils.set(core, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUtils.applyUpdate(core, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Iterator iterator = LayoutLoops.startItems(core, nodeModifier, ComposeUiNode.Companion.getSetCompositeKeyHash(), 964780063, list);
            // One PartChip per list entry, in list order; an empty list leaves the row with no
            // children.
            while (iterator.hasNext()) {
                FacePart.SonPart itemPart = (FacePart.SonPart) iterator.next();
                String name = itemPart.getName();
                int icon = itemPart.getIcon();
                // Every entry equal to sonPart is marked selected, so duplicate entries would be
                // highlighted together.
                boolean selected = itemPart.equals(sonPart);
                // The non-short-circuit | keeps changedInstance running for every item so each
                // item's slot is read; the callback is rebuilt when detector changed or the item
                // is a different instance.
                boolean changed = (dirty & 0x380) == 256 | core.changedInstance(itemPart);
                Object callback = core.rememberedValue();
                if (changed || callback == EmptyMarkers.emptyMarker) {
                    callback = new SelectPartCallback(detector, itemPart, (byte) 9);
                    core.updateRememberedValue(callback);
                }
                PartChip.render(name, icon, selected, (Supplier2) callback, core, 0);
            }
            core.endReplaceGroup();
            core.endNode();
        } else {
            core.skipToGroupEnd();
        }
        ScopeUpdateScope scope = core.endRestartGroup();
        if (scope != null) {
            // Records list, sonPart, detector and the original flags so the row can be recomposed
            // on its own.
            PartListRestart restart = new PartListRestart(list, sonPart, detector, flags, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
