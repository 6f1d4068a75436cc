/*
 * Represents a dot-separated name whose parent prefix and last segment are worked out lazily by
 * split and cached. The empty text is the root. Backquoted parts are skipped when finding the
 * separating dot. Equality and hashing use only the text, so the cached fields never affect
 * comparisons.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class QualifiedName {

    public static final QualifiedNameCompanion Companion = new QualifiedNameCompanion();
    public static final Name ROOT = Name.of("<root>");
    public final String text;
    public transient ClassRequest classRequest;
    public transient Name leaf;
    public transient QualifiedName parent;

    static {
        Pattern.compile("\\.").getClass();
    }

    public QualifiedName(ClassRequest classRequest, String text) {
        this.text = text;
        this.classRequest = classRequest;
    }

    public QualifiedName(String str) {
        this.text = str;
    }

    public QualifiedName(String str, QualifiedName qualifiedName, Name name) {
        this.text = str;
        this.parent = qualifiedName;
        this.leaf = name;
    }

    /**
     * Recursively collects the segments from the root down; for example, "a.b.c" gives [a, b, c],
     * and the root gives an empty mutable list.
     */
    public static final List ancestors(QualifiedName qualifiedName) {
        if (qualifiedName.isEmpty()) {
            return new ArrayList();
        }
        List mutableList = ancestors(qualifiedName.parent());
        mutableList.add(qualifiedName.leaf());
        return mutableList;
    }

    public final boolean isEmpty() {
        return this.text.length() == 0;
    }

    /**
     * True when a class request is already cached, or when the text contains no '<'.
     */
    public final boolean isSafe() {
        return this.classRequest != null || TextUtils2.indexOfChar(this.text, '<', 0, 6) < 0;
    }

    /**
     * Under the root, the child is just the segment; otherwise it is joined with a dot, so "a.b"
     * plus c gives "a.b.c". The new name stores its parent and leaf directly, so split is never
     * needed for it.
     */
    public final QualifiedName child(Name name) {
        return new QualifiedName(isEmpty() ? name.asString() : this.text + '.' + name.asString(), this, name);
    }

    /**
     * Creates the class request on first use and caches it.
     */
    public final ClassRequest getClassRequest() {
        ClassRequest classRequest = this.classRequest;
        if (classRequest != null) {
            return classRequest;
        }
        ClassRequest classRequest2 = new ClassRequest(this);
        this.classRequest = classRequest2;
        return classRequest2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualifiedName)) {
            return false;
        }
        String str = ((QualifiedName) obj).text;
        return Intrinsics.areEqual(this.text, str);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    /**
     * For the root, Failures.raise is called with "root" instead of splitting.
     */
    public final Name leaf() {
        Name leaf = this.leaf;
        if (leaf != null) {
            return leaf;
        }
        if (!isEmpty()) {
            split();
            return this.leaf;
        }
        Failures.raise("root");
        return null;
    }

    public final QualifiedName parent() {
        QualifiedName parent = this.parent;
        if (parent != null) {
            return parent;
        }
        if (!isEmpty()) {
            split();
            return this.parent;
        }
        Failures.raise("root");
        return null;
    }

    /**
     * Scans from the end, and i flips on each backquote so that dots inside backquotes are
     * ignored. For "a.`b.c`", the dot at index 1 is chosen, so the leaf is "`b.c`" and the parent
     * is "a".
     */
    public final void split() {
        int i = 0;
        int length = this.text.length() - 1;
        // find the last '.' that is not inside backquotes
        while (true) {
            if (length < 0) {
                length = -1;
                break;
            }
            char charAt = this.text.charAt(length);
            if (charAt == '.' && i == 0) {
                break;
            }
            if (charAt == '`') {
                i ^= 1;
            }
            length--;
        }
        if (length >= 0) {
            this.leaf = Name.ofSegment(this.text.substring(length + 1));
            // The parent is built from text only; its own parent and leaf are found later on
            // demand.
            this.parent = new QualifiedName(this.text.substring(0, length));
            return;
        }
        // With no dot outside backquotes, the whole text is one segment and the parent is the
        // root.
        this.leaf = Name.ofSegment(this.text);
        this.parent = ClassRequest.ROOT.qualifiedName;
    }

    /**
     * Compares only the part before the first dot, including dots inside backquotes, with the
     * given name; lengths must match exactly. For example, "a.b" matches a, but "ab.c" does not,
     * because 2 differs from 1.
     */
    public final boolean startsWithSegment(Name name) {
        if (!isEmpty()) {
            String str = this.text;
            int indexOfChar = TextUtils2.indexOfChar(str, '.', 0, 6);
            if (indexOfChar == -1) {
                indexOfChar = str.length();
            }
            String asString = name.asString();
            if (indexOfChar == asString.length()) {
                if (TextMatching.regionMatches(0, 0, indexOfChar, this.text, asString, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // The root prints as "<root>" instead of an empty string.
        if (isEmpty()) {
            String asString = ROOT.asString();
            return asString;
        }
        return this.text;
    }
}
