/*
 * Deferred call into the session buffer held by the owner's store. It captures a session, a
 * handle, a start/end range and a content flag. When invoked, it runs one of two buffer
 * operations, chosen by kind, and returns the result after ResultUnwrapper.unwrap.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker2 implements Function0 {
    public final byte kind;
    public final SessionOwner owner;
    public final RenderSession session;
    public final HandleBox handle;
    public final int start;
    public final int end;
    public final ContentFlag contentFlag;

    public DeferredInvoker2(SessionOwner sessionOwner, RenderSession renderSession, HandleBox handleBox, int i, int i2, ContentFlag contentFlag, byte b) {
        this.kind = b;
        this.owner = sessionOwner;
        this.session = renderSession;
        this.handle = handleBox;
        this.start = i;
        this.end = i2;
        this.contentFlag = contentFlag;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SessionOwner owner = this.owner;
        // kind 0 selects execute; every other value, such as 1 or -1, selects executeAlternate
        // with the same arguments.
        switch (kind) {
            case 0:
                // Throws ClassCastException when store.processor is not a ProcessHolder.
                return ResultUnwrapper.unwrap(((ProcessHolder) owner.store.processor).sessionBuffer.execute(this.session, this.handle, this.start, this.end, this.contentFlag));
            default:
                return ResultUnwrapper.unwrap(((ProcessHolder) owner.store.processor).sessionBuffer.executeAlternate(this.session, this.handle, this.start, this.end, this.contentFlag));
        }
    }
}
