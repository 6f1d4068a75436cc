/*
 * Draws filter-picker UI with Jetpack Compose: a single selectable filter tile, a two-row grid of
 * filters and adjustments, a larger preview tile, and a category-driven filter list with a
 * toolbar. Each entry point follows the same sequence: open a restart group, fold per-parameter
 * change checks into a dirty bitmask, skip the body when every tracked input reads unchanged,
 * otherwise emit layout nodes, then register a block that re-invokes the method on recomposition.
 * Each node is set up with its measure policy, composition locals, composite key hash and modifier
 * in a fixed order. Row contents are item builders kept in remembered slots and replaced only when
 * their captured inputs change. Slot reads such as rememberedValue, changed and changedInstance
 * must happen in the same order on every composition, because the composer matches them by
 * position.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds only static composable methods and no fields; all state lives in the slot table of the
 * composer each method receives.
 */
public abstract class FilterComposables {
    /**
     * Draws one 60-by-60 rounded tile showing a bitmap, an icon or a surface fill, with a tint
     * when selected and a label underneath. In defaults, bit 2 marks bitmap as not supplied and
     * bit 4 marks iconRes as not supplied; both are then treated as null when drawing.
     */
    public static final void drawFilter(String label, Bitmap bitmap, Integer iconRes, boolean selected, Supplier2 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(393790882);
        // Two bits per parameter record whether it changed since the last composition.
        int dirty;
        // The caller's bits are kept when they already state label's status; otherwise the
        // composer compares label with its stored value. Example: unchanged gives slot value 2,
        // changed gives 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int noBitmap = defaults & 2;
        Bitmap resolvedBitmap;
        if (noBitmap != 0) {
            // A defaulted bitmap sets both slot bits, 0x30, and the skip mask reads its low bit as
            // unchanged, so a missing bitmap never forces a rerun.
            dirty |= 0x30;
            resolvedBitmap = bitmap;
        } else {
            resolvedBitmap = bitmap;
            dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        }
        int noIcon = defaults & 4;
        Integer resolvedIcon;
        if (noIcon != 0) {
            dirty |= 0x180;
            resolvedIcon = iconRes;
        } else {
            resolvedIcon = iconRes;
            dirty |= composerImpl.changed(iconRes) ? 256 : 128;
        }
        // selected and onClick are always compared here, so any status the caller encoded for them
        // in changed is not consulted.
        dirty = dirty | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
        // The mask keeps bit 0 and the low bit of each of the five slots. If all five are
        // unchanged, dirty holds 2|16|128|1024|8192 = 9362, the masked value equals 9362, and the
        // body is skipped unless bit 0 forces execution.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaults become null only on the executing path, so a defaulted bitmap or icon never
            // reaches the drawing code below.
            if (noBitmap != 0) {
                resolvedBitmap = null;
            }
            if (noIcon != 0) {
                resolvedIcon = null;
            }
            LayoutDefault layoutDefault = LayoutDefaults.INSTANCE;
            // Springs the tile's scale toward 1.1 when selected and 1.0 otherwise; the current
            // animated value is applied to both axes further down.
            AnimatedValue scale = FloatAnimations.animateFloat(selected ? 1.1f : 1.0f,
                    StreamCloser.spring(0.5f, 200.0f, null, 4), "scale", null, composerImpl, 3120, 20);
            long borderColor;
            // Each branch opens its own replaceable group with a distinct key. Switching selection
            // therefore swaps slot groups instead of reusing the other branch's slots. The
            // unselected branch keeps an empty group and uses a zero colour, which the animation
            // then moves toward.
            if (selected) {
                composerImpl.startReplaceableGroup(475934025);
                borderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(475934637);
                composerImpl.endReplaceGroup();
                ColorValue.Companion.getClass();
                borderColor = 0L;
            }
            AnimatedValue animatedBorder = PanelBackground.animateColor(borderColor, null, "border", composerImpl, 384, 10);
            Modifier.Companion companion = Modifier.Companion;
            float floatValue = ((Number) scale.getValue()).floatValue();
            Modifier scaled = ScaleKt.scale(companion, floatValue, floatValue);
            // A stored value equal to Composer.Companion.getEmpty() means nothing is remembered
            // yet, so a new interaction source is created; otherwise the stored one is reused for
            // the clickable.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Modifier clickable = FoundationModifiers.clickable(scaled,
                    (EraseActionHandler) (rememberedValue == Composer.Companion.getEmpty()
                            ? ComposeHelpers.createInteractionSource(composerImpl) : rememberedValue),
                    null, false, null, onClick, 28);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The outer column centres the tile and label horizontally and stacks them from the
            // top.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            // A node is started, created on first insertion or reused otherwise, and then given
            // its measure policy, locals, composite key hash, reconcile step and modifier in that
            // order. The same setter objects are reused for the inner box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SetResolvedCompositionLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = NodeSetters.SetCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKey, compositeKey);
            Function1 reconcile = NodeSetters.Reconcile;
            ComposeUtils.reconcile(composerImpl, reconcile);
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, modifier);
            // The tile is a fixed 60 by 60, clipped to 12-radius corners, with a border 2 wide
            // only when selected, coloured by the animated border value.
            Modifier boxModifier = StreamCloser.border(ClipKt.clip(LayoutSizes.width(LayoutSizes.height(companion,
                    60.0f), 60.0f), RoundedShapes.rounded(12.0f)),
                    selected ? 2.0f : 0.0f, ColorValue.unbox(animatedBorder.getValue()),
                    RoundedShapes.rounded(12.0f));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocals, locals2);
            ComposeHelpers.updateCompositeHash(hashCode2, composerImpl, setCompositeKey, composerImpl, reconcile);
            ComposeUtils.set(composerImpl, setModifier, modifier3);
            Modifier fillMaxSize;
            // Bitmap takes priority over icon; when neither is present, the tile is filled with
            // the theme's surfaceVariant colour.
            if (resolvedBitmap != null) {
                AndroidImageBitmap imageBitmap = BitmapHelpers.toImageBitmap(composerImpl, -778608813, resolvedBitmap);
                ContentScale.Companion.getClass();
                ContentScale crop = ImageScales.Crop;
                fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // dirty << 3 & 0x70 moves label's slot bits from positions 1-2 to 4-5, the slot of
                // image's second parameter, where label serves as the content description.
                FoundationModifiers.image(imageBitmap, label,
                        companion.then(fillMaxSize), null, crop, null, composerImpl, dirty << 3 & 0x70 | 0x6180, 232);
                composerImpl.endReplaceGroup();
            } else if (resolvedIcon != null) {
                composerImpl.startReplaceableGroup(-778320947);
                // dirty >> 6 & 0xe moves iconRes's slot bits 7-8 down to 1-2, the first-parameter
                // slot of loadPainter.
                ImageResource painter = AnimationSpecFactory.loadPainter(resolvedIcon, dirty >> 6 & 0xe, composerImpl);
                ContentScale.Companion.getClass();
                ContentScale crop = ImageScales.Crop;
                fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                ImageKt.Image(painter, label, companion.then(fillMaxSize), null,
                        crop, 0.0f, null, composerImpl, ImageResource.$stable | 0x6180 | dirty << 3 & 0x70, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-778063864);
                fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(companion.then(fillMaxSize),
                        ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                        RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Selected tiles get a full-size overlay of the primary colour at 15 percent alpha,
            // drawn over whichever content was chosen above. fillMaxSize was assigned in every
            // content branch, so it is always set here.
            if (selected) {
                composerImpl.startReplaceableGroup(-777758917);
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(companion.then(fillMaxSize),
                        ColorValue.withAlpha(0.15f,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                        RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-777511940);
                composerImpl.endReplaceGroup();
            }
            HashUtils.endNodeWithSpacer(composerImpl, true, companion, 8.0f, composerImpl);
            MaterialTheme localTheme = MaterialTheme.INSTANCE;
            TextStyle textStyle = localTheme.getTypography(composerImpl, 6).getLabelSmall();
            FontWeight.Companion.getClass();
            // Selected labels use semi-bold weight and the primary colour; unselected labels use
            // normal weight and onSurface at 80 percent alpha.
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            long textColor;
            if (selected) {
                composerImpl.startReplaceableGroup(1361552205);
                textColor = ColorSchemeRoles.primary(localTheme.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1361632681);
                textColor = ColorValue.withAlpha(0.8f,
                        ColorSchemeRoles.onSurface(localTheme.getColorScheme(composerImpl, 6)));
                composerImpl.endReplaceGroup();
            }
            TextOverflow.Companion.getClass();
            // dirty & 0xe passes label's own slot unchanged, since label is also text's first
            // parameter.
            AlertDialogHost.text(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    textStyle, composerImpl, dirty & 0xe, 24960, 110522);
            composerImpl.endNode();
        } else {
            // A skip moves past the stored group, so the nodes emitted earlier stay exactly as
            // they were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body can be invalidated. The stored block
        // reruns this method with the same arguments and the original changed and defaults values.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            FilterDispatchLambda block = new FilterDispatchLambda(label, resolvedBitmap, resolvedIcon, selected, onClick,
                    changed, defaults);
            ((RecomposeScopeImpl) lc).updateScope(block);
        }
    }

    /**
     * Draws a full-width column containing a horizontally scrolling filter row above a bar. The
     * bar holds a leading icon button, a weighted scrolling adjustment row and a trailing icon
     * button. The ten parameters take three-bit slots starting at bit 1: modifier first,
     * onTrailingClick last at bits 28-30.
     */
    public static final void drawFilterGrid(Modifier modifier, List filters, List adjustments, int selectedFilter,
            int selectedAdjustment, Bitmap bitmap, UnaryFunction onFilterSelected, UnaryFunction onAdjustmentSelected,
            Supplier2 onLeadingClick, Supplier2 onTrailingClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1198431869);
        // Two bits per parameter record whether it changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With bit 0x40 set in changed, filters is compared by identity through changedInstance;
        // without it, changed compares by equality. Bit 0x200 does the same for adjustments.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(filters) : composerImpl.changedInstance(filters)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(adjustments)
                    : composerImpl.changedInstance(adjustments)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(selectedFilter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(selectedAdjustment) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onFilterSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAdjustmentSelected) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, the all-unchanged pattern for the ten slots. Any slot reading
        // changed, or bit 0, makes the masked value differ and the body run.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            LayoutDefault layoutDefault = LayoutDefaults.INSTANCE;
            // The caller's modifier is stretched to full width before vertical padding of 4 is
            // added.
            Modifier padding = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0f), 0.0f, 4.0f, 1);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, padding);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SetResolvedCompositionLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer compositeKey = hashCode;
            Function2 setCompositeKey = NodeSetters.SetCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKey, compositeKey);
            Function1 reconcile = NodeSetters.Reconcile;
            ComposeUtils.reconcile(composerImpl, reconcile);
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeUtils.set(composerImpl, setModifier, modifier2);
            Modifier.Companion companion = Modifier.Companion;
            Modifier filterRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            PaddingValues filterPadding = LayoutPaddings.paddingValues(2, 16.0f);
            SpacedArrangement filterSpacing = new SpacedArrangement(8.0f, true, new Alignment4((byte) 25));
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // True when selectedFilter's slot reads changed (masked 0x1c00 equals 2048), the
            // bitmap instance differs, onFilterSelected's slot reads changed, or filters changed.
            // These are exactly the values ExposureState captures. The changedInstance call here
            // reads a slot of its own, so it must keep this position in the call order.
            boolean filtersChanged = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(bitmap)
                    | (0x380000 & dirty) == 1048576
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(filters));
            Object filterItems = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuild the filter row content only when its inputs changed or nothing is remembered yet.
            rememberFilters: {
                if (!filtersChanged) {
                    Composer.Companion.getClass();
                    if (filterItems != empty) {
                        break rememberFilters;
                    }
                }
                // The builder is handed to lazyRow as its content function. Keeping it in a slot
                // means lazyRow receives the same instance while its inputs stay unchanged.
                filterItems = new ExposureState(bitmap, filters, selectedFilter, onFilterSelected);
                composerImpl.updateRememberedValue(filterItems);
            }
            GridLayoutKernel.lazyRow(filterRowModifier, null, filterPadding, filterSpacing, vertical, null, false, null,
                    null, (UnaryFunction) filterItems, composerImpl, 221574, 0, 970);
            Modifier barModifier = LayoutPaddings.padding(HashUtils.spacerThenFill(companion,
                    4.0f, composerImpl, companion, 1.0f), 8.0f, 2.0f, 8.0f, 4.0f);
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocals, locals2);
            ComposeHelpers.updateCompositeHash(hashCode2, composerImpl, setCompositeKey, composerImpl, reconcile);
            ComposeUtils.set(composerImpl, setModifier, modifier3);
            // dirty >> 24 & 0xe moves onLeadingClick's slot bits 25-26 into bits 1-2, the callback
            // slot of iconButton. Example: a changed callback sets 1 << 26, which becomes 4 after
            // the shift and mask.
            ComposableBlock.iconButton(onLeadingClick,
                    LayoutSizes.size(companion, 36.0f), false,
                    null, null, null, BarIcons.LEADING, composerImpl, dirty >> 24 & 0xe | 0x180030, 60);
            // The adjustment row takes the width left between the two 36-wide buttons through
            // weight 1 with fill set.
            Modifier adjustmentRowModifier = ComposeHelpers.weight(1.0f, true, companion);
            PaddingValues adjustmentPadding = LayoutPaddings.paddingValues(2, 4.0f);
            SpacedArrangement adjustmentSpacing = new SpacedArrangement(8.0f, true, new Alignment4((byte) 25));
            // Becomes 1 when selectedAdjustment's slot reads changed, when adjustments changed (by
            // equality, or by identity when bit 0x200 was set), or when onAdjustmentSelected's
            // slot reads changed. These are the three values FilterDetector captures.
            int adjustmentsChanged = ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(adjustments)) ? 0 : 1)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
            Object adjustmentItems = composerImpl.rememberedValue();
            // Rebuild the adjustment row content only when its inputs changed or nothing is remembered yet.
            rememberAdjustments: {
                if (adjustmentsChanged == 0) {
                    Composer.Companion.getClass();
                    if (adjustmentItems != empty) {
                        break rememberAdjustments;
                    }
                }
                adjustmentItems = new FilterDetector(adjustments, selectedAdjustment, onAdjustmentSelected, (byte) 0);
                composerImpl.updateRememberedValue(adjustmentItems);
            }
            GridLayoutKernel.lazyRow(adjustmentRowModifier, null, adjustmentPadding, adjustmentSpacing, vertical, null,
                    false, null, null, (UnaryFunction) adjustmentItems, composerImpl, 221568, 0, 970);
            // dirty >> 27 & 0xe does the same for onTrailingClick, moving its slot bits 28-29 into
            // bits 1-2.
            ComposableBlock.iconButton(onTrailingClick,
                    LayoutSizes.size(companion, 36.0f), false,
                    null, null, null, BarIcons.TRAILING, composerImpl, dirty >> 27 & 0xe | 0x180030, 60);
            // The two endNode calls close the bar row and then the outer column, matching the two
            // node starts in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The block receives the original changed rather than dirty, so a rerun recomputes
            // every comparison against the stored slots.
            FilterEngine block = new FilterEngine(modifier, filters, adjustments, selectedFilter, selectedAdjustment,
                    bitmap, onFilterSelected, onAdjustmentSelected, onLeadingClick, onTrailingClick, changed);
            ((RecomposeScopeImpl) lc).updateScope(block);
        }
    }

    /**
     * Draws a 64-square preview tile with a themed background and the preview bitmap, a spacer 6
     * high, and an 11 sp label. changed | 6 always puts the modifier slot in the unchanged
     * pattern, so only preview, displayName, isSelected and content can make the body run.
     */
    public static final void filterImage(final Modifier modifier, final Bitmap preview, final String displayName, final boolean isSelected, final Supplier2 content, final Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2140844230);
        int dirty = changed | 6 | (composer2.changedInstance(preview) ? 32 : 16) | (composer2.changed(displayName) ? 256 : 128)
                | (composer2.changed(isSelected) ? 2048 : 1024) | (composer2.changedInstance(content) ? 16384 : 8192);
        Modifier modifier2;
        // Uses the same mask and unchanged pattern as drawFilter, applied to this method's five
        // slots.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            modifier2 = Modifier.Companion;
            StringKey stringKey = KeyProvider.stringKey;
            // Scale springs to 1.05 when selected, a smaller rise than the 1.1 used by drawFilter.
            State scale = Animations.animateFloat(isSelected ? 1.05f : 1.0f,
                    AnimationSpecFactory.spring(0.5f, 200.0f, null, 4), "FilterScale", null, composer2, 3120, 20);
            long targetBorderColor;
            if (isSelected) {
                composer2.startReplaceGroup(-61951261);
                targetBorderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-61950587);
                composer2.endReplaceGroup();
                ColorValue.Companion.getClass();
                targetBorderColor = 0L;
            }
            State borderColor = ColorAnimations.animateColor(targetBorderColor, null, "FilterBorder", composer2, 384, 10);
            float f = ((Number) scale.getValue()).floatValue();
            Modifier scaledModifier = EngineUtils.scaleTexture(modifier2, f, f);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            // Remember.create supplies the interaction source on the first composition; later
            // compositions reuse the stored value.
            Modifier clickableModifier = FoundationModifiers.clickable(scaledModifier,
                    (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? Remember.create(composer2) : remembered), null, false,
                    null, content, 28);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, composer2, 48);
            int compositeKeyHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            SlotWriter.set(composer2, policyKey, columnMeasurePolicy);
            Function2 scopeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            SlotWriter.set(composer2, scopeKey, localMap);
            Integer hashValue = compositeKeyHashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SlotWriter.set(composer2, hashKey, hashValue);
            Function1 stateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            SlotWriter.apply(composer2, stateKey);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            SlotWriter.set(composer2, modifierKey, materializedModifier);
            Modifier frameModifier = ModifierNodes.clipTo(LayoutSizes.size(modifier2,
                    64.0f), RoundedShapes.rounded(12.0f));
            MaterialTheme colorKey = MaterialTheme.INSTANCE;
            // The background uses the theme's background colour inside the 12-radius clip; the
            // border is 1.5 wide only when selected and takes the animated border colour.
            Modifier borderedModifier = AnimationSpecFactory.border(FoundationModifiers.background(frameModifier,
                    ColorSchemeRoles.background(colorKey.getColorScheme(composer2, 6)), Shapes.rectangle),
                    isSelected ? 1.5f : 0.0f, ColorValue.unbox(borderColor.getValue()),
                    RoundedShapes.rounded(12.0f));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int boxHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, borderedModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            SlotWriter.set(composer2, policyKey, boxPolicy);
            SlotWriter.set(composer2, scopeKey, boxLocalMap);
            Remember.updateCached(boxHashCode, composer2, hashKey, composer2, stateKey);
            SlotWriter.set(composer2, modifierKey, boxModifier);
            composer2.startReplaceGroup(953150651);
            Modifier imageModifier = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            AndroidImageBitmap image = new AndroidImageBitmap(preview);
            ContentScale.Companion.getClass();
            // dirty >> 3 & 0x70 shifts displayName's slot bits 7-8 to bits 4-5, image's
            // second-parameter slot, because displayName is the content description.
            FoundationModifiers.image(image, displayName, imageModifier, null,
                    ContentScale.Companion.getCrop(), null, composer2, dirty >> 3 & 0x70 | 0x6180, 232);
            composer2.endReplaceGroup();
            composer2.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier2,
                    6.0f), composer2, 0);
            long fontSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            // Selected labels use TextWeight.selected with the primary colour; unselected ones use
            // normal weight with the secondary colour.
            TextWeight weight = isSelected ? TextWeight.selected : FontWeight.Companion.getNormal();
            long textColor;
            if (isSelected) {
                composer2.startReplaceGroup(1950822355);
                textColor = ColorSchemeRoles.primary(colorKey.getColorScheme(composer2, 6));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1950902924);
                textColor = ColorSchemeRoles.secondary(colorKey.getColorScheme(composer2, 6));
                composer2.endReplaceGroup();
            }
            TextOverflow.Companion.getClass();
            // dirty >> 6 & 0xe moves displayName's slot bits 7-8 into text's first-parameter slot.
            TextComposables.text(displayName, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer2, dirty >> 6 & 0xe | 0x6000, 24960, 241578);
            // Closes the outer column; the inner box was closed straight after its image.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            // On a skip, the caller's modifier is what the restart block receives.
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            FilterImageRecomposer block = new FilterImageRecomposer(modifier2, preview, displayName, isSelected, content, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Draws a column with the selected category's filter list above a toolbar row. The toolbar
     * holds a leading icon button, a weighted category list and a trailing icon button.
     * categories, onFilterSelected, bitmapProvider and coordinateCalculator must be non-null,
     * because the getClass calls throw NullPointerException before any group is opened.
     */
    public static final void filterSegments(final Modifier modifier, final List categories, final int selectedCategory, final String vendorLabel, final float maxSegmentWidth, final BinaryLambda onFilterSelected, final UnaryFunction bitmapProvider, final UnaryFunction coordinateCalculator, final Supplier2 leadingIcon, final Supplier2 trailingIcon, final Composer composer, final int changed) {
        categories.getClass();
        onFilterSelected.getClass();
        bitmapProvider.getClass();
        coordinateCalculator.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1637727028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer2.changed(categories) : composer2.changedInstance(categories)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(selectedCategory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(vendorLabel) ? 2048 : 1024;
        }
        // No slot is filled for maxSegmentWidth (bits 13-15) or bitmapProvider (bits 19-21), so
        // neither value takes part in the skip decision.
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onFilterSelected) ? 131072 : 65536;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer2.changedInstance(coordinateCalculator) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer2.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer2.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        // 0x12410493 covers eight slots plus bit 0; maxSegmentWidth and bitmapProvider are absent
        // from both the mask and 306250898.
        if (composer2.shouldExecute((dirty & 0x12410493) != 306250898, dirty & 1)) {
            StringKey stringKey = KeyProvider.stringKey;
            // The haptic feedback read from the composition local is captured by both list
            // builders and is part of their rebuild checks.
            HapticFeedback hapticFeedback = (HapticFeedback) composer2.consume(HapticLocals.hapticKey);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The EffectScope is created on the first composition only and reused after that; both
            // builders capture it.
            if (remembered == empty) {
                remembered = Effects.createPacket(composer2);
                composer2.updateRememberedValue(remembered);
            }
            EffectScope scope = (EffectScope) remembered;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontal, composer2, 0);
            int compositeKeyHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            SlotWriter.set(composer2, policyKey, columnMeasurePolicy);
            Function2 scopeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            SlotWriter.set(composer2, scopeKey, localMap);
            Integer hashValue = compositeKeyHashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SlotWriter.set(composer2, hashKey, hashValue);
            Function1 stateKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            SlotWriter.apply(composer2, stateKey);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            SlotWriter.set(composer2, modifierKey, materializedModifier);
            // When no category matches selectedCategory, filters becomes the empty list and the
            // upper list renders no items.
            FilterCategory category = (FilterCategory) FilterCategories.findCategory(selectedCategory, categories);
            List filters = category != null ? category.items : Lists.EMPTY;
            // This holder is passed to the upper ContentLayout and captured by its builder, so a
            // different instance triggers a rebuild below.
            ConfigHolder2 availabilityTracker = GroupFactory.create(0, 3, composer2);
            Integer selectedKey = selectedCategory;
            boolean trackerChanged = composer2.changed(availabilityTracker);
            Object effect = composer2.rememberedValue();
            // ProbeSuspend is rebuilt only when the tracker instance changes or nothing is stored
            // yet. It is handed to Effects.launch together with selectedCategory.
            if (trackerChanged || effect == empty) {
                effect = new ProbeSuspend(availabilityTracker, null, (byte) 0);
                composer2.updateRememberedValue(effect);
            }
            Effects.launch(composer2, (BinaryLambda) effect, selectedKey);
            Modifier.Companion companion = Modifier.Companion;
            Modifier listModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0f), 0.0f, 8.0f, 0.0f, 4.0f, 5);
            SpacedArrangement listArrangement = new SpacedArrangement(10.0f, true, new DbCodecSelector((byte) 25));
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0f);
            // Rebuild triggers: vendorLabel's slot reads changed (masked 0x1c00 equals 2048), a
            // new filters or haptic instance, onFilterSelected's slot reads changed (masked
            // 0x70000 equals 131072), a new scope, or a changed tracker.
            boolean listChanged = (dirty & 0x1c00) == 2048 | composer2.changedInstance(filters) | composer2.changedInstance(hapticFeedback)
                    | (0x70000 & dirty) == 131072 | composer2.changedInstance(scope) | composer2.changed(availabilityTracker);
            Object listContent = composer2.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new FilterListContent(filters, vendorLabel, hapticFeedback, onFilterSelected, scope, availabilityTracker, (byte) 3);
                composer2.updateRememberedValue(listContent);
            }
            ContentLayout.render(listModifier, availabilityTracker, contentPadding, listArrangement, null, null, false, null, null,
                    (UnaryFunction) listContent, composer2, 24966, 0, 1000);
            Modifier rowModifier = LayoutPaddings.padding(CanvasPathHelpers.padded(companion,
                    4.0f, composer2, companion, 1.0f), 8.0f, 2.0f, 8.0f, 4.0f);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer2, 48);
            int rowHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            SlotWriter.set(composer2, policyKey, rowMeasurePolicy);
            SlotWriter.set(composer2, scopeKey, rowLocalMap);
            Remember.updateCached(rowHashCode, composer2, hashKey, composer2, stateKey);
            SlotWriter.set(composer2, modifierKey, rowMaterializedModifier);
            // dirty >> 24 & 0xe moves leadingIcon's slot bits 25-26 into the button's
            // first-parameter slot.
            IconButtonKt.IconButton(leadingIcon,
                    LayoutSizes.size(companion, 36.0f), false,
                    null, null, null, IconSlots.leadingIcon, composer2, dirty >> 24 & 0xe | 0x180030, 60);
            // A second holder, separate from the filter list's, serves the category row and its
            // builder.
            ConfigHolder2 holder = GroupFactory.create(0, 3, composer2);
            Modifier tail = LayoutPaddings.padding(Remember.weight(1.0f,
                    true, companion), 4.0f, 0.0f, 2);
            SpacedArrangement strategy = new SpacedArrangement(6.0f, true, new DbCodecSelector((byte) 25));
            // Rebuild triggers for the category row: categories changed (by equality, or by
            // identity with bit 0x40), selectedCategory's slot (masked 0x380 equals 256), haptics,
            // coordinateCalculator's slot (masked 0x1c00000 equals 8388608), the scope, or the
            // second holder.
            boolean visibility = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer2.changedInstance(categories)) | (dirty & 0x380) == 256
                    | composer2.changedInstance(hapticFeedback) | (0x1c00000 & dirty) == 8388608 | composer2.changedInstance(scope)
                    | composer2.changed(holder);
            Object sub = composer2.rememberedValue();
            if (visibility || sub == empty) {
                FilterRowContent filter = new FilterRowContent(categories, selectedCategory, hapticFeedback, coordinateCalculator, scope, holder);
                composer2.updateRememberedValue(filter);
                sub = filter;
            }
            ContentLayout.render(tail, holder, null, strategy, vertical, null, false, null, null, (UnaryFunction) sub,
                    composer2, 221184, 0, 972);
            // dirty >> 27 & 0xe moves trailingIcon's slot bits 28-29 into bits 1-2 for the button.
            IconButtonKt.IconButton(trailingIcon,
                    LayoutSizes.size(companion, 36.0f), false,
                    null, null, null, IconSlots.trailingIcon, composer2, dirty >> 27 & 0xe | 0x180030, 60);
            // Closes the toolbar row first and then the outer column, in reverse order of their
            // starts.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block still carries maxSegmentWidth and bitmapProvider, so reruns pass
            // them through even though the skip check does not look at them.
            BlockIconLambda block = new BlockIconLambda(modifier, categories, selectedCategory, vendorLabel, maxSegmentWidth, onFilterSelected, bitmapProvider, coordinateCalculator, leadingIcon, trailingIcon, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
