/*
 * Holds module-wide LazyValue fields, each wrapping a Function0 factory given a fixed byte kind,
 * all assigned once by the static initializer when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LazyIcons {
    /**
     * lazyIcon19 to lazyIcon29 wrap ValueFactory with the kind matching the number in their name,
     * 19 to 29.
     */
    public static final LazyValue lazyIcon19;
    public static final LazyValue lazyIcon20;
    public static final LazyValue lazyIcon21;
    public static final LazyValue lazyIcon22;
    public static final LazyValue lazyIcon23;
    public static final LazyValue lazyIcon24;
    public static final LazyValue lazyIcon25;
    public static final LazyValue lazyIcon26;
    public static final LazyValue lazyIcon27;
    public static final LazyValue lazyIcon28;
    public static final LazyValue lazyIcon29;
    /**
     * The eight flow fields wrap IconProvider kinds 0 to 7, whose invoke builds the icon of the
     * same name, such as flowFreeze with kind 0 giving CinemagraphIcons.FlowFreeze.
     */
    public static final LazyValue flowFreeze;
    public static final LazyValue flowUnfreeze;
    public static final LazyValue flowRemove;
    public static final LazyValue flowSpeed;
    public static final LazyValue flowLoop;
    public static final LazyValue flowLoopBlend;
    public static final LazyValue flowLoopBoomerang;
    public static final LazyValue flowLoopCircular;

    static {
        lazyIcon19 = new LazyValue(new ValueFactory((byte) 19));
        lazyIcon20 = new LazyValue(new ValueFactory((byte) 20));
        lazyIcon21 = new LazyValue(new ValueFactory((byte) 21));
        lazyIcon22 = new LazyValue(new ValueFactory((byte) 22));
        lazyIcon23 = new LazyValue(new ValueFactory((byte) 23));
        lazyIcon24 = new LazyValue(new ValueFactory((byte) 24));
        lazyIcon25 = new LazyValue(new ValueFactory((byte) 25));
        lazyIcon26 = new LazyValue(new ValueFactory((byte) 26));
        lazyIcon27 = new LazyValue(new ValueFactory((byte) 27));
        lazyIcon28 = new LazyValue(new ValueFactory((byte) 28));
        lazyIcon29 = new LazyValue(new ValueFactory((byte) 29));
        // These kinds must stay in step with the IconProvider switch; a flow field given kind 8 or
        // more would yield Unit, null, a serializer or an exception instead of an icon.
        flowFreeze = new LazyValue(new IconProvider((byte) 0));
        flowUnfreeze = new LazyValue(new IconProvider((byte) 1));
        flowRemove = new LazyValue(new IconProvider((byte) 2));
        flowSpeed = new LazyValue(new IconProvider((byte) 3));
        flowLoop = new LazyValue(new IconProvider((byte) 4));
        flowLoopBlend = new LazyValue(new IconProvider((byte) 5));
        flowLoopBoomerang = new LazyValue(new IconProvider((byte) 6));
        flowLoopCircular = new LazyValue(new IconProvider((byte) 7));
    }
}
