/*
 * Runs one of three jobs chosen by an integer code: scrolling a view up the screen, rendering a
 * view to JPEG and PDF output and then posting a follow-up action to a Handler, or recording a
 * completed purchase as premium state. The target and argument fields are cast by each branch to
 * the type that task needs, so each code must be paired with matching objects. Codes other than 4,
 * 8 and 12 return without doing anything. Any Throwable from a branch is rethrown unchecked.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object argument;
    /**
     * Not final, and its type depends on the task: a View for code 4, a Handler for code 8 and a
     * Purchase for code 12.
     */
    public Object target;

    public DispatchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, escapes run(),
     * which cannot declare it. Returning RuntimeException lets callers write "throw
     * sneakyThrow(t)" so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void run() {
        try {
        switch (this.taskType) {
            case 4: {
                Rect rect = new Rect();
                ((View) this.target).getGlobalVisibleRect(rect);
                // The threshold uses the whole-device display height. For example, with 2000
                // pixels the threshold is 1100: a bottom edge of 1500 scrolls by 400, and a bottom
                // edge of 1000 returns without scrolling.
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                int bottom = rect.bottom;
                double threshold = heightPixels * 0.55;
                // Scroll so that the view's bottom edge ends up at 55% of the screen height.
                if (bottom <= threshold) return;
                ((LayoutHolder) argument).scrollView.smoothScrollBy(0, bottom - (int) threshold);
                return;
            }
            case 8: {
                BiodataMaker biodataMaker = (BiodataMaker) this.argument;
                View view = (View) biodataMaker.view;
                // Three output directories: Downloads and Pictures subfolders plus the app's
                // external cache. mkdirs also creates missing parent directories.
                biodataMaker.pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Biodata/");
                biodataMaker.jpgFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Biodata/");
                biodataMaker.cacheFile = new File(((Context) biodataMaker.context).getExternalCacheDir() + "");

                if (!((File) biodataMaker.pdfFile).exists()) ((File) biodataMaker.pdfFile).mkdirs();
                if (!((File) biodataMaker.jpgFile).exists()) ((File) biodataMaker.jpgFile).mkdirs();
                if (!((File) biodataMaker.cacheFile).exists()) ((File) biodataMaker.cacheFile).mkdirs();

                // Output is produced only when a slot is reserved. The follow-up action below is
                // posted either way.
                if(biodataMaker.reserveBiodataSlot()) {

                    Bitmap bitmap = null;
                    try {
                        // A view that has not been laid out has zero size. Throwing here sends it
                        // to the catch block and leaves bitmap null.
                        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                            throw new IllegalArgumentException("View dimensions are not valid.");
                        }

                        // Doubles the pixel size, so a 400x600 view gives an 800x1200 bitmap. The
                        // scale is applied after the background is drawn, so only view.draw is
                        // stretched to fill the larger canvas.
                        float scaleFactor = 2.0f;

                        int bitmapWidth = (int) (view.getWidth() * scaleFactor);
                        int bitmapHeight = (int) (view.getHeight() * scaleFactor);

                        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                            throw new IllegalArgumentException("Scaled dimensions are not valid.");
                        }

                        Bitmap bit = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bit);

                        Drawable backgroundDrawable = view.getBackground();
                        if (backgroundDrawable != null) {
                            backgroundDrawable.draw(canvas);
                        } else {
                            canvas.drawColor(Color.WHITE);
                        }

                        canvas.scale(scaleFactor, scaleFactor);
                        view.draw(canvas);

                        bitmap = bit;

                    } catch (Exception e) {
                        // Logs the failure and keeps going with bitmap still null, which selects
                        // the unscaled path below.
                        Log.e("BitmapUtils", "Error creating bitmap from view", e);
                    }

                    // Fall back to an unscaled rendering when the scaled bitmap could not be created.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);

                        Drawable backgroundDrawable = view.getBackground();
                        if (backgroundDrawable != null) {
                            backgroundDrawable.draw(canvas);
                        } else {
                            canvas.drawColor(Color.WHITE);
                        }

                        view.draw(canvas);
                    }

                    // Only "image" and "pdf" produce output. Any other value writes nothing but
                    // still reaches the follow-up post.
                    String outputType = (String) biodataMaker.type;

                    if (outputType.equals("image")) {
                        BiodataMaker.saveBitmapAsJpeg((File) biodataMaker.jpgFile, bitmap);
                    } else if (outputType.equals("pdf")) {
                        // The PDF path also writes a JPEG copy into the cache directory.
                        BiodataMaker.saveBitmapAsJpeg((File) biodataMaker.cacheFile, bitmap);

                        final String filePath = ((File) biodataMaker.pdfFile).getAbsolutePath();
                        // Sets 300 by 300 dpi on landscape US Letter media, in colour and without
                        // margins.
                        int printWidth = 300;
                        int printHeight = 300;

                        PrintAttributes.Builder printAttributesBuilder = new PrintAttributes.Builder()
                                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                .setMediaSize(PrintAttributes.MediaSize.NA_LETTER.asLandscape())
                                .setResolution(new PrintAttributes.Resolution("zooey", "print", printWidth, printHeight))
                                .setMinMargins(PrintAttributes.Margins.NO_MARGINS);

                        PrintedPdfDocument pdfDoc = new PrintedPdfDocument(
                                view.getContext(),
                                printAttributesBuilder.build()
                        );

                        try {
                            // Page 0 is the view itself. Each entry in urls adds its image as a
                            // further page, so the index is offset by one.
                            BiodataMaker.printViewToPdf(pdfDoc, view);
                            for (int index = 0; index < ((ArrayList) biodataMaker.urls).size(); index++) {
                                String imagePath = ((BioDataModel) ((ArrayList) biodataMaker.urls).get(index)).image;
                                biodataMaker.printImageToPdf(pdfDoc, imagePath, index + 1);
                            }

                            // try-with-resources closes the stream even if writeTo throws.
                            try (OutputStream pdfOut = BiodataMaker.openOutputFile(filePath)) {
                                pdfDoc.writeTo(pdfOut);
                            }

                        } catch (IOException ioException) {
                            // On any caught failure, deletes the File held in pdfFile, which is
                            // the same path that was passed to openOutputFile.
                            ioException.printStackTrace();
                            ((File) biodataMaker.pdfFile).delete();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            ((File) biodataMaker.pdfFile).delete();
                        }

                        // Reached after success and after any caught Exception, so the document is
                        // released in both cases.
                        pdfDoc.close();
                    }
                }
                // Wraps this runnable in a DeferredAction with code 11 and posts it to the Handler
                // held in target, so the follow-up runs on that handler's thread.
                DeferredAction action = new DeferredAction(11, this);
                ((Handler) this.target).post(action);
                return;
            }

            case 12: {
                // Keeps the purchase's raw JSON in SupportUtils.lastUrl and clears the activity's
                // in-progress flag. autoRenewing changes only when the key is present, and a parse
                // failure leaves its previous value.
                SupportUtils.lastUrl = ((Purchase)this.target).getOriginalJson();
                ((PremiumActivity) argument).purchaseInProgress = false;
                try {
                    JSONObject purchaseJsonInternal = new JSONObject(SupportUtils.lastUrl);
                    if (purchaseJsonInternal.has("autoRenewing")) {
                        SupportUtils.autoRenewing = purchaseJsonInternal.getBoolean("autoRenewing");
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

                // Premium is granted whether or not the JSON parsed.
                SupportUtils.isPremium = true;
                ((PremiumActivity) argument).animationHelper.getClass();
                SharedPreferences sp = ((PremiumActivity) argument).getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
                SharedPreferences.Editor edits = sp.edit();
                edits.putBoolean("Premiumstatus",true);
                // commit writes synchronously, so "Premiumstatus" is stored before the layout
                // changes below.
                edits.commit();

                ((PremiumActivity) argument).paymentLayout.setVisibility(View.VISIBLE);
                ((PremiumActivity) argument).progressBar.setVisibility(View.INVISIBLE);
                ((PremiumActivity) argument).mainLayout.setVisibility(View.INVISIBLE);
                // Leaves the payment layout visible and hides both the progress bar and the main
                // layout.
                return;
            }
        }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same fields as the first constructor, but takes the arguments in a different order:
     * argument, then target, then taskType last.
     */
    public DispatchRunnable(Object argument, Object target, boolean flag, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }
}
