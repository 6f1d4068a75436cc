/*
 * Describes the splash route. Every SplashPage instance is equal, shares one constant hash and
 * uses one lazily created serializer.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 定义应用的启动页面。
 */
@ProviderHint
public final class SplashPage implements NavRoutes.Route {
    /**
     * 使用懒加载方式初始化一个序列化器。
     */
    public static final LazyValue lazySerializer = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new PaymentSerializerArgs((byte) 3));
    public static final SplashPage INSTANCE = new SplashPage();
    
    /**
     * 比较当前对象与另一个对象是否相等。
     * 如果两个对象是同一个类型，即视为相等。
     *
     * @param other 要比较的另一个对象
     * @return 如果两个对象相等，则返回true；否则返回false。
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SplashPage)) {
            return false;
        } else {
            // Any SplashPage counts as equal, not only INSTANCE, which matches the constant hash
            // code below.
            return true;
        }
    }

    /**
     * 返回页面名称。
     *
     * @return 页面名称字符串。
     */
    public final String getName() {
        return "启动页";
    }

    public final int hashCode() {
        return -536903040;
    }

    /**
     * 提供一个序列化器。
     * 使用之前初始化的懒加载序列化器。
     *
     * @return 序列化器的实例。
     */
    public final SignalSource<SplashPage> serializer() {
        // A shared value that is not a SignalSource throws ClassCastException here.
        return (SignalSource) lazySerializer.getValue();
    }

    public final String toString() {
        // This differs from getName, so logs show this text rather than the display name.
        return "Splash";
    }
}
