/*
 * Contract for objects that can be attached to a PdfSession and given Compose State updates.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;

public interface StateObserver {
    void attach(PdfSession pdfSession);
    void update(State state);
}
