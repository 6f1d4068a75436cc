/*
 * Computes a text layout from two pieces of snapshot state: the non-measure inputs (text state,
 * style, line and wrap flags) and the measure inputs (constraints, density, direction, fonts,
 * locales). The last inputs and result are memoized in a CachedLayout record that this object
 * manages as its own snapshot state. getValue reads both states and, when both are non-null, calls
 * computeLayout. That method merges annotation spans with ranges from the span source, returns the
 * cached result on a full match, and restyles it when only non-layout style changed. Otherwise it
 * measures anew and writes the inputs and result into a writable record.
 */
package com.evrimex.colors.oppo.engine;

import android.icu.text.DecimalFormatSymbols;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextRange;
import kotlin.text.StringsKt;
import androidx.compose.runtime.snapshots.Snapshot;

public final class LayoutResolver implements State, ValueHolder4 {
    public final MutableState measureInputsState;
    public final MutableState nonMeasureInputsState;
    /**
     * Created on the first full measure from that call's measure inputs and reused by every later
     * call.
     */
    public TextMeasurer textMeasurer;
    /**
     * Head of this object's record chain; setValue replaces it and getCurrent returns it, while
     * computeLayout reads and writes the snapshot-specific record through ReflectionHelper.
     */
    public CachedLayout cachedLayout;

    public LayoutResolver() {
        this.nonMeasureInputsState = SnapshotStateKt.mutableStateOf(null, NonMeasureInputs.EMPTY);
        this.measureInputsState = SnapshotStateKt.mutableStateOf(null, MeasureInputs.EMPTY);
        this.cachedLayout = new CachedLayout();
    }

    @Override
    public final ValueNode getCurrent() {
        return this.cachedLayout;
    }

    @Override
    public final Object getValue() {
        NonMeasureInputs value;
        MeasureInputs value2;
        // Reading both states here lets a snapshot observer of getValue track changes to either
        // input; a null in either one yields null without measuring.
        value = (NonMeasureInputs) this.nonMeasureInputsState.getValue();
        if (value == null) {
            return null;
        }
        value2 = (MeasureInputs) this.measureInputsState.getValue();
        if (value2 == null) {
            return null;
        }
        return computeLayout(value, value2);
    }

    @Override
    public final ValueNode merge(ValueNode value1, ValueNode changes, ValueNode value2) {
        return value2;
    }

    @Override
    public final void setValue(ValueNode value) {
        this.cachedLayout = (CachedLayout) value;
    }

    public final TextLayoutResult computeLayout(NonMeasureInputs nonMeasureInputs, MeasureInputs measureInputs) {
        CylindricalHolder concertedSpans = nonMeasureInputs.textState.currentText();
        List spans = concertedSpans.annotations;
        PairKey referencedSpans = concertedSpans.spanSource;
        ArrayList ranges;
        // Ranges come only from a span source; without one, ranges stays null and only the
        // annotations are used.
        if (referencedSpans != null) {
            ParagraphHolder paragraph = referencedSpans.paragraph;
            ranges = new ArrayList<>();
            ParagraphState paragraphState = paragraph.paragraphState;
            if (paragraphState.count != 0) {
                // Collect the stored ranges, shifting offsets that lie past the paragraph's threshold.
                int i = 0;
                // Slots come four per entry and values holds one item per entry, so slot i maps to
                // values[i / 4]. Starting at i = 0 covers every entry, entry 0 included.
                while (true) {
                    PackedLongs slots = paragraphState.slots;
                    if (i >= slots.size) {
                        break;
                    }
                    // Sentinel slots are skipped, and so are entries whose stored value is null.
                    if (!DataStoreFactory.isSentinel(slots.get(i))) {
                        Object item = paragraphState.values.get(i / 4);
                        if (item != null) {
                            long stride = paragraphState.rangeAt(i);
                            int start = DataStoreFactory.unpackFirst(stride);
                            // Example: with threshold 10 and shift() 3, a start of 12 becomes 9,
                            // while a start of 10 or 8 stays put because only offsets strictly
                            // past the threshold move; end follows the same rule.
                            if (start > paragraph.threshold) {
                                start = start - paragraph.shift();
                            }
                            // The end offset is the low 31 bits of the packed long, while the
                            // start comes from DataStoreFactory.unpackFirst.
                            int end = (int) (stride & 0x7fffffffL);
                            if (end > paragraph.threshold) {
                                end = end - paragraph.shift();
                            }
                            ranges.add(new TextRange(item, start, end));
                        }
                    }
                    i += 4;
                }
            }
        } else {
            ranges = null;
        }
        // If both lists are non-empty, the result is one new list with the annotations followed by
        // the ranges. If only one is non-empty, that list is used, and if both are empty or null
        // the result is null. An empty list therefore never reaches the cache comparison or the
        // measurer.
        if (spans != null && !spans.isEmpty() || ranges != null && !ranges.isEmpty()) {
            if (spans != null && !spans.isEmpty()) {
                if (ranges != null && !ranges.isEmpty()) {
                    ListBuilder listBuilder = ListBuilders.newListBuilder();
                    listBuilder.addAll(spans);
                    listBuilder.addAll(ranges);
                    spans = ListBuilders.build(listBuilder);
                }
            } else {
                spans = ranges;
            }
        } else {
            spans = null;
        }
        // This is the record visible to the current snapshot, which can differ from the head
        // field.
        CachedLayout cachedLayout = (CachedLayout) ReflectionHelper.current(this.cachedLayout, this);
        TextLayoutResult value = cachedLayout.layoutResult;
        if (value != null) {
            CharSequence referenceTerminator = cachedLayout.text;
            // Reuse the cached layout only when every layout input is unchanged.
            if (referenceTerminator != null && StringsKt.contentEquals(referenceTerminator, concertedSpans)
                    && Intrinsics.areEqual(cachedLayout.spans, spans)
                    && Intrinsics.areEqual(cachedLayout.selection, concertedSpans.selection)
                    && cachedLayout.singleLine == nonMeasureInputs.singleLine
                    && cachedLayout.softWrap == nonMeasureInputs.softWrap
                    && cachedLayout.layoutDirection == measureInputs.layoutDirection
                    && cachedLayout.density == measureInputs.density.getDensity()
                    && cachedLayout.fontScale == measureInputs.density.getFontScale()
                    && SpanMatcher.areEqual(cachedLayout.constraints, measureInputs.constraints)
                    && Intrinsics.areEqual(cachedLayout.fontFamilyResolver, measureInputs.fontFamilyResolver)
                    && Intrinsics.areEqual(cachedLayout.localeList, measureInputs.localeList)
                    && !value.paragraphs.intrinsics.getHasStaleResolvedFonts()) {
                TextStyle cachedStyle = cachedLayout.textStyle;
                boolean z;
                if (cachedStyle != null) {
                    // z means the cached and new styles lay out identically, and z2 means they are
                    // the same object or their span styles agree on non-layout attributes; a
                    // missing cached style makes both false.
                    z = cachedStyle.hasSameLayoutAttributes(nonMeasureInputs.textStyle);
                } else {
                    z = false;
                }
                TextStyle cachedStyle2 = cachedLayout.textStyle;
                boolean z2;
                if (cachedStyle2 != null) {
                    TextStyle style = nonMeasureInputs.textStyle;
                    z2 = cachedStyle2 == style
                            || cachedStyle2.spanStyle.hasSameNonLayoutAttributes$androidx_compose_ui_ui_text(style.spanStyle);
                } else {
                    z2 = false;
                }
                // When both match, the very same cached result is returned; if only z2 holds, a
                // layout-affecting style attribute changed and control falls through to a full
                // measure.
                if (z && z2) {
                    return value;
                }
                if (z) {
                    // Only non-layout attributes changed: keep the measured paragraphs with the new style.
                    ParagraphCopy textDelegate = value.layoutInput;
                    ParagraphCopy copy = new ParagraphCopy(textDelegate.text, nonMeasureInputs.textStyle,
                            textDelegate.placeholders, textDelegate.maxLines, textDelegate.softWrap,
                            textDelegate.overflow, textDelegate.density, textDelegate.layoutDirection,
                            textDelegate.resourceLoader, textDelegate.fontFamilyResolver, textDelegate.constraints);
                    long size = value.size;
                    // The size is carried over as well, since the layout attributes and measure
                    // inputs are unchanged.
                    return new TextLayoutResult(copy, value.paragraphs, size);
                }
            }
        }
        TextMeasurer textMeasurer = this.textMeasurer;
        if (textMeasurer == null) {
            textMeasurer = new TextMeasurer(measureInputs.fontFamilyResolver, measureInputs.localeList, measureInputs.density, measureInputs.layoutDirection, 1);
            this.textMeasurer = textMeasurer;
        }
        TextStyle style2 = nonMeasureInputs.textStyle;
        if (nonMeasureInputs.matchDigitDirection) {
            // Pick the text direction from the directionality of the locale's digits.
            LocaleList localeList = style2.spanStyle.getLocaleList();
            Locale primaryLocale;
            // The style's first locale wins; when the style has no locale list or its first entry
            // is null, the first of the measure inputs' locales is used.
            if (localeList == null || (primaryLocale = (Locale) localeList.locales.get(0)) == null) {
                primaryLocale = (Locale) LocaleDefaults.first(measureInputs.localeList);
            }
            // Examines the first code point of the locale's first digit string.
            byte directionality = Character.getDirectionality(Character.codePointAt(DecimalFormatSymbols.getInstance(primaryLocale.platformLocale)
                    .getDigitStrings()[0], 0));
            int textDirection;
            // Character directionality 1 or 2 (right-to-left, or right-to-left Arabic) picks text
            // direction 2; any other value, such as left-to-right digits, picks 1.
            if (directionality != 1 && directionality != 2) {
                textDirection = 1;
            } else {
                textDirection = 2;
            }
            // Merging a style that sets only the direction overrides that single attribute; style2
            // is used for measuring, but the cache keeps the unmerged style.
            style2 = style2.merge(new TextStyle(0L, 0L, null, null, null, 0L, 0L, null, null, 0,
                    textDirection, 0L, 16711679));
        }
        // Single-line input caps maxLines at 1, otherwise it is Integer.MAX_VALUE; null spans are
        // passed as Lists.EMPTY.
        TextLayoutResult result = TextMeasurer.measure(textMeasurer, new StyledText(concertedSpans.text.toString(), spans == null ? Lists.EMPTY : spans), style2, nonMeasureInputs.softWrap, !nonMeasureInputs.singleLine ? Integer.MAX_VALUE : 1, measureInputs.constraints, measureInputs.layoutDirection, measureInputs.density, measureInputs.fontFamilyResolver, measureInputs.localeList, 1060);
        // The cache is written only when the new result differs from the cached one and the
        // current snapshot is writable; in a read-only snapshot the result is returned without
        // being cached.
        if (!result.equals(value)) {
            Snapshot snapshot = ReflectionHelper.currentSnapshot();
            if (!snapshot.isReadOnly()) {
                CachedLayout cached = this.cachedLayout;
                // All fields of the writable record are set inside ReflectionHelper.lock, and
                // notifyWrite is called only after the lock is released.
                synchronized (ReflectionHelper.lock) {
                    CachedLayout cachedLayout2 = (CachedLayout) ReflectionHelper.writableRecord(cached, this, snapshot);
                    cachedLayout2.text = concertedSpans;
                    cachedLayout2.spans = spans;
                    cachedLayout2.selection = concertedSpans.selection;
                    cachedLayout2.singleLine = nonMeasureInputs.singleLine;
                    cachedLayout2.softWrap = nonMeasureInputs.softWrap;
                    // Stores the original style rather than the direction-merged style2, so it
                    // matches the comparisons against nonMeasureInputs.textStyle above.
                    cachedLayout2.textStyle = nonMeasureInputs.textStyle;
                    cachedLayout2.layoutDirection = measureInputs.layoutDirection;
                    cachedLayout2.density = measureInputs.densityValue;
                    cachedLayout2.fontScale = measureInputs.fontScale;
                    cachedLayout2.constraints = measureInputs.constraints;
                    cachedLayout2.fontFamilyResolver = measureInputs.fontFamilyResolver;
                    cachedLayout2.localeList = measureInputs.localeList;
                    cachedLayout2.layoutResult = result;
                }
                ReflectionHelper.notifyWrite(snapshot, this);
                return result;
            }
        }
        return result;
    }
}
