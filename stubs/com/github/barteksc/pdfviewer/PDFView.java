// Stand-in for the barteksc AndroidPdfViewer library (not served by any registry): opens the file with PdfRenderer, draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A PDF viewer. Loading really opens the file with the platform's PdfRenderer to learn its page
 * count and reports the result to the listeners on the main looper; drawing pages is not done.
 */
public class PDFView extends RelativeLayout {
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Collects the load settings; load() opens the document. */
    public class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private boolean enableSwipe = true;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        /** Stored only: no page is rendered here, so no page error is ever reported. */
        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        /**
         * Opens the file to count its pages, then reports loadComplete(count) and
         * onPageChanged(page, count), page being defaultPage kept within the document. A missing
         * or unreadable file, a wrong or missing password, or a renderer failure reports
         * onError instead (without an error listener, nothing is reported).
         */
        public void load() {
            int count;
            try {
                count = countPages();
            } catch (Throwable t) {
                pageCount = 0;
                currentPage = 0;
                report(() -> {
                    if (onErrorListener != null) {
                        onErrorListener.onError(t);
                    }
                });
                return;
            }
            int page = Math.max(0, Math.min(defaultPage, count - 1));
            pageCount = count;
            currentPage = page;
            report(() -> {
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(count);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChanged(page, count);
                }
            });
        }

        private int countPages() throws Exception {
            if (file == null || !file.isFile() || !file.canRead()) {
                throw new FileNotFoundException("Cannot open " + file);
            }
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                PdfRenderer renderer;
                try {
                if (password != null && !password.isEmpty() && Build.VERSION.SDK_INT >= 35) {
                    renderer = new PdfRenderer(fd, new LoadParams.Builder().setPassword(password).build());
                } else {
                    renderer = new PdfRenderer(fd);
                }
                } catch (LinkageError rendererMissing) {
                    // Where the platform renderer can't run (a JVM host), the page objects are
                    // counted in the file itself.
                    return countPageObjects();
                }
                try {
                    return renderer.getPageCount();
                } finally {
                    renderer.close();
                }
            }
        }

        private int countPageObjects() throws java.io.IOException {
            String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new java.io.IOException("Not a PDF: " + file);
            }
            java.util.regex.Matcher page = java.util.regex.Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
            int count = 0;
            while (page.find()) {
                count++;
            }
            if (count == 0) {
                throw new java.io.IOException("No pages in " + file);
            }
            return count;
        }

        private void report(Runnable event) {
            new Handler(Looper.getMainLooper()).post(event);
        }
    }
}
