/*
 * Static string and number helpers in the style of Kotlin's text functions: range-checked
 * substring and UTF-8 decoding, comparisons with optional case-folding, repetition, literal
 * replacement, and Int or Long parsing that yields null instead of throwing. startsWith and
 * startsWithAt route case-insensitive checks through regionMatches, and toIntOrNull delegates to
 * toIntOrNullWithRadix. Arguments checked with getClass() throw NullPointerException when null.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class StringUtils extends NumericStrings {
    /**
     * Copies value[startIndex, endIndex) into a new String after RangeChecker.checkRange checks
     * the bounds against the array length; endIndex is exclusive.
     */
    public static String substring(char[] value, int startIndex, int endIndex) {
        kotlin.collections.AbstractList.Companion.getClass();
        RangeChecker.checkRange(startIndex, endIndex, value.length);
        return new String(value, startIndex, endIndex - startIndex);
    }

    /**
     * A String receiver with a non-null other uses String.contentEquals. Any other pair is equal
     * when both are the same reference, or when both are non-null with the same length and the
     * same char at each index. For example, a StringBuilder holding "ab" equals "ab".
     */
    public static boolean contentEquals(CharSequence charSequence, CharSequence charSequence2) {
        if ((charSequence instanceof String) && charSequence2 != null) {
            return ((String) charSequence).contentEquals(charSequence2);
        }
        if (!(charSequence instanceof String)
                || !(charSequence2 instanceof String)) {
            if (charSequence == charSequence2) {
                return true;
            }
            if (charSequence == null
                    || charSequence2 == null
                    || charSequence.length() != charSequence2.length()) {
                return false;
            }
            int length = charSequence.length();
            for (int i = 0; i < length; i++) {
                if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return charSequence.equals(charSequence2);
    }

    /**
     * Decodes thisCollection[startIndex, endexIndex) as UTF-8. Bit 1 of modeFlags discards the
     * given startIndex and starts from 0, so bytesToString(5, b, 3, 1) decodes b[0..3).
     */
    public static String bytesToString(int startIndex, byte[] thisCollection, int endexIndex, int modeFlags) {
        if ((modeFlags & 1) != 0) {
            startIndex = 0;
        }
        thisCollection.getClass();
        kotlin.collections.AbstractList.Companion.getClass();
        RangeChecker.checkRange(startIndex, endexIndex, thisCollection.length);
        return new String(thisCollection, startIndex, endexIndex - startIndex, Charsets.UTF_8);
    }

    public static boolean endsWith(String str, String str2, boolean z) {
        str.getClass();
        if (!z) {
            return str.endsWith(str2);
        }
        // The case-insensitive branch compares at offset str.length() - str2.length(). A suffix
        // longer than str gives a negative offset, for which String.regionMatches returns false.
        return str.regionMatches(true, str.length() - str2.length(), str2, 0, str2.length());
    }

    /**
     * Two nulls are equal, and null never equals a non-null string. z selects equalsIgnoreCase
     * over equals.
     */
    public static boolean equalsNullable(String str, String str2, boolean z) {
        if (str == null) {
            return str2 == null;
        }
        if (!z) {
            return str.equals(str2);
        }
        return str.equalsIgnoreCase(str2);
    }

    public static final void throwNumberFormat(String str) {
        throw new NumberFormatException(Strings.join('\'', "Invalid number format: '", str));
    }

    /**
     * Compares i3 chars of str starting at i with str2 starting at i2; z switches to the
     * case-insensitive overload.
     */
    public static boolean regionMatches(int i, int i2, int i3, String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }

    /**
     * A count of 0 or an empty string gives "", and a count of 1 gives the input. A one-char
     * string fills a char array of size n, and longer strings are appended n times into a builder
     * presized to length * n, so repeat(3, "ab") gives "ababab".
     */
    public static String repeat(int n, String str) {
        str.getClass();
        if (n >= 0) {
            if (n == 0) {
                return "";
            }
            if (n == 1) {
                return str.toString();
            }
            int length = str.length();
            if (length != 0) {
                if (length != 1) {
                    StringBuilder sb = new StringBuilder(str.length() * n);
                    int i = 1;
                    if (1 <= n) {
                        while (true) {
                            sb.append((CharSequence) str);
                            if (i == n) {
                                break;
                            }
                            i++;
                        }
                    }
                    return sb.toString();
                }
                char charAt = str.charAt(0);
                char[] cArr = new char[n];
                for (int i2 = 0; i2 < n; i2++) {
                    cArr[i2] = charAt;
                }
                return new String(cArr);
            }
            return "";
        }
        // A negative count is reported through Failures.failWith, with the value in the message.
        Failures.failWith(EngineHelpers.concatInt("Count 'n' must be non-negative, but was ", n, '.'));
        return null;
    }

    public static String replaceChar(String str, char c, char c2) {
        str.getClass();
        String replace = str.replace(c, c2);
        replace.getClass();
        return replace;
    }

    /**
     * Replaces each non-overlapping occurrence of str2 with str3 from left to right, and returns
     * the input itself when nothing matches.
     */
    public static String replaceAll(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        int occurrence = StringsKt.indexOf(str, str2, 0, false);
        if (occurrence < 0) {
            return str;
        }
        int length = str2.length();
        // An empty pattern moves the search forward by one char, so str3 is inserted before each
        // char and at the end.
        int i = length >= 1 ? length : 1;
        int length2 = str.length() - length;
        // The capacity allows for one replacement. A negative sum means the int length overflowed,
        // which is reported as OutOfMemoryError.
        int length3 = str3.length() + length2;
        if (length3 >= 0) {
            StringBuilder sb = new StringBuilder(length3);
            int i2 = 0;
            do {
                // For ("a-b-c", "-", "+"), matches at 1 and 3 append "a+" and then "b+", and i2
                // ends at 4. The tail "c" is appended after the loop, giving "a+b+c".
                sb = sb.append(str, i2, occurrence).append(str3);
                i2 = occurrence + length;
                if (occurrence >= str.length()) {
                    break;
                }
                occurrence = StringsKt.indexOf(str, str2, occurrence + i, false);
            } while (occurrence > 0);
            return sb.append(str, i2, str.length()).toString();
        }
        throw new OutOfMemoryError();
    }

    /**
     * Checks whether str2 occurs in str starting at index i; with z set, the str2.length() chars
     * are compared ignoring case.
     */
    public static boolean startsWithAt(int i, String str, String str2, boolean z) {
        str.getClass();
        if (!z) {
            return str.startsWith(str2, i);
        }
        return regionMatches(i, 0, str2.length(), str, str2, z);
    }

    /**
     * Works like startsWithAt with the index fixed at 0.
     */
    public static boolean startsWith(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        if (!z) {
            return str.startsWith(str2);
        }
        return regionMatches(0, 0, str2.length(), str, str2, z);
    }

    // Accumulates negatively so that Integer.MIN_VALUE can be parsed without overflow.
    public static Integer toIntOrNullWithRadix(int i, String str) {
        str.getClass();
        CharsKt.checkRadix(i);
        int length = str.length();
        if (length != 0) {
            // i5 holds the negated running value. i2 is the most negative result allowed:
            // -Integer.MAX_VALUE for unsigned or '+' input, and Integer.MIN_VALUE after '-'. A
            // lone sign or any other leading char below '0' gives null.
            int i5 = 0;
            char charAt = str.charAt(0);
            int i2 = -2147483647;
            int i3;
            boolean isNegative;
            if (charAt < '0') {
                i3 = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    i2 = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    isNegative = false;
                }
            } else {
                isNegative = false;
                i3 = 0;
            }
            // i4 is a cutoff for i5. The first time i5 falls below it, i4 is recomputed once as i2
            // / radix, and falling below that new value gives null.
            int i4 = -59652323;
            while (i3 < length) {
                int digit = Character.digit((int) str.charAt(i3), i);
                if (digit < 0) {
                    return null;
                }
                if (i5 < i4) {
                    if (i4 != -59652323) {
                        return null;
                    }
                    i4 = i2 / i;
                    if (i5 < i4) {
                        return null;
                    }
                }
                int i6 = i5 * i;
                // Rejects the digit when i5 * radix - digit would fall below i2. For "2147483648",
                // i6 is -2147483640 and i2 + 8 is -2147483639, so null is returned. "-2147483648"
                // passes because its limit is Integer.MIN_VALUE.
                if (i6 < i2 + digit) {
                    return null;
                }
                i5 = i6 - digit;
                i3++;
            }
            // Negative input is already held in negated form, so only positive input is flipped
            // back.
            if (isNegative) {
                return Integer.valueOf(i5);
            }
            return Integer.valueOf(-i5);
        }
        return null;
    }

    public static Integer toIntOrNull(String str) {
        str.getClass();
        return toIntOrNullWithRadix(10, str);
    }

    /**
     * Uses the same algorithm as toIntOrNullWithRadix, fixed to radix 10 and widened to long. j is
     * the limit, j2 the negated accumulator, and j3 the cutoff, which is recomputed once as j /
     * 10.
     */
    public static Long toLongOrNull(String str) {
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int i = 0;
            char charAt = str.charAt(0);
            long j = -9223372036854775807L;
            boolean isNegative;
            // A leading char below '0' must be a sign followed by at least one more char, and i
            // then skips over the sign.
            if (charAt < '0') {
                isNegative = true;
                if (length == 1) {
                    return null;
                }
                if (charAt != '+') {
                    if (charAt != '-') {
                        return null;
                    }
                    j = Long.MIN_VALUE;
                    i = 1;
                } else {
                    isNegative = false;
                    i = 1;
                }
            } else {
                isNegative = false;
            }
            long j2 = 0L;
            long j3 = -256204778801521550L;
            while (i < length) {
                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    return null;
                }
                if (j2 < j3) {
                    if (j3 != -256204778801521550L) {
                        return null;
                    }
                    j3 = j / 10L;
                    if (j2 < j3) {
                        return null;
                    }
                }
                long j4 = j2 * 10L;
                long j5 = digit;
                if (j4 < j + j5) {
                    return null;
                }
                j2 = j4 - j5;
                i++;
            }
            if (isNegative) {
                return Long.valueOf(j2);
            }
            return Long.valueOf(-j2);
        }
        return null;
    }
}
