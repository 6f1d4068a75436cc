/*
 * Builds the filter screen's Compose UI: a header row with a checkout button, a swipeable pager of
 * filter pages, and a rounded 16:9 video card that shows a placeholder image until its player is
 * ready. renderFilterList is the entry point. It filters the parallel video, icon and preview
 * lists by the premium flag, remembers one ExoPlayer, and wires that player, two shared
 * MutableState flags and the pager state into disposable effects and a coroutine that reruns when
 * the page or scroll state changes. Each function follows the Compose restart-group protocol: it
 * marks which parameters changed, runs or skips its body, then registers a restarter carrying the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.exoplayer.ExoPlayer;

import com.evrimex.colors.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.IntRange;

/**
 * All members are static; the class itself holds no per-instance state.
 */
abstract public class ContentBinder {
    // Filter icons, banner videos and preview images share the same index.
    public static final List filterList = CollectionHelpers.listOf(ColorAction05.INSTANCE, ColorAction00.INSTANCE, ColorAction00.INSTANCE, CallbackScope2.INSTANCE, ColorAction01.INSTANCE, CallbackScope2.INSTANCE, ColorAction25.INSTANCE, ColorAction19.INSTANCE, ColorAction00.INSTANCE, ColorAction00.INSTANCE);

    /**
     * Position in this ten-entry list is the index used for all three lists, so reordering it
     * changes which icon and preview pair with each video.
     */
    public static final List videoRawList = CollectionHelpers.listOf(Integer.valueOf(R.raw.banner_video_1), Integer.valueOf(R.raw.banner_video_2), Integer.valueOf(R.raw.banner_video_3), Integer.valueOf(R.raw.banner_video_4), Integer.valueOf(R.raw.banner_video_5), Integer.valueOf(R.raw.banner_video_6), Integer.valueOf(R.raw.banner_video_7), Integer.valueOf(R.raw.banner_video_8), Integer.valueOf(R.raw.banner_video_9), Integer.valueOf(R.raw.banner_video_10));

    /**
     * renderFilterList reads this list with indices taken from videoRawList, so it must be at
     * least as long as that list or get() throws.
     */
    public static final List drawableList = CollectionHelpers.listOf(Integer.valueOf(R.drawable.home_banner_1), Integer.valueOf(R.drawable.home_banner_2), Integer.valueOf(R.drawable.home_banner_3), Integer.valueOf(R.drawable.home_banner_4), Integer.valueOf(R.drawable.home_banner_5), Integer.valueOf(R.drawable.home_banner_6), Integer.valueOf(R.drawable.home_banner_7), Integer.valueOf(R.drawable.home_banner_8), Integer.valueOf(R.drawable.home_banner_9), Integer.valueOf(R.drawable.home_banner_10));

    // Videos that are only listed when the premium flag is set.
    public static final Set premiumIndexSet = SetHelpers.setOf(Integer.valueOf(R.raw.banner_video_4), Integer.valueOf(R.raw.banner_video_5), Integer.valueOf(R.raw.banner_video_6));

    /**
     * Draws the header: a full-width Box with the centred title and a 36-unit icon button at the
     * centre-end that calls onCheckoutClick. The modifier parameter is never applied to the
     * layout.
     */
    public static final void renderBanner(Action onCheckoutClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(946628817);
        // Each parameter owns a three-bit slot in the change flags: 2 means unchanged and 4 means
        // changed. The caller's value is kept if it already filled slot 0, and slot 1 (the
        // modifier) is forced to 0x30.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(onCheckoutClick) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        // Example: with changed = 0 and the same click action, dirty = 2 | 0x30 = 0x32, and 0x32 &
        // 0x13 = 18, so the body is skipped unless bit 0 requests a forced run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            BoxContentScope boxScope = BoxContentScopes.INSTANCE;
            // Fills the width, then adds 16 units of padding through LayoutPaddings; the title and
            // button are placed inside that padded area.
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 16.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Centre alignment is the Box's default child position; the title aligns to the same
            // centre explicitly and the button overrides it with centre-end.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tr = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Action action = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            // During the first composition no node exists yet, so one is created; on recomposition
            // the existing node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier must be set on the node before its
            // children are emitted and before endNode closes it.
            SlotWriter.set(composerImpl, UiNodeOps.setMeasurePolicy, measurePolicy);
            SlotWriter.set(composerImpl, UiNodeOps.setLocalMap, tr);
            Integer keyHash = hashCode;
            SlotWriter.set(composerImpl, UiNodeOps.setKeyHash, keyHash);
            SlotWriter.apply(composerImpl, UiNodeOps.checkNode);
            SlotWriter.set(composerImpl, UiNodeOps.setModifier, materializedModifier);
            long fontSize = TextUnitKt.getSp(16.5);
            FontWeight.Companion.getClass();
            DialogDefaults fontWeight = DialogDefaults.headerWeight;
            long letterSpacing = TextUnitKt.getSp(1);
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The long literal and the trailing integers are passed straight to
            // AlertDialogHost.text; only the 16.5 sp size and 1 sp letter spacing are spelled out
            // here.
            AlertDialogHost.text("PROFESSIONAL ENGINE", boxScopeInstance.anamorphic(companion, biasAlignment),
                    -8188131811524608L, fontSize, null, fontWeight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 102261126, 0, 261800);
            // The button is 36 units square and sits at the centre-end, so it overlaps the centred
            // title only when the text is wide enough to reach it.
            Modifier buttonModifier = boxScopeInstance.anamorphic(LayoutSizes.size(companion,
                    36.0F), (BiasAlignment) Alignment.Companion.getCenterEnd());
            ButtonStyle buttonStyle = ButtonStyles.defaultStyle;
            // When the body runs, the restarter is built with Modifier.Companion instead of the
            // caller's modifier; when the body is skipped, the caller's value is kept.
            resultModifier = companion;
            // dirty & 0xe passes the click action's change bits to slot 0 of IconButton, so
            // IconButton can skip its own work when the action is unchanged.
            IconButtonKt.IconButton(onCheckoutClick, buttonModifier, false, null, null, null, buttonStyle, composerImpl, dirty & 0xe | 0x180000, 60);
            // Closes the Box node opened by startReusableNode; every child above belongs to it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read inside needs recomposition, and in that
        // case no restarter is registered.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restarter calls this function again with the original changed flags and the
            // modifier chosen above.
            ComposableRestarter block = new ComposableRestarter(onCheckoutClick, resultModifier, changed, (byte) 7);
            ((RecomposeScopeImpl) lc).updateScope(block);
        }
    }

    /**
     * Draws one clickable, rounded 16:9 card. The player surface fills the card, and the
     * placeholderRes image is drawn over it while the player is null or videoReady is false.
     * Clicking the card calls onCheckoutClick.
     */
    public static final void renderVideoBanner(int selectedBanner, PipelineConfig2 launcher, int placeholderRes, ExoPlayer player, boolean videoReady, Action onCheckoutClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1408362227);
        int dirty;
        // Slots follow in parameter order, three bits each, starting at bit 1: selectedBanner 6,
        // launcher 48, placeholderRes 384, player 3072, videoReady 24576, onCheckoutClick 196608.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selectedBanner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(launcher) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(placeholderRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(player) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(videoReady) ? 16384 : 8192;
        }
        // 0x180000 marks the modifier slot up front, so that slot never prevents the body from
        // skipping.
        int dirty2 = ((changed & 196608) == 0 ? dirty | (composerImpl.changedInstance(onCheckoutClick) ? 131072 : 65536) : dirty) | 0x180000;
        Modifier resultModifier;
        // 599186 is 0x92493 with bit 0 cleared, so the body skips only when every slot reports
        // "unchanged" and no forced run is requested.
        if (composerImpl.shouldExecute((dirty2 & 0x92493) != 599186, dirty2 & 1)) {
            resultModifier = Modifier.Companion;
            BoxContentScope boxScope = BoxContentScopes.INSTANCE;
            // 1.7777778 is 16/9, so the height follows the full width at a 16:9 ratio.
            Modifier aspectModifier = LayoutPaddings.aspectRatio(1.7777778F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F), false);
            // (dirty2 & 14) == 4 means selectedBanner changed, and (dirty2 & 112) == 32 means
            // launcher changed. Either change discards the cached layer lambda.
            int keysChanged = ((dirty2 & 14) == 4 ? 1 : 0) | ((dirty2 & 112) == 32 ? 1 : 0);
            Object value = composerImpl.rememberedValue();
            cached: {
                if (keysChanged == 0) {
                    Composer.Companion.getClass();
                    if (value != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                // Rebuilt on first composition or after a key change, so the graphics layer always
                // reads the current page and pager state.
                value = new PagerLambda(launcher, selectedBanner, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            // The order is graphics layer, then rounded clip, then click. The layer transform
            // therefore applies to the clipped shape, and the 15 passed as the last argument is
            // forwarded unchanged.
            Modifier clickModifier = FoundationModifiers.clickable(ClipHelpers.clip(GraphicsLayerModifierKt.graphicsLayer(aspectModifier,
                    (UnaryFunction) value), RoundedShapes.rounded(16.0F)), false, null,
                    null, onCheckoutClick, 15);
            Alignment.Companion.getClass();
            // Top-start placement only matters for content smaller than the card, because both
            // children fill the whole box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tr = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
            ComposeUiNode.Companion.getClass();
            Action action = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, UiNodeOps.setMeasurePolicy, measurePolicy);
            SlotWriter.set(composerImpl, UiNodeOps.setLocalMap, tr);
            Integer keyHash = hashCode;
            SlotWriter.set(composerImpl, UiNodeOps.setKeyHash, keyHash);
            SlotWriter.apply(composerImpl, UiNodeOps.checkNode);
            SlotWriter.set(composerImpl, UiNodeOps.setModifier, materializedModifier);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Shifting right by 9 moves the player's bits (3072) down to bits 1-2, which is slot 0
            // of the VideoSurfaceLayout.render call.
            VideoSurfaceLayout.render(player, resultModifier.then(fillElement), 1, composerImpl, dirty2 >> 9 & 0xe | 0x1b0, 0);
            // The placeholder image stays until a player exists and the video is ready.
            if (player != null && videoReady) {
                // The empty replace group keeps the slot structure matching the other branch. The
                // two distinct keys stop the image's remembered slots from being reused when the
                // state switches.
                composerImpl.startReplaceGroup(919112105);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(918869623);
                // Shifting right by 6 moves placeholderRes's bits (384) into slot 0 for the
                // painter load.
                ImageResource gl = AnnotationFactory.loadPainter(placeholderRes, dirty2 >> 6 & 0xe, composerImpl);
                SuperResolution.Companion.getClass();
                ContentScale crop = ContentScales.crop;
                // Crop scaling fills the 16:9 card fully, cutting off any overflow instead of
                // letterboxing.
                ImageKt.Image(gl, "Video Placeholder Mask",
                        resultModifier.then(fillElement), null, crop, 0.0F, null, composerImpl,
                        ImageResource.$stable | 0x61b0, 104);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the restarter keeps the caller's modifier because the body did not
            // replace it.
            resultModifier = modifier;
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restarter passes all original arguments and the caller's changed flags, so a
            // later recomposition re-enters with the same inputs.
            VideoBannerRestarter block = new VideoBannerRestarter(selectedBanner, launcher, placeholderRes, player, videoReady, onCheckoutClick, resultModifier, changed);
            ((RecomposeScopeImpl) lc).updateScope(block);
        }
    }

    /**
     * Main screen composable. It derives the visible lists, creates the pager, player and shared
     * flags, attaches effects to them, and lays out the header above the pager. onDragActiveChange
     * is used only by the page-settle coroutine.
     */
    public static final void renderFilterList(boolean isPremiumUser, UnaryFunction onFilterSelect, Action onCheckoutClick, Modifier modifier, Function2 onDragActiveChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(211452182);
        // Unlike the other two functions, every slot is computed no matter what the caller passed,
        // and the result is ORed over the caller's bits.
        int dirty = changed | (composerImpl.changed(isPremiumUser) ? 4 : 2) | (composerImpl.changedInstance(onFilterSelect) ? 32 : 16)
                | (composerImpl.changedInstance(onCheckoutClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDragActiveChange) ? 16384 : 8192);
        // 9362 is 9363 with bit 0 cleared: the body skips only when all five slots report
        // "unchanged" and no forced run is requested.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            BoxContentScope boxScope = BoxContentScopes.INSTANCE;
            // The cached triple is rebuilt only when the premium flag changed, or when nothing is
            // remembered yet.
            int premiumChanged = (dirty & 14) == 4 ? 1 : 0;
            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            cached: {
                if (premiumChanged == 0) {
                    Composer.Companion.getClass();
                    if (value != empty) {
                        break cached;
                    }
                }
                // Walks indices 0..9 of videoRawList and keeps every index whose video is allowed.
                // Example: without premium, indices 3, 4 and 5 hold banner_video_4 to 6 and are
                // dropped, leaving seven indices.
                List allVideos = ContentBinder.videoRawList;
                IntRange indices = CollectionHelpers.indices(allVideos);
                ArrayList visibleIndices = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (true) {
                    IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
                    if (!rangeIterator.hasNext) {
                        break;
                    }
                    Object index = rangeIterator.next();
                    int intValue = ((Number) index).intValue();
                    // Premium videos are skipped unless the flag is set.
                    if (!isPremiumUser && premiumIndexSet.contains(allVideos.get(intValue))) {
                        continue;
                    }
                    visibleIndices.add(index);
                }
                // The same kept indices drive all three lists, so position i of videos, icons and
                // previews still describes one filter. The capacity comes from
                // collectionSizeOrDefault on the kept indices.
                ArrayList videoIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleIndices, 10));
                for (Number number : (ArrayList<Number>) visibleIndices) {
                    videoIds.add(Integer.valueOf(((Number) allVideos.get(number.intValue())).intValue()));
                }
                ArrayList iconList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleIndices, 10));
                for (Number number : (ArrayList<Number>) visibleIndices) {
                    int intValue = number.intValue();
                    iconList.add((FilterIcon) filterList.get(intValue));
                }
                ArrayList previewIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleIndices, 10));
                for (Number number : (ArrayList<Number>) visibleIndices) {
                    int intValue = number.intValue();
                    previewIds.add(Integer.valueOf(((Number) drawableList.get(intValue)).intValue()));
                }
                // Remembering the triple keeps the same list instances across recompositions. The
                // changedInstance checks below depend on this.
                ValueTriple triple = new ValueTriple(videoIds, iconList, previewIds);
                composerImpl.updateRememberedValue(triple);
                value = triple;
            }
            ValueTriple lists = (ValueTriple) value;
            List videos = (List) lists.first;
            List icons = (List) lists.second;
            List previews = (List) lists.third;
            // The group is keyed on isPremiumUser, so when the flag flips the pager state
            // remembered inside it is dropped and created fresh.
            composerImpl.startKeyedGroup(1342105833, isPremiumUser);
            // The start page is a multiple of the list size; for example 7 × 500 = 3500 without
            // premium and 10 × 500 = 5000 with it.
            int initialPage = videos.size() * 500;
            boolean videosChanged = composerImpl.changedInstance(videos);
            Object pageCount = composerImpl.rememberedValue();
            pageCountCached: {
                if (!videosChanged) {
                    Composer.Companion.getClass();
                    if (pageCount != empty) {
                        break pageCountCached;
                    }
                }
                // The ListLambda given to rememberPager is rebuilt only when a new videos list
                // instance arrives.
                pageCount = new ListLambda(videos, (byte) 2);
                composerImpl.updateRememberedValue(pageCount);
            }
            PipelineConfig2 launcher = PipelineFactory.rememberPager(initialPage, (Action) pageCount, composerImpl, 0, 2);
            composerImpl.endReplaceGroup();
            Object value3 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (value3 == empty) {
                // Remembered once; the scope object lives as long as this call site stays in the
                // composition.
                value3 = EffectHelpers.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(value3);
            }
            CompositionScope configuration = (CompositionScope) value3;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object value5 = composerImpl.rememberedValue();
            if (value5 == empty) {
                // Both flags start false and are shared by the listener effect, the settle
                // coroutine and the page content.
                value5 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(value5);
            }
            MutableState isScrollEnabled = (MutableState) value5;
            Object value6 = composerImpl.rememberedValue();
            if (value6 == empty) {
                value6 = StateFactory2.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(value6);
            }
            MutableState hasInitiallyScrolled = (MutableState) value6;
            // rememberUpdatedState lets long-lived effects read the latest pager and scope without
            // being restarted when those objects change.
            MutableState playerState = StateFactory2.rememberUpdatedState(launcher, composerImpl);
            MutableState scopeState = StateFactory2.rememberUpdatedState(configuration, composerImpl);
            Object playerValue = composerImpl.rememberedValue();
            if (playerValue == empty) {
                // The player is built once from the current Context and reused across
                // recompositions. The two calls configure it before it is stored.
                androidx.media3.exoplayer.anamorphicArray exoPlayer = new ExoPlayerBuilder(context).build();
                playerValue = exoPlayer;
                exoPlayer.anamorphicSampler(0.0F);
                exoPlayer.anamorphicRange(0);
                composerImpl.updateRememberedValue(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            boolean playerChanged = composerImpl.changedInstance(player);
            Object value7 = composerImpl.rememberedValue();
            // The lambda is rebuilt when the player instance changes. The effect below is keyed on
            // the same player, so it disposes and reattaches only then.
            if (playerChanged || value7 == empty) {
                value7 = new PlayerAction(player, (byte) 0);
                composerImpl.updateRememberedValue(value7);
            }
            EffectsKt.DisposableEffect(player, (UnaryFunction) value7, composerImpl, 0);
            boolean listenerKeysChanged = composerImpl.changed(playerState) | composerImpl.changed(scopeState) | composerImpl.changedInstance(player);
            Object value8 = composerImpl.rememberedValue();
            if (listenerKeysChanged || value8 == empty) {
                // Gets the player, both shared flags and the updated-state holders, so its
                // callbacks always see current values.
                value8 = new PlayerListenerEffect(player, isScrollEnabled, hasInitiallyScrolled, playerState, scopeState);
                composerImpl.updateRememberedValue(value8);
            }
            EffectsKt.DisposableEffect(player, (UnaryFunction) value8, composerImpl, 0);
            LifecycleOwner lifecycleHost = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
            boolean lifecycleKeysChanged = composerImpl.changedInstance(player) | composerImpl.changed(playerState) | composerImpl.changedInstance(lifecycleHost);
            Object value9 = composerImpl.rememberedValue();
            if (lifecycleKeysChanged || value9 == empty) {
                value9 = new EffectLambda(lifecycleHost, player, playerState, (byte) 13);
                composerImpl.updateRememberedValue(value9);
            }
            // Keyed on the lifecycle owner, so switching owners disposes the old effect and
            // installs a new one for the same player.
            EffectsKt.DisposableEffect(lifecycleHost, (UnaryFunction) value9, composerImpl, 0);
            // Captured as a plain value: a change in scroll state recomposes the function and
            // restarts the effect below.
            boolean notScrolling = !launcher.scrollState.isScrolling();
            Integer selectedBanner = launcher.currentPage();
            Boolean newLifecycle = notScrolling;
            // (dirty & 57344) == 16384 means onDragActiveChange changed. Any key change rebuilds
            // the coroutine block.
            boolean settleKeysChanged = (dirty & 57344) == 16384 | (composerImpl.changed(notScrolling) | composerImpl.changedInstance(player)
                    | composerImpl.changed(launcher) | composerImpl.changedInstance(videos))
                    | composerImpl.changedInstance(previews);
            Object value10 = composerImpl.rememberedValue();
            if (settleKeysChanged || value10 == empty) {
                MotionEditorCoroutine lifecycleEffect = new MotionEditorCoroutine(notScrolling, player, launcher, videos, onDragActiveChange, previews,
                        isScrollEnabled, hasInitiallyScrolled, null);
                composerImpl.updateRememberedValue(lifecycleEffect);
                value10 = lifecycleEffect;
            }
            // Keyed on the current page and the not-scrolling flag, so the running coroutine is
            // cancelled and restarted after each page change and each start or stop of scrolling.
            EffectsKt.LaunchedEffect(selectedBanner, newLifecycle, (Function2) value10, composerImpl, 0);
            // The caller's modifier is applied only to this outer Box, widened to full width.
            Modifier modifierGrid = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            BoxContentScope boxScope2 = BoxContentScopes.INSTANCE;
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tr = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifierGrid);
            ComposeUiNode.Companion.getClass();
            Action action2 = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            SlotWriter.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = UiNodeOps.setLocalMap;
            SlotWriter.set(composerImpl, setLocalMap, tr);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            SlotWriter.set(composerImpl, setKeyHash, keyHash);
            kotlin.jvm.functions.Function1 checkNode = UiNodeOps.checkNode;
            SlotWriter.apply(composerImpl, checkNode);
            Function2 setModifier = UiNodeOps.setModifier;
            SlotWriter.set(composerImpl, setModifier, modifier2);
            Modifier.Companion companion2 = Modifier.Companion;
            // Only the top padding of 12 is non-zero; the trailing 13 is the helper's defaults
            // mask and is passed through as is.
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2,
                    1.0F), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The column stacks children from the top and centres each one horizontally.
            ColumnMeasurePolicy rowMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tr2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(action2);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            SlotWriter.set(composerImpl, setLocalMap, tr2);
            // Sets the key hash and runs the node check with the same setters used for the outer
            // Box.
            LayoutHelpers.setKeyHashAndCheck(hashCode2, composerImpl, setKeyHash, composerImpl, checkNode);
            SlotWriter.set(composerImpl, setModifier, modifier3);
            // Shifting right by 6 moves onCheckoutClick's bits (256/128) into slot 0 of
            // renderBanner. Passing null is safe because renderBanner never reads its modifier.
            renderBanner(onCheckoutClick, null, composerImpl, (dirty >> 6) & 14);
            // Adds a 16-unit spacer, then returns a full-width modifier for the pager.
            Modifier modifier4 = SpacerHelpers.spacedFill(companion2, 16.0F, composerImpl, companion2, 1.0F);
            PaddingValues paddingValues4 = LayoutPaddings.paddingValues(2, 32.0F);
            Object value11 = composerImpl.rememberedValue();
            if (value11 == empty) {
                // Remembered once with no keys, so the pager receives the same key lambda on every
                // recomposition.
                value11 = new PagerKeyLambda((byte) 26);
                composerImpl.updateRememberedValue(value11);
            }
            // Each page is drawn by FilterPageContent using the shared lists, pager, player and
            // scroll flag. The lambda is remembered through ComposableLambdas so its identity
            // survives recomposition.
            androidx.compose.foundation.pager.anamorphicArray.anamorphic(launcher, modifier4, paddingValues4, null, 1, 0.0F, null,
                    null, false, (UnaryFunction) value11, null, null, null, null,
                    ComposableLambdas.rememberLambda(1762116666, new FilterPageContent(videos, launcher, previews, player, onFilterSelect, icons, isScrollEnabled),
                    composerImpl), composerImpl, 25008, 196614, 31720);
            // The first endNode closes the column and the second closes the outer Box, in reverse
            // of the order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restarter stores the caller's modifier and changed flags, so re-entry recomputes
            // every change slot from scratch.
            FilterListRestarter block = new FilterListRestarter(isPremiumUser, onFilterSelect, onCheckoutClick, modifier, onDragActiveChange, changed);
            ((RecomposeScopeImpl) lc).updateScope(block);
        }
    }

}
