/*
 * Read-only list view of the capture groups of one regex match. It reads the match's Matcher on
 * every access instead of copying. Index 0 is the whole match, and size counts it. A group that
 * did not take part reads as an empty string. Searches for values that are not Strings return at
 * once without scanning.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.AbstractList;

import java.util.regex.Matcher;

public final class MatcherGroups extends AbstractList {
    public final RegexMatchResult matchResult;

    public MatcherGroups(RegexMatchResult regexMatchResult) {
        super();
        this.matchResult = regexMatchResult;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int getSize() {
        Matcher matcher = this.matchResult.matcher;
        // groupCount excludes group 0, hence + 1. Example: pattern "(a)(b)?" gives size 3.
        return matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int i) {
        Matcher matcher = this.matchResult.matcher;
        String group = matcher.group(i);
        // An optional group that did not match yields "" rather than null.
        return group == null ? "" : group;
    }
}
