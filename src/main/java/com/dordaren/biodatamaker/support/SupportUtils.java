/*
 * Static helpers and process-wide flags shared across screens. MyApplication writes the store and
 * premium flags at startup, and other code reads them. The connectivity helpers decide whether a
 * background connection check runs or the lock listener fails at once. The remaining methods
 * format dates, theme the crop screen, hide the keyboard, show an info dialog and share a biodata
 * as plain text.
 */
package com.dordaren.biodatamaker.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dordaren.biodatamaker.R;
import com.yalantis.ucrop.UCrop;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.BioData;
import app.core.BioDataRow;
import androidx.core.content.ContextCompat;
import app.core.DialogDismissListener;
import com.google.gson.Gson;
import app.core.LockCallback;
import app.core.LockFactory;
import app.core.BaseActivity;

abstract public class SupportUtils {
    /**
     * Set in MyApplication.onCreate from the installer package; at most one of the pair is true.
     */
    public static boolean isSamsungStore;
    public static boolean isAmazonStore;

    /**
     * Set true by fetchOrFallback whenever it skips the background check and fires the lock
     * listener directly.
     */
    public static boolean loadFailed;
    public static boolean infoShown;
    public static String lastMessage = "";

    public static long cacheDuration = 10;
    /** The purchase JSON of the plan bought in PremiumActivity (DispatchRunnable case 12), read by ManagePremiumActivity. */
    public static String lastUrl = "";
    public static boolean autoRenewing;
    public static boolean shareRequested;
    /**
     * Seeded from SharedPreferences in MyApplication.onCreate.
     */
    public static boolean isPremium;

    public static boolean isOffline;
    public static boolean isSynced;
    public static boolean isConnectionChecked;

    /**
     * Rewrites a string shaped like Date.toString() output (weekday, month, day, time, zone, year)
     * as a short month name followed by "dd, yyyy". Any unparsable input comes back unchanged.
     */
    public static String formatDate(String date) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd hh:mm:ss zzz yyyy", Locale.ENGLISH);
            // The month is read as a number and then looked up in the default locale's short month
            // names. Parsing stays English, but the output month word follows the device language.
            DateFormat monthFormat = new SimpleDateFormat("MM");
            DateFormat dayYearFormat = new SimpleDateFormat("dd, yyyy");
            try {
                String monthStr = monthFormat.format(dateFormat.parse(date));
                String dayYearStr = dayYearFormat.format(dateFormat.parse(date));
                String time;
                int month = Integer.parseInt(monthStr) - 1;
                String[] monthName = new DateFormatSymbols().getShortMonths();
                time = (month >= 0) && (month <= 11) ? monthName[month] : "Worng Months";
                return time.concat(" ").concat(dayYearStr);
            } catch (ParseException e) {
                e.printStackTrace();
                return date;
            }
        } catch (Exception ignored) {
        }
        return date;
    }


    /**
     * Colours the uCrop status bar and toolbar purple_500 and its toolbar widgets white, resolving
     * the colours through the given activity.
     */
    public static UCrop.Options createCropOptions(BaseActivity themedContext) {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ContextCompat.getColor(themedContext, R.color.purple_500));
        options.setToolbarColor(ContextCompat.getColor(themedContext, R.color.purple_500));
        options.setToolbarWidgetColor(ContextCompat.getColor(themedContext, R.color.white));
        return options;
    }


    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);

            View currentFocusedView = activity.getCurrentFocus();
            // hideSoftInputFromWindow needs a window token. With nothing focused, a new unattached
            // View stands in, and its token is null.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocusedView.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    public static void showInfoDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.info_alert, null);

        builder.setView(dialogView);
        builder.setPositiveButton("OK", new DialogDismissListener(4));
        AlertDialog infoAlert = builder.create();
        infoAlert.show();
    }

    /**
     * Reports only whether some network is active, not whether it reaches the internet. A null
     * context counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null;
    }


    public static Boolean isLargeScreen(Context context) {
        // Keeps only the size bits of screenLayout, so large and xlarge screens pass while small
        // and normal ones do not.
        int screenSize = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK);
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE; // 3
    }

    /**
     * Starts the background connection check only when no check has been recorded and a network is
     * active. Otherwise it sets loadFailed and calls the factory's listener at once. With a null
     * lockFactory those early paths simply return.
     */
    public static void fetchOrFallback(Context context, LockFactory lockFactory) {
        if (isConnectionChecked) {
            if (lockFactory != null) {
                // lockFactory.callback must be a LockCallback, or the cast throws
                // ClassCastException.
                SupportUtils.loadFailed = true;
                ((LockCallback) lockFactory.callback).listener.onLocked();
            }
            return;
        }

        if (!isNetworkAvailable(context)) {
            if (lockFactory != null) {
                SupportUtils.loadFailed = true;
                ((LockCallback) lockFactory.callback).listener.onLocked();
            }
            return;
        }

        // Each call creates a new single-thread executor, shut down once its one task is queued. A
        // handler on the main looper is passed along with the context.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new app.core.ConnectionCheckRunnable(context, handler, lockFactory, 11));
        executor.shutdown();
    }

    /**
     * Each detail field must hold a JSON array of rows. A null or empty string makes fromJson
     * return null, and addAll then throws NullPointerException.
     */
    public static void shareBiodata(Context context, BioData bioData) {
        Gson gsonHelper = new Gson();
        // The TypeToken subclass keeps ArrayList<BioDataRow> at runtime, so Gson builds BioDataRow
        // objects rather than generic maps.
        BioDataRowListToken token = new BioDataRowListToken();

        ArrayList<BioDataRow> listData = new ArrayList<>();
        Type rowListType = token.getType();
        // Rows are joined in a fixed order: personal, then family, then other details.
        listData.addAll((Collection<BioDataRow>) gsonHelper.fromJson(bioData.personalDetails, rowListType));
        listData.addAll((Collection<BioDataRow>) gsonHelper.fromJson(bioData.familyDetails, rowListType));
        listData.addAll((Collection<BioDataRow>) gsonHelper.fromJson(bioData.otherDetails, rowListType));

        StringBuilder bdText = new StringBuilder("Biodata" + "\n");
        for (BioDataRow bioDataRow : listData) {
            // Rows of type "H" become headings preceded by a blank line, and every other row
            // becomes "label :- value". A heading "Family" followed by a row Height with value 5
            // ft produces "\nFamily\nHeight :- 5 ft\n".
            if ("H".equals(bioDataRow.type)) {
                bdText.append("\n").append(bioDataRow.label).append("\n");
            } else {
                bdText.append(bioDataRow.label)
                        .append(" :- ")
                        .append(bioDataRow.value).append("\n");
            }
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, bdText.toString());
        intent.setType("text/plain");
        // The chooser, titled "Share via", lists the apps that accept a text/plain send.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
