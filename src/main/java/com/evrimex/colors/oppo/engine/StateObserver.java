package com.evrimex.colors.oppo.engine;

/**
 * attach hands over the session. update delivers each newly observed state.
 */
public interface StateObserver {
    void attach(PdfSession pdfSession);
    void update(ObservedState state);
}
