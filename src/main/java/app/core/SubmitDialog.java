package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordaren.biodatamaker.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Home's "submit template" bottom sheet: "Send email" asks the listener to write to the app's
 * address (TypedDelegateHolder.sendEmail(1)), "Cancel" only closes the sheet (sendEmail(2)).
 */
public class SubmitDialog extends BottomSheetDialogFragment {
    public TypedDelegateHolder listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_submit_template, container, false);
        view.findViewById(R.id.btnSubmitSend).setOnClickListener(v -> {
            dismiss();
            listener.sendEmail(1);
        });
        view.findViewById(R.id.btnSubmitCancel).setOnClickListener(v -> {
            dismiss();
            listener.sendEmail(2);
        });
        return view;
    }
}
