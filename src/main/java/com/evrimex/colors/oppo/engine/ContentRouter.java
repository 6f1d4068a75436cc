/*
 * Emits one of twenty-nine numbered Compose content bodies, or a default body, through a single
 * Function3 entry point. The caller passes a scope object, the current Composer and a boxed
 * changed-flags int, and the byte chosen at construction picks the body. invoke handles kinds 0 to
 * 14 and the default inline, and forwards 15 to 28 to private methods that take the same three
 * arguments. Each body first asks the composer whether it may skip. It then either emits text,
 * icons, spacers, a surface or nested row, box and column layout nodes, or calls skipToGroupEnd.
 * Several bodies build vector icons on first use into static caches shared by all instances, and
 * every path returns the shared Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Composable content bodies; {@link #kind} selects the body that {@link #invoke} runs.
 */
public final class ContentRouter implements Function3 {
    /**
     * Set at construction and read once per invoke call. Values 0 to 28 select a specific body,
     * and any other byte, including negative ones, falls to the default body. Each body casts the
     * scope argument to its own type, so the caller must pair each kind with a matching scope
     * object or the cast throws ClassCastException.
     */
    public final byte kind;

    /**
     * Only stores the selector. No icons, modifiers or measure policies are built here, so
     * construction is cheap and all work happens when invoke runs.
     */
    public ContentRouter(byte b) {
        kind = b;
    }

    /**
     * Emits a pill-shaped row holding a swipe icon, an 8-unit gap and the swipe-hint string
     * resource, styled with values read through SpacingHolder. It is the only private body that
     * opens a layout node of its own, so its startReusableNode and endNode must stay paired or the
     * composer's node stack falls out of step with its parent.
     */
    private final Object swipeHint(Object content, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) content;
        Composer handle = (Composer) composerArg;
        // Unboxing throws NullPointerException if the changed argument is null, so callers must
        // always supply an Integer mask.
        int flags = (Integer) changedArg;
        layoutScope.getClass();
        // needsWork is false only when bit 0x10 is set and bit 0x01 is clear. For flags 16, 16 &
        // 0x11 is 16, so the composer may skip the body. For flags 0 or 17, the masked value
        // differs from 16 and the body must run.
        boolean needsWork = (flags & 0x11) != 16;
        // The low bit is handed to shouldExecute as a separate argument, so the composer sees both
        // the change test and this bit when it decides.
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. That leaves the
        // nodes emitted by an earlier execution in place rather than removing them.
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // Builds the pill style from the inside out. First the companion is combined with the
            // shape from SpacingHolder.shapes. Next comes a background of the surface color at 75%
            // alpha, then a 0.5-unit border in the outline color with the same shape, and last
            // padding of 16 and 8. Because padding wraps the chain after the background and
            // border, the space it adds falls inside the drawn pill.
            Modifier modifier = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(ModifierUtils.combine(companion,
                    SpacingHolder.shapes(composer).shape),
                    ColorValue.withAlpha(0.75F, SpacingHolder.top(composer).surfaceColor),
                    ShapeHolder.SHAPE), 0.5F, SpacingHolder.top(composer).outlineColor,
                    SpacingHolder.shapes(composer).shape), 16.0F, 8.0F);
            // Children start at the start edge and are centered vertically. The 48 is the changed
            // mask passed through to rowMeasurePolicy.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its upper and
            // lower 32 bits. For example, a key with upper half 1 and lower half 2 gives 1 ^ 2 =
            // 3. That int is what the node stores in its hash slot.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // The locals map, the key hash and the materialized modifier are all gathered before
            // the node is started. They are then written onto the node in the slot updates that
            // follow.
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed elements in the chain against this
            // composer, giving the concrete modifier that is stored on the node.
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = SlotKeyValues.NODE_FACTORY;
            // Opens a reusable layout node. On first composition getInserting is true and
            // createNode builds a new node from the factory. On recomposition useNode reattaches
            // the existing node so its slots are updated in place instead of rebuilt.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each slot write targets the node opened just above, so these calls must stay between
            // startReusableNode and endNode. The measure policy, locals, hash and modifier all go
            // onto this row node.
            ComposeUtils.updateSlot(composer, SlotKeyValues.POLICY_SLOT, policy);
            ComposeUtils.updateSlot(composer, SlotKeyValues.STATE_SLOT, locals);
            Integer integer = hashCode;
            ComposeUtils.updateSlot(composer, SlotKeyValues.HASH_SLOT, integer);
            ComposeUtils.remember(composer, SlotKeyValues.HOLDER_SLOT);
            ComposeUtils.updateSlot(composer, SlotKeyValues.MODIFIER_SLOT, modifier1);
            // The icon is built once and cached.
            EffectSettings icon = SwipeIcons.ICON_CACHE;
            // A null cache means no earlier execution of this body, in any ContentRouter instance,
            // has built the icon yet. The field is static, so one build serves every instance
            // afterwards.
            if (icon == null) {
                // The vector's name is the first argument, and the four 24.0 values size it. All
                // path coordinates below stay within a 24 by 24 range.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Swipe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                StringResolver.prepare();
                Color.Companion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                // The first subpath begins at the point set up by startPath and traces its outline
                // with a mix of absolute and relative commands, ending with close.
                IconPathBuilder path = PathCodec.startPath(JoinStyles.Companion, 21.15F, 2.85F, -1.02F, 1.02F);
                path.curveTo(18.69F, 2.17F, 15.6F, 1.0F, 12.0F, 1.0F);
                path.reflectiveCurveTo(5.31F, 2.17F, 3.87F, 3.87F);
                path.lineTo(2.85F, 2.85F);
                path.curveTo(2.54F, 2.54F, 2.0F, 2.76F, 2.0F, 3.21F);
                path.verticalLineTo(6.5F);
                path.curveTo(2.0F, 6.78F, 2.22F, 7.0F, 2.5F, 7.0F);
                // Relative commands are measured from where the previous command ended. The curve
                // just before ends at (2.5, 7.0), so a horizontal step of 3.29 moves to (5.79,
                // 7.0).
                path.horizontalLineToRelative(3.29F);
                path.curveToRelative(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
                path.lineTo(4.93F, 4.93F);
                path.curveToRelative(1.0F, -1.29F, 3.7F, -2.43F, 7.07F, -2.43F);
                path.reflectiveCurveToRelative(6.07F, 1.14F, 7.07F, 2.43F);
                path.lineToRelative(-1.22F, 1.22F);
                path.curveTo(17.54F, 6.46F, 17.76F, 7.0F, 18.21F, 7.0F);
                path.horizontalLineToRelative(3.29F);
                path.curveTo(21.78F, 7.0F, 22.0F, 6.78F, 22.0F, 6.5F);
                path.verticalLineTo(3.21F);
                path.curveTo(22.0F, 2.76F, 21.46F, 2.54F, 21.15F, 2.85F);
                path.close();
                // Appends the finished node list as one filled layer with the solid color above.
                // The second path is added after it, so it is drawn over the first.
                ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor color1 = PathCodec.solidColor(-72057594037927936L, null);
                // A new path builder is used so the second layer's nodes start fresh rather than
                // continuing from the first path's nodes.
                IconPathBuilder path1 = new IconPathBuilder((byte) 2);
                // Tracing the start: moveTo lands at (14.5, 12.71). The relative curve then ends
                // 0.89 left and 0.21 up at (13.61, 12.5). horizontalLineTo moves to x 13.0, and a
                // vertical step of -6.0 reaches (13.0, 6.5), where the absolute curve continues.
                path1.moveTo(14.5F, 12.71F);
                path1.curveToRelative(-0.28F, -0.14F, -0.58F, -0.21F, -0.89F, -0.21F);
                path1.horizontalLineTo(13.0F);
                path1.verticalLineToRelative(-6.0F);
                path1.curveTo(13.0F, 5.67F, 12.33F, 5.0F, 11.5F, 5.0F);
                path1.reflectiveCurveTo(10.0F, 5.67F, 10.0F, 6.5F);
                path1.verticalLineToRelative(10.74F);
                path1.lineToRelative(-3.44F, -0.72F);
                path1.curveToRelative(-0.37F, -0.08F, -0.76F, 0.04F, -1.03F, 0.31F);
                path1.lineToRelative(0.0F, 0.0F);
                path1.curveToRelative(-0.43F, 0.44F, -0.43F, 1.14F, 0.01F, 1.58F);
                path1.lineToRelative(4.01F, 4.01F);
                path1.curveTo(9.92F, 22.79F, 10.43F, 23.0F, 10.96F, 23.0F);
                path1.horizontalLineToRelative(6.41F);
                path1.curveToRelative(1.0F, 0.0F, 1.84F, -0.73F, 1.98F, -1.72F);
                path1.lineToRelative(0.63F, -4.46F);
                path1.curveToRelative(0.12F, -0.85F, -0.32F, -1.69F, -1.09F, -2.07F);
                // This lineTo returns exactly to the moveTo point (14.5, 12.71) before close, so
                // the outline ends where it began.
                path1.lineTo(14.5F, 12.71F);
                path1.close();
                ImageVectorBuilder.addPath$default(builder, path1.nodes, 0, color1, null, 1.0F, 0, 2, 1.0F, 14336);
                // build turns the accumulated paths into the icon object. Storing it in the static
                // field right away means later executions bypass this whole block.
                icon = builder.build();
                SwipeIcons.ICON_CACHE = icon;
            }
            // The tint is read from SpacingHolder on every execution rather than stored with the
            // icon. The shared vector can therefore be drawn in whatever color the current values
            // give.
            long tint = SpacingHolder.top(composer).color;
            // The icon is drawn at 16 units with no content description, and the spacer after it
            // adds an 8-unit gap before the text inside the row.
            IconComponents.icon(icon, null,
                    LayoutSizes.size(companion, 16.0F),
                    tint, composer, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    8.0F), composer, 0);
            // The text comes from a string resource resolved through the composer, so it follows
            // the device locale. It uses the same SpacingHolder color as the icon and a size from
            // SizeFactory.dp(12).
            TextComponents.text(StringResources_androidKt.stringResource(
                    com.evrimex.colors.R.string.image_filters_quick_filter_swipe_hint, composer, 0), null,
                    SpacingHolder.top(composer).color, SizeFactory.dp(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the row node opened above. The icon, spacer and text emitted since
            // startReusableNode become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits one fixed literal label with default styling. It opens no node of its own, so the text
     * joins whatever layout the caller's scope is building. The getClass call throws
     * NullPointerException on a null scope before anything is emitted.
     */
    private final Object passwordLabel(Object content, Object composerArg, Object changedArg) {
        LabelScope labelScope = (LabelScope) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        labelScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // The literal is passed directly rather than looked up as a resource, so it stays the
            // same in every locale. The 6 passed as the mask for the text call is the same as in
            // the other literal labels.
            TextComponents.text("Password 密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same structure as passwordLabel, differing only in the literal passed to text.
     */
    private final Object confirmPasswordLabel(Object content, Object composerArg, Object changedArg) {
        LabelScope labelScope = (LabelScope) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        labelScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text("Password 确认密码", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Takes a ModifierFactory scope, as most label bodies in this class do, and emits a single
     * fixed-literal text with default styling.
     */
    private final Object registerLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text("注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits a Surface with 16-unit rounded corners and SurfaceContent.CONTENT as its inner
     * content. Its fill is a fixed packed color constant at 55% alpha, and its 1-unit border uses
     * a second constant at 15% alpha.
     */
    private final Object dimSurface(Object content, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        layoutScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            Color.Companion.getClass();
            // withAlpha takes the alpha value first and the packed color second. Swapping the
            // arguments would pass the color constant as the alpha.
            SurfaceComponents.surface(null, shape, ColorValue.withAlpha(0.55F, -72057594037927936L), 0L, 0.0F,
                    0.0F, BorderStrokes.create(1.0F, ColorValue.withAlpha(0.15F, -4294967296L)),
                    SurfaceContent.CONTENT, composer, 14156160, 57);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed-literal label with default styling and the same flag handling as the other
     * ModifierFactory label bodies.
     */
    private final Object cancelLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed-literal label with default styling. Only the literal differs from cancelLabel and
     * closeLabel.
     */
    private final Object reportLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text("举报", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Unlike the label bodies, this one compares its scope argument with the previous composition,
     * so it can tell the callee whether the popup scope changed.
     */
    private final Object popupContent(Object content, Object composerArg, Object changedArg) {
        PopupScope popupScope = (PopupScope) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // (flags & 6) == 0 means the caller passed no known state for the scope, so the composer
        // compares it with the value it stored before. It ORs in 4 if the scope changed and 2 if
        // not. For input 0 with an unchanged scope, flags becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((Composer) handle).changed(popupScope) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18, meaning the scope is unchanged
        // (2) and bit 0x10 is set while bit 0x01 is clear. Input 16 with an unchanged scope
        // becomes 18 and may skip. Input 0 becomes 2 and executes.
        boolean needsWork = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // flags & 0xe forwards only the scope's change-state bits (2, 4 and 8) to the callee,
            // together with the scope itself and default values for the other arguments.
            androidx.compose.material3.anamorphicSynthesizer.anamorphicBinder(popupScope, null, null, 0L, 0L, 0L, 0L, 0L,
                    composer, flags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixed-literal label with default styling and the same two-bit skip test as the other
     * row-scope labels.
     */
    private final Object closeLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Emits an 18-unit icon, a 4-unit spacer and a fixed literal. The icon is built from three
     * filled paths on first use and then taken from a static cache.
     */
    private final Object superResolutionLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // The icon is built once and cached.
            EffectSettings autoAwesome = AutoAwesomeIcons.ICON_CACHE;
            if (autoAwesome == null) {
                // The name passed here is the only identification the built vector carries. The
                // 24-unit sizing matches the swipe and preview icons.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                StringResolver.prepare();
                Color.Companion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                IconPathBuilder path = PathCodec.startPath(JoinStyles.Companion, 19.0F, 9.0F, 1.25F, -2.75F);
                path.lineToRelative(2.75F, -1.25F);
                path.lineToRelative(-2.75F, -1.25F);
                path.lineToRelative(-1.25F, -2.75F);
                path.lineToRelative(-1.25F, 2.75F);
                PathCodec.appendClosingLines(path, -2.75F, 1.25F, 2.75F, 1.25F);
                ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor color1 = PathCodec.solidColor(-72057594037927936L, null);
                IconPathBuilder path1 = new IconPathBuilder((byte) 2);
                // Tracing the second shape: from (19, 15), the relative steps reach (17.75,
                // 17.75), (15, 19), (17.75, 20.25), (19, 23) and (20.25, 20.25).
                // appendClosingLines then adds the remaining edges.
                path1.moveTo(19.0F, 15.0F);
                path1.lineToRelative(-1.25F, 2.75F);
                path1.lineToRelative(-2.75F, 1.25F);
                path1.lineToRelative(2.75F, 1.25F);
                path1.lineToRelative(1.25F, 2.75F);
                path1.lineToRelative(1.25F, -2.75F);
                PathCodec.appendClosingLines(path1, 2.75F, -1.25F, -2.75F, -1.25F);
                ImageVectorBuilder.addPath$default(builder, path1.nodes, 0, color1, null, 1.0F, 0, 2, 1.0F, 14336);
                SolidColor color2 = PathCodec.solidColor(-72057594037927936L, null);
                IconPathBuilder path2 = new IconPathBuilder((byte) 2);
                path2.moveTo(11.5F, 9.5F);
                path2.lineTo(9.0F, 4.0F);
                path2.lineTo(6.5F, 9.5F);
                path2.lineTo(1.0F, 12.0F);
                path2.lineToRelative(5.5F, 2.5F);
                path2.lineTo(9.0F, 20.0F);
                path2.lineToRelative(2.5F, -5.5F);
                ComposeHelpers.appendClosingLines(path2, 17.0F, 12.0F, 11.5F, 9.5F);
                // A second moveTo in the same builder opens an inner outline, so path2 holds two
                // closed outlines within a single filled layer.
                path2.moveTo(9.99F, 12.99F);
                path2.lineTo(9.0F, 15.17F);
                path2.lineToRelative(-0.99F, -2.18F);
                path2.lineTo(5.83F, 12.0F);
                path2.lineToRelative(2.18F, -0.99F);
                path2.lineTo(9.0F, 8.83F);
                path2.lineToRelative(0.99F, 2.18F);
                ComposeHelpers.appendClosingLines(path2, 12.17F, 12.0F, 9.99F, 12.99F);
                ImageVectorBuilder.addPath$default(builder, path2.nodes, 0, color2, null, 1.0F, 0, 2, 1.0F, 14336);
                // The three layers are frozen into one icon here and stored, so later executions
                // skip the three path builds.
                autoAwesome = builder.build();
                AutoAwesomeIcons.ICON_CACHE = autoAwesome;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The tint is passed as 0L and the last mask as 8, unlike swipeHint's explicit tint
            // and 0. The color used for 0L is resolved inside IconComponents.icon.
            IconComponents.icon(autoAwesome, null,
                    LayoutSizes.size(companion, 18.0F), 0L, composer,
                    432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    4.0F), composer, 0);
            TextComponents.text("超分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same icon, spacer and literal layout as superResolutionLabel. Here ResetIcons.build() is
     * called on every execution, and no cache is checked in this method.
     */
    private final Object resetLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            EffectSettings icon = ResetIcons.build();
            Modifier.Companion companion = Modifier.Companion;
            IconComponents.icon(icon, null,
                    LayoutSizes.size(companion, 18.0F), 0L, composer,
                    432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    4.0F), composer, 0);
            TextComponents.text("重置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same layout as resetLabel with SaveIcons.build() as the icon. Case 0 of invoke shows a
     * similar save body with a different icon, an 8-unit gap and a theme text style.
     */
    private final Object saveLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            EffectSettings icon = SaveIcons.build();
            Modifier.Companion companion = Modifier.Companion;
            IconComponents.icon(icon, null,
                    LayoutSizes.size(companion, 18.0F), 0L, composer,
                    432, 8);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    4.0F), composer, 0);
            TextComponents.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the platform string android.R.string.ok through stringResource, so the text follows
     * the device locale. The text call receives 0 as its mask instead of the 6 used with literals.
     */
    private final Object okLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as okLabel but with the platform android.R.string.cancel.
     */
    private final Object cancelResourceLabel(Object content, Object composerArg, Object changedArg) {
        ModifierFactory rowScope = (ModifierFactory) content;
        Composer handle = (Composer) composerArg;
        int flags = (Integer) changedArg;
        rowScope.getClass();
        boolean needsWork = (flags & 0x11) != 16;
        int forceBit = flags & 1;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(needsWork, forceBit)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            TextComponents.text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. topArrangement and unit are computed once before the switch. Only cases
     * 2 to 4 use topArrangement, for their inner columns. fallback is never reassigned from false,
     * so the "? true : fallback" form in later cases gives the same result as the plain bit test.
     */
    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            // Save body: an 18-unit icon from SaveButtonIcons, an 8-unit spacer and a fixed
            // literal in the textStyle of the THEME_KEY local. Reading that local through consume
            // makes this body depend on it, so a newly provided theme value causes it to
            // recompose.
            case 0:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16;
                    Composer composer = (Composer) handle;
                    // Here the low bit is passed inline instead of through a forceBit local, with
                    // the same effect as in the private bodies.
                    if (composer.shouldExecute(needsWork, flags & 1)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        EffectSettings icon = SaveButtonIcons.build();
                        Modifier.Companion companion = Modifier.Companion;
                        IconComponents.icon(icon, null,
                                LayoutSizes.size(companion, 18.0F),
                                0L, composer, 432, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                8.0F), composer, 0);
                        TextComponents.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                ((ThemeValues) composer.consume(SelectionComposableKt.THEME_KEY)).typography.textStyle, composer, 6,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, flags & 1)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Card row: a 48-unit rounded box holding a cached preview icon, then a column with a
            // title and a caption. The nodes open as row, then box. The box closes before the
            // column opens, so the box and the column are siblings inside the row. Three
            // startReusableNode calls pair with three endNode calls.
            case 2:
                {
                    PatchScope patchScope = (PatchScope) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    patchScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, flags & 1)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // fillMaxWidth(1.0) is applied before padding of 16, so the row spans the
                        // full width and its content is inset within it.
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        DbCodecSelector selector = new DbCodecSelector((byte) 25);
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new ArrangementSpec(16.0F, true, selector),
                                verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory = SlotKeyValues.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The five slot keys are held in locals because the box and column nodes
                        // below write the same keys.
                        Function2 policySlot = SlotKeyValues.POLICY_SLOT;
                        ComposeUtils.updateSlot(composer, policySlot, policy);
                        Function2 stateSlot = SlotKeyValues.STATE_SLOT;
                        ComposeUtils.updateSlot(composer, stateSlot, locals);
                        Integer integer = hashCode;
                        Function2 hashSlot = SlotKeyValues.HASH_SLOT;
                        ComposeUtils.updateSlot(composer, hashSlot, integer);
                        SlotHolderKey holderSlot = SlotKeyValues.HOLDER_SLOT;
                        ComposeUtils.remember(composer, holderSlot);
                        Function2 modifierSlot = SlotKeyValues.MODIFIER_SLOT;
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier1);
                        // The 48-unit size and the 12-unit rounded shape are combined first. The
                        // background in the Material scheme's outline color is then applied over
                        // that chain with ShapeHolder.SHAPE.
                        Modifier modifier2 = ModifierUtils.combine(LayoutSizes.size(companion,
                                48.0F), RoundedShapes.rounded(12.0F));
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
                        Modifier modifier3 = FoundationModifiers.background(modifier2,
                                ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ShapeHolder.SHAPE);
                        // The box centers its child. The false argument is
                        // maybeCachedBoxMeasurePolicy's propagateMinConstraints flag, so the child
                        // is not forced to the box's minimum constraints.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, boxPolicy);
                        ComposeUtils.updateSlot(composer, stateSlot, locals1);
                        // For nested nodes the hash and holder slots are written by one helper. It
                        // receives the same hash and holder keys that the row node set with two
                        // separate calls.
                        ComposeHelpers.setCompositeHash(hashCode1, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier4);
                        // The icon is built once and cached.
                        EffectSettings icon = PreviewIcons.ICON_CACHE;
                        // Checked on each execution. Only the first execution in the process
                        // builds the vector, and later ones read the static field.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Preview", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            StringResolver.prepare();
                            Color.Companion.getClass();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            EffectDefaults.Companion.getClass();
                            JoinStyles.Companion.getClass();
                            IconPathBuilder path = new IconPathBuilder((byte) 2);
                            // Outer outline: a rounded rectangle spanning 3 to 21 on both axes.
                            // For example, the curve ending at (3, 5) is followed by a vertical
                            // step of 14 to (3, 19), and a relative curve of +2, +2 then reaches
                            // (5, 21).
                            path.moveTo(19.0F, 3.0F);
                            path.horizontalLineTo(5.0F);
                            path.curveTo(3.89F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(5.0F);
                            path.curveTo(21.0F, 3.9F, 20.11F, 3.0F, 19.0F, 3.0F);
                            path.close();
                            // The next subpath is an inner rectangle from (5, 7) to (19, 19). The
                            // later subpaths are a circle of radius 1.5 centered at (12, 13) and
                            // further closed outlines around that point, all within one filled
                            // layer.
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineTo(7.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(13.5F, 13.0F);
                            path.curveToRelative(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                            path.reflectiveCurveToRelative(-1.5F, -0.67F, -1.5F, -1.5F);
                            path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                            path.reflectiveCurveTo(13.5F, 12.17F, 13.5F, 13.0F);
                            path.close();
                            path.moveTo(12.0F, 9.0F);
                            path.curveToRelative(-2.73F, 0.0F, -5.06F, 1.66F, -6.0F, 4.0F);
                            path.curveToRelative(0.94F, 2.34F, 3.27F, 4.0F, 6.0F, 4.0F);
                            path.reflectiveCurveToRelative(5.06F, -1.66F, 6.0F, -4.0F);
                            path.curveTo(17.06F, 10.66F, 14.73F, 9.0F, 12.0F, 9.0F);
                            path.close();
                            path.moveTo(12.0F, 15.5F);
                            path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                            path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                            path.curveToRelative(1.38F, 0.0F, 2.5F, 1.12F, 2.5F, 2.5F);
                            path.curveTo(14.5F, 14.38F, 13.38F, 15.5F, 12.0F, 15.5F);
                            path.close();
                            ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            icon = builder.build();
                            PreviewIcons.ICON_CACHE = icon;
                        }
                        // The icon gets no modifier of its own, so the surrounding box sizes it.
                        // Its tint is colors.accent from the theme local.
                        IconComponents.icon(icon, null, null,
                                ((ThemeValues) composer.consume(themeKey)).colors.accent, composer, 48, 4);
                        // Closes the box so the column that follows becomes the row's second child
                        // rather than a child of the box.
                        composer.endNode();
                        // The column stacks its children from the top and aligns them to the
                        // start. It is given the bare companion as its modifier.
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, policy1);
                        ComposeUtils.updateSlot(composer, stateSlot, locals2);
                        ComposeHelpers.setCompositeHash(hashCode2, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier5);
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        // The title uses the theme's titleStyle with FontWeights.EMPHASIZED. The
                        // caption below uses captionStyle with the Material scheme's secondary
                        // color.
                        TextComponents.text("预览 PDF", null, 0L, 0L, null, FontWeights.EMPHASIZED, null, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                        TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                        TextComponents.text("简单的 PDF 预览", null,
                                ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        // The first endNode closes the column and the second closes the outer row.
                        // Dropping or reordering either would leave the composer's node stack
                        // unbalanced for the caller.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same card layout as case 2. The box background uses the surface color, and the icon
            // comes from PdfImageIcons.build() tinted with the tertiary scheme color, with its own
            // pair of literals.
            case 3:
                {
                    PatchScope patchScope = (PatchScope) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    patchScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, flags & 1)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        DbCodecSelector selector = new DbCodecSelector((byte) 25);
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new ArrangementSpec(16.0F, true, selector),
                                verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory = SlotKeyValues.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySlot = SlotKeyValues.POLICY_SLOT;
                        ComposeUtils.updateSlot(composer, policySlot, policy);
                        Function2 stateSlot = SlotKeyValues.STATE_SLOT;
                        ComposeUtils.updateSlot(composer, stateSlot, locals);
                        Integer integer = hashCode;
                        Function2 hashSlot = SlotKeyValues.HASH_SLOT;
                        ComposeUtils.updateSlot(composer, hashSlot, integer);
                        SlotHolderKey holderSlot = SlotKeyValues.HOLDER_SLOT;
                        ComposeUtils.remember(composer, holderSlot);
                        Function2 modifierSlot = SlotKeyValues.MODIFIER_SLOT;
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier1);
                        Modifier modifier2 = ModifierUtils.combine(LayoutSizes.size(companion,
                                48.0F), RoundedShapes.rounded(12.0F));
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
                        Modifier modifier3 = FoundationModifiers.background(modifier2,
                                ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ShapeHolder.SHAPE);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, boxPolicy);
                        ComposeUtils.updateSlot(composer, stateSlot, locals1);
                        ComposeHelpers.setCompositeHash(hashCode1, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier4);
                        // PdfImageIcons.build() is called on every execution here rather than
                        // going through a cache check in this body.
                        IconComponents.icon(PdfImageIcons.build(), null, null,
                                ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 48, 4);
                        composer.endNode();
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, policy1);
                        ComposeUtils.updateSlot(composer, stateSlot, locals2);
                        ComposeHelpers.setCompositeHash(hashCode2, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier5);
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        TextComponents.text("PDF 转图片", null, 0L, 0L, null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                        TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                        TextComponents.text("将 PDF 转换为多张图片", null,
                                ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same card layout again. The box background uses onSurface, and the PDF icon is
            // cached in PictureAsPdfIcons and tinted with colors.highlight from the theme local.
            case 4:
                {
                    PatchScope patchScope = (PatchScope) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    patchScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                        DbCodecSelector selector = new DbCodecSelector((byte) 25);
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new ArrangementSpec(16.0F, true, selector),
                                verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory = SlotKeyValues.NODE_FACTORY;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySlot = SlotKeyValues.POLICY_SLOT;
                        ComposeUtils.updateSlot(composer, policySlot, policy);
                        Function2 stateSlot = SlotKeyValues.STATE_SLOT;
                        ComposeUtils.updateSlot(composer, stateSlot, locals);
                        Integer integer = hashCode;
                        Function2 hashSlot = SlotKeyValues.HASH_SLOT;
                        ComposeUtils.updateSlot(composer, hashSlot, integer);
                        SlotHolderKey holderSlot = SlotKeyValues.HOLDER_SLOT;
                        ComposeUtils.remember(composer, holderSlot);
                        Function2 modifierSlot = SlotKeyValues.MODIFIER_SLOT;
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier1);
                        Modifier modifier2 = ModifierUtils.combine(LayoutSizes.size(companion,
                                48.0F), RoundedShapes.rounded(12.0F));
                        ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME_KEY;
                        Modifier modifier3 = FoundationModifiers.background(modifier2,
                                ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                ShapeHolder.SHAPE);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, boxPolicy);
                        ComposeUtils.updateSlot(composer, stateSlot, locals1);
                        ComposeHelpers.setCompositeHash(hashCode1, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier4);
                        // The icon is built once and cached.
                        EffectSettings icon = PictureAsPdfIcons.ICON_CACHE;
                        // As with the other cached icons, the static field is shared by every
                        // instance, so the path build below runs at most once as long as the field
                        // stays set.
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            StringResolver.prepare();
                            Color.Companion.getClass();
                            SolidColor color = new SolidColor(-72057594037927936L, null);
                            EffectDefaults.Companion.getClass();
                            IconPathBuilder path = PathStarter.startPath(JoinStyles.Companion, 20.0F, 2.0F, 8.0F, 2.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(22.0F, 4.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            // Each moveTo here opens a new closed subpath. This one spans x 7.5 to
                            // 11.5 and y 7 to 13, and the next spans x 12.5 to 16.5 over the same
                            // heights.
                            path.moveTo(11.5F, 9.5F);
                            path.curveToRelative(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                            path.lineTo(9.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(7.5F, 13.0F);
                            path.lineTo(7.5F, 7.0F);
                            path.lineTo(10.0F, 7.0F);
                            path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            path.moveTo(16.5F, 11.5F);
                            path.curveToRelative(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                            path.horizontalLineToRelative(-2.5F);
                            path.lineTo(12.5F, 7.0F);
                            path.lineTo(15.0F, 7.0F);
                            path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            path.moveTo(20.5F, 8.5F);
                            PathStarter.appendLineGroup(path, 19.0F, 8.5F, 1.0F, 1.5F);
                            path.lineTo(20.5F, 11.0F);
                            PathStarter.appendLineGroup(path, 19.0F, 11.0F, 2.0F, -1.5F);
                            PathCodec.appendLineGroup(path, 17.5F, 7.0F, 3.0F, 1.5F);
                            PathCodec.appendRelativeLineGroup(path, 9.0F, 9.5F, 1.0F, -1.0F);
                            PathCodec.appendShortLineGroup(path, 9.0F, 8.5F, 1.0F);
                            // The last subpath starts at (4, 6), runs to (2, 6) and then down 14
                            // to (2, 20). The helpers append further segments before a 1-by-3
                            // rectangle, traced by the four relative steps, closes it.
                            path.moveTo(4.0F, 6.0F);
                            path.lineTo(2.0F, 6.0F);
                            path.verticalLineToRelative(14.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            PathCodec.appendOffsetLineGroup(path, 14.0F, -2.0F, 4.0F, 20.0F);
                            PathSegments.appendLineGroup(path, 4.0F, 6.0F, 14.0F, 11.5F);
                            path.horizontalLineToRelative(1.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            ImageVectorBuilder.addPath$default(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                            icon = builder.build();
                            PictureAsPdfIcons.ICON_CACHE = icon;
                        }
                        // Tinted with colors.highlight, where case 2 uses accent and case 3 uses
                        // the tertiary scheme color.
                        IconComponents.icon(icon, null, null,
                                ((ThemeValues) composer.consume(themeKey)).colors.highlight, composer, 48, 4);
                        composer.endNode();
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateSlot(composer, policySlot, policy1);
                        ComposeUtils.updateSlot(composer, stateSlot, locals2);
                        ComposeHelpers.setCompositeHash(hashCode2, composer, hashSlot, composer, holderSlot);
                        ComposeUtils.updateSlot(composer, modifierSlot, modifier5);
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        TextComponents.text("图片转 PDF", null, 0L, 0L, null, FontWeights.EMPHASIZED, null, 0L,
                                null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                        TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                        TextComponents.text("打包所选图片输出为 PDF 文件",
                                null, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the frame's bitmap. For a null frame it shows a spacer that also fills the
            // available size, so the slot still takes up space.
            case 5:
                {
                    ImageFrame imageFrame = (ImageFrame) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // With no known state for the frame, bit 8 picks the comparison:
                    // changedNullable when it is set, changed otherwise. The result ORs in 4 for
                    // changed or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((Composer) handle).changed(imageFrame)
                                : ((Composer) handle).changedNullable(imageFrame)) ? 4 : 2;
                    }
                    // Same rule as popupContent. Input 16 with an unchanged frame becomes 18 and
                    // may skip, while input 0 with a changed frame becomes 4 and executes.
                    boolean needsWork = (flags & 0x13) != 18;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        if (imageFrame != null) {
                            // Each branch sits in a replace group with its own key. When the frame
                            // switches between null and non-null, the composer replaces the old
                            // branch's content instead of reusing it for the other branch.
                            composer.startReplaceGroup(-523297487);
                            ImageBitmapHandle bitmap = imageFrame.bitmap();
                            // fillMaxSize is applied first, then heightIn with 70.0, and
                            // MathUtils.weight adds 0.35 last. The resulting modifier is passed to
                            // ImageComponents.image with ScaleModeValues.DEFAULT_STYLE.
                            Modifier modifier = MathUtils.weight(SizeModifiers.heightIn(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                    70.0F), 0.35F);
                            ContentScale.Companion.getClass();
                            ImageComponents.image(bitmap, modifier, null, ScaleModeValues.DEFAULT_STYLE, composer, 3120, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-522920000);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                    composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Permission-button label from a string resource. It uses the theme's titleStyle
            // merged with FontWeights.EMPHASIZED, and the other merge arguments are left at zero
            // or null.
            case 6:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    // fallback is false, so this reduces to the same two-bit test used by the
                    // private bodies. Flags 16 may skip and flags 17 runs.
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        String label = StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_basic_permission_btn_enable_now, composer, 0);
                        TextStyle titleStyle = ((ThemeValues) composer.consume(SelectionComposableKt.THEME_KEY)).typography.titleStyle;
                        FontWeight.Companion.getClass();
                        TextComponents.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                TextStyleSpec.merge(titleStyle, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, null, 0L,
                                null, null, 16777211), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Fixed literal drawn in the Material scheme's error color. The 262138 mask passed to
            // text differs from the uncolored labels' 262142.
            case 7:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("删除", null,
                                ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same literal and arguments as cancelLabel, reached through a different kind value.
            case 8:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Calls TextComponents.defaultText with a null first argument and default values,
            // instead of text with a literal.
            case 9:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.defaultText(null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 10, 11 and the default emit the same fixed literal with identical arguments.
            case 10:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Fixed literal with default styling, the same flag handling as the neighbouring
            // cases.
            case 12:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("生成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Batch-confirm label from a string resource. The mask passed to text is 0, as with
            // the other resource labels.
            case 13:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text(StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_filters_quick_filter_batch_confirm, composer, 0), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Batch-cancel label from a string resource, paired with case 13's confirm label.
            case 14:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text(StringResources_androidKt.stringResource(
                                com.evrimex.colors.R.string.image_filters_quick_filter_batch_cancel, composer, 0), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 15 to 28 forward the three raw arguments unchanged, so each private method
            // does its own casts and flag checks.
            case 15:
                return swipeHint(content, composerArg, changedArg);
            case 16:
                return passwordLabel(content, composerArg, changedArg);
            case 17:
                return confirmPasswordLabel(content, composerArg, changedArg);
            case 18:
                return registerLabel(content, composerArg, changedArg);
            case 19:
                return dimSurface(content, composerArg, changedArg);
            case 20:
                return cancelLabel(content, composerArg, changedArg);
            case 21:
                return reportLabel(content, composerArg, changedArg);
            case 22:
                return popupContent(content, composerArg, changedArg);
            case 23:
                return closeLabel(content, composerArg, changedArg);
            case 24:
                return superResolutionLabel(content, composerArg, changedArg);
            case 25:
                return resetLabel(content, composerArg, changedArg);
            case 26:
                return saveLabel(content, composerArg, changedArg);
            case 27:
                return okLabel(content, composerArg, changedArg);
            case 28:
                return cancelResourceLabel(content, composerArg, changedArg);
            // Reached for every kind outside 0 to 28, including negative bytes. It casts content
            // to ModifierFactory like the label cases, so a mismatched scope throws
            // ClassCastException here.
            default:
                {
                    ModifierFactory rowScope = (ModifierFactory) content;
                    Composer handle = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    rowScope.getClass();
                    boolean needsWork = (flags & 0x11) != 16 ? true : fallback;
                    int forceBit = flags & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(needsWork, forceBit)) {
                        boolean traceKey = ComposerKt.isTraceInProgress();
                        TextComponents.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
