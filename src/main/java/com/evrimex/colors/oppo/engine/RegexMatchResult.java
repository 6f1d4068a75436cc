/*
 * Wraps a java.util.regex Matcher and its input, exposing the match span as a range and the groups
 * as a list built on demand.
 */
package com.evrimex.colors.oppo.engine;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

public final class RegexMatchResult implements TextMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final ValueLambda3 valueLambda;

    public RegexMatchResult(@NonNull Matcher matcher, @NonNull CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.valueLambda = new ValueLambda3(this, (byte) 0);
    }

    public IntRange getRange() {
        // The matcher must hold a successful match, or start() and end() throw
        // IllegalStateException; end is the offset just past the last matched character.
        int start = matcher.start();
        int end = matcher.end();
        return MathUtils.rangeUntil(start, end);
    }

    // 按需创建并缓存分组列表
    @NonNull
    public List groups() {
        MatcherGroups result = groupsCache;
        if (result == null) {
            result = new MatcherGroups(this);
            groupsCache = result;
        }
        return result;
    }

    public MatcherGroups groupsCache;
}
