/*
 * Renders a two-column gallery of at most four templates with Compose, using one remembered
 * ExoPlayer to preview the selected template's video under its fading thumbnail. TemplateGallery
 * collects the template list from LocalTemplateViewModel. It remembers a reordered copy of that
 * list, the selected index, a video-ready flag, a cache map and the player, and hands them to
 * launched and disposable effects. It then chunks the list into rows of two and calls PlayerCell
 * for each entry, passing whether that entry is selected and whether its video is ready.
 * PlayerCell draws a rounded, clickable column: a 9:16 box with the player surface under an asset
 * thumbnail, then a row with the duration and a usage label. Both functions follow the composer
 * protocol, so every start call must keep its matching end call in the same order or the slot
 * table goes out of step.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import renrevik.ui.motion.editor.template.ui.LocalTemplateViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.MutableIntState;

public abstract class TemplateGalleryContent {
    /**
     * Draws one gallery cell; the parameters state, selected, videoReady, player, onClick and
     * modifier each own a three-bit slot of $changed, starting at bit 1.
     */
    public static final void PlayerCell(PlayerState state, boolean selected, boolean videoReady, ExoPlayer player,
            UnaryFunction onClick, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-810828815);
        int dirty;
        // For each parameter whose slot the caller left at zero, the composer is asked directly,
        // and the slot is set to 4 (changed) or 2 (same), shifted to that parameter's position;
        // for example, an unchanged selected adds 16.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(videoReady) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(player) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The mask keeps bit 0 plus the "same" bit of all six slots, so the body runs unless every
        // parameter is marked same and bit 0 is clear; otherwise skipToGroupEnd reuses the
        // previous output.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier clipped = ModifierUtils.clip(modifier,
                    RoundedShapes.rounded(8.0F));
            // Recreate the click callback when the template or the click handler changed
            int invalidate = ((dirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object onCellClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberClick: {
                if (invalidate == 0) {
                    Composer.Companion.getClass();
                    if (onCellClick != empty) {
                        break rememberClick;
                    }
                }
                // The callback captures onClick and state and is stored in the slot, so later
                // recompositions pass the same instance to clickable while both inputs are
                // unchanged.
                onCellClick = new CallbackLambda(onClick, state, (byte) 13);
                composer.updateRememberedValue(onCellClick);
            }
            Modifier clickable = FoundationModifiers.clickable(clipped, false, null,
                    null, (Function0) onCellClick, 15);
            Alignment.Companion.getClass();
            // Despite the variable name, the column's children align to the start edge.
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 0);
            // The key hash, local map and materialized modifier are read before startReusableNode;
            // the node is then created on first insertion or reused, and the NodeKeys setters
            // apply policy, locals, key hash and modifier to it.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeKeys.setPolicy;
            ComposeUtils.set(composer, setPolicy, columnPolicy);
            Function2 setDensity = NodeKeys.setDensity;
            ComposeUtils.set(composer, setDensity, localMap);
            Integer keyHashValue = keyHash;
            Function2 setLayoutDirection = NodeKeys.setLayoutDirection;
            ComposeUtils.set(composer, setLayoutDirection, keyHashValue);
            Function2 setViewConfiguration = NodeKeys.setViewConfiguration;
            ComposeUtils.setCompositionLocalMap(composer, setViewConfiguration);
            Function2 setModifier = NodeKeys.setModifier;
            ComposeUtils.set(composer, setModifier, materialized);
            Modifier emptyModifier = Modifier.Companion;
            // 9:16 preview box
            Modifier aspect = LayoutPaddings.aspectRatio(0.5625F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), false);
            androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ThemeColorsKt.localThemeValues;
            // The preview is filled with the theme's primary color and clipped to the same
            // 8-radius corners as the cell.
            Modifier preview = ModifierUtils.clip(FoundationModifiers.background(aspect,
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ShapeHolder.shape),
                    RoundedShapes.rounded(8.0F));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, preview);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, boxPolicy);
            ComposeUtils.set(composer, setDensity, boxLocalMap);
            ComposeNodeHelpers.applyKeyHash(boxKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
            ComposeUtils.set(composer, setModifier, boxModifier);
            // The surface is emitted only for the selected cell when it has a video URL; the two
            // replaceable groups with different keys keep the slot table aligned whichever branch
            // runs.
            if (selected && state.videoUrl != null) {
                composer.startReplaceableGroup(-1793503601);
                LayerHandle.PlayerSurface(player,
                        emptyModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 0,
                        composer, dirty >> 9 & 0xe | 0x30, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1793351763);
                composer.endReplaceGroup();
            }
            // Fade the still thumbnail out once the selected cell's video is ready
            float alpha = selected && videoReady ? 0.0F : 1.0F;
            // The alpha animates over 500 ms toward 0 or 1, so deselecting a cell or resetting
            // videoReady brings the thumbnail back gradually.
            FloatState alphaState = FloatAnimations.animateFloat(alpha, AnimationSpecFactory.tween(500, 0, null, 6),
                    "webp_alpha_fade", null, composer, 3120, 20);
            // The image request is built from the current Context and points at the template's
            // file inside the app's bundled assets.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data = "file:///android_asset/".concat(state.assetName);
            SizeOptionKeys.configure(requestBuilder);
            BuiltImageRequest request = requestBuilder.build();
            // The template's imageUrl is used as the image's content description.
            String contentDescription = state.imageUrl;
            ContentScales.Companion.getClass();
            ContentScale crop = ContentScales.crop;
            Modifier imageModifier = emptyModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // The layer block captures alphaState and is recreated only when a different state
            // object arrives, not on every animation frame.
            boolean alphaChanged = composer.changed(alphaState);
            Object layerBlock = composer.rememberedValue();
            rememberLayer: {
                if (!alphaChanged) {
                    Composer.Companion.getClass();
                    if (layerBlock != empty) {
                        break rememberLayer;
                    }
                }
                layerBlock = new DialogDefaultsAction(alphaState, (byte) 6);
                composer.updateRememberedValue(layerBlock);
            }
            // Emitted after the player surface in the same box, the cropped image draws on top of
            // the video and hides it until its alpha falls.
            coil3.compose.anamorphicEstimator.anamorphic(request, contentDescription,
                    GraphicsLayerModifierKt.graphicsLayer(imageModifier, (UnaryFunction) layerBlock),
                    null, crop, null, composer, 1572864, 1976);
            // Closes the preview box; the next node is the info row below it inside the cell
            // column.
            composer.endNode();
            Modifier infoModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 8.0F,
                    0.0F, 4.0F, 5);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setPolicy, rowPolicy);
            ComposeUtils.set(composer, setDensity, rowLocalMap);
            ComposeNodeHelpers.applyKeyHash(rowKeyHash, composer, setLayoutDirection, composer, setViewConfiguration);
            ComposeUtils.set(composer, setModifier, rowModifier);
            // Example: 12345 ms gives 12.3 with "s" appended, while 125000 ms gives 125 s, shown
            // as 2m5s; String.format follows the default locale, so the decimal separator can
            // vary.
            double seconds = state.durationMs / 1000.0;
            String durationText = seconds < 60.0
                    ? String.format("%.1fs", Arrays.copyOf(new Object[]{Double.valueOf(seconds)}, 1))
                    : (int) (seconds / 60.0) + "m" + (int) (seconds % 60.0) + "s";
            // Text colors come from the ThemeValues provided through themeLocal, not from
            // MaterialTheme.
            long textColor = ((ThemeValues) composer.consume(themeLocal)).colors.textColor;
            long fontSize = Codec.fontSize(12);
            ColorScheme.Companion.getClass();
            ButtonDefaults.labelText(durationText, null, textColor, fontSize, null, ColorScheme.defaultTextStyle, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Usage count derived from the title's hash
            ButtonDefaults.labelText((Math.abs(state.title.hashCode()) % 900 + 100) / 10.0 + "w \u4eba\u4f7f\u7528",
                    null, ((ThemeValues) composer.consume(themeLocal)).colors.accentColor,
                    Codec.fontSize(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262122);
            // The first endNode closes the info row and the second closes the cell column opened
            // before the preview box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps every argument and the original $changed, so the runtime can
        // recompose this cell alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            PlayerOverlayAction restart = new PlayerOverlayAction(state, selected, videoReady, player, onClick,
                    modifier, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows the gallery; only onClick's slot is computed here, at bits 1 to 3, and the modifier
     * keeps whatever bits the caller supplied.
     */
    public static final void TemplateGallery(int $changed, Modifier modifier, Composer $composer, UnaryFunction onClick) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(168452764);
        int dirty = $changed | (composer.changedInstance(onClick) ? 4 : 2);
        // The body runs unless both onClick and the modifier are marked same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            StoreOwner owner = ViewModelOwners.current(composer);
            // With no ViewModelStoreOwner, Errors.illegalState is called with the message and the
            // function returns before any group is closed.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = ViewModelFactories.resolveFactory(ViewModelDefaults.defaultFactory(owner),
                    composer);
            CreationExtras extras = ViewModelDefaults.defaultExtras(owner);
            // The view model's templates flow is collected as State, so each emission recomposes
            // this function.
            State templatesState = FlowStates.collectAsState(((LocalTemplateViewModel) ViewModels.viewModel(
                    ClassRefs.factory.kotlinClass(LocalTemplateViewModel.class), owner, null, factory, extras,
                    composer)).getTemplates(), composer, 0);
            // With no templates, the restart group is closed early and nothing is emitted; the
            // restart object lets a later emission draw the gallery.
            if (((List) templatesState.getValue()).isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    GalleryRestartAction restart = new GalleryRestartAction(onClick, modifier, $changed, (byte) 0);
                    ((RecomposeScopeImpl) scope).updateScope(restart);
                    return;
                }
                return;
            }
            // The displayed list is rebuilt only when the collected list differs by equality from
            // the last one.
            boolean templatesChanged = composer.changed((List) templatesState.getValue());
            Object displayed = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberDisplayed: {
                if (!templatesChanged) {
                    Composer.Companion.getClass();
                    if (displayed != empty) {
                        break rememberDisplayed;
                    }
                }
                // At most four templates; with four, the second and third swap places
                List firstFour = CollectionsKt.take((List) templatesState.getValue(), 4);
                if (firstFour.size() >= 4) {
                    // The swap happens in a new ArrayList, so the collected list itself is not
                    // modified.
                    ArrayList reordered = new ArrayList<>(firstFour);
                    PlayerState second = (PlayerState) reordered.get(1);
                    reordered.set(1, reordered.get(2));
                    reordered.set(2, second);
                    displayed = reordered;
                } else {
                    displayed = firstFour;
                }
                composer.updateRememberedValue(displayed);
            }
            List templates = (List) displayed;
            Object rememberedIndex = composer.rememberedValue();
            Composer.Companion.getClass();
            // The selected index starts at 0, the first displayed template.
            MutableIntState selectedIndex = (MutableIntState) (rememberedIndex == empty
                    ? EngineHelpers.rememberIntState(0, composer) : rememberedIndex);
            MutableIntStateImpl selectedIndexState = (MutableIntStateImpl) selectedIndex;
            boolean indexChanged = composer.changed(selectedIndexState.getIntValue());
            Object rememberedReady = composer.rememberedValue();
            // Because the changed index is part of the key, switching cells creates a fresh false
            // flag, and the new selection shows its thumbnail until its video reports ready.
            if (indexChanged || rememberedReady == empty) {
                rememberedReady = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReady);
            }
            State videoReady = (MutableState) rememberedReady;
            Object rememberedCache = composer.rememberedValue();
            // The map is created once and shared with all three effects below, which receive the
            // same instance on every recomposition.
            if (rememberedCache == empty) {
                rememberedCache = new LinkedHashMap<>();
                composer.updateRememberedValue(rememberedCache);
            }
            Map cache = (Map) rememberedCache;
            Object rememberedPlayer = composer.rememberedValue();
            // The player is built once from the composition's Context and configured before being
            // stored, so every cell shares this one instance.
            if (rememberedPlayer == empty) {
                androidx.media3.exoplayer.anamorphicArray exoPlayer = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
                rememberedPlayer = exoPlayer;
                exoPlayer.anamorphicRange(0);
                exoPlayer.anamorphicQuantizer(true);
                exoPlayer.anamorphicSampler(0.0F);
                composer.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            Integer selectedKey = selectedIndexState.getIntValue();
            boolean playbackChanged = composer.changedInstance(templates) | composer.changedInstance(player)
                    | composer.changedInstance(cache);
            Object playbackEffect = composer.rememberedValue();
            if (playbackChanged || playbackEffect == empty) {
                // The playback effect is rebuilt when templates, player or cache change, and it
                // receives the selectedIndex state itself rather than its current value.
                playbackEffect = new PlaybackEffect(templates, player, cache, selectedIndex, null, (byte) 5);
                composer.updateRememberedValue(playbackEffect);
            }
            // The effect restarts whenever the selected index or the displayed list changes.
            Effects.launchedEffect(selectedKey, templates, (Function2) playbackEffect, composer);
            // The selected entry is looked up by index in the displayed (reordered) list, the same
            // list the rows are built from.
            PlayerState selectedTemplate = (PlayerState) CollectionHelpers.getOrNull(selectedIndexState.getIntValue(),
                    templates);
            boolean listenerChanged = composer.changed(selectedTemplate) | composer.changedInstance(cache)
                    | composer.changedInstance(templates) | composer.changed(videoReady)
                    | composer.changedInstance(player);
            Object listenerEffect = composer.rememberedValue();
            if (listenerChanged || listenerEffect == empty) {
                // The listener effect receives the videoReady state along with the player,
                // selection, cache and index.
                listenerEffect = new PlayerListenerEffect(player, selectedTemplate, cache, templates, selectedIndex,
                        videoReady, (byte) 3);
                composer.updateRememberedValue(listenerEffect);
            }
            // The effect is disposed and set up again when the player, the list or the selected
            // template changes.
            Effects.disposableEffect(player, templates, selectedTemplate, (UnaryFunction) listenerEffect, composer);
            Integer selectionKey = selectedIndexState.getIntValue();
            boolean selectionChanged = composer.changed(selectedTemplate) | composer.changedInstance(templates)
                    | composer.changedInstance(player) | composer.changedInstance(cache);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(selectedTemplate, templates, player, cache, selectedIndex, null);
                composer.updateRememberedValue(selectionEffect);
            }
            // The effect restarts when the index or the selected template changes.
            Effects.launchedEffect(selectionKey, selectedTemplate, (Function2) selectionEffect, composer);
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedRelease = composer.rememberedValue();
            if (playerChanged || rememberedRelease == empty) {
                rememberedRelease = new ReleaseCallback(player, (byte) 2);
                composer.updateRememberedValue(rememberedRelease);
            }
            UnaryFunction releasePlayer = (UnaryFunction) rememberedRelease;
            // A constant key means this effect is never restarted by recomposition; its callback,
            // which holds the player, is disposed only when the gallery leaves the composition.
            Effects.disposableEffectOnKey(UnitValue.instance, releasePlayer, composer);
            boolean listChanged = composer.changed(templates);
            Object rememberedRows = composer.rememberedValue();
            if (listChanged || rememberedRows == empty) {
                // Example: [A,B,C] becomes [[A,B],[C]], which is why the last row may need
                // padding.
                rememberedRows = CollectionHelpers.chunked(templates, 2);
                composer.updateRememberedValue(rememberedRows);
            }
            List rows = (List) rememberedRows;
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The outer column fills the caller's width and keeps 12 between rows.
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 25));
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnSpacing,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, NodeKeys.setPolicy, columnPolicy);
            ComposeUtils.set(composer, NodeKeys.setDensity, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composer, NodeKeys.setLayoutDirection, keyHashValue);
            ComposeUtils.setCompositionLocalMap(composer, NodeKeys.setViewConfiguration);
            // Applies the column modifier and yields an iterator over the rows; the
            // endReplaceGroup after the loop closes the group opened under this key.
            Iterator rowIterator = EngineHelpers.setModifierAndIterate(composer, materialized, NodeKeys.setModifier,
                    369729344, rows);
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
                Object rowItem = rowIterator.next();
                int nextRowIndex = rowIndex + 1;
                // The index becomes negative only after int overflow, and the helper throws in
                // that case.
                if (rowIndex < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                List row = (List) rowItem;
                Modifier rowBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                        1.0F);
                // Each row fills the width, keeps 12 between cells and aligns them to the top.
                SpacedArrangement rowSpacing = new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 25));
                Alignment.Companion.getClass();
                RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(rowSpacing,
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                boolean rowProcessorKey = ComposerKt.isTraceInProgress();
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
                ComposeUiNode.Companion.getClass();
                Function0 rowNodeFactory = NodeKeys.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, NodeKeys.setPolicy, rowPolicy);
                ComposeUtils.set(composer, NodeKeys.setDensity, rowLocalMap);
                Integer rowKeyHashValue = rowKeyHash;
                ComposeUtils.set(composer, NodeKeys.setLayoutDirection, rowKeyHashValue);
                ComposeUtils.setCompositionLocalMap(composer, NodeKeys.setViewConfiguration);
                Iterator cellIterator = EngineHelpers.setModifierAndIterate(composer, rowModifier,
                        NodeKeys.setModifier, -314322517, row);
                int column = 0;
                while (cellIterator.hasNext()) {
                    Object cellItem = cellIterator.next();
                    int nextColumn = column + 1;
                    if (column < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    PlayerState template = (PlayerState) cellItem;
                    // The flat index is rowIndex * 2 + column; for example, row 1, column 0 is
                    // displayed entry 2, the same indexing selectedIndex uses.
                    boolean isSelected = rowIndex * 2 + column == selectedIndexState.getIntValue();
                    boolean ready = (Boolean) videoReady.getValue();
                    Modifier weightBase = Modifier.Companion;
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 gives each cell half of the row.
                    PlayerCell(template, isSelected, ready, player, onClick,
                            weightBase.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            true)), composer, dirty << 12 & 0xe000);
                    column = nextColumn;
                }
                composer.endReplaceGroup();
                // Pad an incomplete row with weighted spacers
                if (row.size() < 2) {
                    composer.startReplaceableGroup(-1153467365);
                    // Example: a last row holding one template gets one weight-1 spacer, so that
                    // cell stays half width instead of filling the row.
                    int missing = 2 - row.size();
                    for (int filler = 0; filler < missing; filler++) {
                        Modifier weightBase = Modifier.Companion;
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        androidx.compose.foundation.layout.SpacerKt.Spacer(weightBase.then(new LayoutWeightElement(1.0F
                                > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    // The empty group with a different key keeps the slot layout consistent when a
                    // row is full.
                    composer.startReplaceableGroup(-1153321293);
                    composer.endReplaceGroup();
                }
                // Closes this row's node before moving to the next row.
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            // The first call closes the row-iteration group and the second closes the outer column
            // node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same restart is registered whether the body ran or was skipped, so the runtime
            // can recompose this gallery alone.
            GalleryRestartAction restart = new GalleryRestartAction(onClick, modifier, $changed, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
