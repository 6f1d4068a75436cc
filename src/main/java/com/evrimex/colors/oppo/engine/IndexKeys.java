package com.evrimex.colors.oppo.engine;

/**
 * Seven ValueKey constants, each created once at class initialization. Every key passes false and
 * gets its own function object.
 */
public abstract class IndexKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;
    public static final ValueKey keyBlock;
    public static final ValueKey keyBuffer;
    public static final ValueKey keyCell;
    public static final ValueKey keyChannel;

    static {
        ValueKey valueKey = new ValueKey(501710455, false, new EngineFunction((byte) 6));
        key = valueKey;
        keyArray = new ValueKey(877018030, false, new EngineFunction((byte) 7));
        keyBinder = new ValueKey(-764389846, false, new OperatorFunction((byte) 26));
        keyBlock = new ValueKey(1394694248, false, new OperatorFunction((byte) 27));
        keyBuffer = new ValueKey(-333545085, false, new EngineFunction((byte) 8));
        keyCell = new ValueKey(1760001554, false, new EngineFunction((byte) 9));
        keyChannel = new ValueKey(1628363003, false, new EngineFunction((byte) 10));
    }
}
