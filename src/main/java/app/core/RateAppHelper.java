package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * The rating dialog (dialog_rating). "Rate now" stores ratinggive in the SessionManager prefs (the
 * app then stops asking) and opens the app's store page; "Later" closes it.
 */
public class RateAppHelper {
    public final int kind;

    public RateAppHelper(int kind) {
        this.kind = kind;
    }

    public void show(Activity activity) {
        DialogRatingBinding binding = (DialogRatingBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_rating, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(binding.root);
        Dialog dialog = builder.create();
        binding.rateButton.setOnClickListener(view -> {
            activity.getSharedPreferences("SessionManager", Context.MODE_PRIVATE).edit().putBoolean("ratinggive", true).commit();
            dialog.dismiss();
            // The store the app came from, as for "share app".
            String url = SupportUtils.isSamsungStore
                    ? "http://www.samsungapps.com/appquery/appDetail.as?appId=" + activity.getPackageName()
                    : "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app to open the store page.
            }
        });
        binding.laterButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
