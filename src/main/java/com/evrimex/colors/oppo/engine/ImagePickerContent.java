/*
 * Draws one tile of an image picker as a composable lambda that takes a composer and a
 * changed-flags integer. The constructor captures the tile's state, and invoke reads it on every
 * recomposition. When the image is both present and selected, invoke builds a box. The box holds
 * the picture cropped to rounded corners, a darkening vertical gradient over it and a centred
 * 32-size icon. Otherwise it builds a centred column on a painted background. The column holds an
 * icon, a spacer and a text label, and its colours, icon and font weight switch on the selected
 * flag.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implements the two-argument lambda type, so callers pass the composer and the changed flags as
 * untyped objects and receive a unit value back.
 */
public final class ImagePickerContent implements BinaryLambda {
    public final boolean hasImage;
    public final boolean selected;
    /**
     * Packed colour value used only in the placeholder branch, where a drawBehind painter fills
     * the tile with it.
     */
    public final long backgroundColor;
    /**
     * Read only when hasImage and selected are both true, for its uri; the placeholder branch
     * never touches it.
     */
    public final ImageData imageData;

    public ImagePickerContent(boolean hasImage, boolean selected, long backgroundColor, ImageData imageData) {
        this.hasImage = hasImage;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.imageData = imageData;
    }

    @Override
    public final Object invoke(Object arg1, Object varArg) {
        ComposerBase composerArg = (ComposerBase) arg1;
        int changed = (Integer) varArg;
        // The low two bits equal to 2 mark the inputs as unchanged, so changed=2 gives
        // hasChanges=false while changed=0 or 3 gives true.
        boolean hasChanges = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composer = (Composer) composerArg;
        // When the composer declines to run, control jumps to skipToGroupEnd and the previously
        // emitted tile is kept.
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SharedEntry defaultEntry = SharedEntries.DEFAULT;
            boolean hasImage = this.hasImage;
            boolean selected = this.selected;
            // Only an image that is selected shows the picture. Every other combination,
            // including no image, falls to the placeholder column.
            if (hasImage && selected) {
                // Picked image, cropped and clipped, under a gradient with a centered icon
                composer.startReplaceGroup(-1171121801);
                Modifier modifier = Modifier.Companion;
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier filledModifier = modifier.then(fillElement);
                Alignment.Companion.getClass();
                // The Box children are placed at top-start; the false argument leaves the incoming
                // minimum constraints unpropagated to children.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, filledModifier);
                KernelHolder.Companion.getClass();
                Supplier2 factory = KeyIndex.nodeFactory;
                // Inserting means this is the first composition at this position, so a new layout
                // node is created; on recomposition the existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The policy, locals, key hash and modifier are pushed into the node after it is
                // attached or reused, and the node stays open until endNode so the children below
                // become its children.
                ComposeUtils.update(composer, KeyIndex.setPolicy, boxPolicy);
                ComposeUtils.update(composer, KeyIndex.setLocals, locals);
                Integer keyHashValue = keyHash;
                ComposeUtils.update(composer, KeyIndex.setKeyHash, keyHashValue);
                ComposeUtils.apply(composer, KeyIndex.attachNode);
                ComposeUtils.update(composer, KeyIndex.setModifier, materialized);
                Uri uri = imageData.uri;
                ScalePresets.Companion.getClass();
                ContentScale cropScale = PatchHolder.crop;
                // The picture is loaded from the uri, cropped to fill, and clipped to 16-unit
                // rounded corners; it is emitted first so the gradient and icon draw over it.
                coil3.compose.anamorphicEstimator.anamorphic(uri, null,
                        ClipKt.clip(modifier.then(fillElement),
                        RoundedShapes.rounded(16.0F)), null,
                        cropScale, null, composer, 1572912, 1976);
                Modifier overlayModifier = modifier.then(fillElement);
                GradientFactory gradients = Brush.Companion;
                Color[] colors = new Color[2];
                colors[0] = EngineHelpers.of(Color.Companion, 0L);
                // The second gradient stop is a colour given 0.4 alpha, so the overlay shades the
                // lower part of the image rather than hiding it.
                long shadeValue = ColorValue.withAlpha(0.4F, -72057594037927936L);
                colors[1] = ColorValue.box(shadeValue);
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(overlayModifier,
                        GradientFactory.verticalGradient(gradients, ColorLists.fromArray(colors), 0.0F, 0.0F,
                        14), null, 6), composer, 6);
                ImageVector icon = AttenuateUtil.selectedIcon();
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                // BoxScope.align overrides the top-start default for this child only, centring the
                // 32-size icon in the tile.
                ButtonRow.render(icon, null,
                        LayoutSizes.size(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                        center), 32.0F), -4294967296L, composer, 3120, 0);
                // endNode must pair with startReusableNode and endReplaceGroup with
                // startReplaceGroup, or the composer's slot table goes out of step.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Placeholder column with an icon and a label
                composer.startReplaceGroup(-1169479266);
                Modifier modifier = Modifier.Companion;
                Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // In this branch hasImage and selected are never both true, so the condition holds
                // and the background painter with backgroundColor is always applied.
                Modifier backgroundModifier = !selected || !hasImage
                        ? DrawModifierKt.drawBehind(filledModifier,
                        new BackgroundPainter(backgroundColor, (byte) 0)) : filledModifier;
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal horizontalCenter = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // Children are stacked and centred on both axes within the full-size tile.
                ColumnMeasurePolicy policy = ColumnLayouts.policy(Arrangement.INSTANCE.getCenter(),
                        horizontalCenter, composer, 54);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                KernelHolder.Companion.getClass();
                Supplier2 factory = KeyIndex.nodeFactory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, KeyIndex.setPolicy, policy);
                ComposeUtils.update(composer, KeyIndex.setLocals, locals);
                Integer keyHashValue = keyHash;
                ComposeUtils.update(composer, KeyIndex.setKeyHash, keyHashValue);
                ComposeUtils.apply(composer, KeyIndex.attachNode);
                ComposeUtils.update(composer, KeyIndex.setModifier, materialized);
                // An unselected tile shows the add icon; a selected one without an image reuses
                // the selected icon.
                ImageVector icon = !selected ? AddIcon.get() : AttenuateUtil.selectedIcon();
                ProvidableCompositionLocal themeKey;
                long iconColor;
                // Each colour lookup sits in its own keyed group, so switching selected swaps
                // groups cleanly instead of misreading the slots of the other branch.
                if (!selected) {
                    composer.startReplaceGroup(1941403388);
                    themeKey = SelectionComposableKt.theme;
                    iconColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(1941404645);
                    themeKey = SelectionComposableKt.theme;
                    iconColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                ButtonRow.render(icon, null,
                        LayoutSizes.size(modifier, 28.0F),
                        iconColor, composer, 432, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                        4.0F), composer, 0);
                // The label depends only on hasImage, while its colour and weight follow selected.
                String label = hasImage ? "\u56fe\u7247" : "\u9009\u62e9\u56fe\u7247";
                // The typography comes from a composition local, so the nearest provider of the
                // theme above this tile decides the body style.
                TextStyle bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
                MeshPart.Companion.getClass();
                // Bold text marks a selected tile, matching the switch from primary to onPrimary
                // colours.
                MeshPart weight = !selected ? MeshPart.regular : MeshPart.bold;
                long textColor;
                if (!selected) {
                    composer.startReplaceGroup(1941420572);
                    textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(1941421829);
                    textColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                LabelText.draw(label, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131002);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Leaves the group's earlier output untouched without re-reading any fields.
            composer.skipToGroupEnd();
        }
        // The lambda's result is always the unit value; the tile is produced only as composer side
        // effects.
        return UnitValue.INSTANCE;
    }
}
