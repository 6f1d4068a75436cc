/*
 * Emits two Compose UI pieces: a full-width themed surface that hosts caller-supplied content and
 * panels, and a horizontal bar with one animated, equally weighted tab per LiquidGlassTool value.
 * Both use the same restart-group pattern. Each starts a group, folds every argument's change
 * state into flag bits, and skips its body when nothing relevant changed. On exit it registers a
 * lambda holding the original arguments, so the runtime can recompose that function alone. Colours
 * come from the composition: MaterialTheme's colour scheme and a ThemeValues object read through
 * ThemeKeys.THEME_KEY. The bar keeps no selection of its own and reports taps through
 * onToolSelected.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderStroke;

public abstract class LiquidGlassComposables {

    /**
     * Draws the panel surface and hands its inner content to a ContentLambda built from the active
     * tool, preset, template style, watermark data and the content, tool, template and watermark
     * callbacks.
     */
    public static final void LiquidGlassPanel(LiquidGlassTool activeTool, LiquidGlassMaterialPreset materialPreset, LiquidGlassParams params, TemplateStyle templateStyle, WatermarkMetadata watermarkData, WatermarkPositionState watermarkPositionState, UnaryFunction content, UnaryFunction toolPanel, UnaryFunction materialPanel, UnaryFunction templatePanel, UnaryFunction watermarkPanel, UnaryFunction sourceImagePicker, Modifier modifier, Composer composer, int changed) {
        // These getClass calls throw NullPointerException for a null argument before any
        // composition group is opened, so a bad call never leaves a group half-started.
        activeTool.getClass();
        materialPreset.getClass();
        params.getClass();
        templateStyle.getClass();
        watermarkData.getClass();
        content.getClass();
        toolPanel.getClass();
        materialPanel.getClass();
        templatePanel.getClass();
        watermarkPanel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2013928747);
        // Per-parameter change bits, merged into the caller's flags
        int updateChangedFlags = changed | (composerImpl.changed(activeTool.ordinal()) ? 4 : 2) | (composerImpl.changed(materialPreset.ordinal()) ? 32 : 16) | (composerImpl.changed(templateStyle.ordinal()) ? 2048 : 1024) | (composerImpl.changed(watermarkData) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 1048576 : 524288) | (composerImpl.changedInstance(toolPanel) ? 8388608 : 4194304) | (composerImpl.changedInstance(templatePanel) ? 536870912 : 268435456);
        int updateChangedFlags2 = (composerImpl.changedInstance(watermarkPanel) ? 4 : 2) | 384;
        // shouldExecute gets the mask test and the low bit of the caller's flags; when it returns
        // false, skipToGroupEnd keeps whatever this group emitted last time.
        if (composerImpl.shouldExecute((updateChangedFlags & 0x10482413) != 273163282 || (updateChangedFlags2 & 131) != 130, updateChangedFlags & 1)) {
            composerImpl.startDefaults();
            // A null modifier becomes Modifier.Companion here, so the modifier chain below always
            // has a receiver.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier = modifier == null ? Modifier.Companion : modifier;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean theme = ComposerKt.isTraceInProgress();
            float cornerRadius = DimenConstants.radius;
            // Fills the available width, then clips to a RoundedShapes shape built from
            // DimenConstants.radius for two arguments and zero for the other two.
            Modifier panelModifier = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), RoundedShapes.rounded(cornerRadius, cornerRadius, 0.0f, 0.0f, 12));
            long panelColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // The border colour is the theme's colors.alpha value passed through
            // ColorValue.withAlpha with 0.25.
            BorderStroke border = ComposeGraphicsUtils.borderBrushAlpha(1.0f, ColorValue.withAlpha(0.25f, ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.alpha));
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and refreshes the captured ContentLambda. Only the surface's inner
            // content recomposes when those values change.
            ShapedBoxes.Surface(panelModifier, null, panelColor, 0L, 0.0f, DimenConstants.padding, border, ComposableLambdaKt.rememberComposableLambda(-1739918630, true, new ContentLambda(activeTool, content, templateStyle, watermarkData, templatePanel, watermarkPanel, materialPreset, toolPanel), composerImpl, 54), composerImpl, 12582912, 26);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state, and then there is
        // nothing to re-invoke.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The invoker keeps the caller's original changed flags but the modifier as already
            // defaulted, so a restart repeats this call with the same inputs.
            LiquidGlassInvoker liquidGlassInvoker = new LiquidGlassInvoker(activeTool, materialPreset, params, templateStyle, watermarkData, watermarkPositionState, content, toolPanel, materialPanel, templatePanel, watermarkPanel, sourceImagePicker, modifier, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(liquidGlassInvoker);
        }
    }

    /**
     * Renders a rounded, padded row in which each LiquidGlassTool entry becomes a tab. The tab
     * equal to activeTool gets the selected background and text colours.
     */
    public static final void TabBar(LiquidGlassTool activeTool, UnaryFunction onToolSelected, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1527584983);
        int updateChangedFlags = changed | (composerImpl.changed(activeTool.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onToolSelected) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
        // The body runs only when the masked flags for activeTool, onToolSelected and modifier
        // show a change, or shouldExecute demands it. Otherwise the previous row is reused.
        if (composerImpl.shouldExecute((updateChangedFlags & 147) != 146, updateChangedFlags & 1)) {
            boolean theme = ComposerKt.isTraceInProgress();
            // The modifier order matters: the bar takes full width, is clipped to
            // DimenConstants.tabRadius and gets the theme surface colour as background, and only
            // then is padded by 4 inside that background.
            Modifier barModifier = LayoutPaddings.padding(FoundationModifiers.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), RoundedShapes.rounded(DimenConstants.tabRadius)), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.rounded), 4.0f);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(RowArrangements.START, centerVertically, composerImpl, 54);
            // The key hash, composition locals, materialized modifier and node factory are
            // gathered before the node is opened, because the slot updates below need them.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the row layout node: create it on first composition, reuse it afterwards
            composerImpl.startReusableNode();
            // getInserting is true on the first composition of this position, so the node is
            // created once and reused on later passes.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier to the layout node through
            // ComposeUiNode's setters.
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
            ComposeUtils.clearSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // One replace group wraps the whole loop, so the set of tabs is replaced as a unit
            // when it changes.
            composerImpl.startReplaceGroup(1202393389);
            // getEntries returns the enum values in declaration order, which fixes the
            // left-to-right order of the tabs.
            for (LiquidGlassTool tool : LiquidGlassTool.getEntries()) {
                // Enum constants are singletons, so identity comparison is enough to find the
                // active tab.
                boolean selected = activeTool == tool;
                long backgroundColor;
                if (selected) {
                    // The two branches use different group keys so the composition never confuses
                    // the selected and unselected slot layouts.
                    composerImpl.startReplaceGroup(398906264);
                    boolean selectedTheme = ComposerKt.isTraceInProgress();
                    backgroundColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.selectedBackground;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(398907279);
                    composerImpl.endReplaceGroup();
                    ColorValue.Companion.getClass();
                    backgroundColor = 0L;
                }
                // The background animates toward its target colour through a
                // StreamCloser.tweenSpec(150, …) spec labelled "LiquidGlassTabBg", so switching
                // tabs fades instead of jumping.
                AnimatedValue stateAnimateColor = ColorAnimations.animateColor(backgroundColor, StreamCloser.tweenSpec(150, 0, null, 6), "LiquidGlassTabBg", composerImpl, 432, 8);
                long textColor;
                if (selected) {
                    composerImpl.startReplaceGroup(398914795);
                    boolean selectedTheme = ComposerKt.isTraceInProgress();
                    textColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.selectedText;
                } else {
                    composerImpl.startReplaceGroup(398916052);
                    boolean unselectedTheme = ComposerKt.isTraceInProgress();
                    textColor = ((ThemeValues) composerImpl.consume(ThemeKeys.THEME_KEY)).colors.unselectedText;
                }
                // This single endReplaceGroup closes whichever of the two groups was opened just
                // above.
                composerImpl.endReplaceGroup();
                AnimatedValue stateAnimateColor2 = ColorAnimations.animateColor(textColor, StreamCloser.tweenSpec(150, 0, null, 6), "LiquidGlassTabColor", composerImpl, 432, 8);
                RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(DimenConstants.tabRadius);
                long color = ColorValue.unbox(stateAnimateColor.getValue());
                // Every tab gets weight 1 with fill enabled and a height of 32, so with n tools
                // each tab takes 1/n of the row width.
                Modifier modifierHeight = LayoutSizes.height(Modifier.Companion.then(new LayoutWeightElement(1.0f, true)), 32.0f);
                // The non-short-circuit | makes sure changed(tool.ordinal()) always runs, keeping
                // the slot table in step. For example, a caller passing a new onToolSelected sets
                // bits 112 to 32 and forces a new callback.
                boolean changedTool = (updateChangedFlags & 112) == 32 | composerImpl.changed(tool.ordinal());
                Object rememberedValue = composerImpl.rememberedValue();
                // The ActionDispatcher4 for each tab is created once and then reused until its key
                // changes, so recomposition doesn't hand SurfaceItem a fresh callback every time.
                if (changedTool || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionDispatcher4(onToolSelected, tool, (byte) 12);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // TabLambda receives the tool, its selection and the animated text colour state,
                // so text colour changes recompose only the tab content.
                ShapedBoxes.SurfaceItem((Action) rememberedValue, modifierHeight, false, roundedCornerShape, color, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-1823182023, true, new TabLambda(tool, selected, stateAnimateColor2, (byte) 6), composerImpl, 54), composerImpl, 0, 996);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node opened by startReusableNode; every path through the body reaches
            // this call.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // PageLambda repeats this TabBar call with the original arguments and flags when the
            // runtime restarts the scope.
            PageLambda pageLambda = new PageLambda(activeTool, onToolSelected, modifier, changed, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(pageLambda);
        }
    }
}
