/*
 * Static holder of five composable lambdas, each built once in the class initializer around a
 * ContentFunctions or ContentRenderers block. Each block is chosen by a byte selector.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RadianceConstants {

    /**
     * Mutable static slot that nothing shown here assigns; it stays null until other code sets it.
     */
    public static CachedLambda firstCache;

    public static CachedLambda secondCache;

    public static final ComposableLambda firstContent;

    public static final ComposableLambda secondContent;

    public static final ComposableLambda thirdContent;

    public static final ComposableLambda fourthContent;

    public static final ComposableLambda fifthContent;

    static {
        ContentFunctions firstBlock = new ContentFunctions((byte) 9);
        // Each lambda pairs a fixed int key with false and its block. The keys are used exactly as
        // written.
        firstContent = new ComposableLambda(-610308651, false, firstBlock);
        ContentFunctions secondBlock = new ContentFunctions((byte) 10);
        secondContent = new ComposableLambda(1870238041, false, secondBlock);
        // The third to fifth lambdas use ContentRenderers with selectors 7 to 9; the first two use
        // ContentFunctions with selectors 9 and 10.
        ContentRenderers thirdBlock = new ContentRenderers((byte) 7);
        thirdContent = new ComposableLambda(-496286386, false, thirdBlock);
        ContentRenderers fourthBlock = new ContentRenderers((byte) 8);
        fourthContent = new ComposableLambda(1869611331, false, fourthBlock);
        ContentRenderers fifthBlock = new ContentRenderers((byte) 9);
        fifthContent = new ComposableLambda(-286935402, false, fifthBlock);
    }
}
