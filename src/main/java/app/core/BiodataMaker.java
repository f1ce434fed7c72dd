/*
 * Exports a stored biodata record as a PDF or JPEG file. The constructor keeps the context, format
 * string and view, loads the record's items for createdOn, logs analytics events, shows a progress
 * dialog and queues itself to a background worker. reserveBiodataSlot picks a counter number that
 * is free in the Downloads, Pictures and cache folders and fills the three File fields, so it must
 * run before those fields are read. The static helpers and printImageToPdf draw a view or an image
 * onto PDF pages 1080 wide, or write a bitmap to a file.
 */
package app.core;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.pdf.PrintedPdfDocument;
import android.view.LayoutInflater;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaren.biodatamaker.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Export state of one biodata export. The Object fields are read with casts by the worker
 * (DispatchRunnable case 8) and the finishing step (DeferredAction kind 11).
 */
public final class BiodataMaker {
    public final Object context;
    public final Object type;
    public final Object view;
    /**
     * Set by the constructor to the progress dialog it shows.
     */
    public Object dialog;
    /**
     * jpgFile, pdfFile and cacheFile stay null until reserveBiodataSlot sets all three from one
     * counter number.
     */
    public Object jpgFile;
    public Object pdfFile;
    public Object cacheFile;
    public final Object urls;

    /**
     * Splits the path at its last '/', so "/x/Biodata/a.pdf" gives directory "/x/Biodata" and
     * child "/a.pdf", and creates the directory if needed. Returns null when the directory cannot
     * be made or the stream cannot open. The path must contain '/', or substring throws.
     */
    public static FileOutputStream openOutputFile(String filename) {
        FileOutputStream file;
        String tempfile =
                filename.substring(0, filename.lastIndexOf("/"));
        String tempPdf =
                filename.substring(filename.lastIndexOf("/"));
        File dir = new File(tempfile);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        File outputPdfFile = new File(dir, tempPdf);
        try {
            if (outputPdfFile.exists()) {
                outputPdfFile.delete();
            }
        } catch (Exception ignored) {
        }
        try {
            // A failure here is only printed; the FileOutputStream below still tries to open the
            // file and returns null if it cannot.
            outputPdfFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            file = new FileOutputStream(outputPdfFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Draws the whole view as page 1 at a width of 1080. Any exception is swallowed, so the caller
     * is not told when the page was not drawn.
     */
    public static void printViewToPdf(PrintedPdfDocument document, View view) {
        try {
            double d = 1080;
            // The scale maps the view's width onto 1080. For example, a 540 x 960 view gives 2.0
            // and a 1080 x 1920 page.
            double measuredWidth = d / view.getWidth();
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(1080, (int) (view.getHeight() * measuredWidth), 1).create());
            Rect rect = new Rect(0, 0, 1080, (int) (view.getHeight() * measuredWidth));
            Matrix matrix = new Matrix();
            float f = (float) measuredWidth;
            matrix.setScale(f, f, 0.0f, 0.0f);
            Canvas canvas = page.getCanvas();
            // The clip is set before the matrix, so it is in page coordinates; the view is then
            // drawn through the scale.
            canvas.clipRect(rect);
            canvas.setMatrix(matrix);
            view.draw(canvas);
            document.finishPage(page);
        } catch (Exception ignored) {
        }
    }

    /**
     * Encodes at quality 100. Exceptions are printed and not rethrown; the file is deleted then, so
     * a missing file tells that the write failed.
     */
    public static void saveBitmapAsJpeg(File file, Bitmap bitmap) {
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /**
     * Reads the counter (default 1) from the SessionManager preferences and builds the PDF, JPEG
     * and cache paths for it. While any of the three files exists, it retries with the next
     * number. For example, counter 3 with an existing Biodata_3 file stores 4 and recurses. It
     * returns true once a free number has been committed.
     */
    public Boolean reserveBiodataSlot() {
        Context context = ((Context) this.context);
        int totalCreateBiodata =
                context.getSharedPreferences("SessionManager", 0).getInt("TotalCreateBiodata", 1);
        pdfFile =
                new File(StringUtils.buildFileName(totalCreateBiodata, ".pdf", new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Biodata/").append("/Biodata_")));
        jpgFile =
                new File(StringUtils.buildFileName(totalCreateBiodata, ".jpg", new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Biodata/").append("/Biodata_")));
        cacheFile =
                new File(context.getExternalCacheDir() + "/Biodata_" + totalCreateBiodata + ".jpg");
        // The number has to be free in all three places, so the three files share one number.
        if (((File) pdfFile).exists() || ((File) jpgFile).exists() || ((File) cacheFile).exists()) {
            totalCreateBiodata++;
            SharedPreferences.Editor editor = context.getSharedPreferences("SessionManager", 0).edit();
            editor.putInt("TotalCreateBiodata", totalCreateBiodata);
            // commit writes synchronously, so the recursive call reads the increased value back.
            editor.commit();
            return reserveBiodataSlot();
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("SessionManager", 0).edit();
            editor.putInt("TotalCreateBiodata", totalCreateBiodata);
            editor.commit();
            return true;
        }
    }

    /**
     * Adds the image file at str as page pageNum, 1080 wide. Wider images are shrunk first, so
     * 2160 x 3000 becomes 1080 x 1500; narrower ones are stretched by the destination rectangle.
     * Errors, including an image that fails to decode, are only printed.
     */
    public void printImageToPdf(PrintedPdfDocument document, String str, int pageNum) {
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(str);
            int width = decodeFile.getWidth();
            int height = decodeFile.getHeight();
            if (width > 1080) {
                decodeFile =
                        Bitmap.createScaledBitmap(decodeFile, 1080, (1080 * height) / width, true);
            }
            // The bitmap is written as a quality-100 JPEG to a cache file named by the current
            // time in seconds, so its encoded size can be measured.
            String strBuilderCurrentTimeMillis =
                    Long.valueOf(System.currentTimeMillis() / 1000).toString();
            File file =
                    new File(((Context) context).getExternalCacheDir() + "/" + strBuilderCurrentTimeMillis + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            long length = new File(file.getAbsolutePath()).length();
            // Re-encode with a lower JPEG quality when the encoded image exceeds 8 MB.
            if (length > 8388608) {
                // Quality is 100 scaled by 8 MB over the measured size, so 16777216 bytes gives
                // 50; the bitmap is then replaced by the decoded lower-quality copy.
                int quality = (int) (838860800 / length);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                decodeFile.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                decodeFile.recycle();
                decodeFile = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
            }
            // The page height keeps the aspect ratio using integer division; a 1080 x 1500 bitmap
            // gives a 1500-high page.
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(1080, (1080 * decodeFile.getHeight()) / decodeFile.getWidth(), pageNum).create());
            Canvas canvas = page.getCanvas();
            int height2 = (1080 * decodeFile.getHeight()) / decodeFile.getWidth();
            canvas.drawBitmap(decodeFile, null, new Rect(0, 0, 1080, height2), null);
            decodeFile.recycle();
            document.finishPage(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts work as soon as it is constructed. It logs analytics, shows a progress dialog and
     * queues a worker on a new single-thread executor. type holds the format string,
     * context the Context, view the View and urls the records for createdOn.
     */
    @SuppressWarnings("unchecked")
    public BiodataMaker(Context context, String value, View view, String biodataNumber, long createdOn) {

        this.type = value;
        this.context = context;
        this.view = view;

        BioDataDatabase db = BioDataDatabase.getInstance(context);
        ArrayList inputs = new ArrayList<>();
        this.urls = inputs;
        ((ArrayList) this.urls).addAll(db.getItems(createdOn));

        FirebaseAnalytics mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(context);
        Bundle b = new Bundle();
        // The number is logged with an "A" prefix.
        b.putString("BiodataNumber", "A" + biodataNumber);
        mFirebaseAnalytics.logEvent("BiodatMake", b);

        // A format other than "image" or "pdf" logs no file-type event.
        if (value.equals("image")) {
            Bundle bundle = new Bundle();
            bundle.putString("biodata_format", "image");
            mFirebaseAnalytics.logEvent("biodata_file_type", bundle);
        } else if (value.equals("pdf")) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("biodata_format", "pdf");
            mFirebaseAnalytics.logEvent("biodata_file_type", bundle2);
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        LayoutInflater inflater = LayoutInflater.from(context);
        DialogProgressBinding binding = (DialogProgressBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_progress, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.root);
        Dialog dialog = builder.create();
        this.dialog = dialog;
        dialog.show();
        WindowUtils.applyDialogWindow(((AlertDialog) this.dialog).getWindow());
        DispatchRunnable worker = new DispatchRunnable(this, mainHandler, false, 8);
        executor.execute(worker);
        // shutdown lets the queued worker finish but accepts no further tasks, so the thread ends
        // after it.
        executor.shutdown();
    }
}
