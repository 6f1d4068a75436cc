/*
 * Renders the EXIF override card in two passes of the same lambda class. Variant 0 lays down a
 * full-width rounded surface and gives its content slot a new instance of this class with variant
 * 1. That instance draws a padded column holding a header, the input fields and a CANCEL/APPLY
 * button row. The fields depend on the parameter's runtime type: a MakeModel gets separate make
 * and model fields, while Aperture, FocalParam, SensitivityParam and Shutter get one field each
 * with their own labels and current value. Edits flow into the matching ValueSetter through
 * remembered adapters, and APPLY builds an ApplyExifAction from the parameter, onApply and all
 * three setters. Remembered slots are read by position, so the order of rememberedValue calls in
 * the content pass must stay the same on every composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import renrevik.ui.image.frame.ui.exif.ExifComposables;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.Pair;

/**
 * Composable lambda of the EXIF override dialog: variant 0 draws the card surface,
 * any other variant draws the card's content.
 */
public final class ExifPanelContent implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 draws the surface and any other value draws the content; the
     * surface pass always builds its child with 1.
     */
    public final byte variant;
    /**
     * Parameter being overridden; its runtime type picks which fields appear and supplies the
     * current value shown with each field.
     */
    public final EngineBase parameter;
    /**
     * Holds the typed camera make; read and written only for a MakeModel parameter, but always
     * handed to the apply action.
     */
    public final ValueSetter makeState;
    /**
     * Holds the typed camera model; like the make setter, it is edited only for a MakeModel but
     * always passed to the apply action.
     */
    public final ValueSetter modelState;
    /**
     * Holds the typed text for the single-field types; edited only when the parameter is not a
     * MakeModel, yet always passed to the apply action.
     */
    public final ValueSetter valueState;
    /**
     * Run by the CANCEL click; compared by instance to decide when that click handler is rebuilt.
     */
    public final Supplier2 onCancel;
    /**
     * Handed to ApplyExifAction together with the parameter and the three setters; a new instance
     * rebuilds the apply action.
     */
    public final UnaryFunction onApply;

    /**
     * Stores the inputs unchanged; the surface pass reuses them to build the content instance, so
     * both passes share the same states and callbacks.
     */
    public ExifPanelContent(EngineBase parameter, ValueSetter makeState, ValueSetter modelState, ValueSetter valueState,
            Supplier2 onCancel, UnaryFunction onApply, byte variant) {
        this.variant = variant;
        this.parameter = parameter;
        this.makeState = makeState;
        this.modelState = modelState;
        this.valueState = valueState;
        this.onCancel = onCancel;
        this.onApply = onApply;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // When the low two bits equal 2 the inputs are reported unchanged, so
                    // shouldExecute may skip the body; bit 0 of changed is passed along as its
                    // second argument.
                    boolean shouldRun = (changed & 3) != 2;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                        long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Full-width surface with 12 corner rounding in the theme's surface color.
                        // Its content is a composable lambda keyed -2043256570 that wraps a
                        // variant-1 copy of this object, so the content pass below runs inside the
                        // surface.
                        ShapedBoxes.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(-2043256570,
                                new ExifPanelContent(this.parameter, this.makeState, this.modelState,
                                this.valueState, this.onCancel, this.onApply, (byte) 1), composer), composer,
                                12582918, 120);
                    } else {
                        // A skipped pass keeps what the last composition emitted for this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        boolean processorKey = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // Padding of 24 around the whole content column.
                        Modifier paddedModifier = LayoutPaddings.padding(companion,
                                24.0F);
                        // Outer column stacks the header, fields and buttons 24 apart, aligned to
                        // the start edge.
                        SpacedArrangement columnSpacing = new SpacedArrangement(24.0F, true, new ErrorReporter4((byte) 25));
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
                        // Each node captures the composite key hash, the current composition
                        // locals and a materialized modifier before the node starts; the same
                        // pattern repeats for every node below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 nodeConstructor = UiNodeCompanion.CONSTRUCTOR;
                        // Outer column node
                        composer.startReusableNode();
                        // On first composition the node is created from the shared constructor; on
                        // later compositions the existing node is reused and then updated by the
                        // set calls.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                        // Measure policy, locals, key hash and modifier are applied in this order
                        // for each node; APPLY_KEY_HASH goes through update rather than set.
                        ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
                        ComposeUtils.set(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                        ComposeUtils.set(composer, setKeyHash, keyHashValue);
                        Function1 applyKeyHash = UiNodeCompanion.APPLY_KEY_HASH;
                        ComposeUtils.update(composer, applyKeyHash);
                        Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
                        ComposeUtils.set(composer, setModifier, materializedModifier);
                        // Header row with title and subtitle
                        BiasAlignment.Vertical centerAlignment = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
                        // Header row keeps its two texts 4 apart and aligns them to the bottom
                        // edge.
                        RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new ErrorReporter4((byte) 25)),
                                centerAlignment, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, headerPolicy);
                        ComposeUtils.set(composer, setLocalMap, headerLocalMap);
                        ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(composer, setModifier, headerModifier);
                        MaterialTheme themeKey = MaterialTheme.INSTANCE;
                        // The title uses the onSurface color, bold weight and letter spacing from
                        // Codec.sp(2).
                        long titleColor = ColorSchemeRoles.onSurface(themeKey.getColorScheme(composer, 6));
                        long titleSize = Codec.sp(13);
                        FontWeight.Companion.getClass();
                        FontWeight boldWeight = FontWeight.Companion.getBold();
                        TextComposables.text("OVERRIDE SYSTEM DATA", null, titleColor, titleSize, null,
                                boldWeight, null, Codec.sp(2), null, null, 0L, 0, false, 0, 0, null,
                                composer, 102260742, 0, 261802);
                        // The subtitle is smaller than the title and uses onSurfaceVariant at
                        // normal weight.
                        TextComposables.text("\u53c2\u6570\u62b9\u9664\u4e0e\u8986\u5199", null,
                                ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composer, 6)),
                                Codec.sp(9), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262058);
                        // Closes the header row, so the fields column that follows becomes its
                        // sibling inside the outer column.
                        composer.endNode();
                        // Column with the editable fields
                        ColumnMeasurePolicy fieldsPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true,
                                new ErrorReporter4((byte) 25)), startAlignment, composer, 6);
                        // Fields column stacks its entries 16 apart, with the same start alignment
                        // as the outer column.
                        int fieldsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap fieldsLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier fieldsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, fieldsPolicy);
                        ComposeUtils.set(composer, setLocalMap, fieldsLocalMap);
                        ComposeHelpers.setCompositeKeyHash(fieldsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(composer, setModifier, fieldsModifier);
                        EngineBase parameter = this.parameter;
                        // The parameter's type chooses which of the two replace groups below runs.
                        boolean isMakeModel = parameter instanceof MakeModel;
                        ValueSetter makeState = this.makeState;
                        ValueSetter modelState = this.modelState;
                        ValueSetter valueState = this.valueState;
                        // Sentinel that rememberedValue returns for a slot that has never been
                        // written; each remembered object uses it to detect first composition.
                        Object empty = Composer.Companion.getEmpty();
                        ValueSetter activeModelState;
                        // activeModelState is set to modelState on every path, so ApplyExifAction
                        // always receives the model setter.
                        if (!isMakeModel) {
                            activeModelState = modelState;
                            // The two layouts use distinct group keys, which keeps their
                            // remembered slots apart when the parameter type changes between
                            // compositions.
                            composer.startReplaceGroup(1194050762);
                            boolean isAperture = parameter instanceof Aperture;
                            String currentValue = "";
                            Pair labels;
                            // Each single-value type supplies an English label and a second label;
                            // for example, a Shutter shows SHUTTER SPEED.
                            if (isAperture) {
                                labels = new Pair("APERTURE (F-STOP)", "\u865a\u62df\u5149\u5708\u73af");
                            } else if (parameter instanceof FocalParam) {
                                labels = new Pair("FOCAL LENGTH", "\u7b49\u6548\u7126\u8ddd");
                            } else if (parameter instanceof SensitivityParam) {
                                labels = new Pair("SENSOR SENSITIVITY (ISO)", "\u611f\u5149\u5ea6\u6807\u5b9a");
                            } else if (parameter instanceof Shutter) {
                                labels = new Pair("SHUTTER SPEED", "\u5feb\u95e8\u5f00\u5408\u901f");
                            } else {
                                // Inside this branch isMakeModel is false, so an unrecognized
                                // parameter type reaches Errors.noWhenBranchMatched and the pass
                                // returns null.
                                if (!isMakeModel) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                labels = new Pair("", "");
                            }
                            // A second type check fetches the current value string shown with the
                            // field; it checks the same four types and has the same fallback.
                            if (isAperture) {
                                currentValue = ((Aperture) parameter).value;
                            } else if (parameter instanceof FocalParam) {
                                currentValue = ((FocalParam) parameter).value;
                            } else if (parameter instanceof SensitivityParam) {
                                currentValue = ((SensitivityParam) parameter).value;
                            } else if (parameter instanceof Shutter) {
                                currentValue = ((Shutter) parameter).value;
                            } else if (!isMakeModel) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            // The field shows the text held in valueState, while the parameter's
                            // own value is passed separately as the current value.
                            String fieldValue = (String) valueState.getValue();
                            Object valueChange = composer.rememberedValue();
                            Composer.Companion.getClass();
                            // The adapter is built on first composition and reused afterwards; it
                            // forwards edits into valueState.
                            if (valueChange == empty) {
                                valueChange = new ValueSetterAdapter(valueState, (byte) 22);
                                composer.updateRememberedValue(valueChange);
                            }
                            // exifField receives the edited text, the change callback, the current
                            // value and both labels.
                            ExifComposables.exifField(fieldValue, (UnaryFunction) valueChange, currentValue,
                                    (String) labels.getFirst(), (String) labels.getSecond(), composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1193213235);
                            // Make and model each get a field fed by their own setter, showing the
                            // MakeModel's make or model as the current value.
                            String makeValue = (String) makeState.getValue();
                            Object makeChange = composer.rememberedValue();
                            Composer.Companion.getClass();
                            // Same first-composition pattern: one remembered adapter forwards make
                            // edits into makeState.
                            if (makeChange == empty) {
                                makeChange = new ValueSetterAdapter(makeState, (byte) 20);
                                composer.updateRememberedValue(makeChange);
                            }
                            UnaryFunction onMakeChange = (UnaryFunction) makeChange;
                            MakeModel makeModel = (MakeModel) parameter;
                            ExifComposables.exifField(makeValue, onMakeChange, makeModel.make,
                                    "CAMERA MAKE", "\u88c5\u914d\u5236\u9020\u5382", composer, 27696);
                            String modelValue = (String) modelState.getValue();
                            Object modelChange = composer.rememberedValue();
                            if (modelChange == empty) {
                                // The assignment inside the constructor call and the else branch
                                // both leave activeModelState equal to modelState.
                                modelChange = new ValueSetterAdapter(activeModelState = modelState, (byte) 21);
                                composer.updateRememberedValue(modelChange);
                            } else {
                                activeModelState = modelState;
                            }
                            ExifComposables.exifField(modelValue, (UnaryFunction) modelChange,
                                    makeModel.model, "CAMERA MODEL", "\u611f\u5149\u786c\u4ef6\u578b", composer, 27696);
                            composer.endReplaceGroup();
                        }
                        // Closes the fields column.
                        composer.endNode();
                        // Button row with CANCEL and APPLY
                        Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F);
                        // Button row fills the width, pushes CANCEL and APPLY to the end and
                        // centers them vertically.
                        RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(RowArrangements.END,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                        int buttonRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, buttonRowPolicy);
                        ComposeUtils.set(composer, setLocalMap, buttonRowLocalMap);
                        ComposeHelpers.setCompositeKeyHash(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(composer, setModifier, buttonRowMaterialized);
                        long cancelColor = ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composer, 6));
                        long cancelSize = Codec.sp(11);
                        FontWeight mediumWeight = FontWeight.Companion.getMedium();
                        long cancelSpacing = Codec.sp(1);
                        // This slot holds the CANCEL interaction source, created on first
                        // composition; the next rememberedValue reads the following slot, so these
                        // calls must keep their order.
                        Object rememberedCancelSource = composer.rememberedValue();
                        EraseActionHandler cancelInteraction = (EraseActionHandler) (rememberedCancelSource == empty
                                ? ComposeHelpers.createInteractionSource(composer) : rememberedCancelSource);
                        Supplier2 onCancel = this.onCancel;
                        // The click handler is rebuilt when onCancel is a different instance or
                        // the slot is new, so a newer callback is not hidden behind an older
                        // ClickAction.
                        boolean cancelChanged = composer.changedInstance(onCancel);
                        Object cancelClick = composer.rememberedValue();
                        if (cancelChanged || cancelClick == empty) {
                            cancelClick = new ClickAction(onCancel, (byte) 21);
                            composer.updateRememberedValue(cancelClick);
                        }
                        // Clickable wraps the modifier before the 12 padding is added, so the
                        // padded margin is part of the tap area.
                        TextComposables.text("CANCEL",
                                LayoutPaddings.padding(FoundationModifiers.clickable(companion,
                                cancelInteraction, null, false, null, (Supplier2) cancelClick, 28), 12.0F), cancelColor, cancelSize,
                                null, mediumWeight, null, cancelSpacing, null, null, 0L, 0, false, 0, 0, null,
                                composer, 102260742, 0, 261800);
                        // A spacer 16 wide separates the two buttons.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                16.0F), composer, 0);
                        // APPLY background is clipped to 6 corner rounding and filled with the
                        // primary color at 0.15 alpha.
                        Modifier applyBackground = FoundationModifiers.background(ClipKt.clip(companion,
                                RoundedShapes.rounded(6.0F)),
                                ColorUtils.withAlpha(0.15F,
                                ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6))), RectangleShapeKt.getRectangleShape());
                        Object rememberedApplySource = composer.rememberedValue();
                        EraseActionHandler applyInteraction = (EraseActionHandler) (rememberedApplySource == empty
                                ? ComposeHelpers.createInteractionSource(composer) : rememberedApplySource);
                        // changed compares the parameter by equals and changedInstance compares
                        // onApply by identity. The non-short-circuit | evaluates both every time,
                        // which keeps the composer's slot reads in step. Either change, or an
                        // empty slot, rebuilds the apply action.
                        boolean parameterChanged = composer.changed(parameter);
                        UnaryFunction onApply = this.onApply;
                        boolean applyInputsChanged = parameterChanged | composer.changedInstance(onApply);
                        Object applyClick = composer.rememberedValue();
                        if (applyInputsChanged || applyClick == empty) {
                            // The apply action captures the parameter, onApply and all three
                            // setters, whichever layout is shown.
                            applyClick = new ApplyExifAction(parameter, onApply, makeState, activeModelState,
                                    valueState);
                            composer.updateRememberedValue(applyClick);
                        }
                        // Clickable wraps the rounded background before padding 20 and 10 is
                        // added, so the padded area is inside the tap target.
                        Modifier applyModifier = LayoutPaddings.padding(FoundationModifiers.clickable(applyBackground,
                                applyInteraction, null, false, null, (Supplier2) applyClick, 28), 20.0F, 10.0F);
                        // APPLY is placed in a box node with top-start alignment that holds its
                        // text.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int applyKeyHashValue = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applyLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier applyMaterialized = ComposedModifierKt.materializeModifier(composer, applyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeUtils.set(composer, setLocalMap, applyLocalMap);
                        ComposeHelpers.setCompositeKeyHash(applyKeyHashValue, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.set(composer, setModifier, applyMaterialized);
                        // The APPLY text uses the primary color, bold weight and spacing from
                        // Codec.em(1.5).
                        TextComposables.text("APPLY", null,
                                ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)),
                                Codec.sp(11), null, boldWeight, null, Codec.em(1.5),
                                null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261802);
                        // Three nodes are still open here (the outer column, the button row and
                        // the APPLY box), and no other node ends after them.
                        ComposeHelpers.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
