/*
 * Draws a vertical control: a small add icon, a content surface and a small remove icon, stacked
 * top to bottom and centred horizontally in one column node. AddRemoveButtons resolves its default
 * icon and tint, then creates or reuses the column. It builds each icon vector once into a static
 * cache. It hands its arguments to ContentBlock with their change bits moved into ContentBlock's
 * parameter order. ContentBlock wraps a surface around a canvas lambda that reads the newest value
 * callback through remembered updated state, and both functions register a restart object so a
 * later recomposition calls them again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.StrokeCap;

public abstract class ActionButtons {
    public static final void AddRemoveButtons(Modifier modifier, EffectSettings icon, float maxWidth, UnaryFunction onValueChange, Lookup overlay, long color, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(452885184);
        // Each parameter owns a 3-bit slot of the dirty mask, starting at bit 1 for modifier, bit
        // 4 for icon, bit 7 for maxWidth and so on; the higher of the two values is set when the
        // composer reports the argument as changed and the lower when it is the same.
        int modifierDirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        int iconDirty;
        EffectSettings icon2;
        // Bit 1 of defaults means the caller left icon to its default, so icon is not compared and
        // its slot is recorded as unchanged until the default is filled in below.
        if ((defaults & 2) == 0) {
            icon2 = icon;
            if (composerImpl.changed(icon)) {
                iconDirty = 32;
            } else {
                iconDirty = 16;
            }
        } else {
            icon2 = icon;
            iconDirty = 16;
        }
        int dirty = modifierDirty | iconDirty | (composerImpl.changed(maxWidth) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024)
                | (composerImpl.changed(overlay) ? 16384 : 8192);
        // Bit 5 of defaults stands for color; a defaulted color gets both bits of its slot, and a
        // caller-supplied one is compared only if the caller's changed flags do not already
        // describe it.
        int colorDefault = defaults & 0x20;
        if (colorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(color) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the lowest bit of each slot, so the body is skipped only when
        // every one of the six slots reads unchanged, e.g. 2|16|128|1024|8192|65536 = 74898; one
        // changed argument clears its low bit and forces execution.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // On a restart with bit 0 set and still-valid defaults, the recorded defaults group is
            // skipped and the arguments passed in are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                // On first composition or with invalid defaults the default icon is substituted
                // and its slot cleared, so the unchanged mark set above is not forwarded to
                // ContentBlock.
                if ((defaults & 2) != 0) {
                    icon2 = ExposureIcons.getDefaultIcon();
                    dirty &= ~0x70;
                }
                if (colorDefault != 0) {
                    Color.Companion.getClass();
                    color = -4294967296L;
                }
            }
            composerImpl.endDefaults();
            boolean shadowMetrics = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            // The composite key hash, current locals and materialized modifier are gathered before
            // the node is opened because the node setters below store them on it.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeProperties.constructor;
            // Column layout node: create it on first composition, reuse it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeProperties.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, UiNodeProperties.setLocalValues, localValues);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, UiNodeProperties.setCompositeKeyHash, integer);
            NodeUpdater.apply(composerImpl, UiNodeProperties.applyCompositeKeyHash);
            NodeUpdater.set(composerImpl, UiNodeProperties.setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            // Both icons use the same 12.0F size modifier and the resolved tint color.
            Modifier addModifier = LayoutSizes.size(companion, 12.0F);
            EffectSettings addIcon = SharpAddIcon.cached;
            // Builds and caches the icon on first use
            if (addIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Sharp.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorDefaults.fillType();
                Color.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                // The path outlines a plus sign with arms 2 units thick spanning 5 to 19 in the
                // 24-unit viewport: after reaching x = 5 it goes up to x = 11, y = 5, across to x
                // = 13, down to y = 11, out to x = 19 and down to y = 13.
                PathBuilder path = PathStarts.startPath(StrokeJoin.Companion, 19.0F, 13.0F, -6.0F, 6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-6.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                addIcon = builder.build();
                SharpAddIcon.cached = addIcon;
            }
            // Icon's tint is its fourth parameter, so the color slot (bits 16-18) is shifted down
            // six bits into bits 10-12, and 0x1b0 marks the description and modifier slots as
            // unchanging.
            int iconFlags = dirty >> 6 & 0x1c00 | 0x1b0;
            IconComposable.Icon(addIcon, "Add", addModifier, color, composerImpl, iconFlags, 0);
            // ContentBlock takes overlay before onValueChange, the reverse of this function, so
            // the onValueChange slot moves up three bits and the overlay slot down three; modifier
            // gets the constant 6 because a fresh padding modifier is passed, while icon, maxWidth
            // and color keep their positions.
            ContentBlock(LayoutPaddings.padding(companion, 0.0F, 16.0F, 1),
                    icon2, maxWidth, overlay, onValueChange, color, 0.0F, composerImpl,
                    dirty & 0x70 | 6 | dirty & 0x380 | dirty >> 3 & 0x1c00 | 0xe000 & dirty << 3 | dirty & 0x70000);
            Modifier removeModifier = LayoutSizes.size(companion, 12.0F);
            EffectSettings removeIcon = SharpRemoveIcon.cached;
            // The remove icon is a closed bar from (19, 13) left to x = 5, up 2, right 14 and down
            // 2, i.e. the rectangle x 5..19, y 11..13, built from explicit path nodes and cached
            // like the add icon.
            if (removeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Sharp.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                VectorDefaults.fillType();
                Color.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                ArrayList list = PathNodeLists.create(StrokeJoin.Companion, 32);
                list.add(new PathNode.MoveTo(19.0F, 13.0F));
                list.add(new PathNode.HorizontalTo(5.0F));
                list.add(new PathNode.RelativeVerticalTo(-2.0F));
                list.add(new PathNode.RelativeHorizontalTo(14.0F));
                list.add(new PathNode.RelativeVerticalTo(2.0F));
                list.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, list, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                removeIcon = builder.build();
                SharpRemoveIcon.cached = removeIcon;
            }
            IconComposable.Icon(removeIcon, "Remove", removeModifier, color, composerImpl, iconFlags, 0);
            // Closing the node here makes both icons and the content block its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed; the restart
        // object stores the resolved icon and the original flags so a rerun starts from the same
        // inputs.
        RecomposeScopeBridge scope = composerImpl.endRestartGroup();
        if (scope != null) {
            AddRemoveButtonsRestart restart = new AddRemoveButtonsRestart(modifier, icon2, maxWidth, onValueChange, overlay, color, changed, defaults);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Wraps a surface, its modifier given a height of 200, around a canvas lambda that draws with
     * overlay, maxWidth, the current density, an icon size of 24, the latest value callback and
     * color; a null icon or onValueChange fails immediately through getClass().
     */
    public static final void ContentBlock(Modifier modifier, EffectSettings icon, float maxWidth, Lookup overlay, UnaryFunction onValueChange, long color,
            float iconSize, Composer composer, int changed) {
        icon.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(327764210);
        int dirty;
        // A slot is compared only when the caller left it unset in changed; otherwise the caller's
        // own bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(maxWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(overlay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // Color is compared the same way, and the iconSize slot (bits 19-21) is forced on because
        // the body uses a fixed 24.
        int allDirty = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changed(color) ? 131072 : 65536) : dirty) | 0x180000;
        // 0x92483 checks bit 0 and the low bit of the modifier, maxWidth, overlay, onValueChange,
        // color and iconSize slots; 599170 is the masked value when all of them read unchanged.
        if (composerImpl.shouldExecute((0x92483 & allDirty) != 599170, allDirty & 1)) {
            boolean shadowMetrics = ComposerKt.isTraceInProgress();
            // rememberUpdatedState keeps one state object across recompositions and writes the
            // newest callback into it, so the canvas lambda sees a new onValueChange without being
            // recreated.
            State stateRememberUpdatedState = StateFactory.rememberUpdatedState(onValueChange, composerImpl);
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            Surfaces.surface(LayoutSizes.height(modifier, 200.0F),
                    null, false, ComposableLambdaKt.rememberComposableLambda(1876483292, true, new ContentBlockCanvas(overlay, maxWidth, density, 24.0F, stateRememberUpdatedState, color), composerImpl, 54), composerImpl,
                    3072, 6);
            // Recording 24 here makes the restart object below rerun with the size the body used.
            iconSize = 24.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeBridge scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ContentBlockRestart restart = new ContentBlockRestart(modifier, icon, maxWidth, overlay, onValueChange, color, iconSize, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
