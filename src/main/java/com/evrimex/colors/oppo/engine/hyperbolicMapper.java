/*
 * Draws a horizontal row with three parts: a round gallery thumbnail, then two action buttons. The
 * thumbnail and both buttons call the caller's action through remembered lambdas. One remembered
 * boolean flag, false at first, sets a rotation target of 0 or 180 that is animated and passed to
 * the second button's content. Composer calls must stay in a fixed order: start group, remembered
 * slots, row node, box node and its children, close box, buttons, close row, end group.
 * Recomposition reads slots by position, so adding, removing or reordering a remember step shifts
 * every later slot.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class hyperbolicMapper {
    // Shows the first image of the list, or a gallery icon when the list is empty, followed by two action buttons.
    public static final void galleryPanel(Modifier modifier, List list, bd0 action, float weight, Composer composer,
            int changed) {
        // Each getClass call throws a NullPointerException on a null argument, before any group is
        // started.
        modifier.getClass();
        list.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-258574776);
        // Marks which arguments changed since the last composition.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(list) ? 32 : 16)
                | (composerImpl.changedInstance(action) ? 256 : 128) | (composerImpl.changed(weight) ? 2048 : 1024);
        // Each argument adds one of two values to dirty, the larger when it changed: modifier 4 or
        // 2, list 32 or 16, action 256 or 128, weight 2048 or 1024. The first flag is true when
        // the masked bits differ from the all-unchanged pattern. The low bit of dirty is passed
        // along with it. When the body is skipped, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            yc4 stateKey = refractionProcessor.anamorphic;
            // rememberedValue returns the empty marker only on first composition. So the flag
            // state is created once as false and then survives recompositions.
            Object value = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            oz0 empty = refractionNode.anamorphicArray;
            if (value == empty) {
                value = zr6.anamorphicFactor(Boolean.FALSE);
                composerImpl.updateRememberedValue(value);
            }
            az3 expandedState = (az3) value;
            // This is only the animation target; the drawn angle is the animated value below.
            float rotation = ((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F;
            // Builds the animation spec from 300, used for every change of the rotation target.
            w88 animationSpec = ld3.anamorphicStage(300, 0, null, 6);
            Object value2 = composerImpl.rememberedValue();
            if (value2 == empty) {
                value2 = new ToggleFunction(expandedState, (byte) 11);
                composerImpl.updateRememberedValue(value2);
            }
            // The remembered ToggleFunction captures the flag state and is handed to the animation
            // call. animatedRotation reaches the screen only through the second button's content
            // lambda.
            convoluteBinder animatedRotation = convoluteBuffer.anamorphicArray(rotation, animationSpec, null, (bd0) value2,
                    composerImpl, 24624, 12);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicCell, verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            refractionKernel.Companion.getClass();
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            // While inserting, a new row node is created from nodeFactory; on later passes the
            // existing node is reused. The property writes must follow here, and the last endNode
            // closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            refractionHolder policyKey = refractionIndex.anamorphicCell;
            // Writes the measure policy, composition locals, key hash and materialized modifier
            // into the row node, each under its own key.
            gq6.anamorphicKernel(composerImpl, policyKey, rowPolicy);
            refractionHolder localsKey = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composerImpl, localsKey, rowLocals);
            Integer rowKey = rowKeyHash;
            refractionHolder keyHashKey = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composerImpl, keyHashKey, rowKey);
            fluorescenceRange applyKey = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composerImpl, applyKey);
            refractionHolder modifierKey = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composerImpl, modifierKey, rowModifier);
            Modifier.Companion companion = Modifier.Companion;
            // Makes a 48 by 48 square first, then passes it with weight to
            // g90.anamorphicQuantizer.
            Modifier sizedModifier = g90.anamorphicQuantizer(LayoutSizes.size(companion,
                    48.0F), weight);
            // The background color comes from a composition local read through consume, adjusted
            // with factor 0.2.
            long backgroundColor = parabolicSynthesizer.anamorphicBinder(0.2F,
                    ((id3) composerImpl.consume(kd3.anamorphic)).anamorphic.anamorphicGrid);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier backgroundModifier = FoundationModifiers.background(sizedModifier,
                    backgroundColor, shape);
            // actionBits keeps only the action's two flag bits. It equals 256 only when
            // changedInstance reported a new action. Each of the three click lambdas is rebuilt
            // only then or on first composition; otherwise the remembered one keeps calling the
            // old action.
            int actionBits = dirty & 0x380;
            boolean actionChanged = actionBits == 256;
            Object value3 = composerImpl.rememberedValue();
            if (actionChanged || value3 == empty) {
                value3 = new ActionLambda(action, (byte) 17);
                composerImpl.updateRememberedValue(value3);
            }
            // The box gets its click lambda before its own node exists, so a tap anywhere in the
            // circle fires it.
            Modifier clickableModifier = FoundationModifiers.clickable(backgroundModifier, false, null,
                    null, (zc0) value3, 15);
            zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 boxLocals = composerImpl.getCurrentCompositionLocalMap();
            // The box repeats the row's node steps with the same nodeFactory and property keys,
            // making it the row's first child.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, policyKey, boxPolicy);
            gq6.anamorphicKernel(composerImpl, localsKey, boxLocals);
            // Does for the box what the separate key-hash and apply calls did for the row.
            fourierCell.anamorphicModifier(boxKeyHash, composerImpl, keyHashKey, composerImpl, applyKey);
            gq6.anamorphicKernel(composerImpl, modifierKey, boxModifier);
            // Each branch uses its own replace-group key. Switching between image and icon
            // therefore replaces the group's content instead of reusing slots meant for the other
            // branch.
            if (!list.isEmpty()) {
                composerImpl.startReplaceGroup(-142678811);
                Object firstImage = parabolicRaster.attenuateNode(list);
                Modifier imageModifier = LayoutPaddings.padding(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        2.0F);
                parabolicSynthesizer.Companion.getClass();
                // The image fills the box minus 2 padding, sits on a circular background, gets 1
                // more padding, and is clipped to the same circle.
                Modifier clippedModifier = transmittanceNode.anamorphicCell(LayoutPaddings.padding(FoundationModifiers.background(imageModifier,
                        -72057594037927936L, shape), 1.0F), shape);
                sharpenPipeline.Companion.getClass();
                // Coil loads the first image with description "Gallery"; the last two integers are
                // change and default flags for that call.
                coil3.compose.anamorphicEstimator.anamorphic(firstImage, "Gallery", clippedModifier, null,
                        sharpenPatch.anamorphicArray, null, composerImpl, 1572912, 1976);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-142080449);
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                Modifier iconModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                        center), 12.0F);
                // g3a.anamorphic is a static field shared by every call, so the path below runs
                // only while it is still null.
                gm1 icon = g3a.anamorphic;
                if (icon == null) {
                    // Builds the "Filled.Collections" icon once and caches it.
                    em1 iconBuilder = new em1("Filled.Collections", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    up6.anamorphicBinder();
                    parabolicSynthesizer.Companion.getClass();
                    SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                    ib7.Companion.getClass();
                    qb0 path = xq4.anamorphicDetector(lb7.Companion, 22.0F, 16.0F, 22.0F, 4.0F);
                    path.anamorphicCell(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.anamorphicDetector(8.0F, 2.0F);
                    path.anamorphicCell(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.anamorphicKernel(12.0F);
                    path.anamorphicCell(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.anamorphicCollector(12.0F);
                    path.anamorphicCell(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    xq4.anamorphicOperator(path, 11.0F, 12.0F, 2.03F, 2.71F);
                    path.anamorphicDetector(16.0F, 11.0F);
                    path.anamorphicEngine(4.0F, 5.0F);
                    xq4.anamorphicPipeline(path, 8.0F, 16.0F, 3.0F, -4.0F);
                    path.anamorphicEstimator(2.0F, 6.0F);
                    path.anamorphicKernel(14.0F);
                    path.anamorphicCell(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    jacobianCodec.anamorphicOffset(path, 14.0F, -2.0F, 4.0F, 20.0F);
                    fourierCell.anamorphicOperator(path, 4.0F, 6.0F, 2.0F, 6.0F);
                    em1.anamorphic(iconBuilder, path.anamorphic, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                    icon = iconBuilder.anamorphicArray();
                    g3a.anamorphic = icon;
                }
                parabolicSynthesizer.Companion.getClass();
                // Draws the cached icon with a fixed tint and the same "Gallery" description,
                // centered in the box with 12 padding.
                m11.anamorphic(icon, "Gallery", iconModifier, -4294967296L, composerImpl, 3120, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the box; the two buttons below become further children of the row.
            composerImpl.endNode();
            boolean actionChanged2 = actionBits == 256;
            Object value4 = composerImpl.rememberedValue();
            if (actionChanged2 || value4 == empty) {
                value4 = new ActionLambda(action, (byte) 18);
                composerImpl.updateRememberedValue(value4);
            }
            // First button; its remembered lambda has kind 18 and wraps the same action.
            RelightPanel.show(0, null, composerImpl, (zc0) value4, false);
            boolean actionChanged3 = actionBits == 256;
            Object value5 = composerImpl.rememberedValue();
            if (actionChanged3 || value5 == empty) {
                // This lambda also captures the flag state, so this button has access to the flag
                // that drives the rotation.
                value5 = new ExposureLambda(action, expandedState, (byte) 2);
                composerImpl.updateRememberedValue(value5);
            }
            // The button content is a composable lambda under a fixed key, capturing weight and
            // the animated rotation.
            k11.anamorphicArray((zc0) value5, null, false, null, null, null,
                    ra0.anamorphicPixel(566886474, new ContentLambda(weight, animatedRotation, (byte) 2), composerImpl),
                    composerImpl, 1572864, 62);
            // Closes the row node opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope was recorded for this call.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Stores the original arguments and the caller's changed value, so this function can
            // be rerun alone when its scope is invalidated.
            hyperbolicLookup restart = new hyperbolicLookup(modifier, list, action, weight, changed);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

}
