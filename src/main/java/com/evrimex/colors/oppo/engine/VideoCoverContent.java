/*
 * Composable content for one page of a video pager, invoked with a scope, the page index, the
 * Composer and change flags. It lays out a full-size centred box holding a rounded card of height
 * $size with aspect ratio 0.8. The card's graphics layer is driven by a remembered PagerItemLambda
 * for this page. Inside the card, the shared player is attached only to the current, settled page.
 * A cover image sits over the card unless that page is playing, and a bottom caption column shows
 * the item's title and description.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;

/**
 * The captured fields are shared by every page; only the index passed to invoke differs.
 */
public final class VideoCoverContent implements Function4 {
    public final List $items;
    public final ExoPlayer $player;
    public final ValueSetter $playing;
    public final float $size;
    public final VideoPipeline $viewModel;

    public VideoCoverContent(float f, ExoPlayer exoPlayer, VideoPipeline videoPipeline, ValueSetter valueSetter, List list) {
        this.$viewModel = videoPipeline;
        this.$items = list;
        this.$size = f;
        this.$player = exoPlayer;
        this.$playing = valueSetter;
    }

    @Override
    public final Object invoke(Object obj, Object num, Object obj2, Object obj3) {
        // The first argument, the item scope, is not used. The index selects both the
        // FeatureVideoItem and the current-page check.
        int index = (Integer) num;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When the caller left the index slot empty (bits 4 and 5, mask 48), the index is compared
        // here: a changed index adds 32 and an equal one adds 16.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144. Flags 160 mean a changed
        // index; they mask to 128, so the body runs. Flags 145 carry the force bit, so the body
        // also runs.
        boolean shouldRun = (changedFlags & 145) != 144;
        int forced = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            VideoPipeline viewModel = this.$viewModel;
            // While the pager is scrolling, no page counts as current. The player is detached and
            // every visible page shows its cover until the scroll settles.
            boolean isCurrent = viewModel.currentIndex() == index && !viewModel.scrollState.isScrolling();
            FeatureVideoItem featureVideoItem = (FeatureVideoItem) this.$items.get(index);
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = modifier.then(fillElement);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            TensorPool locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, filledModifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // Node emission runs in a fixed order. startReusableNode comes first, then createNode
            // on first insertion or useNode to reuse the existing node. The measure policy,
            // locals, key hash and modifier setters follow.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.setNodeValue(composerImpl, setKeyHash, keyHashValue);
            Function1 keyHashCallback = NodeSetters.keyHashCallback;
            ComposeUtils.invokeNodeCallback(composerImpl, keyHashCallback);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, boxModifier);
            // The card first gets height $size and then aspect ratio 0.8; the 16-unit rounded clip
            // is added below.
            Modifier layerModifier = LayoutPaddings.aspectRatio(0.8F,
                    LayoutSizes.height(modifier, this.$size),
                    false);
            // The layer block is rebuilt when the view model differs or the index slot reads 32
            // (changed); mask 0x70 covers bits 4-6. Example: if the index changes from 2 to 3, the
            // slot reads 32 and a new PagerItemLambda for index 3 replaces the cached one.
            boolean invalid = composerImpl.changed(viewModel) | (changedFlags & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            cache: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break cache;
                    }
                }
                remembered = new PagerItemLambda(viewModel, index, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The clip comes after graphicsLayer in the chain, so it sits inside the layer and
            // moves with the transformed card.
            Modifier clippedModifier = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(layerModifier,
                    (UnaryFunction) remembered), RoundedShapes.rounded(16.0F));
            MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            TensorPool innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, clippedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, innerBoxPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, innerLocals);
            LayoutUpdates.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCallback);
            ComposeUtils.setNodeValue(composerImpl, setModifier, innerBoxModifier);
            // Pages other than the current one receive a null player, so the one ExoPlayer renders
            // into at most one surface at a time.
            VideoSurfaceLayout.render(isCurrent ? this.$player : null, modifier.then(fillElement), 1, composerImpl, 432, 0);
            // The two branches use different replace-group keys, so the slot table stays
            // consistent when a page switches between playing and showing its cover. The playing
            // branch emits nothing, leaving the video surface visible.
            if (isCurrent && (Boolean) this.$playing.getValue()) {
                composerImpl.startReplaceGroup(1204525086);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1204141554);
                ImageBitmap coverImage = ChannelSenderKt.imageResource(featureVideoItem.coverImage, 0, composerImpl);
                ContentScale.Companion.getClass();
                ContentScale crop = ContentScales.crop;
                ImageKt.Image(coverImage, "Video Cover Placeholder",
                        modifier.then(fillElement), null, crop, 0.0F, null, composerImpl, ImageBitmap.$stable | 0x61b0,
                        104);
                composerImpl.endReplaceGroup();
            }
            BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // The caption is aligned to the bottom of the card and spans its full width. It is
            // padded by 16 and 12 over a background at alpha 0.8.
            Modifier captionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                    bottomAlignment), 1.0F);
            ColorValues.Companion.getClass();
            Modifier captionBackground = LayoutPaddings.padding(FoundationModifiers.background(captionModifier,
                    ColorValues.withAlpha(0.8F, -72057594037927936L), ShapeHolder.defaultShape), 16.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            TensorPool columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, captionBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, columnLocals);
            LayoutUpdates.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashCallback);
            ComposeUtils.setNodeValue(composerImpl, setModifier, columnModifier);
            String title = featureVideoItem.title;
            long titleSize = Codec.sp(15);
            ColorScheme.Companion.getClass();
            // The title is drawn at 15sp. After a 4-unit spacer, the description uses 11sp text at
            // alpha 0.85.
            ButtonDefaults.text(title, null, -4294967296L, titleSize, null, ColorScheme.titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    4.0F), composerImpl, 0);
            ButtonDefaults.text(featureVideoItem.description, null, ColorValues.withAlpha(0.85F, -4294967296L),
                    Codec.sp(11), null, null, null, 0L, null, null, Codec.sp(15), 0,
                    false, 0, 0, null, composerImpl, 24960, 48, 260074);
            // Closes the layout nodes opened above. It must follow the last caption child so the
            // title and description stay inside the column.
            LayoutUpdates.endLayouts(composerImpl, true, true, true);
        } else {
            // The inputs are unchanged, so the page keeps its previously emitted content.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
