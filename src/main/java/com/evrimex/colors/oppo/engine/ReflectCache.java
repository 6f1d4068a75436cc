/*
 * Builds five class-keyed caches, each once at class initialization and each from its own
 * ClassValueComputer. forClass reads only the ENGINE cache.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ReflectCache {
    public static final ClassValueCache ENGINE;
    public static final ClassValueCache ESTIMATOR;
    public static final ClassValueCache FACTOR;
    public static final ClassValueCache FILTER;
    public static final ClassValueCache FRAME;

    static {
        ClassValueComputer engineComputer = ClassValueComputer.ENGINE;
        // unused read; it initializes CacheSettings before the caches are built
        int defaultSetting = CacheSettings.DEFAULT;
        ENGINE = new ClassValueCache(engineComputer);
        ESTIMATOR = new ClassValueCache(ClassValueComputer.ESTIMATOR);
        FACTOR = new ClassValueCache(ClassValueComputer.FACTOR);
        FILTER = new ClassValueCache(ClassValueComputer.FILTER);
        FRAME = new ClassValueCache(ClassValueComputer.FRAME);
    }

    /**
     * The two getClass calls throw NullPointerException, one for a null class and one if the
     * ENGINE cache returns null, before the value is cast to ReflectClassImpl.
     */
    public static final ReflectClassImpl forClass(Class cls) {
        cls.getClass();
        Object value = ENGINE.lookup(cls);
        value.getClass();
        return (ReflectClassImpl) value;
    }
}
