/*
 * Holds mutable HTTP-client-style settings, which the constructor fills with defaults for later
 * code to read when building a client. Fields the constructor does not set stay null.
 */
package com.evrimex.colors.oppo.engine;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public EngineDispatcher dispatcher;
    public ExecutorHost executor;
    public boolean retryOnFailure;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public EmptyMarker38 defaultMarker;
    public ShaderRenderer renderer = new ShaderRenderer((byte) 5);
    /**
     * Both interceptor lists start empty and are final, so callers add to them rather than replace
     * them.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public StageConfig stage;
    public TaskRunner2 taskRunner;
    public ImageEngine imageEngine;
    public ScalarResampler scalarResampler;
    public SystemDns dns;
    public EmptyMarker38 cacheMarker;
    public ProxySelector proxySelector;
    public boolean connectionPooling;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public ScaleFactor scaleFactor;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public char keepAliveMillis;
    public short maxPacketSize;

    public ClientBuilder() {
        TimeZone zone = Defaults.TIME_ZONE;
        this.dispatcher = new EngineDispatcher((byte) 28);
        this.retryOnFailure = true;
        this.followRedirects = true;
        this.defaultMarker = MarkerDefaults.DEFAULT_MARKER;
        this.followSslRedirects = true;
        this.scalarResampler = ResamplerDefaults.DEFAULT;
        this.connectionPooling = true;
        this.dns = ResourceLoader2.DEFAULT;
        this.cacheMarker = MarkerDefaults.DEFAULT_MARKER;
        // getClass here only forces a NullPointerException if LogHolder.DEFAULT is null.
        LogHolder.DEFAULT.getClass();

        // Plain sockets come from the platform default SocketFactory; no SSL socket factory or
        // trust manager is set here.
        SocketFactory factory = SocketFactory.getDefault();
        this.socketFactory = factory;
        this.connectionSpecs = ClientDefaults.CONNECTION_SPECS;
        this.protocols = ClientDefaults.PROTOCOLS;
        this.hostnameVerifier = HostVerifiers.DEFAULT;
        this.scaleFactor = ScaleFactor.DEFAULT;
        // Connect, read and write timeouts default to 10000 each. keepAliveMillis takes 60000,
        // which fits in a char (range 0 to 65535), and maxPacketSize takes 1024.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.keepAliveMillis = 60000;
        this.maxPacketSize = 1024;
    }
}
