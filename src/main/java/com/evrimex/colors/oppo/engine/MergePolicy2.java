/*
 * Holds a set of two-argument callbacks in one class, where a byte `id` chosen at construction
 * decides which branch of `invoke` runs. Some branches turn text, paragraph, span, scroll and
 * text-field state into lists of values through savers and a shared scope. Others merge a parent
 * and child value, and there is a comparator by an order index and an animated-content transition.
 * Three branches fold over coroutine context elements, one renders through a composer, and any
 * other id falls through to a `ViewLayer` call. No state is shared between calls beyond the
 * immutable `id`.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.core.Easing;
import android.graphics.Matrix;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.platform.ViewLayer;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt$NonNullValueClassSaver$1;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import kotlin.collections.CollectionsKt;
import androidx.compose.animation.AnimatedContentKt;

// Save, merge and compare callbacks, selected by id.
public final class MergePolicy2 implements BinaryLambda {
    /**
     * Selector for the `invoke` branch. Any value outside 0 to 28, including negative bytes,
     * reaches the default branch.
     */
    public final byte id;

    // Always selects case 25; the argument is ignored.
    public MergePolicy2(int unused) {
        this.id = 25;
    }

    /**
     * Argument types depend on `id`; each branch casts `p1` and `p2` directly, so a mismatched
     * type throws `ClassCastException`.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                // Saves a paragraph style as a nine-element list in a fixed order. Each property
                // goes through its own saver with the same scope, so restoring code must read the
                // slots in that order.
                Object[] values = new Object[9];
                FontWeightFormatter scope = (FontWeightFormatter) p1;
                ParagraphStyle style = (ParagraphStyle) p2;
                int textAlign = style.getTextAlign_e0LSkKk();
                values[0] = androidx.compose.ui.text.anamorphicArray.anamorphic(TextAligns.of(textAlign),
                        androidx.compose.ui.text.anamorphicArray.anamorphicLookup, scope);
                int textDirection = style.getTextDirection_s_7X_co();
                values[1] = androidx.compose.ui.text.anamorphicArray.anamorphic(new TextDirectionValue(textDirection),
                        androidx.compose.ui.text.anamorphicArray.anamorphicMapper, scope);
                long lineHeight = style.getLineHeight_XSAIIZE();
                values[2] = androidx.compose.ui.text.anamorphicArray.anamorphic(new TextUnitValue(lineHeight),
                        androidx.compose.ui.text.anamorphicArray.anamorphicOffset, scope);
                TextIndentValue textIndent = style.getTextIndent();
                TextIndentCompanion textIndentCompanion = TextIndentValue.Companion;
                values[3] = androidx.compose.ui.text.anamorphicArray.anamorphic(textIndent,
                        androidx.compose.ui.text.anamorphicArray.anamorphicFilter, scope);
                PlatformStyleValue platformStyle = style.getPlatformStyle();
                PlatformStyleCompanion platformStyleCompanion = PlatformStyleValue.Companion;
                values[4] = androidx.compose.ui.text.anamorphicArray.anamorphic(platformStyle,
                        TextStyleSavers.platformStyleSaver, scope);
                LineHeightStyleValue lineHeightStyle = style.getLineHeightStyle();
                LineHeightStyleCompanion lineHeightStyleCompanion = LineHeightStyleValue.Companion;
                values[5] = androidx.compose.ui.text.anamorphicArray.anamorphic(lineHeightStyle,
                        androidx.compose.ui.text.anamorphicArray.anamorphicPixel, scope);
                int lineBreak = style.getLineBreak_rAG3T2k();
                values[6] = androidx.compose.ui.text.anamorphicArray.anamorphic(new LineBreakValue(lineBreak),
                        TextStyleSavers.lineBreakSaver, scope);
                int hyphens = style.getHyphens_vmbZdU8();
                values[7] = androidx.compose.ui.text.anamorphicArray.anamorphic(new HyphensValue(hyphens),
                        androidx.compose.ui.text.anamorphicArray.anamorphicMatrix, scope);
                TextMotionValue textMotion = style.getTextMotion();
                TextMotionCompanion textMotionCompanion = TextMotionValue.Companion;
                values[8] = androidx.compose.ui.text.anamorphicArray.anamorphic(textMotion,
                        TextStyleSavers.textMotionSaver, scope);
                return CollectionsKt.listOf(values);
            }
            case 1: {
                // Saves a span style as a fourteen-element list. The color saver is reused for
                // foreground and background, and the text-unit saver for font size and letter
                // spacing.
                Object[] values = new Object[14];
                FontWeightFormatter scope = (FontWeightFormatter) p1;
                SpanStyle style = (SpanStyle) p2;
                long colorBits = style.getColor_0d7_KjU();
                Color color = ColorValue.box(colorBits);
                SaversKt$NonNullValueClassSaver$1 colorSaver = androidx.compose.ui.text.anamorphicArray.anamorphicKernel;
                values[0] = androidx.compose.ui.text.anamorphicArray.anamorphic(color, colorSaver, scope);
                long fontSizeBits = style.getFontSize_XSAIIZE();
                TextUnitValue fontSize = new TextUnitValue(fontSizeBits);
                SaversKt$NonNullValueClassSaver$1 textUnitSaver = androidx.compose.ui.text.anamorphicArray.anamorphicOffset;
                values[1] = androidx.compose.ui.text.anamorphicArray.anamorphic(fontSize, textUnitSaver, scope);
                FontWeight fontWeight = style.getFontWeight();
                FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
                values[2] = androidx.compose.ui.text.anamorphicArray.anamorphic(fontWeight,
                        androidx.compose.ui.text.anamorphicArray.anamorphicFrame, scope);
                values[3] = androidx.compose.ui.text.anamorphicArray.anamorphic(style.getFontStyle_4Lr2A7w(),
                        androidx.compose.ui.text.anamorphicArray.anamorphicModifier, scope);
                values[4] = androidx.compose.ui.text.anamorphicArray.anamorphic(style.getFontSynthesis_ZQGJjVo(),
                        androidx.compose.ui.text.anamorphicArray.anamorphicNode, scope);
                // Slot 5 holds a fixed -1 instead of a saved property. Slot 6 stores the font
                // feature settings without a saver.
                values[5] = -1;
                values[6] = style.getFontFeatureSettings();
                long letterSpacing = style.getLetterSpacing_XSAIIZE();
                values[7] = androidx.compose.ui.text.anamorphicArray.anamorphic(new TextUnitValue(letterSpacing),
                        textUnitSaver, scope);
                values[8] = androidx.compose.ui.text.anamorphicArray.anamorphic(style.getBaselineShift_5SSeXJ0(),
                        androidx.compose.ui.text.anamorphicArray.anamorphicGrid, scope);
                values[9] = androidx.compose.ui.text.anamorphicArray.anamorphic(style.getTextGeometricTransform(),
                        androidx.compose.ui.text.anamorphicArray.anamorphicFactor, scope);
                LocaleListValue localeList = style.getLocaleList();
                LocaleListCompanion localeListCompanion = LocaleListValue.Companion;
                values[10] = androidx.compose.ui.text.anamorphicArray.anamorphic(localeList,
                        androidx.compose.ui.text.anamorphicArray.anamorphicPatch, scope);
                long background = style.getBackground_0d7_KjU();
                values[11] = androidx.compose.ui.text.anamorphicArray.anamorphic(ColorValue.box(background),
                        colorSaver, scope);
                values[12] = androidx.compose.ui.text.anamorphicArray.anamorphic(style.getTextDecoration(),
                        androidx.compose.ui.text.anamorphicArray.anamorphicEstimator, scope);
                ShadowValue shadow = style.getShadow();
                ShadowCompanion shadowCompanion = ShadowValue.Companion;
                values[13] = androidx.compose.ui.text.anamorphicArray.anamorphic(shadow,
                        androidx.compose.ui.text.anamorphicArray.anamorphicIndex, scope);
                return CollectionsKt.listOf(values);
            }
            case 2: {
                FontWeightFormatter scope = (FontWeightFormatter) p1;
                // Saves only the measurer's current state value; the scope is cast but not used.
                return ((ContentMeasurer) p2).valueState.currentValue();
            }
            case 3: {
                List parent = (List) p1;
                // A null parent is replaced by the empty item list before merging with the child.
                return ListMerger.merge((List) p2, parent == null ? EmptyItems.INSTANCE : parent);
            }
            case 4: {
                List parent = (List) p1;
                List child = (List) p2;
                // Concatenates parent then child into a new list, leaving both inputs unchanged;
                // for example, [a] and [b] give [a, b]. With a null parent the child list itself
                // is returned.
                if (parent != null) {
                    ArrayList merged = new ArrayList<>(parent);
                    merged.addAll(child);
                    child = merged;
                }
                return child;
            }
            case 5: {
                TypedValue2 parent = (TypedValue2) p1;
                TypedValue2 child = (TypedValue2) p2;
                // Parent wins and the child is discarded. Cases 6, 9, 10, 11, 13, 14, 16, 17 and
                // 18 follow the same rule for their types.
                return parent;
            }
            case 6: {
                Float parent = (Float) p1;
                Float child = (Float) p2;
                return parent;
            }
            case 7: {
                UnitValue parent = (UnitValue) p1;
                UnitValue child = (UnitValue) p2;
                // Properties in cases 7, 8 and 15 cannot be merged, so any merge attempt throws
                // instead of choosing a value.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 8: {
                UnitValue parent = (UnitValue) p1;
                UnitValue child = (UnitValue) p2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 9: {
                ExposureHelpers parent = (ExposureHelpers) p1;
                ExposureHelpers child = (ExposureHelpers) p2;
                return parent;
            }
            case 10: {
                String parent = (String) p1;
                String child = (String) p2;
                return parent;
            }
            case 11: {
                UnitValue parent = (UnitValue) p1;
                UnitValue child = (UnitValue) p2;
                return parent;
            }
            case 12: {
                List parent = (List) p1;
                List child = (List) p2;
                if (parent != null) {
                    ArrayList merged = new ArrayList<>(parent);
                    merged.addAll(child);
                    child = merged;
                }
                return child;
            }
            case 13: {
                SemanticsValueKind parent = (SemanticsValueKind) p1;
                SemanticsValueKind child = (SemanticsValueKind) p2;
                return parent;
            }
            case 14: {
                Shape parent = (Shape) p1;
                Shape child = (Shape) p2;
                return parent;
            }
            case 15: {
                String parent = (String) p1;
                String child = (String) p2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 16: {
                SemanticsStateValue parent = (SemanticsStateValue) p1;
                SemanticsStateValue child = (SemanticsStateValue) p2;
                return parent;
            }
            case 17: {
                SemanticsInfoValue parent = (SemanticsInfoValue) p1;
                SemanticsInfoValue child = (SemanticsInfoValue) p2;
                return parent;
            }
            case 18: {
                Boolean parent = (Boolean) p1;
                Boolean child = (Boolean) p2;
                return parent;
            }
            case 19:
                // A merge here is only allowed when both sides are null; otherwise a conflict is
                // reported, and the result is null either way.
                if (p1 != null || p2 != null) {
                    MergeChecks.reportConflict();
                }
                return null;
            case 20:
                // Returns the first non-null argument, so a null parent falls back to the child.
                return p1 == null ? p2 : p1;
            case 21: {
                SemanticsEntry first = (SemanticsEntry) p1;
                SemanticsEntry second = (SemanticsEntry) p2;
                SemanticsConfiguration config = first.config;
                SemanticsKey orderKey = SemanticsKeys.orderIndex;
                // Compares two semantics entries by their order index, using fallback lambdas when
                // the key is absent. `Float.compare` gives a negative, zero or positive result;
                // for example, 1.0 against 2.0 gives a negative value, so the first entry sorts
                // earlier.
                return Float.compare(((Number) config.getOrElse(orderKey, new DefaultValueLambdas((byte) 27)))
                        .floatValue(),
                        ((Number) second.config.getOrElse(orderKey, new DefaultValueLambdas((byte) 28))).floatValue());
            }
            case 22: {
                ContentTransitionScope transitionScope = (ContentTransitionScope) p1;
                Integer targetIndex = (Integer) p2;
                Easing easing = Easings.standard;
                // The enter effect pairs a slide over a 400 tween with a fade-in over 300. The
                // exit effect pairs a slide over 400 with a faster fade-out over 150, all using
                // the standard easing. The target index is not read.
                EnterEffect enter = androidx.compose.animation.anamorphicEngine.anamorphicFactor(AnimationSpecFactory.tween(400, 0,
                        easing, 2), new OffsetLambdas((byte) 21))
                        .plus(EnterExitTransitions.fadeIn(AnimationSpecFactory.tween(300,
                        0, easing, 2), 0.0F, 2));
                ExitEffect exit = androidx.compose.animation.anamorphicEngine.anamorphicHolder(AnimationSpecFactory.tween(400, 0,
                        easing, 2), new OffsetLambdas((byte) 22))
                        .plus(EnterExitTransitions.fadeOut(AnimationSpecFactory.tween(150,
                        0, easing, 2), 0.0F, 2));
                return AnimatedContentKt.togetherWith(enter, exit);
            }
            case 23: {
                FontWeightFormatter scope = (FontWeightFormatter) p1;
                TextScrollPosition position = (TextScrollPosition) p2;
                // Saves a scroll position as a two-element list of the current offset and whether
                // the orientation is vertical.
                return CollectionsKt.listOf(position.offsetState.currentValue(),
                        (androidx.compose.foundation.gestures.Orientation) position.orientationState.getValue() == androidx.compose.foundation.gestures.Orientation.Vertical);
            }
            case 24: {
                Object[] values = new Object[2];
                FontWeightFormatter scope = (FontWeightFormatter) p1;
                TextFieldValueData fieldValue = (TextFieldValueData) p2;
                // Saves a text field value as its text followed by its selection range, each
                // through its own saver.
                values[0] = androidx.compose.ui.text.anamorphicArray.anamorphic(fieldValue.text,
                        androidx.compose.ui.text.anamorphicArray.anamorphic, scope);
                long selection = fieldValue.selection;
                values[1] = androidx.compose.ui.text.anamorphicArray.anamorphic(new TextRangeValue(selection),
                        androidx.compose.ui.text.anamorphicArray.anamorphicHolder, scope);
                return CollectionsKt.listOf(values);
            }
            case 25: {
                Composer composeContext = (Composer) p1;
                Integer changed = (Integer) p2;
                // The `changed` argument is unused; the render call always receives flags computed
                // from the constant 7.
                CurvatureController.render(composeContext, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 26: {
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Counting fold over context elements: only holder elements change the
                // accumulator, and a non-Integer accumulator counts as 1. For example, 2 becomes
                // 3, a non-Integer start becomes 2, and 0 returns the element itself.
                if (element instanceof SpectralStateHolder) {
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        return element;
                    }
                    return intValue + 1;
                }
                return p1;
            }
            case 27: {
                SpectralStateHolder found = (SpectralStateHolder) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Finds the first holder in a fold: once one is found it is kept, and later
                // elements are ignored.
                if (found != null) {
                    return found;
                }
                if (element instanceof SpectralStateHolder) {
                    return (SpectralStateHolder) element;
                }
                return null;
            }
            case 28: {
                ContextState state = (ContextState) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // For each holder element, opens a trace section and adds the holder to the
                // accumulated state, which is returned for the next step.
                if (element instanceof SpectralStateHolder) {
                    SpectralStateHolder holder = (SpectralStateHolder) element;
                    CoroutineContext context = state.context;
                    Trace.beginSection("updateThreadContext");
                    state.add(holder);
                }
                return state;
            }
            default:
                return ViewLayer.anamorphic((View) p1, (Matrix) p2);
        }
    }

    /**
     * Stores the byte as-is with no range check, so it can select any branch, including the
     * default.
     */
    public MergePolicy2(byte id) {
        this.id = id;
    }
}
