/*
 * Builds MemberSignature keys by joining two strings that are passed in directly, taken from a
 * token, or read by index from a source.
 */
package com.evrimex.colors.oppo.engine;

public final class CacheKeys {

    // 合并两个字符串为一个新的 MemberSignature（key）
    public static MemberSignature key(String first, String second) {
        // Calling getClass() on each argument throws NullPointerException before a key is built if
        // either argument is null.
        first.getClass();
        second.getClass();
        return new MemberSignature(first + '#' + second);
    }

    // 通过 TypeToken 生成 key
    public static MemberSignature keyOf(TypeToken token) {
        if (token instanceof ConcatToken t) {
            String a = t.first;
            String b = t.second;
            a.getClass();
            b.getClass();
            // Unlike key(), a ConcatToken joins its parts with no '#' between them, so ("a", "b")
            // gives "ab" rather than "a#b".
            return new MemberSignature(a + b);
        } else if (token instanceof PairToken pt) {
            return key(pt.first, pt.second);
        } else {
            GradientGuards.reject();
            return null;
        }
    }

    // 从源中通过索引生成 key
    public static MemberSignature keyFrom(IndexedStringSource source, MessageFilter filter) {
        source.getClass();
        String s1 = source.getString(filter.firstIndex);
        String s2 = source.getString(filter.secondIndex);
        return new MemberSignature(s1.concat(s2));
    }

    // 添加一个数字后缀（比如 @0, @1 ...）
    public static MemberSignature withIndex(MemberSignature sig, int index) {
        // For example, a signature "a#b" with index 2 becomes "a#b@2".
        return new MemberSignature(new StringBuilder(sig.value).append('@').append(index).toString());
    }
}
