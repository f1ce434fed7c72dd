// Stand-in for the barteksc AndroidPdfViewer library (not served by any registry): opens the file with PdfRenderer, draws no pages.
package com.github.barteksc.pdfviewer.listener;

/** Told when the current page changes (page is 0-based). */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
