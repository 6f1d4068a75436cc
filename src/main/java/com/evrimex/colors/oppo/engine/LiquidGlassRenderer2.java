/*
 * Draws a full-size Compose box for the liquid-glass image editor and fills it with one of three
 * things: a shimmer while processing, the glass canvas for a usable bitmap, or a "select photo"
 * prompt. It follows the Compose runtime protocol by hand. A restart group wraps the body, change
 * flags decide whether to skip, and a layout node is created or reused and then configured. Every
 * replace group opened inside must be closed on each branch before the node ends.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import renrevik.ui.image.liquidglass.ui.components.LiquidGlassCanvasContent;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class LiquidGlassRenderer2 {
    public static final void render(Bitmap bitmap, LiquidGlassShape shape, LiquidGlassParams params, TemplateStyle style, WatermarkMetadata metadata, WatermarkPositionState position, boolean isProcessing, UnaryFunction onReset, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1566229832);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composerImpl.changedInstance(bitmap) ? 4 : 2)
                | (composerImpl.changed(shape.ordinal()) ? 32 : 16)
                | (composerImpl.changed(params) ? 256 : 128)
                | (composerImpl.changed(style.ordinal()) ? 2048 : 1024)
                | (composerImpl.changed(metadata) ? 16384 : 8192)
                | (composerImpl.changed(position) ? 131072 : 65536)
                | (composerImpl.changed(isProcessing) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onReset) ? 8388608 : 4194304);
        // Each parameter sets its own pair of bits in dirty, the higher bit for a change. For
        // example, bitmap adds 4 if changed and 2 if not. When the masked bits show nothing worth
        // redrawing, the else branch skips to the group end and keeps the previous output.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = modifier.then(fillMaxSize);
            float spacing = Spacing.DEFAULT;
            Modifier backgroundModifier = FoundationModifiers.background(filledModifier,
                    -69795847079985152L, BasicShapes.RECTANGLE);
            // The same centre alignment is used both for the outer box's measure policy and for
            // the inner canvas box.
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            BoxMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            NodeFactory nodeConstructor = NodeOperations.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // On first composition the node is created with the constructor. On later passes the
            // existing node is reused, so the setters below only update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals and key hash are set before the node is initialised. The
            // modifier is applied afterwards.
            NodeUpdater.set(composerImpl, NodeOperations.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, NodeOperations.SET_LOCAL_MAP, localMap);
            NodeUpdater.set(composerImpl, NodeOperations.SET_KEY_HASH, compositeKeyHash);
            NodeUpdater.init(composerImpl, NodeOperations.INIT_NODE);
            NodeUpdater.set(composerImpl, NodeOperations.SET_MODIFIER, materializedModifier);
            composerImpl.startReplaceGroup(1623565173);
            // Processing takes priority, so the shimmer shows even when a valid bitmap is present.
            if (isProcessing) {
                composerImpl.startReplaceGroup(1623418635);
                PremiumShimmerKt.PremiumShimmerCard(LayoutSizes.size(Modifier.Companion,
                        36.0F), -55306577338433536L, 0.0F, 0, 0.0F, composerImpl, 6, 60);
                composerImpl.endReplaceGroup();
                // Closes the shimmer group and then the outer group opened just before the branch.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1623607952);
                composerImpl.endReplaceGroup();
                // A null or recycled bitmap cannot be drawn, so it falls through to the prompt
                // text.
                if (bitmap != null && !bitmap.isRecycled()) {
                    composerImpl.startReplaceGroup(1623910512);
                    composerImpl.endReplaceGroup();
                    // The content lambda is remembered under a fixed key, so recomposition updates
                    // it instead of allocating a new one.
                    BoxKt.Box(Modifier.Companion.then(fillMaxSize), center, false,
                            ComposableLambdaKt.rememberComposableLambda(-1351193508, true,
                            new LiquidGlassCanvasContent(bitmap, position, onReset, shape, params,
                            style, metadata), composerImpl, 54), composerImpl, 3126, 4);
                    // Closes the outer group on the canvas path, matching the second close on the
                    // other two paths.
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1623677950);
                    AlertDialogHost.TextSub(StringResources_androidKt.stringResource(composerImpl, R.string.image_liquid_glass_select_photo), null,
                            -28248961978466304L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 24576, 0, 262122);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope means the runtime may re-run this function alone. The restart object
        // therefore keeps every argument and the original changed flags so that call can be
        // repeated.
        if (endRestartGroup != null) {
            LiquidGlassRenderRestart restart = new LiquidGlassRenderRestart(bitmap, shape, params, style, metadata, position, isProcessing, onReset, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
