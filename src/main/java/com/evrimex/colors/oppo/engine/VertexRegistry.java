package com.evrimex.colors.oppo.engine;

/**
 * Holds twelve constants built when the class loads. Every unit here passes false and wraps either
 * a TrackerCode or a VectorCode.
 */
public abstract class VertexRegistry {
    public static final KeyedUnit binder;
    public static final KeyedUnit codec;
    public static final KeyedUnit buffer;
    public static final KeyedUnit block;
    public static final KeyedUnit estimator;
    public static final KeyedUnit cell;
    public static final KeyedUnit primary;
    public static final KeyedUnit detector;
    public static final KeyedUnit collector;
    public static final KeyedUnit engine;
    public static final KeyedUnit array;
    public static final KeyedUnit channel;

    static {
        // VectorCode tags here run 4 to 8. ViewerRegistry uses 9 and WorkerRegistry uses 10.
        primary = new KeyedUnit(739446101, false, new VectorCode((byte) 4));
        // TrackerCode tags in this class run 21 to 27.
        array = new KeyedUnit(1602641955, false, new TrackerCode((byte) 23));
        binder = new KeyedUnit(-1235556252, false, new TrackerCode((byte) 24));
        block = new KeyedUnit(221212837, false, new TrackerCode((byte) 25));
        buffer = new KeyedUnit(1920571298, false, new VectorCode((byte) 7));
        cell = new KeyedUnit(-1804124192, false, new VectorCode((byte) 8));
        channel = new KeyedUnit(-203323397, false, new TrackerCode((byte) 26));
        codec = new KeyedUnit(-776639552, false, new TrackerCode((byte) 27));
        collector = new KeyedUnit(-2140583792, false, new VectorCode((byte) 5));
        detector = new KeyedUnit(624362079, false, new VectorCode((byte) 6));
        engine = new KeyedUnit(-1565900892, false, new TrackerCode((byte) 21));
        estimator = new KeyedUnit(646515045, false, new TrackerCode((byte) 22));
    }
}
