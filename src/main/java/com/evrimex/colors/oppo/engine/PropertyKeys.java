/*
 * Builds, once at class load, a fixed set of Compose ComposableLambdaImpl holders. Each one is
 * keyed by a constant integer and wraps a LambdaCases or ExtraLambdaCases instance selected by a
 * small byte case number. The static initializer builds them all in one pass, so every final key
 * field is set before the class is first used. Two more static fields, modifier and node, are
 * mutable EffectSettings slots that this class declares but never assigns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PropertyKeys {
    /**
     * This class never sets it, so it stays null until other code assigns it, and every reader
     * sees the same shared value.
     */
    public static EffectSettings modifier;
    public static EffectSettings node;
    public static final ComposableLambdaImpl packageNameKey;
    public static final ComposableLambdaImpl uniquelyKey;
    public static final ComposableLambdaImpl contentKey;
    public static final ComposableLambdaImpl contactKey;
    public static final ComposableLambdaImpl isVipKey;
    public static final ComposableLambdaImpl marketKey;
    public static final ComposableLambdaImpl deviceModelKey;
    public static final ComposableLambdaImpl appVersionKey;
    public static final ComposableLambdaImpl osVersionKey;
    public static final ComposableLambdaImpl detectorKey;
    public static final ComposableLambdaImpl engineKey;
    public static final ComposableLambdaImpl estimatorKey;
    public static final ComposableLambdaImpl factorKey;
    public static final ComposableLambdaImpl filterKey;
    public static final ComposableLambdaImpl frameKey;
    public static final ComposableLambdaImpl gridKey;
    public static final ComposableLambdaImpl holderKey;
    public static final ComposableLambdaImpl indexKey;
    public static final ComposableLambdaImpl kernelKey;
    public static final ComposableLambdaImpl lookupKey;
    public static final ComposableLambdaImpl mapperKey;
    public static final ComposableLambdaImpl matrixKey;

    static {
        // Each key pairs a fixed integer with one case object. Compose uses the integer to
        // identify the lambda's group across recompositions, so it must stay stable and distinct
        // for each lambda. The false argument builds the lambda untracked.
        LambdaCases cases = new LambdaCases((byte)3);
        packageNameKey = new ComposableLambdaImpl(-1805621205, false, cases);
        // The local variable is reused for every new case object; afterwards only the reference
        // held by each ComposableLambdaImpl matters.
        cases = new LambdaCases((byte)5);
        uniquelyKey = new ComposableLambdaImpl(971942996, false, cases);
        cases = new LambdaCases((byte)8);
        contentKey = new ComposableLambdaImpl(-390780297, false, cases);
        cases = new LambdaCases((byte)9);
        contactKey = new ComposableLambdaImpl(-1031518289, false, cases);
        cases = new LambdaCases((byte)10);
        isVipKey = new ComposableLambdaImpl(-2062089434, false, cases);
        cases = new LambdaCases((byte)11);
        marketKey = new ComposableLambdaImpl(1036263073, false, cases);
        cases = new LambdaCases((byte)12);
        deviceModelKey = new ComposableLambdaImpl(-481140022, false, cases);
        // Some keys use ExtraLambdaCases instead, whose case bytes are numbered separately and
        // start at 0.
        ExtraLambdaCases extraCases = new ExtraLambdaCases((byte)0);
        appVersionKey = new ComposableLambdaImpl(1903829879, false, extraCases);
        extraCases = new ExtraLambdaCases((byte)1);
        osVersionKey = new ComposableLambdaImpl(1653662075, false, extraCases);
        // Case numbers do not follow field order (14 here, then 13), so moving a line must keep
        // each field with its own case byte and integer key.
        cases = new LambdaCases((byte)14);
        detectorKey = new ComposableLambdaImpl(1908173451, false, cases);
        cases = new LambdaCases((byte)13);
        engineKey = new ComposableLambdaImpl(1500149836, false, cases);
        cases = new LambdaCases((byte)15);
        estimatorKey = new ComposableLambdaImpl(-2040537448, false, cases);
        cases = new LambdaCases((byte)16);
        factorKey = new ComposableLambdaImpl(536287284, false, cases);
        cases = new LambdaCases((byte)17);
        filterKey = new ComposableLambdaImpl(-267269667, false, cases);
        cases = new LambdaCases((byte)18);
        frameKey = new ComposableLambdaImpl(-368402431, false, cases);
        extraCases = new ExtraLambdaCases((byte)2);
        gridKey = new ComposableLambdaImpl(-470624361, false, extraCases);
        extraCases = new ExtraLambdaCases((byte)3);
        holderKey = new ComposableLambdaImpl(2055033243, false, extraCases);
        cases = new LambdaCases((byte)19);
        indexKey = new ComposableLambdaImpl(307677867, false, cases);
        cases = new LambdaCases((byte)20);
        kernelKey = new ComposableLambdaImpl(-1388345492, false, cases);
        cases = new LambdaCases((byte)4);
        lookupKey = new ComposableLambdaImpl(-1548621207, false, cases);
        cases = new LambdaCases((byte)6);
        mapperKey = new ComposableLambdaImpl(-651877166, false, cases);
        cases = new LambdaCases((byte)7);
        matrixKey = new ComposableLambdaImpl(-760557643, false, cases);
    }
}
