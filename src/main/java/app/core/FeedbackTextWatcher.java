package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.content.res.AppCompatResources;

import com.dordaren.biodatamaker.FeedBackActivity;
import com.dordaren.biodatamaker.R;

/**
 * FeedBackActivity's message box: Submit looks enabled once the message is long enough to be sent
 * (6 characters, as FeedbackOptionClickListener checks), and disabled again below that.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public FeedbackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int background = s.toString().length() < 6 ? R.drawable.button_background_disable : R.drawable.button_background;
        activity.binding.submitButton.setBackground(AppCompatResources.getDrawable(activity, background));
    }
}
