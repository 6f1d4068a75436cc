/*
 * Draws selectable thumbnail tiles with Jetpack Compose, one function per item kind: color
 * presets, overlays, sky choices and elements. Each function takes an item (often null for the
 * "none" choice), a selection flag and a click callback. It emits a box whose fill and border
 * follow the selection, a remembered click action, an image or a fallback icon, and for three of
 * the four kinds a label strip along the bottom. Overlay, sky and element tiles can also show a
 * progress ring or a download badge for remote items. Every function drives the composer by hand:
 * it opens a restart group, builds a changed-bit word to decide whether to skip, pairs a
 * replaceable group with each branch, and registers a block that re-runs the same call on
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import renrevik.core.remote.resource.model.RemoteAsset;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * Holder for the four static tile composables. It keeps no state, so each call depends only on its
 * arguments, the composer, the MaterialTheme values read during the call and the EffectPresets
 * lookup.
 */
public abstract class ItemPreviewsKt {

    /**
     * Tile for a color preset. markupAlgorithm is the preset key, and null draws the none tile.
     * isParityEnabled marks the tile as selected, onCaptureRequest goes into the click action, and
     * layoutDirection is the caller's changed-bit word, which is merged into this call's own bits.
     */
    public static final void colorItem(String markupAlgorithm, boolean isParityEnabled, UnaryFunction onCaptureRequest,
            Composer stateMachine, int layoutDirection) {
        // Every composer call goes through ComposerImpl. The cast assumes the runtime passes in
        // that implementation, and stateMachine is not used after this line.
        ComposerImpl cluster = (ComposerImpl) stateMachine;
        // The restart group key belongs to this function alone. endRestartGroup at the bottom
        // closes it on both the executing path and the skipping path, so no early return may come
        // between them.
        cluster.startRestartGroup(1385378514);
        // Each argument has a three-bit slot: markupAlgorithm uses bits 1–3, isParityEnabled bits
        // 4–6 and onCaptureRequest bits 7–9. In each slot, the low value (2, 16, 128) means
        // unchanged and the next one (4, 32, 256) means changed. Example: layoutDirection 0 and
        // only the flag changed gives 2|32|128 = 162.
        int scanlineBytes = layoutDirection | (cluster.changed(markupAlgorithm) ? 4 : 2)
                | (cluster.changed(isParityEnabled) ? 32 : 16)
                | (cluster.changedInstance(onCaptureRequest) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low "unchanged" bit of each slot. The result equals
        // 146 (2+16+128) only when all three arguments report unchanged and bit 0 is clear, and
        // shouldExecute then skips the body. With 162 from above, 162 & 0x93 = 130, which is not
        // 146, so the body runs.
        if (cluster.shouldExecute((scanlineBytes & 0x93) != 146, scanlineBytes & 1)) {
            boolean registryDescriptor = ComposerKt.isTraceInProgress();
            String patchCollection;
            // A null key is the no-effect choice and gets a fixed fallback label. The icon branch
            // and the adjust overlay further down test the same null.
            if (markupAlgorithm == null) {
                patchCollection = "原图";
            } else {
                // An unknown key gives an empty label instead of failing. The icon lookup below
                // then yields 0 for the same key, so that tile shows no image.
                ColorCategory bridgeCoordinate = EffectPresets.find(markupAlgorithm);
                patchCollection = bridgeCoordinate != null ? bridgeCoordinate.displayName : "";
            }
            // Modifier.Companion is the empty modifier. Every chain in this function starts from
            // it, and it also stands in as the no-op border when the tile is not selected.
            Modifier alignmentCenter = Modifier.Companion;
            // The tile gets width 54 and height 72 and is clipped to corners of radius 8. The clip
            // comes first, so the rectangle-shaped background added next is still drawn with
            // rounded corners.
            Modifier laplaceMarker = ClipKt.clip(
                    LayoutSizes.height(
                            LayoutSizes.width(alignmentCenter, 54.0F),
                            72.0F),
                    RoundedShapes.rounded(8.0F));
            long deviceRuntime;
            // Selection picks the fill: a color derived from primary through ColorKt.copy with
            // 0.2F when selected, otherwise the surface role. Each branch opens a group under its
            // own key, and one endReplaceGroup after the if closes whichever was opened, so the
            // slot table can tell the two apart when selection flips.
            if (isParityEnabled) {
                cluster.startReplaceableGroup(-91095164);
                deviceRuntime = ColorKt.copy(0.2F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(cluster, 6)));
            } else {
                cluster.startReplaceableGroup(-91093568);
                deviceRuntime = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(cluster, 6));
            }
            cluster.endReplaceGroup();
            // One rectangle shape serves every background in this function, because the rounding
            // comes from the clip or, for the badges, from a rounded background of their own.
            Shape scanEngine = ShapeHolder.rectangle;
            Modifier fetchSession = FoundationModifiers.background(laplaceMarker,
                    deviceRuntime, scanEngine);
            Modifier metadataBundle;
            // A selected tile gets a border of width 2 in primary on the same rounded shape. The
            // unselected branch still opens and closes an empty group, so both outcomes take up
            // one group slot.
            if (isParityEnabled) {
                cluster.startReplaceableGroup(-91090999);
                metadataBundle = StreamCloser.border(alignmentCenter, 2.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(cluster, 6)),
                        RoundedShapes.rounded(8.0F));
                cluster.endReplaceGroup();
            } else {
                cluster.startReplaceableGroup(-91086118);
                cluster.endReplaceGroup();
                metadataBundle = alignmentCenter;
            }
            // The border is placed after the clip and fill in the chain, so it draws over the
            // filled tile, not under it.
            Modifier encodeStream = fetchSession.then(metadataBundle);
            int litConditionToken = scanlineBytes & 0xE;
            // The click action is rebuilt when markupAlgorithm reports changed (slot value 4) or
            // onCaptureRequest reports changed (bits 7–9 equal 256). Example: with 162, 162 & 0xE
            // is 2 and 162 & 0x380 is 128, so neither holds and the stored action is kept.
            boolean prototypeEntry = (scanlineBytes & 0x380) == 256 | litConditionToken == 4;
            Object newgroupMarker = cluster.rememberedValue();
            Object seekOperation = Composer.Companion.getEmpty();
            // The block runs on first composition, when the slot still holds the empty sentinel,
            // or when a rebuild is due. Otherwise the break leaves the stored action in
            // newgroupMarker.
            label324: {
                if (!prototypeEntry) {
                    Composer.Companion.getClass();
                    if (newgroupMarker != seekOperation) {
                        break label324;
                    }
                }
                // The new action holds the callback and the preset key. Storing it with
                // updateRememberedValue lets later passes hand the same instance to clickable, so
                // the click modifier does not change from one pass to the next.
                newgroupMarker = new StringCallbackTask(onCaptureRequest, markupAlgorithm, (byte) 2);
                cluster.updateRememberedValue(newgroupMarker);
            }
            // clickable wraps the whole decorated tile. The image, the overlay and the label are
            // children of this box, so a tap anywhere on them reaches the stored action.
            Modifier fetchSession2 = FoundationModifiers.clickable(encodeStream, false,
                    null, null, (Supplier2) newgroupMarker, 15);
            Alignment.Companion.getClass();
            // Center alignment sets the outer box's measure policy and is reused for the overlay
            // and label boxes below, which keeps their content centred.
            BiasAlignment laplaceKernel = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy gpuContext = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all read before the node is started. materializeModifier resolves composed
            // modifiers against the current locals.
            int routePayload = Long.hashCode(cluster.getCompositeKeyHashCode());
            CompositionLocalMap cameraHeadbox = cluster.getCurrentCompositionLocalMap();
            Modifier encodeParameters = ComposedModifierKt.materializeModifier(cluster, fetchSession2);
            LayoutNodeFactory.Companion.getClass();
            Function0 captureRequest = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node. A node is created only while the composer is inserting,
            // and otherwise the existing one is reused. This node stays open until the final
            // endNode, so every later box and image becomes its child.
            cluster.startReusableNode();
            if (cluster.getInserting()) {
                cluster.createNode(captureRequest);
            } else {
                cluster.useNode();
            }
            // The node receives, in fixed order, its measure policy, its composition locals, its
            // composite key hash, the deactivated-node check and its modifier. The Function
            // objects fetched here are kept in locals and reused for every inner node.
            Function2 videoOutput = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(cluster, videoOutput, gpuContext);
            Function2 mirrorFormat = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(cluster, mirrorFormat, cameraHeadbox);
            Function2 bayerPattern = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(cluster, bayerPattern, routePayload);
            Function1 autoConfig = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.apply(cluster, autoConfig);
            Function2 mutableFlash = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(cluster, mutableFlash, encodeParameters);
            // The none tile shows a fallback icon tinted with onSurface instead of a preset image,
            // inside its own replaceable group.
            if (markupAlgorithm == null) {
                cluster.startReplaceableGroup(-1279057129);
                AssetInfoKt.button(BitmapConverter.icon(), "None", null,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(cluster, 6)), cluster, 48, 4);
                cluster.endReplaceGroup();
            } else {
                cluster.startReplaceableGroup(-1278853273);
                // The icon resource id is remembered in a separate slot from the click action. It
                // is looked up again only when markupAlgorithm itself reports changed or the slot
                // is still empty, so a changed callback alone does not repeat the lookup.
                boolean dispatchPlan = litConditionToken == 4;
                Object bridgeHandle = cluster.rememberedValue();
                ColorCategory frameBuffer;
                if (!dispatchPlan) {
                    Composer.Companion.getClass();
                    if (bridgeHandle == seekOperation) {
                        frameBuffer = EffectPresets.find(markupAlgorithm);
                        // The id is stored boxed, with 0 meaning no icon. The Number cast below
                        // reads it back, whether it was just computed or came from the slot.
                        bridgeHandle = frameBuffer != null ? frameBuffer.iconRes : 0;
                        cluster.updateRememberedValue(bridgeHandle);
                    }
                } else {
                    frameBuffer = EffectPresets.find(markupAlgorithm);
                    bridgeHandle = frameBuffer != null ? frameBuffer.iconRes : 0;
                    cluster.updateRememberedValue(bridgeHandle);
                }
                int bridgeConfig = ((Number) bridgeHandle).intValue();
                // A zero id skips the image. That branch still opens an empty group, so the group
                // count matches the branch that draws.
                if (bridgeConfig != 0) {
                    cluster.startReplaceableGroup(-1278674310);
                    ScaleMode.Companion.getClass();
                    ContentScale renderEffect = ContentScale.Companion.getCrop();
                    Modifier colorRegion = alignmentCenter
                            .then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    // Draws the resource id cropped to fill the whole tile and passes the preset's
                    // label as the text argument.
                    coil3.compose.anamorphicEstimator.anamorphic(bridgeConfig, patchCollection, colorRegion, null,
                            renderEffect, null, cluster, 1573248, 1976);
                    cluster.endReplaceGroup();
                } else {
                    cluster.startReplaceableGroup(-1278418250);
                    cluster.endReplaceGroup();
                }
                cluster.endReplaceGroup();
            }
            // The adjust overlay appears only when the tile is selected and has a real preset key,
            // never on the none tile. It covers the full tile with a fixed color passed through
            // ColorKt.copy at 0.4F and centres a size-20 adjust icon in its own child box.
            if (isParityEnabled && markupAlgorithm != null) {
                cluster.startReplaceableGroup(-1278347508);
                Modifier overlayRegion = alignmentCenter
                        .then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ColorKt.Companion.getClass();
                Modifier cropFrame = FoundationModifiers.background(overlayRegion,
                        ColorKt.copy(0.4F, -72057594037927936L), scanEngine);
                IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
                int colorStream = Long.hashCode(cluster.getCompositeKeyHashCode());
                CompositionLocalMap densityScalar = cluster.getCurrentCompositionLocalMap();
                Modifier intrinsicProps = ComposedModifierKt.materializeModifier(cluster, cropFrame);
                // Inner boxes repeat the node sequence of the outer box. Here UpdaterHelper.update
                // takes the hash, the composer and the key-hash and deactivation functions in one
                // call, while the policy, the locals and the modifier are still set one by one.
                cluster.startReusableNode();
                if (cluster.getInserting()) {
                    cluster.createNode(captureRequest);
                } else {
                    cluster.useNode();
                }
                ComposeUtils.set(cluster, videoOutput, rotationHint);
                ComposeUtils.set(cluster, mirrorFormat, densityScalar);
                UpdaterHelper.update(colorStream, cluster, bayerPattern, cluster, autoConfig);
                ComposeUtils.set(cluster, mutableFlash, intrinsicProps);
                AssetInfoKt.button(AdjustIcons.adjust(), "Adjust Effect",
                        LayoutSizes.size(alignmentCenter, 20.0F),
                        -4294967296L, cluster, 3504, 0);
                // Closes only the overlay box. The outer box stays open so that the label can
                // still be added to it.
                cluster.endNode();
                cluster.endReplaceGroup();
            } else {
                cluster.startReplaceableGroup(-1277876618);
                cluster.endReplaceGroup();
            }
            // The label strip is aligned to the bottom centre of the outer box through
            // BoxScopeInstance.align. It fills the tile's width and has primary behind the text,
            // so it covers the lower edge of the image.
            BiasAlignment electronicsSignal = (BiasAlignment) Alignment.Companion.getBottomCenter();
            Modifier labelRegion = FoundationModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(alignmentCenter,
                                    electronicsSignal),
                            1.0F),
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(cluster, 6)), scanEngine);
            IntrinsicMeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int labelHash = Long.hashCode(cluster.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = cluster.getCurrentCompositionLocalMap();
            Modifier labelProps = ComposedModifierKt.materializeModifier(cluster, labelRegion);
            cluster.startReusableNode();
            if (cluster.getInserting()) {
                cluster.createNode(captureRequest);
            } else {
                cluster.useNode();
            }
            ComposeUtils.set(cluster, videoOutput, labelPolicy);
            ComposeUtils.set(cluster, mirrorFormat, labelLocals);
            UpdaterHelper.update(labelHash, cluster, bayerPattern, cluster, autoConfig);
            ComposeUtils.set(cluster, mutableFlash, labelProps);
            // The label style is bodyMedium copied with Codec.fontWeight(9) as its weight. The
            // same style is built in the overlay and sky tiles.
            TextStyle displayName = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(cluster, 6).getBodyMedium(), 0L,
                    Codec.fontWeight(9), null, null, 0L, null, null, 0L, null, null, 16777213);
            ColorKt.Companion.getClass();
            // The label text is patchCollection: the none tile shows the fallback, an unknown
            // preset shows empty text, and a known preset shows its display name.
            ButtonDefaults.text(patchCollection, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, displayName, cluster, 384, 24576, 114682);
            // Two closes: the first ends the label box, the second ends the outer box opened at
            // the start of the body.
            cluster.endNode();
            cluster.endNode();
        } else {
            // Nothing changed and no run was forced, so the composer jumps to the end of the
            // recorded group and keeps the nodes already built.
            cluster.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it receives a block that calls this item again
        // with the same arguments and flag word. That lets the runtime recompose the tile without
        // its caller.
        ScopeUpdateScope vectorContent = cluster.endRestartGroup();
        if (vectorContent != null) {
            // The block captures all four inputs. Its byte argument is 19 here, while the sibling
            // tiles pass 21 and 20 to the same class.
            PreviewItemBlock configProfile = new PreviewItemBlock(markupAlgorithm, isParityEnabled, onCaptureRequest,
                    layoutDirection, (byte) 19);
            ((RecomposeScopeImpl) vectorContent).updateScope(configProfile);
        }
    }

    /**
     * The same tile layout as colorItem, for an OverlayAsset. A null asset, or one whose id() is
     * null, gives the none tile. Selection only changes the fill and border here; this tile has no
     * adjust overlay.
     */
    public static final void overlayItem(OverlayAsset animationAsset, boolean renderServer,
            UnaryFunction onCaptureRequest, Composer stateMachine, int layoutDirection) {
        ComposerImpl controlPoints = (ComposerImpl) stateMachine;
        controlPoints.startRestartGroup(722671628);
        // The slots follow the same layout as in colorItem: animationAsset uses bits 1–3,
        // renderServer bits 4–6 and onCaptureRequest bits 7–9, and the skip test uses the same
        // mask and target.
        int scanlineBytes = layoutDirection | (controlPoints.changed(animationAsset) ? 4 : 2)
                | (controlPoints.changed(renderServer) ? 32 : 16)
                | (controlPoints.changedInstance(onCaptureRequest) ? 256 : 128);
        if (controlPoints.shouldExecute((scanlineBytes & 0x93) != 146, scanlineBytes & 1)) {
            boolean registryDescriptor = ComposerKt.isTraceInProgress();
            String processorSettings;
            // The id drives both the click action and the choice between the none icon and the
            // cover. An asset whose id() is null still falls into the none branch, but its title
            // still feeds the label.
            if (animationAsset != null) {
                processorSettings = animationAsset.id();
            } else {
                processorSettings = null;
            }
            // The label joins title and subtitle with one space; for example, "Neon" and "Blue"
            // give "Neon Blue". A null asset uses a fixed fallback text.
            String histogramBin = animationAsset == null ? "无"
                    : animationAsset.title() + " " + animationAsset.subtitle();
            Modifier alignmentCenter = Modifier.Companion;
            Modifier kernelDefinition = ClipKt.clip(
                    LayoutSizes.height(
                            LayoutSizes.width(alignmentCenter, 54.0F),
                            72.0F),
                    RoundedShapes.rounded(8.0F));
            // The fill follows the selection exactly as in colorItem, with its own group keys.
            long deviceRuntime;
            if (renderServer) {
                controlPoints.startReplaceableGroup(-1297253538);
                deviceRuntime = ColorKt.copy(0.2F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)));
            } else {
                controlPoints.startReplaceableGroup(-1297251942);
                deviceRuntime = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6));
            }
            controlPoints.endReplaceGroup();
            Shape scanEngine = ShapeHolder.rectangle;
            Modifier metadataKey = FoundationModifiers.background(kernelDefinition,
                    deviceRuntime, scanEngine);
            Modifier metadataBundle;
            if (renderServer) {
                controlPoints.startReplaceableGroup(-1297249373);
                metadataBundle = StreamCloser.border(alignmentCenter, 2.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)),
                        RoundedShapes.rounded(8.0F));
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-1297244492);
                controlPoints.endReplaceGroup();
                metadataBundle = alignmentCenter;
            }
            Modifier encodeStream = metadataKey.then(metadataBundle);
            // Unlike colorItem, this test asks the composer whether the id itself changed, so a
            // new asset object with the same id keeps the old action, while a changed callback
            // still rebuilds it. The non-short-circuit | makes changed() run on every pass, which
            // keeps its slot at the same position in the slot table.
            boolean jobConfig = (scanlineBytes & 0x380) == 256 | controlPoints.changed(processorSettings);
            Object prototypeEntry = controlPoints.rememberedValue();
            label550: {
                if (!jobConfig) {
                    Composer.Companion.getClass();
                    if (prototypeEntry != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break label550;
                    }
                }
                // The action holds the callback and the id, which can be null for the none tile.
                prototypeEntry = new StringCallbackTask(onCaptureRequest, processorSettings, (byte) 4);
                controlPoints.updateRememberedValue(prototypeEntry);
            }
            // clickable takes the stored action, so tapping the none tile also reaches
            // onCaptureRequest through an action built with a null id.
            Modifier videoHandle = FoundationModifiers.clickable(encodeStream, false,
                    null, null, (Supplier2) prototypeEntry, 15);
            Alignment.Companion.getClass();
            BiasAlignment laplaceKernel = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy jobHandle = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int mlirFunction = Long.hashCode(controlPoints.getCompositeKeyHashCode());
            CompositionLocalMap workflowStage = controlPoints.getCurrentCompositionLocalMap();
            Modifier videoDimension = ComposedModifierKt.materializeModifier(controlPoints, videoHandle);
            LayoutNodeFactory.Companion.getClass();
            // The node constructor fetched here serves the outer box and every nested box in this
            // function.
            Function0 configProfile = ComposeUiNode.Companion.getConstructor();
            controlPoints.startReusableNode();
            if (controlPoints.getInserting()) {
                controlPoints.createNode(configProfile);
            } else {
                controlPoints.useNode();
            }
            Function2 videoOutput = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(controlPoints, videoOutput, jobHandle);
            Function2 shaderSpecialization = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(controlPoints, shaderSpecialization, workflowStage);
            Function2 bayerPattern = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(controlPoints, bayerPattern, mlirFunction);
            Function1 assetSpec = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.apply(controlPoints, assetSpec);
            Function2 mutableFlash = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(controlPoints, mutableFlash, videoDimension);
            if (processorSettings == null) {
                controlPoints.startReplaceableGroup(-900608751);
                AssetInfoKt.button(BitmapConverter.icon(), "None", null,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), controlPoints, 48, 4);
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-900349591);
                // The cover fills the tile with crop scaling and the joined title as its text
                // argument. It is emitted before the status boxes, so in the box they are drawn on
                // top of it.
                CoverSource previewSource = animationAsset.cover();
                Modifier previewStream = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier colorRegion = alignmentCenter.then(previewStream);
                ScaleMode.Companion.getClass();
                CoverImages.show(previewSource, colorRegion, histogramBin, ContentScale.Companion.getCrop(), controlPoints, 3120, 0);
                // Download status applies only to RemoteResource. Any other asset type opens an
                // empty group so that the group layout stays the same.
                if (animationAsset instanceof RemoteResource) {
                    controlPoints.startReplaceableGroup(-900032771);
                    RemoteResource remoteEndpoint = (RemoteResource) animationAsset;
                    // Three outcomes, in priority order: while downloading, a progress ring over a
                    // dimmed tile; otherwise, a download badge when the asset is not
                    // RemoteAsset.Cached; a cached asset gets nothing more. Example: downloading
                    // true and not cached shows the ring and not the badge.
                    boolean alertLevel = ((Boolean) remoteEndpoint.downloading.getValue()).booleanValue();
                    boolean safeFallback = remoteEndpoint.asset() instanceof RemoteAsset.Cached;
                    if (alertLevel) {
                        controlPoints.startReplaceableGroup(-899908740);
                        Modifier colorRegion2 = alignmentCenter.then(previewStream);
                        ColorKt.Companion.getClass();
                        // A full-tile dim layer using a fixed color passed through ColorKt.copy at
                        // 0.3F, the same as in skyItem and elementItem.
                        Modifier cropFrame = FoundationModifiers.background(colorRegion2,
                                ColorKt.copy(0.3F, -72057594037927936L), scanEngine);
                        IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
                        int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                        CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                        Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                                cropFrame);
                        controlPoints.startReusableNode();
                        if (controlPoints.getInserting()) {
                            controlPoints.createNode(configProfile);
                        } else {
                            controlPoints.useNode();
                        }
                        ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                        ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                        UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                        ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                        // A progress ring of size 20 in primary, centred by the box policy above,
                        // over the dimmed cover.
                        ArcDrawer.progress(
                                LayoutSizes.size(alignmentCenter,
                                        20.0F),
                                ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), 2.0F, 0, 0.0F, controlPoints, 390,
                                56);
                        // Closes the dim box and then its group. The outer box and the asset group
                        // remain open.
                        controlPoints.endNode();
                        controlPoints.endReplaceGroup();
                    } else if (!safeFallback) {
                        controlPoints.startReplaceableGroup(-899250951);
                        // The badge box fills the tile with padding and anchors its child to the
                        // bottom end. Inside it, a second box with a rounded translucent
                        // background and padding 2 holds the download icon of size 10.
                        Modifier colorRegion2 = LayoutPaddings.padding(
                                alignmentCenter.then(previewStream), 0.0F, 0.0F, 4.0F, 16.0F, 3);
                        IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getBottomEnd(), false);
                        int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                        CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                        Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                                colorRegion2);
                        controlPoints.startReusableNode();
                        if (controlPoints.getInserting()) {
                            controlPoints.createNode(configProfile);
                        } else {
                            controlPoints.useNode();
                        }
                        ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                        ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                        UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                        ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                        ColorKt.Companion.getClass();
                        Modifier eventFrame = LayoutPaddings.padding(
                                FoundationModifiers.background(alignmentCenter,
                                        ColorKt.copy(0.5F, -72057594037927936L),
                                        RoundedShapes.rounded(4.0F)),
                                2.0F);
                        IntrinsicMeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                        int badgeHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocals = controlPoints.getCurrentCompositionLocalMap();
                        Modifier badgeProps = ComposedModifierKt.materializeModifier(controlPoints,
                                eventFrame);
                        controlPoints.startReusableNode();
                        if (controlPoints.getInserting()) {
                            controlPoints.createNode(configProfile);
                        } else {
                            controlPoints.useNode();
                        }
                        ComposeUtils.set(controlPoints, videoOutput, badgePolicy);
                        ComposeUtils.set(controlPoints, shaderSpecialization, badgeLocals);
                        UpdaterHelper.update(badgeHash, controlPoints, bayerPattern, controlPoints, assetSpec);
                        ComposeUtils.set(controlPoints, mutableFlash, badgeProps);
                        AssetInfoKt.button(DownloadIcons.download(), "Download",
                                LayoutSizes.size(alignmentCenter,
                                        10.0F),
                                -4294967296L, controlPoints, 3504, 0);
                        // This branch ends with UpdaterHelper.finish instead of the explicit
                        // endNode and endReplaceGroup calls used by the progress branch. Any edit
                        // here has to keep the two nodes and the group opened above balanced.
                        UpdaterHelper.finish(controlPoints, true, true, false);
                    } else {
                        // A cached remote asset shows no status, but it still takes a group slot
                        // so that switching between states does not shift the slot table.
                        controlPoints.startReplaceableGroup(-898214032);
                        controlPoints.endReplaceGroup();
                    }
                    controlPoints.endReplaceGroup();
                } else {
                    controlPoints.startReplaceableGroup(-898200144);
                    controlPoints.endReplaceGroup();
                }
                controlPoints.endReplaceGroup();
            }
            // The label uses the same bottom-strip layout and style as colorItem's, and shows the
            // joined title or the fallback text.
            BiasAlignment electronicsSignal = (BiasAlignment) Alignment.Companion.getBottomCenter();
            Modifier labelRegion = FoundationModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(alignmentCenter,
                                    electronicsSignal),
                            1.0F),
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), scanEngine);
            IntrinsicMeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int labelHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = controlPoints.getCurrentCompositionLocalMap();
            Modifier labelProps = ComposedModifierKt.materializeModifier(controlPoints, labelRegion);
            controlPoints.startReusableNode();
            if (controlPoints.getInserting()) {
                controlPoints.createNode(configProfile);
            } else {
                controlPoints.useNode();
            }
            ComposeUtils.set(controlPoints, videoOutput, labelPolicy);
            ComposeUtils.set(controlPoints, shaderSpecialization, labelLocals);
            UpdaterHelper.update(labelHash, controlPoints, bayerPattern, controlPoints, assetSpec);
            ComposeUtils.set(controlPoints, mutableFlash, labelProps);
            TextStyle displayName = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(controlPoints, 6).getBodyMedium(), 0L,
                    Codec.fontWeight(9), null, null, 0L, null, null, 0L, null, null, 16777213);
            ColorKt.Companion.getClass();
            ButtonDefaults.text(histogramBin, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, displayName, controlPoints, 384, 24576, 114682);
            controlPoints.endNode();
            // Closes the label box, then the outer box. Every status branch above has already
            // closed its own nodes.
            controlPoints.endNode();
        } else {
            controlPoints.skipToGroupEnd();
        }
        ScopeUpdateScope vectorContent = controlPoints.endRestartGroup();
        if (vectorContent != null) {
            // The re-run block captures the asset, the flag, the callback and the flag word, with
            // 21 as its byte argument.
            PreviewItemBlock eosSignal = new PreviewItemBlock(animationAsset, renderServer, onCaptureRequest,
                    layoutDirection, (byte) 21);
            ((RecomposeScopeImpl) vectorContent).updateScope(eosSignal);
        }
    }

    /**
     * Tile for a sky choice given as AssetInfo. Besides the download status, it can add a top-end
     * "Live" badge for items whose type is "static", and an adjust overlay that depends on the
     * cache state.
     */
    public static final void skyItem(AssetInfo imageData, boolean gpuInfo, UnaryFunction onCaptureRequest,
            Composer stateMachine, int layoutDirection) {
        ComposerImpl controlPoints = (ComposerImpl) stateMachine;
        controlPoints.startRestartGroup(1230085713);
        int scanlineBytes = layoutDirection | (controlPoints.changed(imageData) ? 4 : 2)
                | (controlPoints.changed(gpuInfo) ? 32 : 16)
                | (controlPoints.changedInstance(onCaptureRequest) ? 256 : 128);
        if (controlPoints.shouldExecute((scanlineBytes & 0x93) != 146, scanlineBytes & 1)) {
            boolean registryDescriptor = ComposerKt.isTraceInProgress();
            // A null item gives a null id and the fallback name. A non-null item whose getName()
            // is null also gets the fallback, because the assignment inside the condition leaves
            // null in errorType and the branch then replaces it.
            String observation = imageData != null ? imageData.getId() : null;
            String errorType;
            if (imageData == null || (errorType = imageData.getName()) == null) {
                errorType = "原图";
            }
            Modifier alignmentCenter = Modifier.Companion;
            Modifier kernelDefinition = ClipKt.clip(
                    LayoutSizes.height(
                            LayoutSizes.width(alignmentCenter, 54.0F),
                            72.0F),
                    RoundedShapes.rounded(8.0F));
            long deviceRuntime;
            // The fill and border follow gpuInfo exactly as in the other two fixed-size tiles.
            if (gpuInfo) {
                controlPoints.startReplaceableGroup(996376067);
                deviceRuntime = ColorKt.copy(0.2F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)));
            } else {
                controlPoints.startReplaceableGroup(996377663);
                deviceRuntime = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6));
            }
            controlPoints.endReplaceGroup();
            Shape scanEngine = ShapeHolder.rectangle;
            Modifier metadataKey = FoundationModifiers.background(kernelDefinition,
                    deviceRuntime, scanEngine);
            Modifier metadataBundle;
            if (gpuInfo) {
                controlPoints.startReplaceableGroup(996380232);
                metadataBundle = StreamCloser.border(alignmentCenter, 2.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)),
                        RoundedShapes.rounded(8.0F));
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(996385113);
                controlPoints.endReplaceGroup();
                metadataBundle = alignmentCenter;
            }
            Modifier encodeStream = metadataKey.then(metadataBundle);
            // The rebuild rule matches overlayItem: the id is compared through changed(), which
            // always runs because of the non-short-circuit |, and a changed callback forces a
            // rebuild.
            boolean jobConfig = (scanlineBytes & 0x380) == 256 | controlPoints.changed(observation);
            Object prototypeEntry = controlPoints.rememberedValue();
            label764: {
                if (!jobConfig) {
                    Composer.Companion.getClass();
                    if (prototypeEntry != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break label764;
                    }
                }
                prototypeEntry = new StringCallbackTask(onCaptureRequest, observation, (byte) 3);
                controlPoints.updateRememberedValue(prototypeEntry);
            }
            Modifier videoHandle = FoundationModifiers.clickable(encodeStream, false,
                    null, null, (Supplier2) prototypeEntry, 15);
            Alignment.Companion.getClass();
            BiasAlignment laplaceKernel = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy jobHandle = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int mlirFunction = Long.hashCode(controlPoints.getCompositeKeyHashCode());
            CompositionLocalMap workflowStage = controlPoints.getCurrentCompositionLocalMap();
            Modifier videoDimension = ComposedModifierKt.materializeModifier(controlPoints, videoHandle);
            LayoutNodeFactory.Companion.getClass();
            Function0 configProfile = ComposeUiNode.Companion.getConstructor();
            controlPoints.startReusableNode();
            if (controlPoints.getInserting()) {
                controlPoints.createNode(configProfile);
            } else {
                controlPoints.useNode();
            }
            Function2 videoOutput = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(controlPoints, videoOutput, jobHandle);
            Function2 shaderSpecialization = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(controlPoints, shaderSpecialization, workflowStage);
            Function2 bayerPattern = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(controlPoints, bayerPattern, mlirFunction);
            Function1 assetSpec = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.apply(controlPoints, assetSpec);
            Function2 mutableFlash = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(controlPoints, mutableFlash, videoDimension);
            if (observation == null) {
                controlPoints.startReplaceableGroup(-2138978952);
                AssetInfoKt.button(BitmapConverter.icon(), "None", null,
                        ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), controlPoints, 48, 4);
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-2138687738);
                // The cover, cropped, full size, with the name as its text, is drawn first. The
                // spinner, the badge and the "Live" chip are separate later children, so they sit
                // on top of it.
                CoverSource previewSource = imageData.cover();
                ScaleMode.Companion.getClass();
                ContentScale calibrationProfile = ContentScale.Companion.getCrop();
                Modifier previewStream = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                CoverImages.show(previewSource, alignmentCenter.then(previewStream), errorType, calibrationProfile,
                        controlPoints, 3120, 0);
                // isDownloading can be true only for a RemoteAssetItem whose flag is set. A local
                // item is never downloading and counts as ready.
                boolean gpgpuConfig = imageData instanceof RemoteAssetItem;
                boolean isDownloading = gpgpuConfig
                        && ((Boolean) ((RemoteAssetItem) imageData).downloading.getValue()).booleanValue();
                // true unless this is a remote item that is not cached yet
                boolean richEndEvent;
                if (gpgpuConfig && !(((RemoteAssetItem) imageData).asset() instanceof RemoteAsset.Cached)) {
                    richEndEvent = false;
                } else {
                    richEndEvent = true;
                }
                boolean multimodalEngine;
                // The spinner shows while downloading, or when the item is selected but its remote
                // asset is not cached. Example: remote, not downloading, not cached, selected:
                // !isDownloading is true, but gpuInfo is true and richEndEvent is false, so the
                // inner test fails and the spinner shows.
                if (!isDownloading && (!gpuInfo || richEndEvent)) {
                    multimodalEngine = false;
                } else {
                    multimodalEngine = true;
                }
                // The badge shows only for remote, uncached items without a spinner, so the two
                // never appear together. In practice these are the unselected, non-downloading,
                // uncached remote items.
                boolean showDownload = gpgpuConfig && !richEndEvent && !multimodalEngine;
                if (multimodalEngine) {
                    controlPoints.startReplaceableGroup(-2138082091);
                    Modifier colorRegion2 = alignmentCenter.then(previewStream);
                    ColorKt.Companion.getClass();
                    Modifier cropFrame = FoundationModifiers.background(colorRegion2,
                            ColorKt.copy(0.3F, -72057594037927936L), scanEngine);
                    IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
                    int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                    Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                            cropFrame);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(configProfile);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                    ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                    UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                    ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                    // A ring of size 20 in primary, centred over the dimmed tile, the same as the
                    // overlay tile's.
                    ArcDrawer.progress(
                            LayoutSizes.size(alignmentCenter,
                                    20.0F),
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), 2.0F, 0, 0.0F, controlPoints, 390, 56);
                    controlPoints.endNode();
                    controlPoints.endReplaceGroup();
                } else {
                    controlPoints.startReplaceableGroup(-2137588137);
                    controlPoints.endReplaceGroup();
                }
                if (showDownload) {
                    controlPoints.startReplaceableGroup(-2137479451);
                    // The badge corner layout and the icon of size 10 match overlayItem's download
                    // badge.
                    Modifier colorRegion3 = LayoutPaddings.padding(
                            alignmentCenter.then(previewStream), 0.0F, 0.0F, 4.0F, 16.0F, 3);
                    IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getBottomEnd(), false);
                    int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                    Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                            colorRegion3);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(configProfile);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                    ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                    UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                    ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                    ColorKt.Companion.getClass();
                    Modifier eventFrame = LayoutPaddings.padding(
                            FoundationModifiers.background(alignmentCenter,
                                    ColorKt.copy(0.5F, -72057594037927936L),
                                    RoundedShapes.rounded(4.0F)),
                            2.0F);
                    IntrinsicMeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int badgeHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = controlPoints.getCurrentCompositionLocalMap();
                    Modifier badgeProps = ComposedModifierKt.materializeModifier(controlPoints,
                            eventFrame);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(configProfile);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, badgePolicy);
                    ComposeUtils.set(controlPoints, shaderSpecialization, badgeLocals);
                    UpdaterHelper.update(badgeHash, controlPoints, bayerPattern, controlPoints, assetSpec);
                    ComposeUtils.set(controlPoints, mutableFlash, badgeProps);
                    AssetInfoKt.button(DownloadIcons.download(), "Download",
                            LayoutSizes.size(alignmentCenter,
                                    10.0F),
                            -4294967296L, controlPoints, 3504, 0);
                    // As in overlayItem, finish ends this branch instead of explicit endNode and
                    // endReplaceGroup calls, so the nodes opened above depend on it to be closed.
                    UpdaterHelper.finish(controlPoints, true, true, false);
                } else {
                    controlPoints.startReplaceableGroup(-2136601097);
                    controlPoints.endReplaceGroup();
                }
                // equals is called on getType(), so the type must not be null for a non-none item.
                // A "static" type gets a chip in the top-end corner with the fixed text "Live" in
                // onPrimary on a rounded primary background.
                if (imageData.getType().equals("static")) {
                    controlPoints.startReplaceableGroup(-2136527720);
                    Modifier colorRegion4 = LayoutPaddings.padding(
                            alignmentCenter.then(previewStream), 4.0F);
                    IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopEnd(), false);
                    int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                    Modifier intrinsicProps2 = ComposedModifierKt.materializeModifier(controlPoints,
                            colorRegion4);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(configProfile);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                    ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                    UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                    ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps2);
                    // The chip background is rounded with radius 4 and gets padding 4 and 2 around
                    // the text, so the primary fill frames the text.
                    Modifier badgeFrame = LayoutPaddings.padding(
                            FoundationModifiers.background(alignmentCenter,
                                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)),
                                    RoundedShapes.rounded(4.0F)),
                            4.0F, 2.0F);
                    IntrinsicMeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int badgeHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = controlPoints.getCurrentCompositionLocalMap();
                    Modifier badgeProps = ComposedModifierKt.materializeModifier(controlPoints,
                            badgeFrame);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(configProfile);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, badgePolicy);
                    ComposeUtils.set(controlPoints, shaderSpecialization, badgeLocals);
                    UpdaterHelper.update(badgeHash, controlPoints, bayerPattern, controlPoints, assetSpec);
                    ComposeUtils.set(controlPoints, mutableFlash, badgeProps);
                    TextStyle badgeStyle = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(controlPoints, 6).getBodyMedium(),
                            0L, Codec.fontWeight(8), null, null, 0L, null, null, 0L, null, null, 16777213);
                    // Uses the same bodyMedium base as the label, with Codec.fontWeight(8) instead
                    // of 9.
                    ButtonDefaults.text("Live", null, ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, controlPoints, 6, 0, 131066);
                    UpdaterHelper.finish(controlPoints, true, true, false);
                } else {
                    controlPoints.startReplaceableGroup(-2135544617);
                    controlPoints.endReplaceGroup();
                }
                controlPoints.endReplaceGroup();
            }
            // The adjust overlay shows when the item is selected, has an id, and is either local
            // or cached. An uncached remote item therefore never shows it; the spinner takes that
            // place. A cached item that is still downloading can show both.
            if (gpuInfo && observation != null && (!(imageData instanceof RemoteAssetItem)
                    || ((RemoteAssetItem) imageData).asset() instanceof RemoteAsset.Cached)) {
                controlPoints.startReplaceableGroup(-2135316240);
                Modifier overlayRegion = alignmentCenter
                        .then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ColorKt.Companion.getClass();
                Modifier cropFrame = FoundationModifiers.background(overlayRegion,
                        ColorKt.copy(0.4F, -72057594037927936L), scanEngine);
                IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
                int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                        cropFrame);
                controlPoints.startReusableNode();
                if (controlPoints.getInserting()) {
                    controlPoints.createNode(configProfile);
                } else {
                    controlPoints.useNode();
                }
                ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                ComposeUtils.set(controlPoints, shaderSpecialization, densityScalar);
                UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, assetSpec);
                ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                // The adjust icon has size 20 and sits centred in a full-tile box dimmed with
                // ColorKt.copy at 0.4F.
                AssetInfoKt.button(AdjustIcons.adjust(), "Adjust Sky",
                        LayoutSizes.size(alignmentCenter, 20.0F),
                        -4294967296L, controlPoints, 3504, 0);
                controlPoints.endNode();
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-2134848233);
                controlPoints.endReplaceGroup();
            }
            BiasAlignment electronicsSignal = (BiasAlignment) Alignment.Companion.getBottomCenter();
            Modifier labelRegion = FoundationModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(alignmentCenter,
                                    electronicsSignal),
                            1.0F),
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), scanEngine);
            IntrinsicMeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int labelHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = controlPoints.getCurrentCompositionLocalMap();
            Modifier labelProps = ComposedModifierKt.materializeModifier(controlPoints, labelRegion);
            controlPoints.startReusableNode();
            if (controlPoints.getInserting()) {
                controlPoints.createNode(configProfile);
            } else {
                controlPoints.useNode();
            }
            ComposeUtils.set(controlPoints, videoOutput, labelPolicy);
            ComposeUtils.set(controlPoints, shaderSpecialization, labelLocals);
            UpdaterHelper.update(labelHash, controlPoints, bayerPattern, controlPoints, assetSpec);
            ComposeUtils.set(controlPoints, mutableFlash, labelProps);
            TextStyle displayName = TextStyleSpec.copy(MaterialTheme.INSTANCE.getTypography(controlPoints, 6).getBodyMedium(), 0L,
                    Codec.fontWeight(9), null, null, 0L, null, null, 0L, null, null, 16777213);
            ColorKt.Companion.getClass();
            // The label shows the item name or the fallback, with the same style as the other
            // tiles.
            ButtonDefaults.text(errorType, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, displayName, controlPoints, 384, 24576, 114682);
            controlPoints.endNode();
            controlPoints.endNode();
        } else {
            controlPoints.skipToGroupEnd();
        }
        ScopeUpdateScope vectorContent = controlPoints.endRestartGroup();
        if (vectorContent != null) {
            // The re-run block uses byte 20, the third value passed to the shared PreviewItemBlock
            // class.
            PreviewItemBlock classifyArtifact = new PreviewItemBlock(imageData, gpuInfo, onCaptureRequest,
                    layoutDirection, (byte) 20);
            ((RecomposeScopeImpl) vectorContent).updateScope(classifyArtifact);
        }
    }

    /**
     * A square element tile with no label. precisionMode turns the download status on or off and
     * may be left out; bit 4 of layoutDirection_ marks it as not supplied.
     */
    public static final void elementItem(AvailableElement tileIndex, boolean isParityEnabled, boolean precisionMode,
            UnaryFunction onCaptureRequest, Composer stateMachine, int layoutDirection, int layoutDirection_) {
        ComposerImpl controlPoints = (ComposerImpl) stateMachine;
        controlPoints.startRestartGroup(-1833456956);
        // The slots are tileIndex at bits 1–3, isParityEnabled at 4–6, precisionMode at 7–9 and
        // onCaptureRequest at 10–12, whose values are 1024 for unchanged and 2048 for changed.
        int scanlineBytes = (controlPoints.changed(tileIndex) ? 4 : 2) | layoutDirection
                | (controlPoints.changed(isParityEnabled) ? 32 : 16);
        // When precisionMode is not supplied, its slot is set to 0x180, which includes the 128
        // "unchanged" bit, so the default never forces a run. Only when the caller left that slot
        // at zero does the composer compare the value; otherwise the caller's bits are kept.
        int defaultMask = layoutDirection_ & 4;
        if (defaultMask != 0) {
            scanlineBytes |= 0x180;
        } else if ((layoutDirection & 0x180) == 0) {
            scanlineBytes |= controlPoints.changed(precisionMode) ? 256 : 128;
        }
        int framePacer = scanlineBytes | (controlPoints.changedInstance(onCaptureRequest) ? 2048 : 1024);
        // 0x493 adds onCaptureRequest's low bit 1024 to the earlier ones, and 1170 = 2+16+128+1024
        // means all four are unchanged. Example: precisionMode defaulted and nothing else changed
        // gives 2|16|0x180|1024 = 1426, and 1426 & 0x493 = 1170, so the body is skipped.
        if (controlPoints.shouldExecute((framePacer & 0x493) != 1170, framePacer & 1)) {
            // precisionMode defaults to true when not supplied
            if (defaultMask != 0) {
                precisionMode = true;
            }
            boolean registryDescriptor = ComposerKt.isTraceInProgress();
            Modifier alignmentCenter = Modifier.Companion;
            // A square tile: full available width, aspect ratio 1, clipped to radius 8. The other
            // tiles use a fixed width of 54 and height of 72.
            Modifier laplaceMarker = ClipKt.clip(
                    LayoutPaddings.aspectRatio(1.0F,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(alignmentCenter, 1.0F),
                            false),
                    RoundedShapes.rounded(8.0F));
            ColorKt.Companion.getClass();
            Shape scanEngine = ShapeHolder.rectangle;
            // The background is 0L on the rectangle shape, so unlike the other tiles the fill does
            // not depend on selection.
            Modifier fetchSession = FoundationModifiers.background(laplaceMarker, 0L,
                    scanEngine);
            Modifier metadataBundle;
            // Selection shows only as a border of width 1 in primary on the rounded shape; there
            // is no tinted fill.
            if (isParityEnabled) {
                controlPoints.startReplaceableGroup(-1015530341);
                metadataBundle = StreamCloser.border(alignmentCenter, 1.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)),
                        RoundedShapes.rounded(8.0F));
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-1015525460);
                controlPoints.endReplaceGroup();
                metadataBundle = alignmentCenter;
            }
            Modifier encodeStream = fetchSession.then(metadataBundle);
            // The action is rebuilt when tileIndex changed (bits 1–3 equal 4) or onCaptureRequest
            // changed (bits 10–12 equal 2048). Unlike the overlay and sky tiles, no extra
            // changed() call is made.
            boolean prototypeEntry = (framePacer & 0xE) == 4 | (framePacer & 0x1C00) == 2048;
            Object newgroupMarker = controlPoints.rememberedValue();
            label332: {
                if (!prototypeEntry) {
                    Composer.Companion.getClass();
                    if (newgroupMarker != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break label332;
                    }
                }
                // The action holds the callback and the element itself, not an id.
                newgroupMarker = new ElementItemClick(onCaptureRequest, tileIndex, (byte) 21);
                controlPoints.updateRememberedValue(newgroupMarker);
            }
            Modifier fetchSession2 = FoundationModifiers.clickable(encodeStream, false,
                    null, null, (Supplier2) newgroupMarker, 15);
            Alignment.Companion.getClass();
            BiasAlignment laplaceKernel = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy gpuContext = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
            int routePayload = Long.hashCode(controlPoints.getCompositeKeyHashCode());
            CompositionLocalMap cameraHeadbox = controlPoints.getCurrentCompositionLocalMap();
            Modifier encodeParameters = ComposedModifierKt.materializeModifier(controlPoints,
                    fetchSession2);
            LayoutNodeFactory.Companion.getClass();
            Function0 captureRequest = ComposeUiNode.Companion.getConstructor();
            controlPoints.startReusableNode();
            if (controlPoints.getInserting()) {
                controlPoints.createNode(captureRequest);
            } else {
                controlPoints.useNode();
            }
            Function2 videoOutput = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(controlPoints, videoOutput, gpuContext);
            Function2 mirrorFormat = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(controlPoints, mirrorFormat, cameraHeadbox);
            Function2 bayerPattern = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(controlPoints, bayerPattern, routePayload);
            Function1 autoConfig = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.apply(controlPoints, autoConfig);
            Function2 mutableFlash = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(controlPoints, mutableFlash, encodeParameters);
            // tileIndex is dereferenced here with no null check, so this tile needs a non-null
            // element. There is no none branch as in the other three.
            CoverSource sendOutput = tileIndex.icon();
            String scanPattern = tileIndex.name();
            Modifier previewStream = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier fetchSession3 = alignmentCenter.then(previewStream);
            ScaleMode.Companion.getClass();
            CoverImages.show(sendOutput, fetchSession3, scanPattern, ContentScale.Companion.getCrop(), controlPoints, 3120, 0);
            // Download status shows only with precisionMode and a RemoteAssetEntry. The priority
            // is the same as in the overlay tile, with a ring of size 24 and an icon of size 12.
            if (precisionMode && tileIndex instanceof RemoteAssetEntry) {
                controlPoints.startReplaceableGroup(-1463176818);
                RemoteAssetEntry encoderRef = (RemoteAssetEntry) tileIndex;
                boolean filterNode = ((Boolean) encoderRef.downloading.getValue()).booleanValue();
                boolean computeKernel = encoderRef.asset() instanceof RemoteAsset.Cached;
                if (filterNode) {
                    controlPoints.startReplaceableGroup(-1463039178);
                    Modifier cropFrame = FoundationModifiers.background(
                            alignmentCenter.then(previewStream), ColorKt.copy(0.3F, -72057594037927936L),
                            scanEngine);
                    IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(laplaceKernel, false);
                    int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                    Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                            cropFrame);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(captureRequest);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                    ComposeUtils.set(controlPoints, mirrorFormat, densityScalar);
                    UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, autoConfig);
                    ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                    ArcDrawer.progress(
                            LayoutSizes.size(alignmentCenter,
                                    24.0F),
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(controlPoints, 6)), 2.0F,
                            0, 0.0F, controlPoints, 390, 56);
                    controlPoints.endNode();
                    controlPoints.endReplaceGroup();
                } else if (!computeKernel) {
                    controlPoints.startReplaceableGroup(-1462496740);
                    // The badge box is padded by 4 on every side and anchors its child to the
                    // bottom end, so the download icon stays inside the tile's corner.
                    Modifier colorRegion3 = LayoutPaddings.padding(
                            alignmentCenter.then(previewStream), 4.0F);
                    IntrinsicMeasurePolicy rotationHint = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getBottomEnd(), false);
                    int colorStream = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap densityScalar = controlPoints.getCurrentCompositionLocalMap();
                    Modifier intrinsicProps = ComposedModifierKt.materializeModifier(controlPoints,
                            colorRegion3);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(captureRequest);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, rotationHint);
                    ComposeUtils.set(controlPoints, mirrorFormat, densityScalar);
                    UpdaterHelper.update(colorStream, controlPoints, bayerPattern, controlPoints, autoConfig);
                    ComposeUtils.set(controlPoints, mutableFlash, intrinsicProps);
                    Modifier colorRegion4 = LayoutPaddings.padding(
                            FoundationModifiers.background(alignmentCenter,
                                    ColorKt.copy(0.5F, -72057594037927936L),
                                    RoundedShapes.rounded(4.0F)),
                            2.0F);
                    IntrinsicMeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                    int badgeHash = Long.hashCode(controlPoints.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = controlPoints.getCurrentCompositionLocalMap();
                    Modifier badgeProps = ComposedModifierKt.materializeModifier(controlPoints,
                            colorRegion4);
                    controlPoints.startReusableNode();
                    if (controlPoints.getInserting()) {
                        controlPoints.createNode(captureRequest);
                    } else {
                        controlPoints.useNode();
                    }
                    ComposeUtils.set(controlPoints, videoOutput, badgePolicy);
                    ComposeUtils.set(controlPoints, mirrorFormat, badgeLocals);
                    UpdaterHelper.update(badgeHash, controlPoints, bayerPattern, controlPoints, autoConfig);
                    ComposeUtils.set(controlPoints, mutableFlash, badgeProps);
                    AssetInfoKt.button(DownloadIcons.download(), "Download",
                            LayoutSizes.size(alignmentCenter,
                                    12.0F),
                            -4294967296L, controlPoints, 3504, 0);
                    // finish closes this branch as in the other badge branches, in place of
                    // explicit node and group ends.
                    UpdaterHelper.finish(controlPoints, true, true, false);
                } else {
                    // A cached remote entry that is not downloading takes an empty group and shows
                    // no status.
                    controlPoints.startReplaceableGroup(-1461639528);
                    controlPoints.endReplaceGroup();
                }
                controlPoints.endReplaceGroup();
            } else {
                controlPoints.startReplaceableGroup(-1461629608);
                controlPoints.endReplaceGroup();
            }
            // Closes the outer box. This tile has no label, so this is its only node left open.
            controlPoints.endNode();
        } else {
            controlPoints.skipToGroupEnd();
        }
        ScopeUpdateScope vectorContent = controlPoints.endRestartGroup();
        if (vectorContent != null) {
            // The block gets precisionMode and both flag words. A re-run therefore still sees bit
            // 4 in layoutDirection_ and applies the same default again.
            ElementItemBlock shader = new ElementItemBlock(tileIndex, isParityEnabled, precisionMode,
                    onCaptureRequest, layoutDirection, layoutDirection_);
            ((RecomposeScopeImpl) vectorContent).updateScope(shader);
        }
    }
}
