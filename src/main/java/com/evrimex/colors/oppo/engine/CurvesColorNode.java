/*
 * Composes the curves-adjustment panel: a title bar, then a centered row holding a round toggle
 * button, a thin divider and one selector button per curve channel (luma, red, green, blue). The
 * invoke method reads a CurvesUiState to decide three things: whether the active channel's points
 * differ from the defaults, whether the toggle is highlighted and which channel button is
 * selected. Callbacks handed to child composables are kept in the composer's remembered slots and
 * rebuilt only when the values they capture change. Layout nodes are emitted directly through
 * ComposerImpl, so each startReusableNode must be matched by an endNode in the same nesting order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;

import renrevik.ui.image.colors.core.model.state.CurveChannel;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;

/**
 * Acts as a three-argument composable body called with a PatchContext scope, a Composer and an
 * Integer change mask; all other inputs are fixed at construction.
 */
public final class CurvesColorNode implements Function3 {
    /**
     * codecEnabled and collectorEnabled are only forwarded to TitleBuilder.render.
     */
    public final boolean codecEnabled;
    public final boolean collectorEnabled;
    public final CurvesUiState curvesState;
    /**
     * engineSupplier, estimatorSupplier and factorSupplier are only forwarded to
     * TitleBuilder.render; frameSupplier is captured only in the title callback, and gridSupplier
     * only in the round button's click callback.
     */
    public final Supplier2 engineSupplier;
    public final Supplier2 estimatorSupplier;
    public final Supplier2 factorSupplier;
    /**
     * Captured by the title callback and by each of the four channel callbacks, so a change to it
     * rebuilds all five.
     */
    public final UnaryFunction filterFunction;
    public final Supplier2 frameSupplier;
    public final Supplier2 gridSupplier;

    public CurvesColorNode(boolean codecEnabled, boolean collectorEnabled, CurvesUiState curvesState, Supplier2 engineSupplier, Supplier2 estimatorSupplier, Supplier2 factorSupplier, UnaryFunction filterFunction, Supplier2 frameSupplier, Supplier2 gridSupplier) {
        this.codecEnabled = codecEnabled;
        this.collectorEnabled = collectorEnabled;
        this.curvesState = curvesState;
        this.engineSupplier = engineSupplier;
        this.estimatorSupplier = estimatorSupplier;
        this.factorSupplier = factorSupplier;
        this.filterFunction = filterFunction;
        this.frameSupplier = frameSupplier;
        this.gridSupplier = gridSupplier;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope is only null-checked through getClass() and is otherwise unused.
        PatchContext patchContext = (PatchContext) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        patchContext.getClass();
        // Bits 0 and 4 of the mask decide skipping: for changed = 16 the masked value is 16, so
        // shouldCompose is false, while 17 or 0 give true. The result and bit 0 go to
        // shouldExecute, and if it refuses, the body is skipped through skipToGroupEnd.
        boolean shouldCompose = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
            StringKey stringKey = ColorKeys.CHANNEL_KEY;
            CurvesUiState curvesUiState = this.curvesState;
            // curveEdited is true when the active channel's point list is not equal to
            // CurvesUiState.Companion.getDefaultPoints(). Only the active channel is compared, so
            // edits on another channel leave it false.
            CurveChannel activeChannel = curvesUiState.getActiveChannel();
            boolean curveEdited;
            switch (activeChannel) {
                case LUMA:
                    if (!Intrinsics.areEqual(curvesUiState.getLumaPoints(), CurvesUiState.Companion.getDefaultPoints())) {
                        curveEdited = true;
                        break;
                    } else {
                        curveEdited = false;
                        break;
                    }
                case RED:
                    if (!Intrinsics.areEqual(curvesUiState.getRedPoints(), CurvesUiState.Companion.getDefaultPoints())) {
                        curveEdited = true;
                        break;
                    } else {
                        curveEdited = false;
                        break;
                    }
                case GREEN:
                    if (!Intrinsics.areEqual(curvesUiState.getGreenPoints(), CurvesUiState.Companion.getDefaultPoints())) {
                        curveEdited = true;
                        break;
                    } else {
                        curveEdited = false;
                        break;
                    }
                case BLUE:
                    if (!Intrinsics.areEqual(curvesUiState.getBluePoints(), CurvesUiState.Companion.getDefaultPoints())) {
                        curveEdited = true;
                        break;
                    } else {
                        curveEdited = false;
                        break;
                    }
                // A channel outside the four cases reaches WhenErrors.noBranchMatched, and the
                // null return follows only if that call returns.
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            // The changed() results are combined with | rather than ||, so every changed() call
            // runs on every pass. Each call consults the composer's next slot, and skipping one
            // would shift the slots that later calls read.
            boolean stateChanged = composerImpl.changed(curvesUiState);
            UnaryFunction filterFunction = this.filterFunction;
            boolean filterChanged = stateChanged | composerImpl.changed(filterFunction);
            Supplier2 frameSupplier = this.frameSupplier;
            boolean titleInputsChanged = filterChanged | composerImpl.changed(frameSupplier);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyAnchor emptyAnchor = Nodes.ANCHOR;
            // The remembered callback is recreated only when its inputs changed or nothing is remembered yet.
            l2: {
                if (!titleInputsChanged) {
                    Composer.Companion.getClass();
                    if (rememberedValue != emptyAnchor) {
                        break l2;
                    }
                }
                // The new CachedLambda captures the current state, filter function and frame
                // supplier. Storing it with updateRememberedValue lets the next pass with
                // unchanged inputs reuse the same instance.
                rememberedValue = new CachedLambda(curvesUiState, filterFunction, frameSupplier, (byte) 16);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Supplier2 titleAction = (Supplier2) rememberedValue;
            // Renders the title bar with the fixed title string, the two flags, curveEdited, three
            // suppliers and the remembered callback; the trailing integers are passed through as
            // given.
            TitleBuilder.render(null, "曲线调色", 0.0f, codecEnabled, collectorEnabled, curveEdited, engineSupplier, estimatorSupplier, factorSupplier, titleAction, composerImpl, 48, 1029);
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width with 16 of padding, spaces its children 24 apart centered
            // horizontally, and centers them vertically.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            AlignmentAdapter alignmentAdapter = new AlignmentAdapter(horizontal, (byte) 1);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(24.0f, true, alignmentAdapter), (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // The composite key hash, composition locals and materialized modifier are captured
            // before startReusableNode. They are then written into the node in this order: policy,
            // locals, hash, the range step, then the modifier.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Kernels.Companion.getClass();
            Supplier2 nodeFactory = Indexes.ANCHOR;
            // Emit the row layout node and set its properties.
            composerImpl.startReusableNode();
            // On first composition a new node is created from nodeFactory; on later passes the
            // existing node is reused and only its properties are reapplied.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = Indexes.POLICY;
            BitmapResource.applyModifier(composerImpl, policySetter, rowPolicy);
            Function2 scopeSetter = Indexes.TRANSFORM;
            BitmapResource.applyModifier(composerImpl, scopeSetter, currentScope);
            Integer hash = hashCode;
            Function2 hashSetter = Indexes.HASH;
            BitmapResource.applyModifier(composerImpl, hashSetter, hash);
            NodeRangeSetter rangeSetter = Indexes.RANGE;
            BitmapResource.configureTile(composerImpl, rangeSetter);
            Function2 modifierSetter = Indexes.MODIFIER;
            BitmapResource.applyModifier(composerImpl, modifierSetter, rowMaterialized);
            // The toggle is a 40 by 40 circle, and because the clip comes first, the
            // rectangle-shaped background below is drawn inside the circular outline.
            Modifier boxSize = LayoutSizes.size(companion, 40.0f);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(boxSize, roundedCornerShape);
            boolean tatActive = curvesUiState.isTATActive();
            long borderColor = 0L;
            long backgroundColor;
            // When TAT is active the background is the theme accent at 10% alpha; otherwise it
            // stays 0L. Each branch opens its own replace group with a distinct key so the
            // composer keeps the slots of the two branches apart.
            if (tatActive) {
                composerImpl.startReplaceGroup(-1968491237);
                backgroundColor = ColorOps.withAlpha(0.1f, ((ThemeHolder) composerImpl.consume(ThemeLocals.LOCAL_THEME)).palette.accent);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1968489388);
                composerImpl.endReplaceGroup();
                Color.Companion.getClass();
                backgroundColor = 0L;
            }
            Shape rectangleShape = ShapeHolder.RECTANGLE;
            Modifier withBackground = FoundationModifiers.background(clipped, backgroundColor, rectangleShape);
            // The 1-wide border uses the accent at 30% alpha when active; when inactive,
            // borderColor keeps its initial 0L.
            if (curvesUiState.isTATActive()) {
                composerImpl.startReplaceGroup(-1968482533);
                borderColor = ColorOps.withAlpha(0.3f, ((ThemeHolder) composerImpl.consume(ThemeLocals.LOCAL_THEME)).palette.accent);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1968480684);
                composerImpl.endReplaceGroup();
                Color.Companion.getClass();
            }
            Modifier bordered = AnimationSpecFactory.border(withBackground, 1.0f, borderColor, roundedCornerShape);
            Supplier2 gridSupplier = this.gridSupplier;
            // The click callback wraps gridSupplier and is rebuilt only when gridSupplier changes,
            // so changes to curvesState alone do not replace it.
            boolean gridChanged = composerImpl.changed(gridSupplier);
            Object clickValue = composerImpl.rememberedValue();
            l3: {
                if (!gridChanged) {
                    Composer.Companion.getClass();
                    if (clickValue != emptyAnchor) {
                        break l3;
                    }
                }
                clickValue = new ClickLambda(gridSupplier, (byte) 12);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier clickable = FoundationModifiers.clickable(bordered, false, null, null, (Supplier2) clickValue, 15);
            // The toggle's inner box centers its content and is emitted as a child of the row with
            // the same node factory and setters.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BitmapResource.applyModifier(composerImpl, policySetter, boxPolicy);
            BitmapResource.applyModifier(composerImpl, scopeSetter, boxScope);
            // Hash and range are applied here through NodeUpdater.updateHash, with the same
            // hashSetter and rangeSetter the row node used.
            NodeUpdater.updateHash(boxHash, composerImpl, hashSetter, composerImpl, rangeSetter);
            BitmapResource.applyModifier(composerImpl, modifierSetter, boxMaterialized);
            gm1 icon = UnitConstants.ICON;
            // The icon vector is built once and cached.
            if (icon == null) {
                // The builder describes a 24 by 24 viewport; the path below is filled with a
                // SolidColor and closed before it is added and the vector is built.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                IconTheme.initialize();
                Color.Companion.getClass();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                StrokeDefaults.Companion.getClass();
                IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                pathBuilder.moveTo(9.0f, 11.24f);
                pathBuilder.verticalLineTo(7.5f);
                pathBuilder.curveTo(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f);
                pathBuilder.quadTo(14.0f, 6.12f, 14.0f, 7.5f);
                pathBuilder.horizontalLineTo(3.74f);
                pathBuilder.curveToRelative(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f);
                pathBuilder.curveTo(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f);
                pathBuilder.quadTo(7.0f, 5.01f, 7.0f, 7.5f);
                pathBuilder.curveTo(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f);
                EngineHelpers.reflectiveCurveToRelative(pathBuilder, 18.84f, 15.87f, -4.54f, -2.26f);
                pathBuilder.curveToRelative(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f);
                pathBuilder.verticalLineToRelative(13.0f);
                pathBuilder.horizontalLineTo(-6.0f);
                pathBuilder.curveTo(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f);
                pathBuilder.quadTo(10.0f, 6.67f, 10.0f, 7.5f);
                pathBuilder.horizontalLineTo(10.74f);
                pathBuilder.curveToRelative(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f);
                pathBuilder.curveToRelative(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f);
                pathBuilder.lineToRelative(-0.79f, 0.8f);
                pathBuilder.lineToRelative(4.94f, 4.94f);
                pathBuilder.curveTo(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f);
                pathBuilder.horizontalLineToRelative(6.79f);
                pathBuilder.curveToRelative(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f);
                pathBuilder.lineToRelative(0.75f, -5.27f);
                pathBuilder.curveToRelative(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f);
                pathBuilder.curveTo(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f);
                pathBuilder.close();
                ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                icon = imageVectorBuilder.build();
                UnitConstants.ICON = icon;
            }
            Modifier iconSize = LayoutSizes.size(companion, 24.0f);
            ProvidableCompositionLocal themeLocal;
            long iconTint;
            // The icon tint is the full accent when TAT is active and the content color at 60%
            // alpha otherwise. Both branches set themeLocal so that the divider below can read the
            // theme.
            if (curvesUiState.isTATActive()) {
                composerImpl.startReplaceGroup(-564208486);
                themeLocal = ThemeLocals.LOCAL_THEME;
                iconTint = ((ThemeHolder) composerImpl.consume(themeLocal)).palette.accent;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-564113595);
                themeLocal = ThemeLocals.LOCAL_THEME;
                iconTint = ColorOps.withAlpha(0.6f, ((ThemeHolder) composerImpl.consume(themeLocal)).palette.content);
                composerImpl.endReplaceGroup();
            }
            // The icon is drawn at 24 inside the 40 circle, with "TAT" passed as its label string;
            // endNode then closes the toggle box.
            ButtonRow.draw(icon, "TAT", iconSize, iconTint, composerImpl, 432, 0);
            composerImpl.endNode();
            // A divider 1 wide and 24 tall, filled with the content color at 10% alpha, separates
            // the toggle from the channel buttons.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.width(LayoutSizes.height(companion, 24.0f), 1.0f), ColorOps.withAlpha(0.1f, ((ThemeHolder) composerImpl.consume(themeLocal)).palette.content), rectangleShape), composerImpl, 0);
            Color.Companion.getClass();
            // Each of the four channel buttons follows the same steps. It is selected when the
            // active channel matches, it gets a ChannelMatrix callback remembered against
            // filterFunction and curvesState, and it is drawn by CurvesPacket.drawChannel with a
            // fixed color. The byte tags 0, 1, 2 and 3 are paired with LUMA, RED, GREEN and BLUE
            // in that order.
            boolean lumaSelected = curvesUiState.getActiveChannel() == CurveChannel.LUMA;
            boolean lumaChanged = composerImpl.changed(filterFunction) | composerImpl.changed(curvesUiState);
            Object lumaValue = composerImpl.rememberedValue();
            l4: {
                if (!lumaChanged) {
                    Composer.Companion.getClass();
                    if (lumaValue != emptyAnchor) {
                        break l4;
                    }
                }
                lumaValue = new ChannelMatrix(filterFunction, curvesUiState, (byte) 0);
                composerImpl.updateRememberedValue(lumaValue);
            }
            CurvesPacket.drawChannel(-4294967296L, lumaSelected, (Supplier2) lumaValue, composerImpl, 6);
            boolean redSelected = curvesUiState.getActiveChannel() == CurveChannel.RED;
            boolean redChanged = composerImpl.changed(filterFunction) | composerImpl.changed(curvesUiState);
            Object redValue = composerImpl.rememberedValue();
            l5: {
                if (!redChanged) {
                    Composer.Companion.getClass();
                    if (redValue != emptyAnchor) {
                        break l5;
                    }
                }
                redValue = new ChannelMatrix(filterFunction, curvesUiState, (byte) 1);
                composerImpl.updateRememberedValue(redValue);
            }
            CurvesPacket.drawChannel(-281474976710656L, redSelected, (Supplier2) redValue, composerImpl, 6);
            boolean greenSelected = curvesUiState.getActiveChannel() == CurveChannel.GREEN;
            boolean greenChanged = composerImpl.changed(filterFunction) | composerImpl.changed(curvesUiState);
            Object greenValue = composerImpl.rememberedValue();
            l6: {
                if (!greenChanged) {
                    Composer.Companion.getClass();
                    if (greenValue != emptyAnchor) {
                        break l6;
                    }
                }
                greenValue = new ChannelMatrix(filterFunction, curvesUiState, (byte) 2);
                composerImpl.updateRememberedValue(greenValue);
            }
            CurvesPacket.drawChannel(-71777218572845056L, greenSelected, (Supplier2) greenValue, composerImpl, 6);
            boolean blueSelected = curvesUiState.getActiveChannel() == CurveChannel.BLUE;
            boolean blueChanged = composerImpl.changed(filterFunction) | composerImpl.changed(curvesUiState);
            Object blueValue = composerImpl.rememberedValue();
            l7: {
                if (!blueChanged) {
                    Composer.Companion.getClass();
                    if (blueValue != emptyAnchor) {
                        break l7;
                    }
                }
                blueValue = new ChannelMatrix(filterFunction, curvesUiState, (byte) 3);
                composerImpl.updateRememberedValue(blueValue);
            }
            CurvesPacket.drawChannel(-72056498821267456L, blueSelected, (Supplier2) blueValue, composerImpl, 6);
            // Closes the row node opened before the toggle; the body has two startReusableNode
            // calls and two matching endNode calls.
            composerImpl.endNode();
        } else {
            // When skipping, no groups or nodes are emitted and the previous output stays in
            // place.
            composerImpl.skipToGroupEnd();
        }
        // Returns UnitValue.INSTANCE on both the composed and the skipped path.
        return UnitValue.INSTANCE;
    }
}
