/*
 * Builds a Compose toolbar row that holds four controls: a flash button, a pill-shaped
 * aspect-ratio chip, a timer button and a grid button. The flash, ratio and timer enums are read
 * by ordinal to pick an icon or label, and the boolean picks the grid icon. The vector icons are
 * built once and then cached in static fields, so later compositions reuse them. It emits a row
 * layout node, nests a box node for the ratio chip inside it, and records a restart scope so the
 * runtime can call the function again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function1;

/**
 * Serves only as a holder for the static composable below; it declares no fields, constructors or
 * instance methods.
 */
public abstract class IconBlockBuilder {
    /**
     * Composable entry point that takes the current flash, ratio, timer and grid state plus one
     * click callback per control. The caller passes its known change bits in changedMask, and the
     * function ORs its own per-argument checks into them. Every callback is handed straight to its
     * control, so clicking a control never changes any state here. The caller must recompose with
     * new values to show a change.
     */
    public static final void buildIcons(FlashMode flashMode, AspectRatio aspectRatio, TimerMode timerMode, boolean gridVisible, Action onFlashClick, Action onRatioClick, Action onTimerClick, Action onGridClick, Modifier modifier, Composer composer, int changedMask) {
        // Each getClass call throws NullPointerException on a null argument, so the three enums
        // and four callbacks must be non-null. The modifier is not checked this way, and
        // gridVisible is a primitive.
        flashMode.getClass();
        aspectRatio.getClass();
        timerMode.getClass();
        onFlashClick.getClass();
        onRatioClick.getClass();
        onTimerClick.getClass();
        onGridClick.getClass();
        // The cast assumes the runtime's ComposerImpl; any other Composer implementation would
        // fail here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup after the if/else, so both the composing
        // branch and the skipping branch must reach it.
        composerImpl.startRestartGroup(1108283938);
        // Each argument gets a three-bit slot: the higher value means changed and the lower value
        // means unchanged. For example flashMode adds 4 if changed and 2 if not, aspectRatio adds
        // 32 or 16, and so on up to modifier at 67108864 or 33554432. A changed onRatioClick sets
        // 131072, which is bit 17 inside the 0x70000 slot.
        int changed = changedMask | (composerImpl.changed(flashMode.ordinal()) ? 4 : 2) | (composerImpl.changed(aspectRatio.ordinal()) ? 32 : 16) | (composerImpl.changed(timerMode.ordinal()) ? 256 : 128) | (composerImpl.changed(gridVisible) ? 2048 : 1024) | (composerImpl.changedInstance(onFlashClick) ? 16384 : 8192) | (composerImpl.changedInstance(onRatioClick) ? 131072 : 65536) | (composerImpl.changedInstance(onTimerClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onGridClick) ? 8388608 : 4194304) | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // Skips the whole row when none of the inputs changed.
        if (composerImpl.shouldExecute((0x2492493 & changed) != 38347922, changed & 1)) {
            // Reached when the masked bits differ from the all-unchanged pattern, meaning some
            // slot lacks its 'unchanged' bit or bit 0 of changed is set. shouldExecute also
            // receives that bit 0.
            ArrangementSpec defaultSpec = ArrangementDefaults.defaultSpec;
            // The row modifier wraps the caller's modifier, passes it through anamorphicModifier,
            // then applies a height of 48 and a padding of 24 through the local helpers.
            Modifier rowModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.anamorphicGrid.anamorphicModifier(modifier, null, 3), 48.0F), 24.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            // Children are centred vertically, so the ratio chip lines up with the taller icon
            // buttons.
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            ArrangementLambda arrangementLambda = new ArrangementLambda((byte) 25);
            // Children are laid out with 24 units of spacing between them. The trailing 54 is a
            // change-flag value forwarded to the policy factory.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(24.0F, true, arrangementLambda), vertical, composerImpl, 54);
            // The key hash, composition locals and materialized modifier are read from the
            // composer before the node starts, so they describe this row's position in the
            // composition.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory is shared by the row and the nested box, and both nodes are created
            // through it.
            Action nodeFactory = UiNodeSetters.nodeFactory;
            // On first composition, when the composer is inserting, a new node is created. On
            // later passes the existing node is reused, and the setters below update its
            // properties in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // The measure policy, locals, key hash and modifier are written in this order for the
            // row. The box below repeats the same sequence.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            // After the key hash is stored, applyKeyHash runs against the node. The box does the
            // same inside the updateKeyHash helper.
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            // Flash ordinal 0 selects the Rounded.FlashAuto icon, 1 selects Rounded.FlashOn and 2
            // selects Rounded.FlashOff. Any other ordinal goes to WhenBranches.noMatch and
            // returns.
            int ordinal = flashMode.ordinal();
            ImageVector flashIcon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    // Returns the cached vector if one exists. On the first use it builds the
                    // vector and stores it back in the same static field, so the path below runs
                    // only once per process.
                    flashIcon = RadianceUtils.flashOff;
                    if (flashIcon == null) {
                        // The icon uses a 24 by 24 size and a 24 by 24 viewport, so the path
                        // coordinates below are in viewport units from 0 to 24.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.FlashOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        VectorPaths.getDefaultFillType();
                        ColorValues.Companion.getClass();
                        // The path is filled with a fixed solid color, and the button content may
                        // tint it again when drawn.
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                        PathNodeBuilder pathBuilder = PathOutlines.startAt(LineJoin.Companion, 16.12F, 11.5F);
                        pathBuilder.curveToRelative(0.39F, -0.67F, -0.09F, -1.5F, -0.86F, -1.5F);
                        pathBuilder.horizontalLineToRelative(-1.87F);
                        VectorOutlines.relativeLinesAndClose(pathBuilder, 2.28F, 2.28F, 0.45F, -0.78F);
                        pathBuilder.moveTo(16.28F, 3.45F);
                        pathBuilder.curveToRelative(0.33F, -0.67F, -0.15F, -1.45F, -0.9F, -1.45F);
                        pathBuilder.lineTo(8.0F, 2.0F);
                        pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        pathBuilder.verticalLineToRelative(0.61F);
                        VectorOutlines.relativeLinesAndClose(pathBuilder, 6.13F, 6.13F, 3.15F, -6.29F);
                        pathBuilder.moveTo(18.44F, 17.88F);
                        pathBuilder.lineTo(4.12F, 3.56F);
                        pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        pathBuilder.lineTo(7.0F, 9.27F);
                        pathBuilder.lineTo(7.0F, 12.0F);
                        pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(7.15F);
                        pathBuilder.curveToRelative(0.0F, 0.51F, 0.67F, 0.69F, 0.93F, 0.25F);
                        pathBuilder.lineToRelative(2.65F, -4.55F);
                        pathBuilder.lineToRelative(3.44F, 3.44F);
                        pathBuilder.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        pathBuilder.curveToRelative(0.4F, -0.39F, 0.4F, -1.02F, 0.01F, -1.41F);
                        pathBuilder.close();
                        // Adds the finished node list as one filled path. Then build turns the
                        // accumulated paths into the ImageVector that is cached.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        flashIcon = imageVectorBuilder.build();
                        RadianceUtils.flashOff = flashIcon;
                    }
                } else {
                    // The FlashOn icon follows the same build-once pattern, cached in its own
                    // static field.
                    flashIcon = SelectionUtils.flashOn;
                    if (flashIcon == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.FlashOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        VectorPaths.getDefaultFillType();
                        ColorValues.Companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                        LineJoin.Companion.getClass();
                        PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                        pathBuilder.moveTo(7.0F, 3.0F);
                        pathBuilder.verticalLineToRelative(9.0F);
                        pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.verticalLineToRelative(7.15F);
                        pathBuilder.curveToRelative(0.0F, 0.51F, 0.67F, 0.69F, 0.93F, 0.25F);
                        pathBuilder.lineToRelative(5.19F, -8.9F);
                        pathBuilder.curveToRelative(0.39F, -0.67F, -0.09F, -1.5F, -0.86F, -1.5F);
                        pathBuilder.horizontalLineTo(13.0F);
                        pathBuilder.lineToRelative(2.49F, -6.65F);
                        pathBuilder.curveToRelative(0.25F, -0.65F, -0.23F, -1.35F, -0.93F, -1.35F);
                        pathBuilder.horizontalLineTo(8.0F);
                        pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        flashIcon = imageVectorBuilder2.build();
                        SelectionUtils.flashOn = flashIcon;
                    }
                }
            } else {
                // The FlashAuto icon has two subpaths: the bolt, and a second outline started by
                // the later moveTo.
                flashIcon = NodeMerger.flashAuto;
                if (flashIcon == null) {
                    ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Rounded.FlashAuto", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPaths.getDefaultFillType();
                    ColorValues.Companion.getClass();
                    SolidColor color = new SolidColor(-72057594037927936L, null);
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                    pathBuilder.moveTo(3.0F, 3.0F);
                    pathBuilder.verticalLineToRelative(10.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(2.0F);
                    pathBuilder.verticalLineToRelative(7.15F);
                    pathBuilder.curveToRelative(0.0F, 0.51F, 0.67F, 0.69F, 0.93F, 0.25F);
                    pathBuilder.lineToRelative(5.19F, -8.9F);
                    pathBuilder.curveToRelative(0.39F, -0.67F, -0.09F, -1.5F, -0.86F, -1.5F);
                    pathBuilder.lineTo(9.0F, 11.0F);
                    pathBuilder.lineToRelative(3.38F, -7.59F);
                    pathBuilder.curveToRelative(0.29F, -0.67F, -0.2F, -1.41F, -0.92F, -1.41F);
                    pathBuilder.lineTo(4.0F, 2.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0F, 2.0F);
                    pathBuilder.curveToRelative(-0.6F, 0.0F, -1.13F, 0.38F, -1.34F, 0.94F);
                    pathBuilder.lineTo(14.22F, 9.8F);
                    pathBuilder.curveToRelative(-0.2F, 0.59F, 0.23F, 1.2F, 0.85F, 1.2F);
                    pathBuilder.curveToRelative(0.38F, 0.0F, 0.72F, -0.24F, 0.84F, -0.6F);
                    pathBuilder.lineTo(16.4F, 9.0F);
                    pathBuilder.horizontalLineToRelative(3.2F);
                    pathBuilder.lineToRelative(0.49F, 1.4F);
                    pathBuilder.curveToRelative(0.13F, 0.36F, 0.46F, 0.6F, 0.84F, 0.6F);
                    pathBuilder.curveToRelative(0.62F, 0.0F, 1.05F, -0.61F, 0.84F, -1.19F);
                    pathBuilder.lineToRelative(-2.44F, -6.86F);
                    pathBuilder.curveTo(19.13F, 2.38F, 18.6F, 2.0F, 18.0F, 2.0F);
                    ComposeOutlines.closeThenMoveAndLine(pathBuilder, 16.85F, 7.65F, 18.0F, 4.0F);
                    pathBuilder.lineToRelative(1.15F, 3.65F);
                    pathBuilder.horizontalLineToRelative(-2.3F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    flashIcon = imageVectorBuilder3.build();
                    NodeMerger.flashAuto = flashIcon;
                }
            }
            // The callback's slot sits in bits 13 to 15. Shifting right by 12 and masking with 0xe
            // moves it into IconButton's first slot: a changed onFlashClick gives 16384 >> 12 = 4.
            // The icon content is a remembered composable lambda that wraps the selected vector.
            IconButtonKt.IconButton(onFlashClick, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(233242404, true, new IconSlot(flashIcon, (byte) 1), composerImpl, 54), composerImpl, changed >> 12 & 0xe | 0x180000, 62);
            // Ratio ordinal 0 shows the label 4:3, 1 shows 16:9 and 2 shows 1:1. Any other ordinal
            // goes to noMatch and returns before the box is emitted.
            int ratioOrdinal = aspectRatio.ordinal();
            String ratioText;
            if (ratioOrdinal != 0) {
                if (ratioOrdinal != 1) {
                    if (ratioOrdinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    ratioText = "1:1";
                } else {
                    ratioText = "16:9";
                }
            } else {
                ratioText = "4:3";
            }
            // RoundedCornerShape(50) gives 50 percent corners, which turns the chip into a pill
            // whatever its size.
            Modifier clip = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(50));
            ColorCompanion colorCompanion = Color.Companion;
            colorCompanion.getClass();
            // The chip background is a fixed base color with alpha reduced to 0.15, drawn inside
            // the pill clip.
            Modifier background = FoundationModifiers.background(clip, ColorValues.copyWithAlpha(0.15F, -4294967296L), Shapes.rectangle);
            // The mask keeps only onRatioClick's slot, bits 16 to 18. It equals 131072 only when
            // this composition found a new callback instance.
            boolean ratioCallbackChanged = (changed & 0x70000) == 131072;
            // The remembered click handler persists across recompositions, so the clickable
            // modifier gets the same instance until the callback changes.
            Object rememberedValue = composerImpl.rememberedValue();
            // The click handler is only recreated when the ratio callback changed.
            if (ratioCallbackChanged || rememberedValue == UiComposerCompanion.empty) {
                // Wraps onRatioClick in a BokehModifier and stores it. The empty sentinel check
                // also covers the first composition, when nothing is remembered yet.
                rememberedValue = new BokehModifier(onRatioClick, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The padding comes after clip, background and clickable in the chain. This places the
            // 14 by 6 inset inside the tinted, clickable pill rather than around it.
            Modifier paddedModifier = LayoutPaddings.padding(FoundationModifiers.clickable(background, false, null, null, (Action) rememberedValue, 15), 14.0F, 6.0F);
            // The box measure policy centres its single child, the animated label, inside the
            // padded chip.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // The row node is still open here, so this box is emitted as the row's second child,
            // after the flash button.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, boxLocalMap);
            // Sets the key hash and applies it in one helper call, matching the separate set and
            // apply calls made for the row.
            ComposeOutlines.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            // AnimatedContent is keyed on ratioText, so changing the ratio animates from the old
            // label to the new one. Its content lambda comes from a shared singleton.
            AnimatedContentKt.AnimatedContent(ratioText, null, null, null, "ratioTextToggle", null, RatioTextSingletons.content, composerImpl, 1597440, 46);
            // Closes only the box node; the row stays open for the timer and grid buttons.
            composerImpl.endNode();
            // Timer ordinal 0 builds or reuses the Rounded.Timer vector. Ordinal 1 uses
            // IconCatalog.getTimerDos and 2 uses TimerIcons.getTimerOff, so only ordinal 0 builds
            // its vector here.
            int timerOrdinal = timerMode.ordinal();
            ImageVector timerIcon;
            if (timerOrdinal != 0) {
                if (timerOrdinal != 1) {
                    if (timerOrdinal != 2) {
                        WhenBranches.noMatch();
                        return;
                    }
                    timerIcon = TimerIcons.getTimerOff();
                } else {
                    timerIcon = IconCatalog.getTimerDos();
                }
            } else {
                timerIcon = IconPainter.timer;
                if (timerIcon == null) {
                    ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Rounded.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor color = VectorOutlines.solidColor(-72057594037927936L, null);
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    // The timer icon is made of two filled paths on one builder. The first, small
                    // shape is written directly as PathNode entries, and the second uses the path
                    // builder.
                    ArrayList list = ComposeOutlines.newNodeList(LineJoin.Companion, 32);
                    list.add(new PathNode.MoveTo(10.0F, 3.0F));
                    list.add(new PathNode.RelativeHorizontalTo(4.0F));
                    list.add(new PathNode.RelativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F));
                    list.add(new PathNode.RelativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F));
                    list.add(new PathNode.RelativeHorizontalTo(-4.0F));
                    list.add(new PathNode.CurveTo(9.45F, 1.0F, 9.0F, 1.45F, 9.0F, 2.0F));
                    list.add(new PathNode.CurveTo(9.0F, 2.55F, 9.45F, 3.0F, 10.0F, 3.0F));
                    list.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder4, list, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    SolidColor color1 = VectorOutlines.solidColor(-72057594037927936L, null);
                    PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                    pathBuilder.moveTo(19.03F, 7.39F);
                    pathBuilder.lineToRelative(0.75F, -0.75F);
                    pathBuilder.curveToRelative(0.38F, -0.38F, 0.39F, -1.01F, 0.0F, -1.4F);
                    pathBuilder.curveToRelative(0.0F, 0.0F, -0.01F, -0.01F, -0.01F, -0.01F);
                    pathBuilder.curveToRelative(-0.39F, -0.39F, -1.01F, -0.38F, -1.4F, 0.0F);
                    pathBuilder.lineToRelative(-0.75F, 0.75F);
                    pathBuilder.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                    pathBuilder.curveToRelative(-4.8F, 0.0F, -8.88F, 3.96F, -9.0F, 8.76F);
                    pathBuilder.curveTo(2.87F, 17.84F, 6.94F, 22.0F, 12.0F, 22.0F);
                    pathBuilder.curveToRelative(4.98F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                    pathBuilder.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0F, 13.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.verticalLineTo(9.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    pathBuilder.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                    pathBuilder.verticalLineTo(13.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder.nodes, 0, color1, null, 1.0F, 0, 2, 1.0F, 14336);
                    timerIcon = imageVectorBuilder4.build();
                    IconPainter.timer = timerIcon;
                }
            }
            long timerTint;
            // Each tint branch opens its own replace group with a distinct key, because only the
            // non-OFF branch reads a composition local. This keeps the slot table consistent when
            // the timer switches between OFF and another mode.
            if (timerMode == TimerMode.OFF) {
                composerImpl.startReplaceGroup(-1109318005);
                composerImpl.endReplaceGroup();
                // When the timer is OFF, the icon gets a fixed tint and no theme lookup is made.
                timerTint = -4294967296L;
            } else {
                composerImpl.startReplaceGroup(-1109316819);
                // When the timer is active, it reads the theme from the composition local and uses
                // its primary accent color, so an active timer is highlighted.
                timerTint = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).accentPrimary.value;
                composerImpl.endReplaceGroup();
            }
            // onTimerClick's slot starts at bit 19. A changed callback sets 1048576, and (1048576
            // >> 18) & 0xe gives 4, the changed value in IconButton's first slot.
            IconButtonKt.IconButton(onTimerClick, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1269385317, true, new IconColoredSlot(timerIcon, timerTint, (byte) 0), composerImpl, 54), composerImpl, changed >> 18 & 0xe | 0x180000, 62);
            ImageVector gridIcon;
            // A visible grid shows the Rounded.Grid3x3 vector and a hidden grid shows
            // Rounded.GridOff. Each is built once and cached in its own static field.
            if (gridVisible) {
                gridIcon = GridIcons.gridOn;
                if (gridIcon == null) {
                    ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("Rounded.Grid3x3", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor color = VectorOutlines.solidColor(-72057594037927936L, null);
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    // The first grid subpath traces the outer lattice shape, and the later moveTo
                    // to 14,14 adds the inner square.
                    PathNodeBuilder pathBuilder = PathOutlines.startWithMove(LineJoin.Companion, 20.0F, 9.0F, 20.0F, 9.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(-3.0F);
                    pathBuilder.verticalLineTo(5.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.horizontalLineToRelative(-4.0F);
                    pathBuilder.verticalLineTo(5.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(0.0F);
                    pathBuilder.curveTo(8.45F, 4.0F, 8.0F, 4.45F, 8.0F, 5.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.horizontalLineTo(5.0F);
                    pathBuilder.curveTo(4.45F, 8.0F, 4.0F, 8.45F, 4.0F, 9.0F);
                    pathBuilder.verticalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.verticalLineToRelative(4.0F);
                    pathBuilder.horizontalLineTo(5.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    pathBuilder.verticalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.verticalLineToRelative(-3.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    pathBuilder.horizontalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.verticalLineToRelative(-3.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    pathBuilder.verticalLineToRelative(0.0F);
                    pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    pathBuilder.horizontalLineToRelative(-3.0F);
                    pathBuilder.verticalLineToRelative(-4.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.curveTo(19.55F, 10.0F, 20.0F, 9.55F, 20.0F, 9.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(14.0F, 14.0F);
                    pathBuilder.horizontalLineToRelative(-4.0F);
                    pathBuilder.verticalLineToRelative(-4.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.verticalLineTo(14.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder5, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    gridIcon = imageVectorBuilder5.build();
                    GridIcons.gridOn = gridIcon;
                }
            } else {
                gridIcon = ElementLookup.gridOff;
                if (gridIcon == null) {
                    // The GridOff icon combines several grid cells with a diagonal stroke that
                    // starts at the moveTo to 22.16,21.88. Several runs are emitted through local
                    // outline helpers.
                    ImageVectorBuilder imageVectorBuilder6 = new ImageVectorBuilder("Rounded.GridOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPaths.getDefaultFillType();
                    colorCompanion.getClass();
                    SolidColor color = new SolidColor(-72057594037927936L, null);
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    LineJoin.Companion.getClass();
                    PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                    pathBuilder.moveTo(8.0F, 4.0F);
                    pathBuilder.verticalLineToRelative(0.89F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineTo(10.0F, 4.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.verticalLineToRelative(4.0F);
                    pathBuilder.horizontalLineToRelative(-2.89F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineTo(14.0F, 10.0F);
                    pathBuilder.verticalLineToRelative(0.89F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineTo(16.0F, 10.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.verticalLineToRelative(4.0F);
                    pathBuilder.horizontalLineToRelative(-2.89F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineTo(20.0F, 16.0F);
                    pathBuilder.verticalLineToRelative(0.89F);
                    pathBuilder.lineToRelative(2.0F, 2.0F);
                    pathBuilder.lineTo(22.0F, 4.0F);
                    pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pathBuilder.lineTo(5.11F, 2.0F);
                    VectorOutlines.finishCorner(pathBuilder, 2.0F, 2.0F, 8.0F, 4.0F);
                    pathBuilder.moveTo(16.0F, 4.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.horizontalLineToRelative(-4.0F);
                    pathBuilder.lineTo(16.0F, 4.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(22.16F, 21.88F);
                    pathBuilder.lineTo(2.12F, 1.84F);
                    pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder.lineTo(2.0F, 4.55F);
                    pathBuilder.lineTo(2.0F, 20.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pathBuilder.horizontalLineToRelative(15.45F);
                    pathBuilder.lineToRelative(1.3F, 1.3F);
                    pathBuilder.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                    ComposeOutlines.closeThenMoveAndLine(pathBuilder, 10.0F, 12.55F, 11.45F, 14.0F);
                    VectorOutlines.finishEdge(pathBuilder, 10.0F, 14.0F, -1.45F);
                    pathBuilder.moveTo(4.0F, 6.55F);
                    pathBuilder.lineTo(5.45F, 8.0F);
                    ComposeOutlines.twoLinesAndClose(pathBuilder, 4.0F, 8.0F, 4.0F, 6.55F);
                    pathBuilder.moveTo(8.0F, 20.0F);
                    pathBuilder.lineTo(5.0F, 20.0F);
                    pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    pathBuilder.verticalLineToRelative(-3.0F);
                    pathBuilder.horizontalLineToRelative(4.0F);
                    pathBuilder.verticalLineToRelative(4.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0F, 14.0F);
                    PathOutlines.appendLines(pathBuilder, 4.0F, 14.0F, -4.0F, 3.45F);
                    VectorOutlines.finishCorner(pathBuilder, 0.55F, 0.55F, 8.0F, 14.0F);
                    VectorOutlines.appendStep(pathBuilder, 14.0F, 20.0F, -4.0F, -4.0F);
                    pathBuilder.horizontalLineToRelative(3.45F);
                    VectorOutlines.finishCorner(pathBuilder, 0.55F, 0.55F, 14.0F, 20.0F);
                    pathBuilder.moveTo(16.0F, 20.0F);
                    pathBuilder.verticalLineToRelative(-1.45F);
                    ComposeOutlines.twoLinesAndClose(pathBuilder, 17.45F, 20.0F, 16.0F, 20.0F);
                    ImageVectorBuilder.addPath(imageVectorBuilder6, pathBuilder.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    // The chained assignment stores the freshly built vector in the cache and uses
                    // it for this composition in one step.
                    gridIcon = ElementLookup.gridOff = imageVectorBuilder6.build();
                }
            }
            long gridTint;
            // The grid tint is the reverse of the timer logic: the accent color when the grid is
            // visible and the fixed tint when it is hidden. Each branch again has its own
            // replace-group key.
            if (gridVisible) {
                composerImpl.startReplaceGroup(-1109301299);
                gridTint = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).accentPrimary.value;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1109300693);
                composerImpl.endReplaceGroup();
                gridTint = -4294967296L;
            }
            // onGridClick's slot starts at bit 22. A changed callback sets 8388608, and (8388608
            // >> 21) & 0xe gives 4 for IconButton.
            IconButtonKt.IconButton(onGridClick, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(283702044, true, new IconColoredSlot(gridIcon, gridTint, (byte) 1), composerImpl, 54), composerImpl, changed >> 21 & 0xe | 0x180000, 62);
            // Closes the row node that was opened before the flash button. All four children have
            // now been emitted.
            composerImpl.endNode();
        } else {
            // When no input changed, the composer jumps past the row's recorded slots and leaves
            // the existing nodes as they were.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to recompose this function alone later. The
        // scope is given a way to call it again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // IconBlockStage captures every argument and the caller's original changedMask rather
            // than the merged bits. A restart then reruns the same change checks from the caller's
            // state.
            IconBlockStage iconBlockStage = new IconBlockStage(flashMode, aspectRatio, timerMode, gridVisible, onFlashClick, onRatioClick, onTimerClick, onGridClick, modifier, changedMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(iconBlockStage);
        }
    }
}
