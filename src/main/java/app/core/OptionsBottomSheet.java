package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dordaren.biodatamaker.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The rating / feedback sheet PreviewBioDataActivity shows on return from an open or share.
 * "Rate us" stores "ratinggive" (so the sheet is not offered again) and opens the app's store
 * page; "Feedback" (txtFeedback) is passed to clickListener. dismissListener runs on dismiss.
 */
public final class OptionsBottomSheet extends BottomSheetDialog {
    public View.OnClickListener clickListener;
    public LockFactory dismissListener;

    public OptionsBottomSheet(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_options);
        setOnDismissListener(dismissListener);
        findViewById(R.id.txtRate).setOnClickListener(v -> {
            getContext().getSharedPreferences("SessionManager", Context.MODE_PRIVATE).edit().putBoolean("ratinggive", true).apply();
            dismiss();
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        });
        findViewById(R.id.txtFeedback).setOnClickListener(v -> {
            dismiss();
            clickListener.onClick(v);
        });
    }
}
