/*
 * Maps a function name to a prefix entry plus a numeric arity. The constructor groups the given
 * entries by their owner. resolve looks up the group for the requested class and returns the first
 * entry whose prefix begins the name and whose remaining characters parse as an unsigned decimal.
 * DEFAULT holds four built-in entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PrefixRegistry {
    public static final PrefixRegistryCompanion Companion = new PrefixRegistryCompanion();
    public static final PrefixRegistry DEFAULT = new PrefixRegistry(
            CollectionsKt.listOf(new IndexedNamePath[]{
                    FunctionKind2.FUNCTION,
                    SuspendFunctionKind2.SUSPEND_FUNCTION,
                    FunctionKind3.INSTANCE,
                    SuspendFunctionKind.INSTANCE}));

    public final List prefixes;
    public final LinkedHashMap byClass;

    public PrefixRegistry(List prefixes) {
        this.prefixes = prefixes;
        // LinkedHashMap keeps owners in first-seen order, and each list keeps input order, so an
        // earlier entry wins in resolve when two entries match.
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : prefixes) {
            Object key = ((IndexedNamePath) element).owner;
            Object list = grouped.get(key);
            if (list == null) {
                list = new ArrayList();
                grouped.put(key, list);
            }
            ((List) list).add(element);
        }
        this.byClass = grouped;
    }

    public final KindWithArity resolve(ClassRequest classRef, String functionName) {
        classRef.getClass();
        functionName.getClass();
        List<IndexedNamePath> candidates = (List<IndexedNamePath>) byClass.get(classRef);
        if (candidates == null) return null;
        for (IndexedNamePath prefixEntry : candidates) {
            String prefix = prefixEntry.prefix;
            // The match is case-sensitive. Example: for prefix P, the name P+"12" leaves suffix
            // "12" and gives arity 12. The name P alone leaves an empty suffix, which parses to
            // null, so the loop moves on to the next entry.
            if (!StringsKt.startsWith(functionName, prefix, false)) continue;
            String suffix = functionName.substring(prefixEntry.prefix.length());
            Integer arity = parseDecimalOrNull(suffix);
            if (arity != null) {
                return new KindWithArity(prefixEntry, arity);
            }
        }
        return null;
    }

    private static Integer parseDecimalOrNull(String s) {
        // Accepts only ASCII digits, with no sign; digit strings beyond Integer.MAX_VALUE wrap
        // around under Java int arithmetic.
        if (s.length() == 0) return null;
        int value = 0;
        for (int i = 0, len = s.length(); i < len; i++) {
            char c = s.charAt(i);
            int digit = c - '0';
            if (digit < 0 || digit >= 10) return null;
            value = value * 10 + digit;
        }
        return value;
    }
}
