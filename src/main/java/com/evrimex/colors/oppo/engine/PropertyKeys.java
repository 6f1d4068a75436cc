package com.evrimex.colors.oppo.engine;

/**
 * Static key table. Each key is built once, when the class initializes, in the order written
 * below.
 */
public abstract class PropertyKeys {
    /**
     * Not assigned in this class; these stay null until other code sets them.
     */
    public static EffectSettings modifier;
    public static EffectSettings node;
    public static final KeyedLambda packageNameKey;
    public static final KeyedLambda uniquelyKey;
    public static final KeyedLambda contentKey;
    public static final KeyedLambda contactKey;
    public static final KeyedLambda isVipKey;
    public static final KeyedLambda marketKey;
    public static final KeyedLambda deviceModelKey;
    public static final KeyedLambda appVersionKey;
    public static final KeyedLambda osVersionKey;
    public static final KeyedLambda detectorKey;
    public static final KeyedLambda engineKey;
    public static final KeyedLambda estimatorKey;
    public static final KeyedLambda factorKey;
    public static final KeyedLambda filterKey;
    public static final KeyedLambda frameKey;
    public static final KeyedLambda gridKey;
    public static final KeyedLambda holderKey;
    public static final KeyedLambda indexKey;
    public static final KeyedLambda kernelKey;
    public static final KeyedLambda lookupKey;
    public static final KeyedLambda mapperKey;
    public static final KeyedLambda matrixKey;

    static {
        // Each key gets its own selector instance; only the variable is reused. Every int id
        // differs, and byte tags are distinct within each selector kind (LambdaCases 3 to 20,
        // ExtraLambdaCases 0 to 3).
        LambdaCases cases = new LambdaCases((byte)3);
        packageNameKey = new KeyedLambda(-1805621205, false, cases);
        cases = new LambdaCases((byte)5);
        uniquelyKey = new KeyedLambda(971942996, false, cases);
        cases = new LambdaCases((byte)8);
        contentKey = new KeyedLambda(-390780297, false, cases);
        cases = new LambdaCases((byte)9);
        contactKey = new KeyedLambda(-1031518289, false, cases);
        cases = new LambdaCases((byte)10);
        isVipKey = new KeyedLambda(-2062089434, false, cases);
        cases = new LambdaCases((byte)11);
        marketKey = new KeyedLambda(1036263073, false, cases);
        cases = new LambdaCases((byte)12);
        deviceModelKey = new KeyedLambda(-481140022, false, cases);
        // appVersionKey, osVersionKey, gridKey and holderKey use ExtraLambdaCases, whose tags
        // count from 0 apart from LambdaCases.
        ExtraLambdaCases extraCases = new ExtraLambdaCases((byte)0);
        appVersionKey = new KeyedLambda(1903829879, false, extraCases);
        extraCases = new ExtraLambdaCases((byte)1);
        osVersionKey = new KeyedLambda(1653662075, false, extraCases);
        cases = new LambdaCases((byte)14);
        detectorKey = new KeyedLambda(1908173451, false, cases);
        cases = new LambdaCases((byte)13);
        engineKey = new KeyedLambda(1500149836, false, cases);
        cases = new LambdaCases((byte)15);
        estimatorKey = new KeyedLambda(-2040537448, false, cases);
        cases = new LambdaCases((byte)16);
        factorKey = new KeyedLambda(536287284, false, cases);
        cases = new LambdaCases((byte)17);
        filterKey = new KeyedLambda(-267269667, false, cases);
        cases = new LambdaCases((byte)18);
        frameKey = new KeyedLambda(-368402431, false, cases);
        extraCases = new ExtraLambdaCases((byte)2);
        gridKey = new KeyedLambda(-470624361, false, extraCases);
        extraCases = new ExtraLambdaCases((byte)3);
        holderKey = new KeyedLambda(2055033243, false, extraCases);
        cases = new LambdaCases((byte)19);
        indexKey = new KeyedLambda(307677867, false, cases);
        cases = new LambdaCases((byte)20);
        kernelKey = new KeyedLambda(-1388345492, false, cases);
        // Tags do not follow declaration order (4, 6 and 7 come last, 13 before 14 above), so a
        // key's place in this block says nothing about its tag.
        cases = new LambdaCases((byte)4);
        lookupKey = new KeyedLambda(-1548621207, false, cases);
        cases = new LambdaCases((byte)6);
        mapperKey = new KeyedLambda(-651877166, false, cases);
        cases = new LambdaCases((byte)7);
        matrixKey = new KeyedLambda(-760557643, false, cases);
    }
}
