/*
 * Two-mode binary lambda over a list. Mode 0 forwards the list, a Composer and an Integer to
 * GlassmorphicCardKt.cardContent. Any other mode treats the arguments as a text and a start
 * offset, finds the lowest position at or after that offset where some candidate string begins,
 * and returns a pair of that position and the matched candidate's length, or null when nothing
 * matches.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.photocolors.components.GlassmorphicCardKt;
import androidx.compose.runtime.Composer;
import kotlin.ranges.IntRange;

public final class PrefixMatcher implements BinaryLambda {
    public final byte mode;
    public final List candidates;

    public PrefixMatcher(List list, byte b) {
        this.mode = b;
        this.candidates = list;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i2 = this.mode;
        List list = this.candidates;
        switch (i2) {
            case 0:
                return GlassmorphicCardKt.cardContent(list, (Composer) p0, (Integer) p1);
            default:
                CharSequence line = (CharSequence) p0;
                int startOffset = (Integer) p1;
                AnyPair result = null;
                AnyPair match;
                // Finds the first candidate that occurs at or after startOffset, as (index, candidate)
                search: {
                    // A single candidate is located with TextUtils2.indexOf from startOffset;
                    // several candidates are instead tried position by position.
                    if (list.size() == 1) {
                        String target = (String) ListTables.single(list);
                        int matchIndex = TextUtils2.indexOf(line, target, startOffset, false, 4);
                        match = matchIndex >= 0 ? new AnyPair(Integer.valueOf(matchIndex), target) : null;
                    } else {
                        // Negative starts are clamped to 0 so the scan never reads before the
                        // text.
                        if (startOffset < 0) {
                            startOffset = 0;
                        }
                        // The range runs to line.length() inclusive with step 1, so the last
                        // position tried is the end of the text, where only an empty candidate can
                        // match; a start beyond the length leaves the range empty and yields null.
                        IndexProgression range = new IntRange(startOffset, line.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // String input uses String.regionMatches; other CharSequence types go
                        // through TextUtils2.regionMatches.
                        if (line instanceof String) {
                            if (step > 0 && startOffset <= last || step < 0 && last <= startOffset) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String item;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        item = (String) candidate;
                                    } while (!item.regionMatches(0, (String) line, startOffset, item.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new AnyPair(Integer.valueOf(startOffset), found);
                                        break search;
                                    }
                                    // Reaching last without a match exits the loop with a null
                                    // result.
                                    if (startOffset == last) {
                                        break;
                                    }
                                    startOffset += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startOffset <= last || step < 0 && last <= startOffset) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String item;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    item = (String) candidate;
                                } while (!TextUtils2.regionMatches(item, 0, line, startOffset, item.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new AnyPair(Integer.valueOf(startOffset), found);
                                    break search;
                                }
                                if (startOffset == last) {
                                    break;
                                }
                                startOffset += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Object first = match.first;
                    // Only the matched text's length is returned, so (1, bc) becomes (1, 2).
                    Integer length = ((String) match.second).length();
                    result = new AnyPair(first, length);
                }
                return result;
        }
    }
}
