/*
 * Receiver interface with two send methods, one of which also carries an export exception.
 */
package com.evrimex.colors.oppo.engine;

public interface MessageSink {

    void send(ImmutableObjectList params, String str, String str2, ExportException exception);

    void sendAll(ImmutableObjectList params, String str, String str2);
}
