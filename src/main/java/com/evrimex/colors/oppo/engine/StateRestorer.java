/*
 * Implements one UnaryFunction whose branch is picked by the caseId byte fixed at construction, so
 * a single class serves as many small callbacks. Several branches rebuild objects from a saved
 * scalar or list form (FloatValue, ColorSampler, annotations, ParagraphStyle), reading list
 * elements at fixed indexes and passing each through a saver from anamorphicArray or
 * ParagraphSavers. Other branches set flags on a PropertySetter, pick enter and exit transitions
 * from a destination tag, or turn a text edit state into a DeleteSurroundingTextCommand. Branches
 * 14 and 15 build new instances with caseId 16 to 19 as integer mapping functions, so those four
 * branches must keep their numbers.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.anamorphicEngine;
import androidx.compose.ui.scrollcapture.ScrollCapture;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.anamorphicArray;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// A single function object whose behaviour is selected by caseId.
public final class StateRestorer implements UnaryFunction {
    /**
     * Selects the branch run by invoke; it is final and set once, so a given instance always
     * behaves the same way.
     */
    public final byte caseId;

    public StateRestorer(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Runs the branch chosen by caseId on the single argument; any caseId without its own case,
     * including values above 28, falls to the forward-delete branch at the end.
     */
    @Override
    public final Object invoke(Object state) {
        byte b = this.caseId;
        // Shared result for the branches whose work is a side effect or that only check their
        // input.
        UnitValue unitValue = UnitValue.INSTANCE;
        // These three start null and are reused across branches, so a branch that never assigns
        // one still sees null when it reads it.
        String text = null;
        LineBreakMode lineBreakMode = null;
        Object obj = null;
        switch (b) {
            // getClass() on a null state throws NullPointerException, so each branch that starts
            // this way rejects null before casting; the float is validated before it is wrapped.
            case 0:
                state.getClass();
                float floatValue = ((Float) state).floatValue();
                FloatValue.validate(floatValue);
                return new FloatValue(floatValue);
            // Rebuilds a ColorSampler from a four-element list: index 0 goes through the
            // anamorphicBlock saver, indexes 1 and 2 are Integers and index 3 is a String, and all
            // four are required.
            case 1:
                state.getClass();
                List list = (List) state;
                Object obj2 = list.get(0);
                PathParser pathParser = anamorphicArray.anamorphicBlock;
                ColorProcessor colorProcessor = null;
                // A Boolean.FALSE element is cleared to null unless the saver is a
                // SaveableConverter, in which case FALSE is handed to its converter like any other
                // saved value.
                if (Intrinsics.areEqual(obj2, Boolean.FALSE) && !((Object) pathParser instanceof SaveableConverter)) {
                    obj2 = null;
                }
                if (obj2 != null) {
                    colorProcessor = (ColorProcessor) ((UnaryFunction) pathParser.converter).invoke(obj2);
                }
                // A null, or cleared, index 0 leaves colorProcessor null, and this getClass() then
                // throws, as do the checks on the other three elements.
                colorProcessor.getClass();
                Object obj3 = list.get(1);
                Integer num = null;
                if (obj3 != null) {
                    num = (Integer) obj3;
                }
                num.getClass();
                int intValue = num.intValue();
                Object obj4 = list.get(2);
                Integer num2 = null;
                if (obj4 != null) {
                    num2 = (Integer) obj4;
                }
                num2.getClass();
                int intValue2 = num2.intValue();
                Object obj5 = list.get(3);
                if (obj5 != null) {
                    text = (String) obj5;
                }
                text.getClass();
                return new ColorSampler(colorProcessor, intValue, intValue2, text);
            // Branches 2 and 3 unbox an Integer, so a non-Integer state fails with
            // ClassCastException.
            case 2:
                state.getClass();
                return new StepValue(((Integer) state).intValue());
            case 3:
                state.getClass();
                return new LevelValue(((Integer) state).intValue());
            // Element 0 names an AnnotationKind and its ordinal picks how element 1 is decoded;
            // ordinals 0 to 5 each use a different anamorphicArray saver, and ordinal 6 takes
            // element 1 as a plain String.
            case 4:
                state.getClass();
                List list2 = (List) state;
                Object obj6 = list2.get(0);
                AnnotationKind annotationKind = null;
                if (obj6 != null) {
                    annotationKind = (AnnotationKind) obj6;
                }
                annotationKind.getClass();
                switch (annotationKind.ordinal()) {
                    // Same FALSE rule as index 0 of branch 1, written the other way round: the
                    // converter runs only when the element is not FALSE or the saver is a
                    // SaveableConverter, and a null result fails at getClass().
                    case 0:
                        Object obj7 = list2.get(1);
                        PathParser pathParser2 = anamorphicArray.anamorphicCollector;
                        if (!Intrinsics.areEqual(obj7, Boolean.FALSE) || ((Object) pathParser2 instanceof SaveableConverter)) {
                            if (obj7 != null) {
                                obj = (ColorProcessor) ((UnaryFunction) pathParser2.converter).invoke(obj7);
                            }
                            obj.getClass();
                            return obj;
                        }
                        obj = null;
                        obj.getClass();
                        return obj;
                    case 1:
                        Object obj8 = list2.get(1);
                        PathParser pathParser3 = anamorphicArray.anamorphicDetector;
                        if (!Intrinsics.areEqual(obj8, Boolean.FALSE) || ((Object) pathParser3 instanceof SaveableConverter)) {
                            if (obj8 != null) {
                                obj = (ColorProcessor) ((UnaryFunction) pathParser3.converter).invoke(obj8);
                            }
                            obj.getClass();
                            return obj;
                        }
                        obj = null;
                        obj.getClass();
                        return obj;
                    // Unlike its neighbours, this sub-branch clears the FALSE element to null
                    // first and then converts, which ends in the same outcomes.
                    case 2:
                        Object obj9 = list2.get(1);
                        PathParser pathParser4 = anamorphicArray.anamorphicBuffer;
                        ColorProcessor colorProcessor2 = null;
                        if (Intrinsics.areEqual(obj9, Boolean.FALSE) && !((Object) pathParser4 instanceof SaveableConverter)) {
                            obj9 = null;
                        }
                        if (obj9 != null) {
                            colorProcessor2 = (ColorProcessor) ((UnaryFunction) pathParser4.converter).invoke(obj9);
                        }
                        colorProcessor2.getClass();
                        return colorProcessor2;
                    case 3:
                        Object obj10 = list2.get(1);
                        PathParser pathParser5 = anamorphicArray.anamorphicCell;
                        if (!Intrinsics.areEqual(obj10, Boolean.FALSE) || ((Object) pathParser5 instanceof SaveableConverter)) {
                            if (obj10 != null) {
                                obj = (ColorProcessor) ((UnaryFunction) pathParser5.converter).invoke(obj10);
                            }
                            obj.getClass();
                            return obj;
                        }
                        obj = null;
                        obj.getClass();
                        return obj;
                    case 4:
                        Object obj11 = list2.get(1);
                        PathParser pathParser6 = anamorphicArray.anamorphicChannel;
                        if (!Intrinsics.areEqual(obj11, Boolean.FALSE) || ((Object) pathParser6 instanceof SaveableConverter)) {
                            if (obj11 != null) {
                                obj = (ColorProcessor) ((UnaryFunction) pathParser6.converter).invoke(obj11);
                            }
                            obj.getClass();
                            return obj;
                        }
                        obj = null;
                        obj.getClass();
                        return obj;
                    case 5:
                        Object obj12 = list2.get(1);
                        PathParser pathParser7 = anamorphicArray.anamorphicCodec;
                        if (!Intrinsics.areEqual(obj12, Boolean.FALSE) || ((Object) pathParser7 instanceof SaveableConverter)) {
                            if (obj12 != null) {
                                obj = (ColorProcessor) ((UnaryFunction) pathParser7.converter).invoke(obj12);
                            }
                            obj.getClass();
                            return obj;
                        }
                        obj = null;
                        obj.getClass();
                        return obj;
                    case 6:
                        Object obj13 = list2.get(1);
                        if (obj13 != null) {
                            text = (String) obj13;
                        }
                        text.getClass();
                        // The String is wrapped through the inline-class constructor_impl and then
                        // boxed, so the caller receives a boxed StringAnnotation rather than the
                        // raw String.
                        return StringAnnotation.box_impl(StringAnnotation.constructor_impl(text));
                    // Any other ordinal calls Branches.reset() and returns obj, which is still
                    // null here.
                    default:
                        Branches.reset();
                        return obj;
                }
            // Takes the state itself as the String; a null state reaches text.getClass() and
            // throws.
            case 5:
                if (state != null) {
                    text = (String) state;
                }
                text.getClass();
                return new VerbatimTtsAnnotation(text);
            // Rebuilds a clickable link from [String, saved action]: the String is required, while
            // the LinkAction stays null if element 1 is null or is a FALSE that the saver does not
            // convert.
            case 6:
                state.getClass();
                List list3 = (List) state;
                Object obj14 = list3.get(0);
                String str = null;
                if (obj14 != null) {
                    str = (String) obj14;
                }
                str.getClass();
                Object obj15 = list3.get(1);
                PathParser pathParser8 = anamorphicArray.anamorphicEngine;
                LinkAction linkAction = (!Intrinsics.areEqual(obj15, Boolean.FALSE) || ((Object) pathParser8 instanceof SaveableConverter)) ? obj15 != null ? (LinkAction) ((UnaryFunction) pathParser8.converter).invoke(obj15) : null : null;
                return new LinkAnnotation.Clickable(str, linkAction, null);
            case 7:
                // Restores a ParagraphStyle from its saved list form.
                state.getClass();
                List list4 = (List) state;
                Object obj16 = list4.get(0);
                TextAlignment textAlignment = null;
                // Elements 0, 1, 2 and 7 use a saver's restore(); for them a FALSE element is
                // cleared only when that saver is null, not by the SaveableConverter test used
                // elsewhere.
                if (Intrinsics.areEqual(obj16, Boolean.FALSE) && anamorphicArray.anamorphicLookup == null) {
                    obj16 = null;
                }
                if (obj16 != null) {
                    textAlignment = (TextAlignment) anamorphicArray.anamorphicLookup.restore(obj16);
                }
                // Text alignment, text direction, font size, line break and hyphens are required
                // and throw on null, while text indent, platform style, line height style and line
                // break mode may stay null.
                textAlignment.getClass();
                int i = textAlignment.value;
                Object obj17 = list4.get(1);
                if (Intrinsics.areEqual(obj17, Boolean.FALSE) && anamorphicArray.anamorphicMapper == null) {
                    obj17 = null;
                }
                TextDirection2 textDirection2 = obj17 != null ? (TextDirection2) anamorphicArray.anamorphicMapper.restore(obj17) : null;
                textDirection2.getClass();
                int i2 = textDirection2.value;
                Object obj18 = list4.get(2);
                DurationUtilsKt durationUtilsKt = FontSizeUtils.Companion;
                if (Intrinsics.areEqual(obj18, Boolean.FALSE) && anamorphicArray.anamorphicOffset == null) {
                    obj18 = null;
                }
                FontSizeUtils fontSizeUtils = obj18 != null ? (FontSizeUtils) anamorphicArray.anamorphicOffset.restore(obj18) : null;
                fontSizeUtils.getClass();
                // The restored FontSizeUtils is read as its long value, which is passed to
                // ParagraphStyle as is.
                long j = fontSizeUtils.value;
                Object obj19 = list4.get(3);
                EmptyHolder43 emptyHolder43 = TextIndent.Companion;
                PathParser pathParser9 = anamorphicArray.anamorphicFilter;
                // Elements 3 to 5 use the compact form of the converter rule: not FALSE or saver
                // is a SaveableConverter, then non-null, then convert, otherwise null.
                TextIndent textIndent = (!Intrinsics.areEqual(obj19, Boolean.FALSE) || ((Object) pathParser9 instanceof SaveableConverter)) ? obj19 != null ? (TextIndent) ((UnaryFunction) pathParser9.converter).invoke(obj19) : null : null;
                Object obj20 = list4.get(4);
                PlaceholderFour placeholderFour = PlatformParagraphStyle.Companion;
                PathParser pathParser10 = ParagraphSavers.platform;
                PlatformParagraphStyle platformParagraphStyle = (!Intrinsics.areEqual(obj20, Boolean.FALSE) || ((Object) pathParser10 instanceof SaveableConverter)) ? obj20 != null ? (PlatformParagraphStyle) ((UnaryFunction) pathParser10.converter).invoke(obj20) : null : null;
                Object obj21 = list4.get(5);
                LineHeightStyleCompanion lineHeightStyleCompanion = LineHeightStyle.Companion;
                PathParser pathParser11 = anamorphicArray.anamorphicPixel;
                LineHeightStyle lineHeightStyle = (!Intrinsics.areEqual(obj21, Boolean.FALSE) || ((Object) pathParser11 instanceof SaveableConverter)) ? obj21 != null ? (LineHeightStyle) ((UnaryFunction) pathParser11.converter).invoke(obj21) : null : null;
                Object obj22 = list4.get(6);
                LineBreakCompanion lineBreakCompanion = LineBreak.Companion;
                PathParser pathParser12 = ParagraphSavers.lineBreak;
                if (Intrinsics.areEqual(obj22, Boolean.FALSE) && !((Object) pathParser12 instanceof SaveableConverter)) {
                    obj22 = null;
                }
                LineBreak lineBreak = obj22 != null ? (LineBreak) ((UnaryFunction) pathParser12.converter).invoke(obj22) : null;
                lineBreak.getClass();
                int lineBreakValue = lineBreak.value;
                Object obj23 = list4.get(7);
                Hyphens hyphens = null;
                if (Intrinsics.areEqual(obj23, Boolean.FALSE) && anamorphicArray.anamorphicMatrix == null) {
                    obj23 = null;
                }
                if (obj23 != null) {
                    hyphens = (Hyphens) anamorphicArray.anamorphicMatrix.restore(obj23);
                }
                hyphens.getClass();
                int i3 = hyphens.value;
                Object obj24 = list4.get(8);
                LineBreakModeCompanion lineBreakModeCompanion = LineBreakMode.Companion;
                PathParser pathParser13 = ParagraphSavers.textMotion;
                if (Intrinsics.areEqual(obj24, Boolean.FALSE) && !((Object) pathParser13 instanceof SaveableConverter)) {
                    obj24 = null;
                }
                if (obj24 != null) {
                    lineBreakMode = (LineBreakMode) ((UnaryFunction) pathParser13.converter).invoke(obj24);
                }
                // Arguments follow the list order 0 to 8, with the final null as the last
                // constructor argument.
                return new ParagraphStyle(i, i2, j, textIndent, platformParagraphStyle, lineHeightStyle, lineBreakValue, i3, lineBreakMode, null);
            // Branches 8 and 9 hand the candidate to the two ScrollCapture helpers unchanged; any
            // other type fails the cast.
            case 8:
                return ScrollCapture.anamorphic((ScrollCaptureCandidate) state);
            case 9:
                return ScrollCapture.anamorphicArray((ScrollCaptureCandidate) state);
            case 10:
                return new ContentMeasurer(((Integer) state).intValue());
            // Sets KeyNames.buffer to the shared unit value on the given setter and returns that
            // same unit value.
            case 11:
                PropertySetter propertySetter = (PropertySetter) state;
                ArrayProvider[] arrayProviderArr = ExposureAdjuster.keys;
                propertySetter.set(KeyNames.buffer, unitValue);
                return unitValue;
            // Marks AccessibilityKeys.expanded as TRUE after a null check on the setter; the key
            // array is read from ModeKeys but only the expanded key is written.
            case 12:
                PropertySetter propertySetter2 = (PropertySetter) state;
                propertySetter2.getClass();
                ArrayProvider[] arrayProviderArr2 = ModeKeys.keys;
                AccessibilityKey accessibilityKeys = AccessibilityKeys.expanded;
                ArrayProvider arrayProvider = ModeKeys.keys[0];
                propertySetter2.set(accessibilityKeys, Boolean.TRUE);
                return unitValue;
            // Disables ToggleState2.enabled as a side effect before returning a fresh
            // CodecSelector built with caseId 1.
            case 13:
                ((EffectScope) state).getClass();
                ToggleState2.enabled.set(false);
                return new CodecSelector((byte) 1);
            case 14:
                TransitionScope transitionScope = (TransitionScope) state;
                transitionScope.getClass();
                // The destination tag is read through the binder, which must be a TypedTag2 whose
                // value is a PlaceholderHeight, or the casts fail.
                Object tag = ((PlaceholderHeight) ((TypedTag2) transitionScope.getBinder())).tag;
                // Splash destinations use their own transitions.
                boolean z = false;
                if (tag != null) {
                    if (tag instanceof String) {
                        String str2 = (String) tag;
                        // Matching is case-sensitive, and contains() alone already accepts any
                        // String holding Splash, for example "home.SplashScreen".
                        z = str2.equals("Splash") || StringsKt.endsWith(str2, ".Splash", false) || StringsKt.contains(str2, "Splash", false);
                    } else {
                        z = (tag instanceof SplashPage) || tag.getClass().getSimpleName().equals("Splash");
                    }
                }
                // Splash destinations get the shared default enter wrapper and exit holder from
                // ChannelFilter and CodecFilter.
                if (z) {
                    ChannelFilter.Companion.getClass();
                    DelegatingWrapper delegatingWrapper = ChannelFilter.defaultWrapper;
                    CodecFilter.Companion.getClass();
                    DelegatingHolder2 delegatingHolder2 = CodecFilter.defaultHolder;
                    return new SharpenEffect(delegatingWrapper, delegatingHolder2);
                }
                PresetBuffer presetBuffer = ColorPresets.defaults;
                // Enter combines anamorphicFactor driven by branch 18 with a fade in; exit
                // combines anamorphicHolder driven by branch 19 with a fade out; both stages use
                // ColorPresets.defaults.
                ChannelFilter channelFilter = anamorphicEngine.anamorphicFactor(StreamCloser.stage(400, 0, presetBuffer, 2), new StateRestorer((byte) 18)).combine(EnterExitTransitions.fadeIn(StreamCloser.stage(300, 0, presetBuffer, 2), 0.0f, 2));
                CodecFilter codecFilter = anamorphicEngine.anamorphicHolder(StreamCloser.stage(400, 0, presetBuffer, 2), new StateRestorer((byte) 19)).combine(EnterExitTransitions.fadeOut(StreamCloser.stage(150, 0, presetBuffer, 2), 0.0f, 2));
                return new SharpenEffect(channelFilter, codecFilter);
            // Same tag test as branch 14, but the two paths differ: Splash gets a fade in combined
            // with a 0.98f scale in, then a fade out on ColorPresets.fallback.
            case 15:
                TransitionScope transitionScope2 = (TransitionScope) state;
                transitionScope2.getClass();
                Object tag2 = ((PlaceholderHeight) ((TypedTag2) transitionScope2.getBinder())).tag;
                boolean z2 = false;
                if (tag2 != null) {
                    if (tag2 instanceof String) {
                        String str3 = (String) tag2;
                        z2 = str3.equals("Splash") || StringsKt.endsWith(str3, ".Splash", false) || StringsKt.contains(str3, "Splash", false);
                    } else {
                        z2 = (tag2 instanceof SplashPage) || tag2.getClass().getSimpleName().equals("Splash");
                    }
                }
                if (z2) {
                    PresetBuffer presetBuffer2 = ColorPresets.alternate;
                    ChannelFilter channelFilter2 = EnterExitTransitions.fadeIn(StreamCloser.stage(300, 0, presetBuffer2, 2), 0.0f, 2).combine(EnterExitTransitions.scaleIn(StreamCloser.stage(300, 0, presetBuffer2, 2), 0.98f, 0L, 4));
                    PresetBuffer presetBuffer3 = ColorPresets.fallback;
                    return new SharpenEffect(channelFilter2, EnterExitTransitions.fadeOut(StreamCloser.stage(150, 0, presetBuffer3, 2), 0.0f, 2));
                }
                PresetBuffer presetBuffer4 = ColorPresets.defaults;
                // Non-Splash paths mirror branch 14 with the signs swapped: branches 16 and 17
                // replace 18 and 19.
                ChannelFilter channelFilter3 = anamorphicEngine.anamorphicFactor(StreamCloser.stage(400, 0, presetBuffer4, 2), new StateRestorer((byte) 16)).combine(EnterExitTransitions.fadeIn(StreamCloser.stage(300, 0, presetBuffer4, 2), 0.0f, 2));
                CodecFilter codecFilter3 = anamorphicEngine.anamorphicHolder(StreamCloser.stage(400, 0, presetBuffer4, 2), new StateRestorer((byte) 17)).combine(EnterExitTransitions.fadeOut(StreamCloser.stage(150, 0, presetBuffer4, 2), 0.0f, 2));
                return new SharpenEffect(channelFilter3, codecFilter3);
            // Negation binds before the division and Java division truncates toward zero, so 250
            // gives -25 and 35 gives -3; branch 17 maps 35 to 3.
            case 16:
                return Integer.valueOf(-((Integer) state).intValue() / 10);
            case 17:
                return Integer.valueOf(((Integer) state).intValue() / 10);
            // Branch 18 keeps the sign and branch 19 negates it, so for 400 they give 40 and -40.
            case 18:
                return Integer.valueOf(((Integer) state).intValue() / 10);
            case 19:
                return Integer.valueOf(-((Integer) state).intValue() / 10);
            // Branches 20 and 22 only cast the argument, so a wrong type throws
            // ClassCastException, and they return the unit value.
            case 20:
                PersistentLongSet persistentLongSet = (PersistentLongSet) state;
                return unitValue;
            // Sets KeyNames.factor to TRUE after a null check on the key.
            case 21:
                PropertySetter propertySetter3 = (PropertySetter) state;
                ArrayProvider[] arrayProviderArr3 = ExposureAdjuster.keys;
                AccessibilityKey accessibilityKey = KeyNames.factor;
                ArrayProvider arrayProvider2 = ExposureAdjuster.keys[7];
                accessibilityKey.getClass();
                propertySetter3.set(accessibilityKey, Boolean.TRUE);
                return unitValue;
            case 22:
                CallbackEvent callbackEvent = (CallbackEvent) state;
                return unitValue;
            // Returns 1.0f for any Context; branch 24 passes the Context to GridIcons.create.
            case 23:
                Context context = (Context) state;
                return Float.valueOf(1.0f);
            case 24:
                return GridIcons.create((Context) state);
            // Branches 25 and 26 only null-check the argument, then return TRUE or the unit value.
            case 25:
                ((Resources) state).getClass();
                return Boolean.TRUE;
            case 26:
                ((Float) state).getClass();
                return unitValue;
            case 27:
                ((Integer) state).intValue();
                return ParagraphMeasurer.defaultInstance;
            case 28:
                // Deletes the code point before the cursor.
                EditState editState = (TextEditState) state;
                // The cursor is packed in a long, and this branch uses only its low 32 bits,
                // masked with 4294967295L, as the offset into the text.
                String str4 = editState.source.value;
                long j2 = editState.cursor;
                ReservedMarker2 reservedMarker2 = PackedTextRange.Companion;
                int i4 = (int) (j2 & 4294967295L);
                int i5 = -1;
                // At offset 0 nothing is deleted: i5 stays -1 and the branch returns null.
                if (i4 > 0) {
                    // With no WordBreaker the previous boundary is one code point back, so in "ab"
                    // followed by an emoji, offset 4 gives boundary 2 because the emoji takes two
                    // chars.
                    WordBreaker wordBreaker = ComposeUtils2.wordBreaker();
                    if (wordBreaker == null) {
                        if (i4 > 0) {
                            i5 = Character.offsetByCodePoints(str4, i4, -1);
                        }
                    } else {
                        // The WordBreaker searches from offset minus one, and a negative result
                        // falls back to the one-code-point step.
                        i5 = wordBreaker.previousBoundary(str4, i4 - 1);
                        if (i5 < 0 && i4 > 0) {
                            i5 = Character.offsetByCodePoints(str4, i4, -1);
                        }
                    }
                }
                if (i5 == -1) {
                    return null;
                }
                // The command deletes the chars from the boundary up to the offset; in the emoji
                // example that is 4 - 2 = 2 chars before and none after.
                return new DeleteSurroundingTextCommand((int) (editState.cursor & 4294967295L) - i5, 0);
            default:
                // Deletes the code point after the cursor.
                EditState editState2 = (TextEditState) state;
                String str5 = editState2.source.value;
                long j3 = editState2.cursor;
                ReservedMarker2 reservedMarker3 = PackedTextRange.Companion;
                // The next boundary comes from ComposeUtils2.nextBoundary on the same low 32 bits
                // of the cursor, and -1 means there is nothing to delete, so the branch returns
                // null.
                int i6 = ComposeUtils2.nextBoundary((int) (j3 & 4294967295L), str5);
                if (i6 == -1) {
                    return null;
                }
                // Deletes nothing before the cursor and the chars up to the boundary after it;
                // offset 1 with boundary 3 deletes two chars.
                return new DeleteSurroundingTextCommand(0, i6 - (int) (editState2.cursor & 4294967295L));
        }
    }
}
