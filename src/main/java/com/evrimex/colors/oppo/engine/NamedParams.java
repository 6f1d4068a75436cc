/*
 * Holds a name plus an ordered list of name/value pairs. findValue does a case-insensitive linear
 * lookup that returns the first match. toString renders the name followed by "; key=value" for
 * each pair, quoting values that ParamQuoting flags.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class NamedParams {
    public static final NamedParamsCompanion Companion = new NamedParamsCompanion();
    public final String name;
    public final List params;

    public NamedParams(String name, List params) {
        // params must be non-null; name is not checked here, though toString dereferences it.
        params.getClass();
        this.name = name;
        this.params = params;
    }

    public final String findValue(String name) {
        name.getClass();
        List params = this.params;
        int lastIndex = CollectionUtils.lastIndex(params);
        // The scan runs from index 0 to lastIndex and stops at the first pair whose name matches
        // ignoring case, so with duplicates the earliest wins; a negative lastIndex or no match
        // yields null.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                NamedParam param = (NamedParam) params.get(i);
                if (StringsKt.equals(param.name, name, true)) {
                    return param.value;
                }
                if (i == lastIndex) {
                    return null;
                }
                i++;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        List list = this.params;
        boolean empty = list.isEmpty();
        String name = this.name;
        // With no pairs the bare name is returned without building anything.
        if (empty) {
            return name;
        }
        int length = name.length();
        Iterator it = list.iterator();
        int i = 0;
        int paramsLength = 0;
        while (it.hasNext()) {
            NamedParam param = (NamedParam) it.next();
            int nameLength = param.name.length();
            // "; " + name + "=" + value
            paramsLength += param.value.length() + nameLength + 3;
        }
        // The capacity is exact for unquoted values: name "x" with one pair k=v gives 1 + (1 + 1 +
        // 3) = 6, the length of "x; k=v"; quoted values can exceed it and the builder then grows.
        StringBuilder sb = new StringBuilder(length + paramsLength);
        sb.append(name);
        int lastIndex = list.size() - 1;
        if (lastIndex >= 0) {
            while (true) {
                NamedParam param = (NamedParam) list.get(i);
                sb.append("; ");
                sb.append(param.name);
                sb.append("=");
                String str2 = param.value;
                // Only values are considered for quoting; names are appended unchanged.
                if (ParamQuoting.needsQuoting(str2)) {
                    sb.append(ParamQuoting.quote(str2));
                } else {
                    sb.append(str2);
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return sb.toString();
    }
}
