/*
 * Version value with major, minor and patch numbers and an optional pre-release tag. Equality and
 * hashing use only the three numbers, so 1.2.3 and 1.2.3-beta are equal. Ordering instead compares
 * the BigInteger held in each instance's lazyValue cache.
 */
package com.evrimex.colors.oppo.engine;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT;

    public static final Companion Companion = new Companion();
    public final Cache2 lazyValue;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.lazyValue = new Cache2(new TaskDispatcher(this, (byte) 18));
    }

    static {
        new SemanticVersion(0, 0, 0, "");
        // DEFAULT is version 0.1.0 with an empty pre-release tag.
        DEFAULT = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // For 1.2.3 the hash is ((527 + 1) * 31 + 2) * 31 + 3 = 507473. preRelease is left out,
        // which matches equals.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String preRelease = this.preRelease;
        // The tag is appended after a dash only when it is not blank. For example, 1.2.3 with tag
        // beta prints 1.2.3-beta, and with a blank tag prints 1.2.3.
        String suffix = !StringChecks.isBlank(preRelease) ? "-".concat(preRelease) : "";
        return TextJoiner.appendLast(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a SemanticVersion, or the cast fails. A null argument or a null
        // cached value throws at the getClass checks.
        SemanticVersion semanticVersion = (SemanticVersion) other;
        semanticVersion.getClass();
        Cache2 cache2 = this.lazyValue;
        Object value = cache2.getValue();
        value.getClass();
        BigInteger bigInteger = (BigInteger) value;
        Cache2 otherCache = semanticVersion.lazyValue;
        Object value2 = otherCache.getValue();
        value2.getClass();
        return bigInteger.compareTo((BigInteger) value2);
    }
}
