package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
public abstract class NumericStrings extends TaskBase {
    public static final boolean isFloatLiteral(String s) {
        // n is the index of the last character that counts; both ends shrink past characters at or
        // below the space code.
        int n = s.length() - 1;
        int ind;
        for (ind = 0; ind <= n && s.charAt(ind) <= ' '; ++ind) {
        }
        // Empty or all-whitespace input is rejected.
        if (ind > n) {
            return false;
        }
        while (n > ind && s.charAt(n) <= ' ') {
            --n;
        }

        if (s.charAt(ind) == '+' || s.charAt(ind) == '-') {
            ++ind;
        }

        // A lone sign is rejected.
        if (ind > n) {
            return false;
        }

        boolean hasHex;
        if (s.charAt(ind) == '0') {
            // A bare zero, possibly signed such as "-0", is accepted at once.
            if (ind + 1 > n) {
                return true;
            }
            // OR-ing with 32 lowercases ASCII letters, so both 'x' and 'X' match.
            if ((s.charAt(ind + 1) | 32) == 120) {
                // hexadecimal significand: "0x", hex digits, optionally "." and more hex digits
                ind += 2;
                int digitsEnd;
                for (digitsEnd = ind; digitsEnd <= n; ++digitsEnd) {
                    char c = s.charAt(digitsEnd);
                    // The loop stops at the first character that is neither 0-9 nor a-f/A-F. The
                    // unsigned 16-bit mask turns characters below '0' or 'a' into large values, so
                    // one comparison checks both bounds.
                    if ((c - 48 & '\uffff') >= 10 && ((c | 32) - 97 & '\uffff') >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = ind != digitsEnd;
                if (digitsEnd <= n) {
                    boolean hasDotDigits;
                    if (s.charAt(digitsEnd) == '.') {
                        ++digitsEnd;
                        int fractionEnd;
                        for (fractionEnd = digitsEnd; fractionEnd <= n; ++fractionEnd) {
                            char c = s.charAt(fractionEnd);
                            if ((c - 48 & '\uffff') >= 10 && ((c | 32) - 97 & '\uffff') >= 6) {
                                break;
                            }
                        }
                        hasDotDigits = digitsEnd != fractionEnd;
                        digitsEnd = fractionEnd;
                    } else {
                        hasDotDigits = false;
                    }
                    // At least one hex digit is needed on either side of the dot, so "0x." fails
                    // while "0x.8p1" continues.
                    if (hasIntDigits || hasDotDigits) {
                        ind = digitsEnd;
                    } else {
                        ind = -1;
                    }
                } else {
                    ind = -1;
                }
                // A hex significand with nothing after it fails, because a binary exponent must
                // follow.
                if (ind == -1 || ind > n) {
                    return false;
                }
                hasHex = true;
            } else {
                hasHex = false;
            }
        } else {
            hasHex = false;
        }

        if (!hasHex) {
            int i;
            // Reads the decimal digits before an optional dot; for "12.5e3", i stops at the dot
            // and the fraction loop then stops at 'e'.
            for (i = ind; i <= n && (s.charAt(i) - 48 & '\uffff') < 10; ++i) {
            }
            boolean containsDigits = ind != i;
            if (i > n) {
                ind = i;
            } else {
                boolean hasDotDigits;
                if (s.charAt(i) == '.') {
                    ++i;
                    for (ind = i; ind <= n && (s.charAt(ind) - 48 & '\uffff') < 10; ++ind) {
                    }
                    hasDotDigits = i != ind;
                } else {
                    ind = i;
                    hasDotDigits = false;
                }
                if (!containsDigits && !hasDotDigits) {
                    // without any digits only a special value word is accepted
                    String special;
                    // Only a remainder of exactly 3 or 8 characters is compared with a word, and
                    // that word must start at ind.
                    if (n == ind + 2) {
                        special = "";
                    } else if (n == ind + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(s, special, ind, false) != ind) {
                        ind = -1;
                    } else {
                        ind = n + 1;
                    }
                }
            }

            if (ind == -1) {
                return false;
            }

            if (ind > n) {
                return true;
            }
        }

        // exponent marker: 'p' after a hex significand, 'e' otherwise; else only an 'f'/'d' suffix may follow
        int expIndex = ind + 1;
        int marker = s.charAt(ind) | 32;
        if (marker != (hasHex ? 112 : 101)) {
            // Without an exponent, only a single trailing 'f' or 'd' is allowed: "1.5f" passes,
            // while "1.5x" and "1.5ff" fail. A hex significand always fails here.
            return !hasHex && (marker == 102 || marker == 100) && expIndex > n;
        }
        // An exponent marker at the end of the string is rejected.
        if (expIndex > n) {
            return false;
        }
        if (s.charAt(expIndex) == '+' || s.charAt(expIndex) == '-') {
            // Resetting from ind steps over the marker and the sign together.
            expIndex = ind + 2;
            if (expIndex > n) {
                return false;
            }
        }

        for (; expIndex <= n && (s.charAt(expIndex) - 48 & '\uffff') < 10; ++expIndex) {
        }

        if (expIndex > n) {
            return true;
        }
        // At most one character may follow the exponent digits, and it must be an 'f' or 'd'
        // suffix, as in "2e10d".
        if (expIndex == n) {
            int suffix = s.charAt(expIndex) | 32;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    public static Double toDoubleOrNull(String s) {
        try {
            // Parsing runs only after the shape check. Any NumberFormatException the parser still
            // raises is swallowed and yields null.
            if (isFloatLiteral(s)) {
                return Double.parseDouble(s);
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }

    public static Float toFloatOrNull(String s) {
        try {
            if (isFloatLiteral(s)) {
                return Float.parseFloat(s);
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }
}
