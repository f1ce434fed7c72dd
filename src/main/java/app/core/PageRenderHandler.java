/*
 * Renders regions of PDF pages into bitmaps on this handler's Looper and posts the results back to
 * the PDFView. addRenderingTask packs a request into a RenderTask and sends it as message 1.
 * handleMessage runs renderPage, which opens the document page on first use and draws the
 * requested part of the page into an RGB_565 bitmap. Finished pages go to the view only while
 * renderEnabled is set. Page-open failures are posted as errors. The matrix, pageRect and cropRect
 * fields are reused for every render, so they must be non-null before the first message.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

public final class PageRenderHandler extends Handler {
    public Rect cropRect;
    public Matrix matrix;
    public RectF pageRect;
    public PDFView pdfView;
    public boolean renderEnabled;

    public PageRenderHandler(Looper looper) {
        super(looper);
    }

    /**
     * The bounds give the requested part of the page in relative units, as the renderPage matrix
     * shows. Width and height are the unrounded bitmap size.
     */
    public final void addRenderingTask(int page, float width, float height, RectF bounds, boolean thumbnail, int cacheOrder, boolean bestQuality) {
        RenderTask task = new RenderTask();
        task.page = page;
        task.width = width;
        task.height = height;
        task.bounds = bounds;
        task.thumbnail = thumbnail;
        task.cacheOrder = cacheOrder;
        task.bestQuality = bestQuality;
        sendMessage(obtainMessage(1, task));
    }

    /**
     * Returns null, without throwing, when the rounded size is zero, the page is not marked
     * opened, or the bitmap cannot be created. Only a failed page open throws.
     */
    public final RenderedPage renderPage(RenderTask task) throws PageLoadException {
        OpenDocument document = this.pdfView.g;
        int page = task.page;
        int documentPage = document.documentPage(page);
        if (documentPage >= 0) {
            // The check and the open run as one step under the shared OpenDocument.LOCK for every
            // caller that takes that lock.
            synchronized (OpenDocument.LOCK) {
                // A missing key means no open was ever tried. A failed open is stored as false, so
                // later tasks for that page find the key, skip the retry and return null at the
                // opened check below.
                if (document.openedPages.indexOfKey(documentPage) < 0) {
                    try {
                        document.core.openPage(document.handle, documentPage);
                        document.openedPages.put(documentPage, true);
                    } catch (Exception e) {
                        document.openedPages.put(documentPage, false);
                        throw new PageLoadException(page, e);
                    }
                }
            }
        }
        int width = Math.round(task.width);
        int height = Math.round(task.height);
        // A dimension that rounds to zero, such as 0.4, yields null and no bitmap is allocated.
        if (width != 0 && height != 0) {
            // If the page index mapped to a negative number, nothing was opened above, so the
            // false default applies and null is returned.
            if (!document.openedPages.get(document.documentPage(task.page), false)) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            } catch (IllegalArgumentException e) {
                Log.e("o.nK", "Cannot create bitmap", e);
                return null;
            }
            RectF bounds = task.bounds;
            Matrix matrix = this.matrix;
            matrix.reset();
            float bitmapWidth = width;
            float left = -bounds.left;
            float bitmapHeight = height;
            float top = -bounds.top;
            // maps the page region in bounds onto the whole bitmap
            matrix.postTranslate(bitmapWidth * left, bitmapHeight * top);
            // For a 200x100 bitmap and bounds (0.5, 0, 1, 0.5), the translation gives (-100, 0,
            // 100, 100) and scaling by 2 gives (-200, 0, 200, 200). The crop then becomes left
            // -200, top 0, size 400x200, so the top-right quarter of the page fills the bitmap.
            matrix.postScale(1.0f / bounds.width(), 1.0f / bounds.height());
            RectF pageRect = this.pageRect;
            pageRect.set(0.0f, 0.0f, bitmapWidth, bitmapHeight);
            matrix.mapRect(pageRect);
            pageRect.round(this.cropRect);
            Rect cropRect = this.cropRect;
            int renderPage = document.documentPage(task.page);
            // The whole page is drawn at the cropRect size and offset by its left and top, so only
            // the requested region falls inside the bitmap.
            document.core.renderPageBitmap(document.handle, bitmap, renderPage, cropRect.left, cropRect.top,
                    cropRect.width(), cropRect.height(), task.bestQuality);
            return new RenderedPage(task.page, bitmap, task.bounds, task.thumbnail, task.cacheOrder);
        }
        return null;
    }

    /**
     * Every message is treated as a RenderTask, whatever its what code.
     */
    @Override
    public final void handleMessage(Message message) {
        PDFView view = this.pdfView;
        RenderTask task = (RenderTask) message.obj;
        try {
            RenderedPage renderedPage = renderPage(task);
            if (renderedPage != null) {
                // With rendering disabled, the new bitmap is recycled at once because nothing will
                // show it.
                if (this.renderEnabled) {
                    view.post(new DispatchTask2(this, renderedPage, false, 10));
                } else {
                    renderedPage.bitmap.recycle();
                }
            }
        } catch (PageLoadException e) {
            // Only PageLoadException is turned into an error runnable on the view. Any other
            // exception propagates out of handleMessage.
            view.post(new DispatchRunnable(this, e, false, 13));
        }
    }
}
