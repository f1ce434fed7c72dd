package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen. The system back goes through onBackAction, which a screen overrides to
 * ask before leaving or to finish in its own way.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /** Default: the usual back (finishes the screen). */
    public void onBackAction() {
        super.onBackPressed();
    }
}
