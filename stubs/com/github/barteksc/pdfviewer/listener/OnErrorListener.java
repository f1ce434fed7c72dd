// Stand-in for the barteksc AndroidPdfViewer library (not served by any registry): opens the file with PdfRenderer, draws no pages.
package com.github.barteksc.pdfviewer.listener;

/** Told when the document cannot be opened. */
public interface OnErrorListener {
    void onError(Throwable t);
}
