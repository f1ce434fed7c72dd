package app.core;

import android.util.Log;

import com.dordaren.biodatamaker.PDFReadActivity;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/** PDFReadActivity's page-error listener: a page that cannot be drawn is logged and skipped. */
public final class PdfErrorHandler implements OnPageErrorListener {
    public final PDFReadActivity activity;

    public PdfErrorHandler(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e("PDFReadActivity", "Cannot load page " + page, t);
    }
}
