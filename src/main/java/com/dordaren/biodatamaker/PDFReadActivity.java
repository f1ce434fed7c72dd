/*
 * Runs as an activity that opens one PDF file, keeps the reader's place in it, and closes itself
 * when the file cannot be shown. onCreate looks up each required view in turn, builds the binding,
 * starts the ad, reads the path and calls loadPdf, which hands the file to the PDFView and returns
 * before loading finishes. The viewer then reports back through loadComplete, onError and
 * onPageChanged on this same object. The fileMissing flag is shared by every failure path and must
 * be set before showUnableToOpenDialog, which does nothing otherwise. The ad view that was created
 * is paused, resumed and destroyed with the lifecycle, and rebuilt in onStart.
 */
package com.dordaren.biodatamaker;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.File;
import java.util.ConcurrentModificationException;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import app.core.ActivityBinding;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.PdfClickListener;
import app.core.PdfDocumentHolder;
import app.core.PdfErrorHandler;
import app.core.PdfOutlineNode;
import app.core.PdfPrintAdapter;
import app.core.ThemeHelper;
import androidx.viewbinding.ViewBindings;

/**
 * Shows one PDF file whose path arrives in the "filepath" intent extra, with a toolbar, share and
 * print actions, and one ad view chosen by AppConfig.adNetwork. Every failure to open the file
 * ends in the same dialog, and that dialog closes the activity.
 */
public class PDFReadActivity extends BaseActivity implements OnLoadCompleteListener, OnErrorListener, OnPageChangeListener {

    /**
     * Holds the root, the content views and the toolbar; onStart reads the ad views from it again
     * when it rebuilds the ad.
     */
    public ActivityBinding binding;

    public PDFView pdfView;
    public TextView loadingView;
    public ProgressBar progressBar;
    /**
     * Set when the "filepath" extra is absent, when starting the load throws, and in onError; it
     * is the only gate on the failure dialog.
     */
    public boolean fileMissing = false;
    public String filePath, fileName;
    public static final int defaultValue = 0;
    /**
     * Starts at 0 and is overwritten by onPageChanged on each page change, so any later call to
     * loadPdf opens at the last page shown.
     */
    public Integer defaultPage = defaultValue;
    /**
     * Only one of adManagerAd and bannerAd is assigned in onCreate, chosen by AppConfig.adNetwork;
     * the other stays null, which is why every lifecycle method null-checks both.
     */
    public AdManagerAdView adManagerAd;
    public AdView bannerAd;
    public ProgressDialog progressDialog;
    public int pageSpacing = defaultValue;
    /**
     * Filled in by onCreateOptionsMenu, so they are null until the menu has been built.
     */
    public MenuItem shareItem, printItem;

    // Recursively walks the outline tree of the document
    public static void walkTree(String indent, final List<PdfOutlineNode> nodes) {
        // Walks depth-first and recurses only into nodes that have children, adding one dash to
        // indent per level ("" at the top, then "-", then "--"); nothing else is done with a node.
        for (PdfOutlineNode node : nodes) {
            if (!node.children.isEmpty()) {
                walkTree(indent + "-", node.children);
            }
        }
    }

    /**
     * Callers must set fileMissing to true first, or no dialog appears.
     */
    public final void showUnableToOpenDialog() {
        if (fileMissing) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.unabel_open_title));
            builder.setMessage(getString(R.string.unabel_open_desc));
            builder.setIcon(R.mipmap.ic_launcher);
            // The OK button cancels rather than dismisses the dialog, so it goes through the
            // cancel listener below, just as the back key does.
            builder.setNegativeButton(getString(R.string.ok), (dialogInterface, i) -> {
                dialogInterface.cancel();
            });
            // Every way of cancelling the dialog finishes the activity, so a file that cannot be
            // opened never leaves an empty viewer on screen.
            builder.setOnCancelListener(dialog -> finish());
            builder.show();
        }
    }

    /**
     * Only starts the load: success or failure comes back later through loadComplete or onError.
     * onCreate passes an empty password.
     */
    public final void loadPdf(final String password) {

        try {
            // When no path arrived, the dialog is shown at once and the viewer is never set up.
            if (!fileMissing) {
                PDFView pdfViewParam = pdfView;
                pdfViewParam.setBackgroundColor(Color.LTGRAY);

                PDFView pdfParam = pdfView;
                File fileParam = new File(filePath);
                // fromFile returns a configurator; none of the settings below take effect until
                // load() is called.
                PDFView.Configurator loader = pdfParam.fromFile(fileParam);
                loader.password(password);
                loader.onLoad(this);
                loader.onError(this);
                loader.enableSwipe(true);
                loader.onPageChange(this);
                // Per-page render failures go to PdfErrorHandler, while failures of the whole
                // document go to onError on this activity.
                loader.onPageError(new PdfErrorHandler(this));
                // The load opens at the page stored in defaultPage, which is 0 on the first load.
                loader.defaultPage(defaultPage);
                loader.load();

                // The zoom range is set after load() is called and allows between half size and
                // six times size.
                pdfView.setMaxZoom(06.00f);
                pdfView.setMinZoom(0.5f);

                // The event is logged when a load is started, before the result is known, so
                // failed opens are counted as well.
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                Bundle bundle = new Bundle();
                bundle.putString("FILE_READ", "FILE_READ_PDF");
                mFirebaseAnalytics.logEvent("TOTAL_FILE_READ", bundle);
            } else {
                showUnableToOpenDialog();
            }
        } catch (Exception ex) {
            fileMissing = true;
            showUnableToOpenDialog();
        }

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set full screen
        if(AppConfig.fullScreen){
            // Hides the navigation bar in sticky immersive mode, so it comes back only briefly
            // after a swipe from the screen edge.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Inflate the layout and look up the required views
        ActivityBinding binding;
        // Inflated without a parent, so the layout params of the root are set when setContentView
        // attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_pdf_read, null, false);
        // i always holds the ID being looked up, so if a lookup returns null the throw after the
        // nested checks names that ID.
        int i = R.id.content_pdfview;
        final View contentView = ViewBindings.findChildViewById(rootView, i);
        if (contentView != null) {
            i = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(contentView, i);
            if (adViewContainer != null) {
                i = R.id.layoutads;
                LinearLayout linearLayout = ViewBindings.findChildViewById(contentView, i);
                if (linearLayout != null) {
                    i = R.id.loading;
                    TextView loading = ViewBindings.findChildViewById(contentView, i);
                    if (loading != null) {
                        i = R.id.pdfView;
                        PDFView pdfView = ViewBindings.findChildViewById(contentView, i);
                        if (pdfView != null) {
                            i = R.id.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(contentView, i);
                            if (progressBar != null) {
                                i = R.id.txtMessageAds;
                                TextView txtMessageAds = ViewBindings.findChildViewById(contentView, i);
                                if (txtMessageAds != null) {
                                    // The content view is cast to RelativeLayout and the root to
                                    // CoordinatorLayout, so the layout file must keep those root
                                    // types or these casts fail.
                                    RelativeLayout root = (RelativeLayout) contentView;
                                    PdfDocumentHolder statement = new PdfDocumentHolder(adViewContainer, loading, pdfView, progressBar, txtMessageAds, 3);
                                    CoordinatorLayout root2 = (CoordinatorLayout) rootView;
                                    i = R.id.toolbar;
                                    Toolbar toolBar = ViewBindings.findChildViewById(rootView, i);
                                    if (toolBar != null) {
                                        binding = new ActivityBinding(root2, statement, toolBar);
                                        this.binding = binding;
                                        setContentView(root2);
                                        setSupportActionBar((Toolbar) binding.toolbar);
                                        Toolbar ActionBar = (Toolbar) binding.toolbar;
                                        setSupportActionBar(ActionBar);

                                        // "adx" selects an Ad Manager view; any other value of
                                        // adNetwork loads a regular banner into the same container
                                        // and message view.
                                        if (AppConfig.adNetwork.equals("adx") ) {
                                            PDFReadActivity fileReadActivity = this;
                                            PdfDocumentHolder statement2 = (PdfDocumentHolder) binding.content;
                                            TextView messageAds = (TextView) statement2.messageAds;
                                            FrameLayout adContainer = (FrameLayout) statement2.adContainer;
                                            adManagerAd = AdLoader2.loadAdManagerView(fileReadActivity, messageAds, adContainer);
                                        } else {
                                            PDFReadActivity fileReadActivity2 = this;
                                            PdfDocumentHolder statement3 = (PdfDocumentHolder) binding.content;
                                            TextView messageAds2 = (TextView) statement3.messageAds;
                                            FrameLayout adContainer2 = (FrameLayout) statement3.adContainer;
                                            bannerAd = AdLoader2.loadAdView(fileReadActivity2, messageAds2, adContainer2);
                                        }

                                        progressDialog = new ProgressDialog(this);
                                        progressDialog.setMessage(getString(R.string.please_wait));
                                        progressDialog.setCanceledOnTouchOutside(false);

                                        // Without the "filepath" extra, fileMissing stays true and
                                        // loadPdf below shows the failure dialog instead of
                                        // loading.
                                        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
                                            filePath = getIntent().getExtras().getString("filepath");
                                            String fileName = filePath;
                                            // Keeps the text after the last slash:
                                            // "/storage/Download/Biodata/a.pdf" gives "a.pdf", and
                                            // a path with no slash gives lastIndexOf −1 + 1 = 0,
                                            // so the whole string is kept.
                                            fileName = fileName.substring(filePath.lastIndexOf("/") + 1);
                                            this.fileName = fileName;
                                        } else {
                                            fileMissing = true;
                                        }

                                        // Not null here, because the toolbar was installed as the
                                        // support action bar just above.
                                        ActionBar actionBar = getSupportActionBar();
                                        actionBar.setDisplayHomeAsUpEnabled(true);

                                        if (!fileMissing) {
                                            try {
                                                actionBar.setTitle(fileName);
                                            } catch (ConcurrentModificationException ex) {
                                                actionBar.setTitle(getString(R.string.pdf_file));
                                            }
                                            // This runs after the try as well, so the title ends
                                            // up as fileName whichever branch ran.
                                            actionBar.setTitle(fileName);
                                        }

                                        ActionBar.setNavigationOnClickListener(new PdfClickListener(this, 0));

                                        PdfDocumentHolder statement4 = (PdfDocumentHolder) binding.content;
                                        TextView loading2 = (TextView) statement4.loadingText;
                                        this.loadingView = loading2;
                                        ProgressBar progress = (ProgressBar) statement4.progressBarHolder;
                                        this.progressBar = progress;
                                        PDFView pDFView = (PDFView) statement4.pdfViewHolder;
                                        this.pdfView = pDFView;
                                        // The loading text and progress bar stay visible until
                                        // loadComplete or onError hides them.
                                        loading2.setVisibility(View.VISIBLE);
                                        progress.setVisibility(View.VISIBLE);
                                        pDFView.setVisibility(View.VISIBLE);

                                        pDFView.setOnClickListener(new PdfClickListener(this, 1));

                                        // Runs only after pdfView, loadingView and progressBar are
                                        // set, because loadPdf and its callbacks use those fields.
                                        loadPdf("");

                                        // The theme is skipped only when adMode is 2 and adType is
                                        // also "non"; either condition alone still applies it.
                                        if(AppConfig.adMode != 2 || !AppConfig.adType.equals("non") ){
                                            ThemeHelper.applyTheme(this);
                                        }

                                        // Returning here is the only way out of onCreate that
                                        // avoids the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The inner lookups search contentView, so a miss at that level resolves its ID name
            // through contentView.
            rootView = contentView;
        }
        // Reached when any required view is absent; the message names the resource ID that was
        // looked up last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));

    }

    /**
     * The document is open: the loading text and progress bar give way to it.
     */
    @Override
    public void loadComplete(int nbPages) {
        loadingView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The page shown becomes the one a later load opens at.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        defaultPage = page;
    }

    /**
     * The file could not be opened (missing, unreadable or not a PDF): same dialog as a missing extra.
     */
    @Override
    public void onError(Throwable t) {
        // Hiding the loading views first leaves the grey viewer behind the dialog.
        loadingView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        fileMissing = true;
        showUnableToOpenDialog();
    }

    /**
     * Returning true makes the share and print items appear in the toolbar menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdf, menu);
        shareItem = menu.findItem(R.id.share_file);
        printItem = menu.findItem(R.id.print_file);
        return true;
    }

    /**
     * Only the share branch returns true directly; the print branch and any other item go on to
     * the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.share_file) {

            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException for a file outside the paths the provider is set up for,
            // and that exception is not caught here.
            Uri FileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileUri);
            // setFlags replaces all existing flags with the read grant, which lets the receiving
            // app open the content URI.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("application/pdf");
            startActivity(Intent.createChooser(shareIntent, "Share File using"));

            return true;
        } else if (item.getItemId() == R.id.print_file) {

            try {

                // Printing goes ahead only when SupportUtils.lastMessage is empty and the file
                // still exists; both other cases show the same password_file_print toast.
                if (SupportUtils.lastMessage.length() == 0) {
                    File checkFile = new File(filePath);
                    if (checkFile.exists()) {
                        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
                        String jobName = "Document";
                        // The adapter reads the file through pdfPath when the print framework lays
                        // the job out.
                        PdfPrintAdapter pda = new PdfPrintAdapter();
                        pda.pdfPath = filePath;
                        printManager.print(jobName, pda, new PrintAttributes.Builder().build());
                    } else {
                        Toast.makeText(this, getString(R.string.password_file_print), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, getString(R.string.password_file_print), Toast.LENGTH_SHORT).show();
                }

            } catch (IllegalStateException ex) {
                Toast.makeText(this, getString(R.string.password_file_print_error), Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                Toast.makeText(this, getString(R.string.password_file_print_error_second), Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onDestroy() {
        // Destroying the ad before super.onDestroy releases the ad view while the activity is
        // still valid.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (adManagerAd != null) {
            adManagerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (adManagerAd != null) {
            adManagerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The flag is cleared first, so each time it is set the ad is rebuilt only once. Only the
        // kind of ad view that already exists is rebuilt, in the same container.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (bannerAd != null) {

                bannerAd.destroy();
                PDFReadActivity fileReadActivity = this;
                PdfDocumentHolder statement = (PdfDocumentHolder) binding.content;
                TextView messageAds = (TextView) statement.messageAds;
                FrameLayout adContainer = (FrameLayout) statement.adContainer;
                bannerAd = AdLoader2.loadAdView(fileReadActivity, messageAds, adContainer);
            }
            if (adManagerAd != null) {
                adManagerAd.destroy();
                PDFReadActivity PDFReadActivity2 = this;
                PdfDocumentHolder statement2 = (PdfDocumentHolder) binding.content;
                TextView messageAds2 = (TextView) statement2.messageAds;
                FrameLayout adContainer2 = (FrameLayout) statement2.adContainer;
                adManagerAd = AdLoader2.loadAdManagerView(PDFReadActivity2, messageAds2, adContainer2);
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (adManagerAd != null) {
            adManagerAd.resume();
        }

    }

}
