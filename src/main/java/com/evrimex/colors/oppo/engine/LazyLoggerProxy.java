/*
 * Logging facade that builds its real delegate only on first use and then forwards each level
 * check and log call to it unchanged. The constructor only wraps the tag in a LazyValue, so
 * building a proxy never builds a delegate.
 */
package com.evrimex.colors.oppo.engine;

public final class LazyLoggerProxy implements FontSource {

    /**
     * Holds the not-yet-built delegate; getValue creates it from the captured tag on the first
     * call.
     */
    public final LazyValue lazyDelegate;

    public LazyLoggerProxy(String tag) {
        // The byte argument is passed through as given, together with the tag, to the function the
        // LazyValue later runs.
        lazyDelegate = new LazyValue(
                new CapturedStringFunction(tag, (byte) 20)
        );
    }

    public final FontSource delegate() {
        // Every forwarding method goes through here, so the first level check or log call is what
        // creates the delegate. A value that is not a FontSource fails this cast with a
        // ClassCastException.
        return (FontSource) lazyDelegate.getValue();
    }

    @Override
    public final boolean isDebugEnabled() {
        return delegate().isDebugEnabled();
    }

    @Override
    public final boolean isErrorEnabled() {
        return delegate().isErrorEnabled();
    }

    @Override
    public final boolean isInfoEnabled() {
        return delegate().isInfoEnabled();
    }

    @Override
    public final boolean isTraceEnabled() {
        return delegate().isTraceEnabled();
    }

    @Override
    public final void error(String message, Throwable t) {
        delegate().error(message, t);
    }

    @Override
    public final boolean isWarnEnabled() {
        return delegate().isWarnEnabled();
    }

    @Override
    public final void warn(String message, Throwable t) {
        delegate().warn(message, t);
    }

    @Override
    public final void info(String message) {
        delegate().info(message);
    }

    @Override
    public final void debug(String message) {
        delegate().debug(message);
    }
}
