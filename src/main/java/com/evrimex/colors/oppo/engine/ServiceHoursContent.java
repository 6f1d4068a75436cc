/*
 * Composes a contact dialog in two stages that share one class. Kind 0 draws a 320-wide card with
 * 28-unit rounded corners and hands a new instance with kind 1 to it as the card's content. Kind 1
 * composes the body: a padded, centered column holding a header row with a circular icon and a
 * title, a column of two text lines, a surface built from cell, and a row of buttons. Click
 * actions are remembered in the composition and rebuilt only when the objects they capture change.
 * The second, filled button appears only when title is non-empty.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.core.service.ui.mine.MineViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

/**
 * kind picks which of the two bodies invoke composes. The other fields are carried over into the
 * kind 1 instance that the card creates.
 */
public final class ServiceHoursContent implements BinaryLambda {
    public final byte kind;
    public final UiState cell;
    public final MineViewModel model;
    public final String title;
    public final Context context;

    // constructor
    public ServiceHoursContent(UiState cell, MineViewModel model, String title, Context context, byte kind) {
        this.kind = kind;
        this.cell = cell;
        this.model = model;
        this.title = title;
        this.context = context;
    }

    /**
     * Receives the Composer and the changed-flags integer untyped, as the composable lambda
     * contract passes them, and returns the unit value on every path.
     */
    @Override
    public final Object invoke(Object left, Object right) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
        case 0: {
            Composer operator = (Composer) left;
            int flags = (Integer) right;
            // When the low two bits of flags equal 2, shouldExecute may skip the body, so the
            // composition keeps its previous output.
            boolean flag = (flags & 3) != 2;
            int bit = flags & 1;
            ComposerImpl composer = (ComposerImpl) operator;
            if (composer.shouldExecute(flag, bit)) {
                boolean key = ComposerKt.isTraceInProgress();
                // The card is 320 wide and uses the theme's surfaceContainer color. Its content
                // lambda is remembered under a fixed key, so recomposition finds the same slot.
                RoundedCornerShape rounded = RoundedShapes.rounded(28.0f);
                long surfaceHigh = ColorSchemeRoles.surfaceContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // dialog card whose content is this lambda in its second form
                SurfaceComposable.surface(LayoutSizes.width(Modifier.Companion, 320.0f), rounded, surfaceHigh, 0L, 6.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1299965333, true, new ServiceHoursContent(this.cell, this.model, this.title, this.context, (byte) 1), composer, 54), composer, 12607494, 104);
            } else {
                // Skipping jumps past this group and leaves the nodes composed last time as they
                // are.
                composer.skipToGroupEnd();
            }
            break;
        }
        default: {
            Composer operator = (Composer) left;
            int flags = (Integer) right;
            boolean flag = (flags & 3) != 2;
            int bit = flags & 1;
            ComposerImpl composer = (ComposerImpl) operator;
            if (composer.shouldExecute(flag, bit)) {
                boolean key = ComposerKt.isTraceInProgress();
                Modifier.Companion companion = Modifier.Companion;
                Modifier standard = LayoutPaddings.padding(companion, 24.0f);
                Alignment.Companion.getClass();
                BiasAlignment.Horizontal policyKey = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // The outer column stacks its children from the top and centers them horizontally
                // inside the 24-unit padding.
                ColumnMeasurePolicy measure = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), policyKey, composer, 48);
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, because the setters below write them into that node.
                int layout = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap renderer = composer.getCurrentCompositionLocalMap();
                Modifier options = ComposedModifierKt.materializeModifier(composer, standard);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Action pick = NodeOps.create;
                // On first composition the node is created with the shared factory. On
                // recomposition useNode moves onto the existing node, so its state survives.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pick);
                } else {
                    composer.useNode();
                }
                // These setter and update functions are fetched once and reused for all three
                // nested nodes below. updateKeyHash bundles the key-hash set and update steps for
                // them.
                Function2 init = NodeOps.setMeasurePolicy;
                ComposeUtils.set(composer, init, measure);
                Function2 update = NodeOps.setLocals;
                ComposeUtils.set(composer, update, renderer);
                Function2 reset = NodeOps.setKeyHash;
                ComposeUtils.set(composer, reset, Integer.valueOf(layout));
                Function1 keys = NodeOps.keyHashUpdate;
                ComposeUtils.update(composer, keys);
                Function2 modifierSetter = NodeOps.setModifier;
                ComposeUtils.set(composer, modifierSetter, options);
                Modifier card = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                BiasAlignment.Vertical align = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                // The header row spans the full width, puts 12 units between the icon and the
                // title, and centers them vertically.
                RowMeasurePolicy layouts = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new AlignFunction((byte) 25)), align, composer, 54);
                int density = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap settings = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, card);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pick);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, init, layouts);
                ComposeUtils.set(composer, update, settings);
                CommonHelpers.updateKeyHash(density, composer, reset, composer, keys);
                ComposeUtils.set(composer, modifierSetter, rowModifier);
                // The icon sits on a 40-unit circle filled with the theme accent at 50% alpha.
                long iconBackground = ColorMath.withAlpha(0.5f, AppTheme.colors(composer).accent);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                SurfaceComposable.surface(LayoutSizes.size(companion, 40.0f), circle, iconBackground, 0L, 0.0f, 0.0f, null, ContactSingletons.iconContent, composer, 12582918, 120);
                TextStyle textStyle = AppTheme.typography(composer).titleStyle;
                FontWeight.Companion.getClass();
                FontWeightValue icon = FontWeightValue.titleWeight;
                TextComposable.text("微信扫码咨询", null, AppTheme.colors(composer).textPrimary, 0L, null, icon, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131002);
                // Closes the header row and then leaves a 16-unit gap before the text column.
                InlineHelpers.closeAndSpace(composer, true, companion, 16.0f, composer);
                Modifier filter = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                // The text column is full width and left-aligned, with 4 units between its lines.
                ColumnMeasurePolicy filterPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new AlignFunction((byte) 25)), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
                int filterDraw = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap filterAction = composer.getCurrentCompositionLocalMap();
                Modifier filterLayer = ComposedModifierKt.materializeModifier(composer, filter);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pick);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, init, filterPolicy);
                ComposeUtils.set(composer, update, filterAction);
                CommonHelpers.updateKeyHash(filterDraw, composer, reset, composer, keys);
                ComposeUtils.set(composer, modifierSetter, filterLayer);
                TextStyle filterStyle = AppTheme.typography(composer).bodyStyle;
                FontWeightValue filterMaterial = FontWeightValue.bodyWeight;
                TextComposable.text("服务时段：工作日 09:00 - 12:00 / 14:00 - 18:00", null, AppTheme.colors(composer).textSecondary, 0L, null, filterMaterial, null, 0L, null, null, 0L, 0, false, 0, 0, filterStyle, composer, 1572870, 0, 131002);
                TextStyle tipStyle = AppTheme.typography(composer).captionStyle;
                // The tip line uses the secondary text color at 70% alpha, so it reads as weaker
                // than the line above it.
                TextComposable.text("您可随时在此留言，我们将在工作时间内为您提供详尽解答。", null, ColorMath.withAlpha(0.7f, AppTheme.colors(composer).textSecondary), 0L, null, null, null, 0L, null, null, Codec.sp(16), 0, false, 0, 0, tipStyle, composer, 6, 48, 129018);
                // Closes the text column and then leaves another 16-unit gap.
                InlineHelpers.closeAndSpace(composer, true, companion, 16.0f, composer);
                // The next surface uses the theme background at 40% alpha with 24-unit corners.
                long surfaceHigh = ColorMath.withAlpha(0.4f, ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                RoundedCornerShape shape = RoundedShapes.rounded(24.0f);
                UiState cell;
                // cell is assigned inside this call and used again later as one of the keys for
                // the title button's remembered action.
                SurfaceComposable.surface(LayoutPaddings.padding(companion, 8.0f, 0.0f, 2), shape, surfaceHigh, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-114773466, true, new ColorsSwitchLambda(cell = this.cell, (byte) 1), composer, 54), composer, 12582918, 120);
                // The button row below is full width, puts 10 units between the buttons, and
                // aligns them to the top.
                Modifier content = InlineHelpers.spaceThenFill(companion, 28.0f, composer, companion, 1.0f);
                RowMeasurePolicy filterProfile = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new AlignFunction((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
                int filterColors = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap filterRatio = composer.getCurrentCompositionLocalMap();
                Modifier filterChannels = ComposedModifierKt.materializeModifier(composer, content);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pick);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, init, filterProfile);
                ComposeUtils.set(composer, update, filterRatio);
                CommonHelpers.updateKeyHash(filterColors, composer, reset, composer, keys);
                ComposeUtils.set(composer, modifierSetter, filterChannels);
                MineViewModel model = this.model;
                // changedInstance compares model with the value recorded for this slot in the last
                // composition.
                boolean filterEnabled = composer.changedInstance(model);
                Object filterApply = composer.rememberedValue();
                Object key3 = Composer.Companion.getEmpty();
                // remembered click handler, recreated when the view model changes
                observer: {
                    // The old action is kept only when model is unchanged and a value was already
                    // stored. The empty sentinel means the first composition, which always builds
                    // the action.
                    if (!filterEnabled) {
                        Composer.Companion.getClass();
                        if (filterApply != key3) {
                            break observer;
                        }
                    }
                    filterApply = new ActionObservable(model, (byte) 1);
                    composer.updateRememberedValue(filterApply);
                }
                Action shortMessage = (Action) filterApply;
                float messageContent = 1.0f;
                // Layout weights must be positive and are capped at Float.MAX_VALUE. The constant
                // 1.0 passes, so the check never fails here.
                if (!(1.0f > 0.0f)) {
                    ArgChecks.fail("invalid weight; must be greater than zero");
                }
                // This is the outlined button, 52 units high with 26-unit corners and weight 1.
                // Next to the title button's 1.2 weight, 220 units of free width split into 100
                // and 120.
                Buttons.outlinedButton(shortMessage, LayoutSizes.height(companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : messageContent, true)), 52.0f), false, RoundedShapes.rounded(26.0f), null, null, ContactSingletons.secondaryButtonContent, composer, 805306368, 500);
                String title = this.title;
                // The primary button appears only for a non-empty title. With no title, the
                // outlined button's weight 1 fills the whole row.
                if (title.length() > 0) {
                    // Each branch uses its own group key, so switching between them replaces the
                    // group and does not reuse the other branch's slots.
                    composer.startReplaceGroup(1977715083);
                    boolean titleEnabled = composer.changedInstance(model);
                    Context context = this.context;
                    // The non-short-circuit | makes all four changed checks run, so each one
                    // records its input in its slot even when an earlier check already returned
                    // true.
                    boolean contextUpdate = titleEnabled | composer.changedInstance(context) | composer.changedInstance(cell) | composer.changed(title);
                    Object titleApply = composer.rememberedValue();
                    callback: {
                        if (!contextUpdate) {
                            Composer.Companion.getClass();
                            if (titleApply != key3) {
                                break callback;
                            }
                        }
                        // The action captures model, context, cell and title, so a change in any
                        // of them builds a new action that holds the current values.
                        ShortTextComposable2 titleObserver = new ShortTextComposable2(model, context, cell, title, (byte) 11);
                        composer.updateRememberedValue(titleObserver);
                        titleApply = titleObserver;
                    }
                    Action titleCallback = (Action) titleApply;
                    float titleWeight = 1.2f;
                    if (!(1.2f > 0.0f)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    Modifier contactLayer = LayoutSizes.height(companion.then(new LayoutWeightElement(1.2f > Float.MAX_VALUE ? Float.MAX_VALUE : titleWeight, true)), 52.0f);
                    RoundedCornerShape contactShape = RoundedShapes.rounded(26.0f);
                    ButtonStyleSet tooltipPadding = ButtonStyles.INSTANCE;
                    // This is the filled button, tinted with the theme's button color. Its height,
                    // corners and 1.2 weight pair it with the outlined button.
                    Buttons.button(titleCallback, contactLayer, false, contactShape, ButtonStyles.colors(AppTheme.colors(composer).buttonColor, 0L, 0L, 0L, composer, 14), ButtonStyles.elevation(30, 0.0f), null, null, ContactSingletons.primaryButtonContent, composer, 805306368, 452);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1978746236);
                    // An empty group keeps the group structure the same when the title button is
                    // absent.
                    composer.endReplaceGroup();
                }
                // These two endNode calls close the button row and then the outer column. The
                // header row and the text column were closed earlier.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            break;
        }
        }
        return unit;
    }
}
