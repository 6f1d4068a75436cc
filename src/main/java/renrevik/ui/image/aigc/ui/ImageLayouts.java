/*
 * Builds a Jetpack Compose control panel for background removal. The panel is a column holding
 * three parts: a preview area with mode toggles and a press-and-hold compare button, a card with
 * two labelled sliders, and a bottom row with a settings button, undo/redo buttons and a main
 * action button. ImageLayoutBinder is the entry point. It reads a RemoveBackgroundUiState, emits
 * nested layout nodes directly through the Composer, and delegates the repeated pieces to
 * ImageLayout, ImageLayoutBlock and ImageLayoutArray. Each of these functions opens a restart
 * group, merges the caller's change mask with its own argument comparisons into a dirty mask, runs
 * or skips its body, then registers a restarter that can call it again with the same arguments.
 * Click handlers are kept in the composition's slot table, and two vector icons are built on first
 * use and kept in static caches.
 */
package renrevik.ui.image.aigc.ui;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.shape.RoundedCornerShape;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.AppColors;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.BackgroundDrawLambda;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BorderStrokeSpec;
import com.evrimex.colors.oppo.engine.Borders;
import com.evrimex.colors.oppo.engine.BoxLayoutPolicy;
import com.evrimex.colors.oppo.engine.ButtonColorsSpec;
import com.evrimex.colors.oppo.engine.ButtonStyles;
import com.evrimex.colors.oppo.engine.Buttons;
import com.evrimex.colors.oppo.engine.CircleIconCache;
import com.evrimex.colors.oppo.engine.ClickableSurfaces;
import com.evrimex.colors.oppo.engine.ColorValueCompanion;
import com.evrimex.colors.oppo.engine.ColorValues;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.CompareIconSource;
import com.evrimex.colors.oppo.engine.ComposableContent;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.CompositionKey;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.ControlPanelRestarter;
import com.evrimex.colors.oppo.engine.CutoutIconSource;
import com.evrimex.colors.oppo.engine.EffectDefaults;
import com.evrimex.colors.oppo.engine.EffectSettings;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.EngineAction;
import com.evrimex.colors.oppo.engine.FeatherIconSource;
import com.evrimex.colors.oppo.engine.FontFamilies;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.HistoryButtonContent;
import com.evrimex.colors.oppo.engine.HorizontalArrangement;
import com.evrimex.colors.oppo.engine.IconButtons;
import com.evrimex.colors.oppo.engine.IconContent;
import com.evrimex.colors.oppo.engine.ImageVectorBuilder;
import com.evrimex.colors.oppo.engine.IndexedDispatcher;
import com.evrimex.colors.oppo.engine.KeyHashUpdater;
import com.evrimex.colors.oppo.engine.LayoutHelpers;
import com.evrimex.colors.oppo.engine.LineMode;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ModeButtonContents;
import com.evrimex.colors.oppo.engine.ModeClickAction;
import com.evrimex.colors.oppo.engine.ModifierClips;
import com.evrimex.colors.oppo.engine.MotionCropAction;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.PaddingSpec;
import com.evrimex.colors.oppo.engine.PathNodesBuilder;
import com.evrimex.colors.oppo.engine.PathStarts;
import com.evrimex.colors.oppo.engine.PathSteps;
import com.evrimex.colors.oppo.engine.PathStyle;
import com.evrimex.colors.oppo.engine.ProcessingState;
import com.evrimex.colors.oppo.engine.RecomposeScopeFactory;
import com.evrimex.colors.oppo.engine.RemoveBackgroundUiState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RestoreIconSource;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.ScopeUpdaterFactory;
import com.evrimex.colors.oppo.engine.SettingsIconCache;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.ShapeLayerLambda;
import com.evrimex.colors.oppo.engine.SliderChangeAction;
import com.evrimex.colors.oppo.engine.SliderRange;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextAlignment;
import com.evrimex.colors.oppo.engine.TextAlignments;
import com.evrimex.colors.oppo.engine.TextComposables;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.ToggleButtons;
import com.evrimex.colors.oppo.engine.ToggleColorsSpec;
import com.evrimex.colors.oppo.engine.ToggleDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.VectorDefaults;
import com.evrimex.colors.oppo.engine.VerticalArrangement;

import renrevik.feature.image.basic.widget.SliderWidgets;

import java.util.ArrayList;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.ButtonRow;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * The class holds only static composable functions and declares no fields. All shared state lives
 * in the composition and in the static icon caches it fills.
 */
public abstract class ImageLayouts {
    /**
     * Emits a clickable surface containing the given icon and calls onClick when it is pressed.
     * The surface has corner radius 12, the theme surface color, and a 0.5 border in the outline
     * color at 35 percent alpha.
     */
    public static final void ImageLayout(Supplier2 onClick, EffectSettings icon, Modifier modifier, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1574159424);
        // The dirty mask uses three bits per argument. onClick contributes 4 when its instance
        // changed and 2 when it did not; icon contributes 32 or 16; 0xc00 is always set. Example:
        // the settings call passes 384 (0x180). With both arguments unchanged, $dirty is
        // 0x180|2|16|0xc00 = 0xd92, and 0xd92 & 0x493 = 0x492 = 1170, which lets the next check
        // skip the body.
        int $dirty = $changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | 0xc00;
        Modifier modifierToRestart;
        // The body runs unless the masked dirty value equals 1170, and always runs when bit 0 of
        // $changed (the force bit) is set. 1170 contains 0x80, so a caller whose $changed lacks
        // 0x80 can never reach it, and the body then runs on every call.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            CompositionKey themeKey = ThemeKey.local;
            long containerColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            BorderStrokeSpec border = ComposeGraphicsUtils.borderStroke(0.5F,
                    ColorValues.withAlpha(0.35F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))));
            // The content lambda is stored in the composition under a fixed key and captures the
            // icon inside an IconContent.
            ComposableContent content = ComposableLambdas.rememberLambda(1849724245, new IconContent(icon, (byte) 3),
                    composer);
            modifierToRestart = companion;
            // $dirty & 0xe forwards only onClick's change bits, in the same slot the surface uses
            // for its click callback. The other surface inputs are constants or theme reads.
            ClickableSurfaces.surface(onClick, modifierToRestart, false, shape, containerColor, 0L, 0.0F, 0.0F, border,
                    null, content, composer, $dirty & 0xe | 0x30, 740);
        } else {
            // When the body is skipped, the composer jumps past the stored group, so the surface
            // emitted last time stays in place unchanged.
            composer.skipToGroupEnd();
            modifierToRestart = modifier;
        }
        // endRestartGroup returns null when this group cannot be recomposed on its own. Otherwise
        // the restarter stores the arguments and the original $changed so ImageLayout can be
        // called again. It receives Modifier.Companion when the body ran and the incoming modifier
        // when it was skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ScopeUpdaterFactory restarter = new ScopeUpdaterFactory(onClick, icon, modifierToRestart, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }

    /**
     * Emits a 48-high button with the theme's primary colors, label-and-icon content and corner
     * radius 12. The button calls onSizeChange when clicked and is enabled only when disabled is
     * false. The int parameter index serves as the incoming change mask. A slot's bits are used as
     * given when the caller supplied them, and are computed by comparison only when that slot is
     * zero.
     */
    public static final void ImageLayoutArray(int index, Modifier modifier, Composer $composer,
            Supplier2 onSizeChange, EffectSettings icon, String label, boolean disabled) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1013634785);
        int $dirty;
        // The slot for onSizeChange is bits 0x6. If the caller already set them, they are kept.
        // Otherwise the instance is compared, giving 4 when it changed and 2 when it did not.
        if ((index & 6) == 0) {
            $dirty = (composer.changedInstance(onSizeChange) ? 4 : 2) | index;
        } else {
            $dirty = index;
        }
        // The next four blocks repeat the same rule for icon (0x30), label (0x180), disabled
        // (0xc00) and modifier (0x6000). Each comparison happens only when the caller left that
        // slot empty.
        if ((index & 0x30) == 0) {
            $dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((index & 0x180) == 0) {
            $dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((index & 0xc00) == 0) {
            $dirty |= composer.changed(disabled) ? 2048 : 1024;
        }
        if ((index & 0x6000) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Example: with index 0 and nothing changed, $dirty = 2|16|128|1024|8192 = 9362, and 9362
        // & 0x2493 = 9362, so the body is skipped. Any changed argument, or bit 0 set in index,
        // makes the masked value differ and the body runs.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            PaddingSpec padding = ButtonStyles.defaultPadding;
            CompositionKey themeKey = ThemeKey.local;
            // The four colors are read fresh from the MaterialTheme color scheme on every run:
            // primary, onPrimary, surfaceVariant, and primary at 38 percent alpha. Colors that
            // match the theme in use therefore need no argument changes.
            ButtonColorsSpec colors = ButtonStyles.buttonColors(
                    ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    ColorValues.withAlpha(0.38F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), composer,
                    0);
            // The caller's modifier gets a height of 48, and is then passed to anamorphicArray
            // with 140 and 0. The enabled flag is the negation of disabled. $dirty & 0xe forwards
            // onSizeChange's change bits, and the content lambda captures label and icon under a
            // fixed key.
            Buttons.button(onSizeChange,
                    anamorphicGrid.anamorphicArray(LayoutSizes.height(modifier, 48.0F), 140.0F, 0.0F, 2),
                    !disabled, shape, colors, null, null, null,
                    ComposableLambdas.rememberLambda(419288335, new BinaryLambda(label, (byte) 1, icon), composer),
                    composer, $dirty & 0xe | 0x30000000, 480);
        } else {
            // When skipped, the button emitted last time is kept, along with its enabled state.
            composer.skipToGroupEnd();
        }
        // If a restart scope exists, the restarter receives index exactly as passed, not the
        // computed $dirty. A replay therefore starts from the same incoming bits and recompares
        // every empty slot.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            EngineAction restarter = new EngineAction(index, modifier, onSizeChange, icon, label, disabled);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }

    /**
     * Draws the whole panel from config and routes each user action to one of the callbacks.
     * config must be non-null. Nine arguments are tracked in $dirty; onRefineMaskWrapperChanged
     * and modifier are not. onRefineMaskWrapperChanged is compared only where the compare button's
     * press handler is remembered.
     */
    public static final void ImageLayoutBinder(RemoveBackgroundUiState config, UnaryFunction onConfigChange,
            UnaryFunction onHasDrawableChange, UnaryFunction onHasDrawnChange, UnaryFunction onStartEffectClick,
            Supplier2 onHideLongPressOriginalPreviewChange, Supplier2 onOpenHdAdjustChange,
            Supplier2 onProcessingModeChange, UnaryFunction onUndoAction, UnaryFunction onRefineMaskWrapperChanged,
            Modifier modifier, Composer $composer, int $changed) {
        // Both fields are read before the restart group opens, so a null config throws a
        // NullPointerException before anything is emitted.
        boolean backgroundRemoved = config.backgroundRemoved;
        LineMode mode = config.mode;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(678703006);
        // Slots, as changed/unchanged values: config 4/2, onConfigChange 32/16,
        // onHasDrawableChange 256/128, onHasDrawnChange 2048/1024, onStartEffectClick 16384/8192,
        // onHideLongPressOriginalPreviewChange 131072/65536, onOpenHdAdjustChange 1048576/524288,
        // onProcessingModeChange 8388608/4194304, onUndoAction 67108864/33554432. The remember
        // blocks below test these slot values to decide whether a cached handler must be rebuilt.
        int $dirty = $changed | (composer.changedInstance(config) ? 4 : 2)
                | (composer.changedInstance(onConfigChange) ? 32 : 16)
                | (composer.changedInstance(onHasDrawableChange) ? 256 : 128)
                | (composer.changedInstance(onHasDrawnChange) ? 2048 : 1024)
                | (composer.changedInstance(onStartEffectClick) ? 16384 : 8192)
                | (composer.changedInstance(onHideLongPressOriginalPreviewChange) ? 131072 : 65536)
                | (composer.changedInstance(onOpenHdAdjustChange) ? 1048576 : 524288)
                | (composer.changedInstance(onProcessingModeChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onUndoAction) ? 67108864 : 33554432);
        Modifier modifierToRestart;
        // 306783378 is 0x12492492, the unchanged bit of all nine slots. The body is skipped only
        // when every tracked argument is unchanged and bit 0 is clear. A change in config alone (4
        // instead of 2) is enough to rerun the whole panel.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean panelMarker = ComposerKt.isTraceInProgress();
            // The haptic object comes from a composition local. Several remembered click handlers
            // capture it, so each handler is rebuilt whenever changedInstance reports a different
            // haptic instance.
            HapticFeedback hapticView = (HapticFeedback) composer.consume(CompositionLocals.localHapticView);
            long panelColor = AppColors.current(composer).outline;
            Modifier panelBackground = FoundationModifiers.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), AppColors.current(composer).onPrimary,
                    ShapeHolder.panelShape);
            // The cached draw lambda is rebuilt only when the outline color differs from the last
            // run, or when its slot still holds the empty sentinel on first composition.
            boolean panelColorChanged = composer.changed(panelColor);
            Object drawBehind = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Every remember block in this method has the same shape: read rememberedValue, reuse
            // it if no key changed and it is not the empty sentinel, otherwise create and store a
            // new value. Slots are matched by position, so these blocks must keep their order
            // across runs.
            cacheDrawBehind: {
                if (!panelColorChanged) {
                    Composer.Companion.getClass();
                    if (drawBehind != empty) {
                        break cacheDrawBehind;
                    }
                }
                drawBehind = new BackgroundDrawLambda(panelColor, (byte) 12);
                composer.updateRememberedValue(drawBehind);
            }
            // Modifier order matters here. The panel is full width, filled with onPrimary in the
            // panel shape, then drawn behind with the cached lambda, then passed through
            // anamorphicMapper, and finally padded with 16 as the fourth value.
            Modifier panelModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                            DrawModifierKt.drawWithCache(panelBackground,
                                    (UnaryFunction) drawBehind),
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            // A top-arranged, start-aligned column. topArrangement and horizontalAlignment are
            // reused later for the slider card's column.
            ColumnMeasurePolicy panelPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment,
                    composer, 0);
            int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.nodeFactory;
            // Nodes are emitted by hand. Each node calls startReusableNode, then createNode on
            // first insertion or useNode when reusing, then sets the measure policy, composition
            // locals, key hash and materialized modifier. Every node needs exactly one matching
            // endNode. This panel node is closed by the last endNode in the body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, panelPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composer, setLocalMap, panelLocals);
            Integer panelHashValue = panelKeyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, setKeyHash, panelHashValue);
            KeyHashUpdater keyHashUpdater = NodeSetters.keyHashUpdater;
            ComposeUtils.update(composer, keyHashUpdater);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composer, setModifier, panelMaterialized);

            // Preview area holding the mode toggles and the compare button
            Modifier previewModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 8.0F, 5);
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // The preview box centers its children. The same boxAlignment is reused for the
            // compare button's inner box.
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
            // The preview box is nested in the panel column and stays open until both the toggle
            // row and the compare button have been emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, previewPolicy);
            ComposeUtils.set(composer, setLocalMap, previewLocals);
            LayoutHelpers.setKeyHash(previewKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, previewMaterialized);

            // Row with the erase / restore / move toggles
            Modifier toggleBackground = FoundationModifiers.background(companion,
                    AppColors.current(composer).secondaryContainer, RoundedShapes.rounded(50.0F));
            BorderStrokeSpec toggleBorder = ComposeGraphicsUtils.borderStroke(0.5F,
                    ColorValues.withAlpha(0.4F, AppColors.current(composer).outline));
            RoundedCornerShape toggleBorderShape = RoundedShapes.rounded(50.0F);
            Modifier toggleRowModifier = LayoutPaddings.padding(
                    Borders.border(toggleBackground, toggleBorder.width, toggleBorder.brush, toggleBorderShape), 3.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Toggles are centered horizontally and vertically. The last argument, 54, is the
            // change mask given to the measure policy call.
            RowMeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer,
                    54);
            int toggleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
            Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(composer, toggleRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, togglePolicy);
            ComposeUtils.set(composer, setLocalMap, toggleLocals);
            LayoutHelpers.setKeyHash(toggleKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, toggleMaterialized);

            // A toggle is selected when config.mode equals its LineMode. mode holds one value, so
            // at most one of the erase, restore and move toggles is selected at a time.
            boolean eraseSelected = mode == LineMode.Erase;
            RoundedCornerShape eraseShape = RoundedShapes.rounded(50.0F);
            PaddingSpec togglePadding = ToggleDefaults.contentPadding;
            Color.Companion colorCompanion = Color.Companion;
            colorCompanion.getClass();
            long eraseContainer = AppColors.current(composer).primary;
            long eraseContent = AppColors.current(composer).onPrimary;
            long eraseBorder = AppColors.current(composer).onPrimary;
            // The toggle colors use 0L, onSurface twice, primary, onPrimary and onPrimary. The
            // restore and move toggles repeat exactly the same arguments.
            ToggleColorsSpec eraseColors = ToggleDefaults.colors(0L, AppColors.current(composer).onSurface,
                    AppColors.current(composer).onSurface, eraseContainer, eraseContent, eraseBorder, composer, 2424);
            Modifier eraseModifier = LayoutSizes.height(companion, 36.0F);
            boolean eraseHapticChanged = composer.changedInstance(hapticView);
            // A value of 32 in this slot means onConfigChange is a new instance. Together with a
            // new haptic instance, this forces the erase, restore and move click handlers to be
            // rebuilt, so none of them keeps calling a stale callback.
            int modeChangeFlags = $dirty & 0x70;
            boolean eraseClickChanged = eraseHapticChanged | modeChangeFlags == 32;
            Object eraseClick = composer.rememberedValue();
            cacheEraseClick: {
                if (!eraseClickChanged) {
                    Composer.Companion.getClass();
                    if (eraseClick != empty) {
                        break cacheEraseClick;
                    }
                }
                // ModeClickAction captures the haptic object and onConfigChange. The byte argument
                // (6, 7 or 8) is the only difference between the erase, restore and move handlers.
                eraseClick = new ModeClickAction(hapticView, onConfigChange, (byte) 6);
                composer.updateRememberedValue(eraseClick);
            }
            ToggleButtons.toggleButton(eraseSelected, (Supplier2) eraseClick, ModeButtonContents.eraseIcon,
                    eraseModifier, false, ModeButtonContents.eraseContent, eraseShape, eraseColors, null, null, null,
                    null, composer, 200064, 6, 14928);

            boolean restoreSelected = mode == LineMode.Restore;
            RoundedCornerShape restoreShape = RoundedShapes.rounded(50.0F);
            long restoreContainer = AppColors.current(composer).primary;
            long restoreContent = AppColors.current(composer).onPrimary;
            long restoreBorder = AppColors.current(composer).onPrimary;
            ToggleColorsSpec restoreColors = ToggleDefaults.colors(0L, AppColors.current(composer).onSurface,
                    AppColors.current(composer).onSurface, restoreContainer, restoreContent, restoreBorder, composer,
                    2424);
            Modifier restoreModifier = LayoutSizes.height(companion, 36.0F);
            // The restore handler is keyed on the same two inputs as the erase handler. It has its
            // own slot, so the two are cached independently.
            boolean restoreClickChanged = composer.changedInstance(hapticView) | modeChangeFlags == 32;
            Object restoreClick = composer.rememberedValue();
            cacheRestoreClick: {
                if (!restoreClickChanged) {
                    Composer.Companion.getClass();
                    if (restoreClick != empty) {
                        break cacheRestoreClick;
                    }
                }
                restoreClick = new ModeClickAction(hapticView, onConfigChange, (byte) 7);
                composer.updateRememberedValue(restoreClick);
            }
            ToggleButtons.toggleButton(restoreSelected, (Supplier2) restoreClick, ModeButtonContents.restoreIcon,
                    restoreModifier, false, ModeButtonContents.restoreContent, restoreShape, restoreColors, null, null,
                    null, null, composer, 200064, 6, 14928);

            // The move toggle is only shown when there is something to move
            if (config.moveLayer != null) {
                // A replace group wraps the move toggle, which appears only when config.moveLayer
                // is non-null. Its remembered handler sits inside this group, and the empty else
                // group takes its place otherwise. Slots read after this point, such as the
                // compare handler and the slider handlers, therefore stay aligned whether
                // moveLayer is null or not.
                composer.startReplaceGroup(-948551021);
                boolean moveSelected = mode == LineMode.Move;
                RoundedCornerShape moveShape = RoundedShapes.rounded(50.0F);
                long moveContainer = AppColors.current(composer).primary;
                long moveContent = AppColors.current(composer).onPrimary;
                long moveBorder = AppColors.current(composer).onPrimary;
                ToggleColorsSpec moveColors = ToggleDefaults.colors(0L, AppColors.current(composer).onSurface,
                        AppColors.current(composer).onSurface, moveContainer, moveContent, moveBorder, composer, 2424);
                Modifier moveModifier = LayoutSizes.height(companion, 36.0F);
                boolean moveClickChanged = composer.changedInstance(hapticView) | modeChangeFlags == 32;
                Object moveClick = composer.rememberedValue();
                cacheMoveClick: {
                    if (!moveClickChanged) {
                        Composer.Companion.getClass();
                        if (moveClick != empty) {
                            break cacheMoveClick;
                        }
                    }
                    moveClick = new ModeClickAction(hapticView, onConfigChange, (byte) 8);
                    composer.updateRememberedValue(moveClick);
                }
                ToggleButtons.toggleButton(moveSelected, (Supplier2) moveClick, ModeButtonContents.moveIcon,
                        moveModifier, false, ModeButtonContents.moveContent, moveShape, moveColors, null, null, null,
                        null, composer, 200064, 6, 14928);
                composer.endReplaceGroup();
            } else {
                // The empty group uses a different key from the move branch, so switching branches
                // replaces the group instead of misreading its slots.
                composer.startReplaceGroup(-946917724);
                composer.endReplaceGroup();
            }
            // Closes the toggle row. The compare button that follows becomes a second child of the
            // preview box.
            composer.endNode();

            // Compare button: pressing and holding shows the original image
            BiasAlignment compareAlignment = (BiasAlignment) Alignment.Companion.getCenterEnd();
            // The compare button is aligned to the center-end of the preview box through
            // BoxScopeInstance.align, padded by 12 on one side, sized to 48 by 48, and clipped to
            // a circle so presses outside the circle do not hit it.
            Modifier compareSized = LayoutSizes.size(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, compareAlignment), 0.0F, 0.0F, 12.0F,
                            0.0F, 11),
                    48.0F);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier compareClipped = ModifierClips.clip(compareSized, circleShape);
            // The press handler is rebuilt when the haptic instance or onRefineMaskWrapperChanged
            // changes. That callback is not part of $dirty, so this changedInstance call is the
            // only place its identity is checked.
            boolean pressHapticChanged = composer.changedInstance(hapticView)
                    | composer.changedInstance(onRefineMaskWrapperChanged);
            Object pressHandler = composer.rememberedValue();
            cachePressHandler: {
                if (!pressHapticChanged) {
                    Composer.Companion.getClass();
                    if (pressHandler != empty) {
                        break cachePressHandler;
                    }
                }
                pressHandler = new RemoveBackgroundControlPanelKt$RemoveBackgroundControlPanel$2$1$2$1(hapticView,
                        onRefineMaskWrapperChanged);
                composer.updateRememberedValue(pressHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pressHandler;
            // pointerInput is given the constant UnitValue.instance as its key and the remembered
            // handler, which captures the haptic object and onRefineMaskWrapperChanged.
            Modifier compareModifier = SuspendingPointerInputFilterKt.pointerInput(compareClipped,
                    UnitValue.instance, handler);
            MeasurePolicy comparePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            boolean compareMarker = ComposerKt.isTraceInProgress();
            int compareKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compareLocals = composer.getCurrentCompositionLocalMap();
            Modifier compareMaterialized = ComposedModifierKt.materializeModifier(composer, compareModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, comparePolicy);
            ComposeUtils.set(composer, setLocalMap, compareLocals);
            LayoutHelpers.setKeyHash(compareKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, compareMaterialized);
            // The compare icon is 22 by 22, tinted onSurface at 80 percent alpha, and carries a
            // fixed content description string.
            EffectSettings compareIcon = CompareIconSource.get();
            long compareTint = ColorValues.withAlpha(0.8F, AppColors.current(composer).onSurface);
            ButtonRow.icon(compareIcon, "\u957f\u6309\u5bf9\u6bd4\u539f\u56fe",
                    LayoutSizes.size(companion, 22.0F), compareTint, composer, 432, 0);
            // The first endNode closes the compare box and the second closes the preview box. The
            // slider card that follows becomes the next child of the panel column.
            composer.endNode();
            composer.endNode();

            // Card with the size and feather sliders
            Modifier settingsBackground = FoundationModifiers.background(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F),
                    AppColors.current(composer).surface, RoundedShapes.rounded(16.0F));
            BorderStrokeSpec settingsBorder = ComposeGraphicsUtils.borderStroke(0.5F,
                    ColorValues.withAlpha(0.35F, AppColors.current(composer).outline));
            RoundedCornerShape settingsShape = RoundedShapes.rounded(16.0F);
            Modifier settingsModifier = LayoutPaddings.padding(
                    Borders.border(settingsBackground, settingsBorder.width, settingsBorder.brush, settingsShape),
                    16.0F);
            ColumnMeasurePolicy settingsPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(topArrangement, horizontalAlignment,
                    composer, 0);
            boolean settingsMarker = ComposerKt.isTraceInProgress();
            int settingsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap settingsLocals = composer.getCurrentCompositionLocalMap();
            Modifier settingsMaterialized = ComposedModifierKt.materializeModifier(composer, settingsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, settingsPolicy);
            ComposeUtils.set(composer, setLocalMap, settingsLocals);
            LayoutHelpers.setKeyHash(settingsKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, settingsMaterialized);
            // The circle icon is built only while the static cache is null. The first call stores
            // the result, and later calls from any composition reuse the same object. Because the
            // object is the same, changed(icon) in ImageLayoutBlock keeps reporting unchanged.
            EffectSettings circleIcon = CircleIconCache.icon;
            if (circleIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Circle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                VectorDefaults.defaultFill();
                colorCompanion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                // The 24 by 24 path starts at (12,2), curves to (2,12), continues to (12,22) and
                // (22,12) with reflected control points, returns to (12,2) and closes. This traces
                // a circle of radius 10 around (12,12), filled with a fixed solid color.
                ArrayList nodes = LayoutHelpers.newPathNodes(PathStyle.Companion, 32);
                nodes.add(new PathNode.MoveTo(12.0F, 2.0F));
                nodes.add(new PathNode.CurveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(4.47F, 10.0F, 10.0F, 10.0F));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(10.0F, -4.47F, 10.0F, -10.0F));
                PathSteps.addReflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F, nodes);
                nodes.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(builder, nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                circleIcon = builder.build();
                CircleIconCache.icon = circleIcon;
            }
            float brushSize = config.brushSize;
            // The brush size slider covers 5 to 300. These bounds are passed through as the
            // slider's range.
            SliderRange sizeRange = new SliderRange(5.0F, 300.0F);
            int hasDrawnFlags = $dirty & 0x1c00;
            // The size-change handler is rebuilt when onHasDrawnChange is new (slot 0x1c00 equals
            // 2048) or onHasDrawableChange is new (slot 0x380 equals 256). Those are the two
            // callbacks SliderChangeAction captures here.
            int sizeChangeChanged = (hasDrawnFlags == 2048 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
            Object sizeChange = composer.rememberedValue();
            cacheSizeChange: {
                if (sizeChangeChanged == 0) {
                    Composer.Companion.getClass();
                    if (sizeChange != empty) {
                        break cacheSizeChange;
                    }
                }
                sizeChange = new SliderChangeAction(onHasDrawnChange, onHasDrawableChange, (byte) 1);
                composer.updateRememberedValue(sizeChange);
            }
            UnaryFunction onSizeValueChange = (UnaryFunction) sizeChange;
            // The size reset handler captures only onHasDrawnChange, so only that slot decides
            // whether it is rebuilt.
            int sizeResetChanged = hasDrawnFlags == 2048 ? 1 : 0;
            Object sizeReset = composer.rememberedValue();
            cacheSizeReset: {
                if (sizeResetChanged == 0) {
                    Composer.Companion.getClass();
                    if (sizeReset != empty) {
                        break cacheSizeReset;
                    }
                }
                sizeReset = new RecomposeScopeFactory(onHasDrawnChange, (byte) 6);
                composer.updateRememberedValue(sizeReset);
            }
            // The change mask 48 sets both bits of the label slot (0x30). ImageLayoutBlock then
            // treats the label as unchanged without comparing the string.
            ImageLayoutBlock(circleIcon, "\u7c97\u7ec6", brushSize, sizeRange, onSizeValueChange,
                    (Supplier2) sizeReset, composer, 48);
            // A 12-high spacer separates the size row from the feather row inside the card column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    LayoutSizes.height(companion, 12.0F), composer, 0);
            EffectSettings featherIcon = FeatherIconSource.get();
            float featherRadius = config.featherRadius;
            // The feather slider covers 0 to 50. Unlike the size slider, its lower bound allows
            // zero.
            SliderRange featherRange = new SliderRange(0.0F, 50.0F);
            // The feather-change handler is rebuilt when onStartEffectClick is new (slot 0xe000
            // equals 16384) or onHasDrawnChange is new. Its SliderChangeAction captures those two,
            // with byte 0 instead of 1.
            int featherChangeChanged = (($dirty & 0xe000) == 16384 ? 1 : 0) | (hasDrawnFlags == 2048 ? 1 : 0);
            Object featherChange = composer.rememberedValue();
            cacheFeatherChange: {
                if (featherChangeChanged == 0) {
                    Composer.Companion.getClass();
                    if (featherChange != empty) {
                        break cacheFeatherChange;
                    }
                }
                featherChange = new SliderChangeAction(onHasDrawnChange, onStartEffectClick, (byte) 0);
                composer.updateRememberedValue(featherChange);
            }
            UnaryFunction onFeatherValueChange = (UnaryFunction) featherChange;
            int featherResetChanged = hasDrawnFlags == 2048 ? 1 : 0;
            Object featherReset = composer.rememberedValue();
            cacheFeatherReset: {
                if (featherResetChanged == 0) {
                    Composer.Companion.getClass();
                    if (featherReset != empty) {
                        break cacheFeatherReset;
                    }
                }
                // The feather reset handler has the same inputs as the size reset handler but uses
                // byte 7. The two are kept in separate slots.
                featherReset = new RecomposeScopeFactory(onHasDrawnChange, (byte) 7);
                composer.updateRememberedValue(featherReset);
            }
            ImageLayoutBlock(featherIcon, "\u7fbd\u5316", featherRadius, featherRange, onFeatherValueChange,
                    (Supplier2) featherReset, composer, 48);
            // Closes the slider card. The bottom row becomes the panel column's third child.
            composer.endNode();

            // Bottom row: settings, undo / redo and the main action
            Modifier bottomRowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
            // SpaceBetween places the first child (settings) at the start and the last child
            // (action button) at the end, with equal gaps around the undo/redo pill.
            RowMeasurePolicy bottomPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment,
                    composer, 54);
            boolean bottomMarker = ComposerKt.isTraceInProgress();
            int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, bottomPolicy);
            ComposeUtils.set(composer, setLocalMap, bottomLocals);
            LayoutHelpers.setKeyHash(bottomKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, bottomMaterialized);
            // The settings click handler wraps onUndoAction and is rebuilt only when that slot
            // (0xe000000) equals 67108864.
            int settingsClickChanged = ($dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object settingsClick = composer.rememberedValue();
            cacheSettingsClick: {
                if (settingsClickChanged == 0) {
                    Composer.Companion.getClass();
                    if (settingsClick != empty) {
                        break cacheSettingsClick;
                    }
                }
                settingsClick = new RecomposeScopeFactory(onUndoAction, (byte) 8);
                composer.updateRememberedValue(settingsClick);
            }
            Supplier2 onSettingsClick = (Supplier2) settingsClick;
            // The settings icon uses the same lazy static cache as the circle icon. Its path is
            // built from fixed coordinates only when SettingsIconCache.icon is still null.
            EffectSettings settingsIcon = SettingsIconCache.icon;
            if (settingsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                VectorDefaults.defaultFill();
                colorCompanion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                PathNodesBuilder path = PathStarts.startPath(PathStyle.Companion, 19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                PathSteps.finishSubpath(path, 19.14F, 12.94F, 12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                settingsIcon = builder.build();
                SettingsIconCache.icon = settingsIcon;
            }
            // The change mask 384 fills the modifier slot of ImageLayout. With the cached icon
            // object and the remembered handler both unchanged, ImageLayout can skip its body.
            ImageLayout(onSettingsClick, settingsIcon, null, composer, 384);

            // Undo / redo pill
            Modifier historyBackground = FoundationModifiers.background(companion,
                    AppColors.current(composer).tertiaryContainer, circleShape);
            BorderStrokeSpec historyBorder = ComposeGraphicsUtils.borderStroke(0.5F,
                    ColorValues.withAlpha(0.35F, AppColors.current(composer).outline));
            Modifier historyModifier = Borders.border(historyBackground, historyBorder.width, historyBorder.brush,
                    circleShape);
            RowMeasurePolicy historyPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer,
                    48);
            boolean historyMarker = ComposerKt.isTraceInProgress();
            int historyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap historyLocals = composer.getCurrentCompositionLocalMap();
            Modifier historyMaterialized = ComposedModifierKt.materializeModifier(composer, historyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, historyPolicy);
            ComposeUtils.set(composer, setLocalMap, historyLocals);
            LayoutHelpers.setKeyHash(historyKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, historyMaterialized);
            // Undo is enabled only while undoStack is non-empty. An empty stack leaves the button
            // visible but disabled.
            boolean canUndo = !config.undoStack.isEmpty();
            boolean undoClickChanged = composer.changedInstance(hapticView) | ($dirty & 0x70000) == 131072;
            Object undoClick = composer.rememberedValue();
            cacheUndoClick: {
                if (!undoClickChanged) {
                    Composer.Companion.getClass();
                    if (undoClick != empty) {
                        break cacheUndoClick;
                    }
                }
                // The undo handler captures the haptic object and
                // onHideLongPressOriginalPreviewChange with byte 5. It is rebuilt when either of
                // them changes (slot 0x70000 equals 131072).
                undoClick = new IndexedDispatcher(hapticView, onHideLongPressOriginalPreviewChange, (byte) 5);
                composer.updateRememberedValue(undoClick);
            }
            // The button content is stored under a fixed key and captures config, so it is
            // regenerated from the current config with selector byte 0.
            IconButtonKt.IconButton((Supplier2) undoClick, null, canUndo, null, null, null,
                    ComposableLambdas.rememberLambda(-1744904454, new HistoryButtonContent(config, (byte) 0), composer),
                    composer, 1572864, 58);
            // Redo works the same way: enabled while redoStack is non-empty, and its handler is
            // rebuilt when onOpenHdAdjustChange changes (slot 0x380000 equals 1048576).
            boolean canRedo = !config.redoStack.isEmpty();
            boolean redoClickChanged = composer.changedInstance(hapticView) | ($dirty & 0x380000) == 1048576;
            Object redoClick = composer.rememberedValue();
            cacheRedoClick: {
                if (!redoClickChanged) {
                    Composer.Companion.getClass();
                    if (redoClick != empty) {
                        break cacheRedoClick;
                    }
                }
                redoClick = new IndexedDispatcher(hapticView, onOpenHdAdjustChange, (byte) 6);
                composer.updateRememberedValue(redoClick);
            }
            IconButtonKt.IconButton((Supplier2) redoClick, null, canRedo, null, null, null,
                    ComposableLambdas.rememberLambda(1506839345, new HistoryButtonContent(config, (byte) 1), composer),
                    composer, 1572864, 58);
            // Closes the undo/redo pill, so the action button becomes the bottom row's last child.
            composer.endNode();
            // backgroundRemoved picks one icon-and-label pair for the action button: the restore
            // icon with one fixed label when true, the cutout icon with the other when false.
            EffectSettings actionIcon = backgroundRemoved ? RestoreIconSource.get() : CutoutIconSource.get();
            String actionLabel = backgroundRemoved ? "\u8fd8\u539f\u80cc\u666f" : "\u667a\u80fd\u62a0\u56fe";
            // The action button is disabled whenever processingState is not a
            // ProcessingState.Idle. This includes a null state, because instanceof yields false
            // for null.
            boolean actionDisabled = !(config.processingState instanceof ProcessingState.Idle);
            RoundedCornerShape actionShape = RoundedShapes.rounded(12.0F);
            // Shifting by 21 moves onProcessingModeChange's bits (0xe00000) into slot 0x6, the
            // slot ImageLayoutArray checks for its click callback. For example, a changed instance
            // 8388608 >> 21 gives 4. Every other slot of this mask is zero, so ImageLayoutArray
            // compares icon, label, disabled and modifier itself.
            ImageLayoutArray($dirty >> 21 & 0xe,
                    ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), new ShapeLayerLambda(actionShape, (byte) 27)), composer,
                    onProcessingModeChange, actionIcon, actionLabel, actionDisabled);
            // The first endNode closes the bottom row and the second closes the panel column,
            // balancing the first startReusableNode in the body.
            composer.endNode();
            composer.endNode();
            // After the body runs, the restarter receives Modifier.Companion; when skipped, it
            // receives the incoming modifier.
            modifierToRestart = companion;
        } else {
            composer.skipToGroupEnd();
            modifierToRestart = modifier;
        }
        // The restarter keeps every argument and the original $changed, so a replay recompares all
        // nine tracked slots from scratch.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ControlPanelRestarter restarter = new ControlPanelRestarter(config, onConfigChange, onHasDrawableChange,
                    onHasDrawnChange, onStartEffectClick, onHideLongPressOriginalPreviewChange, onOpenHdAdjustChange,
                    onProcessingModeChange, onUndoAction, onRefineMaskWrapperChanged, modifierToRestart, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }

    /**
     * Emits one slider row: a 60-wide label cell (16 icon, 6 gap, label text), a slider taking the
     * remaining width, and a 32-wide primary-colored number showing value truncated to an int.
     * label has no comparison of its own; its slot bits come only from $changed.
     */
    public static final void ImageLayoutBlock(EffectSettings icon, String label, float value, SliderRange valueRange,
            UnaryFunction onValueChange, Supplier2 onReset, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(369199459);
        // Slots: icon 4/2, value 256/128, valueRange 2048/1024, onValueChange 16384/8192, onReset
        // 131072/65536. Example: with the binder's 48 and nothing changed, $dirty =
        // 2+48+128+1024+8192+65536 = 74930, and 74930 & 0x12493 = 74898, so the next check skips
        // the body.
        int $dirty = $changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(value) ? 256 : 128)
                | (composer.changed(valueRange) ? 2048 : 1024) | (composer.changedInstance(onValueChange) ? 16384 : 8192)
                | (composer.changedInstance(onReset) ? 131072 : 65536);
        // 74898 is 0x12492, the unchanged bit of all six slots, label included. The body runs when
        // any of them differs or bit 0 is set.
        if (composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = NodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composer, setLocalMap, rowLocals);
            Integer rowHashValue = rowKeyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, setKeyHash, rowHashValue);
            KeyHashUpdater keyHashUpdater = NodeSetters.keyHashUpdater;
            ComposeUtils.update(composer, keyHashUpdater);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composer, setModifier, rowMaterialized);
            // Every row gives its label cell the same fixed width, so the sliders in stacked rows
            // start at the same x position when the icon, gap and label fit within 60.
            Modifier labelModifier = LayoutSizes.width(base, 60.0F);
            RowMeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(startArrangement, verticalAlignment, composer, 48);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, labelPolicy);
            ComposeUtils.set(composer, setLocalMap, labelLocals);
            LayoutHelpers.setKeyHash(labelKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            ComposeUtils.set(composer, setModifier, labelMaterialized);
            CompositionKey themeKey = ThemeKey.local;
            long iconTint = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // $dirty & 0xe forwards the icon's change bits, and 0x1b0 fills the icon call's
            // remaining slots.
            ButtonRow.icon(icon, null, LayoutSizes.size(base, 16.0F), iconTint, composer,
                    $dirty & 0xe | 0x1b0, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(base, 6.0F),
                    composer, 0);
            // The label style is read from the ThemeValues composition local, so theme changes
            // reach this text without any argument change.
            TextStyle labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.labelStyle;
            TextComposables.text(label, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            // Closes the label cell. The slider and the value text become siblings of it in the
            // outer row.
            composer.endNode();
            // The mask repacks this function's bits for the slider: value (0x380) >> 6 lands in
            // 0xe, onValueChange (0xe000) >> 9 in 0x70, valueRange stays at 0x1c00, and onReset
            // (0x70000) >> 3 lands in 0xe000. Example: a changed value, 256, becomes 4. The
            // weight-1 modifier with fill true makes the slider take the width left by the 60 and
            // 32 fixed cells.
            SliderWidgets.slider(value, $dirty >> 6 & 0xe | $dirty >> 9 & 0x70 | $dirty & 0x1c00 | $dirty >> 3 & 0xe000,
                    96, base.then(new LayoutWeightElement(1.0F, true)), valueRange, composer, onReset, onValueChange,
                    null);
            // The cast truncates toward zero, so 12.9 shows as 12 and 299.99 as 299. The text can
            // read one below the rounded value.
            String valueText = String.valueOf((int) value);
            TextStyle baseValueStyle = ((ThemeValues) composer.consume(themeKey)).typography.labelStyle;
            FontWeight.Companion.getClass();
            FontWeight valueWeight = FontWeight.Companion.getMedium();
            FontFamilies.Companion.getClass();
            // The value text is a copy of the label style with medium weight and a monospace
            // family. Each digit then takes the same width, so the number stays steady inside its
            // 32-wide cell as the value changes.
            TextStyle valueStyle = TextStyleSpec.copy(baseValueStyle, 0L, 0L, valueWeight, FontFamilies.Monospace,
                    0L, null, null, 0L, null, null, 16777179);
            long valueColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            TextComposables.text(valueText, LayoutSizes.width(base, 32.0F), valueColor, 0L, null, null,
                    null, 0L, null, TextAlignments.of(TextAlignment.Companion, 6), 0L, 0, false, 0, 0, valueStyle,
                    composer, 48, 0, 130040);
            // Closes the outer row opened at the start of the body. This is the only other node
            // this function emits.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restarter receives label, value, valueRange and both callbacks along with the
        // original $changed, so a replay keeps treating the label as static.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            MotionCropAction restarter = new MotionCropAction(icon, label, value, valueRange, onValueChange, onReset,
                    $changed);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
