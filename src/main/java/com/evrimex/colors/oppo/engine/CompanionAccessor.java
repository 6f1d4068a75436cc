/*
 * Reading DigitSplit.Companion forces DigitSplit's class to initialize.
 */
package com.evrimex.colors.oppo.engine;

public final class CompanionAccessor {
    public static void access() {
        CompanionAccessor companion = DigitSplit.Companion;
    }
}
