/*
 * Parses Set-Cookie response headers into Cookie objects, and parses the cookie date text used by
 * the expires attribute. parseSetCookies takes each header value and splits off the leading
 * name=value pair from the semicolon-separated attributes. It collects the expiry, domain, path
 * and flag attributes, then checks the domain against the request host and the public suffix list
 * before it builds a cookie. A malformed header or a rejected domain drops only that cookie, and
 * the rest come back in a read-only list. parseDate uses findDelimiter to step through the date
 * tokens and matches each one against the time, day, month and year patterns held on Cookie.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class CookieParser {
    // Returns the first index in [pos, end) holding a date character, or a non-date character when invert is set.
    public static int findDelimiter(String input, int pos, int end, boolean invert) {
        while (pos < end) {
            char c = input.charAt(pos);
            // Token characters are digits, ASCII letters, ':', control characters other than tab,
            // and anything at 127 or above, while spaces, tabs and other punctuation such as ',',
            // '-' and '/' act as delimiters. So "Wed, 21-Oct-2015 07:28:00 GMT" splits into Wed,
            // 21, Oct, 2015, 07:28:00 and GMT, and the time stays whole because ':' is a token
            // character.
            if (((c < ' ' && c != '\t') || c >= 127 || ('0' <= c && c < ':') || ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':') == (!invert)) {
                return pos;
            }
            pos++;
        }
        // Returning end serves as both "not found" and the stop value for the callers' loops.
        return end;
    }

    public static List parseSetCookies(RequestUrl url, Headers headers) {
        url.getClass();
        headers.getClass();
        // Each Set-Cookie value is handled on its own, so a value that fails any check adds
        // nothing and does not stop the rest.
        List values = headers.values("Set-Cookie");
        int size = values.size();
        List cookies = null;
        for (int i = 0; i < size; i++) {
            String header = (String) values.get(i);
            header.getClass();
            // The clock is read once per header, and any max-age expiry for that header is
            // computed from this instant.
            long currentTimeMillis = System.currentTimeMillis();
            // The name=value pair ends at the first ';'. The code treats an '=' position equal to
            // pairEnd as no '=' inside the pair, and the whole header is then dropped.
            int pairEnd = SecretFilter.indexOf$default(header, ';', 0, 0, 6);
            int pairEqualsSign = SecretFilter.indexOf$default(header, '=', 0, pairEnd, 2);
            Cookie cookie = null;
            if (pairEqualsSign != pairEnd) {
                int nameStart = SecretFilter.trimStart(0, pairEqualsSign, header);
                String name = header.substring(nameStart, SecretFilter.trimEnd(nameStart, pairEqualsSign, header));
                // The name and value are trimmed with trimStart and trimEnd. An empty name is
                // rejected, and the name and value are kept only when SecretFilter.isValidToken
                // returns -1 for them.
                if (name.length() != 0 && SecretFilter.isValidToken(name) == -1) {
                    int valueStart = SecretFilter.trimStart(pairEqualsSign + 1, pairEnd, header);
                    String value = header.substring(valueStart, SecretFilter.trimEnd(valueStart, pairEnd, header));
                    if (SecretFilter.isValidToken(value) == -1) {
                        int pos = pairEnd + 1;
                        int length = header.length();
                        // These are the defaults before any attribute is read: expiry sits at the
                        // shared ceiling value, deltaSeconds of -1 marks that no max-age was seen,
                        // and hostOnly stays true until a usable domain attribute appears.
                        long expiresAt = 253402300799999L;
                        long expires = 253402300799999L;
                        long deltaSeconds = -1;
                        boolean secureOnly = false;
                        boolean persistent = false;
                        boolean httpOnly = false;
                        String domain = null;
                        String path = null;
                        boolean hostOnly = true;
                        String sameSite = null;
                        // Each pass reads one attribute, running from pos to the next ';'. An
                        // attribute without '=' gets an empty value, unknown names are skipped,
                        // and a repeated attribute overwrites the earlier one.
                        while (pos < length) {
                            int attributeEnd = SecretFilter.indexOfFrom(header, ';', pos, length);
                            int attributeEqualsSign = SecretFilter.indexOfFrom(header, '=', pos, attributeEnd);
                            int attributeNameStart = SecretFilter.trimStart(pos, attributeEqualsSign, header);
                            String attributeName = header.substring(attributeNameStart, SecretFilter.trimEnd(attributeNameStart, attributeEqualsSign, header));
                            String attributeValue;
                            if (attributeEqualsSign < attributeEnd) {
                                int attributeValueStart = SecretFilter.trimStart(attributeEqualsSign + 1, attributeEnd, header);
                                attributeValue = header.substring(attributeValueStart, SecretFilter.trimEnd(attributeValueStart, attributeEnd, header));
                            } else {
                                attributeValue = "";
                            }
                            if (attributeName.equalsIgnoreCase("expires")) {
                                try {
                                    // If parseDate throws IllegalArgumentException, the attribute
                                    // is ignored and both expires and persistent keep their
                                    // earlier values.
                                    expires = parseDate(attributeValue.length(), attributeValue);
                                    persistent = true;
                                } catch (IllegalArgumentException ignored) {
                                }
                            } else if (attributeName.equalsIgnoreCase("max-age")) {
                                try {
                                    deltaSeconds = Long.parseLong(attributeValue);
                                    // A zero or negative max-age maps to Long.MIN_VALUE, which
                                    // later forces expiresAt to Long.MIN_VALUE. Because of this, a
                                    // literal -1 is never confused with the "no max-age" marker.
                                    if (deltaSeconds <= 0) {
                                        deltaSeconds = Long.MIN_VALUE;
                                    }
                                    persistent = true;
                                } catch (NumberFormatException e) {
                                    try {
                                        // Out-of-range integers saturate to the smallest or largest value.
                                        Pattern compile = Pattern.compile("-?\\d+");
                                        compile.getClass();
                                        if (!compile.matcher(attributeValue).matches()) {
                                            throw e;
                                        }
                                        // For example, a 30-digit value becomes Long.MAX_VALUE and
                                        // "-9999999999999999999" becomes Long.MIN_VALUE. Text that
                                        // is not a number is rethrown, caught by the inner catch,
                                        // and the attribute is ignored.
                                        deltaSeconds = StringsKt.startsWith(attributeValue, "-", false) ? Long.MIN_VALUE : Long.MAX_VALUE;
                                        persistent = true;
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            } else if (attributeName.equalsIgnoreCase("domain")) {
                                try {
                                    // A trailing dot, or a null result from
                                    // DomainUtils.toCanonical, throws. The catch then leaves any
                                    // earlier domain and hostOnly unchanged.
                                    if (StringsKt.endsWith(attributeValue, ".", false)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String canonical = DomainUtils.toCanonical(AssetPaths.prefixWith(".", attributeValue));
                                    if (canonical == null) {
                                        throw new IllegalArgumentException();
                                    }
                                    domain = canonical;
                                    hostOnly = false;
                                } catch (IllegalArgumentException ignored) {
                                }
                            } else if (attributeName.equalsIgnoreCase("path")) {
                                path = attributeValue;
                            } else if (attributeName.equalsIgnoreCase("secure")) {
                                secureOnly = true;
                            } else if (attributeName.equalsIgnoreCase("httponly")) {
                                httpOnly = true;
                            } else if (attributeName.equalsIgnoreCase("samesite")) {
                                sameSite = attributeValue;
                            }
                            pos = attributeEnd + 1;
                        }
                        // max-age wins over expires when both are present, because expires is used
                        // only while deltaSeconds is still -1.
                        if (deltaSeconds == Long.MIN_VALUE) {
                            expiresAt = Long.MIN_VALUE;
                        } else if (deltaSeconds != -1) {
                            // Seconds are scaled to milliseconds with a cap so the product cannot
                            // overflow. For example, max-age=3600 at now=1,000,000 gives 1,000,000
                            // + 3,600,000 = 4,600,000. A sum that wraps below now, or passes the
                            // ceiling, leaves expiresAt at the ceiling.
                            long deltaMillis = deltaSeconds <= Long.MAX_VALUE / 1000 ? deltaSeconds * 1000 : Long.MAX_VALUE;
                            long candidate = currentTimeMillis + deltaMillis;
                            if (candidate >= currentTimeMillis && candidate <= 253402300799999L) {
                                expiresAt = candidate;
                            }
                        } else {
                            expiresAt = expires;
                        }
                        // The cookie domain must be the request host or a parent of it, and not a bare public suffix.
                        String host = url.host;
                        boolean domainMatches = true;
                        // With no domain attribute, the cookie is bound to the request host and
                        // hostOnly stays true.
                        if (domain == null) {
                            domain = host;
                        } else if (!Intrinsics.areEqual(host, domain)
                                && (!StringsKt.endsWith(host, domain, false)
                                || host.charAt((host.length() - domain.length()) - 1) != '.'
                                || DomainUtils.INSTANCE.isIpAddress(host))) {
                            domainMatches = false;
                        }
                        // The public suffix lookup runs only when the domain is a parent of the
                        // host, since equal length here means the domain is the host itself. A
                        // null effective TLD rejects the cookie.
                        if (domainMatches && host.length() != domain.length()) {
                            PublicSuffixes.Companion.getClass();
                            if (PublicSuffixes.publicSuffixList.getEffectiveTld(domain) == null) {
                                domainMatches = false;
                            }
                        }
                        if (domainMatches) {
                            // A path that is missing, or does not start with '/', falls back to
                            // the request path up to its last '/'. So "/a/b/c" gives "/a/b", and
                            // "/index", whose slash is at index 0, gives "/".
                            if (path == null || !StringsKt.startsWith(path, "/", false)) {
                                String encodedPath = url.path();
                                int lastSlash = StringsKt.lastIndexOf(encodedPath, '/', StringsKt.getLastIndex(encodedPath), false);
                                path = lastSlash != 0 ? encodedPath.substring(0, lastSlash) : "/";
                            }
                            cookie = new Cookie(name, value, expiresAt, domain, path, secureOnly, httpOnly, persistent, hostOnly, sameSite);
                        }
                    }
                }
            }
            if (cookie != null) {
                if (cookies == null) {
                    cookies = new ArrayList<>();
                }
                cookies.add(cookie);
            }
        }
        List result;
        if (cookies != null) {
            // The list is created only when the first cookie is accepted. If none are accepted,
            // EmptyList.INSTANCE is returned; otherwise callers get an unmodifiable view.
            result = Collections.unmodifiableList(cookies);
            result.getClass();
        } else {
            result = null;
        }
        return result == null ? EmptyList.INSTANCE : result;
    }

    public static long parseDate(int end, String input) {
        // Only the first end characters of input are read. pos starts at the first token
        // character, and each pass of the loop matches one token.
        int pos = findDelimiter(input, 0, end, false);
        Matcher matcher = Cookie.TIME_PATTERN.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < end) {
            int tokenEnd = findDelimiter(input, pos + 1, end, true);
            matcher.region(pos, tokenEnd);
            // Each field is filled by the first token that matches its pattern. Once a field is
            // set, later tokens skip its test, and a token that matches no pattern is ignored.
            if (hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches()) {
                String hourText = matcher.group(1);
                hourText.getClass();
                hour = Integer.parseInt(hourText);
                String minuteText = matcher.group(2);
                minuteText.getClass();
                minute = Integer.parseInt(minuteText);
                String secondText = matcher.group(3);
                secondText.getClass();
                second = Integer.parseInt(secondText);
            } else if (dayOfMonth == -1 && matcher.usePattern(Cookie.DAY_PATTERN).matches()) {
                String dayText = matcher.group(1);
                dayText.getClass();
                dayOfMonth = Integer.parseInt(dayText);
            } else {
                boolean monthFound = false;
                if (month == -1) {
                    Pattern pattern = Cookie.MONTH_PATTERN;
                    if (matcher.usePattern(pattern).matches()) {
                        String monthText = matcher.group(1);
                        monthText.getClass();
                        Locale locale = Locale.US;
                        locale.getClass();
                        String monthName = monthText.toLowerCase(locale);
                        monthName.getClass();
                        String monthPattern = pattern.pattern();
                        monthPattern.getClass();
                        // Month names sit four characters apart in the pattern.
                        month = AssetPaths.indexOfString(monthPattern, monthName, 0, false, 6) / 4;
                        monthFound = true;
                    }
                }
                // A token that has just set the month is not also tried as a year.
                if (!monthFound && year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches()) {
                    String yearText = matcher.group(1);
                    yearText.getClass();
                    year = Integer.parseInt(yearText);
                }
            }
            pos = findDelimiter(input, tokenEnd + 1, end, false);
        }
        // Two-digit years are windowed: 70–99 become 1970–1999 and 0–69 become 2000–2069, so "94"
        // becomes 1994 and "05" becomes 2005.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Every field must be present and in range, and years before 1601 are rejected. Each
        // failure goes to Requirements.fail.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                // The calendar uses Defaults.UTC and is set to non-lenient. The
                                // numeric fields are Calendar.YEAR, MONTH, DAY_OF_MONTH,
                                // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. In non-lenient
                                // mode, an impossible date such as day 31 of a 30-day month throws
                                // IllegalArgumentException when the time is read, instead of
                                // rolling over.
                                GregorianCalendar gregorianCalendar = new GregorianCalendar(Defaults.UTC);
                                gregorianCalendar.setLenient(false);
                                gregorianCalendar.set(1, year);
                                gregorianCalendar.set(2, month - 1);
                                gregorianCalendar.set(5, dayOfMonth);
                                gregorianCalendar.set(11, hour);
                                gregorianCalendar.set(12, minute);
                                gregorianCalendar.set(13, second);
                                gregorianCalendar.set(14, 0);
                                return gregorianCalendar.getTimeInMillis();
                            }
                            Requirements.fail("Failed requirement.");
                            return 0L;
                        }
                        Requirements.fail("Failed requirement.");
                        return 0L;
                    }
                    Requirements.fail("Failed requirement.");
                    return 0L;
                }
                Requirements.fail("Failed requirement.");
                return 0L;
            }
            Requirements.fail("Failed requirement.");
            return 0L;
        }
        Requirements.fail("Failed requirement.");
        return 0L;
    }
}
