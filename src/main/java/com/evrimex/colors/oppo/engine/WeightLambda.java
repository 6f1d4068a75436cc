/*
 * Holds the arguments for one of five composable calls and replays that call when invoked with a
 * Composer, the choice being fixed by the kind byte that each constructor sets. Every constructor
 * packs its arguments into the same six Object slots plus one boolean, each in its own layout, and
 * invoke casts them back in exactly that layout. Kinds 0, 1 and 3 and the default branch forward
 * to MenuComposables.menuItem, BrushPanel.controls, ExportPanel.render and
 * RelightPanel.presetPreview. Kind 2 instead builds a full-width row with an outlined and a filled
 * button inline, remembering both click actions in the composer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.BrushParams;
import renrevik.ui.image.relight.model.StudioPresetParams;
import renrevik.ui.image.relight.ui.RelightPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.BorderStroke;

public final class WeightLambda implements Function2 {
    // selects which composable content invoke() renders
    public final byte kind;
    public final boolean flag;
    /**
     * These slots mean different things per kind: for example, action holds the preview URI for
     * kind 3 but the HapticFeedback for kind 2. A constructor and its switch branch must therefore
     * agree on which slot carries which value, or the casts in invoke fail.
     */
    public final Object action;
    public final Object estimate;
    public final Object source;
    public final Object brush;
    public final Object modifier;


    /**
     * Kind 3: the preview URI goes in action, the two share actions in estimate and source, and
     * the instruction text in brush.
     */
    public WeightLambda(String previewUri, Action onSingleShareClick, Action onBulkShareClick, Modifier modifier, String instructionText, boolean flag, int marker) {
        this.kind = (byte) 3;
        this.action = previewUri;
        this.estimate = onSingleShareClick;
        this.source = onBulkShareClick;
        this.modifier = modifier;
        this.brush = instructionText;
        this.flag = flag;
    }

    /**
     * Kind 0: the content goes in action, the click action in estimate, the style in source and
     * the options in brush.
     */
    public WeightLambda(ComposableContent frame, Action action, Modifier modifier, boolean flag, ItemStyle style, ItemOptions options, int marker) {
        this.kind = (byte) 0;
        this.action = frame;
        this.estimate = action;
        this.modifier = modifier;
        this.flag = flag;
        this.source = style;
        this.brush = options;
    }

    /**
     * Kind 1: the brush parameters go in action, the Consumer3 callback in source, and the two
     * actions in estimate and brush.
     */
    public WeightLambda(BrushParams brushParams, boolean flag, Consumer3 consumer3, Action action, Action action2, Modifier modifier, int marker) {
        this.kind = (byte) 1;
        this.action = brushParams;
        this.flag = flag;
        this.source = consumer3;
        this.estimate = action;
        this.brush = action2;
        this.modifier = modifier;
    }

    /**
     * Kind 2 takes no Modifier: the Dismissible occupies the modifier slot, the HapticFeedback the
     * action slot and the text the brush slot, and case 2 reads them back from those slots.
     */
    public WeightLambda(Action action, HapticFeedback hapticView, Dismissible dismissible, Consumer3 consumer3, boolean flag, String text) {
        this.kind = (byte) 2;
        this.estimate = action;
        this.action = hapticView;
        this.modifier = dismissible;
        this.source = consumer3;
        this.flag = flag;
        this.brush = text;
    }

    /**
     * Kind 4: the two bitmaps go in action and estimate, the preset parameters in source and the
     * callback in brush.
     */
    public WeightLambda(Bitmap subjectMask, Bitmap bgMask, StudioPresetParams studioPresetParams, boolean flag, Function2 onAction, Modifier modifier, int marker) {
        this.kind = (byte) 4;
        this.action = subjectMask;
        this.estimate = bgMask;
        this.source = studioPresetParams;
        this.flag = flag;
        this.brush = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte lambdaKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object modifierValue = this.modifier;
        Object brushValue = this.brush;
        Object sourceValue = this.source;
        Object estimateValue = this.estimate;
        Object actionValue = this.action;
        Composer composer;
        // Only case 2 reads changedValue. The other branches derive their flags from a constant
        // through updateChangedFlags and delegate the whole body.
        switch (lambdaKind) {
            case 0:
                ComposableContent frame = (ComposableContent) actionValue;
                Action action = (Action) estimateValue;
                Modifier modifier = (Modifier) modifierValue;
                ItemStyle style = (ItemStyle) sourceValue;
                ItemOptions options = (ItemOptions) brushValue;
                composer = (Composer) composerValue;
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                MenuComposables.menuItem(frame, action, modifier, this.flag, style, options, composer, itemFlags);
                return unit;
            case 1:
                BrushParams brushParams = (BrushParams) actionValue;
                Consumer3 brushCallback = (Consumer3) sourceValue;
                Action action4 = (Action) estimateValue;
                Action action5 = (Action) brushValue;
                Modifier modifier2 = (Modifier) modifierValue;
                composer = (Composer) composerValue;
                int brushFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BrushPanel.controls(brushParams, this.flag, brushCallback, action4, action5, modifier2, composer, brushFlags);
                return unit;
            case 2:
                Action action7 = (Action) estimateValue;
                HapticFeedback hapticView2 = (HapticFeedback) actionValue;
                Dismissible dismissible = (Dismissible) modifierValue;
                Consumer3 action8 = (Consumer3) sourceValue;
                String str = (String) brushValue;
                composer = (Composer) composerValue;
                // changedValue must be a non-null Integer here, since it is unboxed.
                int changed = (Integer) changedValue;
                // Example: changed = 2 gives (2 & 3) == 2, so parametersChanged is false and
                // forceFlag is 0. Changed = 3 gives true and 1.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // When the composer declines to execute, skipToGroupEnd keeps the row emitted by
                // the previous composition.
                if (composer2.shouldExecute(parametersChanged, forceFlag)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    Modifier modifier3 = Modifier.Companion;
                    // The row fills the full width and is padded by 4 and 2 through
                    // LayoutPaddings.padding.
                    Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier3, 1.0f), 4.0f, 2.0f);
                    SpacedArrangement spacedArrangement = new SpacedArrangement(12.0f, true, new ErrorReporter4((byte) 25));
                    // Children sit centred vertically with 12 units of spacing between them.
                    RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.create(spacedArrangement, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer2, 54);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    Action nodeFactory = UiNodeSetters.CONSTRUCTOR;
                    // On first composition a new node is built from UiNodeSetters.CONSTRUCTOR;
                    // later compositions reuse the existing one. Either way the node stays open
                    // until endNode, so everything emitted in between becomes its children.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and materialised modifier are
                    // written into the node in this sequence, with the INIT hook running before
                    // the modifier is set.
                    SlotWriter.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
                    SlotWriter.set(composer2, UiNodeSetters.SET_LOCALS, localMap);
                    Integer keyHash = hashCode;
                    SlotWriter.set(composer2, UiNodeSetters.SET_KEY_HASH, keyHash);
                    SlotWriter.init(composer2, UiNodeSetters.INIT);
                    SlotWriter.set(composer2, UiNodeSetters.SET_MODIFIER, materializedModifier);
                    RoundedCornerShape outlinedShape = RoundedShapes.rounded(16.0f);
                    ColorKey themeKey = ThemeKey.COLORS;
                    // The outline is 1 unit wide, using the theme's outline colour at alpha 0.8.
                    BorderStroke outlinedBorder = ComposeLayout.border(1.0f, ColorValue.withAlpha(0.8f, ((ColorScheme) composer2.consume(themeKey)).colors.outline));
                    PaddingValues outlinedPadding = LayoutPaddings.paddingValues(2, 8.0f);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1 with fill true and a height of 46, so they split
                    // the row's remaining width equally.
                    Modifier outlinedModifier = LayoutSizes.height(modifier3.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), 46.0f);
                    // The outlined click is rebuilt only when the HapticFeedback instance, the
                    // Dismissible or the action changed. Otherwise the remembered instance is
                    // reused across recompositions.
                    boolean outlinedChanged = composer2.changedInstance(hapticView2) | composer2.changed(dismissible) | composer2.changed(action7);
                    Object outlinedClick = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty() marks a slot with nothing stored yet, so the
                    // first composition always creates the action.
                    if (outlinedChanged || outlinedClick == empty) {
                        outlinedClick = new HapticDismissAction(hapticView2, dismissible, action7, (byte) 0);
                        composer2.updateRememberedValue(outlinedClick);
                    }
                    ButtonComposables.outlinedButton((Action) outlinedClick, outlinedModifier, false, outlinedShape, null, outlinedBorder, outlinedPadding, ButtonLabels.OUTLINED_CONTENT, composer2, 817889280, 308);
                    RoundedCornerShape filledShape = RoundedShapes.rounded(16.0f);
                    PaddingValues defaultPadding = ButtonStyles.DEFAULT_PADDING;
                    // Colours come from the theme scheme: primary and onPrimary, plus the disabled
                    // container at alpha 0.5 and the disabled content at alpha 0.38.
                    ButtonColors buttonColors = ButtonStyles.colors(((ColorScheme) composer2.consume(themeKey)).colors.primary, ((ColorScheme) composer2.consume(themeKey)).colors.onPrimary, ColorValue.withAlpha(0.5f, ((ColorScheme) composer2.consume(themeKey)).colors.disabledContainer), ColorValue.withAlpha(0.38f, ((ColorScheme) composer2.consume(themeKey)).colors.disabledContent), composer2, 0);
                    PaddingValues filledPadding = LayoutPaddings.paddingValues(2, 8.0f);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier filledModifier = LayoutSizes.height(modifier3.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), 46.0f);
                    boolean enabled = this.flag;
                    // Unlike the outlined click, this key also includes the flag and the text,
                    // because the filled action captures both.
                    boolean filledChanged = composer2.changed(enabled) | composer2.changedInstance(hapticView2) | composer2.changed(dismissible) | composer2.changed(action8) | composer2.changed(str);
                    // Remembered values are positional, so this read must stay after the outlined
                    // button's. Swapping the two would make each button receive the other's stored
                    // action.
                    Object filledClick = composer2.rememberedValue();
                    if (filledChanged || filledClick == empty) {
                        ColorActionRunnable colorActionRunnable = new ColorActionRunnable(enabled, hapticView2, dismissible, action8, str, (byte) 1);
                        composer2.updateRememberedValue(colorActionRunnable);
                        filledClick = colorActionRunnable;
                    }
                    // The flag is passed as the third argument of the filled button, whereas the
                    // outlined button always gets false there.
                    ButtonComposables.filledButton((Action) filledClick, filledModifier, enabled, filledShape, buttonColors, null, null, filledPadding, ButtonLabels.FILLED_CONTENT, composer2, 817889280, 352);
                    // Closes the node opened by startReusableNode, and must run on both the
                    // inserting and reusing paths.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                String previewUri = (String) actionValue;
                Action onSingleShareClick = (Action) estimateValue;
                Action onBulkShareClick = (Action) sourceValue;
                Modifier modifier4 = (Modifier) modifierValue;
                String instructionText = (String) brushValue;
                composer = (Composer) composerValue;
                int exportFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExportPanel.render(previewUri, onSingleShareClick, onBulkShareClick, modifier4, instructionText, this.flag, composer, exportFlags);
                return unit;
            // The default branch handles kind 4. Since the constructors set only 0 to 4, no other
            // kind reaches it.
            default:
                Bitmap subjectMask = (Bitmap) actionValue;
                Bitmap bgMask = (Bitmap) estimateValue;
                StudioPresetParams params = (StudioPresetParams) sourceValue;
                Function2 onAction = (Function2) brushValue;
                Modifier modifier5 = (Modifier) modifierValue;
                composer = (Composer) composerValue;
                int relightFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RelightPanel.presetPreview(subjectMask, bgMask, params, this.flag, onAction, modifier5, composer, relightFlags);
                return unit;
        }
    }
}
