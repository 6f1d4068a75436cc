/*
 * Builds a full-screen gallery of templates with Jetpack Compose. TemplateGalleryContent resolves
 * a TemplateGalleryViewModel, collects its template list and loading flag as state, and crossfades
 * between content produced by a lambda built from that state. TemplateList lays out a pager, a
 * corner ThumbnailSection, and a bottom panel for the template on the pager's page; when there is
 * no such template it shows the TemplateToolbar skeleton instead. TemplateCard draws one
 * template's cover and, on the current card, fades a VideoPreview in over it; VideoPreview owns a
 * remembered ExoPlayer. Every composable follows the same protocol: open a restart group, build
 * change bits, run or skip the body, then register a lambda that re-invokes it with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.exoplayer.ExoPlayer;

import com.evrimex.colors.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.ui.motion.editor.template.ui.TemplateGalleryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableIntState;

/**
 * Holds the composable functions as static methods. The class has no fields, so every value that
 * must survive recomposition lives in the composer's remembered slots and is read back in the same
 * order it was written.
 */
public abstract class TemplateGalleryContentKt {
    /**
     * Draws a 40 by 40 circular control with a 0.4-alpha background and hands tracker and that
     * modifier to ColumnSection.button. flags carries the caller's change bits: tracker in mask
     * 0xe and modifier in mask 0x30.
     */
    public static final void ThumbnailSection(int flags, Modifier modifier, Tracker tracker, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1268330024);
        int dirty;
        // A slot is compared only when the caller left it zero. changedInstance compares tracker
        // by identity, giving 4 for changed and 2 for same.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changedInstance(tracker) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The modifier is compared by equality: 32 means changed and 16 means same.
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the "same" bits of both slots, and 18 is 2 | 16. For example,
        // tracker same (2) and modifier same (16) give 18, so the body may be skipped. A new
        // tracker gives 4 | 16 = 20, which runs the body.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Modifier sizedModifier = LayoutSizes.size(modifier, 40.0f);
            ArgbColor.Companion.getClass();
            // dirty & 0xe forwards tracker's change bits into button's first slot. The literals
            // 0x180000 and 60 are fixed masks for button's remaining parameters.
            ColumnSection.button(tracker,
                    FoundationModifiers.background(sizedModifier,
                    ArgbColor.withAlpha(0.4f, -72057594037927936L),
                    RoundedCornerShapeKt.getCircleShape()), false, null, null, null,
                    ReflectanceKeys.Key, composerImpl, dirty & 0xe | 0x180000, 60);
        } else {
            // The inputs match the last run, so the earlier output stays and the body is not
            // executed.
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, it receives a lambda that calls this function again with the
        // same tracker, modifier and flags, so an invalidation can rerun just this function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            TrackerRestartLambda restart = new TrackerRestartLambda(tracker, modifier, flags, (byte) 14);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Shows one template as a cover image filling a clipped box. When playVideo and isCurrent are
     * both true and the template has a video URL, it layers a VideoPreview whose alpha animates
     * from the videoVisible state. videoVisible is a remembered boolean that starts false and is
     * shared between an effect keyed on isCurrent and the player's onReady callback.
     */
    public static final void TemplateCard(PlayerState template, boolean isCurrent, boolean playVideo, Modifier modifier,
            Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-692516456);
        // Slot layout: template in 0xe, isCurrent in 0x70 and playVideo in 0x380. Each is compared
        // by equality, and the higher bit of a slot means changed.
        int dirty = flags | (composerImpl.changed(template) ? 4 : 2) | (composerImpl.changed(isCurrent) ? 32 : 16)
                | (composerImpl.changed(playVideo) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(ContextKeys.Key);
            Object visibleValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel marks a slot that has not been filled yet, so the state is
            // created only on the first composition and then persists across recompositions.
            if (visibleValue == empty) {
                visibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(visibleValue);
            }
            ValueSetter videoVisible = (ValueSetter) visibleValue;
            Boolean currentKey = isCurrent;
            // currentBits isolates isCurrent's slot; a value of 32 means it differs from the
            // previous composition.
            int currentBits = dirty & 0x70;
            int currentChanged = currentBits == 32 ? 1 : 0;
            Object effectValue = composerImpl.rememberedValue();
            // The effect block is rebuilt when isCurrent changed or on first use, and
            // rememberEffect is also keyed on isCurrent. A card that gains or loses current status
            // therefore gets a fresh run holding the same videoVisible state.
            if (currentChanged != 0 || effectValue == empty) {
                effectValue = new VideoPlayerLambda(isCurrent, videoVisible, null, (byte) 5);
                composerImpl.updateRememberedValue(effectValue);
            }
            Effects.rememberEffect(composerImpl, (Function2) effectValue, currentKey);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The box fills the card, and clipToBounds keeps the full-size cover and the video
            // inside the card's bounds.
            Modifier boxModifier = ClipKt.clipToBounds(modifier.then(fillElement));
            Alignment.Companion.getClass();
            // The box aligns children to top-start and passes false, so the incoming minimum
            // constraints are not forced onto its children.
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // Layout node emission: a new node is created on first insertion and the existing one
            // is reused otherwise. Then the measure policy, composition locals, key hash and
            // modifier are pushed into it. The same sequence recurs for every node below, and each
            // one needs a matching endNode.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodeHost.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, NodeSetters.SetMeasurePolicy, boxPolicy);
            ComposeUtils.setValue(composerImpl, NodeSetters.SetLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.setValue(composerImpl, NodeSetters.SetCompositeKeyHash, keyHashValue);
            ComposeUtils.recordUse(composerImpl, NodeSetters.SetSkipping);
            ComposeUtils.setValue(composerImpl, NodeSetters.SetModifier, materialized);
            RemoteAsset remoteAsset = template.collector;
            boolean codec = template.codec;
            // The remote asset is used only when codec is true and collector is non-null;
            // otherwise the cover comes from the buffer URL. For example, codec true with a null
            // collector still falls back to ImageUrl(template.buffer).
            ImageSource source = codec && remoteAsset != null ? new RemoteCoverSource(remoteAsset)
                    : new ImageUrl(template.buffer);
            String videoUrl = template.channel;
            String name = template.name;
            ContentScales.Companion.getClass();
            ContentScale crop = ScaleOptions.Crop;
            Modifier base = Modifier.Companion;
            // The cover shares fillElement with the box so it covers the whole card. Crop scaling
            // fills the area, and 3120 is a fixed flag mask for the call.
            CoverImage.show(source, base.then(fillElement), name, crop, composerImpl, 3120, 0);
            // Mask 0xe holds template's slot; 4 means a different template, which recomputes the
            // cached hasVideo.
            int templateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object hasVideoValue = composerImpl.rememberedValue();
            if (templateChanged != 0 || hasVideoValue == empty) {
                // A template has a video only when codec is false and channel is non-null. For
                // example, codec false with channel set gives true, while codec true gives false
                // even when a channel exists.
                hasVideoValue = !codec && videoUrl != null;
                composerImpl.updateRememberedValue(hasVideoValue);
            }
            boolean hasVideo = (Boolean) hasVideoValue;
            // The video is layered over the cover only on the current card.
            if (playVideo && isCurrent && hasVideo) {
                // The two branches use distinct group keys so the composer can insert or remove
                // the video subtree as a unit. The other branch emits an empty group for the same
                // reason.
                composerImpl.startReplaceGroup(1219737631);
                // The target alpha is 1 while videoVisible holds true and 0 otherwise, animated
                // with a 350 ms tween. This lets the video fade in over the cover instead of
                // appearing at once.
                TransitionBuilder alpha = FloatAnimations.animateFloat(((Boolean) videoVisible.getValue()).booleanValue() ? 1.0f
                        : 0.0f, StreamCloser.tweenSpec(350, 0, null, 6), "video_alpha_fade", null, composerImpl, 3120, 20);
                // This throws if videoUrl is null. hasVideo already required a non-null channel
                // when it was cached.
                videoUrl.getClass();
                Object onReadyValue = composerImpl.rememberedValue();
                // onReady is created once per card and wraps the same videoVisible state that the
                // fade above reads.
                if (onReadyValue == empty) {
                    onReadyValue = new ActionContinuation(videoVisible, (byte) 27);
                    composerImpl.updateRememberedValue(onReadyValue);
                }
                Supplier2 onReady = (Supplier2) onReadyValue;
                Modifier videoModifier = base.then(fillElement);
                boolean alphaChanged = composerImpl.changed(alpha);
                Object layerValue = composerImpl.rememberedValue();
                // The graphics-layer lambda is rebuilt only when the alpha holder object changes,
                // not on every frame of the animation.
                if (alphaChanged || layerValue == empty) {
                    layerValue = new AnimationAlphaBlock(alpha, (byte) 28);
                    composerImpl.updateRememberedValue(layerValue);
                }
                // currentBits moves isCurrent's change bits into VideoPreview's second slot, which
                // is playWhenReady. 0x180 fills the onReady slot, so VideoPreview skips its own
                // onReady comparison. The videoUrl and modifier slots stay zero and are compared
                // there.
                VideoPreview(currentBits | 0x180,
                        GraphicsLayerModifierKt.graphicsLayer(videoModifier, (UnaryFunction) layerValue),
                        composerImpl, onReady, videoUrl, isCurrent);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1220430512);
                composerImpl.endReplaceGroup();
            }
            // This closes the card's box node opened above; the cover and the optional video are
            // its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures all four arguments and the incoming flags so
            // recomposition can call TemplateCard again unchanged.
            TemplateCardRestart restart = new TemplateCardRestart(template, isCurrent, playVideo, modifier, flags);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Plays videoUrl in a remembered ExoPlayer drawn through PlayerSurface and sized by a ratio
     * held in state. Four effects cooperate: one loads media when the URL or player changes, one
     * applies playWhenReady, one keyed on the player receives the latest onReady and the ratio
     * state, and a disposable effect wraps the player in a release callback.
     */
    public static final void VideoPreview(int flags, Modifier modifier, Composer composer, Supplier2 onReady,
            String videoUrl, boolean playWhenReady) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1511590919);
        int dirty;
        // Each slot is compared only if the caller left it zero: videoUrl in 0xe, playWhenReady in
        // 0x70, onReady in 0x380 by identity, and modifier in 0x1c00. Within each slot the higher
        // bit means changed.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.changed(videoUrl) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(playWhenReady) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onReady) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        boolean notChanged = false;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(ContextKeys.Key);
            Object ratioValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The ratio starts at 0.0. It is handed to the progress effect below and read at the
            // end of the body to size the surface.
            if (ratioValue == empty) {
                ratioValue = StateFactory.mutableStateOf(0.0f);
                composerImpl.updateRememberedValue(ratioValue);
            }
            ValueSetter videoRatio = (ValueSetter) ratioValue;
            Object playerValue = composerImpl.rememberedValue();
            // The player is built from the context only on first composition and then kept in a
            // slot. playWhenReady is given to it once here; later changes reach it through the
            // effect keyed on playWhenReady.
            if (playerValue == empty) {
                androidx.media3.exoplayer.anamorphicArray builtPlayer = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
                playerValue = builtPlayer;
                builtPlayer.anamorphicRange(1);
                builtPlayer.anamorphicQuantizer(playWhenReady);
                builtPlayer.anamorphicSampler(0.0f);
                composerImpl.updateRememberedValue(playerValue);
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            player.getClass();
            // The loader is rebuilt when the URL slot reports a change or the player instance
            // differs. Its effect is keyed on videoUrl, so a new URL starts a new load.
            boolean urlChanged = (dirty & 0xe) == 4 | composerImpl.changedInstance(player);
            Object loadValue = composerImpl.rememberedValue();
            if (urlChanged || loadValue == empty) {
                loadValue = new PlayerMediaLoader(videoUrl, player, null, (byte) 9);
                composerImpl.updateRememberedValue(loadValue);
            }
            Effects.rememberEffect(composerImpl, (Function2) loadValue, videoUrl);
            Boolean playKey = playWhenReady;
            // The block is rebuilt when the player instance differs or playWhenReady's slot
            // reports 32 (changed). Otherwise notChanged contributes false.
            boolean playChanged = composerImpl.changedInstance(player) | ((dirty & 0x70) == 32 ? true : notChanged);
            Object playValue = composerImpl.rememberedValue();
            if (playChanged || playValue == empty) {
                playValue = new PlayWhenReadyEffect(player, playWhenReady, null);
                composerImpl.updateRememberedValue(playValue);
            }
            Effects.rememberEffect(composerImpl, (Function2) playValue, playKey);
            // rememberUpdatedState stores the newest onReady in a state object. The listener
            // effect, which is keyed only on the player, therefore sees the current callback
            // without restarting when the caller passes a new lambda.
            ValueSetter currentOnReady = StateFactory.rememberUpdatedState(onReady, composerImpl);
            boolean listenerChanged = composerImpl.changed(currentOnReady) | composerImpl.changedInstance(player);
            Object listenerValue = composerImpl.rememberedValue();
            if (listenerChanged || listenerValue == empty) {
                listenerValue = new PlayerProgressEffect(player, currentOnReady, videoRatio, null);
                composerImpl.updateRememberedValue(listenerValue);
            }
            // This effect is keyed on the player, so it starts once per player instance. It
            // receives both the updated onReady state and videoRatio.
            Effects.rememberEffect(composerImpl, (Function2) listenerValue, player);
            boolean releaseChanged = composerImpl.changedInstance(player);
            Object releaseValue = composerImpl.rememberedValue();
            // The release callback is rebuilt only for a different player instance. The disposable
            // effect is keyed on a constant, so the registration stays in place for as long as
            // this call stays in the composition.
            if (releaseChanged || releaseValue == empty) {
                releaseValue = new PlayerReleaser(player, (byte) 24);
                composerImpl.updateRememberedValue(releaseValue);
            }
            UnaryFunction release = (UnaryFunction) releaseValue;
            Effects.disposableEffect(UnitValue.VALUE, release, composerImpl);
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Reading videoRatio during composition subscribes this function to it. A new ratio
            // recomposes and rebuilds the layout lambda with that value.
            float ratio = ((Number) videoRatio.getValue()).floatValue();
            // The surface fills the modifier passed in, then the layout lambda applies the ratio.
            // The trailing 0 and 4 are fixed masks.
            PlayerSurface.show(player,
                    LayoutModifierKt.layout(fillModifier,
                    new FloatLayoutLambda(ratio, (byte) 6)), 0, composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            VideoPreviewRestart restart = new VideoPreviewRestart(videoUrl, playWhenReady, onReady, modifier, flags);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Hosts the gallery: a pager over templates, a ThumbnailSection pinned top-start, and a bottom
     * panel for the template at the pager's scroll page. The pager's start page comes from
     * selectedId. A list state is shared between a sync effect that reruns whenever currentPage
     * changes and the thumbnail strip row, and a remembered coroutine scope drives the strip's
     * handler. The panel shows author, meta line, a use button and the strip when a template is on
     * that page, and TemplateToolbar otherwise.
     */
    public static final void TemplateList(List templates, UnaryFunction onUseTemplate, Tracker tracker,
            String selectedId, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1103660065);
        // Slot layout: templates in 0xe, onUseTemplate in 0x70, tracker in 0x380 and selectedId in
        // 0x1c00. The lambdas and tracker are compared by identity; the list and the id are
        // compared by equality.
        int dirty = flags | (composerImpl.changed(templates) ? 4 : 2) | (composerImpl.changedInstance(onUseTemplate) ? 32 : 16)
                | (composerImpl.changedInstance(tracker) ? 256 : 128) | (composerImpl.changed(selectedId) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            int templatesBits = dirty & 0xe;
            // keysChanged is 1 when either templates (4) or selectedId (2048) changed. For
            // example, a new selectedId with the same list gives 0 | 1 = 1 and forces a new
            // search.
            int keysChanged = (templatesBits != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object startValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // First page: the template whose id matches selectedId, else the first one.
            findStartPage: {
                // The cached start index is reused only when neither key changed and the slot is
                // already filled.
                if (keysChanged == 0) {
                    Composer.Companion.getClass();
                    if (startValue != empty) {
                        break findStartPage;
                    }
                }
                // This is a linear search for the first template whose id equals selectedId, where
                // two nulls count as equal. For example, ids [a, b, c] with selectedId b gives 1,
                // while selectedId z runs off the end and gives -1.
                Iterator iterator = templates.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((PlayerState) iterator.next()).id, selectedId)) {
                        break;
                    }
                    index++;
                }
                // A failed search (-1) becomes page 0, so an unknown or null selectedId opens on
                // the first template.
                startValue = index == -1 ? 0 : index;
                composerImpl.updateRememberedValue(startValue);
            }
            int startPage = ((Number) startValue).intValue();
            // The page-count supplier captures the list, so it is rebuilt only when templates
            // changed. The pager then reads the new size through it.
            int templatesChanged = templatesBits != 4 ? 0 : 1;
            Object countValue = composerImpl.rememberedValue();
            createPageCount: {
                if (templatesChanged == 0) {
                    Composer.Companion.getClass();
                    if (countValue != empty) {
                        break createPageCount;
                    }
                }
                countValue = new TemplateItemsLambda(templates, (byte) 6);
                composerImpl.updateRememberedValue(countValue);
            }
            // The pager state is remembered with the computed start page and the count supplier; 0
            // and 2 are fixed masks.
            PipelineFactory pagerState = PagerStates.remember(startPage, (Supplier2) countValue, composerImpl, 0, 2);
            Object scopeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The coroutine scope is created once and later handed to the strip's handler together
            // with pagerState.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Context context = (Context) composerImpl.consume(ContextKeys.Key);
            // listState is also passed to the strip row as rowState, so the sync effect and the
            // visible strip work on the same list position.
            ConfigHolder2 listState = GroupFactory.rememberListState(0, 3, composerImpl);
            int currentPage = pagerState.currentPage();
            SampleState scrollPosition = pagerState.scrollPosition;
            Integer currentPageKey = currentPage;
            // The sync block is rebuilt when the list, listState or pagerState changes. Since the
            // effect is keyed on currentPage, it also reruns each time the current page moves.
            boolean syncChanged = templatesBits == 4 | composerImpl.changed(listState) | composerImpl.changed(pagerState);
            Object syncValue = composerImpl.rememberedValue();
            Object syncBlock;
            ConfigHolder2 rowState;
            if (!syncChanged && syncValue != empty) {
                syncBlock = syncValue;
                rowState = listState;
            } else {
                // rowState is assigned inside the argument list. Both branches end with rowState
                // equal to listState.
                syncBlock = new FetchImageFramesBlock(templates, rowState = listState, pagerState, null, (byte) 23);
                composerImpl.updateRememberedValue(syncBlock);
            }
            Effects.rememberEffect(composerImpl, (Function2) syncBlock, currentPageKey);
            Modifier base = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier boxModifier = base.then(fillElement);
            Alignment.Companion.getClass();
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // The outer box fills the screen and aligns children top-start. The pager, thumbnail
            // control and bottom panel are its three children, drawn in that order.
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            boolean processorKey22 = ComposerKt.isTraceInProgress();
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            UiNodeHost.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.SetLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, keyHashValue);
            Function1 setSkipping = NodeSetters.SetSkipping;
            ComposeUtils.recordUse(composerImpl, setSkipping);
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setModifier, materialized);
            // The pager fills the box and draws each page through a remembered lambda that holds
            // templates and pagerState. The trailing integers are fixed masks for the pager's many
            // optional parameters.
            androidx.compose.foundation.pager.anamorphicArray.anamorphic(pagerState, base.then(fillElement), null,
                    null, 0, 0.0f, null, null, false, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1849939013, true, new TemplatePageContent(templates, pagerState, (byte) 15), composerImpl, 54),
                    composerImpl, 48, 196608, 32764);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // dirty >> 6 moves tracker's bits from 0x380 down to ThumbnailSection's first slot
            // 0xe. For example, 256 (changed) becomes 4 and 128 (same) becomes 2. The control is
            // aligned top-start with 12 start and 8 top padding.
            ThumbnailSection(dirty >> 6 & 0xe,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(base,
                    boxAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 12.0f, 8.0f,
                    0.0f, 0.0f, 12), tracker, composerImpl);
            // Both names refer to the same page holder. Reading intValue in changed() below
            // subscribes this function to page changes.
            MutableIntState pageValue = scrollPosition.page;
            MutableIntState pageValue2 = scrollPosition.page;
            // The cached selection is recomputed when the page value or the list changed.
            boolean pageChanged = composerImpl.changed(pageValue.intValue()) | templatesBits == 4;
            Object currentValue = composerImpl.rememberedValue();
            if (pageChanged || currentValue == empty) {
                PlayerState selected;
                // A page outside the list yields null, which selects the skeleton branch. For
                // example, with three templates page 2 picks the third one, while page 3 or an
                // empty list gives null.
                if (!templates.isEmpty() && pageValue2.intValue() < templates.size()) {
                    selected = (PlayerState) templates.get(pageValue2.intValue());
                } else {
                    selected = null;
                }
                composerImpl.updateRememberedValue(selected);
                currentValue = selected;
            }
            PlayerState current = (PlayerState) currentValue;
            // The panel is aligned bottom-center at full width. The next call adds a 0.65-alpha
            // background with only the top corners rounded by 16, then a call taking 0 and 180,
            // then 16 start, top and end padding with 12 bottom.
            Modifier panelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(base,
                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 1.0f);
            ArgbColor.Companion.getClass();
            Modifier panelPadded = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphicGrid.anamorphicArray(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(panelModifier,
                    ArgbColor.withAlpha(0.65f, -72057594037927936L),
                    RoundedShapes.rounded(16.0f, 16.0f, 0.0f, 0.0f, 12)),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0f, 180.0f, 1), 16.0f, 16.0f,
                    16.0f, 12.0f);
            // Panel children are stacked start-aligned with 12 between them: the info row and the
            // strip, or the skeleton.
            SpacedArrangement panelSpacing = new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25));
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy panelPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(panelSpacing, horizontalAlignment, composerImpl, 6);
            int panelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, panelPadded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, panelPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, panelLocalMap);
            ComposerHelpers.setCompositeKeyHash(panelKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
            ComposeUtils.setValue(composerImpl, setModifier, panelMaterialized);
            // With a template on the page, the panel shows its details and controls. The other
            // branch emits the skeleton under a different group key.
            if (current != null) {
                composerImpl.startReplaceGroup(1188173856);
                Modifier infoRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
                BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                RowMeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(Arrangements.RowSpacing, verticalAlignment, composerImpl,
                        54);
                int infoRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap infoRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setValue(composerImpl, setMeasurePolicy, infoRowPolicy);
                ComposeUtils.setValue(composerImpl, setLocalMap, infoRowLocalMap);
                ComposerHelpers.setCompositeKeyHash(infoRowKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
                ComposeUtils.setValue(composerImpl, setModifier, infoRowMaterialized);
                // A weight of 1 with fill true gives the text column all width left after the
                // spacer and the button, so the button keeps its natural width.
                Modifier textColumnModifier = base.then(new LayoutWeightElement(1.0f, true));
                ColumnMeasurePolicy textColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.ColumnSpacing,
                        horizontalAlignment, composerImpl, 0);
                int textColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setValue(composerImpl, setMeasurePolicy, textColumnPolicy);
                ComposeUtils.setValue(composerImpl, setLocalMap, textColumnLocalMap);
                ComposerHelpers.setCompositeKeyHash(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
                ComposeUtils.setValue(composerImpl, setModifier, textColumnMaterialized);
                // The author line is "@" prepended to the template's name, for example "@studio",
                // set at 15 sp in the strong weight.
                String author = "@".concat(current.name);
                long authorSize = Codec.sp(15);
                FontWeight.Companion.getClass();
                TextWeight strong = TextWeight.Strong;
                TextStyle.Companion.getClass();
                Label.text(author, null, -4294967296L, authorSize, null, strong, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composerImpl, 1597824, 24960, 241578);
                // A 2-unit gap separates the author line from the meta row.
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base,
                        2.0f), composerImpl, 0);
                // The meta row spaces its five labels 6 apart and centers them vertically: cell,
                // bullet, duration, bullet, image count.
                RowMeasurePolicy metaRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new DbCodecSelector((byte) 25)),
                        verticalAlignment, composerImpl, 54);
                int metaRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap metaRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier metaRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setValue(composerImpl, setMeasurePolicy, metaRowPolicy);
                ComposeUtils.setValue(composerImpl, setLocalMap, metaRowLocalMap);
                ComposerHelpers.setCompositeKeyHash(metaRowKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
                ComposeUtils.setValue(composerImpl, setModifier, metaRowMaterialized);
                Label.text(current.cell, null, -4294967296L, Codec.sp(11), null,
                        strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                Label.text("•", null, ArgbColor.withAlpha(0.4f, -4294967296L),
                        Codec.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        24966, 0, 262122);
                // The duration is taken as milliseconds. Under a minute it shows one decimal, so
                // 45300 gives "45.3s". Otherwise whole minutes and seconds are shown, so 125000
                // gives 125.0 seconds and then "2m5s". The formatted value is passed into a string
                // resource.
                double seconds = current.duration / 1000.0;
                String durationLabel = IconTheme.stringResource(R.string.motion_editor_template_duration_label,
                        new Object[]{seconds < 60.0
                        ? String.format("%.1fs", Arrays.copyOf(new Object[]{Double.valueOf(seconds)}, 1))
                        : (int) (seconds / 60.0) + "m" + (int) (seconds % 60.0) + "s"}, composerImpl);
                long dimWhite = ArgbColor.withAlpha(0.6f, -4294967296L);
                long metaSize = Codec.sp(11);
                ArgbColor[] gradientColors = new ArgbColor[2];
                Label.text(durationLabel, null, dimWhite, metaSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                Label.text("•", null, ArgbColor.withAlpha(0.4f, -4294967296L),
                        Codec.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        24966, 0, 262122);
                // The count string is filled from the template's blockCount through a formatted
                // string resource.
                Label.text(IconTheme.stringResource(R.string.motion_editor_template_image_count,
                        new Object[]{current.blockCount}, composerImpl), null,
                        ArgbColor.withAlpha(0.6f, -4294967296L), Codec.sp(11), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                // The first endNode closes the meta row and the second closes the text column, in
                // reverse order of opening.
                composerImpl.endNode();
                composerImpl.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(base,
                        12.0f), composerImpl, 0);
                // A height of 44 clipped with radius 22 makes the button a pill whose ends are
                // full half-circles.
                Modifier buttonModifier = ClipKt.clip(LayoutSizes.height(base,
                        44.0f), RoundedShapes.rounded(22.0f));
                GradientFactory gradientFactory = Gradients.Companion;
                MaterialTheme themeKey = MaterialTheme.INSTANCE;
                // The button background is a horizontal gradient from the theme's primary color to
                // its secondary color, read from the current MaterialTheme color scheme.
                long primary = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
                gradientColors[0] = new ArgbColor(primary);
                long secondary = ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl, 6));
                gradientColors[1] = new ArgbColor(secondary);
                Modifier gradientModifier = FoundationModifiers.background(buttonModifier,
                        GradientFactory.horizontal(gradientFactory, CollectionsKt.listOf(gradientColors), 0.0f, 0.0f, 14),
                        null, 6);
                // The click handler is rebuilt when onUseTemplate's slot reports 32 (changed) or
                // the current template differs, so a click always passes the template on the page.
                boolean clickChanged = (dirty & 0x70) == 32 | composerImpl.changed(current);
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new BranchInvoker(onUseTemplate, current, (byte) 15);
                    composerImpl.updateRememberedValue(clickValue);
                }
                // Padding comes after clickable in the chain, so the 24-unit horizontal inset
                // stays inside the clickable area.
                Modifier buttonPadded = LayoutPaddings.padding(FoundationModifiers.clickable(gradientModifier,
                        false, null, null, (Supplier2) clickValue, 15), 24.0f, 0.0f, 2);
                IntrinsicMeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonPadded);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setValue(composerImpl, setMeasurePolicy, buttonPolicy);
                ComposeUtils.setValue(composerImpl, setLocalMap, buttonLocalMap);
                ComposerHelpers.setCompositeKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
                ComposeUtils.setValue(composerImpl, setModifier, buttonMaterialized);
                // The label uses the theme's onPrimary color at 14 sp in the strong weight,
                // centered by the button's box.
                Label.text(StringResources_androidKt.stringResource(R.string.motion_editor_template_use_template, composerImpl, 0), null,
                        ColorSchemeRoles.onPrimary(themeKey.getColorScheme(composerImpl, 6)),
                        Codec.sp(14), null, strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 1597440, 0, 262058);
                // The first endNode closes the button box and the second closes the info row.
                composerImpl.endNode();
                composerImpl.endNode();
                // The strip is 80 high at full width with 10 between items. It scrolls with the
                // shared rowState.
                SpacedArrangement stripSpacing = new SpacedArrangement(10.0f, true, new DbCodecSelector((byte) 25));
                Modifier stripModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                        1.0f), 80.0f);
                boolean templatesKeyChanged = templatesBits == 4;
                // The item builder is rebuilt when pagerState, the list or the scope changes.
                boolean stripChanged = composerImpl.changed(pagerState) | templatesKeyChanged | composerImpl.changedInstance(scope);
                Object stripValue = composerImpl.rememberedValue();
                if (stripChanged || stripValue == empty) {
                    stripValue = new ItemClickHandler(templates, pagerState, scope, (byte) 21);
                    composerImpl.updateRememberedValue(stripValue);
                }
                // stripValue is passed to the row as its item builder.
                ContentLayout.row(stripModifier, rowState, null, stripSpacing, verticalAlignment, null, false, null, null,
                        (UnaryFunction) stripValue, composerImpl, 221190, 0, 972);
                composerImpl.endReplaceGroup();
            } else {
                // No template is on the page, so the panel shows the skeleton layout instead.
                composerImpl.startReplaceGroup(1194002662);
                TemplateToolbar(composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the panel column and the second closes the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            GalleryRestartLambda restart = new GalleryRestartLambda(templates, onUseTemplate, tracker, selectedId, flags, (byte) 6);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Draws a static skeleton that mirrors the panel's layout: a row with two text bars and a pill
     * shape, then a strip of five rounded placeholders. It takes no parameters, so only flags
     * decides whether it runs.
     */
    public static final void TemplateToolbar(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1809947321);
        // With no parameters, zero flags means nothing changed and the composer may skip the body.
        // TemplateList passes 0.
        if (composerImpl.shouldExecute(flags != 0, flags & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            Modifier base = Modifier.Companion;
            // The column is full width with 8 padding only at the bottom and 12 between its
            // children.
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnSpacing, horizontalAlignment, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            UiNodeHost.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.SetLocalMap;
            ComposeUtils.setValue(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            ComposeUtils.setValue(composerImpl, setKeyHash, keyHashValue);
            Function1 setSkipping = NodeSetters.SetSkipping;
            ComposeUtils.recordUse(composerImpl, setSkipping);
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeUtils.setValue(composerImpl, setModifier, materialized);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0f);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.RowSpacing, verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
            ComposeUtils.setValue(composerImpl, setModifier, rowMaterialized);
            Modifier textColumnModifier = base.then(new LayoutWeightElement(1.0f, true));
            ColumnMeasurePolicy textColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.ColumnSpacing,
                    horizontalAlignment, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, textColumnLocalMap);
            ComposerHelpers.setCompositeKeyHash(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
            ComposeUtils.setValue(composerImpl, setModifier, textColumnMaterialized);
            // The bars stand in for the author line (120 by 16) and the meta row (180 by 12),
            // separated by 6.
            Modifier titleModifier = LayoutSizes.size(base, 120.0f,
                    16.0f);
            ArgbColor.Companion.getClass();
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(titleModifier,
                    ArgbColor.withAlpha(0.08f, -4294967296L),
                    RoundedShapes.rounded(4.0f)), composerImpl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base,
                    6.0f), composerImpl, 0);
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.size(base,
                    180.0f, 12.0f), ArgbColor.withAlpha(0.05f, -4294967296L),
                    RoundedShapes.rounded(3.0f)), composerImpl, 0);
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(base,
                    12.0f), composerImpl, 0);
            // The 100 by 40 shape with radius 20 takes the place of the use button.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.size(base,
                    100.0f, 40.0f), ArgbColor.withAlpha(0.08f, -4294967296L),
                    RoundedShapes.rounded(20.0f)), composerImpl, 0);
            composerImpl.endNode();
            // The strip copies the real strip's 80 height and 10 spacing and adds 4 of vertical
            // padding.
            SpacedArrangement stripSpacing = new SpacedArrangement(10.0f, true, new DbCodecSelector((byte) 25));
            Modifier stripModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
                    1.0f), 80.0f), 0.0f, 4.0f, 1);
            RowMeasurePolicy stripPolicy = RowKt.rowMeasurePolicy(stripSpacing, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl,
                    6);
            int stripKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap stripLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier stripMaterialized = ComposedModifierKt.materializeModifier(composerImpl, stripModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, setMeasurePolicy, stripPolicy);
            ComposeUtils.setValue(composerImpl, setLocalMap, stripLocalMap);
            ComposerHelpers.setCompositeKeyHash(stripKeyHash, composerImpl, setKeyHash, composerImpl, setSkipping);
            ComposeUtils.setValue(composerImpl, setModifier, stripMaterialized);
            composerImpl.startReplaceGroup(781942156);
            // Placeholder thumbnails while the templates load.
            for (int index = 0; index < 5; index++) {
                Modifier placeholderModifier = LayoutSizes.size(Modifier.Companion,
                        45.0f, 80.0f);
                ArgbColor.Companion.getClass();
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(placeholderModifier,
                        ArgbColor.withAlpha(0.05f, -4294967296L),
                        RoundedShapes.rounded(8.0f)), composerImpl, 0);
            }
            // This must close the replace group opened before the loop together with the strip row
            // and the outer column still open. Otherwise the groups would not balance with
            // endRestartGroup below.
            ComposerHelpers.closeGroups(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda only needs flags, since the toolbar takes no other input.
            IntRestartLambda restart = new IntRestartLambda(flags, (byte) 29);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Entry point of the gallery. It resolves the view model through the current
     * ViewModelStoreOwner, collects the templates flow and the loading flag as state, and fills a
     * center-aligned box. There it crossfades on the loading flag into a lambda holding
     * onUseTemplate, tracker, selectedId and the templates state.
     */
    public static final void TemplateGalleryContent(UnaryFunction onUseTemplate, Tracker tracker, String selectedId,
            TemplateGalleryViewModel viewModel, Composer composer, int flags) {
        // A null onUseTemplate throws here, before any group is opened.
        onUseTemplate.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1126826144);
        // Slots: onUseTemplate in 0xe, tracker in 0x70, selectedId in 0x380. The constant 0x400
        // fills the viewModel slot's "same" bit, so the view model is never compared.
        int dirty = flags | (composerImpl.changedInstance(onUseTemplate) ? 4 : 2) | (composerImpl.changedInstance(tracker) ? 32 : 16)
                | (composerImpl.changed(selectedId) ? 256 : 128) | 0x400;
        TemplateGalleryViewModel resolvedModel;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The defaults section decides where the view model comes from.
            composerImpl.startDefaults();
            // Bit 0 of flags marks a restart. With valid defaults the viewModel argument is
            // reused; otherwise the model is looked up from the owner, and the argument is not
            // consulted.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModel = viewModel;
            } else {
                androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without an owner in the composition there is nowhere to keep the model, so this
                // fails and returns without finishing the restart group.
                if (owner == null) {
                    ComposeRuntime.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is remembered per owner, and the model is looked up by its class
                // together with the owner's default extras.
                ModelFactory factory = Launcher.rememberFactory(EngineUtils3.defaultFactory(owner), composerImpl);
                androidx.lifecycle.viewmodel.CreationExtras extras = EngineUtils3.defaultExtras(owner);
                resolvedModel = (TemplateGalleryViewModel) ComposeUtils2.viewModel(Reflection.getOrCreateKotlinClass(TemplateGalleryViewModel.class),
                        owner, null, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // Both flows become state. Reading them subscribes this function, and passing
            // templatesState on as a state object lets the content lambda read the list itself.
            ValueSetter templatesState = BitmapConverter.collectAsState(resolvedModel.getTemplates(), composerImpl, 0);
            ValueHolder4 loadingState = BitmapConverter.collectAsState(resolvedModel.isLoading(), composerImpl, 0);
            Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ArgbColor.Companion.getClass();
            // The box fills the screen with a full-opacity rectangular background.
            Modifier backgroundModifier = FoundationModifiers.background(fillModifier,
                    -72057594037927936L, ShapeHolder.Rectangle);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            UiNodeHost.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setValue(composerImpl, NodeSetters.SetMeasurePolicy, boxPolicy);
            ComposeUtils.setValue(composerImpl, NodeSetters.SetLocalMap, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.setValue(composerImpl, NodeSetters.SetCompositeKeyHash, keyHashValue);
            ComposeUtils.recordUse(composerImpl, NodeSetters.SetSkipping);
            ComposeUtils.setValue(composerImpl, NodeSetters.SetModifier, materialized);
            Boolean loading = (Boolean) loadingState.getValue();
            loading.getClass();
            // The crossfade keys on the loading flag and animates with a 400 ms tween. The
            // remembered content lambda is recreated only when its captured arguments change.
            FadeSwitcher.crossfade(loading, null, StreamCloser.tweenSpec(400, 0, null, 6),
                    "gallery_loading_transition",
                    ComposableLambdaKt.rememberComposableLambda(-1058179397, true, new GalleryContentLambda(onUseTemplate, tracker, selectedId, templatesState, (byte) 14), composerImpl, 54),
                    composerImpl, 28032, 2);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the previous viewModel argument is kept so the restart lambda below can
            // pass it on.
            resolvedModel = viewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart passes the resolved model back in, so a later restart with valid
            // defaults reuses it instead of looking it up again.
            GalleryRestartLambda restart = new GalleryRestartLambda(onUseTemplate, tracker, selectedId, resolvedModel, flags, (byte) 7);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
