/*
 * Runs a host lookup as a named task, whose name is the host followed by " dns", and records the
 * outcome in an atomic state that starts at DefaultPolicy.INSTANCE. lookup resolves the host
 * through the resource loader, then moves state to DefaultHandler.INSTANCE, but only while the
 * current state is a SourceProvider2. The same transition runs when resolution throws
 * UnknownHostException, and lookup returns -1 in both cases.
 */
package com.evrimex.colors.oppo.engine;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends NamedDuration implements ResourceLoader2.Callback {

    public final ResourceLoader2 resourceLoader;

    public final HostSpec hostSpec;

    public final AtomicReference state;

    public DnsLookupTask(TaskRunner2 taskRunner, ResourceLoader2 resourceLoader, HostSpec hostSpec) {
        super(hostSpec.host.concat(" dns"), false);
        this.resourceLoader = resourceLoader;
        this.hostSpec = hostSpec;
        this.state = new AtomicReference((Object) DefaultPolicy.INSTANCE);
    }

    @Override // com.evrimex.colors.oppo.engine.NamedDuration
    public final long lookup() {
        LookupState lookupState;
        DefaultHandler defaultHandler = DefaultHandler.INSTANCE;
        AtomicReference atomicReference = this.state;
        String host = this.hostSpec.host;
        try {
            // The resolver may throw UnknownHostException without declaring it
            if (false) {
                throw (UnknownHostException) null;
            }
            ResourceLoader2 resourceLoader2 = this.resourceLoader;
            resourceLoader2.resolve(host);
            Object current;
            // Rereads state and retries casState until it reports success, leaving the loop early
            // if state is no longer a SourceProvider2, so any other state is never overwritten.
            do {
                current = atomicReference.get();
                lookupState = (LookupState) current;
                // getClass() throws NullPointerException if state holds null.
                lookupState.getClass();
                if (!(lookupState instanceof SourceProvider2)) {
                    break;
                }
            } while (!ParamLabelFormatter.casState(atomicReference, current, defaultHandler));
        } catch (UnknownHostException e) {
            Object current;
            do {
                current = atomicReference.get();
                LookupState lookupState2 = (LookupState) current;
                lookupState2.getClass();
                if (!(lookupState2 instanceof SourceProvider2)) {
                    break;
                }
            } while (!ParamLabelFormatter.casState(atomicReference, current, defaultHandler));
        }
        return -1L;
    }
}
