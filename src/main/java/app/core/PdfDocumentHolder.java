package app.core;

/**
 * View binding of PDFReadActivity's content, bound by hand: the banner container, the loading
 * text, the PDFView, the progress bar and the banner's message text. kind is 3.
 */
public final class PdfDocumentHolder {
    public final Object adContainer;
    public final Object loadingText;
    public final Object pdfViewHolder;
    public final Object progressBarHolder;
    public final Object messageAds;
    public final int kind;

    public PdfDocumentHolder(Object adContainer, Object loadingText, Object pdfViewHolder, Object progressBarHolder, Object messageAds, int kind) {
        this.adContainer = adContainer;
        this.loadingText = loadingText;
        this.pdfViewHolder = pdfViewHolder;
        this.progressBarHolder = progressBarHolder;
        this.messageAds = messageAds;
        this.kind = kind;
    }
}
