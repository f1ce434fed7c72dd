// Stand-in for the barteksc AndroidPdfViewer library (not served by any registry): opens the file with PdfRenderer, draws no pages.
package com.github.barteksc.pdfviewer.listener;

/** Told once the document is open, with its page count. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
