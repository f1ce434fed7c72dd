// Stand-in for the barteksc AndroidPdfViewer library (not served by any registry): opens the file with PdfRenderer, draws no pages.
package com.github.barteksc.pdfviewer.listener;

/** Told when one page cannot be rendered. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
