/*
 * A Supplier whose type byte picks what it reads from a PdfPageLoader2: type 0 yields the page
 * count, and any other type yields the current Uri.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

public final class PdfPageCountProvider implements Supplier2 {
    public final byte type;
    public final PdfPageLoader2 viewModel;

    public PdfPageCountProvider(PdfPageLoader2 pdfPageLoader2, byte type) {
        this.type = type;
        this.viewModel = pdfPageLoader2;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PdfPageLoader2 pdfPageLoader2 = this.viewModel;
        switch (i) {
            case 0:
                PdfRenderer pdfRenderer = (PdfRenderer) pdfPageLoader2.renderer.getValue();
                // A null renderer reports 0 pages instead of throwing.
                return Integer.valueOf(pdfRenderer != null ? pdfRenderer.getPageCount() : 0);
            default:
                return (Uri) pdfPageLoader2.uri.getValue();
        }
    }
}
