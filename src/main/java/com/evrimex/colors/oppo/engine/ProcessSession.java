/*
 * Contract for a processing session that attaches and detaches clients by key and reports its id,
 * raster, state, error and features.
 */
package com.evrimex.colors.oppo.engine;

import java.util.UUID;

public interface ProcessSession {
    void attach(ClientKey operand);

    CodecIOException getError();

    UUID getId();

    RasterConfig getRaster();

    int getState();

    boolean hasFeature(String operand);

    boolean isOperating();

    void detach(ClientKey operand2);
}
