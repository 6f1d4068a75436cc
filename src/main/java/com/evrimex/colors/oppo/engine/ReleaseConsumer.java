/*
 * Pairs a target object and a resource with a kind tag, so that one ReleaseCallback class can run
 * several different release actions. The action runs when accept is called with an argument. Kind
 * 0 releases a Surface and its SurfaceTexture. Kinds 1 and 2 close a page and hand its surface
 * back to the owning registry's config. Any other kind rebinds a ConfigHolder's DeviceIdHolder for
 * an Activity. Every throwable, checked ones included, escapes accept unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.io.Closeable;
import kotlinx.coroutines.channels.Channel;

public final class ReleaseConsumer implements ReleaseCallback {
    /**
     * Chooses the branch in accept: 0 releases a surface pair, 1 and 2 close a page from a
     * registry, and every other value updates a ConfigHolder.
     */
    public final byte kind;
    public final Object target;
    public final Object resource;

    public ReleaseConsumer(Object target, Object resource, byte kind) {
        this.kind = kind;
        this.target = target;
        this.resource = resource;
    }

    @Override
    public final void accept(Object argument) {
        try {
            byte kind = this.kind;
            Object resource = this.resource;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    Surface surface = (Surface) target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) resource;
                    Collector collector = (Collector) argument;
                    surface.release();
                    surfaceTexture.release();
                    return;
                }
                case 1: {
                    UnaryLambda registry = (UnaryLambda) target;
                    Closeable page = (PdfSession) resource;
                    Channel value = (Channel) argument;
                    // The page is closed before its entry is removed from the registry's frames
                    // map. The config is switched only when a Surface was mapped to that page:
                    // blocking is set on its mode, its current surface is detached, and the freed
                    // surface is attached.
                    page.close();
                    Surface surface = (Surface) registry.frames.remove(page);
                    if (surface != null) {
                        ValueLambda4 config = registry.config;
                        SurfaceOps.setBlocking(config.mode, true);
                        SurfaceOps.detach(config.surface);
                        config.attach(surface, true);
                        return;
                    }
                    return;
                }
                case 2: {
                    PageSurfaceRegistry registry = (PageSurfaceRegistry) target;
                    Closeable page = (PdfSession) resource;
                    Channel value = (Channel) argument;
                    page.close();
                    // Same steps as kind 1, except that the target is a PageSurfaceRegistry rather
                    // than a UnaryLambda.
                    Surface surface = (Surface) registry.frames.remove(page);
                    if (surface != null) {
                        ValueLambda4 config = registry.config;
                        SurfaceOps.setBlocking(config.mode, true);
                        SurfaceOps.detach(config.surface);
                        config.attach(surface, true);
                        return;
                    }
                    return;
                }
                default: {
                    final ConfigHolder configHolder = (ConfigHolder) target;
                    final Activity activity = (Activity) resource;
                    Configuration configuration = (Configuration) argument;
                    DeviceIdHolder deviceIdHolder = configHolder.buffer;
                    // Does nothing when the holder has no DeviceIdHolder; otherwise it binds the
                    // activity together with the value the holder computes from it.
                    if (deviceIdHolder != null) {
                        deviceIdHolder.bind(activity, configHolder.compute(activity));
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes any throwable on as it is rather than wrapping it, so a checked exception
            // from close surfaces to the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the throwable as type T. T is inferred as an unchecked type at the call site, so
     * checked exceptions escape without a throws clause. The RuntimeException return type only
     * lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
