/*
 * Builds picture-editor UI pieces by calling the Compose runtime directly: 60dp selectable color
 * and image cards, a paint-source preview tile, a translucent picker panel that animates between
 * item views, and a toolbar row of icon tool buttons. Every function follows the same sequence:
 * open a restart group, fold per-parameter change states into a dirty mask, then either compose
 * the body or skip to the group end, and finally register a restart block built from the raw
 * arguments. Most layouts are emitted by hand as reusable nodes that get their measure policy,
 * composition locals, composite hash and modifier before their children, and endNode closes each
 * one. ImageEditorControls composes ToolButton for its four tools, passing change bits shifted
 * into ToolButton's slots so that inputs known to be unchanged can be skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.StrokeCap;

/**
 * Holder for static composables only. Each function casts the Composer it receives to ComposerImpl
 * on entry, so passing any other Composer implementation fails with ClassCastException.
 */
public abstract class EditorComponents {
    /**
     * Draws a 60dp rounded card filled with color. While selected it scales toward 1.05 and gets a
     * primary-colored shadow, and a tap calls onClick. Dirty slots: color in bits 1-3 (2 same, 4
     * changed), selected in bits 4-6 (16/32), onClick in bits 7-9 (128/256).
     */
    public static final void SelectedCard(final long color, final boolean selected, final Function0 onClick,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed for this call site, because the runtime matches restart
        // groups by key across compositions.
        composerImpl.startRestartGroup(-1211179227);
        // Each argument adds a same or changed value to its own three-bit slot. The caller's
        // changed bits are ORed in unconditionally here, so they add to what the composer reports.
        int dirty = changed | (composerImpl.changed(color) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // Skipping is possible only when the masked value equals exactly 146 = 2 + 16 + 128,
        // meaning all three arguments report same and bit 0 is clear. For example, a new color
        // contributes 4 instead of 2, the masked value drops to 144, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            float elevation = 0.0F;
            // The target is 1.05 when selected and 1.0 otherwise. The helper animates toward that
            // target with the given spring spec, so toggling selected produces a transition
            // instead of a jump.
            State animateFloat = Animations.animateFloat(selected ? 1.05F : 1.0F,
                    ComposeDefaults.spring(0.5F, 0.0F, null, 6), "scale", null, composerImpl, 3120, 20);
            Modifier sized = LayoutSizes.size(Modifier.Companion,
                    60.0F);
            float floatValue = ((Number) animateFloat.getValue()).floatValue();
            // The same animated factor scales both axes. Scale comes before clip and background in
            // the chain, so the rounded fill grows together with the scale.
            Modifier filled = FoundationModifiers.background(ClipKt.clip(ScaleModifier.scale(sized,
                    floatValue, floatValue), RoundedShapes.rounded(12.0F)),
                    color, RectangleShapeKt.RectangleShape);
            // A selected card gets an elevation of 1.5 for the shadow, and an unselected card
            // keeps 0.
            if (selected) {
                elevation = 1.5F;
            }
            long shadowColor;
            if (selected) {
                // Each branch uses its own replaceable-group key so the composer can tell which
                // branch ran last time. The unselected branch opens an empty group, so both paths
                // leave one balanced group.
                composerImpl.startReplaceableGroup(-7079314);
                shadowColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-7078640);
                composerImpl.endReplaceGroup();
                // An unselected card pairs a zero shadow color with zero elevation.
                ColorValue.Companion.getClass();
                shadowColor = 0L;
            }
            // Shadow and clickable are layered onto the filled, scaled and clipped modifier, so
            // the tap area follows the card's scaled bounds.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.clickable(ComposeDefaults.shadow(filled,
                    elevation, shadowColor, RoundedShapes.rounded(12.0F)),
                    false, null, null, onClick, 15), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the scope has nothing to restart. Otherwise, a block
        // is stored that holds the original arguments and the raw changed value (not dirty), so
        // the runtime can recompose this card on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierFunction modifierFunction = new ModifierFunction(color, selected, onClick, changed);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(modifierFunction);
        }
    }

    /**
     * Behaves like SelectedCard, but the 60dp card is surface-colored and shows the image at
     * imageUrl, cropped to fill it. Note that changed is the first parameter. Dirty slots:
     * imageUrl bits 1-3, selected bits 4-6, onClick bits 7-9, and the skip rule is the same masked
     * value of 146.
     */
    public static final void TitledCard(final int changed, Composer composer, final Function0 onClick,
            final String imageUrl, final boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1205384989);
        int dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            float elevation = 0.0F;
            // The scale animation and the elevation/shadow logic below match SelectedCard, so any
            // change to selection styling should be made in both.
            State animateFloat = Animations.animateFloat(selected ? 1.05F : 1.0F,
                    ComposeDefaults.spring(0.5F, 0.0F, null, 6), "scale", null, composerImpl, 3120, 20);
            Modifier base = Modifier.Companion;
            Modifier sized = LayoutSizes.size(base, 60.0F);
            float floatValue = ((Number) animateFloat.getValue()).floatValue();
            Modifier clip = ClipKt.clip(ScaleModifier.scale(sized, floatValue, floatValue),
                    RoundedShapes.rounded(12.0F));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
            Modifier filled = FoundationModifiers.background(clip,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RectangleShapeKt.RectangleShape);
            if (selected) {
                elevation = 1.5F;
            }
            long shadowColor;
            if (selected) {
                composerImpl.startReplaceableGroup(1266218444);
                shadowColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1266219118);
                composerImpl.endReplaceGroup();
                ColorValue.Companion.getClass();
                shadowColor = 0L;
            }
            // Click handling sits on the box node. The image child only receives a size and clip
            // modifier.
            Modifier clickable = FoundationModifiers.clickable(ComposeDefaults.shadow(filled,
                    elevation, shadowColor, RoundedShapes.rounded(12.0F)),
                    false, null, null, onClick, 15);
            Alignment.Companion.getClass();
            // The box measure policy aligns children to the top start. The false argument leaves
            // propagation of minimum constraints off.
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            // The composite key hash identifies this position in the composition. It is read,
            // together with the current composition locals, before startReusableNode and is
            // written into the node below.
            int hashProviders = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = Updaters.CONSTRUCTOR;
            // Emit the layout node, creating it on first composition and reusing it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setters run in this order: measure policy, composition locals, composite hash
            // and its applier, then the modifier. Children emitted after these and before endNode
            // become children of this node.
            ComposeUtils.set(composerImpl, Updaters.SET_ALIGNMENT, intrinsicMeasurePolicy);
            ComposeUtils.set(composerImpl, Updaters.SET_LOCAL_MAP, currentCompositionLocalScope);
            Integer boxedHash = hashProviders;
            ComposeUtils.set(composerImpl, Updaters.SET_HASH, boxedHash);
            ComposeUtils.apply(composerImpl, Updaters.APPLY_HASH);
            ComposeUtils.set(composerImpl, Updaters.SET_MODIFIER, materializeModifier);
            // The image fills the box and carries its own 12dp rounded clip.
            Modifier imageModifier = ClipKt.clip(base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    RoundedShapes.rounded(12.0F));
            ContentScale.Companion.getClass();
            // The flag word uses dirty & 0xe to forward imageUrl's change bits into the loader
            // call's first slot, so an unchanged URL can be reported as same. ContentScales.Crop
            // fills the square, trimming any overflow.
            coil3.compose.anamorphicEstimator.anamorphic(imageUrl, null, imageModifier, null, ContentScales.Crop,
                    null, composerImpl, dirty & 0xe | 0x180030, 1976);
            // Closes the box node opened by startReusableNode. Every opened node needs exactly one
            // matching endNode to keep the node tree balanced.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original arguments in their declared order plus the raw
            // changed value.
            TitledCardLambda titledCardLambda = new TitledCardLambda(imageUrl, selected, onClick, changed);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(titledCardLambda);
        }
    }

    /**
     * Draws a 60dp surface-variant tile that calls onClick on tap. Inside it sits either a 30dp
     * circle of a ColorPaintSource's first color or the first image of an ImagePaintSource loaded
     * from app assets. Dirty slots: paintSource bits 1-3, checked by instance, and onClick bits
     * 4-6. Skipping requires a masked value of 18 = 2 + 16.
     */
    public static final void PaintPreview(final PaintSource paintSource, final Function0 onClick, Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(334695335);
        int dirty = (composerImpl.changedInstance(paintSource) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier base = Modifier.Companion;
            Modifier clickable = FoundationModifiers.clickable(FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(base,
                    60.0F), RoundedShapes.rounded(12.0F)),
                    ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    RectangleShapeKt.RectangleShape), false, null, null, onClick, 15);
            Alignment.Companion.getClass();
            // Center alignment places the swatch or the image in the middle of the tile.
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashProviders = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = Updaters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, Updaters.SET_ALIGNMENT, intrinsicMeasurePolicy);
            ComposeUtils.set(composerImpl, Updaters.SET_LOCAL_MAP, currentCompositionLocalScope);
            Integer boxedHash = hashProviders;
            ComposeUtils.set(composerImpl, Updaters.SET_HASH, boxedHash);
            ComposeUtils.apply(composerImpl, Updaters.APPLY_HASH);
            ComposeUtils.set(composerImpl, Updaters.SET_MODIFIER, materializeModifier);
            // Each paint-source kind gets its own replaceable group so that switching kinds
            // replaces the tile contents instead of reusing them.
            if (paintSource instanceof ColorPaintSource) {
                composerImpl.startReplaceableGroup(-1494529872);
                Modifier swatchModifier = LayoutSizes.size(base,
                        30.0F);
                // For an empty color list, firstOrNull returns null and the swatch falls back to
                // the fixed color constant below instead of failing.
                Color firstColor = (Color) CollectionsKt.firstOrNull(((ColorPaintSource) paintSource).colors);
                long swatchColor;
                if (firstColor != null) {
                    swatchColor = ColorValue.unbox(firstColor);
                } else {
                    ColorValue.Companion.getClass();
                    swatchColor = -33626879508348928L;
                }
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(swatchModifier,
                        swatchColor, RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Only the two paint-source kinds are handled. Any other subtype makes composition
                // throw the value that ComposeErrors.unexpectedBranch returns.
                if (!(paintSource instanceof ImagePaintSource)) {
                    throw ComposeErrors.unexpectedBranch(composerImpl, -1018043729, false);
                }
                composerImpl.startReplaceableGroup(-1494196591);
                ImagePaintSource imagePaintSource = (ImagePaintSource) paintSource;
                // If there is no first image, or its fileName is null, the file name stays null.
                // That takes the empty-group branch and leaves the tile blank.
                ImageKey firstImage = (ImageKey) CollectionsKt.firstOrNull(imagePaintSource.images);
                String fileName;
                if (firstImage != null) {
                    fileName = firstImage.fileName;
                } else {
                    fileName = null;
                }
                if (fileName != null) {
                    composerImpl.startReplaceableGroup(-1494101886);
                    // The asset URL is assembled from the android_asset file prefix, the source's
                    // directory and the file name, in that order.
                    String assetUrl = TextAndPathUtils.concat("file:///android_asset/", imagePaintSource.directory,
                            fileName);
                    // The image fills the whole tile, and the tile's own clip rounds its corners.
                    Modifier imageModifier = base.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    ContentScale.Companion.getClass();
                    coil3.compose.anamorphicEstimator.anamorphic(assetUrl, null, imageModifier, null,
                            ContentScales.Crop, null, composerImpl, 1573296, 1976);
                    composerImpl.endReplaceGroup();
                } else {
                    // The empty replaceable group keeps the group structure the same whether or
                    // not an image is shown.
                    composerImpl.startReplaceableGroup(-1493795327);
                    composerImpl.endReplaceGroup();
                }
                // Closes the outer image-branch group that was opened before the file-name check.
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives paintSource, onClick and the raw changed value, so a
            // restart re-enters with the caller's flags.
            ContentDispatchLambda contentDispatchLambda = new ContentDispatchLambda(paintSource, onClick, changed,
                    (byte) 14);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(contentDispatchLambda);
        }
    }

    /**
     * Draws a full-width, rounded, translucent panel. Its content is an AnimatedContent keyed on
     * selectedIndex, so changing the index animates from the old item view to the new one. Dirty
     * slots: modifier bits 1-3, items 4-6, selectedIndex 7-9, position 10-12, onItemClick 13-15,
     * onPositionChange 16-18.
     */
    public static final void PickerContent(final Modifier modifier, final List items, final int selectedIndex,
            final SegmenterBackgroundPickPosition position, final Function1 onItemClick,
            final Function2 onPositionChange, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(493430001);
        // modifier is never passed to changed() here, so its slot carries only what the caller put
        // into changed.
        int dirty = changed | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(selectedIndex) ? 256 : 128)
                | (composerImpl.changed(position) ? 2048 : 1024) | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPositionChange) ? 131072 : 65536);
        // Skipping requires the masked value to equal 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
        // That means every slot, including modifier, reports same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Haptic feedback is read once from its composition local and handed to the content
            // lambda along with the callbacks.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.LocalHapticView);
            Modifier clip = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), RoundedShapes.rounded(20.0F));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
            // The panel is styled with the theme's container color at 0.85 alpha, a shadow call
            // taking 0.5 and the theme's elevation value with the same 20dp shape as the clip, and
            // then padding. The theme local is consumed twice in the same composition, so both
            // reads return the same value.
            Modifier m = LayoutPaddings.padding(ComposeDefaults.shadow(FoundationModifiers.background(clip,
                    ColorValue.withAlpha(0.85F,
                    ((ThemeValues) composerImpl.consume(themeKey)).colors.containerColor), RectangleShapeKt.RectangleShape), 0.5F,
                    ((ThemeValues) composerImpl.consume(themeKey)).colors.elevation,
                    RoundedShapes.rounded(20.0F)), 0.0F, 8.0F, 1);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashProviders = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, m);
            ComposeUiNode.Companion.getClass();
            Function0 factory = Updaters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, Updaters.SET_ALIGNMENT, intrinsicMeasurePolicy);
            ComposeUtils.set(composerImpl, Updaters.SET_LOCAL_MAP, currentCompositionLocalScope);
            Integer boxedHash = hashProviders;
            ComposeUtils.set(composerImpl, Updaters.SET_HASH, boxedHash);
            ComposeUtils.apply(composerImpl, Updaters.APPLY_HASH);
            ComposeUtils.set(composerImpl, Updaters.SET_MODIFIER, materializeModifier);
            Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F);
            // selectedIndex is the AnimatedContent target. The flag word shifts dirty right by 6
            // so that selectedIndex's bits 7-9 land in the first slot; for example, a changed
            // index sets 256, which becomes 4, meaning changed. The label string names the
            // transition for tooling.
            AnimatedContentKt.AnimatedContent(selectedIndex, contentModifier, null, null,
                    "bg_picker_content", null, ComposableLambdas.composableLambda(-1881613151,
                    new ScreenContentLambda2(items, hapticView, onItemClick, position, onPositionChange, (byte) 5),
                    composerImpl), composerImpl, dirty >> 6 & 0xe | 0x186030, 44);
            // Closes the panel box that wraps the animated content.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            PickerContentLambda pickerContentLambda = new PickerContentLambda(modifier, items, selectedIndex, position,
                    onItemClick, onPositionChange, changed);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(pickerContentLambda);
        }
    }

    /**
     * Lays out a column containing one full-width row: a leading 36dp icon button, a weighted
     * scrolling row of four ToolButtons (auto, manual, healing and background icons), and a
     * trailing 36dp icon button. Each tool's click handler is remembered and built from hapticView
     * and the matching callback. dirty holds modifier (bits 1-3), backgroundActive (4-6),
     * manualActive (19-21) and restoreActive (22-24).
     */
    public static final void ImageEditorControls(final Modifier modifier, final boolean backgroundActive,
            final float amount, final boolean enabled, final boolean loading, final boolean expanded,
            final boolean manualActive, final boolean restoreActive, final List items, final int selectedIndex,
            final SegmenterBackgroundPickPosition position, final Function0 onAutoClick, final Function1 onItemClick,
            final Function1 onCheckedChange, final Function0 onUndo, final Function0 onRedo,
            final Function1 onManualChange, final Function1 onRestoreChange, final Function1 onBackgroundChange,
            final Function1 onValueChange, final Function2 onPositionChange, final Function0 onLeadingClick,
            final Function0 onTrailingClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1141396011);
        int dirty;
        // A slot is checked with changed() only when the caller left it zero, and a nonzero caller
        // value is taken as already known. For example, changed containing 6 leaves modifier's
        // slot as the caller set it and skips that check.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(backgroundActive) ? 32 : 16;
        }
        // manualUnchanged and restoreUnchanged hold the same values for bit 19 and bit 22. They
        // are reused below for the matching callback slots in callbackDirty.
        int manualUnchanged = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(manualActive) ? 1048576 : 524288;
        }
        int restoreUnchanged = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(restoreActive) ? 8388608 : 4194304;
        }
        // Callback change states go into a separate word, at the same bit positions as the values
        // they relate to: onManualChange with manualActive at bits 19-21 and onRestoreChange with
        // restoreActive at bits 22-24. onAutoClick uses bits 4-6 and onBackgroundChange bits
        // 25-27. Unlike the gated checks above, these run unconditionally.
        int callbackDirty = (composerImpl.changedInstance(onAutoClick) ? 32 : 16)
                | (composerImpl.changedInstance(onManualChange) ? 1048576 : manualUnchanged)
                | (composerImpl.changedInstance(onRestoreChange) ? 8388608 : restoreUnchanged)
                | (composerImpl.changedInstance(onBackgroundChange) ? 67108864 : 33554432);
        // The two icon-button callbacks get their own word: onLeadingClick in bits 4-6 and
        // onTrailingClick in bits 7-9.
        int buttonDirty = (composerImpl.changedInstance(onLeadingClick) ? 32 : 16)
                | (composerImpl.changedInstance(onTrailingClick) ? 256 : 128);
        // The body runs unless all three words report same. dirty must mask to 4718610 = 2 + 16 +
        // 524288 + 4194304, callbackDirty to 38273040 = 16 + 524288 + 4194304 + 33554432, and
        // buttonDirty to 144 = 16 + 128. Bit 0 of dirty is passed along with the decision.
        if (composerImpl.shouldExecute((dirty & 0x480013) != 4718610 || (callbackDirty & 0x2480011) != 38273040 || (buttonDirty & 0x91) != 144,
                dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.LocalHapticView);
            Alignment.Companion.getClass();
            // The outer column uses top arrangement, start alignment and the caller's modifier,
            // and holds the single row below.
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 0);
            int hashProviders = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = Updaters.CONSTRUCTOR;
            // Three nodes are opened in sequence (column, row, tool row) and closed in reverse by
            // the three endNode calls at the end. Adding or removing a layout level means keeping
            // this nesting balanced.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setAlignment = Updaters.SET_ALIGNMENT;
            ComposeUtils.set(composerImpl, setAlignment, columnPolicy);
            Function2 setLocalMap = Updaters.SET_LOCAL_MAP;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer boxedHash = hashProviders;
            Function2 setHash = Updaters.SET_HASH;
            ComposeUtils.set(composerImpl, setHash, boxedHash);
            HashApplier applyHash = Updaters.APPLY_HASH;
            ComposeUtils.apply(composerImpl, applyHash);
            Function2 setModifier = Updaters.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializeModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width, is padded by 8, 2, 8 and 4 dp, and centers its children
            // vertically.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F, 2.0F, 8.0F, 4.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composerImpl, 48);
            int hashProviders2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setAlignment, rowPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            // The row's hash is written through ComposeHelpers.setHash, which receives both the
            // hash setter and the applier that the column used separately.
            ComposeHelpers.setHash(hashProviders2, composerImpl, setHash, composerImpl, applyHash);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
            // For the leading button, the flag word shifts buttonDirty right by 3 so that
            // onLeadingClick's bits 4-6 become the first slot.
            IconButtonKt.IconButton(onLeadingClick,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, EditorControlIcons.leading, composerImpl, buttonDirty >> 3 & 0xe | 0x180030, 60);
            // The tool row takes weight 1 in the row, so it occupies the space between the two
            // icon buttons. It scrolls with a remembered scroll state starting at 0, so tools that
            // do not fit can be reached by scrolling.
            Modifier toolsModifier = LayoutPaddings.padding(FoundationModifiers.scroll(ComposeHelpers.weight(1.0F,
                    true, companion), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), false), 4.0F,
                    0.0F, 2);
            // Tools are centered along the row and vertically within it.
            RowMeasurePolicy toolsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment,
                    composerImpl, 54);
            int hashProviders3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, toolsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setAlignment, toolsPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope3);
            ComposeHelpers.setHash(hashProviders3, composerImpl, setHash, composerImpl, applyHash);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier3);
            ImageVector autoIcon = AutoIconKt.getAutoIcon();
            // The auto handler is rebuilt when hapticView is a different instance or onAutoClick
            // reports changed (its bits 4-6 equal 32). Otherwise the remembered instance is
            // reused.
            boolean autoChanged = composerImpl.changedInstance(hapticView) | (callbackDirty & 0x70) == 32;
            // Remembered slots are matched by position, so rememberedValue and the changedInstance
            // calls around it must run in the same order in every composition.
            Object autoClick = composerImpl.rememberedValue();
            EmptyMarker empty = Markers.EMPTY;
            // Remembered click handlers are rebuilt only when their inputs change
            rememberAuto: {
                // Reuse requires both no input change and a stored value. EMPTY means nothing has
                // been remembered at this slot yet, as on first composition.
                if (!autoChanged) {
                    Composer.Companion.getClass();
                    if (autoClick != empty) {
                        break rememberAuto;
                    }
                }
                autoClick = new HapticClickLambda(hapticView, onAutoClick, (byte) 8);
                composerImpl.updateRememberedValue(autoClick);
            }
            // Flag 3462 = 2 + 4 + 128 + 256 + 1024 + 2048 fills the label, selected and enabled
            // slots. As a result, ToolButton's gated changed() checks run only for icon and
            // onClick.
            ToolButton(3462, composerImpl, (Function0) autoClick, autoIcon, "\u81ea\u52a8", false, false);
            ImageVector manualIcon = ManualIconKt.getManualIcon();
            // The manual tool shows as selected only while restore is off. For example,
            // manualActive true with restoreActive true gives false.
            boolean manualSelected = manualActive && !restoreActive;
            boolean hapticChanged = composerImpl.changedInstance(hapticView);
            int restoreBits = dirty & 0x1c00000;
            // ManualToggleLambda captures both flags, so it is rebuilt when hapticView,
            // onManualChange, manualActive or restoreActive changes. restoreBits equal to 8388608
            // means restore's slot reported changed, and dirty & 0x380000 equal to 1048576 means
            // manual's slot did.
            boolean manualChanged = hapticChanged | restoreBits == 8388608 | (callbackDirty & 0x380000) == 1048576
                    | (dirty & 0x380000) == 1048576;
            Object manualToggle = composerImpl.rememberedValue();
            rememberManual: {
                if (!manualChanged) {
                    Composer.Companion.getClass();
                    if (manualToggle != empty) {
                        break rememberManual;
                    }
                }
                manualToggle = new ManualToggleLambda(onManualChange, hapticView, restoreActive, manualActive);
                composerImpl.updateRememberedValue(manualToggle);
            }
            // Flag 3078 = 6 + 3072 marks only the label and enabled slots. selected is computed
            // here, so ToolButton checks it itself.
            ToolButton(3078, composerImpl, (Function0) manualToggle, manualIcon, "\u624b\u52a8", manualSelected, true);
            // IconCache.healingIcon is shared static state: the first composition that reaches
            // this point builds the vector and stores it, and later ones reuse it.
            ImageVector healingIcon = IconCache.healingIcon;
            // Build the healing icon once and cache it
            if (healingIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Healing", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                VectorDefaults.ensureInitialized();
                ColorValue.Companion.getClass();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                FillTypes.Companion.getClass();
                PathBuilder pathBuilder = PathHelpers.startPath(StrokeCap.Companion, 17.73F, 12.02F, 3.98F, -3.98F);
                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.lineToRelative(-4.34F, -4.34F);
                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.lineToRelative(-3.98F, 3.98F);
                pathBuilder.lineTo(8.0F, 2.29F);
                pathBuilder.curveTo(7.8F, 2.1F, 7.55F, 2.0F, 7.29F, 2.0F);
                pathBuilder.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                pathBuilder.lineTo(2.25F, 6.63F);
                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.lineToRelative(3.98F, 3.98F);
                pathBuilder.lineTo(2.25F, 16.0F);
                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.lineToRelative(4.34F, 4.34F);
                pathBuilder.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                pathBuilder.lineToRelative(3.98F, -3.98F);
                pathBuilder.lineToRelative(3.98F, 3.98F);
                pathBuilder.curveToRelative(0.2F, 0.2F, 0.45F, 0.29F, 0.71F, 0.29F);
                pathBuilder.curveToRelative(0.26F, 0.0F, 0.51F, -0.1F, 0.71F, -0.29F);
                pathBuilder.lineToRelative(4.34F, -4.34F);
                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.lineToRelative(-3.99F, -3.98F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 9.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                ComposeHelpers.startSubpath(pathBuilder, 7.29F, 10.96F, 3.66F, 7.34F);
                pathBuilder.lineToRelative(3.63F, -3.63F);
                PathHelpers.finishSubpath(pathBuilder, 3.62F, 3.62F, -3.62F, 3.63F);
                pathBuilder.moveTo(10.0F, 13.0F);
                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 15.0F);
                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(14.0F, 11.0F);
                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                pathBuilder.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                TextAndPathUtils.startRelativeSubpath(pathBuilder, 16.66F, 20.34F, -3.63F, -3.62F);
                pathBuilder.lineToRelative(3.63F, -3.63F);
                PathHelpers.finishSubpath(pathBuilder, 3.62F, 3.62F, -3.62F, 3.63F);
                // The accumulated path nodes are added once with the solid fill. The built vector
                // is then stored in the cache.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                healingIcon = builder.build();
                IconCache.healingIcon = healingIcon;
            }
            // The restore handler captures restoreActive, so it is rebuilt when hapticView
            // changes, when onRestoreChange reports changed (callbackDirty bits 22-24 equal
            // 8388608), or when restoreActive does.
            boolean restoreChanged = composerImpl.changedInstance(hapticView) | (callbackDirty & 0x1c00000) == 8388608
                    | restoreBits == 8388608;
            Object restoreToggle = composerImpl.rememberedValue();
            rememberRestore: {
                if (!restoreChanged) {
                    Composer.Companion.getClass();
                    if (restoreToggle != empty) {
                        break rememberRestore;
                    }
                }
                restoreToggle = new HapticToggleLambda(hapticView, onRestoreChange, restoreActive, (byte) 0);
                composerImpl.updateRememberedValue(restoreToggle);
            }
            // restoreActive's bits 22-24 shift right by 15 into ToolButton's selected slot (bits
            // 7-9), ORed with 0xc06 for the label and enabled slots. For example, a changed
            // restore value of 8388608 becomes 256, meaning changed for selected.
            ToolButton(dirty >> 15 & 0x380 | 0xc06, composerImpl, (Function0) restoreToggle, healingIcon,
                    "\u6062\u590d", restoreActive, true);
            ImageVector backgroundIcon = BackgroundIconKt.getBackgroundIcon();
            // The background handler depends on hapticView, onBackgroundChange (bits 25-27 equal
            // 67108864) and backgroundActive (bits 4-6 equal 32).
            boolean backgroundChanged = composerImpl.changedInstance(hapticView)
                    | (callbackDirty & 0xe000000) == 67108864 | (dirty & 0x70) == 32;
            Object backgroundToggle = composerImpl.rememberedValue();
            rememberBackground: {
                if (!backgroundChanged) {
                    Composer.Companion.getClass();
                    if (backgroundToggle != empty) {
                        break rememberBackground;
                    }
                }
                backgroundToggle = new HapticToggleLambda(hapticView, onBackgroundChange, backgroundActive, (byte) 1);
                composerImpl.updateRememberedValue(backgroundToggle);
            }
            // backgroundActive's bits 4-6 shift left by 3 into the selected slot (bits 7-9); for
            // example, 32 becomes 256.
            ToolButton(dirty << 3 & 0x380 | 0xc06, composerImpl, (Function0) backgroundToggle, backgroundIcon,
                    "\u80cc\u666f", backgroundActive, true);
            // Closes the tool row, so the trailing button that follows goes into the outer row
            // after it.
            composerImpl.endNode();
            // For the trailing button, the flag word shifts buttonDirty right by 6 so that
            // onTrailingClick's bits 7-9 land in the first slot.
            IconButtonKt.IconButton(onTrailingClick,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, EditorControlIcons.trailing, composerImpl, buttonDirty >> 6 & 0xe | 0x180030, 60);
            // Closes the outer row, and the next call closes the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block rebuilds the call from every original argument, in declared order,
            // plus the raw changed value.
            ImageEditorControlsLambda imageEditorControlsLambda = new ImageEditorControlsLambda(modifier,
                    backgroundActive, amount, enabled, loading, expanded, manualActive, restoreActive, items,
                    selectedIndex, position, onAutoClick, onItemClick, onCheckedChange, onUndo, onRedo,
                    onManualChange, onRestoreChange, onBackgroundChange, onValueChange, onPositionChange,
                    onLeadingClick, onTrailingClick, changed);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(imageEditorControlsLambda);
        }
    }

    /**
     * Draws one tool as a horizontally centered, tappable column with a 44dp circular icon box,
     * the 22dp icon, a 6dp spacer and the label text. It scales toward 1.05 when selected, and
     * both icon and text switch between primary and onPrimary colors. Dirty slots: label bits 1-3,
     * icon 4-6, selected 7-9, onClick 13-15.
     */
    public static final void ToolButton(final int changed, Composer composer, final Function0 onClick,
            final ImageVector icon, final String label, final boolean selected, final boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(47358640);
        int dirty;
        // As in ImageEditorControls, slots that the caller already filled are not checked again
        // with changed().
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skipping needs a masked value of 8338 = 2 + 16 + 128 + 8192, meaning label, icon,
        // selected and onClick all report same and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Uses the same 1.05/1.0 scale targets as the cards, but with a different set of
            // spring parameters.
            State animateFloat = Animations.animateFloat(selected ? 1.05F : 1.0F,
                    ComposeDefaults.spring(0.5F, 200.0F, null, 4), "scale", null, composerImpl, 3120, 20);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            float floatValue = ((Number) animateFloat.getValue()).floatValue();
            Modifier clip = ClipKt.clip(ScaleModifier.scale(companion, floatValue, floatValue),
                    RoundedShapes.rounded(12.0F));
            // Reads the remembered interaction source. On first composition the slot holds EMPTY,
            // and one is obtained through ComposeHelpers.rememberInteractionSource instead.
            Object interactionSource = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // clickable goes on the scaled, clipped column and the 12 and 8 dp padding comes after
            // it, so the padded area is part of the tap target.
            Modifier m = LayoutPaddings.padding(FoundationModifiers.clickable(clip,
                    (InteractionSourceHolder) (interactionSource == Markers.EMPTY
                            ? ComposeHelpers.rememberInteractionSource(composerImpl) : interactionSource), null, false,
                    null, onClick, 28), 12.0F, 8.0F);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int hashProviders = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, m);
            ComposeUiNode.Companion.getClass();
            Function0 factory = Updaters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setAlignment = Updaters.SET_ALIGNMENT;
            ComposeUtils.set(composerImpl, setAlignment, columnPolicy);
            Function2 setLocalMap = Updaters.SET_LOCAL_MAP;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer boxedHash = hashProviders;
            Function2 setHash = Updaters.SET_HASH;
            ComposeUtils.set(composerImpl, setHash, boxedHash);
            HashApplier applyHash = Updaters.APPLY_HASH;
            ComposeUtils.apply(composerImpl, applyHash);
            Function2 setModifier = Updaters.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializeModifier);
            Modifier iconBoxModifier = ClipKt.clip(LayoutSizes.size(companion,
                    44.0F), RoundedCornerShapeKt.getCircleShape());
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashProviders2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setAlignment, intrinsicMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            ComposeHelpers.setHash(hashProviders2, composerImpl, setHash, composerImpl, applyHash);
            ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
            long iconTint;
            // The icon tint is primary when selected and onPrimary otherwise. The shared
            // endReplaceGroup after the if closes whichever group was opened.
            if (selected) {
                composerImpl.startReplaceableGroup(1948326909);
                iconTint = ChannelSenderKt.currentColors(composerImpl).primary;
            } else {
                composerImpl.startReplaceableGroup(1948328228);
                iconTint = ChannelSenderKt.currentColors(composerImpl).onPrimary;
            }
            composerImpl.endReplaceGroup();
            // The flag word swaps slots: icon's bits 4-6 shift down to 1-3 and label's bits 1-3
            // shift up to 4-6, matching row's icon-then-label order, plus a fixed 0x180 for the
            // third slot.
            ButtonRow.row(icon, label,
                    LayoutSizes.size(companion, 22.0F),
                    iconTint, composerImpl, dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70, 0);
            Spacers.Spacer(composerImpl, true, companion, 6.0F, composerImpl);
            TextStyle textStyleSpec = ChannelSenderKt.currentTypography(composerImpl).body;
            long textColor;
            // The text color follows the same selected/unselected rule as the icon tint, with its
            // own pair of group keys.
            if (selected) {
                composerImpl.startReplaceableGroup(1408380227);
                textColor = ChannelSenderKt.currentColors(composerImpl).primary;
            } else {
                composerImpl.startReplaceableGroup(1408381546);
                textColor = ChannelSenderKt.currentColors(composerImpl).onPrimary;
            }
            composerImpl.endReplaceGroup();
            FontWeight.Companion.getClass();
            // The text weight switches between TextWeights.SELECTED and TextWeights.UNSELECTED.
            // dirty & 0xe forwards label's change bits into Text's first slot.
            TextComponents.Text(label, null, textColor, 0L, null,
                    selected ? TextWeights.SELECTED : TextWeights.UNSELECTED, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyleSpec, composerImpl, dirty & 0xe, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes label, icon, selected, enabled and onClick with the raw
            // changed value, so a restart re-runs this button on its own.
            ToolButtonLambda toolButtonLambda = new ToolButtonLambda(label, icon, selected, enabled, onClick, changed);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(toolButtonLambda);
        }
    }
}
